/*
 * Drives MainActivity under Robolectric as a user would after onboarding: the storage permission
 * flow, the songs, albums, artists and folders tabs, sorting, pull-to-refresh, the detail view,
 * the restored last song, audio opened from another app, and the navigation drawer. start() seeds
 * the three test songs, optionally grants storage, marks the policy as shown and launches the app,
 * then gives every song an hour-long MediaPlayer duration. Static helpers find visible lists,
 * count rows, read the drawer header counts, lay out a list's first row and draw frames. Keys
 * written to KeyValueStore persist across tests, so tearDown removes the two this class sets.
 */
package com.obrinex.musicplayer.audioplayer.music.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;

import com.obrinex.musicplayer.audioplayer.music.AppHost;
import com.obrinex.musicplayer.audioplayer.music.R;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.screens.equalizer.EqualizerActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.feedback.FeedbackActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.main.SongsFragment;
import com.obrinex.musicplayer.audioplayer.music.screens.moreApp.MoreAppsActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.scan.ScanActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.theme.ThemeActivity;
import com.obrinex.musicplayer.audioplayer.music.service.MusicService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.common.KeyValueStore;

/** The main screen from the app's start: permission, library tabs, sort, refresh, details, resume, open-with, drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class MainScreenTest {
    /**
     * Three songs; the tests below rely on Café Lights having media id 2 and Morning Run id 3.
     */
    static final File SONGS = new File("src/test/resources/songs");

    @After
    public void tearDown() {
        // The key-value store outlives the test: drop what these tests set.
        KeyValueStore.getInstance().removeKey("song_cache_id");
        KeyValueStore.getInstance().removeKey("sort");
        TestEnv.stopKoin();
    }

    /** A later start (onboarding done) of the app on the test songs. */
    static MainActivity start(boolean granted) throws Exception {
        KeyValueStore.getInstance().removeKey("sort"); // songs in title order, whatever ran before
        AppHost.seedMedia(SONGS);
        // Without the grant, the app asks for the permission at launch, which the permission test
        // relies on.
        if (granted) AppHost.grantStorage();
        // Setting key_show_policy in the AppSetting preferences makes this a later start, so
        // launch lands on MainActivity as asserted next.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppSetting", Context.MODE_PRIVATE)
                .edit().putBoolean("key_show_policy", true).commit();
        Activity a = AppHost.launch();
        assertEquals(MainActivity.class, a.getClass());
        // Hour-long songs: none ends while the test looks at what plays.
        for (File f : SONGS.listFiles()) {
            // MediaInfo takes a duration of 3,600,000 ms (one hour) and no preparation delay,
            // keyed by each file's path.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        }
        return (MainActivity) a;
    }

    static RecyclerView list(View v) {
        // Searches v with PlaybackTest.find; only a visible RecyclerView matches, so hidden lists
        // in the same tree are skipped.
        return PlaybackTest.find(v, r -> r instanceof RecyclerView && r.getVisibility() == View.VISIBLE);
    }

    static int rows(Fragment f) {
        // SongsFragment exposes its list through its binding; other pages are searched for their
        // visible list.
        RecyclerView r = f instanceof SongsFragment ? ((SongsFragment) f).getBinding().recyclerView : list(f.requireView());
        return r.getAdapter().getItemCount();
    }

    static String count(MainActivity main, int id) {
        // Reads a count TextView from the navigation drawer's first header view.
        return ((TextView) main.getBinding().navigationView.getHeaderView(0).findViewById(id)).getText().toString();
    }

    static void tap(Activity a, View v) throws Exception {
        Ui.tap(v);
        // Lets 500 ms of the app's work run after the tap.
        Ui.settle(a, 500);
    }

    /** The first row of a list, laid out. */
    static View firstRow(RecyclerView r) {
        // Waits for data before layout. A RecyclerView adds its row views only while it is laid
        // out, so without measure and layout getChildAt(0) would be null. Width is fixed at 1080
        // px and height is capped at 1920.
        TestEnv.await(() -> r.getAdapter().getItemCount() > 0);
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        r.layout(0, 0, 1080, r.getMeasuredHeight());
        return r.getChildAt(0);
    }

    /** Draws frames as the screen would, so the drawer's slide runs to its end. */
    static void frames(Activity a) {
        // A 1×1 bitmap is enough to draw onto; drawing after each step drives the drawer's slide,
        // and 20 steps of 50 ms give it one second of looper time.
        android.graphics.Canvas c = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            a.getWindow().getDecorView().draw(c);
        }
    }

    static List<String> names(List<SongModel> songs) {
        List<String> out = new ArrayList<>();
        for (SongModel s : songs) out.add(s.getName());
        return out;
    }

    @Test
    public void permissionDeniedShowsDialogThenGrantedLoadsLibrary() throws Exception {
        MainActivity main = start(false);
        // Without the grant, launch requests READ_MEDIA_AUDIO.
        assertEquals("android.permission.READ_MEDIA_AUDIO", shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // Answers the request with -1, PackageManager.PERMISSION_DENIED, so the app shows its
        // toast and dialog and loads nothing.
        main.onRequestPermissionsResult(123, new String[]{"android.permission.READ_MEDIA_AUDIO"}, new int[]{-1});
        AppHost.follow(main, 1000, 300);
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        assertTrue(main.getPermissionDialog().isShowing());
        assertEquals(0, rows(main.getSongsFragment()));
        // Allow in the app's dialog: with no rationale left, the app's settings page opens; granted there, the library loads.
        Ui.tap(main.getPermissionDialog().getBinding().button);
        Ui.settle(main, 300);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        AppHost.grantStorage();
        // After the grant, the app reloads: the dialog hides and all three songs appear.
        AppHost.follow(main, 3000, 1500);
        assertFalse(main.getPermissionDialog().isShowing());
        assertEquals(3, rows(main.getSongsFragment()));
    }

    @Test
    public void libraryInTabsWithCounts() throws Exception {
        KeyValueStore.getInstance().putLong("song_cache_id", 99L); // the last song is gone from the phone
        MainActivity main = start(true);
        assertEquals(3, rows(main.getSongsFragment()));
        assertTrue(Ui.texts(main.getSongsFragment().requireView()).contains("Café Lights"));
        Fragment[] pages = {main.getAlbumsFragment(), main.getArtistsFragment(), main.getFoldersFragment()};
        for (int i = 0; i < 3; i++) {
            // Tabs 2, 3 and 4 hold albums, artists and folders; each shows one row, since all
            // three songs fall into one album, artist and folder.
            main.getBinding().tabLayout.getTabAt(i + 2).select();
            Ui.settle(main, 500);
            assertEquals(1, rows(pages[i]));
        }
        // The drawer header counts agree: 3 songs, one album, one artist.
        assertEquals("3", count(main, R.id.tvSumSong));
        assertEquals("1", count(main, R.id.tvSumAlbum));
        assertEquals("1", count(main, R.id.tvSumArtist));
        // The cached id 99 matches no song, so nothing is restored and the mini player stays
        // hidden.
        assertEquals(View.GONE, main.getBinding().bottomPlayerView.getVisibility());
    }

    @Test
    public void sortPopupOrdersSongs() throws Exception {
        MainActivity main = start(true);
        tap(main, main.getSongsFragment().getBinding().ivSort);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Choosing Size reorders the view model's songs and stores 3 under the sort key.
        tap(main, Ui.find(popup, "Size"));
        assertEquals(List.of("Café Lights", "Blue Night", "Morning Run"), names(main.getMainViewModel().getSongs().getValue()));
        assertEquals(3, KeyValueStore.getInstance().getInt("sort", 0));
    }

    @Test
    public void refreshOnEmptyLibraryHidesPlayerAndStopsService() throws Exception {
        // Id 1 restores a song into the mini player, so there is one to hide after the refresh.
        KeyValueStore.getInstance().putLong("song_cache_id", 1L);
        MainActivity main = start(true);
        assertEquals(View.VISIBLE, main.getBinding().bottomPlayerView.getVisibility());
        File empty = new File("target/no-songs");
        empty.mkdirs();
        // Points the media store at an empty folder so the refresh finds no songs.
        AppHost.seedMedia(empty);
        // SwipeRefreshLayout keeps its listener in the private field mListener; calling it
        // directly runs the same refresh a pull gesture would, without simulating the swipe.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(main.getBinding().swipeRefreshLayout)).onRefresh();
        AppHost.follow(main, 3000, 1500);
        assertEquals(0, rows(main.getSongsFragment()));
        assertEquals("0", count(main, R.id.tvSumSong));
        assertEquals(View.GONE, main.getBinding().bottomPlayerView.getVisibility());
        // With nothing left to play, the music service is stopped.
        assertEquals(MusicService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        // Search has nothing to look through: the screen says so instead.
        Ui.tap(main.getBinding().btSearch);
        Ui.settle(main, 300);
        assertEquals("The song list is empty", main.getBinding().toastView.getText().toString());
        // No search screen is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void albumDetailPlaysAllShufflesAndBackReturns() throws Exception {
        MainActivity main = start(true);
        // Tab 2 is the albums page.
        main.getBinding().tabLayout.getTabAt(2).select();
        AppHost.follow(main, 1000, 300);
        tap(main, firstRow(list(main.getAlbumsFragment().requireView())));
        assertEquals(View.VISIBLE, main.getBinding().detailsView.getVisibility());
        // The one album holds all three songs.
        assertEquals(3, list(main.getBinding().detailsView).getAdapter().getItemCount());
        tap(main, main.getBinding().detailsView.getViewBinding().buttonAddOrPlay);
        // Play-all starts at the first song and queues all three.
        assertEquals("Blue Night", main.getMusicPlayer().getCurrentSong().getName());
        assertEquals(3, main.getMusicPlayer().getQueue().size());
        tap(main, main.getBinding().detailsView.getViewBinding().buttonShuffleAll);
        // Shuffle keeps the full queue and keeps playing.
        assertEquals(3, main.getMusicPlayer().getQueue().size());
        assertTrue(main.getMusicPlayer().isInPlayingState());

        // Back closes the detail, then returns to the first page, then leaves.
        main.onBackPressed();
        AppHost.follow(main, 1000, 300);
        assertEquals(View.GONE, main.getBinding().detailsView.getVisibility());
        assertEquals(View.VISIBLE, main.getBinding().csLayoutHome.getVisibility());
        // Closing the detail leaves the pager on the albums page; the next back moves to page 0,
        // and only from there does back finish the activity.
        assertEquals(2, main.getBinding().viewPager.getCurrentItem());
        main.onBackPressed();
        assertEquals(0, main.getBinding().viewPager.getCurrentItem());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void artistLongPressShowsItsOptionsWithoutOpeningIt() throws Exception {
        MainActivity main = start(true);
        main.getBinding().tabLayout.getTabAt(3).select();
        AppHost.follow(main, 1000, 300);
        View row = firstRow(list(main.getArtistsFragment().requireView()));
        // Holds the press 500 ms past the long-press timeout before lifting, so it counts as a
        // long press rather than a tap.
        PlaybackTest.touch(row, MotionEvent.ACTION_DOWN, 20);
        Ui.settle(main, ViewConfiguration.getLongPressTimeout() + 500);
        PlaybackTest.touch(row, MotionEvent.ACTION_UP, 20);
        Ui.settle(main, 500);
        // The options dialog shows and the detail view stays closed, so the long press did not
        // also act as a click.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, main.getBinding().detailsView.getVisibility());
    }

    @Test
    public void lastSongComesBackInMiniPlayerAndPlays() throws Exception {
        // Id 3 is Morning Run, restored into the mini player at launch.
        KeyValueStore.getInstance().putLong("song_cache_id", 3L);
        MainActivity main = start(true);
        assertEquals(View.VISIBLE, main.getBinding().bottomPlayerView.getVisibility());
        assertTrue(Ui.texts(main.getBinding().bottomPlayerView).contains("Morning Run"));
        assertEquals(3, main.getMusicPlayer().getQueue().size());
        tap(main, main.getBinding().bottomPlayerView.getViewBinding().playIcon);
        assertEquals("Morning Run", main.getMusicPlayer().getCurrentSong().getName());
        assertTrue(main.getMusicPlayer().isInPlayingState());
        // A song played is the one the next start brings back.
        main.getMusicPlayer().skipToNext();
        assertEquals(1L, (long) KeyValueStore.getInstance().getLong("song_cache_id", -1L));
    }

    @Test
    public void audioFileOpenedFromAnotherAppPlays() throws Exception {
        MainActivity main = start(true);
        // The running screen (singleTask) receives the VIEW intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main,
                new Intent(Intent.ACTION_VIEW, Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "2")));
        AppHost.follow(main, 3000, 1500);
        assertEquals("Café Lights", main.getMusicPlayer().getCurrentSong().getName());
        assertEquals(3, main.getMusicPlayer().getQueue().size());
        assertTrue(main.getMusicPlayer().isInPlayingState());
    }

    @Test
    public void drawerItemsReachTheirScreensAndBackClosesIt() throws Exception {
        MainActivity main = start(true);
        tap(main, main.getBinding().btNavigation);
        // frames lets the drawer's open animation finish before isDrawerOpen is checked.
        frames(main);
        assertTrue(main.getBinding().drawerLayout.isDrawerOpen(GravityCompat.START));
        main.onBackPressed();
        frames(main);
        assertFalse(main.getBinding().drawerLayout.isDrawerOpen(GravityCompat.START));
        int[] items = {R.id.equalizer, R.id.scan, R.id.skillTheme, R.id.moreApp, R.id.feedback};
        Class<?>[] screens = {EqualizerActivity.class, ScanActivity.class, ThemeActivity.class, MoreAppsActivity.class, FeedbackActivity.class};
        // Each menu item, fired through the menu, starts its screen; getNextStartedActivity takes
        // started intents one at a time, so the items and screens arrays must stay in matching
        // order.
        for (int i = 0; i < items.length; i++) {
            main.getBinding().navigationView.getMenu().performIdentifierAction(items[i], 0);
            Ui.settle(main, 400);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        // With the drawer closed, back finishes the main screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
