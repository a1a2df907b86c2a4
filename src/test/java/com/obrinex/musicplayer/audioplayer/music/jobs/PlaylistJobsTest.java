package com.obrinex.musicplayer.audioplayer.music.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.obrinex.musicplayer.audioplayer.music.AppHost;
import com.obrinex.musicplayer.audioplayer.music.screens.addtoplaylist.SongSelectActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.databinding.SongListBinding;

/** Playlists from the playlists tab: create, fill, rename, delete; favourites and recent, kept across a restart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class PlaylistJobsTest {
    @After
    public void tearDown() {
        TestEnv.stopKoin();
    }

    static View playlistsTab(MainActivity main) throws InterruptedException {
        main.getBinding().viewPager.setCurrentItem(1, false);
        Ui.settle(main, 2500);
        return main.getWindow().getDecorView();
    }

    /** The playlists tab's row of [title], with its size text ("2 songs"). */
    static String sizeOf(View tab, String title) {
        View t = Ui.find(tab, title);
        if (t == null) return null;
        View row = (View) t.getParent();
        while (Ui.find(row, title) == t && row.getParent() instanceof View && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        return Ui.texts(row);
    }

    @Test
    public void removingTheLastSongClosesTheDetailAndAnEmptyPlaylistDoesNotPlay() throws Exception {
        // Stored beforehand: playlist "Mix" holding the library's first song.
        app.music.repository.RoomManager rooms = app.music.repository.RoomManager.Companion.getInstance();
        com.obrinex.musicplayer.audioplayer.music.model.PlayListModel mix = new com.obrinex.musicplayer.audioplayer.music.model.PlayListModel();
        mix.setTitle("Mix");
        java.util.concurrent.atomic.AtomicBoolean stored = new java.util.concurrent.atomic.AtomicBoolean();
        rooms.insertPlayList(mix, id -> {
            com.obrinex.musicplayer.audioplayer.music.model.SongModel s = new com.obrinex.musicplayer.audioplayer.music.model.SongModel();
            s.setId(1);
            s.setName("Blue Night");
            s.setIdPlaylist(id);
            rooms.insertSongIfAbsent(s, ok -> {
                stored.set(ok);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
        TestEnv.await(stored::get);
        MainActivity main = Ui.launchMain();
        View tab = playlistsTab(main);
        assertEquals("Mix 1 songs", sizeOf(tab, "Mix"));
        Ui.tap(tab, "Mix");
        Ui.settle(main, 1000);
        View detail = main.getBinding().detailsView;
        assertTrue(detail.isShown());
        Ui.tap(Ui.rowMenu(detail, "Blue Night"));
        Ui.tap(Ui.dialog(), "Remove from playlist");
        Ui.settle(main, 1500);
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isShown());
        assertEquals("Mix 0 songs", sizeOf(tab, "Mix"));
        Ui.tap(Ui.rowMenu(tab, "Mix"));
        Ui.tap(Ui.dialog(), "Play");
        assertEquals("Cannot play this playlist", ShadowToast.getTextOfLatestToast());
    }
}
