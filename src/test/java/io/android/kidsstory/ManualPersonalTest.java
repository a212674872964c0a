/*
 * Drives ManualActivity through its row popups, reached from the main board and the class select
 * screen. After each popup is confirmed, the matching row must show the new times or the absence
 * text. Two children change attendance. A third opens only the time popup, through a screen
 * rebuilt from saved state, and is never confirmed. Leaving the screen must send exactly the two
 * changed records, checked field by field through describe.
 */
package io.android.kidsstory;

import static io.android.kidsstory.ManualScreens.click;
import static io.android.kidsstory.ManualScreens.popup;
import static io.android.kidsstory.ManualScreens.row;
import static io.android.kidsstory.ManualScreens.rows;
import static io.android.kidsstory.ManualScreens.serverRecord;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalTime;
import java.util.Arrays;

import garvebex.activity.ManualActivity;

/**
 * One child marked arrived, then gone home (the home time must come after the arrival), another one marked
 * as an excused absence, from the rows of the manual attendance screen; leaving the screen uploads the records.
 */
@RunWith(RobolectricTestRunner.class)
public class ManualPersonalTest {
    @Test
    public void recordsArrivalHomeAndExcusedAbsencePerChild() throws Exception {
        AppRun run = new AppRun();
        Activity main = run.mainBoard();
        click(main.findViewById(R.id.MainBtnManual));
        Activity select = run.next();
        // The row labelled 전체 on the class select screen opens the manual screen.
        click(row(select, R.id.ClassSelectRec, "전체").findViewById(R.id.ClassSelectRecItemSelect));
        Activity manual = run.next();
        assertTrue(manual instanceof ManualActivity);

        // 정민준 arrives at 00:00 (never after now), typed as a teacher would, without leading zeros
        click(row(manual, R.id.ManualAttendanceRec, "정민준").findViewById(R.id.ManualRecItemManaging));
        click(popup(manual, "PopupManualSelectAttendanceOnlyFragment"), R.id.PopupSelectAttendanceOnlyBtnAttendance);
        DialogFragment personal = popup(manual, "PopupManualPersonalAttendanceFragment");
        click(personal, R.id.PopupPersonalAttendanceSetTime);
        // Hour and minute are typed without leading zeros, and the row still shows 00:00.
        ManualScreens.typeTime(manual, "0", "0");
        click(personal, R.id.PopupPersonalAttendanceSetReason);
        click(popup(manual, "PopupManualAttendanceReasonFragment"), R.id.PopupAttendanceReason1);
        click(personal, R.id.PopupPersonalAttendanceBtnOk);
        assertTrue(rows(manual, R.id.ManualAttendanceRec).contains(Arrays.asList("5", "정민준", "20190527", "00:00", "", "관리")));

        // he goes home: 00:00 is refused (not after the arrival), 00:01 is taken (it is no later than now once the
        // day's first minute has passed: in that minute the test waits for it)
        while (LocalTime.now().isBefore(LocalTime.of(0, 1))) {
            AppRun.idle(500);
        }
        click(row(manual, R.id.ManualAttendanceRec, "정민준").findViewById(R.id.ManualRecItemManaging));
        click(popup(manual, "PopupManualSelectDefaultFragment"), R.id.FragPopupManualSelectDefaultBtnGoHome);
        personal = popup(manual, "PopupManualPersonalAttendanceFragment");
        click(personal, R.id.PopupPersonalAttendanceSetTime);
        ManualScreens.typeTime(manual, "0", "0");
        // Typing the arrival time again as the home time is refused with this message popup.
        assertEquals("하원시간은 등원시간보다 커야 합니다", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.PopupDefaultCheckText)).getText().toString());
        ManualScreens.typeTime(manual, "0", "1");
        // An accepted time closes the time popup, which is found by its full class-name tag.
        assertNull(((FragmentActivity) manual).getSupportFragmentManager().findFragmentByTag("garvebex.fragment.PopupManualAttendanceTimeSet"));
        click(personal, R.id.PopupPersonalAttendanceSetReason);
        click(popup(manual, "PopupManualAttendanceReasonFragment"), R.id.PopupAttendanceReason2);
        click(personal, R.id.PopupPersonalAttendanceBtnOk);
        assertTrue(rows(manual, R.id.ManualAttendanceRec).contains(Arrays.asList("5", "정민준", "20190527", "00:00", "00:01", "관리")));

        // 강서연 is excused
        click(row(manual, R.id.ManualAttendanceRec, "강서연").findViewById(R.id.ManualRecItemManaging));
        click(popup(manual, "PopupManualSelectAttendanceOnlyFragment"), R.id.PopupSelectAttendanceOnlyBtnAllow);
        DialogFragment allow = popup(manual, "PopupManualPersonalAllowFragment");
        click(allow, R.id.PopupPersonalAllowSetReason);
        click(popup(manual, "PopupManualAllowReasonFragment"), R.id.PopupAllowReason1);
        click(allow, R.id.PopupPersonalAllowOk);
        // An excused absence fills both time columns with the same absence text.
        assertTrue(rows(manual, R.id.ManualAttendanceRec).contains(Arrays.asList("1", "강서연", "20190914", "인정결석", "인정결석", "관리")));

        // the screen made again by the system (rotation) with the time popup open: OK closes the popup
        click(row(manual, R.id.ManualAttendanceRec, "김하늘").findViewById(R.id.ManualRecItemManaging));
        click(popup(manual, "PopupManualSelectAttendanceOnlyFragment"), R.id.PopupSelectAttendanceOnlyBtnAttendance);
        click(popup(manual, "PopupManualPersonalAttendanceFragment"), R.id.PopupPersonalAttendanceSetTime);
        Bundle state = new Bundle();
        // The state is saved from the open screen and then restored into a new ManualActivity
        // built from the same intent, which brings the open time popup back.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(manual, state);
        FragmentActivity again = Robolectric.buildActivity(ManualActivity.class, manual.getIntent()).setup(state).get();
        click(popup(again, "PopupManualAttendanceTimeSet"), R.id.PopupTimeSetOk);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("garvebex.fragment.PopupManualAttendanceTimeSet"));

        // The first screen is still the one left; the rebuilt screen is used only for the popup
        // check.
        click(manual.findViewById(R.id.ManualAttendanceIconBack));
        // Only two records are expected, because the third child's popup was never confirmed.
        AppRun.waitFor(() -> run.server.attendance().size() == 2);
        JsonObject home = serverRecord(run.server, "P005");
        // The times are stored as 0000 and 0001, without the colon shown in the row, and each end
        // has its own reason.
        assertEquals("STATE_HOME_CONFIRM 0000 TYPE_SELF 전자출결사용누락 0001 TYPE_SELF 현장학습", describe(home));
        JsonObject excused = serverRecord(run.server, "P006");
        assertEquals("STATE_ATTEND_ALLOW 인정결석 ATTEND_TYPE_ALLOW 질병/부상 인정결석 ATTEND_TYPE_ALLOW 질병/부상", describe(excused));
    }

    /**
     * Joins attendStatus and six fields in a fixed order with single spaces. A missing key gives
     * null from get, and then getAsString throws NullPointerException.
     */
    private static String describe(JsonObject record) {
        StringBuilder text = new StringBuilder(record.get("attendStatus").getAsString());
        for (String key : new String[] {"attendStartAt", "attendStartType", "attendStartReason", "attendEndAt", "attendEndType", "attendEndReason"}) {
            text.append(' ').append(record.get(key).getAsString());
        }
        return text.toString();
    }
}
