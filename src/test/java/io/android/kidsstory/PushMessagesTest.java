package io.android.kidsstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import garvebex.Singleton;
import garvebex.model.KizAttendanceManager;
import garvebex.model.KizClassesManager;
import garvebex.util.TimeUtil;
import io.android.kidsstory.activities.LoginActivity;
import io.android.kidsstory.utils.PreferenceStore;
import io.android.textory.model.account.TextoryAccountManager;
import io.android.textory.model.person.PersonManager;

/** The "class-sync", "attendance-sync", "delete-all-attendance" and "logout" pushes on the signed-in main board. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {
    @Test
    public void pushesSyncClassesAndAttendanceClearAttendanceAndLogOut() throws Exception {
        AppRun run = new AppRun();
        run.mainBoard();

        // class-sync: classes reloaded from the server
        KizClassesManager.getInstance().deleteKizClasses();
        // Clearing the in-memory class list as well means the size check below counts only what
        // the push reloads.
        Singleton.getInstance().getAllClassData().clear();
        push("class-sync");
        AppRun.waitFor(() -> KizClassesManager.getInstance().countKizClasses() == 3);
        assertEquals(4, Singleton.getInstance().getAllClassData().size()); // ages 5, 6, 7 and 전체

        // attendance-sync: P003's arrival waits for upload; another device has P004 arriving on the server
        BackgroundWorkTest.arrive("P003");
        // P004 exists only on the server, so finding it locally later shows the push downloaded.
        ManualScreens.seedAttendance(run.server, "P004", "C02", "STATE_ATTEND", "0830", "null");
        // the board synced just now (firstStartDate): inside the interval (one minute, few pending, < 200 children) the push only
        // flags the board's next round
        push("attendance-sync");
        // The push inside the interval only sets isFcmReady; the server still holds just P004's
        // record, so P003 has not been sent.
        AppRun.idle(1000);
        assertTrue(KidsStoryApplication.isFcmReady);
        assertEquals(1, run.server.attendance().size());
        // a minute after that sync the push uploads and downloads
        KidsStoryApplication.firstStartDate = new Date(KidsStoryApplication.firstStartDate.getTime() - 60 * 1000);
        push("attendance-sync");
        AppRun.waitFor(() -> BackgroundWorkTest.uploaded(run, "P003") && !KizAttendanceManager.getInstance().fetchByPersonId("P004", TimeUtil.todayString()).isEmpty());
        AppRun.waitFor(() -> Singleton.getInstance().getAttendanceData().containsKey("P004"));
        // The full sync clears the flag that the earlier push set.
        assertFalse(KidsStoryApplication.isFcmReady);

        // delete-all-attendance: local attendance cleared
        push("delete-all-attendance");
        assertTrue(KizAttendanceManager.getInstance().fetchList(100).isEmpty());
        assertEquals(0, Singleton.getInstance().getAttendCount());
        assertEquals(0, PreferenceStore.getInt("attend_total_count", -1));
        // the board keeps its old counts until the data comes back, without re-sending DATA_CHANGE meanwhile
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("DATA_CHANGE"));
        // Main-looper tasks run one at a time, up to 200. If DATA_CHANGE sent itself again, the
        // looper would never go idle and the count would reach the cap.
        int tasks = 0;
        while (!shadowOf(Looper.getMainLooper()).isIdle() && tasks++ < 200) shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(tasks < 200);

        // logout: account and people wiped, sign-in screen
        push("logout");
        assertNull(TextoryAccountManager.getInstance().fetchAccount());
        assertEquals(0, PersonManager.getInstance().getAllPersonCount());
        // Logout moves straight to the sign-in screen, which stays open.
        Activity login = run.next();
        assertTrue(login instanceof LoginActivity);
        assertFalse(login.isFinishing());
    }

    /**
     * Sends a data message as Google Play services does (a high-priority RECEIVE broadcast); the app's FCM receiver
     * starts its messaging service, run here as Android would, until it stops itself.
     */
    private static void push(String message) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage keeps the broadcast to this app's receiver. FLAG_RECEIVER_FOREGROUND gives it
        // the high priority of a real delivery.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND).putExtra("from", "academy").putExtra("message", message));
        // This is an array so the lambda can store the intent it finds.
        Intent[] event = new Intent[1];
        AppRun.waitFor(() -> {
            Intent started;
            // Other started services are drained and skipped until the messaging event comes, so
            // earlier starts cannot be mistaken for it.
            while (event[0] == null && (started = shadowOf(app).getNextStartedService()) != null) {
                if ("com.google.firebase.MESSAGING_EVENT".equals(started.getAction())) event[0] = started;
            }
            return event[0] != null;
        });
        // The service class comes from the intent's component, so the test follows whatever
        // service the receiver chose.
        Class<? extends Service> type = Class.forName(event[0].getComponent().getClassName()).asSubclass(Service.class);
        // Flags 0 and start id 1, as for a first start.
        Service service = Robolectric.buildService(type, event[0]).create().startCommand(0, 1).get();
        // Returns only after the message's work ends in stopSelf, so callers can assert right
        // away.
        AppRun.waitFor(() -> shadowOf(service).isStoppedBySelf());
    }
}
