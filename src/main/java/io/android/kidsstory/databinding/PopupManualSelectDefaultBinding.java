/*
 * Declares the abstract binding base for the PopupManualSelectDefault layout, exposing four
 * ImageViews (three buttons and a close icon) as public final fields. The constructor forwards the
 * binding component, root and observed-field count to ViewDataBinding, then assigns each field
 * from its argument.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupManualSelectDefaultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnAllow;
    @NonNull
    public final ImageView btnAttendance;
    @NonNull
    public final ImageView btnGoHome;
    @NonNull
    public final ImageView iconClose;

    protected PopupManualSelectDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView btnAllow, ImageView btnAttendance, ImageView btnGoHome, ImageView iconClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAllow = btnAllow;
        this.btnAttendance = btnAttendance;
        this.btnGoHome = btnGoHome;
        this.iconClose = iconClose;
    }
}
