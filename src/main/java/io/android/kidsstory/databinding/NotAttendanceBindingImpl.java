/*
 * Builds the not-attendance screen binding. Views are found by id, cast to their widget types, and
 * passed to NotAttendanceBinding, while the root ConstraintLayout stays here. dirtyFlags is set by
 * invalidateAll and cleared by executeBindings under the object's lock. Since nothing is bound,
 * that clearing is the whole rebind.
 */
package io.android.kidsstory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.android.kidsstory.R;

public class NotAttendanceBindingImpl extends NotAttendanceBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Six ids occupy slots 1 to 6 and the root takes slot 0, hence the size 7.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.NotAttendanceBar, 1);
        viewIdMap.put(R.id.NotAttendanceIconBack, 2);
        viewIdMap.put(R.id.NotAttendanceTitle, 3);
        viewIdMap.put(R.id.NotAttendanceBtnModeSwitch, 4);
        viewIdMap.put(R.id.NotAttendanceCoordinate, 5);
        viewIdMap.put(R.id.NotAttendanceRec, 6);
    }
    /**
     * Begins with all bits set, so hasPendingBindings is true from construction.
     */
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public NotAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private NotAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor: the ToggleButton at slot 4 comes second, the
        // LinearLayout at slot 5 third, and the back Button at slot 2 fourth.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ToggleButton) bindings[4]
            , (LinearLayout) bindings[5]
            , (Button) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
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
    // Returns true whenever any dirty bit remains, for example right after invalidateAll sets it
    // to 1.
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
