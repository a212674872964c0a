/*
 * Builds the logout popup binding. mapBindings fills a four-slot array from the id table, and the
 * constructor passes the TextView and two buttons to the superclass and keeps slot 0 as the root
 * ConstraintLayout. The binding has no variables, so executeBindings only clears the pending flag
 * set by invalidateAll.
 */
package io.android.kidsstory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.android.kidsstory.R;

public class PopupLogoutBindingImpl extends PopupLogoutBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewIndexById;
  static {
    viewIndexById = new SparseIntArray();
    viewIndexById.put(R.id.PopupLogout, 1);
    viewIndexById.put(R.id.PopupLogoutBtnOk, 2);
    viewIndexById.put(R.id.PopupLogoutBtnCancel, 3);
  }
  // non-zero while bindings are pending
  private long dirtyFlags = -1L;
  private final ConstraintLayout rootLayout;

  public PopupLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexById));
  }
  private PopupLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3, the cancel button id, is passed before slot 2, the OK button, to match the
    // superclass order, so cancelButton ends up as the view with id PopupLogoutBtnCancel.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll is called last, so the new binding is marked as pending only after the root is
    // tagged.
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
