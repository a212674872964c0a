/*
 * Base binding for a layout with no named child views; it only forwards its construction arguments
 * to the superclass.
 */
package io.android.kidsstory.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearRootBinding extends ViewDataBinding {
  protected LinearRootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
