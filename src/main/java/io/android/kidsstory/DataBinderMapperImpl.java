/*
 * Maps Android layout resource ids to the data binding objects that wrap inflated views, so
 * binding code can turn a layout id plus a root view into a typed binding. A static table first
 * turns each known R.layout id into a compact internal number from 1 to 53. getDataBinder then
 * checks that the view carries a tag and picks one of two factory methods by that number. The
 * factory builds the matching binding only if the view's tag equals the exact string expected for
 * that layout. getLayoutId goes the other way, from a tag string back to the R.layout id, through
 * a separate map, and convertBrIdToString resolves binding variable ids to names; every table is
 * filled once in a static initializer and only read afterward.
 */
package io.android.kidsstory;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.android.kidsstory.databinding.AlarmAttendanceBindingImpl;
import io.android.kidsstory.databinding.AlarmHomeBinding;
import io.android.kidsstory.databinding.AlarmRecItemBinding;
import io.android.kidsstory.databinding.AlarmRecItemBindingImpl;
import io.android.kidsstory.databinding.AllTagInfoItemBindingImpl;
import io.android.kidsstory.databinding.ClassBindingImpl;
import io.android.kidsstory.databinding.ClassRecItemBindingImpl;
import io.android.kidsstory.databinding.ClassSelectBinding;
import io.android.kidsstory.databinding.ClassSelectRecItemBindingImpl;
import io.android.kidsstory.databinding.ContainerLayoutBindingImpl;
import io.android.kidsstory.databinding.CustomBeaconTagDetectInfoBindingImpl;
import io.android.kidsstory.databinding.CustomMainAttendanceCountBindingImpl;
import io.android.kidsstory.databinding.CustomMainGoHomeCountBindingImpl;
import io.android.kidsstory.databinding.CustomMainBinding;
import io.android.kidsstory.databinding.CustomNfcTagDetectInfoBindingImpl;
import io.android.kidsstory.databinding.CustomTagInfoBindingImpl;
import io.android.kidsstory.databinding.FrameLayoutBinding;
import io.android.kidsstory.databinding.LinearRootBindingImpl;
import io.android.kidsstory.databinding.LoadingDlgBindingImpl;
import io.android.kidsstory.databinding.MainBindingImpl;
import io.android.kidsstory.databinding.MainIconCountBindingImpl;
import io.android.kidsstory.databinding.MainSwitchBindingImpl;
import io.android.kidsstory.databinding.ManualAttendanceBindingImpl;
import io.android.kidsstory.databinding.ManualRecItemBindingImpl;
import io.android.kidsstory.databinding.NotAttendanceBindingImpl;
import io.android.kidsstory.databinding.NotRecItemBindingImpl;
import io.android.kidsstory.databinding.PersonalTagInfoBindingImpl;
import io.android.kidsstory.databinding.PopupAllowBindingImpl;
import io.android.kidsstory.databinding.PopupAttendanceBindingImpl;
import io.android.kidsstory.databinding.PopupClassAllowBinding;
import io.android.kidsstory.databinding.PopupClassAttendanceBinding;
import io.android.kidsstory.databinding.PopupDefaultBindingImpl;
import io.android.kidsstory.databinding.PopupDefaultCheckBindingImpl;
import io.android.kidsstory.databinding.PopupLogoutBindingImpl;
import io.android.kidsstory.databinding.PopupManualSelectDefaultBindingImpl;
import io.android.kidsstory.databinding.PopupOverWriteBindingImpl;
import io.android.kidsstory.databinding.PopupPersonalAllowBindingImpl;
import io.android.kidsstory.databinding.PopupPersonalAttendanceBindingImpl;
import io.android.kidsstory.databinding.PopupRegisterBeaconBindingImpl;
import io.android.kidsstory.databinding.PopupRegisterNfcBindingImpl;
import io.android.kidsstory.databinding.PopupRegisterTagBindingImpl;
import io.android.kidsstory.databinding.PopupSelectAttendanceOnlyBindingImpl;
import io.android.kidsstory.databinding.PopupSettingTimeBindingImpl;
import io.android.kidsstory.databinding.PopupTimeSetBinding;
import io.android.kidsstory.databinding.PopupUnregisterCompleteBindingImpl;
import io.android.kidsstory.databinding.PopupUnregisterTagBinding;
import io.android.kidsstory.databinding.PopupUnregisterTagCheckBinding;
import io.android.kidsstory.databinding.RegisterNfcBindingImpl;
import io.android.kidsstory.databinding.RootLinearLayoutBindingImpl;
import io.android.kidsstory.databinding.SettingBindingImpl;
import io.android.kidsstory.databinding.TagInfoBinding;
import io.android.kidsstory.databinding.TimePickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and holds no instance state; every method
 * works from the static tables, so any instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Translates an R.layout resource id into this class's own dense number 1..53.
   * SparseIntArray.get yields 0 for an unregistered id, so numbering starts at 1 and callers treat
   * 0 as "not a layout this mapper knows". The 53 is an initial capacity matching the entry count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Entries run in the same order as the cases of the two factory methods. A new layout needs
    // three things: the next free number here, a matching case in the group that number falls
    // into, and a tag entry in InnerLayoutIdLookup. Without all of them getDataBinder cannot
    // produce a binding for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_tag_info, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attend, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_select, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_container, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_not_home, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_tag_info, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_card, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_beacon_tag_detect_info, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_card_tag_detect_info, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_main_alarm_icon, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_main_attendance, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_main_gohome, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_main_not_attendance, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tag_info_bottom, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tag_info_top, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_timepicker, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_default_check, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_default_image_check, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_list, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_logout, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_manual_allow_reason, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_manual_attendance_reason, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_manual_attendance_time_set, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_manual_class_allow, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_manual_class_attendance, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_manual_personal_allow, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_manual_personal_attendance, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_manual_select_attendance_only, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_manual_select_default, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_overwrite_check, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_register_beacon_check, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_register_card_check, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_register_tag, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_settings_time_set, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_unregister_complete, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_unregister_tag, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_unregister_tag_check, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_name, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_select, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manual, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_not, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_check, 50);
    // Numbers 51 to 53 lie past the first block of fifty, so they are served by
    // createSecondGroupBinding rather than createFirstGroupBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_attend_list_bar, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_attend_manager_bar, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_manager_bar, 53);
  }

  /**
   * Builds the binding for internal numbers 1 through 50. Each case accepts the view only when its
   * tag is exactly the String expected for that same layout. Because equals is called on the
   * literal, a tag of another type, a different string or null fails the test and throws
   * IllegalArgumentException rather than a NullPointerException. A number outside 1..50 matches no
   * case and falls through to return null.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch keys on the internal number from INTERNAL_LAYOUT_ID_LOOKUP, not on the R.layout
    // id, because resource ids are large values not known to be consecutive while the internal
    // numbers are dense.
    switch(internalId) {
      case  1: {
        // Example: a view inflated from activity_all_tag_info reaches here as number 1 and passes
        // only if its tag is exactly "layout/activity_all_tag_info_0"; a tag naming any other
        // layout throws just below.
        if ("layout/activity_all_tag_info_0".equals(tag)) {
          // The fully qualified name is used because AllTagInfoBindingImpl is not among the
          // imports; it is a different class from AllTagInfoItemBindingImpl, which case 50 builds
          // for item_tag_check.
          return new io.android.kidsstory.databinding.AllTagInfoBindingImpl(component, view);
        }
        // Reached when the layout id and the view's tag disagree, for example a view from another
        // layout passed with this layout's id; the message carries the received tag as it stands.
        throw new IllegalArgumentException("The tag for activity_all_tag_info is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_attend_0".equals(tag)) {
          // Each case constructs exactly one binding class and passes the component and view
          // straight to its constructor. The pairing of layout to class is fixed only here, so a
          // layout's binding type changes only by editing its case.
          return new AlarmAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attend is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_class_0".equals(tag)) {
          return new ClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_class_select_0".equals(tag)) {
          return new ClassSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_select is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_home_0".equals(tag)) {
          return new AlarmHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_main_container_0".equals(tag)) {
          return new FrameLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_container is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_manual_0".equals(tag)) {
          return new ManualAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manual is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_not_home_0".equals(tag)) {
          return new NotAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_not_home is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_personal_tag_info_0".equals(tag)) {
          return new PersonalTagInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_tag_info is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_register_card_0".equals(tag)) {
          return new RegisterNfcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_card is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/custom_beacon_tag_detect_info_0".equals(tag)) {
          return new CustomBeaconTagDetectInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_beacon_tag_detect_info is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/custom_card_tag_detect_info_0".equals(tag)) {
          return new CustomNfcTagDetectInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_card_tag_detect_info is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/custom_main_alarm_icon_0".equals(tag)) {
          return new MainIconCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_main_alarm_icon is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/custom_main_attendance_0".equals(tag)) {
          return new CustomMainAttendanceCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_main_attendance is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/custom_main_gohome_0".equals(tag)) {
          return new CustomMainGoHomeCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_main_gohome is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/custom_main_not_attendance_0".equals(tag)) {
          return new CustomMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_main_not_attendance is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/custom_tag_info_bottom_0".equals(tag)) {
          return new TagInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_tag_info_bottom is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/custom_tag_info_top_0".equals(tag)) {
          return new CustomTagInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_tag_info_top is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/custom_timepicker_0".equals(tag)) {
          return new TimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_timepicker is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/dialog_default_check_0".equals(tag)) {
          return new PopupDefaultCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_default_check is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/dialog_default_image_check_0".equals(tag)) {
          return new PopupDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_default_image_check is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new LoadingDlgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new MainSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_main_list_0".equals(tag)) {
          return new MainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_list is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_popup_logout_0".equals(tag)) {
          return new PopupLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_logout is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_popup_manual_allow_reason_0".equals(tag)) {
          return new PopupAllowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_manual_allow_reason is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_popup_manual_attendance_reason_0".equals(tag)) {
          return new PopupAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_manual_attendance_reason is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_popup_manual_attendance_time_set_0".equals(tag)) {
          return new PopupTimeSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_manual_attendance_time_set is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_popup_manual_class_allow_0".equals(tag)) {
          return new PopupClassAllowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_manual_class_allow is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_popup_manual_class_attendance_0".equals(tag)) {
          return new PopupClassAttendanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_manual_class_attendance is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_popup_manual_personal_allow_0".equals(tag)) {
          return new PopupPersonalAllowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_manual_personal_allow is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_popup_manual_personal_attendance_0".equals(tag)) {
          return new PopupPersonalAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_manual_personal_attendance is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_popup_manual_select_attendance_only_0".equals(tag)) {
          return new PopupSelectAttendanceOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_manual_select_attendance_only is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_popup_manual_select_default_0".equals(tag)) {
          return new PopupManualSelectDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_manual_select_default is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_popup_overwrite_check_0".equals(tag)) {
          return new PopupOverWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_overwrite_check is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_popup_register_beacon_check_0".equals(tag)) {
          return new PopupRegisterBeaconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_register_beacon_check is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_popup_register_card_check_0".equals(tag)) {
          return new PopupRegisterNfcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_register_card_check is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_popup_register_tag_0".equals(tag)) {
          return new PopupRegisterTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_register_tag is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_popup_settings_time_set_0".equals(tag)) {
          return new PopupSettingTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_settings_time_set is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_popup_unregister_complete_0".equals(tag)) {
          return new PopupUnregisterCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_unregister_complete is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_popup_unregister_tag_0".equals(tag)) {
          return new PopupUnregisterTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_unregister_tag is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_popup_unregister_tag_check_0".equals(tag)) {
          return new PopupUnregisterTagCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_unregister_tag_check is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/item_alarm_0".equals(tag)) {
          // Numbers 44 and 45 build two distinct classes, AlarmRecItemBinding and
          // AlarmRecItemBindingImpl. The class chosen depends only on the number, so swapping
          // these cases would hand callers the other type.
          return new AlarmRecItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/item_alarm_name_0".equals(tag)) {
          return new AlarmRecItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm_name is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/item_class_0".equals(tag)) {
          return new ClassRecItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/item_class_select_0".equals(tag)) {
          return new ClassSelectRecItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_select is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/item_manual_0".equals(tag)) {
          return new ManualRecItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manual is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/item_not_0".equals(tag)) {
          return new NotRecItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_not is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/item_tag_check_0".equals(tag)) {
          // Number 50 is the last one the first group can hold; the next layout in table order,
          // view_attend_list_bar, therefore lands in the second group as 51.
          return new AllTagInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_check is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers that match no case. getDataBinder never sends such a number here,
    // but a direct call with 0 or 51..53 gets null instead of an exception.
    return null;
  }

  /**
   * Applies the same exact-tag check as createFirstGroupBinding, for internal numbers 51 through
   * 53; any other number returns null.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder routes numbers 51..100 here by its block-of-fifty arithmetic. A number of 101
    // or more would compute to group 2, which has no case and yields null.
    switch(internalId) {
      case  51: {
        if ("layout/view_attend_list_bar_0".equals(tag)) {
          // Number 51 requires the tag "layout/view_attend_list_bar_0"; any other tag, including
          // one from a first-group layout, throws below.
          return new RootLinearLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_attend_list_bar is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/view_attend_manager_bar_0".equals(tag)) {
          return new ContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_attend_manager_bar is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/view_home_manager_bar_0".equals(tag)) {
          // Number 53 is the highest assigned and matches the capacity of 53 given to both lookup
          // tables.
          return new LinearRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_manager_bar is invalid. Received: " + tag);
      }
    }
    // Falls through to null when the number is outside 51..53.
    return null;
  }

  /**
   * Single-root entry point. It resolves the layout id to an internal number and returns null for
   * layouts absent from the table. It then insists the root view has a tag and delegates to the
   * factory for the number's group; an IllegalArgumentException from a factory propagates
   * unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // get returns 0 when layoutId is unknown, and since internal numbers start at 1, the test
    // below treats only positive values as registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view passed with a foreign
      // layout id returns null instead of throwing.
      final Object tag = view.getTag();
      // A known layout with an untagged root is a hard error: a RuntimeException here, not null,
      // since the factory needs the tag to confirm which layout the view came from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per factory method
      switch((localizedLayoutId - 1) / 50) {
        // (n - 1) / 50 uses integer division. Number 1 gives 0/50 = 0, number 50 gives 49/50 = 0,
        // number 51 gives 50/50 = 1 and number 53 gives 52/50 = 1. So 1..50 go to the first group
        // and 51..53 to the second.
        case 0: {
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unknown layouts, and any group index without a case, end here with null.
    return null;
  }

  /**
   * Multi-root variant taking an array of views. It looks the layout up and requires the first
   * view to carry a tag when the layout is known. It builds no binding for any layout listed in
   * this class and returns null on every path that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is never
    // read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 again means the layout is not registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are not examined at
      // all.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw reaches this null, whether or not the layout was found.
    return null;
  }

  /**
   * The returned list names one further mapper, from the AndroidX data binding base adapters
   * package, for the data binding library to consult alongside this one. A fresh list and a fresh
   * instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the variable name for a binding variable id by looking it up in InnerBrLookup.
   * SparseArray.get returns null for an id never put, so only id 0 resolves, to "_all"; every
   * other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Inverse of the layout tables: turns a root view tag string into its R.layout id, for example
   * "layout/item_manual_0" gives R.layout.item_manual.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, which also avoids initializing
    // InnerLayoutIdLookup. 0 is the same value returned for an unknown tag, so callers cannot tell
    // the two cases apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key; the null test on the next line keeps the
    // unboxing of tmpVal from throwing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeps the id-to-name table for binding variables in a nested class, so it is filled on the
   * first convertBrIdToString call rather than when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 1 for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry and maps to "_all"; no other variable ids are registered here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table, also in a nested class, so it is built only on the first getLayoutId call
   * that passes a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout, 53 in all. Its keys must match the literals compared in the
     * factory methods character for character, because getLayoutId and the factories identify the
     * same layout by those strings.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Keys are the full tag strings exactly as the factories compare them; a key differing by
      // one character makes getLayoutId return 0 for the real tag.
      sKeys.put("layout/activity_all_tag_info_0", R.layout.activity_all_tag_info);
      sKeys.put("layout/activity_attend_0", R.layout.activity_attend);
      sKeys.put("layout/activity_class_0", R.layout.activity_class);
      sKeys.put("layout/activity_class_select_0", R.layout.activity_class_select);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_main_container_0", R.layout.activity_main_container);
      sKeys.put("layout/activity_manual_0", R.layout.activity_manual);
      sKeys.put("layout/activity_not_home_0", R.layout.activity_not_home);
      sKeys.put("layout/activity_personal_tag_info_0", R.layout.activity_personal_tag_info);
      sKeys.put("layout/activity_register_card_0", R.layout.activity_register_card);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/custom_beacon_tag_detect_info_0", R.layout.custom_beacon_tag_detect_info);
      sKeys.put("layout/custom_card_tag_detect_info_0", R.layout.custom_card_tag_detect_info);
      sKeys.put("layout/custom_main_alarm_icon_0", R.layout.custom_main_alarm_icon);
      sKeys.put("layout/custom_main_attendance_0", R.layout.custom_main_attendance);
      sKeys.put("layout/custom_main_gohome_0", R.layout.custom_main_gohome);
      sKeys.put("layout/custom_main_not_attendance_0", R.layout.custom_main_not_attendance);
      sKeys.put("layout/custom_tag_info_bottom_0", R.layout.custom_tag_info_bottom);
      sKeys.put("layout/custom_tag_info_top_0", R.layout.custom_tag_info_top);
      sKeys.put("layout/custom_timepicker_0", R.layout.custom_timepicker);
      sKeys.put("layout/dialog_default_check_0", R.layout.dialog_default_check);
      sKeys.put("layout/dialog_default_image_check_0", R.layout.dialog_default_image_check);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_main_list_0", R.layout.fragment_main_list);
      sKeys.put("layout/fragment_popup_logout_0", R.layout.fragment_popup_logout);
      sKeys.put("layout/fragment_popup_manual_allow_reason_0", R.layout.fragment_popup_manual_allow_reason);
      sKeys.put("layout/fragment_popup_manual_attendance_reason_0", R.layout.fragment_popup_manual_attendance_reason);
      sKeys.put("layout/fragment_popup_manual_attendance_time_set_0", R.layout.fragment_popup_manual_attendance_time_set);
      sKeys.put("layout/fragment_popup_manual_class_allow_0", R.layout.fragment_popup_manual_class_allow);
      sKeys.put("layout/fragment_popup_manual_class_attendance_0", R.layout.fragment_popup_manual_class_attendance);
      sKeys.put("layout/fragment_popup_manual_personal_allow_0", R.layout.fragment_popup_manual_personal_allow);
      sKeys.put("layout/fragment_popup_manual_personal_attendance_0", R.layout.fragment_popup_manual_personal_attendance);
      sKeys.put("layout/fragment_popup_manual_select_attendance_only_0", R.layout.fragment_popup_manual_select_attendance_only);
      sKeys.put("layout/fragment_popup_manual_select_default_0", R.layout.fragment_popup_manual_select_default);
      sKeys.put("layout/fragment_popup_overwrite_check_0", R.layout.fragment_popup_overwrite_check);
      sKeys.put("layout/fragment_popup_register_beacon_check_0", R.layout.fragment_popup_register_beacon_check);
      sKeys.put("layout/fragment_popup_register_card_check_0", R.layout.fragment_popup_register_card_check);
      sKeys.put("layout/fragment_popup_register_tag_0", R.layout.fragment_popup_register_tag);
      sKeys.put("layout/fragment_popup_settings_time_set_0", R.layout.fragment_popup_settings_time_set);
      sKeys.put("layout/fragment_popup_unregister_complete_0", R.layout.fragment_popup_unregister_complete);
      sKeys.put("layout/fragment_popup_unregister_tag_0", R.layout.fragment_popup_unregister_tag);
      sKeys.put("layout/fragment_popup_unregister_tag_check_0", R.layout.fragment_popup_unregister_tag_check);
      sKeys.put("layout/item_alarm_0", R.layout.item_alarm);
      sKeys.put("layout/item_alarm_name_0", R.layout.item_alarm_name);
      sKeys.put("layout/item_class_0", R.layout.item_class);
      sKeys.put("layout/item_class_select_0", R.layout.item_class_select);
      sKeys.put("layout/item_manual_0", R.layout.item_manual);
      sKeys.put("layout/item_not_0", R.layout.item_not);
      sKeys.put("layout/item_tag_check_0", R.layout.item_tag_check);
      // The three bar layouts registered last here are the ones numbered 51..53 in
      // INTERNAL_LAYOUT_ID_LOOKUP and built by createSecondGroupBinding.
      sKeys.put("layout/view_attend_list_bar_0", R.layout.view_attend_list_bar);
      sKeys.put("layout/view_attend_manager_bar_0", R.layout.view_attend_manager_bar);
      // This final entry mirrors internal number 53; both layout tables end with
      // view_home_manager_bar, keeping their entry counts equal.
      sKeys.put("layout/view_home_manager_bar_0", R.layout.view_home_manager_bar);
    }
  }
}
