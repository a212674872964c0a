/*
 * Holds public references to the confirmation popup's cancel and OK buttons and its info text, all
 * assigned once.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopupUnregisterTagCheckBindingBase extends ViewDataBinding {
    public final Button PopupUnRegisterTagCheckBtnCancel;
    public final Button PopupUnRegisterTagCheckBtnOk;
    public final TextView PopupUnregisterTagCheckInfo;

    protected PopupUnregisterTagCheckBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button PopupUnRegisterTagCheckBtnCancel
        , Button PopupUnRegisterTagCheckBtnOk
        , TextView PopupUnregisterTagCheckInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are assigned in parameter order: cancel, OK, then info.
        this.PopupUnRegisterTagCheckBtnCancel = PopupUnRegisterTagCheckBtnCancel;
        this.PopupUnRegisterTagCheckBtnOk = PopupUnRegisterTagCheckBtnOk;
        this.PopupUnregisterTagCheckInfo = PopupUnregisterTagCheckInfo;
    }
}
