/*
 * Declares the abstract binding base for the LoadingDlg layout, which forwards the binding
 * component, root view and observed-field count to ViewDataBinding.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingDlgBinding extends ViewDataBinding {

    protected LoadingDlgBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView loadingDlgIvLoading) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
