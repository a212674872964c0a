package io.android.kidsstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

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

/** Job 16: "class-sync", "attendance-sync", "delete-all-attendance" and "logout" pushes on the signed-in main board. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {
    @Test
    public void pushesSyncClassesAndAttendanceClearAttendanceAndLogOut() throws Exception {
        AppRun run = new AppRun();
        run.mainBoard();

        // class-sync: classes reloaded from the server
        KizClassesManager.getInstance().deleteKizClasses();
        Singleton.getInstance().getAllClassData().clear();
        push("class-sync");
        AppRun.waitFor(() -> KizClassesManager.getInstance().countKizClasses() == 3);
        assertEquals(3, Singleton.getInstance().getAllClassData().size());

        // attendance-sync: P003's arrival waits for upload; another device has P004 arriving on the server
        BackgroundWorkTest.arrive("P003");
        ManualScreens.seedAttendance(run.server, "P004", "C02", "STATE_ATTEND", "0830", "null");
        // the board synced just now (firstStartDate): inside the interval (one minute, few pending, < 200 children) the push only
        // flags the board's next round
        push("attendance-sync");
        AppRun.idle(1000);
        assertTrue(KidsStoryApplication.isFcmReady);
        assertEquals(1, run.server.attendance().size());
        // a minute after that sync the push uploads and downloads
        KidsStoryApplication.firstStartDate = new Date(KidsStoryApplication.firstStartDate.getTime() - 60 * 1000);
        push("attendance-sync");
        AppRun.waitFor(() -> uploaded(run, "P003") && !KizAttendanceManager.getInstance().fetchByPersonId("P004", TimeUtil.todayString()).isEmpty());
        AppRun.waitFor(() -> Singleton.getInstance().getAttendanceData().containsKey("P004"));
        assertFalse(KidsStoryApplication.isFcmReady);

        // delete-all-attendance: local attendance cleared
        push("delete-all-attendance");
        assertTrue(KizAttendanceManager.getInstance().fetchList(100).isEmpty());
        assertEquals(0, Singleton.getInstance().getAttendCount());
        assertEquals(0, PreferenceStore.getInt("attend_total_count", -1));

        // logout: account and people wiped, sign-in screen
        push("logout");
        assertNull(TextoryAccountManager.getInstance().fetchAccount());
        assertEquals(0, PersonManager.getInstance().getAllPersonCount());
        Activity login = run.next();
        assertTrue(login instanceof LoginActivity);
        assertFalse(login.isFinishing());
    }

    /** Delivers a data message to the app's FCM service, found through the manifest as FCM finds it. */
    private static void push(String message) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        ResolveInfo receiver = app.getPackageManager().queryIntentServices(event, 0).get(0);
        Class<? extends FirebaseMessagingService> type = Class.forName(receiver.serviceInfo.name).asSubclass(FirebaseMessagingService.class);
        Robolectric.buildService(type).create().get()
                .onMessageReceived(new RemoteMessage.Builder("academy@fcm.googleapis.com").addData("message", message).build());
    }

    private static boolean uploaded(AppRun run, String personId) {
        for (JsonObject a : run.server.attendance()) {
            if (personId.equals(a.get("personId").getAsString())) return true;
        }
        return false;
    }
}
