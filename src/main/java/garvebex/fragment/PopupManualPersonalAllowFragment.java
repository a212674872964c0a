/*
 * Shows a dialog that marks one student as an excused absence with a chosen reason. newInstance
 * puts the opener's dialog tag and the student id into the arguments. onCreateView loads the
 * student record from the Singleton's student map by that id and fills in name, class, age and
 * birth. Tapping the reason field opens PopupManualAllowReasonFragment, whose callback stores the
 * reason and unlocks OK. OK then rewrites the record, puts it back in the map, broadcasts
 * DATA_CHANGE, and closes both this dialog and the opener.
 */
package garvebex.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.PopupManualPersonalAllowBinding;

import java.util.Date;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.listener.ReasonCallback;
import garvebex.util.TimeUtil;
import garvebex.util.Util;

public class PopupManualPersonalAllowFragment extends DialogFragment implements View.OnClickListener{
    private PopupManualPersonalAllowBinding binding;

    /**
     * Tag of the dialog that opened this one, read from the FragmentName argument; OK and the
     * close icon use it to dismiss that dialog as well.
     */
    private String mFragmentName;
    /**
     * Raw reason string from the picker; OK copies it into both the start reason and the end
     * reason.
     */
    private String mReason;

    /**
     * Student record fetched from the Singleton map in onCreateView; it stays null until then.
     */
    private BaseDataType data;

    /**
     * Turns true once a recognised reason arrives and is never reset in this class; it gates both
     * the button look and the OK action.
     */
    private boolean checkReasonGet = false;

