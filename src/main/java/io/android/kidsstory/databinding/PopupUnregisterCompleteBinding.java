/*
 * Holds the OK button and title of an unregister-complete popup, both stored once from the
 * constructor and never reassigned.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupUnregisterCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass the button first, then the title.
   */
  protected PopupUnregisterCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button okButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.title = title;
  }
}
