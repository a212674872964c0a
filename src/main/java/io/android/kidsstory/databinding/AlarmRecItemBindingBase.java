/*
 * The base receives all seven row views, but only container is stored as a public field. The text
 * views are accepted as constructor arguments and not kept.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AlarmRecItemBindingBase extends ViewDataBinding {
    public final LinearLayout container;

    protected AlarmRecItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView AlarmRecItemAge
        , TextView AlarmRecItemBirth
        , LinearLayout container
        , TextView AlarmRecItemClass
        , TextView AlarmRecItemName
        , TextView AlarmRecItemNo
        , TextView AlarmRecItemTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // container is the row's root LinearLayout, the one passed from slot 0.
        this.container = container;
    }
}
