/*
 * Seeds card arrivals at 0830 for P001, P003 and P005, one child in each of the three classes. For
 * each class, the test walks the manual screen's "All" button, the overwrite question, the time
 * and reason popups and OK. The answer to the overwrite question decides whether the seeded card
 * arrival is kept or replaced. This is checked in the in-memory student map and, once the back
 * icon is pressed, in the server's records. The last pass covers every class, includes every
 * child, then marks all of them gone home. The helpers rely on the ManualScreens click, popup and
 * row routines, each of which idles briefly so the next popup is showing.
 */
package io.android.kidsstory;

import static io.android.kidsstory.ManualScreens.click;
import static io.android.kidsstory.ManualScreens.popup;
import static io.android.kidsstory.ManualScreens.row;
import static io.android.kidsstory.ManualScreens.serverRecord;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.activity.ClassSelectActivity;
import garvebex.activity.ManualActivity;

/**
 * A whole class marked arrived by hand (time and reason), or excused (reason), from the main board; children
 * already processed stay as they were unless the teacher includes them; OK waits for both; leaving the screen uploads
 * the records. The 전체 row does the same for every child, arrival and going home.
 */
@RunWith(RobolectricTestRunner.class)
public class ManualClassTest {
    @Test
    public void marksClassesArrivedOrExcusedAndOverwriteDecidesOnProcessedChildren() throws Exception {
        AppRun run = new AppRun();
        // These are seeded before mainBoard, so the first sync brings them in as card arrivals at
        // 0830; they are the already-processed children the overwrite question asks about.
        ManualScreens.seedAttendance(run.server, "P001", "C01", "STATE_ATTEND", "0830", "null");
        ManualScreens.seedAttendance(run.server, "P003", "C02", "STATE_ATTEND", "0830", "null");
        ManualScreens.seedAttendance(run.server, "P005", "C03", "STATE_ATTEND", "0830", "null");
        Activity main = run.mainBoard();
        // One time is reused for every pass; it is checked as HHmm in records and as HH:mm in
        // rows.
        String time = ManualScreens.halfHourAgo();

        // 해님반: P001 came by card; the teacher leaves him out
        Activity manual = openClass(run, main, "5", "해님반");
        // Cancel leaves P001's card arrival untouched, and Reason2 is the button that yields the
        // reason text asserted for P002.
        markClassArrived(manual, R.id.PopupOverWriteBtnCancel, time, R.id.PopupAttendanceReason2);
        assertChild("P001", "STATE_ATTEND", "0830", "TYPE_CARD", "null");
        assertChild("P002", "STATE_ATTEND", time, "TYPE_SELF", "현장학습");
        // A row's texts come in view order; the start shows as HH:mm, so a time of 0915 appears as
        // "09:15", with the end still empty.
        assertTrue(ManualScreens.rows(manual, R.id.ManualAttendanceRec).contains(
                Arrays.asList("2", "이서준", "20210702", time.substring(0, 2) + ":" + time.substring(2), "", "관리")));

        click(manual.findViewById(R.id.ManualAttendanceIconBack));
        // The server record for P002 is awaited because the upload happens after the back press;
        // isFinishing then shows that the back icon closed the screen.
        AppRun.waitFor(() -> serverRecord(run.server, "P002") != null);
        assertTrue(manual.isFinishing());
        assertServer(run, "P002", time, "TYPE_SELF", "현장학습");
        // P001's server record is still the card arrival at 0830, so leaving him out uploaded no
        // overwrite.
        assertServer(run, "P001", "0830", "TYPE_CARD", "null");

        // 달님반: P003 came by card; the teacher includes him
        manual = openClass(run, main, "6", "달님반");
        // OK includes P003, so his card arrival is replaced by a TYPE_SELF arrival at the chosen
        // time, with Reason4's text.
        markClassArrived(manual, R.id.PopupOverWriteBtnOk, time, R.id.PopupAttendanceReason4);
        assertChild("P003", "STATE_ATTEND", time, "TYPE_SELF", "인식기오류");
        assertChild("P004", "STATE_ATTEND", time, "TYPE_SELF", "인식기오류");

        click(manual.findViewById(R.id.ManualAttendanceIconBack));
        // P003 already had a server record, so the wait also requires its type to have changed;
        // waiting for the record alone would pass before the update arrives.
        AppRun.waitFor(() -> serverRecord(run.server, "P004") != null
                && serverRecord(run.server, "P003").get("attendStartType").getAsString().equals("TYPE_SELF"));
        assertServer(run, "P003", time, "TYPE_SELF", "인식기오류");
        assertServer(run, "P004", time, "TYPE_SELF", "인식기오류");

        // 별님반 is excused (fine dust) but for P005, who came by card: the teacher leaves him out
        manual = openClass(run, main, "7", "별님반");
        click(manual.findViewById(R.id.ManualAttendanceBtnAll));
        click(popup(manual, "PopupManualSelectDefaultFragment"), R.id.FragPopupManualSelectDefaultBtnAllow);
        DialogFragment overwrite = popup(manual, "PopupManualClassAllowFragment"); // the question, shown under this name
        assertEquals("이미 등하원 처리된 아동을 포함 할까요?", ((TextView) overwrite.requireView().findViewById(R.id.PopupOverWriteCheck)).getText().toString());
        click(overwrite, R.id.PopupOverWriteBtnCancel);
        // After Cancel, the same tag is looked up again and now finds the allow popup with its
        // reason and OK buttons.
        DialogFragment allow = popup(manual, "PopupManualClassAllowFragment");
        click(allow, R.id.PopupClassAllowSetReason);
        click(popup(manual, "PopupManualAllowReasonFragment"), R.id.PopupAllowReason4);
        click(allow, R.id.PopupClassAllowOk);
        assertChild("P005", "STATE_ATTEND", "0830", "TYPE_CARD", "null");
        // For an excused child, the start field holds the excused text instead of a time, so
        // assertChild's start argument carries that text.
        assertChild("P006", "STATE_ATTEND_ALLOW", "인정결석", "ATTEND_TYPE_ALLOW", "미세먼지");

        click(manual.findViewById(R.id.ManualAttendanceIconBack));
        AppRun.waitFor(() -> serverRecord(run.server, "P006") != null);
        JsonObject excused = serverRecord(run.server, "P006");
        // In the uploaded excused record, start and end each hold the same text and reason.
        assertEquals("STATE_ATTEND_ALLOW 인정결석 미세먼지 인정결석 미세먼지", excused.get("attendStatus").getAsString() + " "
                + excused.get("attendStartAt").getAsString() + " " + excused.get("attendStartReason").getAsString() + " "
                + excused.get("attendEndAt").getAsString() + " " + excused.get("attendEndReason").getAsString());
        assertServer(run, "P005", "0830", "TYPE_CARD", "null");
        // Six records, one per child: three seeded, plus P002, P004 and P006 added. P003's change
        // replaced his record rather than adding a second one.
        assertEquals(6, run.server.attendance().size());

        // 전체 (every class): all six arrive, those already processed included; then all go home, later
        manual = openClass(run, main, "전체", "전체");
        // OK with Reason1 includes the three card arrivals, so all six get the same time and
        // reason.
        markClassArrived(manual, R.id.PopupOverWriteBtnOk, time, R.id.PopupAttendanceReason1);
        click(manual.findViewById(R.id.ManualAttendanceBtnAll));
        click(popup(manual, "PopupManualSelectDefaultFragment"), R.id.FragPopupManualSelectDefaultBtnGoHome);
        // later is now's HHmm, so the time popup accepts it; when run after 00:30 it lies about 30
        // minutes after time.
        String later = LocalTime.now().format(DateTimeFormatter.ofPattern("HHmm"));
        timeReasonOk(manual, popup(manual, "PopupManualClassAttendanceFragment"), later, R.id.PopupAttendanceReason3);
        for (String id : Arrays.asList("P001", "P002", "P003", "P004", "P005", "P006")) {
            BaseDataType child = Singleton.getInstance().getAllStudentData().get(id);
            // The child's id is the failure message, so a mismatch names the child; the start
            // reason comes from Reason1 and the end reason from Reason3.
            assertEquals(id, "STATE_HOME_CONFIRM " + time + " 전자출결사용누락 " + later + " TYPE_SELF 인식기미지참",
                    child.getAttendStatus() + " " + child.getAttendStartAt() + " " + child.getAttendStartReason() + " "
                    + child.getAttendEndAt() + " " + child.getAttendEndType() + " " + child.getAttendEndReason());
        }
    }

