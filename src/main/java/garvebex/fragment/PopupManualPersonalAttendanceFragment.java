/*
 * Shows a dialog that records one student's arrival or departure by hand, with a chosen time and
 * reason. newInstance carries the opener's tag, a mode (STATE_ATTEND or STATE_HOME_CONFIRM) and
 * the student id. onCreateView loads the record from the Singleton's map and titles the dialog by
 * mode. Time and reason are picked in child dialogs that report back through timeCallback and
 * reasonCallback, which set checkTimeGet and checkReasonGet and refresh the OK button. OK needs
 * both; it updates start or end fields by mode and current status, stores the record, broadcasts
 * DATA_CHANGE, and closes this dialog and the opener.
 */
package garvebex.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.PopupManualPersonalAttendanceBinding;

import java.util.Date;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.listener.ReasonCallback;
import garvebex.listener.TimeCallback;
import garvebex.util.TimeUtil;
import garvebex.util.Util;

/**
 * @see 수동출석 개인별
 * student 정보를 Allstudentdata에서 불러와 셋팅
 * */

public class PopupManualPersonalAttendanceFragment extends DialogFragment implements View.OnClickListener{
    private PopupManualPersonalAttendanceBinding binding;
    /**
     * Tag of the opener, used to dismiss it after a save or on Close.
     */
    private String mFragmentName;
    private BaseDataType data;

    /**
     * Mode from the State argument. onCreateView titles only STATE_ATTEND and STATE_HOME_CONFIRM;
     * OK writes start fields for the first and end fields for the second.
     */
    private String mState;
    private String mStudentID;
    /**
     * Time as delivered by the time picker; its first four characters are read as hours and
     * minutes.
     */
    private String mTime;
    private String mReason;

    /**
     * Both flags start false and only ever turn true in this class; OK saves only when both are
     * set.
     */
    private boolean checkTimeGet = false;
    private boolean checkReasonGet = false;

    public static final String TAG = PopupManualPersonalAttendanceFragment.class.getSimpleName();
    /**
     * Prints msg under TAG only when the priority is ERROR or higher; anything lower is dropped.
     */
    static void log(int priority, String msg){
        if (priority >= android.util.Log.VERBOSE) {
            if (priority >= android.util.Log.ERROR) android.util.Log.println(priority, TAG, msg);
        }
    }

