/*
 * Builds a popup binding with a back icon, a title and nine reason buttons by mapping the root
 * view into twelve slots. Slot 0 is the root ConstraintLayout, and slots 1 to 11 follow viewIdMap.
 * The private constructor casts each slot to its widget type and passes the results to the
 * superclass in that constructor's parameter order. No variables are bound, so the only state is
 * dirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package io.android.kidsstory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.android.kidsstory.R;

public class PopupAllowBindingImpl extends PopupAllowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Indices run from 1 to 11 with no gaps: the icon is 1, the title 2, and reasons 1 to 9
        // take 3 to 11.
        viewIdMap.put(R.id.PopupAllowIconBack, 1);
        viewIdMap.put(R.id.PopupAllowTitle, 2);
        viewIdMap.put(R.id.PopupAllowReason1, 3);
        viewIdMap.put(R.id.PopupAllowReason2, 4);
        viewIdMap.put(R.id.PopupAllowReason3, 5);
        viewIdMap.put(R.id.PopupAllowReason4, 6);
        viewIdMap.put(R.id.PopupAllowReason5, 7);
        viewIdMap.put(R.id.PopupAllowReason6, 8);
        viewIdMap.put(R.id.PopupAllowReason7, 9);
        viewIdMap.put(R.id.PopupAllowReason8, 10);
        viewIdMap.put(R.id.PopupAllowReason9, 11);
    }

    public PopupAllowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private PopupAllowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The title sits at bindings[2] but is passed last, after the nine buttons taken from
        // bindings[3] to bindings[11].
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (Button) bindings[11]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            // Sets 1 so a rebind is reported as pending until executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
