/*
 * Shows an administrator popup for picking a manual attendance, go-home or allow action, either
 * for one student or for a whole class, and opens the matching follow-up dialog. onCreateView
 * fixes the mode from the arguments: an age and a class name select class mode, otherwise the
 * student ID is looked up in the Singleton student map. onClick reads that mode and runs the
 * checks for the button pressed. In class mode it asks Util whether an overwrite applies and
 * routes either to PopupOverwriteCheck first or straight to the class dialog. Every follow-up
 * dialog receives this class's name as its caller.
 */
package garvebex.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.PopupManualSelectDefaultBinding;

import java.util.ArrayList;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.util.Util;

/**
 * 관리자 수동 등/하원 모드 선택 Fragment
 */
public class PopupManualSelectDefaultFragment extends DialogFragment implements View.OnClickListener {
    private PopupManualSelectDefaultBinding binding;
    private Context mContext;

    /**
     * personalData is used only in single-student mode, and mAge and mClassName only in class
     * mode; classAttendanceMode, set in onCreateView, decides which group onClick reads.
     */
    private BaseDataType personalData;
    private ArrayList<BaseDataType> classData;
    private boolean classAttendanceMode;
    private String mAge,mClassName;

    /**
     * Builds the single-student variant; only StudentID goes into the arguments, so onCreateView
     * takes its personal branch.
     */
    public static PopupManualSelectDefaultFragment newInstance(Context context, String studentID){
        PopupManualSelectDefaultFragment fragment = new PopupManualSelectDefaultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("StudentID",studentID);
        fragment.mContext = context;
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the class variant; onCreateView enters class mode only when both StudentAge and
     * StudentClass come back non-null.
     */
    public static PopupManualSelectDefaultFragment newInstance(Context context, String age, String className){
        PopupManualSelectDefaultFragment fragment = new PopupManualSelectDefaultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("StudentAge",age);
        bundle.putString("StudentClass",className);
        fragment.mContext = context;
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.FragPopupManualSelectDefaultBtnAttendance:
            // Attendance and go-home share one path that sets state and then branches on mode;
            // only go-home runs the pre-checks below, while attendance goes straight on.
            case R.id.FragPopupManualSelectDefaultBtnGoHome:{
                String state;
                if(v.getId()== R.id.FragPopupManualSelectDefaultBtnAttendance) state = "STATE_ATTEND";
                else if (v.getId()== R.id.FragPopupManualSelectDefaultBtnGoHome) {
                    if(classAttendanceMode){
                        classData = new ArrayList<>();
                        // Looks up each roster ID for mAge and mClassName in the Singleton student
                        // map; classData gets one entry per roster ID, so the size check below
                        // fires only when that roster is empty.
                        for(int i=0;i<Singleton.getInstance().getAllClassData().get(mAge).get(mClassName).size();i++){
                            classData.add(Singleton.getInstance().getAllStudentData().get(Singleton.getInstance().getAllClassData().get(mAge).get(mClassName).get(i)));
                        }
                        if(classData.size()<=0){
                            DefaultCheckDialog dialog = new DefaultCheckDialog(getContext(), "출석한 인원이 없습니다");
                            dialog.show();
                            return;
                        }
                    }
                    else {
                        // Per the existing note, attendStartAt holding the text "null" means no
                        // arrival was recorded; going home is then refused with a message and no
                        // dialog opens.
                        if(personalData.getAttendStartAt().equals("null")){//출석이 없으면
                            DefaultCheckDialog dialog = new DefaultCheckDialog(getContext(), "출석을 하지 않았습니다."); dialog.show();return;}
                    }
                    state = "STATE_HOME_CONFIRM";}
                else return;

                if(classAttendanceMode){
                    DialogFragment fragment;
                    // The ternary picks the Util overwrite check that matches the state; true
                    // shows PopupOverwriteCheck so the user can choose, false opens the class
                    // attendance dialog directly with the include flag false.
                    if(state.equals("STATE_ATTEND")?Util.overWriteCheckAttendance(mAge,mClassName):Util.overWriteCheckHome(mAge,mClassName)){
                        fragment = PopupOverwriteCheck.newInstance(PopupManualSelectDefaultFragment.class.getName(),state,mAge,mClassName);
                        fragment.show(getActivity().getSupportFragmentManager().beginTransaction(), PopupOverwriteCheck.class.getName());
                    }else {
                        fragment = PopupManualClassAttendanceFragment.newInstance(PopupManualSelectDefaultFragment.class.getName(),state,mAge,mClassName,false);
                        fragment.show(getActivity().getSupportFragmentManager().beginTransaction(), PopupManualClassAttendanceFragment.class.getName());
                    }
                }else {
                    // Personal mode has no overwrite prompt; it passes the student ID read from
                    // personalData, so personalData must have been found in onCreateView.
                    DialogFragment fragment = PopupManualPersonalAttendanceFragment.newInstance(PopupManualSelectDefaultFragment.class.getName(), state, personalData.getStudentID());
                    fragment.show(getActivity().getSupportFragmentManager().beginTransaction(), PopupManualPersonalAttendanceFragment.class.getName());
                }
            }break;
            case R.id.FragPopupManualSelectDefaultBtnAllow :{
                if(classAttendanceMode){
                    // Same roster build as for go-home; in the allow case this guard applies to
                    // class mode only.
                    classData = new ArrayList<>();
                    for(int i=0;i<Singleton.getInstance().getAllClassData().get(mAge).get(mClassName).size();i++){
                        classData.add(Singleton.getInstance().getAllStudentData().get(Singleton.getInstance().getAllClassData().get(mAge).get(mClassName).get(i)));
                    }
                    if(classData.size()<=0){
                        DefaultCheckDialog dialog = new DefaultCheckDialog(getContext(), "출석한 인원이 없습니다.");
                        dialog.show();
                        return;
                    }
                }
                if(classAttendanceMode){
                    DialogFragment fragment;
                    // true routes through PopupOverwriteCheck with state STATE_ATTEND_ALLOW; false
                    // opens the class allow dialog with the include flag false.
                    if(Util.overWriteCheckAllow(mAge,mClassName)){
                        fragment = PopupOverwriteCheck.newInstance(PopupManualSelectDefaultFragment.class.getName(),"STATE_ATTEND_ALLOW",mAge,mClassName);
                        fragment.show(getActivity().getSupportFragmentManager().beginTransaction(), PopupManualClassAllowFragment.class.getName());
                    }else {
                        fragment = PopupManualClassAllowFragment.newInstance(PopupManualSelectDefaultFragment.class.getName(), mAge,mClassName,false);
                        fragment.show(getActivity().getSupportFragmentManager().beginTransaction(), PopupManualClassAllowFragment.class.getName());
                    }
                }else {
                    DialogFragment fragment = PopupManualPersonalAllowFragment.newInstance(PopupManualSelectDefaultFragment.class.getName(), personalData.getStudentID());
                    fragment.show(getActivity().getSupportFragmentManager().beginTransaction(), PopupManualPersonalAllowFragment.class.getName());
                }
            }
            break;
            // The close icon only dismisses; no dialog opens.
            case R.id.FragPopupManualSelectDefaultIconClose:{
                dismiss();
            }break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_popup_manual_select_default, container, false);
        if(getArguments()!=null) {
            if(getArguments().getString("StudentAge")!=null&&getArguments().getString("StudentClass")!=null){
                mAge = getArguments().getString("StudentAge");
                mClassName =getArguments().getString("StudentClass");
                classAttendanceMode =true;
            }else {
                // With the class keys missing, the popup falls back to the StudentID key; an ID
                // not present in the student map leaves personalData null.
                personalData = Singleton.getInstance().getAllStudentData().get(getArguments().getString("StudentID"));
                classAttendanceMode =false;
            }
        }

        // Clears the window background so only the inflated layout is drawn, and blocks dismissal
        // by touches outside the popup.
        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        binding.btnAttendance.setOnClickListener(this);
        binding.btnGoHome.setOnClickListener(this);
        binding.btnAllow.setOnClickListener(this);
        binding.iconClose.setOnClickListener(this);

        return binding.getRoot();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls Util.deleteStatusBar on the host activity each time this popup's view is torn
        // down.
        Util.deleteStatusBar(getActivity());
    }
}
