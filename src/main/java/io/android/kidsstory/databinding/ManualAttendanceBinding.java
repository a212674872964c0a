/*
 * Abstract binding for the manual attendance screen. It exposes the all button, back icon,
 * RecyclerView and title as public final fields, and the constructor renames each manualAttendance
 * argument to a shorter field.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ManualAttendanceBinding extends ViewDataBinding {


    public final Button btnAll;
    public final ImageView iconBack;
    public final RecyclerView recyclerView;
    public final TextView title;


    protected ManualAttendanceBinding(Object bindingComponent, View root , int localFieldCount 
            , View manualAttendanceBar
            , Button manualAttendanceBtnAll
            , ImageView manualAttendanceIconBack
            , RecyclerView manualAttendanceRec
            , TextView manualAttendanceTitle
            ) {
        // ManualAttendanceBindingImpl passes localFieldCount 0, so no observable fields are
        // tracked.
        super(bindingComponent, root, localFieldCount);
        this.btnAll = manualAttendanceBtnAll;
        this.iconBack = manualAttendanceIconBack;
        this.recyclerView = manualAttendanceRec;
        this.title = manualAttendanceTitle;
    }

}
