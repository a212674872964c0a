/*
 * Abstract binding for the tag registration popup. All four view arguments become public fields:
 * the beacon and NFC ImageViews as beaconButton and nfcButton, the close Button as closeButton and
 * the title as titleText, so subclasses must pass them in the declared order.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopupRegisterTagBinding extends ViewDataBinding {
  public final ImageView beaconButton;

  public final Button closeButton;

  public final ImageView nfcButton;

  public final TextView titleText;

  protected PopupRegisterTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView PopupRegisterTagBtnBeacon, ImageView PopupRegisterTagBtnNfc,
      Button PopupRegisterTagIconClose, TextView PopupRegisterTagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beaconButton = PopupRegisterTagBtnBeacon;
    this.nfcButton = PopupRegisterTagBtnNfc;
    this.closeButton = PopupRegisterTagIconClose;
    this.titleText = PopupRegisterTagTitle;
  }
}
