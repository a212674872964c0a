/*
 * Settings screen that turns the passcode on or off and changes it, using PasscodeActivity for
 * entry. When a code is already stored, opening the screen first launches a check, and a failed or
 * abandoned check closes the settings. Turning the passcode on or editing it launches
 * PasscodeActivity in edit mode. The confirmed code it returns is written here as the only
 * RealmString in the passcode Realm, and turning the passcode off deletes everything in that
 * Realm.
 */
package io.android.kidsstory.activities.etc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import common.base.app.activity.BaseActivity;
import io.android.kidsstory.R;
import io.android.kidsstory.utils.RealmString;
import io.android.kidsstory.utils.RealmUtils;
import io.realm.Realm;

public class PasscodeSettingActivity extends BaseActivity implements View.OnClickListener {
    private View enableRow;
    private CheckBox enableCheckBox;
    private View editRow;

    @Override
    public void init() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PasscodeActivity.REQUEST_CODE) {
            // Any result that is neither a passed check nor a returned edit finishes this screen,
            // and a null data Intent does too.
            boolean isExit = true;
            if(data != null) {
                boolean check = data.getBooleanExtra("extra_check", false);
                if(check) {
                    boolean pass = data.getBooleanExtra("extra_pass", false);
                    isExit = !pass;
                } else {
                    boolean edit = data.getBooleanExtra("extra_edit", false);
                    if(edit) {
                        // A back press from edit mode sends no extra_passcode, so savePasscode
                        // gets null and ignores it, yet the screen stays open.
                        savePasscode(data.getStringExtra("extra_passcode"));
                        isExit = false;
                    }
                }
            }

            if(isExit) {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(v == enableRow) {
            if(enableCheckBox.isChecked()) {
                clearPasscode();
            } else {
                PasscodeActivity.launch(this, false, true);
            }
        } else if(v == enableCheckBox) {
            // The CheckBox has already toggled itself when this runs, so checked means it was off.
            // It is unset again until a code is confirmed and saved.
            if(enableCheckBox.isChecked()) {
                enableCheckBox.setChecked(false);

                PasscodeActivity.launch(this, false, true);
            } else {
                clearPasscode();
            }
        } else if(v == editRow) {
            PasscodeActivity.launch(this, false, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_passcode_setting);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        enableRow = findViewById(R.id.passcode_setting_enable);
        enableCheckBox = (CheckBox) findViewById(R.id.passcode_setting_enable_check_box);
        editRow = findViewById(R.id.passcode_setting_edit);

        enableRow.setOnClickListener(this);
        enableCheckBox.setOnClickListener(this);
        editRow.setOnClickListener(this);

        Realm passcodeRealm = Realm.getInstance(RealmUtils.passcodeConfig);
        RealmString realmString = passcodeRealm.where(RealmString.class).findFirst();
        // With a code stored, the user must pass a check before using this screen.
        if(realmString == null || realmString.getValue() == null) {
            enableCheckBox.setChecked(false);
            editRow.setEnabled(false);
        } else {
            PasscodeActivity.launch(this, true, false);
            enableCheckBox.setChecked(true);
            editRow.setEnabled(true);
        }
        passcodeRealm.close();
    }

    private void clearPasscode() {
        Realm passcodeRealm = Realm.getInstance(RealmUtils.passcodeConfig);
        passcodeRealm.beginTransaction();
        // deleteAll empties the whole passcode Realm, not only the RealmString.
        passcodeRealm.deleteAll();
        passcodeRealm.commitTransaction();
        passcodeRealm.close();

        enableCheckBox.setChecked(false);
        editRow.setEnabled(false);
    }

    private void savePasscode(String passcode) {
        // Only four-character codes are stored. Removing everything first leaves a single
        // RealmString for findFirst to read.
        if(passcode != null && passcode.length() == 4) {
            Realm passcodeRealm = Realm.getInstance(RealmUtils.passcodeConfig);
            passcodeRealm.beginTransaction();
            passcodeRealm.deleteAll();
            passcodeRealm.copyToRealm(new RealmString(passcode));
            passcodeRealm.commitTransaction();
            passcodeRealm.close();

            enableCheckBox.setChecked(true);
            editRow.setEnabled(true);
        }
    }
}
