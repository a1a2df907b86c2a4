package com.obrinex.musicplayer.audioplayer.music.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.audiofx.Equalizer;
import android.os.Looper;

import com.obrinex.musicplayer.audioplayer.music.AppHost;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.music.listener.EqualizerHelper;
import app.music.listener.EqualizerSettings;
import app.music.listener.MusicListenerManager;
import app.music.listener.MusicManager;
import app.music.repository.RoomManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Sleep timer and equalizer settings, through MusicManager and EqualizerHelper. */
@RunWith(RobolectricTestRunner.class)
public class PlayerEffectsTest {
    private Application app;
    private MusicManager music;

    @Before
    public void setUp() {
        app = TestEnv.freshApp();

        AppHost.seedMedia(new File("src/test/resources/songs"));
        // Ten-minute songs, so that no song ends while the timer runs.
        for (String f : new String[]{"Blue Night.wav", "Morning Run.wav"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File("src/test/resources/songs", f).getAbsolutePath()),
                    new ShadowMediaPlayer.MediaInfo(600_000, 0));
        }
        music = new MusicManager(app, new MusicListenerManager());
    }

    @After
    public void tearDown() {
        music.stopAndClear();
        TestEnv.await(() -> true);
        TestEnv.stopKoin();
    }

    private static SongModel song(long id, String file) {
        SongModel s = new SongModel();
        s.setId(id);
        s.setPath(new File("src/test/resources/songs", file).getAbsolutePath());
        return s;
    }

    @Test
    public void sleepTimerPausesWhenItEndsAndCanBeStopped() {
        music.playSongList(List.of(song(1, "Blue Night.wav"), song(3, "Morning Run.wav")), true, null);
        TestEnv.await(music::isPlaying);
        music.startSleepTimer(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        assertTrue(music.isInPlayingState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(music.isInPlayingState());

        music.resume();
        TestEnv.await(music::isPlaying);
        music.startSleepTimer(1);
        music.stopSleepTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertTrue(music.isInPlayingState());
    }

    private static boolean ready(EqualizerHelper eq) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> eq.awaitReady(5000, c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void equalizerSettingsAreSavedAndApplied() {
        EqualizerSettings settings = new EqualizerSettings();
        assertEquals(52, settings.getBassStrength()); // defaults
        assertEquals(0, settings.getReverbPreset());
        assertEquals(0, settings.getEqualizerPreset());

        settings.setEqualizerPreset(2);
        settings.setBassStrength((short) 700);
        settings.setReverbPreset((short) 3);
        EqualizerSettings reread = new EqualizerSettings();
        assertEquals(2, reread.getEqualizerPreset());
        assertEquals(700, reread.getBassStrength());
        assertEquals(3, reread.getReverbPreset());

        // The stored preset is applied to the session's equalizer, which starts switched off.
        EqualizerHelper eq = new EqualizerHelper();
        eq.create(7);
        assertTrue(ready(eq));
        Equalizer first = eq.getEqualizer();
        assertEquals(2, first.getCurrentPreset());
        assertFalse(first.getEnabled());
        eq.enable();
        assertTrue(first.getEnabled());

        // A new session gets new effects, switched on again because the user had enabled them.
        settings.setEqualizerPreset(4);
        eq.create(8);
        TestEnv.await(() -> eq.getEqualizer() != null && eq.getEqualizer() != first);
        assertTrue(ready(eq));
        assertEquals(4, eq.getEqualizer().getCurrentPreset());
        TestEnv.await(() -> eq.getEqualizer().getEnabled());
        eq.release();
    }
}
