/*
 * Exposes the views of a register popup: an icon, a button, two labels and two text inputs, each
 * stored once from the constructor.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final EditText inputOne;

  @NonNull
  public final EditText inputTwo;

  /**
   * Views must be passed as the icon, the button, the two labels, then the two inputs; each goes
   * to the field of the same role.
   */
  protected PopupRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, Button button, TextView labelOne, TextView labelTwo, EditText inputOne,
      EditText inputTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.button = button;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
  }
}
