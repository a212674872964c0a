/*
 * Binds the class selection screen. It maps six id views to slots 1 to 6: a plain View bar, a back
 * icon, a title, a LinearLayout and two RecyclerViews. The root ConstraintLayout is kept
 * privately. The public constructor builds a seven-slot array, and the private one passes the
 * slots on by position. A single dirty bit drives rebinding, and since no variables exist, a pass
 * just resets it.
 */
package io.android.kidsstory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.android.kidsstory.R;

public class ClassSelectBinding extends ClassSelectBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // ClassSelectIconBar maps to slot 1 and is cast only to View. Any view type in the layout
        // therefore fits there.
        viewsWithIds.put(R.id.ClassSelectIconBar, 1);
        viewsWithIds.put(R.id.ClassSelectIconBack, 2);
        viewsWithIds.put(R.id.ClassSelectTitle, 3);
        viewsWithIds.put(R.id.ClassSelectLinearContainer, 4);
        // The two lists are at slots 5 and 6; slot 5 is passed first.
        viewsWithIds.put(R.id.ClassSelectBarRec, 5);
        viewsWithIds.put(R.id.ClassSelectRec, 6);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ClassSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ClassSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is 5, 2, 1, 4, 6, 3, following the base constructor's parameters. A view whose
        // type doesn't match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[2]
            , (View) bindings[1]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // This clears the tag used to find the root, and setRootTag then stores this binding on
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the word to 1 overwrites the all-ones value from field initialisation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
