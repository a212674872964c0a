/*
 * Abstract binding that exposes the tag info layout's views under short field names, for example
 * btnNext for the customTagInfoIconNext argument and topInfo and bottomInfo for the custom top and
 * bottom views.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import garvebex.custom.CustomTagInfoBottom;
import garvebex.custom.CustomTagInfoTop;

public abstract class CustomTagInfoLayoutBinding extends ViewDataBinding {


    public final CustomTagInfoBottom bottomInfo;
    public final TextView tvName;
    public final TextView tvBirth;
    public final Button btnNext;
    public final TextView tvAgeClass;
    public final CustomTagInfoTop topInfo;


    protected CustomTagInfoLayoutBinding(Object bindingComponent, View root , int localFieldCount 
            , CustomTagInfoBottom customTagInfoBottom
            , TextView customTagInfoTvName
            , TextView customTagInfoTvBirth
            , Button customTagInfoIconNext
            , TextView customTagInfoTvAgeClass
            , CustomTagInfoTop customTagInfoTop
            , View customTagInfoIconPrev
            ) {
        // Each field is final and assigned once here, so the view references a binding exposes
        // stay fixed for its lifetime.
        super(bindingComponent, root, localFieldCount);
        this.bottomInfo = customTagInfoBottom;
        this.tvName = customTagInfoTvName;
        this.tvBirth = customTagInfoTvBirth;
        this.btnNext = customTagInfoIconNext;
        this.tvAgeClass = customTagInfoTvAgeClass;
        this.topInfo = customTagInfoTop;
    }

}
