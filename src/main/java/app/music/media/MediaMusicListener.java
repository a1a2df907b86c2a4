package app.music.media;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

/**
 * Callbacks from the media engine (PlayerHelper) to the queue controller (MusicManager).
 */
public interface MediaMusicListener {
    /** The current player is about to be stopped and dropped. */
    void onPlayerReleased();

    /** The song played to its end; its player is already released. */
    void onComplete();

    /** The player is prepared; isPlaying is its real state after any auto start. */
    void onPrepared(boolean isPlaying);

    void onPlayingChanged(boolean isPlaying, boolean isUserAction);

    /** retry is true only for the first of each three errors in a row. */
    void onError(SongModel song, boolean retry, Exception e);
}
