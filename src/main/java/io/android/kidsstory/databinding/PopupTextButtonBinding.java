/*
 * Abstract binding for a popup with one message TextView and one ImageButton. Both are exposed as
 * public final fields and assigned once from the constructor arguments of the same names.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopupTextButtonBinding extends ViewDataBinding {
    public final TextView popupText;
    public final ImageButton popupTextBtnOk;


    protected PopupTextButtonBinding(Object bindingComponent, View root , int localFieldCount 
            , TextView popupText
            , ImageButton popupTextBtnOk
            ) {
        super(bindingComponent, root, localFieldCount);
        this.popupText = popupText;
        this.popupTextBtnOk = popupTextBtnOk;
    }

}
