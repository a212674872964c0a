package io.android.kidsstory;

import static io.android.kidsstory.AppRun.text;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubs.reader.UhfReader;

/**
 * The start command (README): the academy server stand-in, then the app from its manifest under Robolectric,
 * signed in with the seeded account, with the UHF reader stand-in paired; prints the main board after the first sync and saves it as target/main-board.png.
 * Run it with `mvn -q test -Dtest=Start`; the test run leaves it out (its name is no test's).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land")
public class Start {
    @Test
    public void start() throws Exception {
        AppRun run = new AppRun();
        System.out.println("Academy server stand-in at " + run.server.apiBase() + "; signing in as " + AppRun.EMAIL);
        // The reader has to be paired before the board starts, because the board's reader service
        // looks for it.
        UhfReader.pair();
        Activity main = run.mainBoard();
        // The board only asks for the reader service to start; this runs it.
        run.runStartedReaderService();
        // Printing waits until the reader is scanning and the wake lock is held, so the status
        // line reads "connected".
        AppRun.waitFor(() -> KidsStoryApplication.isBlueUhfScanning && KidsStoryApplication.isPhoneWakeLockRunning);
        AppRun.idle(500);

        System.out.println("Main board: " + text(main, R.id.MainTvTitle));
        count(main, "arrived", R.id.MainBtnAttend);
        count(main, "gone home", R.id.MainBtnHome);
        count(main, "not arrived", R.id.MainBtnNotAttend);
        count(main, "not gone home", R.id.MainBtnNotHome);
        System.out.println("  reader: " + (main.findViewById(R.id.MainIconBtStatus).getVisibility() == View.VISIBLE ? "connected" : "not connected"));
        View board = main.getWindow().getDecorView();
        // An explicit 1280x800 measure and layout, matching the qualifiers, gives the list its
        // child rows and the drawing its size.
        board.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        board.layout(0, 0, 1280, 800);
        RecyclerView latest = main.findViewById(R.id.LatestAttendanceRec);
        for (int i = 0; i < latest.getChildCount(); i++) {
            String name = ((TextView) latest.getChildAt(i).findViewById(R.id.AlarmRecItemName)).getText().toString();
            // Rows without a name are skipped.
            if (!name.isEmpty()) {
                System.out.println("  latest: " + name + " " + ((TextView) latest.getChildAt(i).findViewById(R.id.AlarmRecItemTime)).getText());
            }
        }
        Bitmap picture = Bitmap.createBitmap(1280, 800, Bitmap.Config.ARGB_8888);
        board.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/main-board.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/main-board.png");
        // Stops the server once the picture is saved.
        run.server.stop();
    }

    // the board shows the arrival counts or the going-home counts (its mode button switches)
    private static void count(Activity activity, String label, int id) {
        // Only the counts that the current mode shows are printed.
        if (activity.findViewById(id).getVisibility() == View.VISIBLE) {
            System.out.println("  " + label + ": " + text(activity, id));
        }
    }
}
