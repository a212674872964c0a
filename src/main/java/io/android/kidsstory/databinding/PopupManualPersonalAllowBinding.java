/*
 * Data-binding holder for the personal allow popup. The fields keep the PopupPersonalAllow prefix,
 * but several drop or change the rest of the layout id. The constructor maps each view argument to
 * one field, and callers read those fields directly.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PopupManualPersonalAllowBinding extends ViewDataBinding {
    /**
     * This holds the PopupPersonalAllowCheckReason view, renamed with "Question".
     */
    public final ImageView PopupPersonalAllowQuestionCheckIcon;
    public final ConstraintLayout PopupPersonalAllowContainer;
    public final ImageView PopupPersonalAllowIconBack;
    public final ImageView PopupPersonalAllowIconClose;
    public final TextView PopupPersonalAllowOk;
    public final TextView PopupPersonalAllowSetReason;
    /**
     * This holds the PopupPersonalAllowTitle view, under the name State.
     */
    public final TextView PopupPersonalAllowState;
    /**
     * This holds PopupPersonalAllowTvAge. Birth, Class and Name likewise hold the matching
     * Tv-prefixed views.
     */
    public final TextView PopupPersonalAllowAge;
    public final TextView PopupPersonalAllowBirth;
    public final TextView PopupPersonalAllowClass;
    public final TextView PopupPersonalAllowName;

    /**
     * Eleven views are taken in layout-id order. Seven are TextViews and three are ImageViews, so
     * swapping arguments of the same type still compiles. Where a field name differs from its
     * parameter, the field holds the view of that parameter.
     */
    protected PopupManualPersonalAllowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView PopupPersonalAllowCheckReason
        , ConstraintLayout PopupPersonalAllowContainer
        , ImageView PopupPersonalAllowIconBack
        , ImageView PopupPersonalAllowIconClose
        , TextView PopupPersonalAllowOk
        , TextView PopupPersonalAllowSetReason
        , TextView PopupPersonalAllowTitle
        , TextView PopupPersonalAllowTvAge
        , TextView PopupPersonalAllowTvBirth
        , TextView PopupPersonalAllowTvClass
        , TextView PopupPersonalAllowTvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only this line, the Title line and the four Tv lines rename; the others keep the id
        // name.
        this.PopupPersonalAllowQuestionCheckIcon = PopupPersonalAllowCheckReason;
        this.PopupPersonalAllowContainer = PopupPersonalAllowContainer;
        this.PopupPersonalAllowIconBack = PopupPersonalAllowIconBack;
        this.PopupPersonalAllowIconClose = PopupPersonalAllowIconClose;
        this.PopupPersonalAllowOk = PopupPersonalAllowOk;
        this.PopupPersonalAllowSetReason = PopupPersonalAllowSetReason;
        this.PopupPersonalAllowState = PopupPersonalAllowTitle;
        this.PopupPersonalAllowAge = PopupPersonalAllowTvAge;
        this.PopupPersonalAllowBirth = PopupPersonalAllowTvBirth;
        this.PopupPersonalAllowClass = PopupPersonalAllowTvClass;
        this.PopupPersonalAllowName = PopupPersonalAllowTvName;
    }
}
