/*
 * Tests the equalizer screen and the sleep timer, reached from the main screen's drawer or the
 * player's menu, with helpers shared from PlaybackTest. playing() leaves the first song playing on
 * the main screen. drawer() fires a navigation item, and the timer tests move the main looper's
 * clock forward by minutes to see playback stop and the drawer's countdown change. PresetsShadow
 * and BassShadow answer the parameter reads of Robolectric's effects, so the screen can build its
 * preset tabs and band sliders. The equalizer tests check that choices reach EqualizerHelper's
 * effects and are stored in EqualizerSettings, then carry over to the effects of a new player
 * session and a restart.
 */
package com.obrinex.musicplayer.audioplayer.music.jobs;

import static com.obrinex.musicplayer.audioplayer.music.jobs.PlaybackTest.idle;
import static com.obrinex.musicplayer.audioplayer.music.jobs.PlaybackTest.music;
import static com.obrinex.musicplayer.audioplayer.music.jobs.PlaybackTest.playRow;
import static com.obrinex.musicplayer.audioplayer.music.jobs.PlaybackTest.playerBinding;
import static com.obrinex.musicplayer.audioplayer.music.jobs.PlaybackTest.startMain;
import static com.obrinex.musicplayer.audioplayer.music.jobs.PlaybackTest.tap;
import static com.obrinex.musicplayer.audioplayer.music.jobs.PlaybackTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.obrinex.musicplayer.audioplayer.music.AppHost;
import com.obrinex.musicplayer.audioplayer.music.R;
import com.obrinex.musicplayer.audioplayer.music.screens.equalizer.EqualizerActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioEffect;
import org.robolectric.shadows.ShadowEqualizer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

import app.databinding.EqualizerBinding;
import app.databinding.InputTextBinding;
import app.databinding.SleepTimerBinding;
import app.music.listener.EqualizerHelper;
import app.music.listener.EqualizerSettings;
import app.music.listener.MusicManager;
import sleeptimer.dialog.SleepTimerCustomDialog;