    /**
     * The student parameter is an id; it is stored as StudentID and used both to fetch the record
     * and to pass on to the time picker.
     */
    public static PopupManualPersonalAttendanceFragment newInstance(String FragmentName, String state, String student){
        PopupManualPersonalAttendanceFragment fragment = new PopupManualPersonalAttendanceFragment();
        Bundle args = new Bundle();
        args.putString("FragmentName",FragmentName);
        args.putString("State",state);
        args.putString("StudentID",student);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The check icons follow each flag separately. The OK button is enabled and clickable in both
     * branches; only its background and text colour show whether both inputs are present. A click
     * with missing input therefore still reaches onClick, which answers with a prompt.
     */
    private void okButtonChecker() {
        int color;
        if (checkReasonGet) {
            binding.PopupPersonalAttendanceQuestionCheckIcon.setVisibility(View.VISIBLE);
        }else{
            binding.PopupPersonalAttendanceQuestionCheckIcon.setVisibility(View.GONE);
        }
        if (checkTimeGet) {
            binding.PopupPersonalAttendanceTimeCheckIcon.setVisibility(View.VISIBLE);

        }else{
            binding.PopupPersonalAttendanceTimeCheckIcon.setVisibility(View.GONE);
        }

        if (checkTimeGet && checkReasonGet) {
            binding.PopupPersonalAttendanceBtnOk.setEnabled(true);
            binding.PopupPersonalAttendanceBtnOk.setClickable(true);
            binding.PopupPersonalAttendanceBtnOk.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_kiz_popup_button_enable));

            color = ContextCompat.getColor(getContext(), R.color.white);
            binding.PopupPersonalAttendanceBtnOk.setTextColor(color);
        } else {
            binding.PopupPersonalAttendanceBtnOk.setEnabled(true);
            binding.PopupPersonalAttendanceBtnOk.setClickable(true);
            binding.PopupPersonalAttendanceBtnOk.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_kiz_popup_button_disable));

            color = Color.parseColor("#bebebe");
            binding.PopupPersonalAttendanceBtnOk.setTextColor(color);
        }
    }

    @Override
    public void onClick(View view) {
        // Opener found under the tag from newInstance; null is allowed and checked on each use.
        DialogFragment fragment = (DialogFragment) getFragmentManager().findFragmentByTag(mFragmentName);

        switch (view.getId()) {
            case R.id.PopupPersonalAttendanceSetTime:
                // The time picker receives the mode and student id along with timeCallback. Both
                // pickers here are shown through the activity's fragment manager.
                PopupManualAttendanceTimeSet popupManualAttendanceTimeSet = PopupManualAttendanceTimeSet.newInstance(timeCallback, mState,mStudentID);
                popupManualAttendanceTimeSet.show(getActivity().getSupportFragmentManager().beginTransaction(), PopupManualAttendanceTimeSet.class.getName());
                break;

            case R.id.PopupPersonalAttendanceSetReason:
                PopupManualAttendanceReasonFragment popupManualAttendanceReason = PopupManualAttendanceReasonFragment.newInstance(reasonCallback);
                popupManualAttendanceReason.show(getActivity().getSupportFragmentManager().beginTransaction(), PopupManualAttendanceReasonFragment.class.getName());
                break;

            case R.id.PopupPersonalAttendanceBtnOk:
                // Without both inputs this block is skipped, and the prompts after it say which
                // input is missing.
                if(checkTimeGet && checkReasonGet) {

                    //상태가 등원대기면
                    if (mState.equals("STATE_ATTEND")) {
                        // In arrival mode the three status checks run one after another on the
                        // live status. The first one only ever sets STATE_ATTEND, which the later
                        // checks do not match, so at most one branch runs. A status other than the
                        // five checked gets no start fields, though the timestamps below are still
                        // refreshed.
                        if (data.getAttendStatus().equals("STATE_NOT_ATTEND") || data.getAttendStatus().equals("STATE_ATTEND")) {
                            data.setAttendStatus("STATE_ATTEND");
                            data.setAttendStartAt(mTime);
                            data.setAttendStartType("TYPE_SELF");
                            data.setAttendStartReason(mReason);
                        }
                        //상태가 하원대기면
                        if (data.getAttendStatus().equals("STATE_HOME_CONFIRM") || data.getAttendStatus().equals("STATE_HOME")) {
                            // Records already in a departure state keep their status; only the
                            // start time, type and reason are replaced.
                            data.setAttendStatus(data.getAttendStatus());
                            data.setAttendStartAt(mTime);
                            data.setAttendStartType("TYPE_SELF");
                            data.setAttendStartReason(mReason);
                        }
                        //상태가 인정 결석
                        if (data.getAttendStatus().equals("STATE_ATTEND_ALLOW")) {
                            // Example: a STATE_ATTEND_ALLOW record becomes STATE_ATTEND with mTime
                            // as its start, and its end fields are overwritten.
                            data.setAttendStatus("STATE_ATTEND");
                            data.setAttendStartAt(mTime);
                            data.setAttendStartType("TYPE_SELF");
                            data.setAttendStartReason(mReason);

                            // End fields are set to the literal text "null", not a Java null,
                            // replacing the end values an excused absence carries.
                            data.setAttendEndAt("null");
                            data.setAttendEndType("null");
                            data.setAttendEndReason("null");
                        }
                    }

                    if (mState.equals("STATE_HOME_CONFIRM")) {
                        // Departure mode ignores the current status: it sets STATE_HOME_CONFIRM
                        // and overwrites the end time, type and reason, leaving the start fields
                        // as they were.
                        data.setAttendStatus("STATE_HOME_CONFIRM");
                        data.setAttendEndAt(mTime);
                        data.setAttendEndType("TYPE_SELF");
                        data.setAttendEndReason(mReason);
                    }

                    // Timestamps are refreshed on every save, whichever branches matched.
                    data.setLastScanTime(TimeUtil.getUtcTimeString(new Date().getTime()));
                    data.setUpdateAt(TimeUtil.getUtcTimeString(new Date().getTime()));


                    // The map is updated before the broadcast, so listeners read the new record.
                    Singleton.getInstance().putAllStudentData(data.getStudentID(), data);

                    // 브로드캐스트 전 잠시 대기
                    try{
                        // Pauses the calling thread for 10 ms before broadcasting; if interrupted,
                        // the trace is printed and the save goes on.
                        Thread.sleep(10);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    getActivity().sendBroadcast(new Intent("DATA_CHANGE"));
                    // The opener closes before this dialog does.
                    if (fragment != null) fragment.dismiss();

                    Log.d("TAG", "GARVEBEX PersonalAttendance OnClick BtnOk:attend time : " + mTime + " Reason : "+ mReason + " StudentID : " + mStudentID);
                    dismiss();
                }
                // This also runs after a save, but both flags are true then, so no prompt shows.
                // When both inputs are missing, only the reason prompt appears.
                if(!checkReasonGet) new DefaultCheckDialog(getActivity(),"사유설정을 해주세요.").show();
                else if(!checkTimeGet) new DefaultCheckDialog(getActivity(),"시간설정을 해주세요.").show();
                break;

            // Back closes only this dialog, while Close also closes the opener.
            case R.id.PopupPersonalAttendanceIconBack :
                dismiss();
                break;

            case R.id.PopupPersonalAttendanceIconClose :
                if (fragment != null) fragment.dismiss();
                dismiss();
                break;

            default:
                break;
        }
    }
    /**
     * Receives the picked time and ignores null or empty values. It shows the time as HH:MM from
     * the first four characters, so "0930" becomes "09:30". A value shorter than four characters
     * throws StringIndexOutOfBoundsException. Any accepted value sets checkTimeGet.
     */
    private TimeCallback timeCallback = new TimeCallback() {
        @Override
        public void timeCallback(String time) {
            String selected = time;

            if (selected == null || selected.length() == 0 || selected.equals("")) return;

            mTime = selected;

            binding.PopupPersonalAttendanceSetTime.setText(mTime.substring(0,2)+":"+mTime.substring(2,4));

            checkTimeGet = true;
            okButtonChecker();
        }
    };

    /**
     * Works like the time callback, except the reason is stored before the switch. An unknown
     * value therefore replaces mReason, resets the label to the placeholder and returns without
     * touching checkReasonGet or the button. The four known reasons each set a label, two of them
     * split over two lines, and set the flag.
     */
    private ReasonCallback reasonCallback = new ReasonCallback() {
        @Override
        public void reasonCallback(String reason) {
            String selected = reason;


            if (selected == null || selected.length() == 0 || selected.equals("")) return;

            mReason = selected;

            switch (selected) {
                case "전자출결사용누락":
                    binding.PopupPersonalAttendanceSetReason.setText("전자출결\n사용누락");
                    checkReasonGet = true;
                    break;
                case "현장학습":
                    binding.PopupPersonalAttendanceSetReason.setText("현장학습");
                    checkReasonGet = true;
                    break;
                case "인식기미지참":
                    binding.PopupPersonalAttendanceSetReason.setText("인식기\n미지참");
                    checkReasonGet = true;
                    break;
                case "인식기오류":
                    binding.PopupPersonalAttendanceSetReason.setText("인식기\n오류");
                    checkReasonGet = true;
                    break;
                default:
                    binding.PopupPersonalAttendanceSetReason.setText("사유설정");
                    return;
            }
            okButtonChecker();
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DataBinding 초기화
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_popup_manual_personal_attendance, container, false);

        // 배경 투명화
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not dismiss the dialog.
        getDialog().setCanceledOnTouchOutside(false);

        // Any exception while reading the arguments is swallowed, leaving the fields it did not
        // reach null.
        try{
            mFragmentName = getArguments().getString("FragmentName");
            mState = getArguments().getString("State");
            mStudentID = getArguments().getString("StudentID");
            data = Singleton.getInstance().getAllStudentData().get(getArguments().getString("StudentID"));
        }catch(Exception e){
        }

        // Only the two known modes get a title. Any other value shows an error toast and requests
        // dismissal, and the method still goes on to fill in the student fields.
        if (mState.equals("STATE_ATTEND")) {
            binding.PopupPersonalAttendanceState.setText("등원처리");
            Log.d("TAG", "GARVEBEX STATE_ATTEND");
        } else if (mState.equals("STATE_HOME_CONFIRM")) {
            binding.PopupPersonalAttendanceState.setText("하원처리");
            Log.d("TAG", "GARVEBEX STATE_HOME_CONFIRM");
        } else {
            Toast.makeText(getContext(), "오류", Toast.LENGTH_SHORT).show();
            dismiss();
        }

        binding.PopupPersonalAttendanceClass.setText(Util.checkNullReturnUnassigned(data.getStudentClass()));
        binding.PopupPersonalAttendanceName.setText(data.getStudentName());
        String birth = data.getStudentBirth();
        // Same birth rule as the excused-absence dialog: blank unless the value is non-null,
        // non-empty and free of the text "null".
        binding.PopupPersonalAttendanceBirth.setText((birth != null && !birth.contains("null") && birth.length()!=0)?(birth):"");
        binding.PopupPersonalAttendanceAge.setText(Util.checkNullReturnUnassigned(data.getStudentAge()));

        // Reason and time use method references, while OK, back and close pass this; all of them
        // reach onClick.
        binding.PopupPersonalAttendanceSetReason.setOnClickListener(this::onClick);
        binding.PopupPersonalAttendanceSetTime.setOnClickListener(this::onClick);
        binding.PopupPersonalAttendanceBtnOk.setOnClickListener(this);
        binding.PopupPersonalAttendanceIconBack.setOnClickListener(this);
        binding.PopupPersonalAttendanceIconClose.setOnClickListener(this);

        // Focus is taken from the close icon and given to the state label.
        binding.PopupPersonalAttendanceIconClose.setFocusable(false);
        binding.PopupPersonalAttendanceState.setFocusable(true);

        Log.d("TAG", "GARVEBEX PersonalAttendance OncreateView");

        return binding.getRoot();
    }

}
