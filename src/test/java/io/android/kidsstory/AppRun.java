package io.android.kidsstory;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.Callable;

import garvebex.Singleton;
import io.android.kidsstory.services.BlueUHFScanService;
import io.android.kidsstory.utils.PreferenceStore;
import stubs.server.AcademyServer;

/**
 * The app as it runs here: the server stand-in, the app started from its manifest's launcher, and the device
 * state a tablet would report (the running task). Each test class runs in a JVM of its own (the pom).
 */
public class AppRun {
    public static final String EMAIL = "teacher@haenim.example";
    public static final String PASSWORD = "haenim1234";

    public final AcademyServer server;
    public final Context app = RuntimeEnvironment.getApplication();

    /**
     * Each instance starts its own server and points the app's API base at it before any activity
     * opens. Construct one before launching.
     */
    public AppRun() {
        server = AcademyServer.start();
        PreferenceStore.putString("api_base_url", server.apiBase());
    }

    /** Opens the manifest's launcher activity. */
    public Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first launcher match. If the manifest declares no launcher, this fails with an
        // index error.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        return open(main.setClassName(app, launcher.activityInfo.name));
    }

    /** Opens the activity the intent names, as Android would, and reports it as the running task's top. */
    public Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible, so it is ready
        // for clicks.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, type);
        // Replaces the whole task list with this one activity, for any code that asks which
        // activity is on top.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        return activity;
    }

    /** Opens the activity the app started last. */
    public Activity next() throws Exception {
        // Consumes the recorded start, so each started activity is opened only once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return open(intent);
    }

    /** Types the account into the sign-in screen and signs in. */
    public void signIn(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.LoginEmail)).setText(email);
        ((EditText) login.findViewById(R.id.LoginPassword)).setText(password);
        login.findViewById(R.id.LoginBtnOk).performClick();
    }

    /** Launches the app, signs in with the seeded account and waits until the main board shows the first sync. */
    public Activity mainBoard() throws Exception {
        signIn(launch(), EMAIL, PASSWORD);
        // Uses peek, not get, so that next() can still consume the intent.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity main = next();
        // The counts only reach 6 once the first sync has filled in every child, and the
        // attendance query must also have been sent.
        waitFor(() -> Singleton.getInstance().getNotAttendCount() + Singleton.getInstance().getAttendCount() == 6
                && server.requests().toString().contains("/edu/attendance?"));
        // Gives the main looper time to run work queued after the sync before the board is read.
        idle(500);
        return main;
    }

    /** Runs the reader service the main board started, as the device would (Robolectric only records started services). */
    public void runStartedReaderService() {
        Intent intent;
        do {
            // Skips any other started services. Fails if the reader service was never started.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull("the main board did not start the reader service", intent);
        } while (!intent.getComponent().getClassName().equals(BlueUHFScanService.class.getName()));
        // Calls startCommand with no flags and start id 1.
        Robolectric.buildService(BlueUHFScanService.class, intent).create().startCommand(0, 1);
    }

    /** Runs the main looper, with real time passing for the app's threads and the servers, until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The limit is 30 seconds. The condition is checked before each 20 ms idle, so a condition
        // already true returns at once.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            idle(20);
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            // Runs queued main-looper tasks, then sleeps so background threads and servers
            // progress. The loop runs at least once, even for 0 ms.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }
}