    /**
     * The tag and id travel as arguments rather than fields, so they are still present when the
     * framework recreates the fragment.
     */
    public static PopupManualPersonalAllowFragment newInstance(String FragmentName, String studentID){
        PopupManualPersonalAllowFragment fragment = new PopupManualPersonalAllowFragment();
        Bundle args = new Bundle();
        args.putString("FragmentName",FragmentName);
        args.putString("StudentID",studentID);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The OK button follows checkReasonGet alone. With a reason, the check icon shows and the
     * button is enabled with the enabled background and white text. Without one, the icon is
     * hidden, the button is disabled and the text is greyed.
     */
    private void okButtonChecker() {
        int color;
        if (checkReasonGet) {

            binding.PopupPersonalAllowQuestionCheckIcon.setVisibility(View.VISIBLE);
            binding.PopupPersonalAllowOk.setEnabled(true);
            binding.PopupPersonalAllowOk.setClickable(true);
            binding.PopupPersonalAllowOk.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_kiz_popup_button_enable));

            color = ContextCompat.getColor(getContext(), R.color.white);
            binding.PopupPersonalAllowOk.setTextColor(color);
        } else {
            binding.PopupPersonalAllowQuestionCheckIcon.setVisibility(View.GONE);
            binding.PopupPersonalAllowOk.setEnabled(false);
            binding.PopupPersonalAllowOk.setClickable(false);
            binding.PopupPersonalAllowOk.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_kiz_popup_button_disable));

            color = Color.parseColor("#bebebe");
            binding.PopupPersonalAllowOk.setTextColor(color);
        }
    }

    @Override
    public void onClick(View view) {
        // Opener looked up under the tag given in newInstance, through this fragment's own
        // fragment manager; it may be null, and each use below checks for that.
        DialogFragment fragment = (DialogFragment) getFragmentManager().findFragmentByTag(mFragmentName);

        switch (view.getId()) {
            case R.id.PopupPersonalAllowSetReason:

                // The picker gets reasonCallback, so the choice comes back into this dialog
                // through that callback rather than as a return value.
                PopupManualAllowReasonFragment popupManualAllowReason = PopupManualAllowReasonFragment.newInstance(reasonCallback);
                popupManualAllowReason.show(getFragmentManager().beginTransaction(), PopupManualAllowReasonFragment.class.getName());
                break;

            case R.id.PopupPersonalAllowOk:
                // The guard mirrors the button state: nothing is saved until a recognised reason
                // has been picked.
                if(checkReasonGet) {

                    // Start and end are written alike: both times get the same fixed label text
                    // instead of a clock time, both types get ATTEND_TYPE_ALLOW, and both reasons
                    // get mReason.
                    data.setAttendStatus("STATE_ATTEND_ALLOW");
                    data.setAttendStartAt("인정결석");
                    data.setAttendEndAt("인정결석");
                    data.setAttendStartType("ATTEND_TYPE_ALLOW");
                    data.setAttendEndType("ATTEND_TYPE_ALLOW");
                    data.setAttendStartReason(mReason);
                    data.setAttendEndReason(mReason);
                    // Last-scan and update times are both set to the current moment, formatted by
                    // TimeUtil.getUtcTimeString.
                    data.setLastScanTime(TimeUtil.getUtcTimeString(new Date().getTime()));
                    data.setUpdateAt(TimeUtil.getUtcTimeString(new Date().getTime()));
                    // The record is stored back under its own student id before DATA_CHANGE is
                    // broadcast, so listeners for that action see the updated map.
                    Singleton.getInstance().putAllStudentData(data.getStudentID(), data);
                    getContext().sendBroadcast(new Intent("DATA_CHANGE"));

                    // The opener closes first, then this dialog, so the user does not land back on
                    // the selection popup.
                    if (fragment != null) fragment.dismiss();
                    dismiss();
                }

                break;

            // Back closes only this dialog and leaves the opener on screen, while Close below
            // closes both.
            case R.id.PopupPersonalAllowIconBack :
                dismiss();
                break;

            case R.id.PopupPersonalAllowIconClose :
                if (fragment != null) fragment.dismiss();
                dismiss();
                break;



            default:
                break;
        }
    }

    /**
     * Receives the picker's choice and ignores null or empty input. The reason is stored before
     * the switch, so an unknown value still replaces mReason. It then only resets the label to the
     * placeholder and returns, without setting checkReasonGet or refreshing the button.
     */
    private ReasonCallback reasonCallback = new ReasonCallback() {
        @Override
        public void reasonCallback(String reason) {
            String selected = reason;

            if (selected == null || selected.length() == 0 || selected.equals("")) return;

            mReason = selected;

            // Each known reason gets a short label, some split over two lines, and sets the flag.
            // For example, "질병/부상" is shown as two lines while mReason keeps the slash form.
            switch (selected) {
                //상태가 인정 결석
                case "질병/부상":
                    binding.PopupPersonalAllowSetReason.setText("질병\n부상");
                    checkReasonGet = true;
                    break;
                case "부모의출산":
                    binding.PopupPersonalAllowSetReason.setText("부모\n출산");
                    checkReasonGet = true;
                    break;
                case "기타":
                    binding.PopupPersonalAllowSetReason.setText("기타");
                    checkReasonGet = true;
                    break;
                case "미세먼지":
                    binding.PopupPersonalAllowSetReason.setText("미세먼지");
                    checkReasonGet = true;
                    break;
                case "자연재해/재난":
                    binding.PopupPersonalAllowSetReason.setText("자연재해\n재난");
                    checkReasonGet = true;
                    break;
                case "경조사":
                    binding.PopupPersonalAllowSetReason.setText("경조사");
                    checkReasonGet = true;
                    break;
                case "부모입원":
                    binding.PopupPersonalAllowSetReason.setText("부모입원");
                    checkReasonGet = true;
                    break;
                case "입양":
                    binding.PopupPersonalAllowSetReason.setText("입양");
                    checkReasonGet = true;
                    break;
                case "모니터링대상":
                    binding.PopupPersonalAllowSetReason.setText("모니터링\n대상");
                    checkReasonGet = true;
                    break;
                default:
                    binding.PopupPersonalAllowSetReason.setText("사유설정");
                    return;
            }
            // Only the recognised cases reach this call, since the default case returns first.
            okButtonChecker();
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DataBinding 초기화
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_popup_manual_personal_allow, container, false);

        // 배경 투명화
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not dismiss the dialog, so it closes through its icons or OK.
        getDialog().setCanceledOnTouchOutside(false);

        // The arguments are read before any field is filled, because every text below comes from
        // data.
        if (getArguments() != null) {
            mFragmentName = getArguments().getString("FragmentName");
            data = Singleton.getInstance().getAllStudentData().get(getArguments().getString("StudentID"));
        }

        // Age and class go through Util.checkNullReturnUnassigned, while the name is set as it
        // stands.
        binding.PopupPersonalAllowAge.setText(Util.checkNullReturnUnassigned(data.getStudentAge()));
        String birth = data.getStudentBirth();
        // Birth is shown only when it is non-null, non-empty and does not contain the text "null";
        // for example, "nullnull" leaves the field blank.
        binding.PopupPersonalAllowBirth.setText((birth != null && !birth.contains("null") && birth.length()!=0)?(birth):"");
        binding.PopupPersonalAllowName.setText(data.getStudentName());
        binding.PopupPersonalAllowClass.setText(Util.checkNullReturnUnassigned(data.getStudentClass()));

        // All four controls share onClick, which branches on the view id.
        binding.PopupPersonalAllowIconBack.setOnClickListener(this::onClick);
        binding.PopupPersonalAllowIconClose.setOnClickListener(this::onClick);
        binding.PopupPersonalAllowOk.setOnClickListener(this::onClick);
        binding.PopupPersonalAllowSetReason.setOnClickListener(this::onClick);

        // Focus is taken from the close icon and given to the state label.
        binding.PopupPersonalAllowIconClose.setFocusable(false);
        binding.PopupPersonalAllowState.setFocusable(true);

        return binding.getRoot();
    }

}
