/*
 * Abstract binding for the not-attendance screen. It keeps the mode-switch ToggleButton, back
 * Button, RecyclerView and title as public fields. The constructor assigns them from the
 * notAttendance-prefixed arguments, so btnBack holds notAttendanceIconBack.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NotAttendanceBinding extends ViewDataBinding {


    public final ToggleButton btnModeSwitch;
    public final Button btnBack;
    public final RecyclerView recyclerView;
    public final TextView title;


    protected NotAttendanceBinding(Object bindingComponent, View root , int localFieldCount 
            , View notAttendanceBar
            , ToggleButton notAttendanceBtnModeSwitch
            , LinearLayout notAttendanceCoordinate
            , Button notAttendanceIconBack
            , RecyclerView notAttendanceRec
            , TextView notAttendanceTitle
            ) {
        // The fields are final, so each is set exactly once, right after ViewDataBinding's
        // constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.btnModeSwitch = notAttendanceBtnModeSwitch;
        this.btnBack = notAttendanceIconBack;
        this.recyclerView = notAttendanceRec;
        this.title = notAttendanceTitle;
    }

}
