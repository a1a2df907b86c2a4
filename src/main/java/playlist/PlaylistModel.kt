package playlist

import com.obrinex.musicplayer.audioplayer.music.model.SongModel

/**
 * What the detail screen shows: a playlist, album, artist or folder as a title, its songs and its
 * category label (shown under the title; the binding reads it as thumbnailUrl).
 */
data class PlaylistModel(
    val id: Long,
    var title: String,
    var songs: List<SongModel>,
    val thumbnailUrl: String,
)
