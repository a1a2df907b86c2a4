/*
 * Drives MusicManager's queue and transport directly, with no screens, on Robolectric's media
 * player. setUp builds a fresh app, seeds the songs folder and makes one SongModel per file, with
 * ids 1, 2, 3 in name order, then two more with ids 4 and 5 that share the first file's path. The
 * assertions rely on exactly three files, so list indices 3 and 4 hold ids 4 and 5. Each test
 * plays or edits a sublist and reads the result back as ids through queue() and current(). Playing
 * state changes asynchronously, so checks that follow a transport call wait with TestEnv.await.
 */
package com.obrinex.musicplayer.audioplayer.music.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obrinex.musicplayer.audioplayer.music.AppHost;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.common.KeyValueStore;
import app.music.listener.MusicListenerManager;
import app.music.listener.MusicManager;
import app.music.repository.RoomManager;

/** The play queue and transport (MusicManager over PlayerHelper on Robolectric's MediaPlayer). */
@RunWith(RobolectricTestRunner.class)
public class PlaybackQueueTest {
    private MusicManager music;
    private final List<SongModel> songs = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = TestEnv.freshApp();

        File folder = new File("src/test/resources/songs");
        AppHost.seedMedia(folder);
        File[] files = folder.listFiles();
        // listFiles gives no order, so sorting here is what ties ids 1 to 3 to the files' name
        // order.
        java.util.Arrays.sort(files);
        for (int i = 0; i < files.length; i++) {
            SongModel s = new SongModel();
            s.setId(i + 1);
            s.setPath(files[i].getAbsolutePath());
            s.setName(files[i].getName());
            songs.add(s);
        }
        // These two songs differ from song 1 only by id, and have no name, so any queue step that
        // matches songs by id treats them as separate entries.
        for (long id = 4; id <= 5; id++) {
            SongModel s = new SongModel();
            s.setId(id);
            s.setPath(files[0].getAbsolutePath());
            songs.add(s);
        }
        // The manager is built by hand with its own listener manager, not taken from Koin as the
        // screen tests do.
        music = new MusicManager(app, new MusicListenerManager());
    }

    @After
    public void tearDown() {
        // Stopping and clearing before Koin stops keeps a player from one test running into the
        // next.
        music.stopAndClear();
        TestEnv.await(() -> true);
        TestEnv.stopKoin();
    }

    /**
     * Maps the queue to ids in order, so a whole queue can be compared with List.of(...).
     */
    private List<Long> queue() {
        List<Long> out = new ArrayList<>();
        for (SongModel s : music.getSongList()) out.add(s.getId());
        return out;
    }

    /**
     * This throws a NullPointerException when nothing is current, which is why the last check of
     * playNextAddToQueueAndRemove reads getCurrentSong itself.
     */
    private long current() {
        return music.getCurrentSong().getId();
    }

    @Test
    public void playsQueueAndSkips() {
        music.playSongList(songs.subList(0, 3), true, null);
        // The current song is set as soon as the call returns, but isPlaying only turns true after
        // the player has prepared, hence the await.
        assertEquals(1L, current());
        TestEnv.await(music::isPlaying);
        assertTrue(music.isInPlayingState());

        music.togglePlayPause();
        TestEnv.await(() -> !music.isPlaying());
        assertFalse(music.isInPlayingState());
        music.togglePlayPause();
        TestEnv.await(music::isPlaying);

        // skipToNext changes the current song at once. Only the sound waits for preparation.
        music.skipToNext();
        assertEquals(2L, current());
        TestEnv.await(music::isPlaying);
        music.playPrevious();
        assertEquals(1L, current());
        music.playPrevious(); // from the first song back to the last
        assertEquals(3L, current());
        music.skipToNext(); // repeat all wraps to the first
        assertEquals(1L, current());
        TestEnv.await(music::isPlaying);
    }

    @Test
    public void missingFileIsSkippedAndAllMissingStops() {
        SongModel gone = new SongModel();
        gone.setId(9);
        gone.setPath("/sdcard/Music/deleted.mp3");
        music.playSongList(List.of(gone, songs.get(1)), true, null);
        assertEquals(9L, current());
        // One retry of the missing file, then the queue goes on with the next song.
        TestEnv.await(() -> music.getCurrentSong().getId() == 2L && music.isPlaying());

        SongModel gone2 = new SongModel();
        gone2.setId(10);
        gone2.setPath("/sdcard/Music/deleted2.mp3");
        music.playSongList(List.of(gone, gone2), true, null);
        TestEnv.await(() -> !music.isInPlayingState());
        // A hundred more waits on an always-true condition give an all-missing queue time to
        // restart if it were going to; the two checks below show that it does not.
        for (int i = 0; i < 100; i++) TestEnv.await(() -> true);
        assertFalse(music.isInPlayingState());
        assertFalse(music.isPlaying());
    }

    @Test
    public void repeatModesChooseTheSongAfterCompletion() {
        music.playSongList(songs.subList(0, 3), false, null);
        KeyValueStore kv = KeyValueStore.getInstance();
        kv.putInt("repeat", 5); // repeat one
        // onComplete is called as if the song had ended. With repeat one and song 1 current, song
        // 1 stays; under repeat all the next call moves 1 to 2.
        music.onComplete();
        TestEnv.await(() -> true);
        assertEquals(1L, current());
        kv.putInt("repeat", 6); // repeat all
        music.onComplete();
        TestEnv.await(() -> true);
        assertEquals(2L, current());
        kv.putInt("repeat", 7); // shuffle: never the song just played
        for (int i = 0; i < 6; i++) {
            long before = current();
            music.onComplete();
            TestEnv.await(() -> true);
            assertNotEquals(before, current());
        }
    }

    @Test
    public void playNextAddToQueueAndRemove() {
        // setPlaylist at index 0, then playSong of that same song, leaves the queue as [1, 2, 3]
        // with 1 current.
        music.setPlaylist(songs.subList(0, 3), 0);
        music.playSong(songs.get(0), false, null);
        assertTrue(music.addToNextQueue(songs.get(2)));
        assertEquals(List.of(1L, 3L, 2L), queue());
        assertFalse(music.addToNextQueue(songs.get(2))); // already next
        assertFalse(music.addToNextQueue(songs.get(0))); // the current song

        // A one-element array lets the lambda write the result, because Java lambdas capture only
        // effectively final locals.
        boolean[] added = new boolean[1];
        music.addSongsPlayNext(songs.subList(3, 5), ok -> {
            added[0] = ok;
            return kotlin.Unit.INSTANCE;
        });
        // This is checked straight after the call, so the callback must have run before
        // addSongsPlayNext returned.
        assertTrue(added[0]);
        // Songs 4 and 5 go in order right after the current song and ahead of 3, which was added
        // earlier: [1, 4, 5, 3, 2].
        assertEquals(List.of(1L, 4L, 5L, 3L, 2L), queue());

        music.removeSong(songs.get(2));
        assertEquals(List.of(1L, 4L, 5L, 2L), queue());
        assertEquals(1L, current());
        // Removing the current song moves on to the one that took its place.
        music.removeSong(songs.get(0));
        assertEquals(List.of(4L, 5L, 2L), queue());
        assertEquals(4L, current());
        // All five fixtures are passed, including ones already gone from the queue. The queue ends
        // empty and no song is current.
        music.removeSongs(new ArrayList<>(songs));
        assertTrue(queue().isEmpty());
        assertEquals(null, music.getCurrentSong());
    }
}
