/*
 * A dialog of reason buttons for a manual allow. Its view wiring is shared with the attendance
 * reason popup through a static setUp call.
 */
package garvebex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import garvebex.listener.ReasonCallback;
import io.android.kidsstory.R;
import io.android.kidsstory.databinding.PopupAllowBinding;

/** One button per reason; the chosen button's text goes to the callback. */
public class PopupManualAllowReasonFragment extends DialogFragment {
    private PopupAllowBinding binding;
    /**
     * Kept in a plain field rather than in arguments, so it is null if the system recreates the
     * fragment with its no-arg constructor.
     */
    private ReasonCallback callback;

    public static PopupManualAllowReasonFragment newInstance(ReasonCallback callback) {
        PopupManualAllowReasonFragment fragment = new PopupManualAllowReasonFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PopupAllowBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_popup_manual_allow_reason, container, false);

        // Passes this fragment, the callback, the back icon and the nine reason buttons in order 1
        // to 9. The order of the buttons is part of the call.
        PopupManualAttendanceReasonFragment.setUp(this, callback, binding.iconBack, binding.reason1Button, binding.reason2Button, binding.reason3Button,
                binding.reason4Button, binding.reason5Button, binding.reason6Button, binding.reason7Button, binding.reason8Button, binding.reason9Button);
        return binding.getRoot();
    }
}
