/*
 * Shows the attendance count on the main screen. When the view is built from XML, it sets the
 * starting text and colour from the CustomMainAttendance styleable attributes. The one-argument
 * constructor skips attributes and keeps the layout's defaults. setCount and setMainTextColor
 * change the same text view later.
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
import io.android.kidsstory.databinding.CustomMainAttendanceCountBinding;

public class CustomMainAttendance extends ConstraintLayout {
    private CustomMainAttendanceCountBinding binding;

    public CustomMainAttendance(Context context) {
        super(context);
        initView();
    }

    public CustomMainAttendance(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        // The layout must be inflated before attributes are read, because setTypeArray writes into
        // binding.
        getAttrs(attrs);
    }

    public CustomMainAttendance(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is not passed to the superclass here; it only reaches
        // obtainStyledAttributes below.
        super(context, attrs);
        initView();
        getAttrs(attrs, defStyleAttr);
    }

    private void getAttrs(AttributeSet attrs){
        TypedArray typedArray = getContext()
                .obtainStyledAttributes(attrs,
                        CustomStyleables.CustomMainAttendance);
        setTypeArray(typedArray);
    }

    private void getAttrs(AttributeSet attrs, int defStyle){
        TypedArray typedArray = getContext()
                .obtainStyledAttributes(attrs,
                        CustomStyleables.CustomMainAttendance,
                        defStyle,0);
        setTypeArray(typedArray);
    }

    private void initView() {
        CustomMainAttendanceCountBinding mBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.custom_main_attendance, this, false);
        addView(mBinding.getRoot());
        this.binding = mBinding;
    }

    private void setTypeArray(TypedArray typedArray){
        // Index 0 is the starting text and index 1 its colour. A missing text attribute gives
        // null, which leaves the text empty. A missing colour falls back to 0, which is fully
        // transparent.
        String text = typedArray.getString(0);
        binding.customMainAttendanceCount.setText(text);

        int textColor = typedArray.getColor(1,0);
        binding.customMainAttendanceCount.setTextColor(textColor);

        // Recycled last, since the TypedArray must not be read after recycle.
        typedArray.recycle();
    }

    public void setCount(String count){
        binding.customMainAttendanceCount.setText(count);
    }

    public void setMainTextColor(int color){
        binding.customMainAttendanceCount.setTextColor(color);
    }
}
