/*
 * Abstract binding for a logout popup. Of its three view arguments it keeps the two buttons,
 * storing PopupLogoutBtnCancel as cancelButton and PopupLogoutBtnOk as okButton, and keeps no
 * field for the TextView.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopupLogoutBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final Button okButton;

  protected PopupLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView PopupLogout, Button PopupLogoutBtnCancel, Button PopupLogoutBtnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = PopupLogoutBtnCancel;
    this.okButton = PopupLogoutBtnOk;
  }
}
