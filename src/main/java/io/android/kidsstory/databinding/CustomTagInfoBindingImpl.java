/*
 * Binds the tag info layout. Two buttons and three text views go to
 * TwoButtonsThreeTextBindingBase, and the root ConstraintLayout is held here. Creation maps the
 * views, tags the root, and marks the binding dirty. The rebind that follows only clears the flag.
 */
package io.android.kidsstory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.android.kidsstory.R;

public class CustomTagInfoBindingImpl extends TwoButtonsThreeTextBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Five ids plus the root in slot 0 give the array size 6.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.CustomTagInfoIconNext, 1);
        viewIdMap.put(R.id.CustomTagInfoIconPrev, 2);
        viewIdMap.put(R.id.CustomTagInfoTvName, 3);
        viewIdMap.put(R.id.CustomTagInfoTvBirth, 4);
        viewIdMap.put(R.id.CustomTagInfoTvAgeClass, 5);
    }
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public CustomTagInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private CustomTagInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] (CustomTagInfoIconNext) and bindings[2] (CustomTagInfoIconPrev) come first.
        // The text views follow in reverse slot order: 5, 4, 3.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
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

/**
 * No expressions are bound, so this only resets dirtyFlags, and hasPendingBindings turns false.
 */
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
