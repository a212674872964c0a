/*
 * Declares the abstract binding base for the Setting layout. It exposes the back button, title,
 * TTS switch and the add-tag, time, UHF, logout and version-info texts as public final fields. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding,
 * then assigns the eight fields from its arguments.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView addTagText;
    @NonNull
    public final Button iconBack;
    @NonNull
    public final TextView logoutText;
    @NonNull
    public final Switch ttsSwitch;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView uhfText;
    @NonNull
    public final TextView versionInfoText;

    /**
     * Takes fourteen view parameters in a fixed order, and SettingBindingImpl supplies its mapped
     * slots in exactly this order. The container arguments sit between addTagText and iconBack.
     */
    protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView addTagText, View container, TextView container1, TextView container2, TextView container3, TextView container4, TextView container5, Button iconBack, TextView logoutText, Switch ttsSwitch, TextView timeText, TextView titleText, TextView uhfText, TextView versionInfoText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.addTagText = addTagText;
        this.iconBack = iconBack;
        this.logoutText = logoutText;
        this.ttsSwitch = ttsSwitch;
        this.timeText = timeText;
        this.titleText = titleText;
        this.uhfText = uhfText;
        this.versionInfoText = versionInfoText;
    }
}
