package app.ui

import analytics.Analytics
import android.os.Bundle
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey

/**
 * Finds and returns the element of this list that is equal to [model].
 *
 * @param model The song to find in this list.
 * @return The element of this list that is equal to [model], or null if no such song is found.
 */
internal fun List<SongModel>.findSongInList(model: SongModel): SongModel? {
    val indexOf = indexOf(model)
    return if (indexOf != -1 && contains(model)) {
        get(indexOf)
    } else null
}

internal fun SongModel?.isSameSong(song: SongModel?): Boolean {
    // A null on either side is never the same song, even when both are null.
    return this != null && song != null && id == song.id
}

internal fun SongModel?.isPlayable(): Boolean {
    // Sample songs count as playable with no file check. Others need their path to exist on disk.
    return if (this == null) false
    else if (this.isSample) true
    else File(path).exists()
}

/** Returns matched SongModel by id when list contains it, otherwise null. */
internal fun SongModel?.findSongById(currentList: List<SongModel>): SongModel? {
    // Membership is tested with equals, but the returned element is the first one whose id
    // matches.
    return this?.takeIf { it in currentList }
        ?.let { s -> currentList.first { it.id == s.id } }
}

internal fun SongModel.getLyrics(): String {
    val file = File(path)
    try {
        // Any read failure, including OutOfMemoryError and NoClassDefFoundError, falls through to
        // an empty string.
        val audioFile = AudioFileIO.read(file)
        val tag = audioFile.tagOrCreateDefault
        return tag.getFirst(FieldKey.LYRICS)
    } catch (e: Exception) {
        e.printStackTrace()
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
    } catch (e: NoClassDefFoundError) {
        e.printStackTrace()
    }
    return ""
}

internal fun SongModel.logSongMetrics(scope: CoroutineScope) {
    scope.launch {
        // For example, "audio/x-wav" becomes "audio_x_wav".
        val mimeType = this@logSongMetrics.mime.toString().replace("/", "_").replace("-", "_")
        Analytics.tracker.logEvent("SongMimeType", Bundle().apply {
            putString(
                "mime_type",
                mimeType
            )
        })
        val mapMimeType = HashMap<String, String>()
        mapMimeType["mime_type"] = mimeType

        val duration = this@logSongMetrics.duration
        // Duration buckets: up to 1 min, up to 5 min, under 10 min, up to 30 min, longer
        val durationText = when {
            // Duration is in milliseconds. 90_000 gives "1", and exactly 600_000 gives "3" because
            // bucket "2" uses a strict bound.
            duration <= 60_000 -> "0"
            duration <= 5 * 60_000 -> "1"
            duration < 10 * 60_000 -> "2"
            duration <= 30 * 60_000 -> "3"
            else -> "4"
        }
        Analytics.tracker.logEvent("SongDuration", Bundle().apply {
            putString(
                "duration",
                durationText
            )
        })
        val mapDuration = HashMap<String, String>()
        mapDuration["duration"] = durationText
    }
}