    /** Main board → class select, age tab, the class's row → the class's manual attendance screen. */
    private static Activity openClass(AppRun run, Activity main, String age, String className) throws Exception {
        // The age tab row is found by its text ("5", "6", "7" or 전체), and then the class row's
        // select button opens the manual screen.
        click(main.findViewById(R.id.MainBtnManual));
        Activity select = run.next();
        assertTrue(select instanceof ClassSelectActivity);
        click(row(select, R.id.ClassSelectBarRec, age));
        click(row(select, R.id.ClassSelectRec, className).findViewById(R.id.ClassSelectRecItemSelect));
        Activity manual = run.next();
        assertTrue(manual instanceof ManualActivity);
        return manual;
    }

    /** "All" → arrival → the overwrite question (answered with the button given) → time, reason, OK. */
    private static void markClassArrived(Activity manual, int overwriteAnswer, String time, int reason) throws Exception {
        click(manual.findViewById(R.id.ManualAttendanceBtnAll));
        click(popup(manual, "PopupManualSelectDefaultFragment"), R.id.FragPopupManualSelectDefaultBtnAttendance);
        DialogFragment overwrite = popup(manual, "PopupOverwriteCheck");
        assertEquals("이미 등원 처리된 아동을 포함 할까요?", ((TextView) overwrite.requireView().findViewById(R.id.PopupOverWriteCheck)).getText().toString());
        click(overwrite, overwriteAnswer);
        DialogFragment classPopup = popup(manual, "PopupManualClassAttendanceFragment");
        tap(classPopup.requireView().findViewById(R.id.PopupClassAttendanceBtnOk)); // before time and reason: nothing happens
        // The popup is still added, so the touch tap on the disabled OK was ignored; performClick
        // would have bypassed the disabled state.
        assertTrue(classPopup.isAdded());
        timeReasonOk(manual, classPopup, time, reason);
    }

