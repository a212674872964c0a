/*
 * Gives typed access to the single count TextView of an attendance count layout; the view is set
 * once in the constructor and never reassigned.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomMainAttendanceCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView customMainAttendanceCount;

  protected CustomMainAttendanceCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customMainAttendanceCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customMainAttendanceCount = customMainAttendanceCount;
  }
}
