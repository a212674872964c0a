/*
 * Options for ordering stories. toString maps each constant to a localized label read through the
 * application context, so that context must exist and labels follow the device language.
 */
package io.android.textory.model.story;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.R;

public enum StorySortOrder {
    _1,
    _3,
    _7,
    _30,
    TOTAL,
    SETTING;

    @Override
    public String toString() {
        switch (this) {
            case _1:
                return KidsStoryApplication.getAppContext().getString(R.string.story_sort_order_1);
            case _3:
                return KidsStoryApplication.getAppContext().getString(R.string.story_sort_order_3);
            case _7:
                return KidsStoryApplication.getAppContext().getString(R.string.story_sort_order_7);
            case _30:
                return KidsStoryApplication.getAppContext().getString(R.string.story_sort_order_30);
            case TOTAL:
                return KidsStoryApplication.getAppContext().getString(R.string.story_sort_order_total);
            case SETTING:
                return KidsStoryApplication.getAppContext().getString(R.string.story_sort_order_setting);
            // Reached only by a constant without its own case; every current constant has one.
            default:
                return super.toString();
        }
    }
}
