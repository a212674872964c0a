/*
 * Data-binding holder for the class allow popup. The constructor takes views named after their
 * layout ids and stores them under shorter role names. A subclass supplies the views, and callers
 * read the public fields.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PopupClassAllowBindingBase extends ViewDataBinding {
    public final TextView ageText;
    public final ImageView reasonCheckIcon;
    public final TextView classText;
    public final ConstraintLayout container;
    /**
     * This holds the PopupClassAllowIconBack view; the field name does not match the id.
     */
    public final ImageView cancelButton;
    /**
     * This holds the PopupClassAllowIconClose view.
     */
    public final ImageView exitButton;
    public final TextView okButton;
    /**
     * This holds PopupClassAllowSetReason; the checkmark beside it is reasonCheckIcon, from
     * PopupClassAllowCheckReason.
     */
    public final TextView reasonButton;
    public final TextView titleClassText;
    public final TextView titleText;

    /**
     * Parameters arrive in layout-id order, not field order. A subclass must pass each view in
     * this exact position, because each position maps to one field.
     */
    protected PopupClassAllowBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView PopupClassAllowAge
        , ImageView PopupClassAllowCheckReason
        , TextView PopupClassAllowClass
        , ConstraintLayout PopupClassAllowContainer
        , ImageView PopupClassAllowIconBack
        , ImageView PopupClassAllowIconClose
        , TextView PopupClassAllowOk
        , TextView PopupClassAllowSetReason
        , TextView PopupClassAllowTeacher
        , TextView PopupClassAllowTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageText = PopupClassAllowAge;
        this.reasonCheckIcon = PopupClassAllowCheckReason;
        this.classText = PopupClassAllowClass;
        this.container = PopupClassAllowContainer;
        this.cancelButton = PopupClassAllowIconBack;
        this.exitButton = PopupClassAllowIconClose;
        this.okButton = PopupClassAllowOk;
        this.reasonButton = PopupClassAllowSetReason;
        // This holds the PopupClassAllowTeacher view, under a name that does not mention a
        // teacher.
        this.titleClassText = PopupClassAllowTeacher;
        this.titleText = PopupClassAllowTitle;
    }
}
