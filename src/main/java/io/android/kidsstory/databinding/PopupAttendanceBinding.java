/*
 * Exposes the views of an attendance popup: a back icon, a title and four reason buttons, each
 * assigned once in the constructor.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  /**
   * The four reason buttons are kept as separate named fields.
   */
  @NonNull
  public final Button reason1Button;

  @NonNull
  public final Button reason2Button;

  @NonNull
  public final Button reason3Button;

  @NonNull
  public final Button reason4Button;

  @NonNull
  public final TextView title;

  /**
   * Arguments arrive in a fixed order (icon, the four buttons, then the title), which subclasses
   * must follow when casting their mapped views.
   */
  protected PopupAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack, Button reason1Button, Button reason2Button, Button reason3Button,
      Button reason4Button, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.reason1Button = reason1Button;
    this.reason2Button = reason2Button;
    this.reason3Button = reason3Button;
    this.reason4Button = reason4Button;
    this.title = title;
  }
}
