/*
 * Binds a layout whose only mapped view is its root LinearLayout. Both includedLayouts and
 * viewIdMap are null, so mapBindings returns a single slot. The binding holds no variables and no
 * view fields, so its work reduces to setting, checking and clearing dirtyFlags.
 */
package io.android.kidsstory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearRootBindingImpl extends LinearRootBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    public LinearRootBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, for the root view; because viewIdMap is null, no child ids are looked
        // up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private LinearRootBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The cast throws ClassCastException if the root is not a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a rebind as pending until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
