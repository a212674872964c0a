package io.android.kidsstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.model.KizAttendance;
import garvebex.model.KizAttendanceManager;
import garvebex.util.TimeUtil;

/** A card tapped on the main board marks its child arrived, later gone home; an unknown card is refused. */
@RunWith(RobolectricTestRunner.class)
public class CardTapTest {
    @Test
    public void tapArrivesThenGoesHomeAndUnknownCardShowsTheDialog() throws Exception {
        // Runs before the app starts, so the whole test stays within one day.
        waitOutMidnight();
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        // Every source reports as playable, so the players can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the sounds are playable
        // Keeps each created player, so the wrong-scan sound can be found later.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        AppRun run = new AppRun();
        Activity main = run.mainBoard();

        String before = TimeUtil.getCurrentLocalTime();
        tap(main, "0012345671"); // P001's card
        BaseDataType child = Singleton.getInstance().getAllStudentData().get("P001");
        assertEquals("STATE_ATTEND", child.getAttendStatus());
        // The minute may turn during the tap, so either reading is accepted.
        assertTrue(Arrays.asList(before, TimeUtil.getCurrentLocalTime()).contains(child.getAttendStartAt()));
        AppRun.waitFor(() -> run.server.attendance().size() == 1);
        AppRun.idle(300);
        assertEquals("1", ((TextView) main.findViewById(R.id.MainBtnAttend)).getText().toString());
        KizAttendance record = KizAttendanceManager.getInstance().fetchByPersonId("P001", TimeUtil.todayString()).get(0);
        assertEquals("STATE_ATTEND", record.realmGet$mAttendStatus());
        assertEquals("TYPE_CARD", record.realmGet$mAttendStartType());
        assertEquals("STATE_ATTEND", run.server.attendance().get(0).get("attendStatus").getAsString());

        tap(main, "0012345671"); // at once again: within 2 minutes of the arrival, ignored
        assertEquals("STATE_ATTEND", child.getAttendStatus());

        // "later": the child's state as the first tap would have left it 3 minutes ago
        Date earlier = new Date(System.currentTimeMillis() - 3 * 60000);
        child.setAttendStartAt(new SimpleDateFormat("HHmm").format(earlier));
        child.setLastScanTime(TimeUtil.getUtcTimeString(earlier.getTime()));
        before = TimeUtil.getCurrentLocalTime();
        tap(main, "0012345671");
        assertEquals("STATE_HOME_CONFIRM", child.getAttendStatus());
        String leftAt = child.getAttendEndAt();
        assertTrue(Arrays.asList(before, TimeUtil.getCurrentLocalTime()).contains(leftAt));
        AppRun.waitFor(() -> "STATE_HOME_CONFIRM".equals(run.server.attendance().get(0).get("attendStatus").getAsString()));
        JsonObject sent = run.server.attendance().get(0);
        // Going home updates the one server record instead of adding a second.
        assertEquals(1, run.server.attendance().size());
        assertEquals(leftAt, sent.get("attendEndAt").getAsString());
        assertEquals("TYPE_CARD", sent.get("attendEndType").getAsString());
        main.findViewById(R.id.MainBtnMode).performClick();
        AppRun.idle(300);
        assertEquals("1", ((TextView) main.findViewById(R.id.MainBtnHome)).getText().toString());

        tap(main, "0012345679"); // on no child
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("미등록 카드", ((TextView) dialog.findViewById(R.id.PopupDefaultCheckText)).getText().toString());
        AppRun.waitFor(() -> sounds.stream().anyMatch(s -> s.getSourceResId() == R.raw.scan_wrong
                && s.getState() == ShadowMediaPlayer.State.STARTED));
    }

    /** Types the card's 10 digits as the keyboard-wedge reader does. */
    static void tap(Activity activity, String card) {
        for (char c : card.toCharArray()) {
            // Only the digits 0 to 9 are handled, for example '7' becomes KEYCODE_0 + 7.
            int code = KeyEvent.KEYCODE_0 + (c - '0');
            activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        }
    }

    /**
     * Start and end are compared as HHmm of one day: run from 00:03 on, and not across midnight (23:57 on), so that an
     * arrival 3 minutes back is still today and the test's day stays one day.
     */
    static void waitOutMidnight() throws InterruptedException {
        Calendar now = Calendar.getInstance();
        // Gives the minute of the day, for example 23:57 is 1437.
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        if (minute < 3 || minute >= 23 * 60 + 57) {
            // Sleeps until 00:03. At 00:01:30 that is 3 - 1 minutes minus 30 s, which is 90 s. At
            // 23:58:00 it is 1443 - 1438, which is 5 minutes.
            Thread.sleep(((minute < 3 ? 3 : 24 * 60 + 3) - minute) * 60000L - now.get(Calendar.SECOND) * 1000L);
        }
    }
}
