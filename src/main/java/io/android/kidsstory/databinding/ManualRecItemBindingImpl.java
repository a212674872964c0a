/*
 * Binds a ManualRecItem row. The constructor collects the root and six tagged TextViews by slot,
 * passes them to the base class in its parameter order, attaches itself to the root and requests a
 * first rebind. With no layout variables or observed fields, executeBindings has nothing to push
 * into the views and only resets the dirty flag.
 */
package io.android.kidsstory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.android.kidsstory.R;

public class ManualRecItemBindingImpl extends ManualRecItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each put assigns a slot from 1 to 6, and slot 0 holds the root, so mapBindings needs an
        // array size of 7. Adding an id means raising that count.
        sViewsWithIds.put(R.id.ManualRecItemNo, 1);
        sViewsWithIds.put(R.id.ManualRecItemName, 2);
        sViewsWithIds.put(R.id.ManualRecItemBirth, 3);
        sViewsWithIds.put(R.id.ManualRecItemStartTime, 4);
        sViewsWithIds.put(R.id.ManualRecItemEndTime, 5);
        sViewsWithIds.put(R.id.ManualRecItemManaging, 6);
    }

    public ManualRecItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ManualRecItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // manualRecItemBirth comes first and is read from slot 3, where ManualRecItemBirth was
        // mapped. A cast throws ClassCastException if that view has another type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // all bits set until invalidateAll() runs in the constructor
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
