/*
 * Builds a dialog of reason buttons. newInstance keeps the callback in a plain field. onCreateView
 * inflates the layout through data binding and passes its back icon and four reason buttons to
 * setUp, which wires them. A reason click passes the clicked button's visible label to the
 * callback and then dismisses the popup. The back icon only dismisses it.
 */
package garvebex.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import garvebex.listener.ReasonCallback;
import io.android.kidsstory.R;
import io.android.kidsstory.databinding.PopupAttendanceBinding;

/** One button per reason; the chosen button's text goes to the callback. */
public class PopupManualAttendanceReasonFragment extends DialogFragment {
    private PopupAttendanceBinding binding;
    /**
     * Set only by newInstance. A fragment built any other way has a null callback, which setUp
     * tolerates.
     */
    private ReasonCallback callback;

    public static PopupManualAttendanceReasonFragment newInstance(ReasonCallback callback) {
        PopupManualAttendanceReasonFragment fragment = new PopupManualAttendanceReasonFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the dialog fragment adds the returned root view itself.
        // The cast requires that the layout's generated binding is PopupAttendanceBinding.
        binding = (PopupAttendanceBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_popup_manual_attendance_reason, container, false);

        // Runs inside onCreateView, by which time a DialogFragment shown as a dialog has already
        // created its Dialog for setUp to configure.
        setUp(this, callback, binding.iconBack, binding.reason1Button, binding.reason2Button, binding.reason3Button, binding.reason4Button);
        return binding.getRoot();
    }

    /** Wires a reason popup: each reason button passes its text to the callback, back closes. */
    static void setUp(final DialogFragment popup, final ReasonCallback callback, View back, Button... reasons) {
        // For a fragment not shown as a dialog, getDialog() is null, and the next line then
        // throws.
        Dialog dialog = popup.getDialog();
        // Clears the window's default background so that only the layout's own drawing is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps do not close the popup, so it only closes through a reason or the back
        // icon.
        dialog.setCanceledOnTouchOutside(false);

        // One listener serves every reason button. The reason is read from the clicked view's
        // label, so whatever text a button shows is exactly what the callback receives.
        View.OnClickListener reasonListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) { // 다시 만들어진 팝업에는 콜백이 없다
                    callback.reasonCallback(((Button) view).getText().toString());
                }
                // Dismisses even when there is no callback, so the popup never stays open after a
                // choice.
                popup.dismiss();
            }
        };
        // With zero buttons passed, no reason can be picked and only back closes the popup.
        for (Button button : reasons) {
            button.setOnClickListener(reasonListener);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });
    }
}
