/*
 * Exposes the single text view of the custom main layout, set once by the constructor.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CustomMainBindingBase extends ViewDataBinding {
    public final TextView CustomMainNotAttendanceCount;

    protected CustomMainBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView CustomMainNotAttendanceCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Holds the text view from slot 1 for callers to update.
        this.CustomMainNotAttendanceCount = CustomMainNotAttendanceCount;
    }
}
