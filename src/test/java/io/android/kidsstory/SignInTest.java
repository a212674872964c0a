/*
 * Checks the application class and its scheduled sync job, then the launcher opening the login
 * screen, a rejected password and a good one. The failed attempt waits until the server has seen
 * exactly one request, then idles 500 ms so the app's reaction to the reply has run before the
 * checks that nothing was started or stored. After the good attempt the account, cookie and bearer
 * token are read back from their stores. A second launch then shows the launcher going straight to
 * MainActivity.
 */
package io.android.kidsstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.evernote.android.job.JobManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import garvebex.activity.MainActivity;
import io.android.kidsstory.activities.LoginActivity;
import io.android.kidsstory.utils.PreferenceStore;
import io.android.textory.model.account.TextoryAccountManager;

/** Jobs 1 and 2: the app starts from its manifest; sign-in stores the account and opens the main board. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Test
    public void startsOnSignInThenOnTheMainBoard() throws Exception {
        AppRun run = new AppRun();
        assertTrue(RuntimeEnvironment.getApplication() instanceof KidsStoryApplication);
        // A job under the EduAttendanceSyncJob tag is already requested before any screen has been
        // launched.
        assertFalse(JobManager.instance().getAllJobRequestsForTag("EduAttendanceSyncJob").isEmpty());

        Activity login = run.launch();
        assertTrue(login instanceof LoginActivity);

        run.signIn(login, AppRun.EMAIL, "wrong");
        AppRun.waitFor(() -> run.server.requests().size() == 1);
        AppRun.idle(500);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(TextoryAccountManager.getInstance().fetchAccount());
        assertFalse(login.isFinishing());

        run.signIn(login, AppRun.EMAIL, AppRun.PASSWORD);
        AppRun.waitFor(() -> TextoryAccountManager.getInstance().fetchAccount() != null);
        assertEquals(AppRun.EMAIL, TextoryAccountManager.getInstance().fetchAccount().getEmail());
        // Empty-string defaults make a missing cookie or token fail these checks. The cookie must
        // keep its sid= name.
        assertTrue(PreferenceStore.getString("cookie", "").startsWith("sid="));
        assertFalse(PreferenceStore.getString("bearer", "").isEmpty());
        assertTrue(run.next() instanceof MainActivity);

        // started again with the account stored, the launcher goes on to the main board
        run.launch();
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
