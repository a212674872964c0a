/*
 * Abstract binding for a tag-detection info layout. Its constructor receives four TextViews but
 * keeps only the distance and id texts as public fields, so subclasses must pass them in the
 * declared argument order.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CustomBeaconTagDetectInfoBinding extends ViewDataBinding {
  public final TextView beaconDistanceText;

  public final TextView beaconIdText;

  protected CustomBeaconTagDetectInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView CustomBeaconTagDetectInfoContainer1,
      TextView CustomBeaconTagDetectInfoContainer2, TextView beaconDistanceText,
      TextView beaconIdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beaconDistanceText = beaconDistanceText;
    this.beaconIdText = beaconIdText;
  }
}
