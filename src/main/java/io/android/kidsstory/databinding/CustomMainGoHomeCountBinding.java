/*
 * Exposes the single count TextView of a go-home count layout, stored once by the constructor and
 * never reassigned.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomMainGoHomeCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView customMainGoHomeCount;

  /**
   * Subclasses pass in the view already looked up from the root.
   */
  protected CustomMainGoHomeCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customMainGoHomeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customMainGoHomeCount = customMainGoHomeCount;
  }
}
