/*
 * Data-binding holder for the allow-reason popup. It has a back icon, nine reason buttons and a
 * title, all supplied by a concrete subclass through the constructor.
 * PopupManualAllowReasonFragment gets it from DataBindingUtil.inflate and reads these fields
 * directly.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupAllowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final Button reason1Button;

  @NonNull
  public final Button reason2Button;

  @NonNull
  public final Button reason3Button;

  @NonNull
  public final Button reason4Button;

  @NonNull
  public final Button reason5Button;

  @NonNull
  public final Button reason6Button;

  @NonNull
  public final Button reason7Button;

  @NonNull
  public final Button reason8Button;

  @NonNull
  public final Button reason9Button;

  @NonNull
  public final TextView title;

  /**
   * Arguments are stored in the same order as the fields. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected PopupAllowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack, Button reason1Button, Button reason2Button, Button reason3Button,
      Button reason4Button, Button reason5Button, Button reason6Button, Button reason7Button,
      Button reason8Button, Button reason9Button, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.reason1Button = reason1Button;
    this.reason2Button = reason2Button;
    this.reason3Button = reason3Button;
    this.reason4Button = reason4Button;
    this.reason5Button = reason5Button;
    this.reason6Button = reason6Button;
    this.reason7Button = reason7Button;
    this.reason8Button = reason8Button;
    this.reason9Button = reason9Button;
    this.title = title;
  }
}
