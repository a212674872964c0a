/*
 * Binds the personal attendance popup. Unlike the other popups, all fourteen slots, including the
 * root at slot 0, go to PopupManualPersonalAttendanceBinding, so this class declares no root field
 * of its own. Construction clears the root tag, records the binding on the root, and marks it
 * dirty. The rebind then only clears the flag.
 */
package io.android.kidsstory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.android.kidsstory.R;

public class PopupPersonalAttendanceBindingImpl extends PopupManualPersonalAttendanceBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Thirteen ids fill slots 1 to 13, and the root takes slot 0, which gives the size 14.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.PopupPersonalAttendanceIconBack, 1);
        viewIdMap.put(R.id.PopupPersonalAttendanceTitle, 2);
        viewIdMap.put(R.id.PopupPersonalAttendanceIconClose, 3);
        viewIdMap.put(R.id.PopupPersonalAttendanceInfoContainer, 4);
        viewIdMap.put(R.id.PopupPersonalAttendanceTvClass, 5);
        viewIdMap.put(R.id.PopupPersonalAttendanceTvName, 6);
        viewIdMap.put(R.id.PopupPersonalAttendanceTvBirth, 7);
        viewIdMap.put(R.id.PopupPersonalAttendanceTvAge, 8);
        viewIdMap.put(R.id.PopupPersonalAttendanceSetReason, 9);
        viewIdMap.put(R.id.PopupPersonalAttendanceCheckReason, 10);
        viewIdMap.put(R.id.PopupPersonalAttendanceSetTime, 11);
        viewIdMap.put(R.id.PopupPersonalAttendanceCheckTime, 12);
        viewIdMap.put(R.id.PopupPersonalAttendanceBtnOk, 13);
    }
    /**
     * Every bit set at start, so hasPendingBindings is true until executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    public PopupPersonalAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }
    private PopupPersonalAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout at slot 0 is the first argument. Then come bindings[13]
        // (BtnOk) and the check images at slots 10 and 12, in the base constructor's order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[13]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // rootLayout is not declared in this class, so it is inherited from the base binding. It
        // refers to the slot 0 view passed above.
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
