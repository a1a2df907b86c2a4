package listener;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import java.util.List;

/**
 * Player events that MusicListenerManager fans out on the main thread. Every method has an empty
 * default, so a listener overrides only what it needs. Receivers were written against several
 * names for the same event: each event the manager posts is also passed on to its other names.
 * PlayerActionsDefaults lets Java overrides call the default bodies.
 */
public interface PlayerListener {

    /** The current song changed; reason is the caller that asked for it, or null. */
    default void onSongChanged(SongModel oldSong, SongModel newSong, Object reason) {
        onSongUpdated(oldSong, newSong, reason);
        onPlayerChanged(oldSong, newSong, reason);
        onTransition(oldSong, newSong, reason);
        onSongChanged(newSong);
    }

    default void onSongChanged(SongModel song) {
    }

    default void onSongUpdated(SongModel oldSong, SongModel newSong, Object caller) {
    }

    default void onPlayerChanged(SongModel oldSong, SongModel newSong, Object reason) {
    }

    default void onTransition(SongModel previous, SongModel current, Object reason) {
    }

    /** A song's data (cover, favourite, ...) changed without a change of song. */
    default void onSongUpdated(SongModel song) {
    }

    /** Ticks every 250 ms while a song is loaded. */
    default void onProgressChanged(long position, long duration, boolean isPlaying) {
        onPlaybackProgress(position, duration, isPlaying);
        onPositionChanged(position, duration, isPlaying);
    }

    default void onPlaybackProgress(long position, long duration, boolean isPlaying) {
    }

    default void onPositionChanged(long position, long duration, boolean isPlaying) {
    }

    default void onPlayStateChanged(boolean isPlaying) {
        onIsPlayingChanged(isPlaying);
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onPlaybackError(Exception exception) {
        onException(exception);
        onError(exception);
        onPlayerError(exception);
    }

    default void onException(Exception exception) {
    }

    default void onError(Exception exception) {
    }

    default void onPlayerError(Exception exception) {
    }

    default void onPlayerError(String error) {
    }

    /** A song could not be played. */
    default void onSongError(SongModel song) {
    }

    /** The queue changed (songs removed or replaced). */
    default void onPlaylistUpdated(List<SongModel> songs) {
        onQueueUpdated(songs);
        onPlaylistChanged(songs);
        onSongsLoaded(songs);
    }

    default void onQueueUpdated(List<SongModel> songs) {
    }

    default void onPlaylistChanged(List<SongModel> songs) {
    }

    default void onSongsLoaded(List<SongModel> songs) {
    }

    /** Playback ended and nothing is left to play. */
    default void onPlaylistEmpty() {
        onPlaybackEnded();
        onPlaybackStopped();
    }

    default void onPlaybackEnded() {
    }

    default void onPlaybackStopped() {
    }

    /** A song was prepared and is ready to play. */
    default void onPlayerReady() {
    }

    default void onPlayerReleased() {
    }

    /** Remaining sleep-timer time as text; empty when the timer stops. */
    default void onSleepTimerChanged(String timer) {
    }

    default void onPlaybackMessage(String message) {
        onMessage(message);
    }

    default void onMessage(String message) {
    }

    /** The default bodies, for Java implementations that pass a call on to them. */
    final class PlayerActionsDefaults {
        private PlayerActionsDefaults() {
        }

        public static void onSongChanged(PlayerListener listener, SongModel song) {
        }

        public static void onPlaybackProgress(PlayerListener listener, long position, long duration, boolean isPlaying) {
        }

        public static void onException(PlayerListener listener, Exception exception) {
        }

        public static void onSongError(PlayerListener listener, SongModel song) {
        }

        public static void onPlaybackEnded(PlayerListener listener) {
        }

        public static void onPlayerReady(PlayerListener listener) {
        }

        public static void onPlaybackMessage(PlayerListener listener, String message) {
            listener.onMessage(message);
        }

        public static void onQueueUpdated(PlayerListener listener, List<SongModel> songs) {
        }
    }
}
