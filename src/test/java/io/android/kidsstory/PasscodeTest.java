package io.android.kidsstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;

import garvebex.Singleton;
import garvebex.activity.MainActivity;
import garvebex.activity.SettingActivity;
import io.android.kidsstory.activities.etc.PasscodeActivity;
import io.android.kidsstory.activities.etc.PasscodeSettingActivity;
import io.android.kidsstory.utils.RealmString;
import io.android.kidsstory.utils.RealmUtils;
import io.realm.Realm;

/** A passcode set twice (settings → passcode row) is stored and locks the app when it comes back from the background; removing it stops the lock. */
@RunWith(RobolectricTestRunner.class)
public class PasscodeTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /** The task's activities, top first, each moved through its lifecycle as Android would. */
    private final Deque<ActivityController<? extends Activity>> task = new ArrayDeque<>();

    @Test
    public void passcodeLocksTheAppUntilRemoved() throws Exception {
        AppRun run = new AppRun();
        run.signIn(run.launch(), AppRun.EMAIL, AppRun.PASSWORD);
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity main = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(main instanceof MainActivity);
        AppRun.waitFor(() -> Singleton.getInstance().getNotAttendCount() == 6);

        // set, from the settings screen's passcode row: typed twice, a mismatch starts over
        Activity setting = openPasscodeSetting(main);
        setting.findViewById(R.id.passcode_setting_enable).performClick();
        Activity edit = open(passcodeStarted());
        type(edit, "1234");
        assertEquals(app.getString(R.string.passcode_again), message(edit));
        type(edit, "5678");
        assertEquals(app.getString(R.string.passcode_not_match_try_again), message(edit));
        type(edit, "2580");
        type(edit, "2580");
        assertTrue(edit.isFinishing());
        back();
        assertEquals("2580", storedPasscode());
        assertTrue(((CheckBox) setting.findViewById(R.id.passcode_setting_enable_check_box)).isChecked());
        setting.onBackPressed();
        back();
        task.peek().get().findViewById(R.id.SettingIconBack).performClick();
        back();

        // the main board comes back from the background: locked until the right passcode is typed
        toBackgroundAndBack();
        Activity lock = open(passcodeStarted());
        assertTrue(lock instanceof PasscodeActivity);
        type(lock, "1234");
        assertEquals(app.getString(R.string.passcode_not_match), message(lock));
        assertFalse(lock.isFinishing());
        type(lock, "2580");
        assertTrue(lock.isFinishing());
        back();
        assertNull(passcodeStarted());
        // and again the next time
        toBackgroundAndBack();
        lock = open(passcodeStarted());
        type(lock, "2580");
        back();

        // remove: the settings screen asks for the passcode first
        setting = openPasscodeSetting(main);
        Activity check = open(passcodeStarted());
        type(check, "2580");
        back();
        assertFalse(setting.isFinishing());
        setting.findViewById(R.id.passcode_setting_enable).performClick();
        assertNull(storedPasscode());
        setting.onBackPressed();
        back();
        task.peek().get().findViewById(R.id.SettingIconBack).performClick();
        back();
        toBackgroundAndBack();
        assertNull(passcodeStarted());
    }

    /** Main board → settings → its passcode row. */
    private Activity openPasscodeSetting(Activity main) {
        main.findViewById(R.id.MainBtnSettings).performClick();
        open(started(SettingActivity.class)).findViewById(R.id.SettingPasscode).performClick();
        return open(started(PasscodeSettingActivity.class));
    }

    private static Intent passcodeStarted() {
        return started(PasscodeActivity.class);
    }

    /** The screen of that type the app started, if any (other starts, e.g. the main board's permission requests, are dropped). */
    private static Intent started(Class<? extends Activity> type) {
        Intent intent;
        Intent found = null;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                found = intent;
            }
        }
        return found;
    }

    /** Opens the activity over the task's top, as Android would. */
    private Activity open(Intent intent) {
        assertNotNull("no activity was started", intent);
        ActivityController<? extends Activity> below = task.peek();
        if (below != null) {
            below.pause();
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        task.push(Robolectric.buildActivity(type, intent).setup());
        ActivityManager.RunningTaskInfo info = new ActivityManager.RunningTaskInfo();
        info.topActivity = new ComponentName(app, type);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(info));
        if (below != null) {
            below.stop();
        }
        return task.peek().get();
    }

    /** The top activity has finished: the one below gets its result and comes back. */
    private void back() {
        ActivityController<? extends Activity> top = task.pop().pause();
        ActivityController<? extends Activity> below = task.peek();
        below.restart();
        if (shadowOf(top.get()).getResultIntent() != null) {
            shadowOf(below.get()).receiveResult(top.getIntent(), shadowOf(top.get()).getResultCode(), shadowOf(top.get()).getResultIntent());
        }
        below.resume();
        top.stop().destroy();
    }

    /** The app leaves the screen (the activities below the top are stopped already) and comes back to its top. */
    private void toBackgroundAndBack() {
        task.peek().pause().stop();
        task.peek().restart().resume();
    }

    /** Clicks the dialer's cells for the digits, then lets the check (250 ms later) run. */
    private static void type(Activity passcode, String digits) {
        RecyclerView dialer = passcode.findViewById(R.id.dialer_recycler_view);
        dialer.measure(0, 0);
        dialer.layout(0, 0, 1000, 2000);
        for (char c : digits.toCharArray()) {
            int position = c == '0' ? 10 : c - '1';
            dialer.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static String message(Activity passcode) {
        return ((TextView) passcode.findViewById(R.id.passcode_message)).getText().toString();
    }

    private static String storedPasscode() {
        Realm realm = Realm.getInstance(RealmUtils.passcodeConfig);
        RealmString passcode = realm.where(RealmString.class).findFirst();
        String value = passcode == null ? null : passcode.getValue();
        realm.close();
        return value;
    }
}