/** The equalizer screen and the sleep timer, from the main screen's drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class PlayerEffectsTest {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Starts the app with hour-long songs and plays the first, back on the main screen. */
    private static MainActivity playing() throws Exception {
        MainActivity main = startMain();
        tap(playerBinding(playRow(main, 0)).imageButtonNine);
        TestEnv.await(music()::isPlaying);
        return main;
    }

    private static void drawer(MainActivity main, int item) {
        // Fires the menu item as a tap on the drawer entry would, then idles so the sheet or
        // screen it opens can appear.
        main.getBinding().navigationView.getMenu().performIdentifierAction(item, 0);
        idle(400);
    }

    private static TextView drawerTime(MainActivity main) {
        // The countdown text sits in the action view of the drawer's sleep-timer item.
        return main.getBinding().navigationView.getMenu().findItem(R.id.sleepTimer).getActionView().findViewById(R.id.tv_time);
    }

    @Test
    public void sleepTimerFromTheDrawerStopsPlayback() throws Exception {
        MainActivity main = playing();
        MusicManager music = music();
        drawer(main, R.id.sleepTimer);
        SleepTimerBinding sheet = (SleepTimerBinding) main.getPlaylistSheet().getBinding();
        tap(sheet.optionFifteenMinutes);
        idle(60_000);
        assertEquals(View.VISIBLE, drawerTime(main).getVisibility());
        // After one minute of fifteen the countdown reads 13 or 14 minutes. Both are accepted.
        assertTrue(drawerTime(main).getText().toString(), drawerTime(main).getText().toString().matches("1[34]:\\d\\d"));
        assertTrue(music.isInPlayingState());
        // A further 14 minutes brings the total to fifteen. Playback stops and the countdown
        // hides.
        idle(14 * 60_000);
        assertFalse(music.isInPlayingState());
        assertNotEquals(View.VISIBLE, drawerTime(main).getVisibility());
    }

    @Test
    public void customSleepTimeRefusesEmptyAndZeroAndOffCancels() throws Exception {
        MainActivity main = playing();
        MusicManager music = music();
        drawer(main, R.id.sleepTimer);
        tap(((SleepTimerBinding) main.getPlaylistSheet().getBinding()).optionCustomMinutes);
        SleepTimerCustomDialog custom = (SleepTimerCustomDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        InputTextBinding input = custom.getBinding();
        tap(input.btSave); // empty: refused, the dialog stays
        assertTrue(custom.isShowing());
        input.edt.setText("0");
        // A value of 0 disables save outright, while an empty field leaves save enabled but
        // refuses the tap.
        assertFalse(input.btSave.isEnabled());
        input.edt.setText("2");
        tap(input.btSave);
        assertFalse(custom.isShowing());
        idle(60_000);
        // With 2 minutes set and one gone, the countdown reads 00 or 01 minutes.
        assertTrue(drawerTime(main).getText().toString(), drawerTime(main).getText().toString().matches("0[01]:\\d\\d"));

        drawer(main, R.id.sleepTimer);
        tap(((SleepTimerBinding) main.getPlaylistSheet().getBinding()).optionOff);
        // Off cancels the timer, so 120 s, past the 2 minutes set, leaves playback running and the
        // countdown hidden.
        idle(120_000);
        assertTrue(music.isInPlayingState());
        assertNotEquals(View.VISIBLE, drawerTime(main).getVisibility());
    }

    @Test
    public void sleepTimerFromThePlayerMenuStopsPlayback() throws Exception {
        com.obrinex.musicplayer.audioplayer.music.screens.player.MusicPlayActivity player = playRow(startMain(), 0);
        TestEnv.await(music()::isPlaying);
        tap(playerBinding(player).imageButtonOne); // the menu
        Ui.tap(Ui.dialog(), "Sleep timer");
        Ui.tap(Ui.dialog(), "15 minutes");
        // At 14 minutes the 15-minute timer has not yet fired. Two more minutes pass its end.
        idle(14 * 60_000);
        assertTrue(music().isInPlayingState());
        idle(2 * 60_000);
        assertFalse(music().isInPlayingState());
    }

    /** Robolectric's equalizer with three named presets and a level range; its bass boost answers its reads. */
    @Implements(Equalizer.class)
    public static class PresetsShadow extends ShadowEqualizer {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer p) {
            // The effect passes its parameter as bytes in native order. The first int chooses the
            // answer and, for a preset name, the int after it is the preset index.
            int param = p.order(ByteOrder.nativeOrder()).getInt(0);
            if (param == 7) return shorts((short) 3); // PARAM_NUM_PRESETS
            if (param == 1) return shorts((short) -1500, (short) 1500); // PARAM_LEVEL_RANGE
            // The name ends in a NUL byte, after which the equalizer reads no more of the string.
            if (param == 8) return Optional.of(ByteBuffer.wrap(("Preset " + p.getInt(4) + "\0").getBytes())); // PARAM_GET_PRESET_NAME
            if (param == 2 || param == 6) return shorts((short) 0); // band level, current preset
            return super.getDefaultParameter(p);
        }
    }

    @Implements(BassBoost.class)
    public static class BassShadow extends ShadowAudioEffect {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer p) {
            // Only the strength read is answered, with 0. Any other parameter goes to the base
            // shadow.
            return p.order(ByteOrder.nativeOrder()).getInt(0) == BassBoost.PARAM_STRENGTH ? shorts((short) 0) : super.getDefaultParameter(p);
        }
    }

    static Optional<ByteBuffer> shorts(short... v) {
        // Two bytes per value, in the same native order that the effect reads.
        ByteBuffer b = ByteBuffer.allocate(2 * v.length).order(ByteOrder.nativeOrder());
        for (short x : v) b.putShort(x);
        // Rewinding puts the position back at 0, so the reader starts at the first value, not
        // after the last.
        b.rewind();
        return Optional.of(b);
    }

    @Test
    @Config(shadows = {PresetsShadow.class, BassShadow.class})
    public void equalizerScreenSetsTheEffectsOfThePlayingSong() throws Exception {
        app.common.KeyValueStore.getInstance().putBoolean("IS_EQUALIZER_ENABLED", false); // kept from earlier tests
        MainActivity main = playing();
        drawer(main, R.id.equalizer);
        EqualizerActivity screen = (EqualizerActivity) AppHost.follow(main, 8000, 2000);
        EqualizerBinding b = screen.getBinding();
        // The screen builds its tabs after reading the presets, so the test waits for the 4 tabs
        // before using them.
        TestEnv.await(() -> b.tabs.getTabCount() == 4);
        EqualizerHelper fx = music().getEqualizerHelper();
        // With the switch off the controls are drawn at half opacity, 0.5.
        assertEquals(0.5f, b.equalizerHolder.getAlpha(), 0.01f); // off: the controls are dimmed
        tap(b.swOnOff);
        assertTrue(fx.getEqualizer().getEnabled() && fx.getBassBoost().getEnabled());
        assertEquals(1f, b.equalizerHolder.getAlpha(), 0.01f);

        // Selecting tab 2 sets preset 2 both on the live equalizer and in stored settings, which a
        // new EqualizerSettings reads back.
        b.tabs.getTabAt(2).select();
        idle(400);
        assertEquals(2, fx.getEqualizer().getCurrentPreset());
        assertEquals(2, new EqualizerSettings().getEqualizerPreset());

        // A touch at the top of each knob sets half strength.
        for (View knob : new View[]{b.bootBass, b.boot3D}) {
            touchAt(knob, MotionEvent.ACTION_DOWN);
            touchAt(knob, MotionEvent.ACTION_UP);
        }
        // Both knobs got the same half-strength touch. Bass reads 500 and the reverb preset 3.
        assertEquals(500, fx.getBassBoost().getRoundedStrength());
        assertEquals(3, fx.getPresetReverb().getPreset());

        // A drag along the first band's slider makes the custom preset, in steps of 100, and stores it.
        float length = b.band1Slider.getWidth();
        touch(b.band1Slider, MotionEvent.ACTION_DOWN, length * 0.5f);
        touch(b.band1Slider, MotionEvent.ACTION_MOVE, length * 0.9f);
        touch(b.band1Slider, MotionEvent.ACTION_UP, length * 0.9f);
        int offset = b.band1Slider.getProgress();
        // The level moved off 0 (progress 1500) and landed on a step of 100.
        assertTrue(offset != 1500 && offset % 100 == 0);
        assertEquals(offset - 1500, fx.getEqualizer().getBandLevel((short) 0));
        assertEquals(-1, new EqualizerSettings().getEqualizerPreset());
        // The stored bands hold band 0's progress under the key "0".
        assertTrue(new EqualizerSettings().getEqualizerBands(), new EqualizerSettings().getEqualizerBands().contains("\"0\":" + offset));
        // Selecting tab 2 again puts preset 2 back, so the next player must show preset 2 and not
        // the custom levels.
        b.tabs.getTabAt(2).select();
        idle(400);

        // The next song gets a new player: the stored settings reach its new effects.
        Equalizer first = fx.getEqualizer();
        music().skipToNext();
        // The effects are built off the main thread: the old ones are released (null) before the new ones are set, so
        // the equalizer is read once per check.
        TestEnv.await(() -> {
            Equalizer now = fx.getEqualizer();
            return music().isPlaying() && now != null && now != first && now.getEnabled();
        });
        assertEquals(2, fx.getEqualizer().getCurrentPreset());
        assertEquals(500, fx.getBassBoost().getRoundedStrength());
        assertEquals(3, fx.getPresetReverb().getPreset());

        // After a restart the new player's effects are on and the switch shows it.
        MainActivity again = Ui.restart(screen, main);
        tap(playerBinding(playRow(again, 0)).imageButtonNine);
        TestEnv.await(() -> music().isPlaying() && music().getEqualizerHelper().getEqualizer() != null);
        assertTrue(music().getEqualizerHelper().getEqualizer().getEnabled());
        drawer(again, R.id.equalizer);
        EqualizerBinding reopened = ((EqualizerActivity) AppHost.follow(again, 8000, 2000)).getBinding();
        TestEnv.await(() -> reopened.tabs.getTabCount() == 4);
        // The reopened screen reads the switch state from the stored setting.
        assertTrue(reopened.swOnOff.isChecked());
    }

    @Test
    public void equalizerNotReadyShowsTheErrorAndCloses() throws Exception {
        MainActivity main = playing();
        // The phone's equalizer of the playing song stops answering.
        ((ShadowAudioEffect) Shadow.extract(music().getEqualizerHelper().getEqualizer())).setInitialized(false);
        drawer(main, R.id.equalizer);
        EqualizerActivity screen = (EqualizerActivity) AppHost.follow(main, 8000, 2000);
        TestEnv.await(screen::isFinishing);
        // The screen shows the error toast and closes itself instead of showing controls.
        assertEquals(screen.getString(R.string.tv_error), ShadowToast.getTextOfLatestToast());
    }

    static void touchAt(View v, int action) {
        // y = 1 is the top edge, x the horizontal centre.
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, v.getWidth() / 2f, 1, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static boolean ready(EqualizerHelper eq) {
        try {
            // Runs the suspending awaitReady from Java by blocking this thread, with the lambda
            // taking the continuation. It returns whether the effects became ready within 5000 ms.
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> eq.awaitReady(5000, c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void equalizerSettingsAreSavedAndApplied() {
        TestEnv.freshApp();
        // Each setter stores its value, so a second EqualizerSettings built afterwards reads the
        // same values back.
        EqualizerSettings settings = new EqualizerSettings();
        settings.setEqualizerPreset(2);
        settings.setBassStrength((short) 700);
        settings.setReverbPreset((short) 3);
        EqualizerSettings reread = new EqualizerSettings();
        assertEquals(2, reread.getEqualizerPreset());
        assertEquals(700, reread.getBassStrength());
        assertEquals(3, reread.getReverbPreset());

        // The stored preset is applied to the session's equalizer, which starts switched off.
        EqualizerHelper eq = new EqualizerHelper();
        // The stored preset 2 is applied to the new equalizer, which starts off until enable is
        // called.
        eq.create(7);
        assertTrue(ready(eq));
        Equalizer first = eq.getEqualizer();
        assertEquals(2, first.getCurrentPreset());
        assertFalse(first.getEnabled());
        eq.enable();
        assertTrue(first.getEnabled());

        // A new session gets new effects, switched on again because the user had enabled them.
        settings.setEqualizerPreset(4);
        // Creating effects for another session replaces the equalizer. The wait passes once a new
        // instance is in place, and ready then confirms it is built.
        eq.create(8);
        TestEnv.await(() -> eq.getEqualizer() != null && eq.getEqualizer() != first);
        assertTrue(ready(eq));
        assertEquals(4, eq.getEqualizer().getCurrentPreset());
        // Being enabled is restored because enable was called on the earlier effects. The preset
        // comes from the settings changed to 4 before create.
        TestEnv.await(() -> eq.getEqualizer().getEnabled());
        eq.release();
    }
}
