/*
 * Records arrival or departure times for every student of one age and class in the shared
 * singleton store. newInstance passes the state ("STATE_ATTEND" or "STATE_HOME_CONFIRM") along
 * with the caller's tag, age, class and overwrite flag, and onCreateView loads the roster into
 * classData. The user must pick both a reason and a time through two child popups, whose callbacks
 * fill mReason and mTime and enable OK through okButtonChecker. OK checks each student against
 * their stored times, writes the accepted records back, broadcasts "DATA_CHANGE", and closes this
 * dialog and the caller.
 */
package garvebex.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.PopupClassAttendanceBindingBase;

import java.util.ArrayList;
import java.util.Date;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.listener.ReasonCallback;
import garvebex.listener.TimeCallback;
import garvebex.util.TimeUtil;
import garvebex.util.Util;

public class PopupManualClassAttendanceFragment extends DialogFragment implements View.OnClickListener {

    private PopupClassAttendanceBindingBase binding;
    private String mFragmentName;
    /**
     * onCreateView shows an error toast and dismisses the dialog for any other value.
     */
    private String mState;      // 등원 : "STATE_ATTEND" , 하원 : "STATE_HOME_CONFIRM"
    /**
     * With overwrite, stored times are replaced unless the new time would break start-before-end
     * order. Without it, students who already have the relevant time are skipped.
     */
    private boolean overWriteCheck;

    private String mStudentID;
    private String mAge;
    private String mClass;
    private ArrayList<BaseDataType> classData = new ArrayList<>();
    /**
     * Students skipped because they already have a record or are absent.
     */
    private ArrayList<BaseDataType> notValidateData = new ArrayList<>();
    /**
     * Students rejected because the chosen time conflicts with their stored time. An entry in
     * either list suppresses the completion dialog.
     */
    private ArrayList<BaseDataType> errorData = new ArrayList<>();

    private boolean checkTimeGet = false;
    private boolean checkReasonGet = false;
    /**
     * Hours followed by minutes, such as "0930", as the display split in timeCallback shows. It is
     * compared numerically with stored times.
     */
    private String mTime;
    private String mReason;

    public static PopupManualClassAttendanceFragment newInstance(String fragmentName, String state, String studentAge, String studentClass, boolean overWriteCheck) {
        PopupManualClassAttendanceFragment popupFragment = new PopupManualClassAttendanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FragmentName", fragmentName);
        bundle.putString("State", state);
        bundle.putString("StudentAge", studentAge);
        bundle.putString("StudentClass", studentClass);
        // Stored under "Check", which is the key onCreateView reads.
        bundle.putBoolean("Check", overWriteCheck);
        popupFragment.setArguments(bundle);
        return popupFragment;
    }

