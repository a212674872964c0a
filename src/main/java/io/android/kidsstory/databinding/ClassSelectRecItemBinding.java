/*
 * Abstract binding for a class selection row. Of the seven views passed in, the row's LinearLayout
 * is kept as itemLayout.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClassSelectRecItemBinding extends ViewDataBinding {


    public final LinearLayout itemLayout;


    protected ClassSelectRecItemBinding(Object bindingComponent, View root , int localFieldCount 
            , TextView classSelectRecItemAge
            , LinearLayout classSelectRecItemLayout
            , TextView classSelectRecItemClass
            , TextView classSelectRecItemCount
            , TextView classSelectRecItemNo
            , TextView classSelectRecItemSelect
            , TextView classSelectRecItemTeacher
            ) {
        // ViewDataBinding receives localFieldCount, the number of observable fields the binding
        // can track; ClassSelectRecItemBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = classSelectRecItemLayout;
    }

}
