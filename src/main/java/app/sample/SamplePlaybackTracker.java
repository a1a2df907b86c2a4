/*
 * Adds up wall-clock play time for sample songs and posts a SampleLimitEvent on the default
 * EventBus whenever SamplePlayPrefs.addPlayedMs returns true. The tracker registers itself with
 * the MusicManager's listener manager when it is constructed. Only onPlaybackProgress does work:
 * it measures the gap since the previous progress callback through lastTickTime, which each
 * callback updates whether or not time was counted. The other callbacks only check arguments for
 * null, do nothing, or forward to PlayerActionsDefaults.
 */
package app.sample;

import listener.PlayerListener;

import app.music.listener.MusicManager;

import com.obrinex.musicplayer.audioplayer.music.data.sample.SamplePlayPrefs;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SamplePlaybackTracker implements PlayerListener {

    public final MusicManager musicManager;
    /**
     * Wall-clock time of the previous progress callback; 0 means none has arrived yet, so the
     * first callback adds no time.
     */
    public long lastTickTime = 0L;

    public SamplePlaybackTracker(MusicManager musicManager) {
        Intrinsics.checkNotNullParameter(musicManager, "musicManager");
        this.musicManager = musicManager;
        // Registration happens here, so progress callbacks can arrive as soon as the constructor
        // returns.
        musicManager.getListenerManager().addListener(this);
    }

    @Override
    public void onSongChanged(SongModel songModel) {
        Intrinsics.checkNotNullParameter(songModel, "songModel");
    }

    @Override
    public void onSongUpdated(SongModel oldSong, SongModel songModelNew, Object caller) {
        Intrinsics.checkNotNullParameter(songModelNew, "songModelNew");
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying) {
        // No-op
    }

    @Override
    public void onPlaybackProgress(long position, long duration, boolean isPlaying) {
        SongModel currentSong = musicManager.getCurrentSong();
        long now = System.currentTimeMillis();

        // Adds the time elapsed since the previous tick to the sample's played time
        if (currentSong != null && currentSong.isSample() && isPlaying) {
            // Example: ticks at 10 000 and 10 250 ms add 250 ms, and the very first tick adds 0.
            // Ticks that arrive while paused or on a non-sample song still move lastTickTime
            // forward, so their gaps are never added later.
            long deltaMs = lastTickTime == 0L ? 0L : (now - lastTickTime);
            // An event is posted each time addPlayedMs returns true, so repeated true results post
            // repeated events for the same song.
            if (SamplePlayPrefs.INSTANCE.addPlayedMs(currentSong.getId(), deltaMs)) {
                EventBus.getDefault().post(new SampleLimitEvent(currentSong.getId()));
            }
        }
        // Updated on every tick, counted or not, so the next delta starts from this tick.
        lastTickTime = now;
    }

    @Override
    public void onException(Exception exception) {
        PlayerListener.PlayerActionsDefaults.onException(this, exception);
    }

    @Override
    public void onSongError(SongModel songError) {
        Intrinsics.checkNotNullParameter(songError, "songError");
    }

    @Override
    public void onPlaybackEnded() {
        PlayerListener.PlayerActionsDefaults.onPlaybackEnded(this);
    }

    @Override
    public void onPlayerReady() {
        PlayerListener.PlayerActionsDefaults.onPlayerReady(this);
    }

    @Override
    public void onPlaybackMessage(String message) {
        PlayerListener.PlayerActionsDefaults.onPlaybackMessage(this, message);
    }

    @Override
    public void onQueueUpdated(List<SongModel> songs) {
        Intrinsics.checkNotNullParameter(songs, "songs");
    }
}
