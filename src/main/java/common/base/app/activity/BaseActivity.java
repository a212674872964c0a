/*
 * Shared lifecycle logic for all screens. A static counter of started activities detects when the
 * whole app has left the foreground. The next onResume then opens the passcode screen if a
 * passcode is stored in Realm and not skipped.
 */
package common.base.app.activity;

import android.content.Intent;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import garvebex.util.Util;
import io.android.kidsstory.activities.etc.PasscodeActivity;
import io.android.kidsstory.utils.RealmString;
import io.android.kidsstory.utils.RealmUtils;
import io.realm.Realm;

/**
 * Base of every screen: immersive mode, the card reader's key string (what 7) and the passcode lock
 * when the app comes back from the background.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected String TAG = getClass().getSimpleName();

    public static boolean SKIP_PASS_CODE = false;
    public static boolean FROM_BACKGROUND = false;

    /**
     * Shared by every subclass instance: it counts screens between onStart and onStop, so one
     * screen handing over to another never reaches zero.
     */
    private static int startedCount = 0;

    public abstract void init();

    @Override
    protected void onStart() {
        super.onStart();
        startedCount++;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The passcode screen opens only when all three conditions hold. SINGLE_TOP stops a second
        // copy if PasscodeActivity is already on top.
        if (FROM_BACKGROUND && !SKIP_PASS_CODE && hasPasscode()) {
            startActivity(new Intent(this, PasscodeActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Example: A starts B, so the count goes 1 to 2; A stops, so it goes 2 to 1 and nothing
        // happens. Only the last stop reaches 0. A rotation is excluded by
        // isChangingConfigurations.
        if (--startedCount == 0 && !isChangingConfigurations()) {
            FROM_BACKGROUND = true;
            // Clears a one-time skip, so it does not carry over past a trip to the background.
            SKIP_PASS_CODE = false;
        }
    }

    public void deleteStatusBar() {
        Util.deleteStatusBar(this);
    }

    public void refreshUI(Message msg) {
        if (msg.what == 7) {
            // The key string is read from the message's Bundle under "data".
            Util.checkID(this, msg.getData().getString("data"));
        }
    }

    private static boolean hasPasscode() {
        // Opens the passcode Realm and treats only a first RealmString with a non-null value as a
        // stored passcode. It closes the instance before returning.
        Realm realm = Realm.getInstance(RealmUtils.passcodeConfig);
        RealmString passcode = realm.where(RealmString.class).findFirst();
        boolean stored = passcode != null && passcode.getValue() != null;
        realm.close();
        return stored;
    }
}
