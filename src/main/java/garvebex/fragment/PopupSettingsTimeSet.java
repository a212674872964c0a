/*
 * Settings popup for entering a start hour and a finish hour. The start field's watcher keeps it
 * within 1 to 23. The finish field's watcher checks each typed digit against the start, and
 * rejects any prefix that cannot become an hour later than the start and no higher than 24. Focus
 * listeners force the start to be entered first, and clear the finish whenever the start field's
 * focus changes. OK repeats the non-empty and finish-after-start checks before dismissing.
 */
package garvebex.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.PopupSettingTimeBinding;

public class PopupSettingsTimeSet extends DialogFragment implements View.OnClickListener {


    //설정 - 시간 설정 popup

    private PopupSettingTimeBinding binding;


    public static PopupSettingsTimeSet newInstance() {
        PopupSettingsTimeSet fragment = new PopupSettingsTimeSet();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.PopupSettingTimeClose:
                break;
            case R.id.PopupSettingTimeOk:
                // Both fields must be non-empty, and the finish must be strictly greater than the
                // start: 9 and 9 clears the finish, refocuses it and returns without dismissing.
                if (binding.startHourInput.getText().length() > 0 && binding.finishHourInput.getText().length() > 0) {
                    int start = Integer.parseInt(binding.startHourInput.getText().toString());
                    int end = Integer.parseInt(binding.finishHourInput.getText().toString());
                    if (end <= start) {
                        binding.finishHourInput.getText().clear();
                        binding.finishHourInput.requestFocus();
                        Toast.makeText(getContext(), "종료시간은 시작 시간보다 커야합니다.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }else{
                    Toast.makeText(getContext(), "공백을 허용할 수 없습니다.", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            default:
                return;
        }
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PopupSettingTimeBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_popup_settings_time_set, container, false);
        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        // Fires on both gaining and losing focus because the boolean is ignored, so any focus
        // change on the start field wipes the finish, which must then be entered again against the
        // new start.
        binding.startHourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (binding.finishHourInput.getText() != null && !binding.finishHourInput.getText().toString().equals("")) {
                    binding.finishHourInput.getText().clear();
                }


            }
        });

