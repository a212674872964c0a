/*
 * Declares the abstract binding base for a NotRecItem row. It takes the row's root LinearLayout
 * and six TextViews, forwards the binding component, root and observed-field count to
 * ViewDataBinding, and keeps the root as a public field.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NotRecItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    protected NotRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView notRecItemAge, TextView notRecItemBirth, LinearLayout rootLayout, TextView notRecItemClass, TextView notRecItemName, TextView notRecItemNo, TextView notRecItemState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
