/*
 * Creates the class selection row binding: views are located by id, cast, and handed to
 * ClassSelectRecItemBinding. The binding declares no variables, so a rebind does nothing beyond
 * resetting dirtyFlags. Construction ends with invalidateAll, which schedules that rebind.
 */
package io.android.kidsstory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.android.kidsstory.R;

public class ClassSelectRecItemBindingImpl extends ClassSelectRecItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Six ids take slots 1 to 6 and the root takes slot 0, giving the size 7 passed to
     * mapBindings.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ClassSelectRecItemNo, 1);
        viewIdMap.put(R.id.ClassSelectRecItemAge, 2);
        viewIdMap.put(R.id.ClassSelectRecItemClass, 3);
        viewIdMap.put(R.id.ClassSelectRecItemCount, 4);
        viewIdMap.put(R.id.ClassSelectRecItemTeacher, 5);
        viewIdMap.put(R.id.ClassSelectRecItemSelect, 6);
    }
    /**
     * Stays non-zero until executeBindings has run at least once.
     */
    private long dirtyFlags = -1L;

    public ClassSelectRecItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private ClassSelectRecItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: bindings[2] (ClassSelectRecItemAge) comes first, and
        // the root LinearLayout at bindings[0] comes second.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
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

    /**
     * Nothing is declared to bind, so every variable id is refused with false and the views are
     * left untouched.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
