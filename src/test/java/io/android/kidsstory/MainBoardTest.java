/*
 * Opens the main board and checks the academy title and the counters, 0 arrived and 6 not arrived.
 * A record for P002, arrived at 0000 with no end, is then seeded on the server. A tap on the
 * refresh icon must merge it: the counters become 1 and 5, the local record carries the server's
 * attendId, and the latest-attendance list shows that child first. The test also toggles the
 * latest list's container and checks that the academy request reached the server.
 */
package io.android.kidsstory;

import static io.android.kidsstory.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import garvebex.model.KizAttendanceManager;
import garvebex.util.TimeUtil;

/** The main board after the first sync, and today's attendance on the server merged into it. */
@RunWith(RobolectricTestRunner.class)
public class MainBoardTest {
    @Test
    public void showsTheAcademyAndMergesTodaysAttendance() throws Exception {
        AppRun run = new AppRun();
        Activity main = run.mainBoard();
        assertEquals("해님어린이집", text(main, R.id.MainTvTitle));
        assertEquals("0", text(main, R.id.MainBtnAttend));
        assertEquals("6", text(main, R.id.MainBtnNotAttend));

        // a teacher recorded 이서준's arrival on another device: a refresh brings it in
        String attendId = ManualScreens.seedAttendance(run.server, "P002", "C01", "STATE_ATTEND", "0000", "null").get("attendId").getAsString();
        main.findViewById(R.id.MainIconRefresh).performClick();
        // The refresh is awaited through the counter's text, because the merge is not complete
        // when performClick returns.
        AppRun.waitFor(() -> "1".equals(text(main, R.id.MainBtnAttend)));
        assertEquals("5", text(main, R.id.MainBtnNotAttend));
        // An equal attendId shows that the local record was taken from the server's record, not
        // created anew on this device.
        assertEquals(attendId, KizAttendanceManager.getInstance().fetchByPersonId("P002", TimeUtil.todayString()).get(0).realmGet$mAttendId());

        RecyclerView latest = main.findViewById(R.id.LatestAttendanceRec);
        // Measuring and laying out the RecyclerView makes it bind its rows as child views; without
        // this, getChildAt(0) has no row to read.
        latest.measure(0, 0);
        latest.layout(0, 0, 1000, 1000);
        assertEquals("이서준", ((TextView) latest.getChildAt(0).findViewById(R.id.AlarmRecItemName)).getText().toString());

        // the latest list hides and shows again
        main.findViewById(R.id.close_list).performClick();
        // The close button hides the list's container view, not only the RecyclerView inside it.
        assertEquals(View.GONE, main.findViewById(R.id.LatestAttendanceRec_ll).getVisibility());
        main.findViewById(R.id.show_hide_btn).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.LatestAttendanceRec_ll).getVisibility());
        assertTrue(run.server.requests().contains("GET /api/v3.0/edu/academy"));
    }
}
