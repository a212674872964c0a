/*
 * Shows the not-attended count on the main screen. The text and colour start from
 * CustomMainNotAttendance styleable attributes when the view comes from XML. The one-argument
 * constructor keeps the layout defaults, and the public setters change the same text view
 * afterwards.
 */
package garvebex.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import io.android.kidsstory.CustomStyleables;
import io.android.kidsstory.R;
import io.android.kidsstory.databinding.CustomMainBindingBase;

public class CustomMainNotAttendance extends ConstraintLayout {
    private CustomMainBindingBase binding;

    public CustomMainNotAttendance(Context context) {
        super(context);
        initView();
    }

    public CustomMainNotAttendance(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        // Reading attributes depends on binding, so initView has to run first.
        getAttrs(attrs);
    }

    public CustomMainNotAttendance(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only the attribute lookup receives defStyleAttr; the superclass gets the two-argument
        // call.
        super(context, attrs);
        initView();
        getAttrs(attrs, defStyleAttr);
    }

    private void getAttrs(AttributeSet attrs){
        TypedArray typedArray = getContext()
                .obtainStyledAttributes(attrs,
                        CustomStyleables.CustomMainNotAttendance);
        setTypeArray(typedArray);
    }

    private void getAttrs(AttributeSet attrs, int defStyle){
        TypedArray typedArray = getContext()
                .obtainStyledAttributes(attrs,
                        CustomStyleables.CustomMainNotAttendance,
                        defStyle,0);
        setTypeArray(typedArray);
    }

    private void initView() {
        CustomMainBindingBase mBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.custom_main_not_attendance, this, false);
        addView(mBinding.getRoot());
        this.binding = mBinding;
    }

    private void setTypeArray(TypedArray typedArray){
        // Index 0 holds the text and index 1 the colour, which falls back to 0, fully transparent,
        // when unset.
        String text = typedArray.getString(0);
        binding.CustomMainNotAttendanceCount.setText(text);

        int textColor = typedArray.getColor(1,0);
        binding.CustomMainNotAttendanceCount.setTextColor(textColor);

        // The TypedArray is released only after both values have been applied.
        typedArray.recycle();
    }

    public void setCount(String count){
        binding.CustomMainNotAttendanceCount.setText(count);
    }

    public void setMainTextColor(int color){
        binding.CustomMainNotAttendanceCount.setTextColor(color);
    }
}
