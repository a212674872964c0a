/*
 * Hosts the main screen. onCreate publishes the instance in a static field, keeps the screen on
 * and places a MainListFragment in the container, and rotate swaps that fragment between two
 * layouts. Letter and digit key presses are collected into keyString, and a complete ten-character
 * string is passed to refreshUI as message 7. scheduleJob registers the background sync jobs with
 * the job library, and stopBlueUHFScanService stops the scanner service.
 */
package garvebex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.evernote.android.job.JobRequest;

import io.android.kidsstory.R;
import io.android.kidsstory.services.BlueUHFScanService;
import io.android.kidsstory.utils.PreferenceStore;

import common.base.app.activity.BaseActivity;

import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseActivity {
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Set to the newest MainActivity in onCreate so that static code can reach the running screen.
     */
    public static MainActivity instance = null;

    /**
     * Characters typed so far. onKeyDown clears it after a ten-character dispatch or an Enter
     * press.
     */
    public String keyString = "";

    public static String ModeState = "STATE_ATTEND";

    @Override
    protected void onCreate(Bundle savedInstances) {
        super.onCreate(savedInstances);

        log(Log.DEBUG, "===== MainActivity::onCreate START:");
        instance = this;
        deleteStatusBar();


        Intent intent = getIntent();
        int resId = intent.getIntExtra("extra_resource_id", R.layout.fragment_main_list);
        setContentView(R.layout.activity_main_container);
        try {
            // Keeps the display on while this window is visible; if this fails, the error is
            // printed and onCreate continues.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_container, MainListFragment.newInstance(R.layout.fragment_main_list));
        transaction.commit();
        deleteStatusBar();
        log(Log.DEBUG, "===== onCreate END:");


    }
    public static void scheduleJob() {
        log(Log.DEBUG, "scheduleJob:");
        // Resets the stored story_save_term value to 0 every time the jobs are scheduled.
        PreferenceStore.putInt("story_save_term", 0);

        // Each schedule call has its own try block, so a failure in one still lets the later jobs
        // be scheduled.
        try {
            com.evernote.android.job.DailyJob.schedule(
                    new JobRequest.Builder("EduAttendanceSyncJob"),
                    TimeUnit.HOURS.toMillis(23),
                    TimeUnit.HOURS.toMillis(0)
            );
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        try {
            com.evernote.android.job.DailyJob.schedule(
                    new JobRequest.Builder("EduAttendanceSyncJob"),
                    TimeUnit.HOURS.toMillis(0),
                    TimeUnit.HOURS.toMillis(0)
            );
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Periodic job that runs once a day. setUpdateCurrent(true) replaces an existing
            // StorySyncJob request rather than adding a second one.
            new JobRequest.Builder("StorySyncJob").setPeriodic(TimeUnit.DAYS.toMillis(1)).setUpdateCurrent(true).build().schedule();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void deleteStatusBar() {
        super.deleteStatusBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        log(Log.DEBUG, "===== MainActivity::onResume!!! ");

    }

    @Override
    protected void onPause() {
        super.onPause();
        log(Log.DEBUG, "===== MainActivity::onPause!!! ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        log(Log.DEBUG, "===== MainActivity::onDestroy!!! ");
    }

    public void rotate(int resId) {
        androidx.fragment.app.FragmentTransaction transaction;
        // Only fragment_main_list is kept as given. Any other id, for example
        // activity_main_container, is turned into fragment_main before the fragment is replaced.
        if (resId == R.layout.fragment_main_list) {
            transaction = getSupportFragmentManager().beginTransaction();
        } else {
            transaction = getSupportFragmentManager().beginTransaction();
            resId = R.layout.fragment_main;
        }
        transaction.replace(R.id.main_container, MainListFragment.newInstance(resId));
        transaction.commit();
    }

    public static void createInstance(Activity activity, int resId) {

        log(Log.DEBUG, "===== MainActivity::createInstance");

        Intent intent = new Intent(activity, MainActivity.class);

        intent.putExtra("extra_resource_id", resId);
        // No FLAG_ACTIVITY_NEW_TASK is added here because the caller passes an activity.
        activity.startActivity(intent);

    }

    public void stopBlueUHFScanService() {
        stopService(new Intent(this, BlueUHFScanService.class));
    }

    @Override
    public void refreshUI(Message msg) {
        super.refreshUI(msg);
    }

    /**
     * Packs keyString under the key data into a Message whose what is 7, and hands it to
     * refreshUI, which here defers to BaseActivity.
     */
    private void checkKeyString() {
        log(Log.DEBUG, "===== 입력된 키 값 : " + keyString);
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("data", keyString);
        msg.what = 7;
        msg.setData(bundle);
        refreshUI(msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key codes 7 to 16 are KEYCODE_0 to KEYCODE_9, 29 to 54 are KEYCODE_A to KEYCODE_Z, and
        // 66 is KEYCODE_ENTER. Any other key returns without touching keyString.
        if ((keyCode < 7 || keyCode > 16) && (keyCode < 29 || keyCode > 54)) {
            if (keyCode != 66) {
                return false;
            }
            // Enter dispatches only a complete ten-character string, then falls through to clear
            // keyString either way. A short entry, such as four characters, is therefore
            // discarded.
            if (keyString != null && keyString.length() == 10) {
                checkKeyString();
            }
        } else {
            // For example, typing A appends a. The tenth character triggers checkKeyString and the
            // reset below, so keyString never grows past ten characters.
            char keyChar = (char) event.getUnicodeChar();
            String keyCode2 = Character.toString(keyChar);
            keyCode2 = keyCode2.toLowerCase();
            keyString += keyCode2;
            if (keyString != null && keyString.length() == 10) {
                checkKeyString();
            } else {
                return false;
            }
        }

        keyString = "";
        // Every branch returns false, so the key event is still passed on for default handling.
        return false;

    }
    static void log(int priority, String message)
    {
        if( priority < 2 )
            return;

        // only errors and above are written
        if( priority < Log.ERROR )
            return;

        Log.println(priority, TAG, message);
    }
}
