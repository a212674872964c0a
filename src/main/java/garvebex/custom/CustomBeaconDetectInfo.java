/*
 * Displays a detected beacon's ID and distance in an inflated sub-layout. All three constructors
 * inflate the same layout, and the setters and getter work on its bound text views.
 */
package garvebex.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.CustomBeaconTagDetectInfoBinding;

public class CustomBeaconDetectInfo extends ConstraintLayout {
    private CustomBeaconTagDetectInfoBinding binding;

    public CustomBeaconDetectInfo(Context context) {
        super(context);
        initView();
    }

    public CustomBeaconDetectInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomBeaconDetectInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // Inflated unattached and then added with addView, so the layout root becomes this view's
        // only child and binding is ready before any setter runs.
        CustomBeaconTagDetectInfoBinding csBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.custom_beacon_tag_detect_info, this, false);
        addView(csBinding.getRoot());
        binding = csBinding;
    }

    /**
     * Returns whatever ID text is on screen, or an empty string if reading it throws.
     */
    public String getBeaconID(){
        String string = "";
        try {
            string = binding.beaconIdText.getText().toString();
        }
        catch (Exception e){
            return "";
        }
        return string;
    }

    public void setBeaconDistance(String distance){
        binding.beaconDistanceText.setText(distance);
    }

    public void setBeaconID(String string){
        binding.beaconIdText.setText(string);
    }
}
