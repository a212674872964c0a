/*
 * Declares the abstract binding base for the RegisterNfc layout. It exposes the back button,
 * title, state icon and the garvebex custom top, bottom and detect-info views as public final
 * fields. The constructor passes the binding component, root and observed-field count to
 * ViewDataBinding, then assigns the six fields from its arguments.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import garvebex.custom.CustomNfcDetectInfo;
import garvebex.custom.CustomTagInfoBottom;
import garvebex.custom.CustomTagInfoTop;

public abstract class RegisterNfcBinding extends ViewDataBinding {
    @NonNull
    public final CustomTagInfoBottom bottomInfo;
    @NonNull
    public final CustomNfcDetectInfo detectInfo;
    @NonNull
    public final Button iconBack;
    @NonNull
    public final ImageView stateIcon;
    @NonNull
    public final CustomTagInfoTop topInfo;
    @NonNull
    public final TextView titleText;

    /**
     * Takes eight views in a fixed order, and RegisterNfcBindingImpl passes its mapped slots in
     * that order. Reordering these parameters means reordering its arguments too.
     */
    protected RegisterNfcBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CustomTagInfoBottom bottomInfo,
                                 CustomNfcDetectInfo detectInfo,
                                 TextView id,
                                 Button iconBack,
                                 ImageView stateIcon,
                                 CustomTagInfoTop topInfo,
                                 View viewContainer,
                                 TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomInfo = bottomInfo;
        this.detectInfo = detectInfo;
        this.iconBack = iconBack;
        this.stateIcon = stateIcon;
        this.topInfo = topInfo;
        this.titleText = titleText;
    }
}
