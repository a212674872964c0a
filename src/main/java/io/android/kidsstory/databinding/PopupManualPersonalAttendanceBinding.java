/*
 * Data-binding holder for the personal attendance popup. It has the allow popup's views plus a
 * time button, a time check icon, an info container and a root layout. The constructor takes views
 * in layout-id order and stores several under other names. Callers read the public fields.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PopupManualPersonalAttendanceBinding extends ViewDataBinding {
    /**
     * This holds the PopupPersonalAttendanceBody view; it is declared first but renamed.
     */
    public final ConstraintLayout rootLayout;
    public final TextView PopupPersonalAttendanceBtnOk;
    /**
     * This holds PopupPersonalAttendanceCheckReason.
     */
    public final ImageView PopupPersonalAttendanceQuestionCheckIcon;
    /**
     * This holds PopupPersonalAttendanceCheckTime, the checkmark paired with the SetTime view.
     */
    public final ImageView PopupPersonalAttendanceTimeCheckIcon;
    public final ImageView PopupPersonalAttendanceIconBack;
    public final ImageView PopupPersonalAttendanceIconClose;
    /**
     * This is a separate ConstraintLayout from rootLayout. Both are ConstraintLayouts, so their
     * argument order is the only thing that tells them apart.
     */
    public final ConstraintLayout PopupPersonalAttendanceInfoContainer;
    public final TextView PopupPersonalAttendanceSetReason;
    public final TextView PopupPersonalAttendanceSetTime;
    /**
     * This holds PopupPersonalAttendanceTitle, under the name State.
     */
    public final TextView PopupPersonalAttendanceState;
    /**
     * This holds PopupPersonalAttendanceTvAge; Birth, Class and Name likewise hold their
     * Tv-prefixed views.
     */
    public final TextView PopupPersonalAttendanceAge;
    public final TextView PopupPersonalAttendanceBirth;
    public final TextView PopupPersonalAttendanceClass;
    public final TextView PopupPersonalAttendanceName;

    /**
     * Fourteen views are taken in layout-id order. Many share a type, so a swapped argument
     * compiles but puts the wrong view behind a field. The renamed fields are Body, CheckReason,
     * CheckTime, Title and the four Tv views.
     */
    protected PopupManualPersonalAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout PopupPersonalAttendanceBody
        , TextView PopupPersonalAttendanceBtnOk
        , ImageView PopupPersonalAttendanceCheckReason
        , ImageView PopupPersonalAttendanceCheckTime
        , ImageView PopupPersonalAttendanceIconBack
        , ImageView PopupPersonalAttendanceIconClose
        , ConstraintLayout PopupPersonalAttendanceInfoContainer
        , TextView PopupPersonalAttendanceSetReason
        , TextView PopupPersonalAttendanceSetTime
        , TextView PopupPersonalAttendanceTitle
        , TextView PopupPersonalAttendanceTvAge
        , TextView PopupPersonalAttendanceTvBirth
        , TextView PopupPersonalAttendanceTvClass
        , TextView PopupPersonalAttendanceTvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // A field named differently from its parameter holds that parameter's view.
        this.rootLayout = PopupPersonalAttendanceBody;
        this.PopupPersonalAttendanceBtnOk = PopupPersonalAttendanceBtnOk;
        this.PopupPersonalAttendanceQuestionCheckIcon = PopupPersonalAttendanceCheckReason;
        this.PopupPersonalAttendanceTimeCheckIcon = PopupPersonalAttendanceCheckTime;
        this.PopupPersonalAttendanceIconBack = PopupPersonalAttendanceIconBack;
        this.PopupPersonalAttendanceIconClose = PopupPersonalAttendanceIconClose;
        this.PopupPersonalAttendanceInfoContainer = PopupPersonalAttendanceInfoContainer;
        this.PopupPersonalAttendanceSetReason = PopupPersonalAttendanceSetReason;
        this.PopupPersonalAttendanceSetTime = PopupPersonalAttendanceSetTime;
        this.PopupPersonalAttendanceState = PopupPersonalAttendanceTitle;
        this.PopupPersonalAttendanceAge = PopupPersonalAttendanceTvAge;
        this.PopupPersonalAttendanceBirth = PopupPersonalAttendanceTvBirth;
        this.PopupPersonalAttendanceClass = PopupPersonalAttendanceTvClass;
        this.PopupPersonalAttendanceName = PopupPersonalAttendanceTvName;
    }
}
