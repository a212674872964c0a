/*
 * Completion dialog whose only action is the OK button, which dismisses it; the window background
 * is transparent and outside touches do not close it.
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
import io.android.kidsstory.databinding.PopupUnregisterCompleteBinding;

public class PopupUnregisterCompleteFragment extends DialogFragment {
    private PopupUnregisterCompleteBinding binding;

    /**
     * Takes no arguments, so no bundle is set.
     */
    public static PopupUnregisterCompleteFragment newInstance(){
        return new PopupUnregisterCompleteFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PopupUnregisterCompleteBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_popup_unregister_complete,container,false);

        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Focus is moved off OK and onto the title, in the same way as the other popups in this
        // package.
        binding.okButton.setFocusable(false);
        binding.title.setFocusable(true);
        return binding.getRoot();
    }
}
