/*
 * Sort choices for tags: getOrder gives the field name string to sort by, and toString gives the
 * localized label shown for the choice.
 */
package io.android.textory.model.tag;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.R;

public enum TagSortOrder {
    ALPHABETICAL,
    PRIORITY,
    UPDATEDAT;

    /**
     * Returns a field name, not a label; null is reached only by a constant missing from the
     * switch.
     */
    public String getOrder() {
        switch (this) {
            case ALPHABETICAL:
                return "mGroupTitle";
            case PRIORITY:
                return "mPriority";
            case UPDATEDAT:
                return "mUpdatedAt";
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        switch (this) {
            case ALPHABETICAL:
                return KidsStoryApplication.getAppContext().getString(R.string.sort_order_alphabetical);
            case PRIORITY:
                // PRIORITY is labelled with the custom-order string.
                return KidsStoryApplication.getAppContext().getString(R.string.sort_order_custom);
            case UPDATEDAT:
                return KidsStoryApplication.getAppContext().getString(R.string.sort_order_updatedAt);
            default:
                return super.toString();
        }
    }
}
