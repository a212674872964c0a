/*
 * Builds the main screen binding. mapBindings walks the root and fills a 21-slot array, putting
 * the root at slot 0 and each view whose id appears in the static table at its mapped slot. The
 * private constructor casts those slots to their widget types, hands them to the superclass in its
 * own argument order, and then tags the root. No variables or observed fields exist, so
 * invalidateAll and executeBindings only set and clear the pending flag.
 */
package io.android.kidsstory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.android.kidsstory.R;

public class MainBindingImpl extends MainBinding  {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewIndexById;
  static {
    // Indices 1 to 20 must be unique and below the array size passed to mapBindings, because slot
    // 0 is taken by the root.
    viewIndexById = new SparseIntArray();
    viewIndexById.put(R.id.MainBtnOnOff, 1);
    viewIndexById.put(R.id.MainIconRefresh, 2);
    viewIndexById.put(R.id.MainIconAlarm, 3);
    viewIndexById.put(R.id.MainIconAlarmBadge, 4);
    viewIndexById.put(R.id.MainTvTitle, 5);
    viewIndexById.put(R.id.MainIconBtStatus, 6);
    viewIndexById.put(R.id.MainRssiPower, 7);
    viewIndexById.put(R.id.MainBtnMode, 8);
    viewIndexById.put(R.id.MainBtnAttend, 9);
    viewIndexById.put(R.id.MainBtnHome, 10);
    viewIndexById.put(R.id.MainBtnNotAttend, 11);
    viewIndexById.put(R.id.MainBtnNotHome, 12);
    viewIndexById.put(R.id.MainBtnClass, 13);
    viewIndexById.put(R.id.MainBtnManual, 14);
    viewIndexById.put(R.id.MainBtnSettings, 15);
    viewIndexById.put(R.id.LatestAttendanceBar, 16);
    viewIndexById.put(R.id.LatestAttendanceRec_ll, 17);
    viewIndexById.put(R.id.LatestAttendanceRec, 18);
    viewIndexById.put(R.id.show_hide_btn, 19);
    viewIndexById.put(R.id.close_list, 20);
  }
  // non-zero while bindings are pending
  private long dirtyFlags = -1L;

  public MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 21 is the root slot plus the twenty table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewIndexById));
  }
  private MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts are listed in superclass parameter order, not slot order. For example, the
    // ToggleButton at slot 1 goes in as the eleventh view argument, and slot 0, the root
    // ConstraintLayout, goes in as the thirteenth, which sets rootLayout.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ToggleButton) bindings[1]
        , (android.widget.ImageView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[19]
        );
    // rootLayout is assigned by the superclass constructor, so it is usable here.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
