/*
 * Runs the library scan against a seeded media store and checks what ends up in the DataStore:
 * which songs survive filtering, how albums, artists and folders are grouped, what a reload after
 * a delete leaves, and how the stored sort setting orders the query. The scan() helper builds a
 * fresh DataStore and ScanAudio on each call and blocks until the completion callback fires, so
 * every scan starts from an empty store. Seeding, the storage grant and key-value settings must be
 * in place before scan() is called, since the scan reads them. Two tests check the in-memory sort
 * and the accent-folding search key without any scan.
 */
package com.obrinex.musicplayer.audioplayer.music.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obrinex.musicplayer.audioplayer.music.AppHost;
import com.obrinex.musicplayer.audioplayer.music.data.audio.DataStore;
import com.obrinex.musicplayer.audioplayer.music.data.audio.ScanAudio;
import com.obrinex.musicplayer.audioplayer.music.model.AlbumModel;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.common.KeyValueStore;
import app.common.MediaScanner;
import app.common.PermissionHelper;
import app.sort.SortOrder;
import app.ui.TextUtilsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** Library scan (ScanAudio over the media store into DataStore) and the song sort rules. */
@RunWith(RobolectricTestRunner.class)
public class LibraryScanTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        app = TestEnv.freshApp();
    }

    @After
    public void tearDown() {
        // Stops Koin after every test so no Koin state carries into the next test's fresh
        // application.
        TestEnv.stopKoin();
    }

    /**
     * Scans once into a new store. ScanAudio gets a permission helper and a MediaScanner, and
     * fetchAudio runs on an IO-dispatcher scope. The Kotlin callback must return Unit and sets a
     * flag that TestEnv.await waits on, so the store is returned only after the scan reports
     * completion.
     */
    private DataStore scan() {
        DataStore store = new DataStore();
        ScanAudio scan = new ScanAudio(app, new PermissionHelper(app), store, new MediaScanner(app, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO())));
        AtomicBoolean done = new AtomicBoolean();
        scan.fetchAudio(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), () -> {
            done.set(true);
            return kotlin.Unit.INSTANCE;
        });
        TestEnv.await(done::get);
        return store;
    }

    /** A 1.5 s silent 8 kHz mono WAV. */
    private static void shortWav(File f) throws Exception {
        // Data size in bytes: 8000 samples per second × 2 bytes per 16-bit sample × 3/2 seconds =
        // 24000.
        int data = 8000 * 2 * 3 / 2;
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            // A 44-byte PCM WAV header followed by data bytes left at zero, which is silence for
            // 16-bit samples; the buffer is little-endian as the RIFF format requires.
            java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            // Header fields in order: RIFF size 36 + data, fmt chunk size 16, format 1 (PCM), 1
            // channel, 8000 Hz, byte rate 16000 (8000 × 2), block align 2, 16 bits per sample,
            // then the data chunk tag and its size.
            b.put("RIFF".getBytes()).putInt(36 + data).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                    .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                    .put("data".getBytes()).putInt(data);
            out.write(b.array());
        }
    }

    @Test
    public void scanFillsLibraryDroppingHiddenAndShortSongs() throws Exception {
        File folder = tmp.newFolder("Music");
        // Copies the bundled test songs into the temporary Music folder, so results can be checked
        // against this folder's path and name.
        for (File f : new File("src/test/resources/songs").listFiles()) {
            Files.copy(f.toPath(), new File(folder, f.getName()).toPath());
        }
        shortWav(new File(folder, "Zz Short.wav")); // id 4
        // Order matters: media is seeded and storage granted before the scan, and the hide flag is
        // stored before scan() reads it.
        AppHost.seedMedia(folder);
        AppHost.grantStorage();
        KeyValueStore.getInstance().putBoolean("remove_2", true); // Café Lights hidden by the user

        DataStore store = scan();

        assertTrue(store.isComplete());
        List<String> names = new ArrayList<>();
        for (SongModel s : store.getSongs()) names.add(s.getName());
        // Café Lights is dropped by its remove_2 flag and Zz Short by its 1.5 s length, leaving
        // two songs in this order.
        assertEquals(List.of("Blue Night", "Morning Run"), names);
        assertEquals(new File(folder, "Blue Night.wav").getAbsolutePath(), store.getSongs().get(0).getPath());
        assertEquals(1, store.getAlbums().size());
        AlbumModel album = store.getAlbums().get(0);
        assertEquals("Music", album.getTitle());
        assertEquals(2, album.getSongs().size());
        assertEquals(1, store.getArtists().size());
        assertEquals(1, store.getFolders().size());
        assertEquals(folder.getAbsolutePath(), store.getFolders().get(0).getPath());
        assertEquals("Music", store.getFolders().get(0).getTitle());
        // The last analytics event logged by the scan reports the surviving song count as a
        // string: 2 here, counted after the hidden and short songs are removed.
        List<com.google.firebase.analytics.FirebaseAnalytics.Event> events =
                com.google.firebase.analytics.FirebaseAnalytics.getInstance(app).getLoggedEvents();
        com.google.firebase.analytics.FirebaseAnalytics.Event last = events.get(events.size() - 1);
        assertEquals("TrackSrcSize", last.name);
        assertEquals("2", last.params.getString("track_size"));

        // Deleting a song rebuilds the lists from the stored songs, without a new query.
        ScanAudio rescan = new ScanAudio(app, new PermissionHelper(app), store, new MediaScanner(app, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO())));
        AtomicBoolean reloaded = new AtomicBoolean();
        // The list passed holds the song to drop: Blue Night goes, and the album and folder each
        // shrink to the one remaining song.
        rescan.reloadFetchAudio(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), List.of(store.getSongs().get(0)), () -> {
            reloaded.set(true);
            return kotlin.Unit.INSTANCE;
        });
        TestEnv.await(reloaded::get);
        assertEquals(1, store.getSongs().size());
        assertEquals("Morning Run", store.getSongs().get(0).getName());
        assertEquals(1, store.getAlbums().get(0).getSongs().size());
        assertEquals(1, store.getFolders().get(0).getSongs().size());

        // The "sort" setting orders the query: ZA gives reversed titles.
        KeyValueStore.getInstance().putInt("sort", SortOrder.ZA.getValue());
        names.clear();
        // scan() builds a new store and queries again, so Blue Night, removed only from the old
        // store, is back; the ZA setting reverses title order.
        for (SongModel s : scan().getSongs()) names.add(s.getName());
        assertEquals(List.of("Morning Run", "Blue Night"), names);
    }

    @Test
    public void rowsReportedTwiceAreKeptOnce() {
        File folder = new File("src/test/resources/songs");
        AppHost.seedMedia(folder);
        // A media store that lists every row twice (as after a volume is mounted twice).
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(android.provider.MediaStore.AUTHORITY,
                new com.android.providers.media.MediaProvider(folder) {
                    @Override
                    public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
                        return new android.database.MergeCursor(new android.database.Cursor[]{
                                super.query(uri, projection, selection, args, sort), super.query(uri, projection, selection, args, sort)});
                    }
                });
        AppHost.grantStorage();
        assertEquals(3, scan().getSongs().size());
    }

    @Test
    public void scanWithoutStoragePermissionLeavesLibraryUntouched() throws Exception {
        // No grantStorage call: the scan runs without the storage permission.
        AppHost.seedMedia(new File("src/test/resources/songs"));
        DataStore store = new DataStore();
        ScanAudio scan = new ScanAudio(app, new PermissionHelper(app), store, new MediaScanner(app, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO())));
        AtomicBoolean done = new AtomicBoolean();
        scan.fetchAudio(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), () -> {
            done.set(true);
            return kotlin.Unit.INSTANCE;
        });
        // Gives the IO work 200 ms and drains the main looper; the callback still has not run, and
        // the store stays incomplete and empty.
        Thread.sleep(200);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(false, done.get());
        assertEquals(false, store.isComplete());
        assertTrue(store.getSongs().isEmpty());
    }

    /**
     * Builds a bare song for the sort test; only id, name and size are set.
     */
    private static SongModel song(long id, String name, long size) {
        SongModel s = new SongModel();
        s.setId(id);
        s.setName(name);
        s.setSize(size);
        return s;
    }

    private static List<Long> ids(List<SongModel> list) {
        List<Long> out = new ArrayList<>();
        for (SongModel s : list) out.add(s.getId());
        return out;
    }

    @Test
    public void searchKeyIgnoresAccentsAndCase() {
        // removeAccents folds Café to Cafe and Nẵng to Nang; upper-casing with Locale.ROOT avoids
        // locale-specific case rules, so an unaccented lower-case query matches by contains.
        String key = TextUtilsKt.removeAccents("Café Lights Nẵng").toUpperCase(java.util.Locale.ROOT);
        assertEquals("CAFE LIGHTS NANG", key);
        assertTrue(key.contains(TextUtilsKt.removeAccents("cafe").toUpperCase(java.util.Locale.ROOT)));
    }

    @Test
    public void sortTypes() {
        DataStore store = new DataStore();
        // Ids, names and sizes are chosen so each order differs: titles Alpha < Beta < Gamma give
        // ids 2, 1, 3 and sizes 100 < 200 < 300 give 1, 3, 2.
        List<SongModel> songs = List.of(song(2, "Alpha", 300), song(3, "Gamma", 200), song(1, "Beta", 100));
        assertEquals(List.of(2L, 1L, 3L), ids(store.sort(songs, SortOrder.AZ.getValue())));
        assertEquals(List.of(3L, 1L, 2L), ids(store.sort(songs, SortOrder.ZA.getValue())));
        // song() sets no date; the expected DATE_ADD order equals descending ids, and the unknown
        // value 99 expects that same order.
        assertEquals(List.of(3L, 2L, 1L), ids(store.sort(songs, SortOrder.DATE_ADD.getValue())));
        assertEquals(List.of(1L, 3L, 2L), ids(store.sort(songs, SortOrder.SIZE.getValue())));
        assertEquals(List.of(3L, 2L, 1L), ids(store.sort(songs, 99)));
    }
}
