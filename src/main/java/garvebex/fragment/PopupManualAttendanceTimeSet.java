/*
 * Shows a dialog where the user types an hour and a minute for a manual arrival or departure time.
 * When a time is accepted, it is passed to a TimeCallback as a four-digit HHmm string. newInstance
 * stores the callback on the instance and puts the state and student ID in the arguments bundle.
 * onCreateView reads these back, prefills the current time and adds input guards, and onClick
 * checks the input when OK is pressed. A time later than now is refused. For a single student, the
 * time is also checked against that student's stored arrival or departure time from the
 * Singleton's student map before the callback is called and the dialog is dismissed.
 */
package garvebex.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.PopupRegisterBinding;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.listener.TimeCallback;
import garvebex.util.TimeUtil;

public class PopupManualAttendanceTimeSet extends DialogFragment implements View.OnClickListener {

    /**
     * Both tests must pass, and ERROR is above VERBOSE, so only messages at Log.ERROR or higher
     * are printed, and only while DEV is true.
     */
    static void log(int level, String msg){
        if(DEV) {
            if(level >= Log.VERBOSE && level >= Log.ERROR){
                Log.println(level, TAG, msg);
            }
        }
    }

    private static final boolean DEV = true;
    public static final String TAG = PopupManualAttendanceTimeSet.class.getSimpleName();

    private PopupRegisterBinding binding;

    /**
     * Kept only on the instance, not in the arguments bundle, so a fragment recreated by the
     * system has it null; OK then just dismisses.
     */
    private TimeCallback timePush;

    /**
     * Says which time is being set: "STATE_ATTEND" for arrival or "STATE_HOME_CONFIRM" for
     * departure. It picks both the label text and the rules used in onClick.
     */
    private String mState;

    /**
     * Key into the Singleton's student map, or "ALL" to skip the per-student checks; null and the
     * text "null" lead to the invalid-student dialog.
     */
    private String mStudentID;

    public PopupManualAttendanceTimeSet() {
    }

