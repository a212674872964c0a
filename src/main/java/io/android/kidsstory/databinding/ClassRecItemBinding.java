/*
 * Abstract binding for a class list row. The constructor receives the row's layout and text views
 * and stores the LinearLayout as itemLayout for callers.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClassRecItemBinding extends ViewDataBinding {


    public final LinearLayout itemLayout;


    protected ClassRecItemBinding(Object bindingComponent, View root , int localFieldCount 
            , TextView classRecItemAge
            , TextView classRecItemAttend
            , LinearLayout classRecItemLayout
            , TextView classRecItemClass
            , TextView classRecItemHome
            , TextView classRecItemNo
            , TextView classRecItemNotAttend
            , TextView classRecItemPercent
            ) {
        // localFieldCount tells ViewDataBinding how many observable fields it may watch;
        // ClassRecItemBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = classRecItemLayout;
    }

}
