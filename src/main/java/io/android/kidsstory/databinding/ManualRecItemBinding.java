/*
 * Declares the abstract binding base for a ManualRecItem row. It receives the row's root
 * LinearLayout and six TextViews, forwards the binding component, root and observed-field count to
 * ViewDataBinding, and stores the root as a public field.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ManualRecItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    protected ManualRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView manualRecItemBirth, LinearLayout rootLayout, TextView manualRecItemEndTime, TextView manualRecItemManaging, TextView manualRecItemName, TextView manualRecItemNo, TextView manualRecItemStartTime) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
    }
}
