/*
 * Binds the class-allow popup. The root ConstraintLayout holds ten id-mapped views in slots 1 to
 * 10: back and close icons, a title, an inner ConstraintLayout container, age, class and teacher
 * texts, a reason text and a check icon, and an OK text. mapBindings fills an eleven-slot array,
 * and the private constructor hands the slots to the base in its parameter order. One dirty bit
 * tracks pending rebinds. Because no variables or observable fields exist, a pass only clears that
 * bit.
 */
package io.android.kidsstory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.android.kidsstory.R;

public class PopupClassAllowBinding extends PopupClassAllowBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // IDs map to slots 1 through 10 in declaration order; for example, PopupClassAllowOk is
        // slot 10.
        viewsWithIds.put(R.id.PopupClassAllowIconBack, 1);
        viewsWithIds.put(R.id.PopupClassAllowTitle, 2);
        viewsWithIds.put(R.id.PopupClassAllowIconClose, 3);
        // The container at slot 4 is a separate ConstraintLayout inside the root, not the root
        // itself.
        viewsWithIds.put(R.id.PopupClassAllowContainer, 4);
        viewsWithIds.put(R.id.PopupClassAllowAge, 5);
        viewsWithIds.put(R.id.PopupClassAllowClass, 6);
        viewsWithIds.put(R.id.PopupClassAllowTeacher, 7);
        viewsWithIds.put(R.id.PopupClassAllowSetReason, 8);
        viewsWithIds.put(R.id.PopupClassAllowCheckReason, 9);
        viewsWithIds.put(R.id.PopupClassAllowOk, 10);
    }
    // views
    private final ConstraintLayout rootLayout;

    public PopupClassAllowBinding(DataBindingComponent bindingComponent, View root) {
        // The count 11 is the ten mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private PopupClassAllowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is 5, 9, 6, 4, 1, 3, 10, 8, 7, 2. For example, slot 9 (CheckReason) is passed
        // second as an ImageView, and slot 10 (Ok) is passed as a TextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[9]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit that hasPendingBindings checks.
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
            // The pass consists only of resetting the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }
}
