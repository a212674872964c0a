/*
 * Binds a tag information layout. It maps a bottom container, a second container text and a card
 * text to slots 1 to 3, all cast to TextView. The public constructor fills a four-slot array, and
 * the private one passes the slots on in the base constructor's order. One dirty bit marks pending
 * rebinds; with no variables, a pass only clears it.
 */
package io.android.kidsstory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.android.kidsstory.R;

public class TagInfoBinding extends TagInfoBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // TagInfoBottomContainer is slot 1 and is cast to TextView even though its id names a
        // container.
        viewsWithIds.put(R.id.TagInfoBottomContainer, 1);
        viewsWithIds.put(R.id.TagInfoTvContainer2, 2);
        viewsWithIds.put(R.id.TagInfoTvCard, 3);
    }
    // views
    private final ConstraintLayout rootLayout;

    public TagInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private TagInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is 1, 3, 2: bottom container, card, then second container.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with bit 1.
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
            // Resets the flag; no views change.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
