package notification

import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.obrinex.musicplayer.audioplayer.music.model.SongModel

/**
 * What the playback notification shows: the song, the session state and token, and whether it
 * plays. MusicNotification drops a push whose hashCode equals the last one.
 */
data class MediaState(
    val songModel: SongModel,
    val playbackState: PlaybackStateCompat,
    val sessionToken: MediaSessionCompat.Token,
    val isPlaying: Boolean,
) {
    val song: SongModel get() = songModel

    val progress: Progress get() = Progress(playbackState.position)

    data class Progress(val currentPosition: Long)

    // PlaybackStateCompat has no value equality, so its state and position stand in for it.
    override fun hashCode(): Int =
        listOf(songModel, sessionToken, isPlaying, playbackState.state, playbackState.position).hashCode()

    override fun equals(other: Any?): Boolean = other is MediaState && other.hashCode() == hashCode()
}
