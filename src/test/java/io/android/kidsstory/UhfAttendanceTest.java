package io.android.kidsstory;

import static io.android.kidsstory.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import garvebex.DataBase.DatabaseViewManager;
import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.model.KizAttendance;
import garvebex.model.KizAttendanceManager;
import garvebex.util.TimeUtil;
import garvebex.util.Util;
import stubs.reader.UhfReader;

/** Attendance by UHF tag, through the reader service the main board starts. */
@RunWith(RobolectricTestRunner.class)
public class UhfAttendanceTest {
    static final String HANEUL = "E200600813090164179059C5"; // P001's tag (seed.json)
    static final String JIWOO = "E200600813090164179059C6";  // P003's tag
    /**
     * This tag matches no child, so it must not be added to the device data.
     */
    static final String UNKNOWN = "E200600813090164179059FF";

    // The tablet's clock is set to the time zone where it is now mid-morning (10:xx), before the app starts:
    // the app reads the real clock, and its local-time rules (no scans before 06:00, HHmm arrive/leave times)
    // then hold the same whatever hour the tests run.
    @BeforeClass
    public static void setMorningTimeZone() {
        // Example: at 03 UTC the offset is (10 − 3 + 24) % 24 = 7, so UTC+7 reads 10:xx.
        int hour = Instant.now().atOffset(ZoneOffset.UTC).getHour();
        int offset = (10 - hour + 24) % 24;
        // Offsets above +14 wrap to negative ones. For example, at 19 UTC, 15 becomes −9, and 19 −
        // 9 = 10.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset > 14 ? offset - 24 : offset)));
    }

