/*
 * The sign-in screen. If an account is already stored, it forwards to MainActivity at once.
 * Otherwise it saves the typed email and password and starts a login through GcmParser. It
 * finishes itself on stop once an account exists.
 */
package io.android.kidsstory.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import garvebex.activity.MainActivity;
import io.android.kidsstory.R;
import io.android.kidsstory.network.GcmParser;
import io.android.kidsstory.utils.PreferenceStore;
import io.android.textory.model.account.TextoryAccountManager;

/** Sign-in: the launcher. With an account stored it goes on to the main board. */
public class LoginActivity extends AppCompatActivity {

    /**
     * FLAG_ACTIVITY_CLEAR_TASK only takes effect together with NEW_TASK. It removes the whole
     * existing task, so back cannot return to signed-in screens. NEW_TASK also allows callers that
     * are not activities.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing here keeps back from MainActivity from landing on the login screen. Returning
        // here skips setContentView.
        if (TextoryAccountManager.getInstance().fetchAccount() != null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_login);

        final EditText email = (EditText) findViewById(R.id.LoginEmail);
        final EditText password = (EditText) findViewById(R.id.LoginPassword);
        findViewById(R.id.LoginBtnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are stored on every tap, even when empty. This happens before the
                // login call and does not depend on its result.
                PreferenceStore.putString("last_login_email", email.getText().toString());
                PreferenceStore.putString("last_login_password", password.getText().toString());
                // The result is not awaited here. The screen stays until onStop sees an account.
                GcmParser.login(GcmParser.getPhoneNumber(), email.getText().toString(), password.getText().toString());
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // signed in: the main board covers this screen, which is no longer needed
        if (TextoryAccountManager.getInstance().fetchAccount() != null) {
            finish();
        }
    }
}
