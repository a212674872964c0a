package io.android.kidsstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

import d.a.a.telephony.PhoneStateTracker;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.model.KizAttendance;
import garvebex.model.KizAttendanceManager;
import garvebex.service.EduAttendanceSyncJob;
import garvebex.util.TimeUtil;
import io.android.kidsstory.attendance.AttendanceManager;
import io.android.kidsstory.utils.RealmUtils;
import io.android.textory.model.account.MobileAccess;
import io.android.textory.model.person.Person;
import io.realm.Realm;

/**
 * The mobile-access report carries the device's battery and phone state to the server; the daily
 * EduAttendanceSyncJob, created through the app's JobCreator and run as android-job runs it, uploads and clears; the
 * daily StorySyncJob removes people deleted on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkTest {
    @Test
    public void reportsDeviceStateAndDailyJobUploadsPendingAndClearsSynced() throws Exception {
        AppRun run = new AppRun();
        // the tablet as the system reports it: battery at half, phone service in service, its operator and number
        run.app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // The phone state is set on the shadow before the tracker registers, so the tracker reads
        // these values.
        ServiceState inService = new ServiceState();
        inService.setState(ServiceState.STATE_IN_SERVICE);
        TelephonyManager phone = run.app.getSystemService(TelephonyManager.class);
        shadowOf(phone).setServiceState(inService);
        shadowOf(phone).setNetworkOperatorName("KT");
        shadowOf(phone).setLine1Number("01012345678");
        PhoneStateTracker.register(run.app); // as the app's start does (the application starts before a test can set the phone)
        Activity main = run.mainBoard();

        // the main board reports the mobile access; the server's answer marks the report sent
        AppRun.waitFor(() -> sentReport() != null);
        assertTrue(run.server.requests().contains("POST /api/v3.0/user/mobileaccess"));
        // A level of 50 on a scale of 100 must appear in the report as 0.5.
        assertTrue(sentReport().batterystat, sentReport().batterystat.contains("\"batterylevel\":0.5"));
        assertTrue(sentReport().networkstat, sentReport().networkstat.contains("\"online\":true"));
        // The server's copy of the first report must carry the operator and line number set on the
        // shadow.
        String received = run.server.mobileAccessReports().get(0).get("networkstat").getAsString();
        assertTrue(received, received.contains("\"carrier\":\"KT\"") && received.contains("\"number\":\"01012345678\""));

        // P001 taps the card (0012345671) and the record is uploaded (synced); P002's record still waits for upload
        CardTapTest.tap(main, "0012345671");
        // mCreated true means the record still waits for upload. It turns false once the server
        // has the record.
        AppRun.waitFor(() -> uploaded(run, "P001") && !local("P001").get(0).realmGet$mCreated());
        arrive("P002");
        // Gives half a second for any upload to happen. None may, since arrive() makes no upload
        // request.
        AppRun.idle(500);
        assertFalse(uploaded(run, "P002"));
        assertTrue(local("P002").get(0).realmGet$mCreated());

        // the scheduled daily request run as android-job's PlatformJobService runs it: JobManager's creators (StoryJobCreator)
        // make the job for the request's tag, then it runs on the job executor
        JobRequest request = JobManager.instance().getAllJobRequestsForTag("EduAttendanceSyncJob").iterator().next();
        // Runs the job synchronously and returns its result.
        assertEquals(Job.Result.SUCCESS, execute(run, request));
        assertTrue(JobManager.instance().getAllJobsForTag("EduAttendanceSyncJob").iterator().next() instanceof EduAttendanceSyncJob);

        // After the job, P001's synced record for today is gone locally. P002's record is uploaded
        // rather than cleared.
        assertTrue(local("P001").isEmpty());
        AppRun.waitFor(() -> uploaded(run, "P002"));
        AppRun.waitFor(() -> !local("P002").get(0).realmGet$mCreated());
        // the daily job is scheduled again for the next day
        assertFalse(JobManager.instance().getAllJobRequestsForTag("EduAttendanceSyncJob").isEmpty());

        // the daily story and deleted-people clean-up: P006, deleted on the server and synced, is removed for good
        Person deleted = Person.fetchByPersonId("P006");
        // A deleted-at equal to synced-at marks a person deleted on the server and already synced,
        // which the clean-up removes.
        deleted.setDeletedAt(deleted.getSyncedAt()); // as the sync stores a person deleted on the server
        Realm people = Realm.getInstance(RealmUtils.personConfig);
        // The change is committed on the person Realm so the job sees it.
        people.beginTransaction();
        people.copyToRealmOrUpdate(deleted);
        people.commitTransaction();
        people.close();
        request = JobManager.instance().getAllJobRequestsForTag("StorySyncJob").iterator().next();
        // An interval of one day is 86,400,000 ms.
        assertEquals(TimeUnit.DAYS.toMillis(1), request.getIntervalMs());
        assertEquals(Job.Result.SUCCESS, execute(run, request));
        assertNull(Person.fetchByPersonId("P006"));
    }

    /**
     * What a card tap does on the main board (Util.checkID, child not yet arrived): mark arrived and store locally, through
     * the manager the tap calls; the upload request the tap makes next (AttendanceSyncManager.schedule) is left out, so the
     * record waits for upload.
     */
    static void arrive(String personId) {
        BaseDataType child = Singleton.getInstance().getAllStudentData().get(personId);
        child.setAttendStatus("STATE_ATTEND");
        child.setLastScanTime(TimeUtil.getUtcTimeString(System.currentTimeMillis()));
        child.setAttendStartAt(TimeUtil.getCurrentTimeMin());
        child.setAttendStartType("TYPE_CARD");
        Singleton.getInstance().putAllStudentData(personId, child);
        // The manager must report the one record it stored.
        assertEquals(1, AttendanceManager.getInstance().processAttendance(child));
    }

    /** Runs the request as android-job's PlatformJobService does (JobProxy.Common). */
    private static Job.Result execute(AppRun run, JobRequest request) {
        // The job id comes from the request, so the proxy runs that same job.
        return new JobProxy.Common(run.app, new JobCat("BackgroundWorkTest"), request.getJobId()).executeJobRequest(request, null);
    }

    private static MobileAccess sentReport() {
        Realm realm = Realm.getInstance(RealmUtils.accountConfig);
        MobileAccess sent = realm.where(MobileAccess.class).isNotNull("ts_sent").findFirst();
        // The object is copied out before close, because a managed Realm object can't be read
        // after its Realm is closed.
        sent = sent == null ? null : realm.copyFromRealm(sent);
        realm.close();
        return sent;
    }

    private static List<KizAttendance> local(String personId) {
        // Returns only today's records.
        return KizAttendanceManager.getInstance().fetchByPersonId(personId, TimeUtil.todayString());
    }

    static boolean uploaded(AppRun run, String personId) {
        for (JsonObject a : run.server.attendance()) {
            // Any record with this personId counts, whatever its state.
            if (personId.equals(a.get("personId").getAsString())) return true;
        }
        return false;
    }
}