    /**
     * Use this factory rather than the empty constructor, so the callback is set and both
     * arguments exist when onCreateView reads them.
     */
    public static PopupManualAttendanceTimeSet newInstance(TimeCallback timePush,String output, String studentID) {
        PopupManualAttendanceTimeSet f = new PopupManualAttendanceTimeSet();
        f.timePush = timePush;
        Bundle args = new Bundle();
        args.putString("State", output);
        args.putString("StudentID", studentID);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onClick(View view) {
        // Close only dismisses. OK validates, calls back with the HHmm time and dismisses; when
        // the input is refused, the dialog stays open.
        switch (view.getId()) {
            case R.id.PopupTimeSetClose:
                dismiss();
                break;
            case R.id.PopupTimeSetOk:
                if (timePush == null) { // 다시 만들어진 팝업에는 콜백이 없다
                    dismiss();
                    break;
                }
                // 입력한 시간이 현재 시간보다 늦으면 다시 입력받는다
                if(binding.inputOne != null && binding.inputOne.getText() != null && !binding.inputOne.getText().toString().equals("") && binding.inputOne.getText().toString().length() != 0 && binding.inputTwo != null && binding.inputTwo.getText() != null && !binding.inputTwo.getText().toString().equals("") && binding.inputTwo.getText().toString().length() != 0){

                    // Only hour and minute are compared, with no date. If it is now 14:20, an
                    // input of 14:25 or 15:00 is refused, while 14:20 or 13:59 passes.
                    int nCurrHour = Integer.parseInt(TimeUtil.getCurrentHour());
                    int nCurrMin = Integer.parseInt(TimeUtil.getCurrentMin());
                    int nInputHour = Integer.parseInt(binding.inputOne.getText().toString());
                    int nInputMin = Integer.parseInt(binding.inputTwo.getText().toString());

                    if(nCurrHour == nInputHour){
                        if(nCurrMin < nInputMin){
                            Log.d(TAG, "시간이 현재시간보다 클 수 없습니다. return 처리."+" key:");
                            Toast.makeText(getContext(), "현재 시간보다 입력한 시간이 큽니다. 다시 입력 부탁 드립니다.", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }else if(nCurrHour < nInputHour){
                        Log.d(TAG, "시간이 현재시간보다 클 수 없습니다. return 처리."+" key:");
                        Toast.makeText(getContext(), "현재 시간보다 입력한 시간이 큽니다. 다시 입력 부탁 드립니다.", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }else{
                    Toast.makeText(getContext(), "시간을 입력하세요", Toast.LENGTH_SHORT).show();
                    break;
                }

                // Pads each part to two digits: hour 9 and minute 5 become "09" and "05", so the
                // callback gets "0905".
                String sHour = "";
                String sMin = "";
                int nHour = Integer.parseInt(binding.inputOne.getText().toString());
                int nMin = Integer.parseInt(binding.inputTwo.getText().toString());

                if(nHour < 10){
                    sHour = "0" + nHour;
                }else{
                    sHour = "" + nHour;
                }

                if(nMin < 10){
                    sMin = "0" + nMin;
                }else{
                    sMin = "" + nMin;
                }

                /* 콜백으로 넘길 HHmm 형식의 시간 문자열 */
                String sResultTime = sHour + sMin;

                if(mStudentID != null && !mStudentID.equals("null") && !mStudentID.equals("ALL")){
                    BaseDataType student = Singleton.getInstance().getAllStudentData().get(mStudentID);

                    // When editing arrival, the not-attended, attended and approved-absence states
                    // take the time directly. Once departure is recorded, the new arrival must be
                    // strictly earlier than it. The status values are distinct strings, so at most
                    // one of these branches runs.
                    if(mState.equals("STATE_ATTEND")){
                        if(student.getAttendStatus().equals("STATE_NOT_ATTEND")){
                            timePush.timeCallback(sResultTime);
                            Log.d("ㅁㄴㅇㅁㄴㅇ", "최초 등원 시간 등록");
                            dismiss();
                        }
                        if(student.getAttendStatus().equals("STATE_ATTEND")){
                            timePush.timeCallback(sResultTime);
                            Log.d("ㅁㄴㅇㅁㄴㅇ", "등원만 존재하는 경우에서 시간 수정");
                            dismiss();
                        }
                        /** 등원시간은 하원시간보다 늦을 수 없다 */
                        if(student.getAttendStatus().equals("STATE_HOME_CONFIRM")){
                            // getAttendEndAt is read as HHmm: characters 0 to 2 give the hour and
                            // 2 to 4 the minute. With a stored departure of "1730", an input of
                            // 16:59 is accepted, while 17:30 or 17:45 clears both inputs and shows
                            // a dialog.
                            if(nHour < Integer.parseInt(student.getAttendEndAt().substring(0, 2))){
                                timePush.timeCallback(sResultTime);
                                Log.d("ㅁㄴㅇㅁㄴㅇ", "하원까지 완료 한 후 등원시간 수정1");
                                dismiss();
                            }else if(nHour == Integer.parseInt(student.getAttendEndAt().substring(0, 2))){

                                if(nMin < Integer.parseInt(student.getAttendEndAt().substring(2,4))){
                                    timePush.timeCallback(sResultTime);
                                    Log.d("ㅁㄴㅇㅁㄴㅇ", "하원까지 완료 한 후 등원시간 수정2");
                                    dismiss();
                                }else{
                                    binding.inputOne.getText().clear();
                                    binding.inputTwo.getText().clear();
                                    Log.d("ㅁㄴㅇㅁㄴㅇ", "등하원시간이 동일하거나 큰 경우");
                                    DefaultCheckDialog ch = new DefaultCheckDialog(getContext(),"하원시간은 등원시간보다 커야 합니다");
                                    ch.show();
                                }
                            }else {
                                binding.inputOne.getText().clear();
                                binding.inputTwo.getText().clear();
                                DefaultCheckDialog ch = new DefaultCheckDialog(getContext(),"등원시간이 하원시간보 클 수 없습니다");
                                ch.show();
                            }
                        }
                        /** 인정결석 상태를 등원 상태로 전환하도록 시간을 넘기고 닫는다 */
                        if(student.getAttendStatus().equals("STATE_ATTEND_ALLOW")){
                            timePush.timeCallback(sResultTime);
                            Log.d("ㅁㄴㅇㅁㄴㅇ", "인정결석 -> 일반등원으로 수정");
                            dismiss();
                        }
                    }

                    // Departure is only set for a student who is attended or already departed. The
                    // time must be strictly after getAttendStartAt, also read as HHmm. With an
                    // arrival of "0900", 09:00 is refused and 09:01 or 10:00 is accepted.
                    if(mState.equals("STATE_HOME_CONFIRM")){
                        if(student.getAttendStatus().equals("STATE_ATTEND") || student.getAttendStatus().equals("STATE_HOME_CONFIRM")){
                            if(nHour >= Integer.parseInt(student.getAttendStartAt().substring(0, 2))){
                                if(nHour > Integer.parseInt(student.getAttendStartAt().substring(0, 2))){
                                    timePush.timeCallback(sResultTime);
                                    Log.d("ㅁㄴㅇㅁㄴㅇ", "하원 시간 최초 등록 상황1");
                                }else if(nHour == Integer.parseInt(student.getAttendStartAt().substring(0, 2))){
                                    /** 등/하원 시간이 같은 경우 하원으로 제출 x */
                                    if(nMin > Integer.parseInt(student.getAttendStartAt().substring(2,4))){
                                        timePush.timeCallback(sResultTime);
                                        Log.d("ㅁㄴㅇㅁㄴㅇ", "하원 시간 최초 등록 상황2");
                                    }else{
                                        binding.inputOne.getText().clear();
                                        binding.inputTwo.getText().clear();
                                        DefaultCheckDialog ch = new DefaultCheckDialog(getContext(),"하원시간은 등원시간보다 커야 합니다");
                                        ch.show();
                                        return;
                                    }

                                }else{
                                    binding.inputTwo.getText().clear();
                                    DefaultCheckDialog ch = new DefaultCheckDialog(getContext(),"하원시간은 등원시간보다 커야 합니다");
                                    ch.show();
                                    binding.inputOne.getText().clear();
                                    return;
                                }
                                // Reached only after an accepted departure, because the refusal
                                // paths above return first.
                                dismiss();
                            }
                        }
                    }

                } else if("ALL".equals(mStudentID)){
                    // For "ALL" no student record is consulted, so any time not later than now is
                    // passed on.
                    timePush.timeCallback(sResultTime);
                    dismiss();
                } else {
                    DefaultCheckDialog ch = new DefaultCheckDialog(getContext(),"학생정보가 정확하지 않습니다");
                    ch.show();
                    Log.d("ㅁㄴㅇㅁㄴㅇ", "학생정보가 정확하지 않습니다.");
                }
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window background is made transparent and touches outside the dialog do not cancel
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_popup_manual_attendance_time_set, container, false);
        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        try {
            // Reading these values here means any later change to State or StudentID must go
            // through the arguments bundle that newInstance builds.
            mState = getArguments().getString("State");
            mStudentID = getArguments().getString("StudentID");
        } catch (Exception e) {
            mStudentID = "";
        }

        if(mState.equals("STATE_ATTEND")){
            binding.labelTwo.setText("등원시간");
        }else if(mState.equals("STATE_HOME_CONFIRM")){
            binding.labelTwo.setText("하원시간");
        }

        // Puts the first focus on labelOne rather than on an input; the inputs clear themselves
        // when they gain focus and would lose the prefilled time.
        binding.labelOne.setFocusableInTouchMode(true);
        binding.labelOne.requestFocus();

        // 팝업창 최초에 띄울 때 현재 시간 텍스트 창에 넣기
        binding.inputOne.setText(TimeUtil.getCurrentTimeMin().substring(0,2));
        binding.inputTwo.setText(TimeUtil.getCurrentTimeMin().substring(2, 4));


        // 입력창에 포커스가 들어오면 해당 입력창 clear
        binding.inputOne.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Clearing on focus lets a typed value replace the prefilled one instead of being
                // appended to it.
                if(b) {
                    binding.inputOne.getText().clear();
                }
            }
        });

        binding.inputTwo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b) {
                    binding.inputTwo.getText().clear();
                }
            }
        });

        // 시간 체크
        binding.inputOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Wipes the hour as soon as it leaves 0 to 23: typing "2" then "5" makes "25",
                // which is cleared. The clear calls this watcher again with empty text, which the
                // empty check skips.
                if(binding.inputOne != null && !binding.inputOne.getText().toString().equals("")) {
                    if(Integer.parseInt(binding.inputOne.getText().toString()) < 0 || Integer.parseInt(binding.inputOne.getText().toString()) > 23) {
                        binding.inputOne.getText().clear();
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // 분 체크
        binding.inputTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The same guard for minutes, limited to 0 to 59: typing "6" then "0" makes "60",
                // which is cleared.
                if(binding.inputTwo != null && !binding.inputTwo.getText().toString().equals("")) {
                    if(Integer.parseInt(binding.inputTwo.getText().toString()) < 0 || Integer.parseInt(binding.inputTwo.getText().toString()) > 59) {
                        binding.inputTwo.getText().clear();
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Both views send their clicks to onClick, which acts on the PopupTimeSetClose and
        // PopupTimeSetOk ids.
        binding.button.setOnClickListener(this::onClick);
        binding.icon.setOnClickListener(this::onClick);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps labelOne able to take focus after the dialog resumes.
        binding.labelOne.setFocusable(true);
    }
}
