/*
 * Binds one alarm list row. Its root LinearLayout is exposed as container, and six text views sit
 * at slots 1 to 6. mapBindings fills a seven-slot array with no includes. One dirty bit marks a
 * pending rebind, and executeBindings only clears it because the row binds no variables.
 */
package io.android.kidsstory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.android.kidsstory.R;

public class AlarmRecItemBinding extends AlarmRecItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Maps ids to slots; for example, AlarmRecItemNo goes to slot 1. If a layout lacks one of
        // these ids, that slot stays null.
        viewsWithIds.put(R.id.AlarmRecItemNo, 1);
        viewsWithIds.put(R.id.AlarmRecItemName, 2);
        viewsWithIds.put(R.id.AlarmRecItemBirth, 3);
        viewsWithIds.put(R.id.AlarmRecItemAge, 4);
        viewsWithIds.put(R.id.AlarmRecItemClass, 5);
        viewsWithIds.put(R.id.AlarmRecItemTime, 6);
    }

    public AlarmRecItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private AlarmRecItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The root at slot 0 is
        // passed third, matching the base constructor's container parameter.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        // The root is the container itself, so its lookup tag is cleared through that field rather
        // than through a separate root field.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, so hasPendingBindings turns true and requestRebind schedules
                // a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else happens in a pass because no views take bound values.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so this always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
