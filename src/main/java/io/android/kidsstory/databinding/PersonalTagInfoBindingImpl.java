/*
 * Binds the PersonalTagInfo layout to CustomTagInfoLayoutBinding. It maps seven tagged views plus
 * the root and casts them to the types the base constructor takes, including the garvebex custom
 * top and bottom views. It then attaches itself to the root and requests a first rebind. The
 * rebind cycle has no variables to apply and only clears the dirty flag.
 */
package io.android.kidsstory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.android.kidsstory.R;

public class PersonalTagInfoBindingImpl extends CustomTagInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.PersonalTagInfoIconBack, 1);
        sViewsWithIds.put(R.id.PersonalTagInfoTitle, 2);
        // ViewContainer takes slot 3 and is passed on as a plain View. The seven puts fill slots 1
        // to 7, so mapBindings gets a size of 8.
        sViewsWithIds.put(R.id.ViewContainer, 3);
        sViewsWithIds.put(R.id.PersonalTagInfoTop, 4);
        sViewsWithIds.put(R.id.PersonalTagInfoBottom, 5);
        sViewsWithIds.put(R.id.PersonalTagInfoBtnRegister, 6);
        sViewsWithIds.put(R.id.PersonalTagInfoBtnUnRegister, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PersonalTagInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PersonalTagInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters are filled out of slot order. Slot 5 (PersonalTagInfoBottom) goes first
        // as a CustomTagInfoBottom, and slot 1, the back icon, goes fourth as a Button.
        super(bindingComponent, root, 0
            , (garvebex.custom.CustomTagInfoBottom) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (garvebex.custom.CustomTagInfoTop) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the layout's root, held privately as a ConstraintLayout; the cast fails if the
        // root has another type.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // all bits set until invalidateAll() runs in the constructor
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
