/*
 * Asks whether students who are already processed should be included before a class-wide attend,
 * home-confirm or allow action, then opens the matching class dialog. onCreateView reads the
 * caller name, state, age and class from the arguments and sets the question text for the state.
 * OK opens the class dialog with the include flag true. Cancel first counts students still pending
 * for that state, then opens the dialog with false, or shows a no-match message when there are
 * none. Every click, the close icon included, ends in dismiss.
 */
package garvebex.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.PopupOverWriteBinding;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;

/**
 * 중복 제확인 Fragment
 */
public class PopupOverwriteCheck extends DialogFragment implements View.OnClickListener {
    private PopupOverWriteBinding binding;

    private String mAge,mClass,mFragmentName,mState;

    /** 전체 반에 대한 중복 재확인 */
    public static PopupOverwriteCheck newInstance(String fragmentName,String state,String age,String className) {
        // All four values go into the arguments bundle, and onCreateView reads them back from
        // there.
        PopupOverwriteCheck fragment = new PopupOverwriteCheck();
        Bundle bundle = new Bundle();
        bundle.putString("FragmentName",fragmentName);
        bundle.putString("State",state);
        bundle.putString("StudentAge", age);
        bundle.putString("StudentClass", className);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        if(v==binding.btnOk){
           // Attend with include opens the class attendance dialog directly, with no count check.
           if(mState.equals("STATE_ATTEND"))
               PopupManualClassAttendanceFragment.newInstance(mFragmentName,mState,mAge,mClass,true).show(getActivity().getSupportFragmentManager().beginTransaction(),PopupManualClassAttendanceFragment.class.getName());
           // Counts students whose status is STATE_ATTEND or STATE_HOME_CONFIRM; for example, a
           // roster of three with ATTEND, NOT_ATTEND and HOME_CONFIRM gives 2 and the dialog
           // opens, while an all-NOT_ATTEND roster gives 0 and the message shows instead.
           if(mState.equals("STATE_HOME_CONFIRM")) {
               int count = 0;
               for(int i =0;i<Singleton.getInstance().getAllClassData().get(mAge).get(mClass).size();i++){
                   BaseDataType data = Singleton.getInstance().getAllStudentData().get(Singleton.getInstance().getAllClassData().get(mAge).get(mClass).get(i));
                   if(data.getAttendStatus().equals("STATE_ATTEND")||data.getAttendStatus().equals("STATE_HOME_CONFIRM")) count++;
               }
               if(count>0)
                   PopupManualClassAttendanceFragment.newInstance(mFragmentName, mState,mAge,mClass,true).show(getActivity().getSupportFragmentManager().beginTransaction(), PopupManualClassAttendanceFragment.class.getName());
               else
                   new DefaultCheckDialog(getContext(), "조건에 맞는 어린이가 없습니다").show();
           }
           // Allow with include opens the class allow dialog directly, with the flag true.
           if(mState.equals("STATE_ATTEND_ALLOW")){
               PopupManualClassAllowFragment.newInstance(mFragmentName,mAge,mClass,true).show(getActivity().getSupportFragmentManager().beginTransaction(),PopupManualClassAllowFragment.class.getName());
           }
        }else if (v==binding.btnCancel){
            // Cancel leaves out already-processed students, so it counts only those still pending:
            // NOT_ATTEND for attend and allow, ATTEND for home confirm; with statuses ATTEND,
            // ATTEND and NOT_ATTEND under home confirm, count is 2.
            int count=0;
            for(int i=0;i<Singleton.getInstance().getAllClassData().get(mAge).get(mClass).size();i++) {
                BaseDataType data = Singleton.getInstance().getAllStudentData().get(Singleton.getInstance().getAllClassData().get(mAge).get(mClass).get(i));
                if(mState.equals("STATE_ATTEND") && data.getAttendStatus().equals("STATE_NOT_ATTEND")) count++;//등원
                if(mState.equals("STATE_HOME_CONFIRM") && data.getAttendStatus().equals("STATE_ATTEND")) count++;//하원
                if(mState.equals("STATE_ATTEND_ALLOW") && data.getAttendStatus().equals("STATE_NOT_ATTEND")) count++;//등하원처리
            }
            // With at least one pending student, the matching dialog opens with the include flag
            // false; attend and home confirm share the class attendance dialog.
            if(count>0){
                if(mState.equals("STATE_ATTEND") || mState.equals("STATE_HOME_CONFIRM"))
                    PopupManualClassAttendanceFragment.newInstance(mFragmentName,mState,mAge,mClass,false).show(getActivity().getSupportFragmentManager().beginTransaction(),PopupManualClassAttendanceFragment.class.getName());
                if(mState.equals("STATE_ATTEND_ALLOW"))
                    PopupManualClassAllowFragment.newInstance(mFragmentName,mAge,mClass,false).show(getActivity().getSupportFragmentManager().beginTransaction(),PopupManualClassAllowFragment.class.getName());
            }else
                new DefaultCheckDialog(getContext(), "조건에 맞는 어린이가 없습니다").show();
        }
        // Runs after OK, Cancel and the close icon alike, so this popup closes once it has handed
        // off or shown its message.
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_popup_overwrite_check, container, false);

        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        // mState is read without a null check from here on, so the arguments must come from
        // newInstance.
        if(getArguments()!=null) {
            mFragmentName = getArguments().getString("FragmentName");
            mState = getArguments().getString("State");
            mAge = getArguments().getString("StudentAge");
            mClass = getArguments().getString("StudentClass");
        }
        // A state outside these three leaves the layout's default text in place.
        if(mState.equals("STATE_ATTEND"))
            binding.checkText.setText("이미 등원 처리된 아동을 포함 할까요?");
        else if(mState.equals("STATE_HOME_CONFIRM"))
            binding.checkText.setText("이미 하원 처리된 아동을 포함 할까요?");
        else if(mState.equals("STATE_ATTEND_ALLOW"))
            binding.checkText.setText("이미 등하원 처리된 아동을 포함 할까요?");

        binding.btnOk.setOnClickListener(this::onClick);
        binding.btnCancel.setOnClickListener(this::onClick);
        binding.closeIcon.setOnClickListener(this::onClick);
        // Keeps focus off the OK button and gives it to the question text.
        binding.btnOk.setFocusable(false);
        binding.checkText.setFocusable(true);
        return binding.getRoot();
    }

}
