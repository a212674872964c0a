/*
 * Drives a signed-in app from the main board through a card tap, the settings screen's logout
 * popup and a fresh sign-in, and checks the local stores after each step. Before logging out, the
 * test waits until the tapped arrival is on the server and nothing is left to upload locally.
 * After logout the account, persons, attendance, classes and the in-memory student map must all be
 * empty. After sign-in the test waits for 6 persons, 3 classes and the one attendance record to be
 * loaded again.
 */
package io.android.kidsstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import garvebex.Singleton;
import garvebex.activity.MainActivity;
import garvebex.fragment.PopupLogout;
import garvebex.model.KizAttendanceManager;
import garvebex.model.KizClassesManager;
import garvebex.util.TimeUtil;
import io.android.kidsstory.activities.LoginActivity;
import io.android.textory.model.account.TextoryAccountManager;
import io.android.textory.model.person.PersonManager;

/** Logging out from the settings wipes the local account and data and shows sign-in; signing in brings them back. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    @Test
    public void logoutWipesLocalDataAndSignInBringsItBack() throws Exception {
        AppRun run = new AppRun();
        Activity main = run.mainBoard();
        CardTapTest.tap(main, "0012345671");
        // Both conditions are awaited together: the record must reach the server and also no
        // longer count as pending locally, so the later count of 1 can only come back from the
        // server.
        AppRun.waitFor(() -> run.server.attendance().size() == 1
                && KizAttendanceManager.getInstance().countToCreateOrUpdate(TimeUtil.todayString()) == 0);
        // Checking 6 before logout shows that the 0 after it comes from the wipe and not from an
        // empty start.
        assertEquals(6, PersonManager.getInstance().getAllPersonCount());

        main.findViewById(R.id.MainBtnSettings).performClick();
        AppCompatActivity settings = (AppCompatActivity) run.next();
        settings.findViewById(R.id.SettingLogout).performClick();
        AppRun.idle(100);
        // idle(100) lets the popup's fragment transaction commit before the popup is looked up by
        // its class's full name, the tag it is shown under.
        DialogFragment popup = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(PopupLogout.class.getName());
        popup.getDialog().findViewById(R.id.PopupLogoutBtnOk).performClick();

        Activity login = run.next();
        assertTrue(login instanceof LoginActivity);
        // The emptiness checks follow a one-second idle, so they see the state after the logout's
        // queued work has run.
        AppRun.idle(1000);
        assertNull(TextoryAccountManager.getInstance().fetchAccount());
        assertEquals(0, PersonManager.getInstance().getAllPersonCount());
        assertTrue(KizAttendanceManager.getInstance().fetchList(100).isEmpty());
        assertEquals(0, KizClassesManager.getInstance().countKizClasses());
        assertEquals(0, Singleton.getInstance().getAllStudentDataCount());

        run.signIn(login, AppRun.EMAIL, AppRun.PASSWORD);
        AppRun.waitFor(() -> TextoryAccountManager.getInstance().fetchAccount() != null);
        assertTrue(run.next() instanceof MainActivity);
        // These counts are awaited, not asserted at once, because they fill in from the sync after
        // sign-in; the single attendance record is the tap made above.
        AppRun.waitFor(() -> PersonManager.getInstance().getAllPersonCount() == 6
                && KizClassesManager.getInstance().countKizClasses() == 3
                && KizAttendanceManager.getInstance().fetchList(100).size() == 1);
    }
}
