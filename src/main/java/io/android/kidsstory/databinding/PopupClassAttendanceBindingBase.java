/*
 * Data-binding holder for the class attendance popup. It has the same views as the class allow
 * popup, plus a time button and its check icon. The constructor renames the layout-id views to
 * role names. Callers read the public fields that a subclass fills through the constructor.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PopupClassAttendanceBindingBase extends ViewDataBinding {
    public final TextView ageText;
    /**
     * This holds PopupClassAttendanceBtnOk and comes second in the constructor, even though it is
     * not second alphabetically among the roles.
     */
    public final TextView okButton;
    public final ImageView reasonCheckIcon;
    /**
     * This holds PopupClassAttendanceCheckTime, the checkmark paired with timeButton.
     */
    public final ImageView timeCheckIcon;
    /**
     * This holds PopupClassAttendanceClassName.
     */
    public final TextView classText;
    public final ConstraintLayout container;
    /**
     * This holds PopupClassAttendanceIconBack; exitButton holds PopupClassAttendanceIconClose.
     */
    public final ImageView cancelButton;
    public final ImageView exitButton;
    public final TextView reasonButton;
    /**
     * This holds PopupClassAttendanceSetTime.
     */
    public final TextView timeButton;
    public final TextView titleClassText;
    public final TextView titleText;

    /**
     * Twelve views are taken in layout-id order. Swapping two arguments of the same type compiles,
     * but it wires the wrong view to a role.
     */
    protected PopupClassAttendanceBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView PopupClassAttendanceAge
        , TextView PopupClassAttendanceBtnOk
        , ImageView PopupClassAttendanceCheckReason
        , ImageView PopupClassAttendanceCheckTime
        , TextView PopupClassAttendanceClassName
        , ConstraintLayout PopupClassAttendanceContainer
        , ImageView PopupClassAttendanceIconBack
        , ImageView PopupClassAttendanceIconClose
        , TextView PopupClassAttendanceSetReason
        , TextView PopupClassAttendanceSetTime
        , TextView PopupClassAttendanceTeacher
        , TextView PopupClassAttendanceTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageText = PopupClassAttendanceAge;
        this.okButton = PopupClassAttendanceBtnOk;
        this.reasonCheckIcon = PopupClassAttendanceCheckReason;
        this.timeCheckIcon = PopupClassAttendanceCheckTime;
        this.classText = PopupClassAttendanceClassName;
        this.container = PopupClassAttendanceContainer;
        this.cancelButton = PopupClassAttendanceIconBack;
        this.exitButton = PopupClassAttendanceIconClose;
        this.reasonButton = PopupClassAttendanceSetReason;
        this.timeButton = PopupClassAttendanceSetTime;
        // This holds PopupClassAttendanceTeacher under the name titleClassText.
        this.titleClassText = PopupClassAttendanceTeacher;
        this.titleText = PopupClassAttendanceTitle;
    }
}
