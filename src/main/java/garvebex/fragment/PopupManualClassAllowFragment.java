/*
 * Marks every student of one age and class as an excused absence ("인정결석") in the shared singleton
 * store once the user has picked a reason. newInstance packs the caller's tag, age, class and
 * overwrite flag into the arguments, and onCreateView reads them and loads the class roster into
 * classData. The reason button opens a reason popup; its callback stores mReason and enables OK
 * through okButtonChecker. OK writes each record back through putAllStudentData, broadcasts
 * "DATA_CHANGE", and closes both this dialog and the one registered under the caller's tag.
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
import androidx.fragment.app.FragmentManager;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.PopupClassAllowBindingBase;

import java.util.ArrayList;
import java.util.Date;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.listener.ReasonCallback;
import garvebex.util.TimeUtil;
import garvebex.util.Util;

public class PopupManualClassAllowFragment extends DialogFragment implements View.OnClickListener {

    private PopupClassAllowBindingBase binding;
    /**
     * Tag of the dialog that opened this popup. The exit and OK branches look it up in the
     * activity's fragment manager and dismiss it as well.
     */
    private String mFragmentName;
    /**
     * When true, existing attendance values are replaced. When false, students already marked as
     * attended, confirmed home or excused are skipped into notValidateData.
     */
    private boolean overWriteCheck;

    private String mAge;
    private String mClass;
    private ArrayList<BaseDataType> classData = new ArrayList<>();
    /**
     * Students skipped during OK. Any entry here or in errorData suppresses the completion dialog.
     */
    private ArrayList<BaseDataType> notValidateData = new ArrayList<>();
    private ArrayList<BaseDataType> errorData = new ArrayList<>();

    /**
     * Set only by reasonCallback when a listed reason arrives, and it gates the OK button.
     */
    private boolean checkReasonGet = false;

    private String mReason;

    /**
     * The argument keys here must match the ones onCreateView reads; the overwrite flag uses
     * "OverWriteCheck" in this class.
     */
    public static PopupManualClassAllowFragment newInstance(String fragmentName, String studentAge, String studentClass, boolean overWriteCheck) {
        PopupManualClassAllowFragment popupFragment = new PopupManualClassAllowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FragmentName", fragmentName);
        bundle.putString("StudentAge", studentAge);
        bundle.putString("StudentClass", studentClass);
        bundle.putBoolean("OverWriteCheck", overWriteCheck);
        popupFragment.setArguments(bundle);
        return popupFragment;
    }

    /**
     * Once a reason is accepted, shows the reason check icon and enables the OK button. Otherwise
     * it hides the icon and greys out and disables the button, so OK cannot be pressed.
     */
    private void okButtonChecker(){
        if(checkReasonGet){
            binding.reasonCheckIcon.setVisibility(View.VISIBLE);
            binding.okButton.setEnabled(true);
            binding.okButton.setClickable(true);
            binding.okButton.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.ic_kiz_popup_button_enable));
            binding.okButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }else{
            binding.reasonCheckIcon.setVisibility(View.GONE);

            binding.okButton.setEnabled(false);
            binding.okButton.setClickable(false);
            binding.okButton.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.ic_kiz_popup_button_disable));
            binding.okButton.setTextColor(Color.parseColor("#bebebe"));
        }
    }

    @Override
    public void onClick(View v) {
        // Looked up on every click and may be null when no fragment carries that tag, which the
        // exit and OK branches check before dismissing it.
        DialogFragment parentFragment = (DialogFragment)this.getActivity().getSupportFragmentManager().findFragmentByTag(mFragmentName);
        FragmentManager fm = this.getFragmentManager();
        // Exit also closes the calling dialog, while cancel closes only this one.
        if(v == binding.exitButton){
            if (parentFragment != null)
                parentFragment.dismiss();
            dismiss();
        }
        else if(v == binding.cancelButton){
            dismiss();
        }
        else if(v == binding.reasonButton) {
            // The chosen reason comes back through reasonCallback, not as a return value.
            PopupManualAllowReasonFragment.newInstance(reasonCallback).show((fm.beginTransaction()),PopupManualAllowReasonFragment.class.getName());
        }else if(v == binding.okButton) {
            // The loop count comes from the singleton's roster for this age and class, while each
            // record is read from classData, which onCreateView loaded.
            for(int i = 0; i < ((ArrayList<?>) (Singleton.getInstance().getAllClassData().get(mAge)).get(mClass)).size(); i++){

                BaseDataType baseData = classData.get(i);
                // 사유가 없으면 처리하지 않는다.
                if(!(mReason != null) || mReason.equals("")){
                    Toast.makeText(getContext(),"사유를 입력해주세요!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 인정 결석 데이터 입력
                if(overWriteCheck) {    // 기존 등/하원 데이터가 있어도 새로 덮어 씌운다.
                    // The overwrite path sets both start and end to the excused-absence marker and
                    // records the reason on both sides, replacing any earlier times.
                    baseData.setAttendStatus("STATE_ATTEND_ALLOW");
                    baseData.setAttendStartAt("인정결석");
                    baseData.setAttendEndAt("인정결석");
                    baseData.setAttendStartType("ATTEND_TYPE_ALLOW");
                    baseData.setAttendEndType("ATTEND_TYPE_ALLOW");
                    baseData.setAttendStartReason(mReason);
                    baseData.setAttendEndReason(mReason);
                    // The last-scan and update times are the current moment, formatted as UTC
                    // strings.
                    baseData.setLastScanTime(TimeUtil.getUtcTimeString((new Date()).getTime()));

                    baseData.setUpdateAt(TimeUtil.getUtcTimeString((new Date()).getTime()));
                }else {
                    // Without overwrite, a student who has already attended, been confirmed home
                    // or been excused keeps the existing record. Any other status receives the
                    // excused values.
                    if (baseData.getAttendStatus().equals("STATE_ATTEND") || baseData.getAttendStatus().equals("STATE_HOME_CONFIRM") || baseData.getAttendStatus().equals("STATE_ATTEND_ALLOW")) {
                        // ## 등하원 정보가 있는 학생은 새로 기록하지 않는다.
                        notValidateData.add(baseData);
                        continue;
                    } else {
                        baseData.setAttendStatus("STATE_ATTEND_ALLOW");
                        baseData.setAttendStartAt("인정결석");
                        baseData.setAttendEndAt("인정결석");
                        baseData.setAttendStartType("ATTEND_TYPE_ALLOW");
                        baseData.setAttendEndType("ATTEND_TYPE_ALLOW");
                        baseData.setAttendStartReason(mReason);
                        baseData.setAttendEndReason(mReason);
                        baseData.setLastScanTime(TimeUtil.getUtcTimeString((new Date()).getTime()));

                        baseData.setUpdateAt(TimeUtil.getUtcTimeString((new Date()).getTime()));
                    }
                }

                // Each written record replaces the singleton's entry for that student ID; skipped
                // students never reach this line.
                Singleton.getInstance().putAllStudentData(baseData.getStudentID(),baseData);
            }
            // Sent after the store is updated, so receivers of "DATA_CHANGE" see the new values.
            getContext().sendBroadcast(new Intent("DATA_CHANGE"));
            // The message counts all of classData. For example, 12 students gives "12명 출결 처리 완료",
            // and it is shown only when no student was skipped.
            if(notValidateData.size() <= 0 && errorData.size() <= 0){
                new DefaultCheckDialog(getActivity(), classData.size()+"명 출결 처리 완료").show();
            }
            if (parentFragment != null)
                parentFragment.dismiss();
            dismiss();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_popup_manual_class_allow,container,false);
        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the dialog do not close it, so the user leaves only through exit, cancel
        // or OK.
        dialog.setCanceledOnTouchOutside(false);

        if (getArguments() != null) {
            mFragmentName = getArguments().getString("FragmentName");
            mAge = getArguments().getString("StudentAge");
            mClass = getArguments().getString("StudentClass");
            overWriteCheck = getArguments().getBoolean("OverWriteCheck");

            // Clearing first stops a re-created view from adding the roster twice.
            classData.clear();
            classData.addAll(Util.IDListToDataList(Util.getStudentByClass(mAge,mClass)));
        }

        binding.ageText.setText(Util.checkNullReturnUnassigned(mAge));
        binding.classText.setText(Util.checkNullReturnUnassigned(mClass));
        binding.titleClassText.setText(Util.checkNullReturnUnassigned(mClass));

        binding.okButton.setOnClickListener(this::onClick);
        binding.exitButton.setOnClickListener(this::onClick);
        binding.cancelButton.setOnClickListener(this::onClick);

        binding.reasonButton.setOnClickListener(this::onClick);
        binding.cancelButton.setFocusable(false);
        binding.titleText.setFocusable(true);
        return binding.getRoot();
    }

    /**
     * Receives the reason chosen in the popup. mReason is stored before the label check, so even
     * an unlisted reason becomes the value written on OK, although it does not set checkReasonGet
     * by itself.
     */
    private ReasonCallback reasonCallback = new ReasonCallback() {
        @Override
        public void reasonCallback(String reason) {
            /*
             * 나가기 사유를 입력하거나 선택하지 않고 현재창 유지
             */
            if(reason == null || reason.length() == 0 || reason.equals("")) {
                // Null or empty input leaves the previous reason and the button state untouched.
                return;
            }
            mReason = reason;

            /*
             * 화면보정을 위해 /를 사용하는 경우 줄바꿈 처리
             */
            if(reason.equals("질병/부상") ||reason.equals("부모의출산") ||reason.equals("기타") ||reason.equals("미세먼지") ||reason.equals("자연재해/재난") ||reason.equals("경조사") ||reason.equals("부모입원") ||reason.equals("입양") || reason.equals("모니터링대상")) {

                // Two-part reasons get a line break so they fit the button; for example, "질병/부상"
                // shows "질병" above "부상".
                if(reason.equals("질병/부상")){
                    binding.reasonButton.setText("질병\n부상");
                }else if(reason.equals("부모의출산")){
                    binding.reasonButton.setText("부모\n출산");
                }else if(reason.equals("기타")) {
                    binding.reasonButton.setText("기타");
                }else if(reason.equals("미세먼지")) {
                    binding.reasonButton.setText("미세먼지");
                }else if(reason.equals("자연재해/재난")) {
                    binding.reasonButton.setText("자연재해\n재난");
                }else if(reason.equals("경조사")) {
                    binding.reasonButton.setText("경조사");
                }else if(reason.equals("부모입원")) {
                    binding.reasonButton.setText("부모\n입원");
                }else if(reason.equals("입양")) {
                    binding.reasonButton.setText("입양");
                }else if(reason.equals("모니터링대상")) {
                    binding.reasonButton.setText("모니터링\n대상");
                }
                // Only a reason from the list above enables OK.
                checkReasonGet = true;
                okButtonChecker();
            }
            else {  // 위의 경우가 아닌 comm 스트링
                // An unlisted reason resets the label to "사유설정". If an earlier reason was
                // accepted, OK stays enabled.
                binding.reasonButton.setText("사유설정");
            }
        }

    };
}
