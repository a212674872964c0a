/*
 * Binds the personal-allow popup. Eleven views found by id are cast and passed to
 * PopupManualPersonalAllowBinding, and the root ConstraintLayout is kept privately. With no
 * variables, a rebind only clears dirtyFlags. The constructor sets that flag through invalidateAll
 * as its last step.
 */
package io.android.kidsstory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.android.kidsstory.R;

public class PopupPersonalAllowBindingImpl extends PopupManualPersonalAllowBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Eleven ids take slots 1 to 11; with the root in slot 0, mapBindings gets 12.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.PopupPersonalAllowIconBack, 1);
        viewIdMap.put(R.id.PopupPersonalAllowTitle, 2);
        viewIdMap.put(R.id.PopupPersonalAllowIconClose, 3);
        viewIdMap.put(R.id.PopupPersonalAllowContainer, 4);
        viewIdMap.put(R.id.PopupPersonalAllowTvClass, 5);
        viewIdMap.put(R.id.PopupPersonalAllowTvName, 6);
        viewIdMap.put(R.id.PopupPersonalAllowTvBirth, 7);
        viewIdMap.put(R.id.PopupPersonalAllowTvAge, 8);
        viewIdMap.put(R.id.PopupPersonalAllowSetReason, 9);
        viewIdMap.put(R.id.PopupPersonalAllowCheckReason, 10);
        viewIdMap.put(R.id.PopupPersonalAllowOk, 11);
    }
    /**
     * All bits set at creation, so the binding counts as pending until its first rebind.
     */
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public PopupPersonalAllowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }
    private PopupPersonalAllowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order differs from slot order. It starts with bindings[10]
        // (PopupPersonalAllowCheckReason), then bindings[4] (Container), bindings[1] (IconBack)
        // and bindings[3] (IconClose). A changed id table means both lists must be rechecked
        // together.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Slot 0, the root ConstraintLayout, is not among the base arguments and is held here.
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
 * No expressions exist, so the rebind ends once the flag is reset.
 */
@Override
protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
}

    /**
     * No variables are declared, so any id is refused and nothing is stored.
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
