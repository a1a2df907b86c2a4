/*
 * Runs playback the way a user does, through the real main and player activities on Robolectric.
 * startMain resets the app, seeds and grants the songs folder, sets the stored policy flag,
 * launches the main screen and registers each song with ShadowMediaPlayer as an hour long. playRow
 * then taps a song row and follows to the player screen. Tests press the player's buttons, the
 * mini player, notification actions, media-session callbacks and audio-focus changes, and read the
 * outcome from the MusicManager held in the global Koin context. Time passes only through idle,
 * which advances the main looper's clock, and TestEnv.await. Thread.sleep is used only for work
 * off the main thread or for the service's tap spacing.
 */
package com.obrinex.musicplayer.audioplayer.music.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.musicplayer.audioplayer.music.AppHost;
import com.obrinex.musicplayer.audioplayer.music.R;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.player.MusicPlayActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.splash.NActivity;
import com.obrinex.musicplayer.audioplayer.music.service.MusicService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import app.music.repository.RoomManager;
import app.res.DrawableResources;

import app.adapter.SongListAdapter;
import app.common.KeyValueStore;
import app.databinding.PlayerBinding;
import app.databinding.PlayerScreenBinding;
import app.music.listener.MusicManager;
import app.player.equator.StyleEquatorFragment;
import app.player.style.StyleDefaultFragment;

