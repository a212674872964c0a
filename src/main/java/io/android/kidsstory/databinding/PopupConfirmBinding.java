/*
 * Declares the abstract binding base for the PopupConfirm layout, exposing two buttons and a
 * message text as public final fields. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding, then assigns each field from its argument.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupConfirmBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final TextView messageText;

    protected PopupConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button firstButton, Button secondButton, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;

        this.messageText = messageText;
    }
}
