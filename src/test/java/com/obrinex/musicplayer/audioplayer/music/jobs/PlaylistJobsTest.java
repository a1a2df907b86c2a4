/*
 * Drives the playlists tab of a launched MainActivity through Robolectric UI steps: creating a
 * playlist and picking its songs, renaming and deleting it from a row's options, copying one
 * playlist into another, sharing, and removing songs in the detail view. Each test reaches the tab
 * through playlistsTab and reads a row through sizeOf, so most checks compare one joined text such
 * as "Road 2 songs". Two tests store playlists with storePlaylist before the app starts. Another
 * marks a favourite, plays two songs, restarts on the same database and then checks the built-in
 * Favorites and Recently played rows. Koin is stopped after each test.
 */
package com.obrinex.musicplayer.audioplayer.music.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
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
        // Passing false sets pager page 1 at once with no scroll animation, and the settle gives
        // the tab's list time to load.
        main.getBinding().viewPager.setCurrentItem(1, false);
        Ui.settle(main, 2500);
        // Returns the whole window rather than the page, so later searches find the tab's rows and
        // any views laid over them.
        return main.getWindow().getDecorView();
    }

    /** The playlists tab's row of [title], with its size text ("2 songs"). */
    static String sizeOf(View tab, String title) {
        // A missing title gives null instead of a row text, so callers can assert a row is absent.
        View t = Ui.find(tab, title);
        if (t == null) return null;
        // The parent is assumed to be a View; the climb below starts there.
        View row = (View) t.getParent();
        while (Ui.find(row, title) == t && row.getParent() instanceof View && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        return Ui.texts(row);
    }

    @Test
    public void createFillRenameAndDeletePlaylist() throws Exception {
        MainActivity main = Ui.launchMain();
        View tab = playlistsTab(main);
        Ui.tap(tab, "Add playlist");
        View dlg = Ui.dialog();
        View save = Ui.find(dlg, "Add");
        // The dialog's Add button stays disabled until the name field holds text.
        assertFalse("an empty name is refused", save.isEnabled());
        Ui.edit(dlg).setText("Road");
        Ui.tap(save);
        // The new playlist opens the song picker: two songs, found by a filter without accents or case.
        SongSelectActivity pick = (SongSelectActivity) AppHost.follow(main, 8000, 2000);
        View picker = pick.getWindow().getDecorView();
        Ui.tap(picker, "Blue Night");
        SongListBinding b = pick.getBinding();
        // Blue Night was tapped before filtering; the later count of two shows that pick survives
        // the search and its clearing.
        b.edtSearch.setText("cafe");
        Ui.settle(pick, 800);
        assertNull(Ui.find(picker, "Morning Run"));
        Ui.tap(picker, "Café Lights");
        b.edtSearch.setText("");
        Ui.settle(pick, 500);
        Ui.tap(b.btSave);
        AppHost.follow(pick, 4000, 4000);
        // Saving both finishes the picker and shows the toast checked next.
        assertTrue(pick.isFinishing());
        assertEquals("Songs added to playlist", ShadowToast.getTextOfLatestToast());
        Ui.settle(main, 2500);
        assertEquals("Road 2 songs", sizeOf(tab, "Road"));

        // Rename from the row's options.
        Ui.tap(Ui.rowMenu(tab, "Road"));
        // The row's options open as a dialog, and Rename opens a second dialog with the name
        // field.
        Ui.tap(Ui.dialog(), "Rename playlist");
        dlg = Ui.dialog();
        Ui.edit(dlg).setText("Road trip");
        Ui.tap(dlg, "Save");
        Ui.settle(main, 2500);
        assertEquals("Road trip 2 songs", sizeOf(tab, "Road trip"));

        // Delete asks first.
        Ui.tap(Ui.rowMenu(tab, "Road trip"));
        Ui.tap(Ui.dialog(), "Delete");
        System.out.println(AppHost.describe(Ui.dialog()));
        // The first Delete tap opens a confirmation dialog; this tap on the newest dialog confirms
        // it.
        Ui.tap(Ui.dialog(), "Delete");
        Ui.settle(main, 2500);
        assertNull(Ui.find(tab, "Road trip"));
    }

    @Test
    public void favouriteAndRecentShowInTheirPlaylistsAfterARestart() throws Exception {
        MainActivity main = Ui.launchMain();
        View songs = main.getWindow().getDecorView();
        Ui.tap(Ui.rowMenu(songs, "Morning Run"));
        // The latest dialog is assumed to be the song menu that the row's options just opened.
        menusong.DialogMenuSong menu = (menusong.DialogMenuSong) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Ui.settle(main, 500);
        Ui.tap(menu.getBinding().ivFavorite);
        Ui.settle(main, 800);
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        // Dismissing the menu lets the following taps reach the song list underneath.
        menu.dismiss();
        // Playing records the song as recently played, newest first.
        Ui.tap(songs, "Morning Run");
        // The pause lets Morning Run's play be stored before Blue Night's, which gives the
        // newest-first order checked after the restart.
        Ui.settle(main, 300);
        Ui.tap(songs, "Blue Night");
        // The user stops the music before Blue Night ends (the next song would start and count too), and the app
        // starts again on the same database.
        main = Ui.restart(main);
        View tab = playlistsTab(main);
        // The size text says "songs" even for a single song.
        assertEquals("Favorites 1 songs", sizeOf(tab, "Favorites"));
        assertEquals("Recently played 2 songs", sizeOf(tab, "Recently played"));
        Ui.tap(tab, "Recently played");
        Ui.settle(main, 1000);
        View detail = main.getBinding().detailsView;
        // The pattern requires Blue Night before Morning Run in the detail's text, i.e. the last
        // played first; the full text is the failure message.
        assertTrue(Ui.texts(detail), Ui.texts(detail).matches(".*Blue Night.*Morning Run.*"));
    }

    /** Stores a playlist holding the named library songs (files in the phone's music folder) before the app starts. */
    static void storePlaylist(String title, String... songs) {
        app.music.repository.RoomManager rooms = app.music.repository.RoomManager.Companion.getInstance();
        com.obrinex.musicplayer.audioplayer.music.model.PlayListModel list = new com.obrinex.musicplayer.audioplayer.music.model.PlayListModel();
        list.setTitle(title);
        // Starting at -1 means the wait below cannot pass before the playlist insert calls back,
        // even with no songs: that callback sets 0, so an empty song list ends the wait at 0.
        java.util.concurrent.atomic.AtomicInteger stored = new java.util.concurrent.atomic.AtomicInteger(-1);
        rooms.insertPlayList(list, id -> {
            stored.set(0);
            for (String name : songs) {
                com.obrinex.musicplayer.audioplayer.music.model.SongModel s = new com.obrinex.musicplayer.audioplayer.music.model.SongModel();
                // Gives Blue Night 1, Café Lights 2 and Morning Run 3; a name outside this list
                // would get 0.
                s.setId(java.util.List.of("Blue Night", "Café Lights", "Morning Run").indexOf(name) + 1); // ids in name order
                s.setName(name);
                s.setPath(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Music/" + name + ".wav").getPath());
                // Each song row joins the playlist through the row id the insert callback hands
                // back.
                s.setIdPlaylist(id);
                rooms.insertSongIfAbsent(s, ok -> {
                    // Counts every callback, duplicate or not, so two songs end the wait at 2.
                    stored.incrementAndGet();
                    return kotlin.Unit.INSTANCE;
                });
            }
            return kotlin.Unit.INSTANCE;
        });
        // Blocks until the playlist and every song insert have called back.
        TestEnv.await(() -> stored.get() == songs.length);
    }

    @Test
    public void copyIntoAnotherPlaylistAndShare() throws Exception {
        storePlaylist("Mix", "Blue Night", "Café Lights");
        // An empty playlist to receive the copy.
        storePlaylist("Road");
        MainActivity main = SongMenuTest.launchOnPhoneMusic();
        View tab = playlistsTab(main);
        Ui.tap(Ui.rowMenu(tab, "Mix"));
        Ui.tap(Ui.dialog(), "Add to playlist");
        Ui.settle(main, 1000);
        assertEquals("Mix 2 songs", sizeOf(Ui.dialog(), "Mix")); // the picker counts as the tab does
        // Tapping Road in the picker copies Mix's songs into it.
        Ui.tap(Ui.dialog(), "Road");
        Ui.settle(main, 2500);
        assertEquals("Road 2 songs", sizeOf(tab, "Road"));
        assertEquals("Mix 2 songs", sizeOf(tab, "Mix"));
        // Sharing sends both files through the app's file provider.
        Ui.tap(Ui.rowMenu(tab, "Mix"));
        Ui.tap(Ui.dialog(), "Share");
        // The share action starts a chooser; the real share intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        java.util.List<Uri> files = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, files.size());
        // The first shared file's URI is served by the app's provider authority.
        assertEquals("com.obrinex.musicplayer.audioplayer.music.provider", files.get(0).getAuthority());
        // The copy leaves Mix's own songs as they were: removing one there takes it from Mix alone.
        Ui.tap(tab, "Mix");
        Ui.settle(main, 1000);
        Ui.tap(Ui.rowMenu(main.getBinding().detailsView, "Blue Night"));
        Ui.tap(Ui.dialog(), "Remove from playlist");
        Ui.settle(main, 1500);
        main.onBackPressed();
        Ui.settle(main, 1000);
        assertEquals("Mix 1 songs", sizeOf(tab, "Mix"));
        // Road still has both songs, so the copy made rows of its own.
        assertEquals("Road 2 songs", sizeOf(tab, "Road"));
    }

    @Test
    public void removingTheLastSongClosesTheDetailAndAnEmptyPlaylistDoesNotPlay() throws Exception {
        storePlaylist("Mix", "Blue Night");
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
        // Removing the last song hides the detail view.
        assertFalse(detail.isShown());
        assertEquals("Mix 0 songs", sizeOf(tab, "Mix"));
        Ui.tap(Ui.rowMenu(tab, "Mix"));
        Ui.tap(Ui.dialog(), "Play");
        // Play on an empty playlist shows a toast and starts nothing.
        assertEquals("Cannot play this playlist", ShadowToast.getTextOfLatestToast());
        // Nothing has played yet: the empty recent playlist opens too.
        Ui.tap(tab, "Recently played");
        Ui.settle(main, 1000);
        assertTrue(detail.isShown());
    }
}