/** Playback as the user runs it: a song row opens the player screen, whose buttons drive what plays. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class PlaybackTest {
    @After
    public void stopKoin() {
        // Stops the global Koin context after each test, so the next test's launch does not find a
        // MusicManager left over from this one.
        GlobalContext.INSTANCE.stopKoin();
    }

    static MainActivity startMain() throws Exception {
        TestEnv.freshApp(); // the default style: a style an earlier test class chose stays in the store's statics
        KeyValueStore.getInstance(); // the app reads the store's field directly
        AppHost.seedMedia(new File("src/test/resources/songs"));
        AppHost.grantStorage();
        // commit writes synchronously, so the flag is stored before the activity launched below
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppSetting", Context.MODE_PRIVATE)
                .edit().putBoolean("key_show_policy", true).commit();
        MainActivity main = (MainActivity) AppHost.launch();
        // Hour-long songs: no song ends unless the test lets it.
        for (File f : new File("src/test/resources/songs").listFiles()) {
            // ShadowMediaPlayer.MediaInfo takes the duration and the preparation delay in ms. This
            // gives 3_600_000 ms with no delay. It is registered before any row is tapped, so
            // every player built for these paths uses it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        }
        return main;
    }

    static MusicManager music() {
        // Looks up the app's MusicManager in Koin from Java. The Class becomes a KClass, and there
        // is no qualifier and no parameters.
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(MusicManager.class), null, null);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View v, Predicate<View> p) {
        if (p.test(v)) return (T) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), p);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void idle(long ms) {
        // Moves the main looper's clock forward by ms and runs every task that falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A tap, then the time a user takes before the next one. */
    static void tap(View v) {
        v.performClick();
        idle(400);
    }

    static String screen(Activity a) {
        return AppHost.describe(a.getWindow().getDecorView());
    }

    static RecyclerView songRows(MainActivity main) {
        // The adapter class must match exactly, so other lists on the screen and subclasses of
        // SongListAdapter are passed over.
        return find(main.getWindow().getDecorView(), v -> v instanceof RecyclerView
                && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getClass() == SongListAdapter.class);
    }

    /** Taps the nth song of the songs tab and follows to the player screen. */
    static MusicPlayActivity playRow(MainActivity main, int n) throws Exception {
        RecyclerView rows = songRows(main);
        try {
            // Waits until row n exists as a laid-out child. On timeout it rethrows with the
            // adapter's item count, the list's size and a dump of the screen, which show whether
            // the rows were missing or just not laid out.
            TestEnv.await(() -> rows.getChildCount() > n);
        } catch (AssertionError e) {
            throw new AssertionError(rows.getAdapter().getItemCount() + " " + rows.getWidth() + "x" + rows.getHeight() + "\n" + screen(main));
        }
        rows.getChildAt(n).performClick();
        return (MusicPlayActivity) AppHost.follow(main, 8000, 2000);
    }

    static PlayerBinding playerBinding(FragmentActivity player) {
        // Only a StyleDefaultFragment in frameTheme works here. Any other player style makes the
        // cast throw.
        return ((StyleDefaultFragment) player.getSupportFragmentManager().findFragmentById(R.id.frameTheme)).getBinding();
    }

    /** A finger drawn right across the row, as the user swipes it away. */
    static void swipe(Activity a, View row) {
        // Eleven events at the row's vertical middle, 16 ms apart, go from 10% to 90% of its
        // width. The first is a down, the last an up and the rest are moves, so i = 5 lands at 0.1
        // + 0.4 = 50%. The final second lets the swipe's animation finish.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float y = at[1] + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // The x offset starts from the row's position in the window, because the events go to
            // the decor view, which works in window coordinates.
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + row.getWidth() * (0.1f + 0.08f * i), y, 0);
            a.getWindow().getDecorView().dispatchTouchEvent(e);
            e.recycle();
            idle(16);
        }
        idle(1000);
    }

    static void touch(View v, int action, float x) {
        // Unlike swipe, x is in the view's own coordinates and the event goes to the view itself,
        // at its vertical middle.
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, v.getHeight() / 2f, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void songRowPlaysOnThePlayerScreenWhoseButtonsDriveIt() throws Exception {
        MainActivity main = startMain();
        MusicPlayActivity player = playRow(main, 0);
        MusicManager music = music();
        SongModel first = music.getCurrentSong();
        TestEnv.await(music::isPlaying);
        // The message is the screen dump, so a failure shows what the player screen showed in
        // place of the song name.
        assertTrue(screen(player), screen(player).contains(first.getName()));
        PlayerBinding b = playerBinding(player);

        tap(b.clickAnimation); // pause
        TestEnv.await(() -> !music.isPlaying());
        tap(b.clickAnimation); // play
        TestEnv.await(music::isPlaying);

        tap(b.imageButtonTwo); // next
        SongModel second = music.getCurrentSong();
        assertNotEquals(first, second);
        TestEnv.await(music::isPlaying);
        assertTrue(screen(player).contains(second.getName()));
        tap(b.imageButtonThree); // previous
        assertEquals(first, music.getCurrentSong());
        TestEnv.await(music::isPlaying);
        assertTrue(screen(player).contains(first.getName()));

        // Drag the seek bar to the middle: the song goes on from there.
        int w = b.seekBar.getWidth();
        // The drag starts at 10% of the bar, moves through 30% and lifts at 50%, so the moves pass
        // through the bar's own touch handling rather than a direct progress change.
        touch(b.seekBar, MotionEvent.ACTION_DOWN, w * 0.1f);
        touch(b.seekBar, MotionEvent.ACTION_MOVE, w * 0.3f);
        touch(b.seekBar, MotionEvent.ACTION_MOVE, w / 2f);
        touch(b.seekBar, MotionEvent.ACTION_UP, w / 2f);
        TestEnv.await(music::isPlaying);
        long half = music.getDuration() / 2;
        // The position must lie within a quarter of the half point. For the hour-long songs that
        // is 1_800_000 ms ± 450_000 ms.
        assertTrue(music.position() + " of " + music.getDuration(), Math.abs(music.position() - half) < half / 4);
        // A snapshot of all texts on the player. The wait passes once any of them changes, which
        // is how the ticking elapsed time is seen.
        String shown = Ui.texts(b.getRoot());
        TestEnv.await(() -> !Ui.texts(b.getRoot()).equals(shown)); // the elapsed time ticks on

        tap(b.imageButtonNine); // back: the mini player shows the song
        assertTrue(player.isFinishing());
        assertTrue(screen(main).contains(first.getName()));
        tap(main.getBinding().bottomPlayerView.getViewBinding().playIcon);
        TestEnv.await(() -> !music.isPlaying());

        // "Play next" from the last row's menu puts that song right after the current one.
        SongModel last = music.getSongList().get(2);
        tap(Ui.rowMenu(main.getWindow().getDecorView(), last.getName()));
        Ui.tap(Ui.dialog(), "Play next");
        assertEquals(last, music.getSongList().get(1));
        assertEquals(first, music.getCurrentSong());
    }

    @Test
    public void queueOnThePlayerScreenPlaysATappedRowAndSwipeRemoves() throws Exception {
        MainActivity main = startMain();
        MusicPlayActivity player = playRow(main, 0);
        PlayerBinding b = playerBinding(player);
        MusicManager music = music();
        TestEnv.await(music::isPlaying);
        tap(b.imageButtonFour); // the queue (callback 10)
        RecyclerView queue = b.songListView.getViewBinding().itemList;
        // Three rows, one for each seeded song, must be laid out before a row can be tapped.
        TestEnv.await(() -> queue.getChildCount() == 3);
        SongModel third = music.getSongList().get(2);
        // Tapping a queue row makes it current at once. The sound and the title follow, hence the
        // waits.
        tap(queue.getChildAt(2));
        assertEquals(third, music.getCurrentSong());
        TestEnv.await(music::isPlaying);
        TestEnv.await(() -> screen(player).contains(third.getName()));
        SongModel first = music.getSongList().get(0);
        // The first queued song is swiped away while the third plays. It must leave both the list
        // and the queue, and the current song must stay.
        swipe(player, queue.getChildAt(0));
        TestEnv.await(() -> queue.getAdapter().getItemCount() == 2 && queue.getChildCount() == 2);
        assertFalse(music.getSongList().contains(first));
        assertEquals(third, music.getCurrentSong());
    }

    @Test
    public void everyPlayerStyleShowsTheSong() throws Exception {
        MainActivity main = startMain();
        // Plays the first row, then goes back, so the mini player on the main screen has a song
        // and can open each style.
        tap(playerBinding(playRow(main, 0)).imageButtonNine);
        String name = music().getCurrentSong().getName();
        // Style 7 (SyvaRa) redraws each frame (turning disc, window blur): frames come only as the clock moves on,
        // not back to back as Robolectric's choreographer runs them by default.
        ShadowChoreographer.setPaused(true);
        for (int id = 1; id <= 7; id++) {
            // style_id is read when the player opens, so each pass writes it before the mini
            // player is clicked.
            KeyValueStore.getInstance().putInt("style_id", id);
            main.getBinding().bottomPlayerView.performClick();
            Activity player = AppHost.follow(main, 6000, 1500);
            // The message gives the style id and a dump of the screen it reached.
            assertTrue(id + "\n" + screen(player), player instanceof MusicPlayActivity && screen(player).contains(name));
            if (id == 4) { // Equator: its queue button brings the queue in place of the player
                PlayerScreenBinding equator = ((StyleEquatorFragment) ((FragmentActivity) player).getSupportFragmentManager()
                        .findFragmentById(R.id.frameTheme)).getBinding();
                tap(equator.divider);
                idle(1000);
                assertTrue(equator.songListView.isShown());
            }
            // Finishing and idling lets the next pass follow into a new player rather than this
            // one.
            player.finish();
            idle(400);
        }
        // Puts back style 1, whose player playerBinding can read, so the id stored by the loop
        // does not carry into later tests.
        KeyValueStore.getInstance().putInt("style_id", 1);
    }

    @Test
    public void notificationAndSessionActOnThePlayer() throws Exception {
        MainActivity main = startMain();
        // The app is on screen, so its process is resumed (Robolectric keeps this lifecycle from an earlier test).
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        playRow(main, 0);
        MusicManager music = music();
        TestEnv.await(music::isPlaying);
        Context app = RuntimeEnvironment.getApplication();
        // A call takes the audio focus for a while: playback pauses, keeps its focus request (or the system would
        // send no gain) and resumes at the gain.
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The listener that the app gave with its last focus request stands in for the system's
        // focus calls.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        idle(300);
        assertFalse(music.isInPlayingState());
        Thread.sleep(300); // focus calls run off the main thread
        // No abandoned request is recorded, so the pause kept the focus request, which the gain
        // below needs.
        assertNull(shadowOf(audio).getLastAbandonedAudioFocusRequest());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        TestEnv.await(music::isPlaying);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification with id 123 appears once playback resumes. The foreground check below
        // expects the service to run with that same id.
        TestEnv.await(() -> shadowOf(nm).getNotification(123) != null);
        Notification n = shadowOf(nm).getNotification(123);
        assertEquals(music.getCurrentSong().getName(), String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals(123, shadowOf(AppHost.service).getLastForegroundNotificationId());

        SongModel first = music.getCurrentSong();
        // Finds the notification's Next action by its title and fires its PendingIntent.
        action(n, R.string.action_next).actionIntent.send();
        idle(300);
        assertNotEquals(first, music.getCurrentSong());
        TestEnv.await(music::isPlaying);
        Thread.sleep(300); // the service drops taps closer than 250 ms
        action(n, R.string.action_play_pause).actionIntent.send();
        idle(300);
        assertFalse(music.isInPlayingState());
        // The system's calls on the service's media session (Robolectric's sessions pass no calls: take its callback).
        java.lang.reflect.Field f = MusicService.class.getDeclaredField("mediaSessionCallback");
        f.setAccessible(true);
        MediaSessionCompat.Callback calls = (MediaSessionCompat.Callback) f.get(AppHost.service);
        calls.onPlay();
        TestEnv.await(music::isPlaying);
        // A controller on the service's session token reads the state the session published.
        assertEquals(PlaybackStateCompat.STATE_PLAYING, new MediaControllerCompat(app, AppHost.service.getSessionToken()).getPlaybackState().getState());
        calls.onPlay(); // play while playing plays on
        idle(300);
        assertTrue(music.isInPlayingState());
        calls.onSkipToPrevious();
        idle(300);
        assertEquals(first, music.getCurrentSong());
        calls.onSkipToNext();
        TestEnv.await(music::isPlaying);
        assertNotEquals(first, music.getCurrentSong());
        calls.onPause();
        idle(300);
        assertFalse(music.isInPlayingState());
        calls.onPause(); // pause while paused stays paused
        idle(300);
        assertFalse(music.isInPlayingState());
        // A seek while paused moves there and stays paused; play goes on from there.
        long half = music.getDuration() / 2;
        // The seek goes to half of the current song while it is paused. The position check after
        // play allows a minute either side.
        calls.onSeekTo(half);
        idle(300);
        assertFalse(music.isInPlayingState());
        calls.onPlay();
        try {
            TestEnv.await(() -> music.isPlaying() && Math.abs(music.position() - half) < 60_000);
        } catch (AssertionError e) {
            // Rethrows with whether the player plays, whether play was asked for and the position.
            // That separates a missed resume from a missed seek.
            throw new AssertionError("seek: playing " + music.isPlaying() + ", asked " + music.isInPlayingState() + ", at " + music.position(), e);
        }

        // The headphones come out: playback pauses.
        app.sendBroadcast(new Intent("android.media.AUDIO_BECOMING_NOISY"));
        idle(300);
        assertFalse(music.isInPlayingState());

        // The notification's content intent must start NActivity, read back as the next started
        // activity.
        n.contentIntent.send();
        assertEquals(NActivity.class.getName(), shadowOf((android.app.Application) app).getNextStartedActivity().getComponent().getClassName());

        Thread.sleep(300);
        action(n, R.string.action_previous).actionIntent.send();
        idle(300);
        assertEquals(first, music.getCurrentSong());
        TestEnv.await(music::isPlaying);
        // Close stops playback; with no task of the app listed (Robolectric lists none), the service stops itself.
        Thread.sleep(300);
        // Close must stop playback and make the service call stopSelf.
        action(n, R.string.action_close).actionIntent.send();
        idle(300);
        assertFalse(music.isInPlayingState());
        assertTrue(shadowOf(AppHost.service).isStoppedBySelf());
    }

    @Test
    public void playerShowsTheSongsLyricsOrTheEmptyState() throws Exception {
        // The songs are copied under target so the lyrics tag is written to a copy and the
        // resources stay untagged.
        File folder = new File("target/lyric-songs");
        folder.mkdirs();
        java.nio.file.Files.copy(new File("src/test/resources/songs/Blue Night.wav").toPath(), new File(folder, "Blue Night.wav").toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        File sung = new File(folder, "Café Lights.wav");
        java.nio.file.Files.copy(new File("src/test/resources/songs/Café Lights.wav").toPath(), sung.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        org.jaudiotagger.audio.AudioFile tagged = org.jaudiotagger.audio.AudioFileIO.read(sung);
        // jaudiotagger writes the lyrics into the copied file's tag, creating the tag if it has
        // none. The player reads it from there.
        tagged.getTagOrCreateAndSetDefault().setField(org.jaudiotagger.tag.FieldKey.LYRICS, "la la la");
        tagged.commit();
        // Removing any stored sort keeps an order chosen in another test from deciding which song
        // is row 0.
        KeyValueStore.getInstance().removeKey("sort");
        KeyValueStore.getInstance().putInt("style_id", 1);
        MusicPlayActivity player = playRow(Ui.launchMainOn(folder), 0); // Blue Night: no lyrics
        PlayerBinding b = playerBinding(player);
        // linearLayout is the no-lyrics state. The check after the skip expects it hidden and
        // frameLayoutTwo showing the lyrics text.
        TestEnv.await(() -> b.linearLayout.isShown());
        tap(b.imageButtonTwo); // next: Café Lights
        TestEnv.await(() -> "la la la".contentEquals(b.scrollText.getText()));
        assertTrue(b.frameLayoutTwo.getVisibility() == View.VISIBLE && b.linearLayout.getVisibility() != View.VISIBLE);
    }

    @Test
    public void sampleTunesOnAnEmptyLibraryPlayUntilTheirAllowanceEnds() throws Exception {
        KeyValueStore store = KeyValueStore.getInstance();
        store.putLong("sample_song_played_ms_-1", 13_000); // two of its fifteen seconds are left
        // The second tune has no stored play time, so only the first is near its limit.
        store.removeKey("sample_song_played_ms_-2");
        File empty = new File("target/no-songs");
        empty.mkdirs();
        MainActivity main = Ui.launchMainOn(empty);
        Context app = RuntimeEnvironment.getApplication();
        // The tunes play from raw resources, so each android.resource URI gets a 60-second media
        // info before the shadow player is asked to prepare it.
        for (int raw : new int[]{R.raw.sample_moonlight, R.raw.sample_piano}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, android.net.Uri.parse("android.resource://" + app.getPackageName() + "/" + raw)),
                    new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
        AppHost.follow(main, 3000, 1500);
        View tunes = main.getSongsFragment().getBinding().includedPermission.getRoot();
        RecyclerView list = find(tunes, v -> v instanceof RecyclerView);
        // Both tunes must be listed, visible and laid out, so the first row has height before it
        // is tapped.
        assertTrue(AppHost.describe(tunes), list.isShown() && list.getChildCount() == 2 && list.getChildAt(0).getHeight() > 0);

        tap(list.getChildAt(0));
        MusicManager music = music();
        TestEnv.await(music::isPlaying);
        // The first tune plays with id -1, the suffix of the play-time key written above.
        assertEquals(-1L, music.getCurrentSong().getId());
        // Past its allowance the tunes are no longer offered.
        Ui.settle(main, 3000);
        // 13_000 ms stored plus the 3_000 ms settled would be 16_000. The stored time stops at
        // exactly 15_000 and the tunes are hidden.
        assertEquals(15_000L, (long) store.getLong("sample_song_played_ms_-1", 0));
        assertFalse(list.isShown());
    }

    @Test
    public void repeatButtonDecidesTheSongAfterTheEnd() throws Exception {
        MainActivity main = startMain();
        MusicPlayActivity player = playRow(main, 0);
        MusicManager music = music();
        PlayerBinding b = playerBinding(player);
        SongModel first = music.getCurrentSong();
        TestEnv.await(music::isPlaying);
        tap(b.imageButtonSeven); // repeat all -> shuffle
        // getInt's default 6 only applies with nothing stored. The button has just stored 7.
        assertEquals(7, KeyValueStore.getInstance().getInt("repeat", 6));
        tap(b.imageButtonSeven); // shuffle -> repeat one
        assertEquals(5, KeyValueStore.getInstance().getInt("repeat", 6));
        // The time left in the current song. Idling 100 ms past it makes the song end, and repeat
        // one must start the same song again.
        long end = music.getDuration() - music.position();
        idle(end + 100);
        TestEnv.await(music::isPlaying);
        assertEquals(first, music.getCurrentSong());
        tap(b.imageButtonSeven); // repeat one -> repeat all: the end moves on to the next song
        // After the repeat-one restart the song is near its start, so a full duration plus 100 ms
        // reaches its end. Under repeat all the next queued song follows.
        idle(music.getDuration() + 100);
        TestEnv.await(music::isPlaying);
        assertEquals(music.getSongList().get(1), music.getCurrentSong());
    }

    @Test
    public void playerFavouriteTogglesTheSongInFavorites() throws Exception {
        MainActivity main = startMain();
        PlayerBinding b = playerBinding(playRow(main, 0));
        TestEnv.await(music()::isPlaying);
        tap(b.imageButtonSix);
        TestEnv.await(() -> icon(b.imageButtonSix) == DrawableResources.all_ic_favorite);
        // Favourites are read from Room after the icon changes. The list must hold exactly the
        // current song's id.
        assertEquals(List.of(music().getCurrentSong().getId()), favourites());
        tap(b.imageButtonSix); // a second tap takes it out again
        TestEnv.await(() -> icon(b.imageButtonSix) == DrawableResources.all_ic_un_favorite);
        assertEquals(List.of(), favourites());
        tap(b.imageButtonTwo);
        // After skipping, the favourite list holds only the new song, so the first song was not
        // added back.
        tap(b.imageButtonSix);
        TestEnv.await(() -> icon(b.imageButtonSix) == DrawableResources.all_ic_favorite);
        assertEquals(List.of(music().getCurrentSong().getId()), favourites());
    }

    static int icon(android.widget.ImageView v) {
        // Compares the resource id the drawable was created from, not the drawable object.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    static List<Long> favourites() {
        // PlaylistRoomTest.blocking waits for the repository's callback, so the favourites are
        // read in full before mapping to ids.
        List<SongModel> songs = PlaylistRoomTest.blocking(k -> RoomManager.Companion.getInstance().listFavouriteSongs(k));
        return songs.stream().map(SongModel::getId).toList();
    }

    static NotificationCompat.Action action(Notification n, int title) {
        // Matches an action by its title text from the app's strings. With no match it fails,
        // naming the title it wanted.
        String want = RuntimeEnvironment.getApplication().getString(title);
        for (int i = 0; i < NotificationCompat.getActionCount(n); i++) {
            if (want.equals(String.valueOf(NotificationCompat.getAction(n, i).getTitle()))) return NotificationCompat.getAction(n, i);
        }
        throw new AssertionError("no action " + want);
    }
}
