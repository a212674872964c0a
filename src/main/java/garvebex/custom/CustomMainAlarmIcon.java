/*
 * Shows a count on a main-screen alarm icon. Each constructor inflates the icon layout, and
 * setCount writes straight into its count text.
 */
package garvebex.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.MainIconCountBinding;

public class CustomMainAlarmIcon extends ConstraintLayout {
    private MainIconCountBinding binding;

    public CustomMainAlarmIcon(Context context) {
        super(context);
        initView();
    }

    public CustomMainAlarmIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomMainAlarmIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated unattached and then added as a child, so binding is set before setCount can be
        // called.
        MainIconCountBinding mBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.custom_main_alarm_icon, this, false);
        addView(mBinding.getRoot());
        this.binding = mBinding;
    }

    /**
     * Takes the count as a string and does not format or check it.
     */
    public void setCount(String count){
        binding.mainIconCount.setText(count);
    }
}
