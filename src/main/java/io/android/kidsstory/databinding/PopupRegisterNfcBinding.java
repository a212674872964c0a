/*
 * Abstract binding for the NFC registration popup. It stores its cancel button, OK button and
 * title TextView arguments, in that order, as checkCancelButton, checkOkButton and titleText, so
 * subclasses must pass views in exactly that order.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopupRegisterNfcBinding extends ViewDataBinding {
  public final Button checkCancelButton;

  public final Button checkOkButton;

  public final TextView titleText;

  protected PopupRegisterNfcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button PopupRegisterNfcCheckBtnCancel, Button PopupRegisterNfcCheckBtnOk,
      TextView PopupRegisterNfcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkCancelButton = PopupRegisterNfcCheckBtnCancel;
    this.checkOkButton = PopupRegisterNfcCheckBtnOk;
    this.titleText = PopupRegisterNfcTitle;
  }
}