    @Test
    public void tagMarksArrivedThenGoneHome() throws Exception {
        AppRun run = new AppRun();
        UhfReader reader = UhfReader.pair();
        Activity main = run.mainBoard();
        run.runStartedReaderService();

        // the reader is connected (handshake, version, inventory) and the board shows it
        AppRun.waitFor(() -> KidsStoryApplication.isBlueUhfScanning && KidsStoryApplication.isPhoneWakeLockRunning);
        AppRun.idle(200);
        assertEquals(R.drawable.bt798, shadowOf(main.findViewById(R.id.MainIconBtStatus).getBackground()).getCreatedFromResId());

        // arrived: stored, uploaded, counted, spoken
        String before = TimeUtil.getCurrentTimeMin();
        reader.hold(HANEUL);
        AppRun.waitFor(() -> run.server.attendance().size() == 1);
        KizAttendance record = record("P001");
        assertEquals("STATE_ATTEND", record.realmGet$mAttendStatus());
        assertEquals("TYPE_CARD", record.realmGet$mAttendStartType());
        assertBetween(before, record.realmGet$mAttendStartAt(), TimeUtil.getCurrentTimeMin());
        JsonObject uploaded = run.server.attendance().get(0);
        assertEquals("P001", uploaded.get("personId").getAsString());
        assertEquals("STATE_ATTEND", uploaded.get("attendStatus").getAsString());
        assertEquals(record.realmGet$mAttendStartAt(), uploaded.get("attendStartAt").getAsString());
        // Six children in all, so one arrived leaves five not arrived.
        AppRun.waitFor(() -> text(main, R.id.MainBtnAttend).equals("1") && text(main, R.id.MainBtnNotAttend).equals("5"));
        String name = student("P001").getStudentName();
        AppRun.waitFor(() -> (name + "!등원").equals(shadowOf(Util.getTTS()).getLastSpokenText()));

        // read again within the delay, then an unknown tag: nothing changes; the next child's arrival shows both were read
        reader.hold(HANEUL);
        reader.hold(UNKNOWN);
        reader.hold(JIWOO);
        AppRun.waitFor(() -> run.server.attendance().size() == 2 && !record("P003").realmGet$mCreated()
                && text(main, R.id.MainBtnAttend).equals("2") && text(main, R.id.MainBtnNotAttend).equals("4"));
        assertEquals("STATE_ATTEND", student("P001").getAttendStatus());
        // The end time is stored as the string "null" while no leave has been recorded.
        assertEquals("null", record("P001").realmGet$mAttendEndAt());
        assertFalse(record("P001").realmGet$mUpdated());
        // The repeated read left the server's first record exactly as it was.
        assertEquals(uploaded, run.server.attendance().get(0));
        assertEquals("P003", run.server.attendance().get(1).get("personId").getAsString());
        assertFalse(Singleton.getInstance().getAllDeviceData().containsKey(UNKNOWN));
        assertEquals(6, Singleton.getInstance().getAllStudentDataCount());

        // three hours later, past the academy's UHF delay (120 min): the stored arrival is moved back through the
        // app's manager and the board reloads it the app's way; the tag then marks the child gone home
        Date threeHoursAgo = new Date(System.currentTimeMillis() - 3 * 3600 * 1000L);
        // Formatted in the default zone set above, the same one the app reads, so the stored HHmm
        // matches the app's clock.
        String earlier = new SimpleDateFormat("HHmm").format(threeHoursAgo);
        record = record("P001");
        // Only the start time and scan date change; the other fields are passed back unchanged.
        KizAttendanceManager.getInstance().updateKizAttendance(record.realmGet$mClientId(), record.realmGet$mAttendId(),
                record.realmGet$mAttendStatus(), earlier, record.realmGet$mAttendStartType(),
                record.realmGet$mAttendStartReason(), record.realmGet$mAttendEndAt(), record.realmGet$mAttendEndType(),
                record.realmGet$mAttendEndReason(), record.realmGet$mAttendEndConfirm(), threeHoursAgo, record.realmGet$mLastScanType(),
                new Date(), true, false, false);
        // Reloads the board from the database, as the app does, so it picks up the moved arrival.
        DatabaseViewManager.getInstance().loadFromPerson(null, null);
        // The wait needs both the server's new start time and the record's updated flag cleared
        // before the next scan.
        AppRun.waitFor(() -> earlier.equals(run.server.attendance().get(0).get("attendStartAt").getAsString())
                && !record("P001").realmGet$mUpdated());
        before = TimeUtil.getCurrentTimeMin();
        reader.hold(HANEUL);
        AppRun.waitFor(() -> "STATE_HOME_CONFIRM".equals(run.server.attendance().get(0).get("attendStatus").getAsString()));
        record = record("P001");
        assertEquals("STATE_HOME_CONFIRM", record.realmGet$mAttendStatus());
        assertEquals(1, record.realmGet$mAttendEndConfirm());
        assertEquals("TYPE_CARD", record.realmGet$mAttendEndType());
        assertBetween(before, record.realmGet$mAttendEndAt(), TimeUtil.getCurrentTimeMin());
        // Leaving keeps the original start time.
        assertEquals(earlier, record.realmGet$mAttendStartAt());
        assertEquals(record.realmGet$mAttendEndAt(), run.server.attendance().get(0).get("attendEndAt").getAsString());
        // Still two server records, because going home updates the arrival record instead of
        // adding one.
        assertEquals(2, run.server.attendance().size());
        main.findViewById(R.id.MainBtnMode).performClick(); // the board's gone-home side
        // Only the two children who arrived count for going home: one has gone and one has not.
        AppRun.waitFor(() -> text(main, R.id.MainBtnHome).equals("1") && text(main, R.id.MainBtnNotHome).equals("1"));
        AppRun.waitFor(() -> (name + "!하원").equals(shadowOf(Util.getTTS()).getLastSpokenText()));
    }

    private static KizAttendance record(String personId) {
        List<KizAttendance> records = KizAttendanceManager.getInstance().fetchByPersonId(personId, TimeUtil.todayString());
        // Exactly one record per child per day; more or fewer fails here.
        assertEquals(1, records.size());
        return records.get(0);
    }

    private static void assertBetween(String from, String hhmm, String to) {
        // Fixed-width HHmm strings compare in time order, and the morning time zone keeps the run
        // clear of midnight.
        assertTrue(hhmm + " not in " + from + ".." + to, from.compareTo(hhmm) <= 0 && hhmm.compareTo(to) <= 0);
    }

    private static BaseDataType student(String personId) {
        return Singleton.getInstance().getAllStudentData().get(personId);
    }
}
