/*
 * Binds the time picker layout: the picker is found at slot 1 and passed to TimePickerBinding,
 * while the root ConstraintLayout is kept here. invalidateAll sets dirtyFlags and requests a
 * rebind, which only clears it.
 */
package io.android.kidsstory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.android.kidsstory.R;

public class TimePickerBindingImpl extends TimePickerBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * One id in slot 1 plus the root in slot 0 gives the array size 2.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.TimePicker, 1);
    }
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public TimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private TimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the view found for R.id.TimePicker.
        super(bindingComponent, root, 0
            , (TimePicker) bindings[1]
            );
        // Slot 0 holds the root ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }






@Override
public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
protected void executeBindings() {
    // Nothing is bound, so this only resets the flag.
    synchronized(this) {
        dirtyFlags = 0L;
    }
}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