    /**
     * OK becomes usable only when both a reason and a time have arrived. Each check icon follows
     * its own flag.
     */
    private void okButtonChecker(){
        if(checkReasonGet){
            binding.reasonCheckIcon.setVisibility(View.VISIBLE);
        }else{
            binding.reasonCheckIcon.setVisibility(View.GONE);
        }

        if(checkTimeGet){
            binding.timeCheckIcon.setVisibility(View.VISIBLE);
        }else{
            binding.timeCheckIcon.setVisibility(View.GONE);
        }
        if(checkTimeGet && checkReasonGet){
            binding.okButton.setEnabled(true);
            binding.okButton.setClickable(true);
            binding.okButton.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.ic_kiz_popup_button_enable));
            binding.okButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }else{
            binding.okButton.setEnabled(false);
            binding.okButton.setClickable(false);
            binding.okButton.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.ic_kiz_popup_button_disable));
            binding.okButton.setTextColor(Color.parseColor("#bebebe"));
        }
    }
    @Override
    public void onClick(View v) {
        // Finds the dialog that opened this one; exit and OK dismiss it together with this one.
        DialogFragment getYourDialogPopUpFragment = (DialogFragment)this.getActivity().getSupportFragmentManager().findFragmentByTag(mFragmentName);
        if(v == binding.exitButton){
            getYourDialogPopUpFragment.dismiss();
            dismiss();
        } else if(v == binding.cancelButton){
            dismiss();
        } else if(v == binding.reasonButton){
            PopupManualAttendanceReasonFragment.newInstance(reasonCallback).show((getActivity().getSupportFragmentManager().beginTransaction()), PopupManualAttendanceReasonFragment.class.getName());
        } else if(v == binding.timeButton){
            // Passes mState and "ALL" to the time popup; the chosen time comes back through
            // timeCallback.
            PopupManualAttendanceTimeSet.newInstance(timeCallback,mState,"ALL").show((getActivity().getSupportFragmentManager().beginTransaction()), PopupManualAttendanceTimeSet.class.getName());
        } else if(v == binding.okButton){

            // Students are handled one at a time, and continue skips the write for a rejected
            // student without stopping the batch.
            for(int i = 0; i < classData.size(); i++){
                if(mState.equals("STATE_ATTEND")){
                    // 등원 처리
                    if (overWriteCheck) {    // 기존 출석 데이터가 있어도 새로 덮어 씌운다.
                        // -> 등하원 정보가 있고, 등하원 시간테이블과 비교하여 step을 정상적으로 밟지 않을 경우에는 기록하지 않는다.
                        if (!(classData.get(i).getAttendEndAt() == null || classData.get(i).getAttendEndAt().equals("null") || classData.get(i).getAttendStartAt().equals("인정결석") || classData.get(i).getAttendEndAt().equals("인정결석"))) {
                            // ## 기존 등하원 데이터 보다 늦은 시간일 경우 처리하지 않는다.
                            if (Integer.parseInt(mTime) >= Integer.parseInt(classData.get(i).getAttendEndAt())) {
                                errorData.add(classData.get(i));
                                continue;
                            }
                        }
                    }else{     // 기존 데이터가 있으면 추가 기록하지 않는다.
                        // Without overwrite, any stored start time other than null or "null" skips
                        // the student.
                        if (!(classData.get(i).getAttendStartAt() == null || classData.get(i).getAttendStartAt().equals("null"))) {
                            // ## 등하원 정보가 있는 학생은 새로 기록하지 않는다.
                            notValidateData.add(classData.get(i));
                            continue;
                        }
                    }
                    // ## 등원처리
                    // # 인정결석 전처리
                    if(classData.get(i).getAttendStatus().equals("STATE_ATTEND_ALLOW")){
                        classData.get(i).setAttendEndAt("null");
                        classData.get(i).setAttendEndType("null");
                        classData.get(i).setAttendEndReason("null");
                    }

                    /*
                     * 하원상태의 경우, 하원상태 유지
                     */
                    classData.get(i).setAttendStatus(classData.get(i).getAttendStatus().equals("STATE_HOME") || classData.get(i).getAttendStatus().equals("STATE_HOME_CONFIRM")?classData.get(i).getAttendStatus():"STATE_ATTEND");
                    classData.get(i).setAttendStartAt(mTime);
                    classData.get(i).setAttendStartType("TYPE_SELF");
                    classData.get(i).setAttendStartReason(mReason);
                    classData.get(i).setLastScanTime(TimeUtil.getUtcTimeString((new Date()).getTime()));
                    classData.get(i).setUpdateAt(TimeUtil.getUtcTimeString((new Date()).getTime()));
                }else if(mState.equals("STATE_HOME_CONFIRM")){
                    // 하원 처리
                    // -> 결석 학생은 하원로직 처리를 하지 않는다.
                    if(classData.get(i).getAttendStatus().equals("STATE_NOT_ATTEND")){
                        notValidateData.add(classData.get(i));
                        continue;
                    }

                    if(overWriteCheck) {    // 기존 등/하원 데이터가 있어도 새로 덮어 씌운다.
                        // -> 등하원 정보가 있고, 등하원 시간테이블과 비교하여 step을 정상적으로 밟지 않을 경우에는 기록하지 않는다.
                        if(!(classData.get(i).getAttendStartAt() == null || classData.get(i).getAttendStartAt().equals("null") || classData.get(i).getAttendStartAt().equals("인정결석") || "인정결석".equals(classData.get(i).getAttendEndAt()))) {
                            // ## 기존 등하원 데이터 보다 빠른 시간일 경우 처리하지 않는다.
                            if(Integer.parseInt(classData.get(i).getAttendStartAt()) >= Integer.parseInt(mTime)){
                                errorData.add(classData.get(i));
                                continue;
                            }
                        }
                    }else{     // 기존 데이터가 있으면 추가 기록하지 않는다.
                        // Without overwrite, an existing end time skips the student.
                        if(!(classData.get(i).getAttendEndAt() == null || classData.get(i).getAttendEndAt().equals("null"))) {
                            // ## 하원 정보가 있는 학생은 새로 기록하지 않는다.
                            notValidateData.add(classData.get(i));
                            continue;
                        }
                    }
                    // ## 하원처리
                    classData.get(i).setAttendStatus("STATE_HOME_CONFIRM");
                    classData.get(i).setAttendEndAt(mTime);
                    classData.get(i).setAttendEndType("TYPE_SELF");
                    classData.get(i).setAttendEndReason(mReason);
                    classData.get(i).setLastScanTime(TimeUtil.getUtcTimeString((new Date()).getTime()));

                    classData.get(i).setUpdateAt(TimeUtil.getUtcTimeString((new Date()).getTime()));
                }
                // Each written record is logged and then replaces the singleton's entry for its
                // student ID.
                classData.get(i).LogData();
                Singleton.getInstance().putAllStudentData(classData.get(i).getStudentID(),classData.get(i));
            }
            // For example, a roster of 8 with no skips shows "8명 출결 처리 완료". This message appears
            // before the broadcast is sent.
            if(notValidateData.size() <= 0 && errorData.size() <= 0){
                new DefaultCheckDialog(getActivity(),classData.size()+"명 출결 처리 완료").show();
            }
            getActivity().sendBroadcast(new Intent("DATA_CHANGE"));
            getYourDialogPopUpFragment.dismiss();
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_popup_manual_class_attendance,container,false);
        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        if (getArguments() != null) {
            mFragmentName = getArguments().getString("FragmentName");
            mState = getArguments().getString("State");

            mAge = getArguments().getString("StudentAge");
            mClass = getArguments().getString("StudentClass");

            overWriteCheck = getArguments().getBoolean("Check");

            // For departures, the roster is built straight from the singleton's class map, with
            // each listed ID looked up in the student data; arrivals go through the Util helpers.
            // Both paths append to classData without clearing it.
            if(mState.equals("STATE_HOME_CONFIRM")){
                for(int i = 0; i < ((ArrayList<?>)(Singleton.getInstance().getAllClassData().get(mAge)).get(mClass)).size(); i++){
                    classData.add(Singleton.getInstance().getAllStudentData().get((((ArrayList<?>)(Singleton.getInstance().getAllClassData().get(mAge)).get(mClass)).get(i))));
                }
            }else{
                classData.addAll(Util.IDListToDataList(Util.getStudentByClass(mAge,mClass)));
            }
        }

        if(mState.equals("STATE_ATTEND")){
            binding.titleText.setText("등원처리");
        }else if(mState.equals("STATE_HOME_CONFIRM")){
            binding.titleText.setText("하원처리");
        }else{
            // An unknown state closes the dialog right after the toast.
            Toast.makeText(getContext(), "오류", Toast.LENGTH_SHORT).show();
            dismiss();
        }

        binding.ageText.setText(Util.checkNullReturnUnassigned(mAge));
        binding.classText.setText(Util.checkNullReturnUnassigned(mClass));
        binding.titleClassText.setText(Util.checkNullReturnUnassigned(mClass));

        binding.okButton.setOnClickListener(this::onClick);
        binding.reasonButton.setOnClickListener(this::onClick);
        binding.timeButton.setOnClickListener(this::onClick);

        binding.cancelButton.setOnClickListener(this::onClick);
        binding.exitButton.setOnClickListener(this::onClick);
        binding.okButton.setFocusable(false);
        binding.titleText.setFocusable(true);

        return binding.getRoot();
    }

    /**
     * Only the four attendance reasons below enable OK. mReason is stored before that check, so an
     * unlisted reason still replaces the value written on OK.
     */
    private ReasonCallback reasonCallback = new ReasonCallback() {
        @Override
        public void reasonCallback(String reason) {
            /*
             * 나가기 사유를 입력하거나 선택하지 않고 현재창 유지
             */
            if(reason == null || reason.length() == 0 || reason.equals(""))
                return;
            mReason = reason;

            /*
             * 화면보정을 위해 /를 사용하는 경우 줄바꿈 처리
             */
            if(reason.equals("전자출결사용누락") ||reason.equals("현장학습") ||reason.equals("인식기미지참") ||reason.equals("인식기오류") ) {
                // Longer reasons get a line break so the label fits the button; for example,
                // "인식기미지참" shows as two lines.
                if(reason.equals("전자출결사용누락")){
                    binding.reasonButton.setText("전자출결\n사용누락");
                }
                else if(reason.equals("현장학습")){
                    binding.reasonButton.setText("현장학습");
                }
                else if(reason.equals("인식기미지참")){
                    binding.reasonButton.setText("인식기\n미지참");
                }
                else{
                    binding.reasonButton.setText("인식기\n오류");
                }

                checkReasonGet = true;
                okButtonChecker();
            }
            else {  // 위의 경우가 아닌 comm 스트링
                // An unlisted reason resets the label and leaves checkReasonGet as it was.
                binding.reasonButton.setText("사유설정");
            }
        }
    };
    /**
     * Receives the time chosen in the time popup and ignores null or empty input.
     */
    private TimeCallback timeCallback = new TimeCallback() {
        @Override
        public void timeCallback(String time) {
            if(time == null || time.length() == 0 || time.equals(""))
                return;
            mTime = time;
            // The time must have at least four characters; for example, "0930" is shown as
            // "09:30".
            binding.timeButton.setText(mTime.substring(0,2) + ":" + mTime.substring(2,4));
            // Each accepted time marks the time as received and re-evaluates the OK button.
            checkTimeGet = true;
            okButtonChecker();
        }
    };
}
