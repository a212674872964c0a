/*
 * Abstract binding for a layout holding a TimePicker; it declares no fields of its own.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;

public abstract class TimePickerBinding extends ViewDataBinding {


    protected TimePickerBinding(Object bindingComponent, View root , int localFieldCount 
            , TimePicker timePicker
            ) {
        super(bindingComponent, root, localFieldCount);
    }

}
