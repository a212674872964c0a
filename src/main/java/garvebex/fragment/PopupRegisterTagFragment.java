/*
 * Dialog that offers NFC card or beacon registration for one student. The choice depends on the
 * student's BaseDataType from the Singleton. A slot holding the string "null" means nothing is
 * registered, so the host PersonalTagInfoActivity opens the register screen directly. Otherwise a
 * check popup is shown so the existing card or beacon can be unregistered first.
 */
package garvebex.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.PopupRegisterTagBinding;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.activity.PersonalTagInfoActivity;

public class PopupRegisterTagFragment extends DialogFragment implements View.OnClickListener{
    private PopupRegisterTagBinding binding;

    /**
     * Looked up in onCreateView; onClick reads getCard1 and getCard2 from it, so it must be
     * present before any tap.
     */
    private BaseDataType data;

    public static PopupRegisterTagFragment newInstance(String Id){
        PopupRegisterTagFragment fragment = new PopupRegisterTagFragment();
        Bundle bundle = new Bundle();

        bundle.putString("StudentID",Id);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.PopupRegisterTagBtnNfc:
                // getCard2 is the slot checked for NFC; "null" means no card, so the host's NFC
                // register screen opens directly.
                if(data.getCard2().equals("null")) {
                    ((PersonalTagInfoActivity) getActivity()).createNfcRegisterActivity();
                }else {
                    // When a card is already registered, the check popup opens in "CARD" mode so
                    // it can be unregistered; its transaction tag is the
                    // PopupRegisterBeaconCheckFragment class name.
                    DialogFragment  card = PopupRegisterCardCheckFragment.newInstance("CARD", data.getStudentID());
                    card.show(getActivity().getSupportFragmentManager().beginTransaction(),PopupRegisterBeaconCheckFragment.class.getName());
                }
                break;
            case R.id.PopupRegisterTagBtnBeacon:
                // getCard1 is the slot checked for beacons, with the same "null" rule.
                if(data.getCard1().equals("null")) {
                    ((PersonalTagInfoActivity) getActivity()).createBeaconRegisterActivity();
                }else {
                    DialogFragment  beacon = PopupRegisterBeaconCheckFragment.newInstance("BEACON",data.getStudentID());
                    beacon.show(getActivity().getSupportFragmentManager().beginTransaction(),PopupRegisterBeaconCheckFragment.class.getName());
                }
                break;
            // Close falls through to the dismiss below.
            case R.id.PopupRegisterTagIconClose:
                break;
            default:
                return;
        }
        // Every handled button closes this dialog, including after it opens another popup or
        // screen.
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PopupRegisterTagBinding) androidx.databinding.DataBindingUtil.inflate(inflater,R.layout.fragment_popup_register_tag,container,false);

        if(getArguments() != null){
            data = Singleton.getInstance().getAllStudentData().get(getArguments().getString("StudentID"));
        }

        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        binding.beaconButton.setOnClickListener(this);
        // The method reference and the plain this listener reach the same onClick.
        binding.nfcButton.setOnClickListener(this::onClick);
        binding.closeButton.setOnClickListener(this::onClick);
        binding.closeButton.setFocusable(false);
        binding.titleText.setFocusable(true);

        return binding.getRoot();
    }
}
