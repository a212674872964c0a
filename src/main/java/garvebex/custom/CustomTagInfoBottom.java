/*
 * Shows a card ID line at the bottom of a tag info screen, with a fixed placeholder when no card
 * is known. Each constructor inflates the layout, and setCardID is the only thing that changes it.
 */
package garvebex.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.TagInfoBindingBase;

public class CustomTagInfoBottom extends ConstraintLayout {
    private TagInfoBindingBase binding;

    public CustomTagInfoBottom(Context context) {
        super(context);
        initView();
    }

    public CustomTagInfoBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomTagInfoBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // Added as a child after inflation so binding is set before setCardID.
        TagInfoBindingBase csBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.custom_tag_info_bottom, this, false);
        addView(csBinding.getRoot());
        binding = csBinding;
    }

    public void setCardID(String name){
        // Both a real null and the literal text "null" count as no card and show the placeholder;
        // any other value is shown as it is.
        if(name == null || name.equals("null")){
            binding.TagInfoTvCard.setText("없음");
        }
        else{
            binding.TagInfoTvCard.setText(name);

        }
    }
}
