/*
 * Holds the single count TextView of an icon count layout, assigned in the constructor from the
 * view the subclass supplies.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainIconCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainIconCount;

  protected MainIconCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mainIconCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainIconCount = mainIconCount;
  }
}
