/*
 * Builds the class list row binding by finding its views through a static id table and passing
 * them to ClassRecItemBinding. There are no variables or observed fields, so rebinding only clears
 * dirtyFlags. invalidateAll sets that field and executeBindings resets it, each under the object's
 * lock.
 */
package io.android.kidsstory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.android.kidsstory.R;

public class ClassRecItemBindingImpl extends ClassRecItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Seven ids fill slots 1 to 7, and the root takes slot 0, which is why mapBindings is given a
     * size of 8.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ClassRecItemNo, 1);
        viewIdMap.put(R.id.ClassRecItemAge, 2);
        viewIdMap.put(R.id.ClassRecItemClass, 3);
        viewIdMap.put(R.id.ClassRecItemAttend, 4);
        viewIdMap.put(R.id.ClassRecItemHome, 5);
        viewIdMap.put(R.id.ClassRecItemNotAttend, 6);
        viewIdMap.put(R.id.ClassRecItemPercent, 7);
    }
    private long dirtyFlags = -1L;

    public ClassRecItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills the array by looking up each found id
        // in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    private ClassRecItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Clears the tag on the row layout after mapBindings has read it. setRootTag then records
        // this binding on the root so it can be retrieved from the view.
        this.itemLayout.setTag(null);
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
    // The lock keeps this read consistent with invalidateAll and executeBindings, which write the
    // same field.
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
