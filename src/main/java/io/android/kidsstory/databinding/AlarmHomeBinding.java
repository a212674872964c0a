/*
 * Binds the alarm home screen layout: a root ConstraintLayout, one included layout held as a
 * LinearRootBinding, and three views found by id. The public constructor has mapBindings fill a
 * five-slot array, and the private constructor passes those slots to the base class by position. A
 * single dirty-flag word tracks whether a rebind is pending. invalidateAll, hasPendingBindings and
 * executeBindings each also act on the included binding, so both stay in step. No variables or
 * observable fields are bound, so a rebind only clears flags.
 */
package io.android.kidsstory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.android.kidsstory.R;

public class AlarmHomeBinding extends AlarmHomeBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // The size 5 must match the count given to mapBindings. Slot 0 is the root, slot 1 is the
        // include, and slots 2 to 4 are the id-mapped views.
        includes = new ViewDataBinding.IncludedLayouts(5);
        // Inside the view at slot 0, the include tagged view_home_manager_bar is inflated from
        // R.layout.view_home_manager_bar and its binding is stored in slot 1. The private
        // constructor casts that slot to LinearRootBinding.
        includes.setIncludes(0, 
            new String[] {"view_home_manager_bar"}, 
            new int[] {1}, 
            new int[] {R.layout.view_home_manager_bar});
        viewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its array slot. For example, R.id.AlarmHomeRec goes to slot
        // 4, which is cast to RecyclerView. A view whose id is missing from the layout leaves its
        // slot null.
        viewsWithIds.put(R.id.AlarmHomeIconBack, 2);
        viewsWithIds.put(R.id.AlarmHomeTitle, 3);
        viewsWithIds.put(R.id.AlarmHomeRec, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    public AlarmHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private AlarmHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1. Arguments follow the base constructor's order, not slot
        // order, so slot 4 comes before slot 3.
        super(bindingComponent, root, 1
            , (LinearRootBinding) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the root. setRootTag then
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the word to 2 replaces the all-ones start value. hasPendingBindings then
                // reports true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated here as well, so its pending state follows this binding's.
        HomeManagerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (HomeManagerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before any work runs, so an invalidateAll
            // arriving afterwards still schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in the same pass as this one.
        executeBindingsOn(HomeManagerBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled. Returning false tells the caller the value was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
