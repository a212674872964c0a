package io.android.kidsstory;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import garvebex.util.TimeUtil;
import stubs.server.AcademyServer;

/** What the tests of the manual attendance, list and tag screens share: rows, popups, times, seeded records. */
class ManualScreens {
    /** Lays the activity out on a 1280x800 screen, so that its RecyclerViews hold their rows as views. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 800);
    }

    /** The texts of each row the list shows, after laying the activity out. */
    static List<List<String>> rows(Activity activity, int listId) {
        layout(activity);
        RecyclerView list = activity.findViewById(listId);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            texts(list.getChildAt(i), texts);
            rows.add(texts);
        }
        return rows;
    }

    /** The row of the list that shows this text (a child's name, a class). */
    static View row(Activity activity, int listId, String text) {
        layout(activity);
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            texts(list.getChildAt(i), texts);
            if (texts.contains(text)) return list.getChildAt(i);
        }
        fail("no row shows " + text);
        return null;
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The popup (a DialogFragment shown under its class name) that is showing on the activity. */
    static DialogFragment popup(Activity activity, String simpleName) {
        DialogFragment popup = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("garvebex.fragment." + simpleName);
        assertNotNull(simpleName + " is not showing", popup);
        assertTrue(simpleName + " is not showing", popup.getDialog() != null && popup.getDialog().isShowing());
        return popup;
    }

    static void click(View view) throws Exception {
        view.performClick();
        AppRun.idle(50);
    }

    static void click(DialogFragment popup, int viewId) throws Exception {
        click(popup.requireView().findViewById(viewId));
    }

    /** Types hour and minute into the time popup and presses OK. */
    static void typeTime(Activity activity, String hour, String minute) throws Exception {
        DialogFragment popup = popup(activity, "PopupManualAttendanceTimeSet");
        ((EditText) popup.requireView().findViewById(R.id.PopupTimeSetTvHour)).setText(hour);
        ((EditText) popup.requireView().findViewById(R.id.PopupTimeSetTvMinute)).setText(minute);
        click(popup, R.id.PopupTimeSetOk);
    }

    /**
     * A time of today, HHmm, 30 minutes before now, or 00:00 in the day's first half hour: the time popup refuses
     * times after now, and this one stays before now however long the test runs (unless it runs over midnight).
     */
    static String halfHourAgo() {
        LocalTime now = LocalTime.now();
        LocalTime time = now.isBefore(LocalTime.of(0, 30)) ? LocalTime.MIDNIGHT : now.minusMinutes(30);
        return String.format("%02d%02d", time.getHour(), time.getMinute());
    }

    /** A record of today on the server, as another device would have posted it before the app signs in. */
    static JsonObject seedAttendance(AcademyServer server, String personId, String classId, String status, String start, String end) {
        JsonObject a = new JsonObject();
        a.addProperty("clientId", "other-device-" + personId);
        a.addProperty("attendDate", TimeUtil.todayString());
        a.addProperty("personId", personId);
        a.addProperty("classId", classId);
        a.addProperty("attendStatus", status);
        a.addProperty("attendStartAt", start);
        a.addProperty("attendStartType", "TYPE_CARD");
        a.addProperty("attendStartReason", "null");
        a.addProperty("attendEndAt", end);
        a.addProperty("attendEndType", end.equals("null") ? "null" : "TYPE_CARD");
        a.addProperty("attendEndReason", "null");
        return server.addAttendance(a);
    }

    /** The server's record of today for the child, or null. */
    static JsonObject serverRecord(AcademyServer server, String personId) {
        for (JsonObject a : server.attendance()) {
            if (a.get("personId").getAsString().equals(personId)) return a;
        }
        return null;
    }
}
