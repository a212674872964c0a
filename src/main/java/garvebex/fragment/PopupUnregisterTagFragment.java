/*
 * First step of unregistering a student's tags: onClick routes four views by ID to beacon, card,
 * all, or close. Beacon checks card1 and card checks card2; all accepts either. Each choice checks
 * that the value is present before opening PopupUnregisterTagCheckFragment with the state BEACON,
 * CARD or ALL and the same record. A value counts as absent when it is null, empty, or the literal
 * string "null", which the check fragment writes after a successful unregister. A missing tag
 * gives a short toast instead of the next dialog.
 */
package garvebex.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.PopupHeaderBinding;

import garvebex.DataType.BaseDataType;

public class PopupUnregisterTagFragment extends DialogFragment implements View.OnClickListener {

    private PopupHeaderBinding binding;
    private BaseDataType data;

    public PopupUnregisterTagFragment() {}

    /**
     * Only the record goes into the arguments; the state for the check dialog comes from which
     * button is pressed.
     */
    public static PopupUnregisterTagFragment newInstance(BaseDataType data) {
        PopupUnregisterTagFragment fragment = new PopupUnregisterTagFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick (View v){
        switch (v.getId()){
            // Beacon and NFC share one case and then test the ID again, so each button checks and
            // forwards only its own field.
            case R.id.PopupUnregisterTagBtnBeacon:
            case R.id.PopupUnregisterTagBtnNfc:
                if(v.getId() == R.id.PopupUnregisterTagBtnBeacon) {
                    // For example, card1 equal to "null" after an earlier unregister fails this
                    // test and shows the no-beacon toast.
                    if (data.getCard1() != null && !data.getCard1().equals("null") && !data.getCard1().equals("") && data.getCard1().length() != 0) {
                        PopupUnregisterTagCheckFragment fragment = PopupUnregisterTagCheckFragment.newInstance("BEACON", data);
                        fragment.show(getFragmentManager().beginTransaction(), PopupUnregisterTagCheckFragment.class.getName());
                    } else {
                        Toast.makeText(getContext(), "해지할 비콘이 없습니다.", Toast.LENGTH_SHORT).show();
                    }
                }
                if(v.getId() == R.id.PopupUnregisterTagBtnNfc) {
                    if (data.getCard2() != null && !data.getCard2().equals("null") && !data.getCard2().equals("") && data.getCard2().length() != 0) {
                        PopupUnregisterTagCheckFragment fragment = PopupUnregisterTagCheckFragment.newInstance("CARD", data);
                        fragment.show(getFragmentManager().beginTransaction(), PopupUnregisterTagCheckFragment.class.getName());
                    } else {
                        Toast.makeText(getContext(), "해지할 카드가 없습니다.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.PopupUnregisterTagBtnAll:
                // ALL passes if either field holds a value; for example, an empty card1 with card2
                // set still opens the check dialog.
                if ((data.getCard1() != null && !data.getCard1().equals("null") && !data.getCard1().equals("") && data.getCard1().length() != 0)
                        || (data.getCard2() != null && !data.getCard2().equals("null") && !data.getCard2().equals("") && data.getCard2().length() != 0)) {
                    PopupUnregisterTagCheckFragment fragment = PopupUnregisterTagCheckFragment.newInstance("ALL", data);
                    fragment.show(getFragmentManager().beginTransaction(), PopupUnregisterTagCheckFragment.class.getName());
                } else {
                    Toast.makeText(getContext(), "해지할 태그가 없습니다.", Toast.LENGTH_SHORT).show();
                }
                break;
            // Close only dismisses; the record is not changed here.
            case R.id.PopupUnregisterTagIconClose:
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The data field is filled from the arguments here, before any listener is attached below.
        binding = (PopupHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_popup_unregister_tag, container, false);
        if(getArguments() != null) {
            data = getArguments().getParcelable("data");
        }
        //다이얼로그 모양 설정
        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        // One listener serves all four views; onClick tells them apart by view ID.
        binding.firstIcon.setOnClickListener(this);
        binding.secondIcon.setOnClickListener(this);
        binding.thirdIcon.setOnClickListener(this);
        binding.button.setOnClickListener(this);

        // The button is made non-focusable and the label focusable, so focus can rest on the
        // label.
        binding.button.setFocusable(false);
        binding.label.setFocusable(true);

        return binding.getRoot();
    }
}
