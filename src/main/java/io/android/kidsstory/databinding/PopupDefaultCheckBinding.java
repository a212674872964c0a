/*
 * Abstract binding for a check popup. It exposes the OK button and message text as public final
 * fields, set once in the constructor.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopupDefaultCheckBinding extends ViewDataBinding {
    public final Button popupDefaultCheckOk;

    public final TextView popupDefaultCheckText;


    protected PopupDefaultCheckBinding(Object bindingComponent, View root , int localFieldCount 
            , Button popupDefaultCheckOk
            , TextView popupDefaultCheckText
            ) {
        // localFieldCount is forwarded unchanged; PopupDefaultCheckBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.popupDefaultCheckOk = popupDefaultCheckOk;
        this.popupDefaultCheckText = popupDefaultCheckText;
    }

}