    /** The class popup's time and reason, then OK, which closes it. */
    private static void timeReasonOk(Activity manual, DialogFragment classPopup, String time, int reason) throws Exception {
        click(classPopup, R.id.PopupClassAttendanceSetTime);
        ManualScreens.typeTime(manual, time.substring(0, 2), time.substring(2));
        click(classPopup, R.id.PopupClassAttendanceSetReason);
        click(popup(manual, "PopupManualAttendanceReasonFragment"), reason);
        tap(classPopup.requireView().findViewById(R.id.PopupClassAttendanceBtnOk));
        // The popup is no longer added, which shows that OK, once time and reason were set, closed
        // it.
        assertFalse(classPopup.isAdded());
    }

    /** A finger's tap (down, up): unlike performClick, a disabled view ignores it. */
    private static void tap(View view) throws Exception {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // The short idle lets the click handling posted by the touch events run before the
        // caller's checks.
        AppRun.idle(50);
    }

    private static void assertChild(String id, String status, String start, String type, String reason) {
        BaseDataType child = Singleton.getInstance().getAllStudentData().get(id);
        // The four fields are joined into one string, so a single assertEquals shows every field
        // on failure, for example "STATE_ATTEND 0830 TYPE_CARD null".
        assertEquals(id, status + " " + start + " " + type + " " + reason,
                child.getAttendStatus() + " " + child.getAttendStartAt() + " " + child.getAttendStartType() + " " + child.getAttendStartReason());
    }

    private static void assertServer(AppRun run, String id, String start, String type, String reason) {
        JsonObject record = serverRecord(run.server, id);
        // The status is fixed to STATE_ATTEND, so this helper suits only arrival records; the
        // excused record is checked by hand instead.
        assertEquals(id, "STATE_ATTEND " + start + " " + type + " " + reason, record.get("attendStatus").getAsString() + " "
                + record.get("attendStartAt").getAsString() + " " + record.get("attendStartType").getAsString() + " " + record.get("attendStartReason").getAsString());
    }
}
