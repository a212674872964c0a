/*
 * Abstract binding for the main screen layout. Its constructor takes twenty-one views in a fixed
 * order and keeps only rootLayout, the thirteenth view argument after the local field count, as a
 * public field. Every argument is positional, so subclasses must match this order exactly.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView LatestAttendanceBar, RecyclerView LatestAttendanceRec,
      LinearLayout LatestAttendanceRecLl, TextView MainBtnAttend, ImageView MainBtnClass,
      TextView MainBtnHome, ImageView MainBtnManual, ImageView MainBtnMode,
      TextView MainBtnNotAttend, TextView MainBtnNotHome, ToggleButton MainBtnOnOff,
      ImageView MainBtnSettings, ConstraintLayout rootLayout, ImageView MainIconAlarm,
      ImageView MainIconAlarmBadge, ImageView MainIconBtStatus, ImageView MainIconRefresh,
      ImageView MainRssiPower, TextView MainTvTitle, ImageView close_list, ImageView show_hide_btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
