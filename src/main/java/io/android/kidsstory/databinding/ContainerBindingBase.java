/*
 * Base for a binding whose constructor receives seven views: a container, two texts, two icons, a
 * header and a footer. Only container is kept as a public field. No subclass in this document
 * extends it.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBindingBase extends ViewDataBinding {
    public final LinearLayout container;

    protected ContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , TextView title
        , TextView subtitle
        , ImageView icon
        , RelativeLayout header
        , ImageView actionIcon
        , RelativeLayout footer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // container is the only reference readable after construction.
        this.container = container;
    }
}
