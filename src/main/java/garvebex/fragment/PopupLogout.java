/*
 * A logout confirmation shown as a DialogFragment. OK signs the account out and reopens the login
 * screen as a fresh task. Cancel only closes the popup.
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
import io.android.kidsstory.activities.LoginActivity;
import io.android.kidsstory.databinding.PopupLogoutBinding;
import io.android.textory.model.account.TextoryAccountManager;

public class PopupLogout extends DialogFragment {
    private PopupLogoutBinding binding;

    public static PopupLogout newInstance() {
        return new PopupLogout();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToParent false, because the dialog's own window hosts the returned
        // root view.
        binding = (PopupLogoutBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_popup_logout, container, false);

        // getDialog is non-null only when the fragment is shown as a dialog, so this popup must be
        // opened with show().
        Dialog dialog = getDialog();
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps are ignored, so the popup closes only through its buttons or the back key.
        dialog.setCanceledOnTouchOutside(false);

        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order matters. After logout, LoginActivity.start clears the task.
                // LoginActivity.onCreate then finds no account and shows the sign-in form instead
                // of forwarding to MainActivity.
                TextoryAccountManager.getInstance().logout();
                LoginActivity.start(getActivity());
                dismiss();
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
