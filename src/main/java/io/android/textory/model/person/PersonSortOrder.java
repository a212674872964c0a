/*
 * Lists the three orders for sorting persons and gives each a label taken from the app's string
 * resources.
 */
package io.android.textory.model.person;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.R;

public enum PersonSortOrder {
    ALPHABETICAL, CREATED, UPDATED;

    /**
     * Labels come from the application context, so that context must be set before this runs. Use
     * name(), not this text, with valueOf.
     */
    public String toString() {
        switch (this) {
            case ALPHABETICAL:
                return KidsStoryApplication.getAppContext().getString(R.string.sort_order_alphabetical);
            case CREATED:
                return KidsStoryApplication.getAppContext().getString(R.string.sort_order_created);
            case UPDATED:
                return KidsStoryApplication.getAppContext().getString(R.string.sort_order_updatedAt);
            default:
                return super.toString();
        }
    }
}
