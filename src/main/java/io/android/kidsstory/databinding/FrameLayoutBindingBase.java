/*
 * Exposes the layout's root FrameLayout as container, assigned once in the constructor.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBindingBase extends ViewDataBinding {
    public final FrameLayout container;

    protected FrameLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // container is the only view this binding holds.
        this.container = container;
    }
}
