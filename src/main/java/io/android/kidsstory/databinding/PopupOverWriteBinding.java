/*
 * Declares the abstract binding base for the PopupOverWrite layout, holding cancel and OK buttons,
 * a check text and a close icon as public final fields. Its constructor hands the binding
 * component, root and observed-field count to ViewDataBinding before assigning each field from its
 * argument.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupOverWriteBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final TextView checkText;
    @NonNull
    public final ImageView closeIcon;

    protected PopupOverWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Button btnCancel, Button btnOk, TextView checkText, ImageView closeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.checkText = checkText;
        this.closeIcon = closeIcon;
    }
}
