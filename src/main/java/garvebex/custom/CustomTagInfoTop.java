/*
 * Top panel of a tag info screen with two navigation buttons and three text lines for age and
 * class, birth date, and name. The caller attaches click handlers to the next and previous
 * buttons. It switches each button between an enabled and a disabled look, and fills the text
 * lines through the setters. Every constructor inflates the same layout into binding before any of
 * this can be used.
 */
package garvebex.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.TwoButtonsThreeTextBindingBase;

import garvebex.util.Util;

public class CustomTagInfoTop extends ConstraintLayout implements View.OnClickListener  {

    private TwoButtonsThreeTextBindingBase binding;

    public CustomTagInfoTop(Context context) {
        super(context);
        initView();
    }

    public CustomTagInfoTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomTagInfoTop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // Inflated unattached and then added as the only child, so every method below can rely on
        // binding.
        TwoButtonsThreeTextBindingBase csBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.custom_tag_info_top, this, false);
        addView(csBinding.getRoot());
        binding = csBinding;
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    public void moveNext(){
    }
    /**
     * Binds the handler to firstButton, which the next-enable and next-disable methods also
     * control. In Android, setting a click listener makes a view clickable again, so call this
     * before nextDisable or the disabled state is undone.
     */
    public void moveNext(OnClickListener onClickListener){
        binding.firstButton.setOnClickListener(onClickListener);
    }

    public void movePrev(){
    }
    /**
     * Binds the handler to secondButton, the button that the prev-enable and prev-disable methods
     * change; the same order rule applies.
     */
    public void movePrev(OnClickListener onClickListener){
        binding.secondButton.setOnClickListener(onClickListener);
    }

    /**
     * Swaps in the disabled icon and blocks clicks. The listener stays attached, so nextEnable
     * restores the button without binding it again.
     */
    public void nextDisable(){
        binding.firstButton.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.ic_kiz_icon_next_disable));
        binding.firstButton.setClickable(false);
    }
    public void nextEnable(){
        binding.firstButton.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.ic_kiz_icon_next));
        binding.firstButton.setClickable(true);
    }
    public void prevDisable(){
        // Same as nextDisable, but for secondButton and its icons.
        binding.secondButton.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.ic_kiz_icon_prev_disable));
        binding.secondButton.setClickable(false);
    }
    public void prevEnable(){
        binding.secondButton.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.ic_kiz_icon_prev));
        binding.secondButton.setClickable(true);
    }

    public void setAgeClass(String age, String className){
        // Joins the values as "age / class", with a missing part replaced by Util's unassigned
        // text, e.g. "5 / unassigned".
        binding.firstText.setText(Util.checkNullReturnUnassigned(age)+" / "+Util.checkNullReturnUnassigned(className));
    }
    public void setBirth(String birth){
        // Prefixes a fixed label and does no null check, so a null birth shows the label followed
        // by "null".
        binding.secondText.setText("생년월일 : "+birth);
    }
    public void setName(String name){
        binding.thirdText.setText(name);
    }
}
