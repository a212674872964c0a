/*
 * Holds public, final references to two buttons and three text views, assigned in parameter order.
 * Any subclass must supply them positionally to the constructor.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonsThreeTextBindingBase extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    protected TwoButtonsThreeTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton
        , Button secondButton
        , TextView firstText
        , TextView secondText
        , TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned exactly once here and is never reassigned.
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
