/*
 * Robolectric tests for the songs tab's song menu (share, ringtone, playlist, removal, equalizer,
 * cover), cover edits from the player and a playlist detail, and the album and folder option
 * sheets. Each test starts through launchOnPhoneMusic, which fills external storage with the test
 * songs and a generated photo, clears state earlier tests left, launches the main screen and keeps
 * it in the static field main. songMenu and itemOptions then read main, so they work only after a
 * launch in the same test. Screens started for a result are run by hand from the recorded intents,
 * and their results are handed back with receiveResult, as cropThePhoto shows.
 */
package com.obrinex.musicplayer.audioplayer.music.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import com.obrinex.musicplayer.audioplayer.music.AppHost;
import com.obrinex.musicplayer.audioplayer.music.screens.crop.CropActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.crop.GalleryActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.equalizer.EqualizerActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.player.MusicPlayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import app.common.KeyValueStore;

/** The song menu of the songs tab: share, ringtone, remove from the library, and a cover from the gallery. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class SongMenuTest {
    /**
     * Koin's global context is stopped so each test's application can start its own.
     */
    @After
    public void tearDown() {
        TestEnv.stopKoin();
    }

    /** The phone's music folder (external storage) holds the test songs and one photo; the app starts on it. */
    static MainActivity launchOnPhoneMusic() throws Exception {
        // mkdirs creates Music under this test's external storage; its boolean result is ignored
        // because the folder only has to exist.
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        music.mkdirs();
        // The source path is relative to the working directory, so the tests run from the module
        // folder; Files.copy with no options throws if the target already exists, which one
        // storage folder per test avoids.
        for (File f : new File("src/test/resources/songs").listFiles()) Files.copy(f.toPath(), new File(music, f.getName()).toPath());
        // A 40 by 30 photo, not square, so the cover test's square check on the saved file shows
        // that the crop, not the source, set the shape.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(new File(music, "photo.png"))) {
            // PNG is lossless, so the quality of 100 has no effect; try-with-resources closes the
            // file before the main screen is launched.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file provider keeps its roots in a static map; each test has its own storage folder.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static, so reflection must open it, and get(null) reads the static
        // value.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Ids 1 to 3 are the three test songs; the remove_ keys and the bare id keys (the cover
        // path, read as key "1" in the cover test) live in the store across tests, so each is
        // removed before the launch.
        for (int id = 1; id <= 3; id++) { // songs removed, covers set by an earlier test
            KeyValueStore.getInstance().removeKey("remove_" + id);
            KeyValueStore.getInstance().removeKey("" + id);
        }
        // Also stores the screen in the static field main, which the tests and helpers below read.
        main = Ui.launchMainOn(music);
        // Every file in the folder, the photo included, gets a 3,600,000 ms (one hour) duration
        // and no preparation delay, registered after the launch but before any song plays.
        for (File f : music.listFiles()) { // hour-long: none ends
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(f.getAbsolutePath()), new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        }
        return main;
    }

    /**
     * Relaunches on the phone's music folder on every call, so a test calls it once and does any
     * store setup, such as a playlist, before it; returns the dialog the row's menu button opens.
     */
    private static View songMenu(String song) throws Exception {
        launchOnPhoneMusic();
        Ui.tap(Ui.rowMenu(main.getWindow().getDecorView(), song));
        return Ui.dialog();
    }

    /**
     * Set by launchOnPhoneMusic; being static, it keeps the previous test's screen until the next
     * launch.
     */
    private static MainActivity main;

    @Test
    public void shareSendsTheFileThroughTheProvider() throws Exception {
        Ui.tap(songMenu("Blue Night"), "Share");
        // getNextStartedActivity takes the oldest started intent off the application's queue, here
        // the share chooser.
        Intent chooser = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT; its stream must be a content
        // URI under the app's provider authority, not a file path.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.obrinex.musicplayer.audioplayer.music.provider", stream.getAuthority());
        assertEquals("audio/x-wav", share.getType());
    }

    @Test
    public void ringtoneAsksForTheSettingThenIsSet() throws Exception {
        // The menu view is kept because it is tapped twice, before and after the permission is
        // granted.
        View menu = songMenu("Blue Night");
        // As on a phone, the write-settings app op is left to the permission (Robolectric allows it outright).
        shadowOf(main.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), main.getPackageName(), AppOpsManager.MODE_DEFAULT);
        // Without the write-settings permission the tap opens the system screen for it and leaves
        // the ringtone unset.
        Ui.tap(menu, "Set as ringtone");
        Intent asked = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, asked.getAction());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE));
        // Granting, then settling, lets the app see the permission before the second tap.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_SETTINGS");
        Ui.settle(main, 400);
        Ui.tap(menu, "Set as ringtone");
        Ui.settle(main, 1500);
        // Blue Night is media-store audio id 1, the same id whose key holds its cover in the cover
        // test.
        assertEquals(Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "1"),
                RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void addToPlaylistFromThePickerReportsASongAlreadyThere() throws Exception {
        // Stored before songMenu, because songMenu launches the main screen, which then loads Mix
        // holding Blue Night.
        PlaylistJobsTest.storePlaylist("Mix", "Blue Night");
        Ui.tap(songMenu("Blue Night"), "Add to playlist");
        Ui.tap(Ui.dialog(), "Mix");
        Ui.settle(main, 800);
        assertEquals("Already in playlist Mix", ShadowToast.getTextOfLatestToast());
        // Opened through rowMenu rather than songMenu, whose relaunch would copy the songs again
        // into a folder that already has them.
        Ui.tap(Ui.rowMenu(main.getWindow().getDecorView(), "Morning Run"));
        Ui.tap(Ui.dialog(), "Add to playlist");
        Ui.tap(Ui.dialog(), "Mix");
        Ui.settle(main, 2500);
        assertEquals("Added to playlist Mix", ShadowToast.getTextOfLatestToast());
        // Mix started with Blue Night and gained Morning Run, so its row reads two songs; the
        // duplicate add before it changed nothing.
        assertEquals("Mix 2 songs", PlaylistJobsTest.sizeOf(PlaylistJobsTest.playlistsTab(main), "Mix"));
    }

    @Test
    public void removeFromLibraryAsksThenTheSongLeaves() throws Exception {
        Ui.tap(songMenu("Blue Night"), "Remove from library");
        Ui.tap(Ui.dialog(), "Delete");
        Ui.settle(main, 3000);
        View screen = main.getWindow().getDecorView();
        assertNull(Ui.find(screen, "Blue Night"));
        // A "(2)" text is found once two of the three songs are left.
        assertNotNull(Ui.find(screen, "(2)"));
    }

    /** The crop screen the app started: the gallery's one photo is picked and cropped, the result goes back to [host]. */
    static void cropThePhoto(Activity host) throws Exception {
        // Settling lets the host start the crop screen, whose recorded intent is then run as a
        // real activity.
        Ui.settle(host, 500);
        Application app = RuntimeEnvironment.getApplication();
        CropActivity crop = (CropActivity) AppHost.startActivity(shadowOf(app).getNextStartedActivity());
        Ui.settle(crop, 500);
        // The crop screen in turn starts the gallery, which lists the one photo in storage.
        GalleryActivity gallery = (GalleryActivity) AppHost.startActivity(shadowOf(app).getNextStartedActivity());
        Ui.settle(gallery, 2000);
        androidx.recyclerview.widget.RecyclerView grid = gallery.getBinding().recyclerView;
        assertEquals(1, grid.getAdapter().getItemCount());
        // Picking the photo finishes the gallery; its result is handed to the crop screen by hand,
        // as Robolectric does not pass it between these activities.
        Ui.tap(grid.getChildAt(0));
        assertTrue(gallery.isFinishing());
        shadowOf(crop).receiveResult(gallery.getIntent(), shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        Ui.settle(crop, 2000);
        // imageButtonTwo is the tap after which the crop screen finishes with its result, as the
        // next check requires.
        Ui.tap(crop.getBinding().imageButtonTwo);
        Ui.settle(crop, 2000);
        assertTrue(crop.isFinishing());
        // The crop result goes to the host, which stores and shows the cover.
        shadowOf(host).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Ui.settle(host, 1000);
    }

    /** Whether Glide was asked to load [path] into an image view under [v] (the request's model). */
    static boolean shows(View v, String path) {
        // Searches v and its descendants through PlaybackTest.find; path.equals(null) is false, so
        // views with no Glide request never match.
        return PlaybackTest.find(v, x -> path.equals(glideModel(x))) != null;
    }

    /**
     * Glide keeps its request under the custom view target tag; the model, the object handed to
     * load, sits in a private field named model.
     */
    private static Object glideModel(View v) {
        Object request = v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        if (request == null) return null;
        try {
            // getDeclaredField looks only at the request's own class, so a model field declared in
            // a superclass ends in the AssertionError below.
            java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void coverFromTheGalleryIsCroppedStoredAndShownInTheListAndPlayer() throws Exception {
        // launchOnPhoneMusic is called directly, not through songMenu, because the song must play
        // before its menu opens.
        View screen = launchOnPhoneMusic().getWindow().getDecorView();
        Ui.tap(screen, "Blue Night"); // plays it: the mini player shows it
        // Taking this intent off the queue lets cropThePhoto's first getNextStartedActivity read
        // the crop screen.
        shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the player screen, left
        Ui.tap(Ui.rowMenu(screen, "Blue Night"));
        Ui.tap(Ui.dialog(), "Edit cover");
        cropThePhoto(main);
        // The cover path is stored under the song's id, 1 for Blue Night; the empty default gives
        // File(""), which isFile rejects.
        File cover = new File(KeyValueStore.getInstance().getString("1", ""));
        assertTrue(cover.isFile());
        Bitmap saved = android.graphics.BitmapFactory.decodeFile(cover.getPath());
        // The 40 by 30 photo comes back square, so the crop set the shape.
        assertEquals(saved.getWidth(), saved.getHeight());
        assertTrue(shows(Ui.row(screen, "Blue Night"), cover.getPath()));
        // The mini player shows the cover too, because Blue Night is the song playing.
        assertTrue(shows(main.getBinding().bottomPlayerView, cover.getPath()));
        Ui.tap(main.getBinding().bottomPlayerView);
        // Tapping the mini player opens the player screen, which follow returns and which is
        // searched for the same path.
        assertTrue(shows(AppHost.follow(main, 8000, 2000).getWindow().getDecorView(), cover.getPath()));
    }

    @Test
    public void coverFromThePlayersMenuIsCroppedAndShownThere() throws Exception {
        // Plays the first row and returns the player screen opened for it.
        MusicPlayActivity player = PlaybackTest.playRow(launchOnPhoneMusic(), 0);
        Ui.tap(PlaybackTest.playerBinding(player).imageButtonOne); // the menu
        Ui.tap(Ui.dialog(), "Edit cover");
        // The phone's photo picker answers with the photo (the fourth file of the media store).
        Intent picker = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The picker's answer, a media-store image URI with RESULT_OK, goes to the player,
        // bypassing the in-app gallery.
        shadowOf(player).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "4")));
        Ui.settle(player, 500);
        // Given the picked image, the player starts the crop screen.
        CropActivity crop = (CropActivity) AppHost.startActivity(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Ui.settle(crop, 2000);
        Ui.tap(crop.getBinding().imageButtonTwo);
        Ui.settle(crop, 2000);
        shadowOf(player).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Ui.settle(player, 1000);
        // Read by the id of the song now playing, so the check does not depend on which song row 0
        // is.
        String cover = KeyValueStore.getInstance().getString("" + PlaybackTest.music().getCurrentSong().getId(), "");
        assertTrue(new File(cover).isFile());
        assertTrue(shows(player.getWindow().getDecorView(), cover));
    }

    @Test
    public void playlistCoverIsCroppedStoredAndShownOnTheDetailAndInTheTab() throws Exception {
        // Stored before the launch so the playlists tab lists Mix.
        PlaylistJobsTest.storePlaylist("Mix", "Blue Night");
        launchOnPhoneMusic();
        View tab = PlaylistJobsTest.playlistsTab(main);
        Ui.tap(tab, "Mix");
        Ui.settle(main, 1000);
        com.obrinex.musicplayer.audioplayer.music.views.details.DetailView detail = main.getBinding().detailsView;
        // The edit button on the playlist detail starts the same crop flow as a song cover.
        Ui.tap(detail.getViewBinding().ivEditThumb);
        cropThePhoto(main);
        // Playlist covers use the key thumb_play_list_ plus the playlist id, apart from the bare
        // song id keys.
        File cover = new File(KeyValueStore.getInstance().getString("thumb_play_list_" + detail.getViewBinding().getPlaylist().getId(), ""));
        assertTrue(cover.isFile());
        assertTrue(shows(detail.getViewBinding().ivIcon, cover.getPath()));
        // Back closes the detail so the tab's Mix row is checked after it.
        main.onBackPressed();
        Ui.settle(main, 1000);
        assertTrue(shows(Ui.row(tab, "Mix"), cover.getPath()));
    }

    @Test
    public void galleryWithoutPhotoAccessAsksAndCancelClosesTheCrop() throws Exception {
        Ui.tap(songMenu("Blue Night"), "Edit cover");
        Ui.settle(main, 500);
        Application app = RuntimeEnvironment.getApplication();
        // Denied before the gallery starts, so the gallery finds no access and asks for it.
        shadowOf(app).denyPermissions("android.permission.READ_MEDIA_IMAGES");
        CropActivity crop = (CropActivity) AppHost.startActivity(shadowOf(app).getNextStartedActivity());
        Ui.settle(crop, 500);
        GalleryActivity gallery = (GalleryActivity) AppHost.startActivity(shadowOf(app).getNextStartedActivity());
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(gallery).getLastRequestedPermission();
        // -1 is PackageManager.PERMISSION_DENIED; the answer goes back with the request's own code
        // and permissions.
        gallery.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
        Ui.settle(gallery, 500);
        assertTrue(gallery.getDialog().isShowing());
        // The dialog's option finishes the gallery with a result.
        Ui.tap(((app.databinding.ItemOptionBindingImpl) gallery.getDialog().getBinding()).textView);
        assertTrue(gallery.isFinishing());
        // That result reaches the crop screen, which finishes too, so cancelling leaves no crop
        // open.
        shadowOf(crop).receiveResult(gallery.getIntent(), shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        Ui.settle(crop, 500);
        assertTrue(crop.isFinishing());
    }

    @Test
    public void equalizerEntryOpensTheEqualizerScreen() throws Exception {
        Ui.tap(songMenu("Blue Night"), "Equalizer");
        assertEquals(EqualizerActivity.class, AppHost.follow(main, 4000, 1500).getClass());
    }

    /** The options sheet of a row of the albums / folders tab. */
    private static View itemOptions(int tab) throws Exception {
        // Index 2 picks the albums fragment; any other index, 4 in these tests, picks the folders
        // fragment.
        main.getBinding().tabLayout.getTabAt(tab).select();
        Ui.settle(main, 800);
        View page = (tab == 2 ? main.getAlbumsFragment() : main.getFoldersFragment()).requireView();
        // One row, Music, covers all three test songs in either tab, as the queue and removal
        // checks below show.
        Ui.tap(Ui.rowMenu(page, "Music"));
        return Ui.dialog();
    }

    @Test
    public void albumOptionsPlayNextQueuesItsSongsAfterTheCurrentOne() throws Exception {
        launchOnPhoneMusic();
        // Morning Run plays first, so the album's songs are queued after it.
        Ui.tap(main.getWindow().getDecorView(), "Morning Run");
        Ui.settle(main, 500);
        Ui.tap(itemOptions(2), "Play next");
        Ui.settle(main, 300);
        assertEquals("Will play next", ShadowToast.getTextOfLatestToast());
        // Each of the three songs appears once, the current song first.
        assertEquals(java.util.List.of("Morning Run", "Blue Night", "Café Lights"), MainScreenTest.names(main.getMusicPlayer().getQueue()));
        assertEquals("Morning Run", main.getMusicPlayer().getCurrentSong().getName());
    }

    @Test
    public void folderOptionsAddToPlaylistThenRemoveAsksAndTheSongsLeave() throws Exception {
        PlaylistJobsTest.storePlaylist("Mix", "Blue Night");
        launchOnPhoneMusic();
        // Mix already holds Blue Night and ends with three songs, so the folder's copy of Blue
        // Night is not added again.
        Ui.tap(itemOptions(4), "Add to playlist");
        Ui.tap(Ui.dialog(), "Mix");
        Ui.settle(main, 2500);
        assertEquals("Mix 3 songs", PlaylistJobsTest.sizeOf(PlaylistJobsTest.playlistsTab(main), "Mix"));
        // itemOptions reselects the folders tab on the same screen; no relaunch happens.
        Ui.tap(itemOptions(4), "Remove");
        Ui.tap(Ui.dialog(), "Delete");
        Ui.settle(main, 3000);
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        // Removing the folder empties both the songs tab and the folders tab.
        assertEquals(0, MainScreenTest.rows(main.getSongsFragment()));
        assertEquals(0, MainScreenTest.rows(main.getFoldersFragment()));
    }
}
