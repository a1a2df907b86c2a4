/*
 * Exercises RoomManager against the app's real database without any UI: seeding the built-in
 * playlists, creating, renaming, filling and deleting a playlist, per-playlist duplicate checks,
 * favourite toggling and newest-first recent songs. ScanPlayList is also run against an in-memory
 * Library to check which stored songs a playlist shows. Two helpers turn the Kotlin API into plain
 * values: blocking runs a suspend function to its end, and await hands over a callback and waits
 * for it to fire. setUp starts a fresh app and waits for the three built-in playlists before each
 * test.
 */
package com.obrinex.musicplayer.audioplayer.music.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obrinex.musicplayer.audioplayer.music.data.audio.DataStore;
import com.obrinex.musicplayer.audioplayer.music.data.audio.Library;
import com.obrinex.musicplayer.audioplayer.music.data.audio.ScanPlayList;
import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import app.music.repository.RoomManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** Playlists, favourites and recent songs on the real Room database (songs.db) through RoomManager. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistRoomTest {
    /**
     * Taken after freshApp so each test uses the singleton of the newly started app.
     */
    private RoomManager rooms;

    @Before
    public void setUp() {
        TestEnv.freshApp();
        // Each test waits here until seeding is visible; without the wait, builtIns could count
        // fewer than three.
        rooms = RoomManager.Companion.getInstance();
        // The app's start seeds the built-in playlists 123, 321 (favourites) and 132231 (recent).
        TestEnv.await(() -> builtIns().containsAll(List.of(123L, 321L, 132231L)));
    }

    @After
    public void tearDown() {
        TestEnv.stopKoin();
    }

    /**
     * A Function1 taking a Continuation is how a Kotlin suspend function looks from Java;
     * runBlocking runs it on the calling thread until it returns. An interrupt is turned into an
     * AssertionError so tests need not declare it.
     */
    static <T> T blocking(Function1<Continuation<? super T>, Object> call) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs an async RoomManager call and waits for its callback on the main thread. */
    private static <T> T await(Consumer<Consumer<T>> call) {
        AtomicReference<T> out = new AtomicReference<>();
        // The callback may run on another thread, so the result is handed over in atomics; a
        // separate done flag lets a null result still end the wait.
        AtomicBoolean done = new AtomicBoolean();
        call.accept(v -> {
            out.set(v);
            done.set(true);
        });
        TestEnv.await(done::get);
        return out.get();
    }

    private List<Long> builtIns() {
        List<Long> folders = new ArrayList<>();
        // Only playlists whose idFolder is not 0 count; the seeded three are expected to carry
        // 123, 321 and 132231 there.
        for (PlayListModel p : playlists()) if (p.getIdFolder() != 0) folders.add(p.getIdFolder());
        return folders;
    }

    private List<PlayListModel> playlists() {
        return blocking(c -> rooms.listPlayLists(c));
    }

    private List<SongModel> recent() {
        return blocking(k -> rooms.listSongRecent(k));
    }

    private List<SongModel> favourites() {
        return blocking(k -> rooms.listFavouriteSongs(k));
    }

    private List<Long> ids(List<SongModel> songs) {
        List<Long> out = new ArrayList<>();
        for (SongModel s : songs) out.add(s.getId());
        return out;
    }

    private static SongModel song(long id) {
        SongModel s = new SongModel();
        s.setId(id);
        // Gives a test song whose id also forms its path and name; no playlist id is set here.
        s.setPath("/sdcard/Music/" + id + ".mp3");
        s.setName("Song " + id);
        return s;
    }

    @Test
    public void builtInPlaylistsAreSeededOnce() {
        assertEquals(3, builtIns().size());
        // A later start finds them and adds none.
        Unit u = await(done -> rooms.fetch(321, () -> {
            done.accept(Unit.INSTANCE);
            return Unit.INSTANCE;
        }));
        assertEquals(Unit.INSTANCE, u);
        TestEnv.await(() -> true);
        assertEquals(3, builtIns().size());
    }

    @Test
    public void createRenameFillAndDeletePlaylist() {
        int before = playlists().size();
        PlayListModel road = new PlayListModel();
        road.setTitle("Road");
        // The insert callback passes the new row id, which must be positive.
        long rowId = await(done -> rooms.insertPlayList(road, id -> {
            done.accept(id);
            return Unit.INSTANCE;
        }));
        assertTrue(rowId > 0);
        PlayListModel found = null;
        for (PlayListModel p : playlists()) if (p.getId() == rowId) found = p;
        // Copied because found is reassigned in the loop, and the lambdas below can capture only
        // effectively final locals.
        PlayListModel stored = found;
        assertEquals("Road", stored.getTitle());

        stored.setTitle("Road trip");
        await(done -> rooms.updatePlaylist(stored, () -> {
            done.accept(Unit.INSTANCE);
            return Unit.INSTANCE;
        }));
        // Renaming updates the row in place: the count stays one above the starting count.
        assertEquals(before + 1, playlists().size());
        for (PlayListModel p : playlists()) if (p.getId() == rowId) assertEquals("Road trip", p.getTitle());

        // Adding songs: the second add of the same song is reported and not stored.
        for (long id : new long[]{7, 8}) {
            SongModel s = song(id);
            s.setIdPlaylist(stored.getId());
            assertTrue(await(done -> rooms.insertSongIfAbsent(s, ok -> {
                done.accept(ok);
                return Unit.INSTANCE;
            })));
        }
        SongModel again = song(7);
        again.setIdPlaylist(stored.getId());
        // The same id in the same playlist is refused, and the callback reports false.
        assertFalse(await(done -> rooms.insertSongIfAbsent(again, ok -> {
            done.accept(ok);
            return Unit.INSTANCE;
        })));
        // The same song in another playlist is no duplicate.
        SongModel elsewhere = song(7);
        elsewhere.setIdPlaylist(stored.getId() + 100);
        assertTrue(await(done -> rooms.insertSongIfAbsent(elsewhere, ok -> {
            done.accept(ok);
            return Unit.INSTANCE;
        })));
        List<SongModel> inList = blocking(c -> rooms.getSongListFromIdPlaylist(stored.getId(), c));
        // Song 7 from the other playlist id is not included, and the later insert comes first.
        assertEquals(List.of(8L, 7L), ids(inList)); // newest first

        // The playlist screen shows only its songs that are still in the library.
        DataStore library = new DataStore();
        library.set(new Library(new ArrayList<>(List.of(song(7))), List.of(), List.of(), List.of()));
        AtomicBoolean filled = new AtomicBoolean();
        // Keeps only the playlist's songs found in the library: song 8 is missing from it, so only
        // 7 is left.
        new ScanPlayList(library, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO())).scanPlayList(List.of(stored), () -> {
            filled.set(true);
            return Unit.INSTANCE;
        });
        TestEnv.await(filled::get);
        assertEquals(List.of(7L), ids(stored.getSongs()));

        // Removing one song leaves the other.
        SongModel row7 = inList.get(1);
        await(done -> rooms.deleteSong(row7, () -> {
            done.accept(Unit.INSTANCE);
            return Unit.INSTANCE;
        }));
        assertEquals(List.of(8L), ids(blocking(c -> rooms.getSongListFromIdPlaylist(stored.getId(), c))));
        // The copy under the other playlist id stays.
        assertEquals(List.of(7L), ids(blocking(c -> rooms.getSongListFromIdPlaylist(stored.getId() + 100, c))));

        await(done -> rooms.deletePlaylist(stored, () -> {
            done.accept(Unit.INSTANCE);
            return Unit.INSTANCE;
        }));
        // Deleting brings the count back to where it started.
        assertEquals(before, playlists().size());
    }

    @Test
    public void favouritesToggleAndRecentNewestFirst() throws Exception {
        SongModel a = song(1), b = song(2), c = song(3);
        // The callback receives the song after the toggle.
        SongModel fav = await(done -> rooms.toggleFavourite(a, s -> {
            done.accept(s);
            return Unit.INSTANCE;
        }));
        assertTrue(fav.isFavourite());
        await(done -> rooms.toggleFavourite(c, s -> {
            done.accept(s);
            return Unit.INSTANCE;
        }));
        assertEquals(List.of(1L, 3L), ids(favourites()));
        // Toggling again flips the stored row (a fresh object with isFavourite false still un-favourites).
        SongModel off = await(done -> rooms.toggleFavourite(song(1), s -> {
            done.accept(s);
            return Unit.INSTANCE;
        }));
        assertFalse(off.isFavourite());
        assertEquals(List.of(3L), ids(favourites()));

        // Recent: each open stamps the song's row; the newest comes first; negative ids are never recorded.
        for (SongModel s : new SongModel[]{a, b, song(-4), song(1)}) {
            rooms.updateSongTimeOpen(s);
            Thread.sleep(5);
            if (s.getId() >= 0) TestEnv.await(() -> {
                SongModel top = recent().get(0);
                return top.getId() == s.getId() && top.getTimeOpen() > 0;
            });
        }
        TestEnv.await(() -> true);
        // Song 1, opened last, leads; song 3 was never opened here and comes last.
        assertEquals(List.of(1L, 2L, 3L), ids(recent()));

        // The favourites playlist (321) shows only favourites still in the library.
        DataStore store = new DataStore();
        store.set(new Library(new ArrayList<>(List.of(song(3), song(2))), List.of(), List.of(), List.of()));
        PlayListModel favourites = new PlayListModel();
        // idFolder 321 selects favourites and 132231 selects recent, instead of songs stored under
        // a playlist id.
        favourites.setIdFolder(321);
        PlayListModel recent = new PlayListModel();
        recent.setIdFolder(132231);
        AtomicBoolean done = new AtomicBoolean();
        new ScanPlayList(store, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()))
                .scanPlayList(List.of(favourites, recent), () -> {
                    done.set(true);
                    return Unit.INSTANCE;
                });
        TestEnv.await(done::get);
        // Song 1 was un-favourited, and only 3 remains.
        assertEquals(List.of(3L), ids(favourites.getSongs()));
        // Song 1 is not in this library and is dropped; 2 and 3 keep their newest-first order.
        assertEquals(List.of(2L, 3L), ids(recent.getSongs()));
    }
}
