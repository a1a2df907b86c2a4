package com.obrinex.musicplayer.audioplayer.music.jobs;

import static com.obrinex.musicplayer.audioplayer.music.jobs.PlaybackTest.idle;
import static com.obrinex.musicplayer.audioplayer.music.jobs.PlaybackTest.music;
import static com.obrinex.musicplayer.audioplayer.music.jobs.PlaybackTest.playRow;
import static com.obrinex.musicplayer.audioplayer.music.jobs.PlaybackTest.playerBinding;
import static com.obrinex.musicplayer.audioplayer.music.jobs.PlaybackTest.startMain;
import static com.obrinex.musicplayer.audioplayer.music.jobs.PlaybackTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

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
        for (File f : new File("src/test/resources/songs").listFiles()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        }
        tap(playerBinding(playRow(main, 0)).imageButtonNine);
        TestEnv.await(music()::isPlaying);
        return main;
    }

    private static void drawer(MainActivity main, int item) {
        main.getBinding().navigationView.getMenu().performIdentifierAction(item, 0);
        idle(400);
    }

    private static TextView drawerTime(MainActivity main) {
        return main.getBinding().navigationView.getMenu().findItem(R.id.sleepTimer).getActionView().findViewById(R.id.tv_time);
    }

    @Test
    public void sleepTimerFromTheDrawerStopsPlayback() throws Exception {
        MainActivity main = playing();
        MusicManager music = music();
        drawer(main, R.id.sleepTimer);
        SleepTimerBinding sheet = (SleepTimerBinding) main.getPlaylistSheet().getBinding();
        tap(sheet.optionThirtyMinutes); // the row wired to onTimer15Clicked
        idle(60_000);
        assertTrue(drawerTime(main).isShown());
        assertTrue(drawerTime(main).getText().toString(), drawerTime(main).getText().toString().startsWith("13:5"));
        assertTrue(music.isInPlayingState());
        idle(14 * 60_000);
        assertFalse(music.isInPlayingState());
        assertFalse(drawerTime(main).isShown());
    }

    @Test
    public void customSleepTimeRefusesEmptyAndZeroAndOffCancels() throws Exception {
        MainActivity main = playing();
        MusicManager music = music();
        drawer(main, R.id.sleepTimer);
        tap(((SleepTimerBinding) main.getPlaylistSheet().getBinding()).optionOff); // the custom row
        SleepTimerCustomDialog custom = (SleepTimerCustomDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        InputTextBinding input = custom.getBinding();
        tap(input.btSave); // empty: refused, the dialog stays
        assertTrue(custom.isShowing());
        input.edt.setText("0");
        assertFalse(input.btSave.isEnabled());
        input.edt.setText("2");
        tap(input.btSave);
        assertFalse(custom.isShowing());
        idle(60_000);
        assertTrue(drawerTime(main).getText().toString().startsWith("00:5"));

        drawer(main, R.id.sleepTimer);
        tap(((SleepTimerBinding) main.getPlaylistSheet().getBinding()).optionFifteenMinutes); // the "off" row
        idle(120_000);
        assertTrue(music.isInPlayingState());
        assertFalse(drawerTime(main).isShown());
    }

    @Test
    public void equalizerScreenSetsTheEffectsOfEachSong() throws Exception {
        MainActivity main = playing();
        MusicManager music = music();
        drawer(main, R.id.equalizer);
        EqualizerActivity screen = (EqualizerActivity) AppHost.follow(main, 8000, 2000);
        EqualizerHelper effects = music.getEqualizerHelper();
        Equalizer eq = effects.getEqualizer();
        assertEquals(0.5f, screen.getBinding().equalizerHolder.getAlpha(), 0.01);

        tap(screen.getBinding().swOnOff);
        assertTrue(eq.getEnabled());
        assertEquals(1f, screen.getBinding().equalizerHolder.getAlpha(), 0.01);
        screen.getBinding().tabs.getTabAt(2).select();
        idle(400);
        assertEquals(2, eq.getCurrentPreset());
        // The bass knob, turned to its top: half strength.
        View knob = screen.getBinding().bootBass;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            knob.dispatchTouchEvent(MotionEvent.obtain(t, t, action, knob.getWidth() / 2f, 0, 0));
        }
        assertEquals(500, effects.getBassBoost().getRoundedStrength());

        // Saved: the next song's player gets them again.
        EqualizerSettings saved = new EqualizerSettings();
        assertEquals(2, saved.getEqualizerPreset());
        assertEquals(500, saved.getBassStrength());
        music.skipToNext();
        TestEnv.await(() -> effects.getEqualizer() != null && effects.getEqualizer() != eq && music.isPlaying());
        assertEquals(2, effects.getEqualizer().getCurrentPreset());
        assertTrue(effects.getEqualizer().getEnabled());
        assertEquals(500, effects.getBassBoost().getRoundedStrength());
    }

    @Test
    public void equalizerWithNothingPlayedShowsTheErrorAndCloses() throws Exception {
        MainActivity main = startMain();
        drawer(main, R.id.equalizer);
        EqualizerActivity screen = (EqualizerActivity) AppHost.follow(main, 8000, 2000);
        TestEnv.await(screen::isFinishing);
        assertEquals(screen.getString(R.string.tv_error), ShadowToast.getTextOfLatestToast());
    }
}
