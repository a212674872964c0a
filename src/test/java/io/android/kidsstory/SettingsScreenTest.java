/*
 * Opens the settings screen through AppRun, checks which activities its rows start, then drives
 * the time popup's two hour fields one digit at a time. Digits go in with append, so each
 * keystroke meets the popup's own input handling. The popup is reached through the support
 * fragment manager under its class name. An OK press either shows a toast and leaves the fragment
 * in place, or removes it.
 */
package io.android.kidsstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import garvebex.activity.AllTagInfoActivity;
import garvebex.activity.ClassSelectActivity;
import garvebex.activity.SettingActivity;
import garvebex.fragment.PopupSettingsTimeSet;

/**
 * The settings screen's items (version, Bluetooth settings, add tag) and its time popup, which keeps the hours
 * in range (start 1-23, end after start, up to 24) and checks them on OK.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    @Test
    public void itemsAndTimePopup() throws Exception {
        AppRun run = new AppRun();
        AppCompatActivity settings = (AppCompatActivity) run.open(new Intent(run.app, SettingActivity.class));
        assertEquals("v1.1.09.84", ((TextView) settings.findViewById(R.id.SettingVersionInfo)).getText().toString().trim());
        settings.findViewById(R.id.SettingUHF).performClick();
        // The Bluetooth row starts the system settings action, not an app class, so only the
        // intent's action is compared.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
        settings.findViewById(R.id.SettingAddTag).performClick();
        Intent addTag = shadowOf(settings).getNextStartedActivity();
        assertEquals(ClassSelectActivity.class.getName(), addTag.getComponent().getClassName());
        // The add-tag row opens the class picker and names the tag overview class in the Diff
        // extra.
        assertEquals(AllTagInfoActivity.class.getName(), addTag.getStringExtra("Diff"));

        settings.findViewById(R.id.SettingTime).performClick();
        // The popup is a DialogFragment, so the main looper is idled before the fragment manager
        // is asked for it.
        AppRun.idle(100);
        Dialog popup = ((DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(PopupSettingsTimeSet.class.getName())).getDialog();
        EditText start = popup.findViewById(R.id.PopupSettingTimeStartHour);
        EditText end = popup.findViewById(R.id.PopupSettingTimeFinishHour);

        end.append("1"); // no start hour yet: nothing to check it against
        end.getText().clear();
        start.append("2");
        start.append("4");
        // Worked case: 2 then 4 would make a start of 24, outside 1-23, and the field ends up
        // empty rather than keeping the 2.
        assertEquals("", start.getText().toString());
        start.append("1");
        start.append("5");
        end.append("2");
        end.append("5");
        // With the start at 15, an end of 25 exceeds 24, so the 5 is refused and the 2 stays.
        assertEquals("2", end.getText().toString());
        end.getText().clear();
        end.append("1");
        end.append("4");
        // An end of 14 is not after 15, so the 4 is refused, but a lone 1 is kept and is left for
        // OK to catch.
        assertEquals("1", end.getText().toString());

        popup.findViewById(R.id.PopupSettingTimeOk).performClick();
        // The first OK finds an end of 1, not after 15, clears the field and toasts. The second OK
        // meets the empty field and toasts again. The fragment survives both.
        assertEquals("", end.getText().toString());
        assertEquals("종료시간은 시작 시간보다 커야합니다.", ShadowToast.getTextOfLatestToast());
        popup.findViewById(R.id.PopupSettingTimeOk).performClick();
        assertEquals("공백을 허용할 수 없습니다.", ShadowToast.getTextOfLatestToast());
        AppRun.idle(100);
        assertNotNull(settings.getSupportFragmentManager().findFragmentByTag(PopupSettingsTimeSet.class.getName()));

        end.append("2");
        end.append("0");
        assertEquals("20", end.getText().toString());
        // An end of 20 is after 15 and within 24, so this OK is accepted and the fragment is gone
        // once the looper has run.
        popup.findViewById(R.id.PopupSettingTimeOk).performClick();
        AppRun.idle(100);
        assertNull(settings.getSupportFragmentManager().findFragmentByTag(PopupSettingsTimeSet.class.getName()));
    }
}
