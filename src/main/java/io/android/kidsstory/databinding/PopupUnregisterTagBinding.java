/*
 * Binds the unregister-tag popup. A close control, a title and three choice controls for beacon,
 * NFC and all are mapped to slots 1 to 5 under a root ConstraintLayout. It extends
 * PopupHeaderBinding and passes the five views to that class's constructor by position. As in the
 * other popups, one dirty bit governs rebinds, and a pass only clears it.
 */
package io.android.kidsstory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.android.kidsstory.R;

public class PopupUnregisterTagBinding extends PopupHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1, mapped from PopupUnregisterTagIconClose, is later cast to Button.
        viewsWithIds.put(R.id.PopupUnregisterTagIconClose, 1);
        viewsWithIds.put(R.id.PopupUnregisterTagTitle, 2);
        // The three choice ids at slots 3 to 5 are cast to ImageView.
        viewsWithIds.put(R.id.PopupUnregisterTagBtnBeacon, 3);
        viewsWithIds.put(R.id.PopupUnregisterTagBtnNfc, 4);
        viewsWithIds.put(R.id.PopupUnregisterTagBtnAll, 5);
    }
    // views
    private final ConstraintLayout rootLayout;

    public PopupUnregisterTagBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private PopupUnregisterTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is 5, 3, 4, 1, 2: the all, beacon and NFC choices, then the close Button and
        // the title.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (Button) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's lookup tag is cleared before this binding is attached with setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit value 1 marks a pending pass.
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
            // Only the flag is reset.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are not supported, so the result is always false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
