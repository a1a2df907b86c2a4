package app.ui

import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel
import com.obrinex.musicplayer.audioplayer.music.model.SongModel

// Kotlin forms of the PlaylistThumbs helpers; the Java code does the work.

fun getPlaylistThumbnail(playList: PlayListModel, defaultThumbnail: String = ""): Any = PlaylistThumbs.getPlaylistThumbnail(playList, defaultThumbnail)
fun saveSongThumbnail(song: SongModel, path: String) = PlaylistThumbs.saveSongThumbnail(song, path)
