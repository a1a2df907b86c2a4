package com.obrinex.musicplayer.audioplayer.music.model

/**
 * One row of the PlayFolder table (id, idFolder, title). The built-in playlists are the rows whose
 * idFolder is 123, 321 (favourites) or 132231 (recent). songs is not stored: ScanPlayList fills it
 * from the Song rows of this playlist.
 */
class PlayListModel {
    var id: Long = 0
    var idFolder: Long = 0
    var title: String = ""
    var songs: MutableList<SongModel> = ArrayList()
}
