/*
 * Holds the views of a time setting popup: a close icon, start and finish hour inputs and an OK
 * button, each stored once in the constructor.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupSettingTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText finishHourInput;

  @NonNull
  public final Button okButton;

  @NonNull
  public final EditText startHourInput;

  /**
   * Parameters come in the order close icon, finish input, OK button, start input, then title;
   * subclasses must cast their slots to match.
   */
  protected PopupSettingTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, EditText finishHourInput, Button okButton, EditText startHourInput,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.finishHourInput = finishHourInput;
    this.okButton = okButton;
    this.startHourInput = startHourInput;
  }
}