        binding.startHourInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field counts as 1, so clearing it is accepted; a parsed value outside 1
                // to 23, such as "0" or "24", clears the field.
                int startHour =1;
                if(!binding.startHourInput.getText().toString().equals("")){
                     startHour = Integer.parseInt(binding.startHourInput.getText().toString());
                }
                if(startHour < 1 || startHour >23){
                    binding.startHourInput.getText().clear();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.finishHourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Entering the finish field before a start is set sends focus back to the start
                // field.
                if (binding.startHourInput.getText().toString().equals("")|| binding.startHourInput == null){
                    binding.startHourInput.requestFocus();
                    Toast.makeText(getContext(), "시작 시간을 먼저 설정하세요", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.finishHourInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // With no start hour there is nothing to compare against, so no check is made.
                if (binding.startHourInput.getText().toString().equals("")) {
                    return;
                }
                int startHour = Integer.parseInt(binding.startHourInput.getText().toString());
                int endHour = 0;
                if (!binding.finishHourInput.getText().toString().equals("") && binding.finishHourInput != null) {
                    endHour = Integer.parseInt(binding.finishHourInput.getText().toString());
                }
                String startStr = binding.startHourInput.getText().toString();
                String endStr = binding.finishHourInput.getText().toString();
                // The check works on text lengths: a one-digit start is 1 to 9, a two-digit start
                // is 10 to 23, and each branch decides whether the finish typed so far can still
                // grow into a valid later hour.
                switch (startStr.length()){
                    case 1:
                        switch (endStr.length()){
                            case 1: {
                                int ten =Integer.parseInt(endStr.substring(0,1));
                                // A lone 1 or 2 can still become 10 to 24, so it is kept; any
                                // other single digit must itself exceed the start, e.g. start 5
                                // keeps "7" but clears "3".
                                switch (ten){
                                    case 1:
                                    case 2:
                                        break;
                                    default:
                                        if(ten>startHour){
                                            break;
                                        }
                                        binding.finishHourInput.getText().clear();
                                        Toast.makeText(getContext(), "종료시간은 시작 시간보다 커야합니다.", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            }
                            case 2: {
                                int ten =Integer.parseInt(endStr.substring(0,1));
                                int unit =Integer.parseInt(endStr.substring(1,2));
                                // A finish of 10 to 19 always beats a one-digit start; among
                                // finishes starting with 2 only 20 to 24 pass, so "25" is cut back
                                // to "2"; any other tens digit clears the field, and both of these
                                // paths show the 24-hour toast.
                                switch (ten){
                                    case 1:
                                        return;
                                    case 2:
                                        if(unit<5) {
                                            return;
                                        }
                                        // setText runs this watcher again with the one-digit "2",
                                        // which the one-digit branch keeps; the cursor goes to the
                                        // end so typing continues after it.
                                        binding.finishHourInput.setText(ten+"");
                                        binding.finishHourInput.setSelection(binding.finishHourInput.length());
                                        break;
                                    default:
                                        binding.finishHourInput.getText().clear();
                                        break;
                                }
                                Toast.makeText(getContext(), "24시간을 넘을 수 없습니다.", Toast.LENGTH_SHORT).show();
                                break;
                            }
                        }
                    break;

                    case 2:
                        switch (endStr.length()){
                            case 1: {
                                int ten =Integer.parseInt(endStr.substring(0,1));
                                // For a two-digit start a lone 2 is always kept, and a lone 1 only
                                // while the start is below 19, since 19 and above need 20 or more;
                                // e.g. start 20 with "1" clears.
                                if ((ten == 1 || ten == 2) && (startHour < 19 || ten == 2)) {
                                    return;
                                }
                                binding.finishHourInput.getText().clear();
                                Toast.makeText(getContext(), "종료시간은 시작 시간보다 커야합니다.", Toast.LENGTH_SHORT).show();
                                break;
                            }
                            case 2: {
                                int ten =Integer.parseInt(endStr.substring(0,1));
                                int unit =Integer.parseInt(endStr.substring(1,2));
                                switch (ten){
                                    case 1:
                                        // A 1x finish needs a larger units digit than the start,
                                        // e.g. start 15 keeps "17" but "13" is cut back to "1".
                                        if(unit>Integer.parseInt(startStr.substring(1,2))){
                                            return;
                                        }
                                        binding.finishHourInput.setText(ten+"");
                                        binding.finishHourInput.setSelection(binding.finishHourInput.length());
                                        break;
                                    case 2:
                                        // If the start is 1x, any 20 to 24 passes; if it is 2x,
                                        // the finish's units must exceed the start's and be at
                                        // most 4, e.g. start 21 keeps "23" but "21" or "25" is cut
                                        // back to "2".
                                        if(ten>Integer.parseInt(startStr.substring(0,1))) {
                                            if (unit <= 4) {
                                                return;
                                            }
                                        }
                                        else if((unit) > Integer.parseInt(startStr.substring(1,2)) && unit <= 4) {
                                            return;
                                        }
                                        binding.finishHourInput.setText(ten + "");
                                        binding.finishHourInput.setSelection(binding.finishHourInput.length());
                                        break;
                                    default:
                                        // A tens digit of 3 or more clears the field and returns,
                                        // so no toast is shown.
                                        binding.finishHourInput.getText().clear();
                                        return;
                                }
                                // Shown after either cut-back to a single digit.
                                Toast.makeText(getContext(), "종료시간은 시작 시간보다 커야합니다.", Toast.LENGTH_SHORT).show();
                                break;
                            }
                        }
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // OK and the close icon share onClick, which tells them apart by view id.
        binding.okButton.setOnClickListener(this::onClick);
        binding.closeIcon.setOnClickListener(this::onClick);

        return binding.getRoot();
    }
}
