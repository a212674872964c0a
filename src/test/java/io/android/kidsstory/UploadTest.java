/*
 * Runs the whole app through AppRun and drives attendance with simulated card taps and one direct
 * edit of the shared student data. Each step then polls with AppRun.waitFor until the fake
 * server's records and the local KizAttendance rows agree. The steps run in order on one app run
 * and one server.
 */
package io.android.kidsstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ids.BaseTask;
import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.model.KizAttendance;
import garvebex.model.KizAttendanceManager;
import garvebex.util.TimeUtil;
import io.android.kidsstory.attendance.AttendanceManager;

/** Recorded attendance goes up: POST, then the server's attendId kept; a change PUT; a 409 answered by attend-check. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    @Test
    public void uploadsNewAndChangedRecords() throws Exception {
        AppRun run = new AppRun();
        Activity main = run.mainBoard();

        CardTapTest.tap(main, "0012345671"); // 김하늘 arrives
        // Polls both sides because the upload finishes asynchronously, and the assertion below
        // needs the local row to already hold the server's id.
        AppRun.waitFor(() -> serverRecord(run, "P001") != null && local("P001").realmGet$mAttendId() != null);
        assertEquals(serverRecord(run, "P001").get("attendId").getAsString(), local("P001").realmGet$mAttendId());
        assertEquals("STATE_ATTEND", serverRecord(run, "P001").get("attendStatus").getAsString());
        // Zero pending creates or updates shows the local row was marked as uploaded, not just
        // that the server received it.
        assertEquals(0, KizAttendanceManager.getInstance().countToCreateOrUpdate(TimeUtil.todayString()));

        // a teacher marks her gone home by hand (what the manual popups and ManualActivity's back do)
        BaseDataType data = Singleton.getInstance().getAllStudentData().get("P001");
        data.setAttendStatus("STATE_HOME_CONFIRM");
        data.setAttendEndAt(TimeUtil.getCurrentTimeMin());
        data.setAttendEndType("TYPE_SELF");
        data.setAttendEndReason("현장학습");
        // The edited copy is stored back with putAllStudentData before the upload is started.
        Singleton.getInstance().putAllStudentData("P001", data);
        // The BaseTask callback does nothing, so completion is checked by polling the server and
        // the pending-update count instead.
        AttendanceManager.getInstance().uploadData(true, true, new BaseTask() {
            @Override
            public Void call() {
                return null;
            }
        });
        AppRun.waitFor(() -> "STATE_HOME_CONFIRM".equals(serverRecord(run, "P001").get("attendStatus").getAsString()));
        AppRun.waitFor(() -> KizAttendanceManager.getInstance().countToUpdate(TimeUtil.todayString()) == 0);
        assertTrue(run.server.requests().contains("PUT /api/v3.0/edu/attendance"));

        // 이서준's arrival is already on the server: the POST conflicts and attend-check gives the app its attendId
        String attendId = ManualScreens.seedAttendance(run.server, "P002", "C01", "STATE_ATTEND", "0000", "null").get("attendId").getAsString();
        CardTapTest.tap(main, "0012345672");
        AppRun.waitFor(() -> attendId.equals(local("P002").realmGet$mAttendId()));
        assertTrue(run.server.requests().contains("GET /api/v3.0/edu/attend-check?personId=P002&attendDate=" + TimeUtil.todayString()));
        // No pending create is left, so the row counts as uploaded once the seeded attendId is
        // adopted.
        assertEquals(0, KizAttendanceManager.getInstance().countToCreate(TimeUtil.todayString()));
    }

    /**
     * get(0) throws IndexOutOfBoundsException when the person has no row today, so callers use it
     * only after a tap has recorded one.
     */
    private static KizAttendance local(String personId) {
        return KizAttendanceManager.getInstance().fetchByPersonId(personId, TimeUtil.todayString()).get(0);
    }

    /**
     * Returns the first server record for the person, or null, which the waits treat as not
     * uploaded yet.
     */
    private static JsonObject serverRecord(AppRun run, String personId) {
        for (JsonObject record : run.server.attendance()) {
            if (personId.equals(record.get("personId").getAsString())) {
                return record;
            }
        }
        return null;
    }
}
