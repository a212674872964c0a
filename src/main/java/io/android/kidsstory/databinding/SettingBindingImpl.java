/*
 * Binds the Setting layout. The constructor maps fourteen tagged views and the root into a
 * fifteen-slot array and casts each to the type the base constructor expects. It keeps the root as
 * a private ConstraintLayout, records itself on the root and requests one rebind. With no
 * variables or observed fields, the rebind cycle only clears the dirty flag.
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

public class SettingBindingImpl extends SettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow put order from 1 to 14, interleaving containers with their texts. The array
        // size of 15 passed to mapBindings must exceed the highest slot, which here is 14.
        sViewsWithIds.put(R.id.SettingIconBack, 1);
        sViewsWithIds.put(R.id.SettingTitle, 2);
        sViewsWithIds.put(R.id.SettingContainer, 3);
        sViewsWithIds.put(R.id.SettingContainer1, 4);
        sViewsWithIds.put(R.id.SettingAddTag, 5);
        sViewsWithIds.put(R.id.SettingContainer2, 6);
        sViewsWithIds.put(R.id.SettingTime, 7);
        sViewsWithIds.put(R.id.SettingContainer3, 8);
        sViewsWithIds.put(R.id.SettingUHF, 9);
        sViewsWithIds.put(R.id.SettingContainer4, 10);
        sViewsWithIds.put(R.id.SettingLogout, 11);
        sViewsWithIds.put(R.id.SettingContainer5, 12);
        sViewsWithIds.put(R.id.SettingVersionInfo, 13);
        // SettingTTS ends up in slot 14, which the constructor reads below as the Switch for
        // ttsSwitch.
        sViewsWithIds.put(R.id.SettingTTS, 14);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameters, not the slots. addTagText comes from slot 5 and
        // container from slot 3 as a plain View. The five TextView containers come from slots 4,
        // 6, 8, 10 and 12, then iconBack from slot 1 as a Button.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Switch) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root, kept privately; the cast throws if the layout's root is not a
        // ConstraintLayout.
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
