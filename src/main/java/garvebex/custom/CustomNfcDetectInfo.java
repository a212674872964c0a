/*
 * Displays an NFC tag ID in an inflated sub-layout. Every constructor inflates it, and setNfcID
 * and getNfcID share its bound text view.
 */
package garvebex.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.CustomNfcTagDetectInfoBinding;

public class CustomNfcDetectInfo extends ConstraintLayout {
    private CustomNfcTagDetectInfoBinding binding;

    public CustomNfcDetectInfo(Context context) {
        super(context);
        initView();
    }

    public CustomNfcDetectInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomNfcDetectInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // The layout is inflated unattached and then added as a child, so binding exists before
        // any getter or setter runs.
        CustomNfcTagDetectInfoBinding csBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.custom_card_tag_detect_info, this, false);
        addView(csBinding.getRoot());
        binding = csBinding;
    }

    /**
     * On failure it returns the four-letter text "null", not a Java null.
     * CustomTagInfoBottom.setCardID treats that text as a missing card.
     */
    public String getNfcID(){
        String string = "null";
        try {
            string = binding.nfcIdText.getText().toString();
        }
        catch (Exception e){
            return "null";
        }
        return string;
    }

    public void setNfcID(String string){
        binding.nfcIdText.setText(string);
    }
}
