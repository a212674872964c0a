/*
 * Abstract binding for the NFC detection info layout; of its two TextView arguments it keeps only
 * the second, exposed as nfcIdText.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CustomNfcTagDetectInfoBinding extends ViewDataBinding {
  public final TextView nfcIdText;

  protected CustomNfcTagDetectInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView CustomNfcTagDetectInfoContainer1, TextView nfcIdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nfcIdText = nfcIdText;
  }
}
