/*
 * Abstract binding for a selection popup. It exposes a close icon, an attendance image, an allow
 * image and a title as public final fields.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopupSelectAttendanceOnlyBinding extends ViewDataBinding {


    public final ImageView iconClose;
    public final ImageView btnAttendance;
    public final ImageView btnAllow;
    public final TextView title;


    protected PopupSelectAttendanceOnlyBinding(Object bindingComponent, View root , int localFieldCount 
            , ImageView popupSelectAttendanceOnlyBtnAllow
            , ImageView popupSelectAttendanceOnlyBtnAttendance
            , ImageView popupSelectAttendanceOnlyIconClose
            , TextView popupSelectAttendanceOnlyTitle
            ) {
        // Parameter order matters: PopupSelectAttendanceOnlyBindingImpl passes bindings[3], [2],
        // [1] and [4] in that order, so the allow image arrives first and the title last.
        super(bindingComponent, root, localFieldCount);
        this.iconClose = popupSelectAttendanceOnlyIconClose;
        this.btnAttendance = popupSelectAttendanceOnlyBtnAttendance;
        this.btnAllow = popupSelectAttendanceOnlyBtnAllow;
        this.title = popupSelectAttendanceOnlyTitle;
    }

}
