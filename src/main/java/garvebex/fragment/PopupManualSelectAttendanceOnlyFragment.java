/*
 * Shows a small dialog for one student with two manual actions: opening the arrival dialog in
 * STATE_ATTEND mode, or opening the excused-absence dialog. newInstance fetches the record from
 * the Singleton's map straight into a field and also stores the id as an argument. A recreated
 * fragment that lacks that field can then reload the record in onCreateView. Both child dialogs
 * receive this class's name as their opener tag and look it up to close this dialog after saving
 * or from their close icon.
 */
package garvebex.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.PopupSelectAttendanceOnlyBinding;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.util.Util;

public class PopupManualSelectAttendanceOnlyFragment extends DialogFragment implements View.OnClickListener {
    private Context mContext;
    private PopupSelectAttendanceOnlyBinding binding;

    /**
     * Set directly by newInstance; an instance recreated by the framework starts with it null
     * until onCreateView fetches it again.
     */
    private BaseDataType data;

    /**
     * The record is read when the fragment is created, so a student missing from the map leaves
     * data null.
     */
    public static PopupManualSelectAttendanceOnlyFragment newInstance(Context context, String studentId) {
        PopupManualSelectAttendanceOnlyFragment fragment = new PopupManualSelectAttendanceOnlyFragment();
        fragment.data = Singleton.getInstance().getAllStudentData().get(studentId);
        Bundle args = new Bundle();
        args.putString("studentId", studentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        // This also covers an id that the lookup in onCreateView could not find.
        if (data == null) { // 아동 정보가 없다(앱이 다시 시작된 뒤 복원된 팝업)
            dismiss();
            return;
        }
        switch (view.getId()) {
            case R.id.PopupSelectAttendanceOnlyIconClose:
                dismiss();
                break;
            case R.id.PopupSelectAttendanceOnlyBtnAttendance: //등원처리버튼 부분
                // The opener tag is this class's name, so the child can find this dialog under
                // that tag when it finishes.
                PopupManualPersonalAttendanceFragment popupManualPersonalAttendanceFragment = PopupManualPersonalAttendanceFragment.newInstance(PopupManualSelectAttendanceOnlyFragment.class.getName(), "STATE_ATTEND", data.getStudentID());
                popupManualPersonalAttendanceFragment.show(getActivity().getSupportFragmentManager().beginTransaction(), PopupManualPersonalAttendanceFragment.class.getName());

                break;
            case R.id.PopupSelectAttendanceOnlyBtnAllow: //인정결석버튼
                // The excused-absence dialog gets only the tag and student id, with no mode.
                PopupManualPersonalAllowFragment popupManualPersonalAttendanceAllowFragment = PopupManualPersonalAllowFragment.newInstance(PopupManualSelectAttendanceOnlyFragment.class.getName(), data.getStudentID());
                popupManualPersonalAttendanceAllowFragment.show(getActivity().getSupportFragmentManager().beginTransaction(), PopupManualPersonalAllowFragment.class.getName());
                Log.d("TAG", "GARVEBEX Only Attendent onClick Allow (인정결석) : " + data.getStudentID());
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DataBinding 초기화
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_popup_manual_select_attendance_only, container, false);
        // The record is fetched again only when it is missing, as after recreation, when
        // newInstance did not run.
        if (data == null && getArguments() != null) {
            data = Singleton.getInstance().getAllStudentData().get(getArguments().getString("studentId"));
        }

        // 배경 투명화
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not dismiss the dialog.
        getDialog().setCanceledOnTouchOutside(false);



        // All three controls share onClick, which picks the action by view id.
        binding.iconClose.setOnClickListener(this::onClick);
        binding.btnAttendance.setOnClickListener(this::onClick);
        binding.btnAllow.setOnClickListener(this::onClick);


        binding.iconClose.setFocusable(false);
        binding.title.setFocusable(true);

        Log.d("TAG", "GARVEBEX Only Attendent onCreateView");

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Util.deleteStatusBar is given the activity once this dialog's view is destroyed.
        Util.deleteStatusBar(getActivity());
    }
}
