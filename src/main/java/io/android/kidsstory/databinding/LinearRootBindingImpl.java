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
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private LinearRootBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        e();
    }

    @Override
    protected void a() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void e() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        f();
    }
}
