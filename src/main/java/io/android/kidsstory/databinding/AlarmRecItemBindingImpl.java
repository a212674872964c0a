/*
 * Binds one alarm list row: its views are found once by id and handed to ContainerBindingBase. No
 * variables are bound, so a rebind only clears a dirty flag. The constructor maps the views, tags
 * the root, then marks the binding dirty and requests a rebind, which later runs executeBindings.
 */
package io.android.kidsstory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.android.kidsstory.R;

public class AlarmRecItemBindingImpl extends ContainerBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so six ids give an
     * array of 7.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.attend_circle_ll, 1);
        viewIdMap.put(R.id.attend_circle, 2);
        viewIdMap.put(R.id.AlarmRecItemName, 3);
        viewIdMap.put(R.id.gohome_circle_ll, 4);
        viewIdMap.put(R.id.gohome_circle, 5);
        viewIdMap.put(R.id.AlarmRecItemTime, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is already true before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public AlarmRecItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private AlarmRecItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bindings[3] is
        // AlarmRecItemName and bindings[6] is AlarmRecItemTime.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            );
        this.container.setTag(null);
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
        // With no bound expressions, a rebind only resets the flag, after which hasPendingBindings
        // returns false.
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
