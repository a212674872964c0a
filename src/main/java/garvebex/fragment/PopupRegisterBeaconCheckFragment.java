/*
 * Confirms with the user before beacon registration starts for a student. onCreateView reads the
 * student and a type string from the arguments. On OK with type BEACON it calls
 * createBeaconRegisterActivity on the host, which must be a PersonalTagInfoActivity; any other
 * type is only logged. OK and Cancel both dismiss, while clicks on any other view return without
 * dismissing.
 */
package garvebex.fragment;

import android.app.Dialog;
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
import io.android.kidsstory.databinding.PopupConfirmBinding;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.activity.PersonalTagInfoActivity;

/**
 * 비콘 등록 확인
 */
public class PopupRegisterBeaconCheckFragment extends DialogFragment implements View.OnClickListener {
    private PopupConfirmBinding binding;
    private BaseDataType data;
    private String type;

    /**
     * type decides what OK does; only the exact string "BEACON" starts registration.
     */
    public static PopupRegisterBeaconCheckFragment newInstance(String type,String studentID) {
        PopupRegisterBeaconCheckFragment fragment = new PopupRegisterBeaconCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putString("StudentID",studentID);
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.PopupRegisterBeaconCheckBtnOk:{
                // type is set only when arguments exist; the cast below fails if the host activity
                // is not a PersonalTagInfoActivity.
                if(type.equals("BEACON")){
                    ((PersonalTagInfoActivity)getActivity()).createBeaconRegisterActivity();
                }else Log.i(TAG, PopupRegisterBeaconCheckFragment.class.getName()+" Error / this type not beacon");
            }break;
            case R.id.PopupRegisterBeaconCheckBtnCancel: break;
            // Any view ID other than the two buttons returns early, skipping dismiss.
            default: return;
        }
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_popup_register_beacon_check, container, false);
        if(getArguments()!=null) {
            // Looks the student up in the Singleton map by ID and keeps the result in data.
            data = Singleton.getInstance().getAllStudentData().get(getArguments().getString("StudentID"));
            type = getArguments().getString("type");
        }
        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        // Both layout buttons go to onClick, which tells them apart by view ID.
        binding.secondButton.setOnClickListener(this);
        binding.firstButton.setOnClickListener(this);
        binding.secondButton.setFocusable(false);
        binding.messageText.setFocusable(true);
        return binding.getRoot();
    }



    public static final String TAG = PopupRegisterBeaconCheckFragment.class.getSimpleName();

    /**
     * Package-private helper that writes msg to the Android log under TAG at the given priority,
     * subject to the level check below.
     */
    static void log(int level, String msg) {
        // Only error-level and above are written
        if (level >= Log.VERBOSE && level >= Log.ERROR) {
            Log.println(level, TAG, msg);
        }
    }
}
