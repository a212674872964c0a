/*
 * Seeds two server records before the first sync, then drives the not-arrived list through the
 * ManualScreens helpers, processing one child as arrived and one as excused. Each list is then
 * opened from the board and checked. List contents are compared as sets because row order follows
 * time or numbering. The class table is compared as ordered rows.
 */
package io.android.kidsstory;

import static io.android.kidsstory.AppRun.text;
import static io.android.kidsstory.ManualScreens.click;
import static io.android.kidsstory.ManualScreens.popup;
import static io.android.kidsstory.ManualScreens.row;
import static io.android.kidsstory.ManualScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import garvebex.activity.AttendActivity;
import garvebex.activity.ClassActivity;
import garvebex.activity.HomeActivity;
import garvebex.activity.NotAttendHomeActivity;

/**
 * With 김하늘 arrived and 박지우 gone home on another device, the
 * teacher marks 정민준 arrived and 강서연 excused in the not-arrived list; the board's counts, the arrived,
 * gone-home, not-arrived and not-gone-home lists and the class counts then show each child in the right place.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceListsTest {
    @Test
    public void listsAndClassCountsShowEachChildInTheRightPlace() throws Exception {
        AppRun run = new AppRun();
        // Seeded before mainBoard, so the board's first sync already carries P001 arrived at 08:30
        // and P003 arrived at 08:00 and home at 16:00.
        ManualScreens.seedAttendance(run.server, "P001", "C01", "STATE_ATTEND", "0830", "null");
        ManualScreens.seedAttendance(run.server, "P003", "C02", "STATE_HOME_CONFIRM", "0800", "1600");
        // mainBoard returns only once six children are counted as arrived or not arrived.
        Activity main = run.mainBoard();

        click(main.findViewById(R.id.MainBtnNotAttend));
        Activity notArrived = run.next();
        assertTrue(notArrived instanceof NotAttendHomeActivity);
        // Column 1 of a not-arrived row holds the name. Using a set ignores row order.
        assertEquals(set("이서준", "최예린", "정민준", "강서연"), names(notArrived, R.id.NotAttendanceRec, 1));
        click(notArrived.findViewById(R.id.NotAttendanceBtnModeSwitch)); // rows get their "process" button

        click(row(notArrived, R.id.NotAttendanceRec, "정민준").findViewById(R.id.NotRecItemState));
        // Choosing attendance here opens the personal attendance popup, which is looked up next by
        // its tag.
        click(popup(notArrived, "PopupManualSelectAttendanceOnlyFragment"), R.id.PopupSelectAttendanceOnlyBtnAttendance);
        DialogFragment personal = popup(notArrived, "PopupManualPersonalAttendanceFragment");
        click(personal, R.id.PopupPersonalAttendanceSetTime);
        ManualScreens.typeTime(notArrived, "00", "00"); // never after now
        click(personal, R.id.PopupPersonalAttendanceSetReason);
        // The third reason button's label reaches the personal popup through the reason popup's
        // callback.
        click(popup(notArrived, "PopupManualAttendanceReasonFragment"), R.id.PopupAttendanceReason3);
        click(personal, R.id.PopupPersonalAttendanceBtnOk);

        click(row(notArrived, R.id.NotAttendanceRec, "강서연").findViewById(R.id.NotRecItemState));
        // The allow choice takes the excused path through its own personal popup and reason list.
        click(popup(notArrived, "PopupManualSelectAttendanceOnlyFragment"), R.id.PopupSelectAttendanceOnlyBtnAllow);
        DialogFragment allow = popup(notArrived, "PopupManualPersonalAllowFragment");
        click(allow, R.id.PopupPersonalAllowSetReason);
        click(popup(notArrived, "PopupManualAllowReasonFragment"), R.id.PopupAllowReason6);
        click(allow, R.id.PopupPersonalAllowOk);

        // Only the two untouched children remain, renumbered 1 and 2, each with an empty last
        // column.
        assertEquals(Arrays.asList(Arrays.asList("1", "이서준", "20210702", "5", "해님반", ""), Arrays.asList("2", "최예린", "20200109", "6", "달님반", "")),
                rows(notArrived, R.id.NotAttendanceRec));
        click(notArrived.findViewById(R.id.NotAttendanceIconBack));
        // Leaving the screen sends the records. A count of 4 means the two seeded records plus the
        // two made here.
        AppRun.waitFor(() -> run.server.attendance().size() == 4);

        // the board: 4 arrived (one of them excused), 2 not arrived; in its home mode 2 gone home (with the excused
        // one), 2 still in
        assertEquals("4 2", text(main, R.id.MainBtnAttend) + " " + text(main, R.id.MainBtnNotAttend));
        click(main.findViewById(R.id.MainBtnMode));
        // Home mode counts the seeded gone-home child plus the excused one as gone home (2), and
        // the other two arrived children as still in (2).
        assertEquals("2 2", text(main, R.id.MainBtnHome) + " " + text(main, R.id.MainBtnNotHome));

        click(main.findViewById(R.id.MainBtnAttend));
        Activity arrived = run.next();
        assertTrue(arrived instanceof AttendActivity);
        // The child given 00:00 shows that time. The excused child shows 인정결석 in place of a time.
        assertEquals(set("김하늘 5 해님반 08:30", "박지우 6 달님반 08:00", "정민준 7 별님반 00:00", "강서연 7 별님반 인정결석"),
                listed(arrived, R.id.AlarmAttendanceRec));

        click(main.findViewById(R.id.MainBtnHome));
        Activity home = run.next();
        assertTrue(home instanceof HomeActivity);
        assertEquals(set("박지우 6 달님반 16:00", "강서연 7 별님반 인정결석"), listed(home, R.id.AlarmHomeRec));

        click(main.findViewById(R.id.MainBtnNotHome));
        Activity notHome = run.next();
        // Checks the title to confirm that the not-gone-home list uses the same screen as the
        // not-arrived list.
        assertEquals("미하원자", text(notHome, R.id.NotAttendanceTitle));
        // Only the two arrived children without a home time are listed.
        assertEquals(set("김하늘", "정민준"), names(notHome, R.id.NotAttendanceRec, 1));

        click(main.findViewById(R.id.MainBtnClass));
        Activity classes = run.next();
        // In 별님반, both children processed here count as arrived, the excused one also counts as
        // gone home, and none are left, giving 2, 1, 0 and 100.0%. In 해님반, 1 of 2 arrived, giving
        // 50.0%.
        assertTrue(classes instanceof ClassActivity);
        // age, class, arrived, gone home (or excused), not arrived, % arrived
        assertEquals(Arrays.asList(
                Arrays.asList("1", "5", "해님반", "1", "0", "1", "50.0%"),
                Arrays.asList("2", "6", "달님반", "1", "1", "1", "50.0%"),
                Arrays.asList("3", "7", "별님반", "2", "1", "0", "100.0%")), rows(classes, R.id.ClassRec));
    }

    /** Name, age, class and time of each row of an arrived / gone-home list (the rows' order is by time). */
    private static Set<String> listed(Activity activity, int listId) {
        // Drops column 0 (the row number) and column 2. The number depends on the time order,
        // which the set already ignores.
        Set<String> listed = new HashSet<>();
        for (List<String> row : rows(activity, listId)) {
            listed.add(row.get(1) + " " + row.get(3) + " " + row.get(4) + " " + row.get(5));
        }
        return listed;
    }

    private static Set<String> names(Activity activity, int listId, int column) {
        // Converting to a set merges duplicate names, so two rows with the same name count once.
        List<String> names = new ArrayList<>();
        for (List<String> row : rows(activity, listId)) names.add(row.get(column));
        return new HashSet<>(names);
    }

    private static Set<String> set(String... items) {
        return new HashSet<>(Arrays.asList(items));
    }
}
