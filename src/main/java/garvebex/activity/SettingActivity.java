/*
 * Settings screen: its rows open dialogs, other screens or the system Bluetooth settings, and a
 * switch stores the academy_tts preference. onCreate calls init, which sets the bound layout and
 * registers this activity as click listener for six views. init also loads the switch state from
 * PreferenceStore and shows a fixed version string. onClick then dispatches on the view ID.
 */
package garvebex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import common.base.app.activity.BaseActivity;
import io.android.kidsstory.R;
import io.android.kidsstory.activities.etc.PasscodeSettingActivity;
import io.android.kidsstory.databinding.SettingBinding;
import io.android.kidsstory.utils.PreferenceStore;

import garvebex.fragment.PopupLogout;
import garvebex.fragment.PopupSettingsTimeSet;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private SettingBinding binding;

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting this screen from a non-activity context.
     */
    public static void createInstance(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        binding.iconBack.setOnClickListener(this);
        binding.addTagText.setOnClickListener(this);
        binding.uhfText.setOnClickListener(this);
        binding.logoutText.setOnClickListener(this);
        binding.timeText.setOnClickListener(this);
        // The passcode row is found by ID rather than through the binding; it is the sixth view
        // sharing this listener.
        findViewById(R.id.SettingPasscode).setOnClickListener(this);
        // Stored as an int: 1 means on and any other value means off; with nothing stored, the
        // default 1 turns it on.
        int isChecked = PreferenceStore.getInt("academy_tts", 1);


        if((isChecked == 1) ? true : false){
            binding.ttsSwitch.setChecked(true);
        }else{

            binding.ttsSwitch.setChecked(false);
        }
        // The listener is attached after the initial setChecked, so loading the stored value does
        // not write it back.
        binding.ttsSwitch.setOnCheckedChangeListener((buttonView, isChecked1) -> onCheckedChanged(buttonView, isChecked1));

        // A fixed literal, not read from the package information.
        String versionName = "v1.1.09.84";
        binding.versionInfoText.setText(versionName + "  ");

    }

    /**
     * Writes 1 or 0 under academy_tts so that init shows the same state next time.
     */
    private void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
        if(isChecked){
            PreferenceStore.putInt("academy_tts", 1);
            Log.d(TAG, "toggle onCheckedChanged: on");
        }else{
            PreferenceStore.putInt("academy_tts", 0);
            Log.d(TAG, "toggle onCheckedChanged: off");
        }
    }
    @Override
    public void onClick(View v) {
        // Only the logout and time cases use these; each shows its dialog fragment tagged with the
        // fragment's class name.
        DialogFragment dialogFragment = null;
        FragmentTransaction transaction = null;

        switch (v.getId()) {
            case R.id.SettingIconBack:
                finish();
                break;
            case R.id.SettingLogout:
                dialogFragment = PopupLogout.newInstance();
                transaction = getSupportFragmentManager().beginTransaction();
                dialogFragment.show(transaction, PopupLogout.class.getName());
                break;
            case R.id.SettingTime:
                dialogFragment = PopupSettingsTimeSet.newInstance();
                transaction = getSupportFragmentManager().beginTransaction();
                dialogFragment.show(transaction, PopupSettingsTimeSet.class.getName());
                break;
            // The UHF row opens the system Bluetooth settings screen.
            case R.id.SettingUHF:
                Intent intent = new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
                startActivity(intent);
                break;
            case R.id.SettingPasscode:
                startActivity(new Intent(this, PasscodeSettingActivity.class));
                break;
            // Opens class selection from the application context, passing AllTagInfoActivity's
            // class name to ClassSelectActivity.
            case R.id.SettingAddTag:
                ClassSelectActivity.createInstance(getApplicationContext(), AllTagInfoActivity.class.getName());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        init();
    }

    /**
     * Repeats the focus settings on each resume; binding is set by init.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(binding != null) {
            // 전체버튼 포커스 동작하지 않게
            binding.iconBack.setFocusable(false);

            // 바코드버튼 포커스를 포그라운드 시킨다.
            binding.titleText.setFocusable(true);
        }
    }
}
