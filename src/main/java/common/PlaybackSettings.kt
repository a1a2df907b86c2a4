package common

import app.music.listener.MusicManager

/**
 * Tells the player screen whether playback can be shown: the queue must hold a song that plays.
 */
class PlaybackSettings(private val musicManager: MusicManager) {

    fun isReady(): Boolean = musicManager.queue().isNotEmpty() && !musicManager.hasNoPlayableSong()
}
