/*
 * Taps a card twice on the signed-in main board, once with the settings TTS switch off and once
 * with it on, and tells the outcomes apart through Robolectric's media player and text-to-speech
 * shadows. The create listener collects every MediaPlayer the app makes. The scan sound's resource
 * is registered first so the shadow player can prepare and start it. Before each tap the switch is
 * flipped in the settings activity, checked against the academy_tts preference, and the settings
 * screen is closed.
 */
package io.android.kidsstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import garvebex.activity.SettingActivity;
import io.android.kidsstory.utils.PreferenceStore;

/** The settings' TTS switch decides whether a card tap speaks the child's name or plays a sound. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTtsTest {
    @Test
    public void ttsSwitchChoosesSpeechOrSound() throws Exception {
        List<MediaPlayer> played = new ArrayList<>();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://io.android.kidsstory/" + R.raw.scan_attend),
                new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> played.add(player));
        AppRun run = new AppRun();
        Activity main = run.mainBoard();

        Switch tts = openSettings(run, main);
        assertTrue(tts.isChecked());
        tts.performClick();
        // Each getInt default is the opposite of the expected value (1 here, 0 below), so a key
        // that was never written fails the check.
        assertEquals(0, PreferenceStore.getInt("academy_tts", 1));
        closeSettings(tts);

        CardTapTest.tap(main, "0012345671");
        AppRun.waitFor(() -> !played.isEmpty() && shadowOf(played.get(0)).getState() == ShadowMediaPlayer.State.STARTED);
        assertNull(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        tts = openSettings(run, main);
        assertFalse(tts.isChecked());
        tts.performClick();
        assertEquals(1, PreferenceStore.getInt("academy_tts", 0));
        closeSettings(tts);
        CardTapTest.tap(main, "0012345672");
        AppRun.waitFor(() -> shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText() != null);
        String spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
        // With speech on, the text holds the child's name and ends with the arrival suffix. The
        // player list still has one entry, so this tap created no sound.
        assertTrue(spoken, spoken.contains("서준") && spoken.endsWith("!등원"));
        assertEquals(1, played.size());
    }

    private static Switch openSettings(AppRun run, Activity main) throws Exception {
        main.findViewById(R.id.MainBtnSettings).performClick();
        Activity settings = run.next();
        assertTrue(settings instanceof SettingActivity);
        return settings.findViewById(R.id.SettingTTS);
    }

    /**
     * The settings activity is taken from the switch's context, so callers pass only the switch.
     * Its back icon must finish it.
     */
    private static void closeSettings(Switch tts) {
        Activity settings = (Activity) tts.getContext();
        settings.findViewById(R.id.SettingIconBack).performClick();
        assertTrue(settings.isFinishing());
    }
}
