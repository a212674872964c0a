/*
 * Abstract base for a binding with no exposed views or variables; it only forwards its arguments
 * to ViewDataBinding.
 */
package io.android.kidsstory.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RootLinearLayoutBinding extends ViewDataBinding {
  protected RootLinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
