/*
 * Declares the abstract binding base for the SimpleItem layout. It forwards the binding component,
 * root and observed-field count to ViewDataBinding and exposes the vehicleSelectLayout argument as
 * rootLayout.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    protected SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout vehicleSelectLayout, TextView vehicleSelectTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = vehicleSelectLayout;
    }
}
