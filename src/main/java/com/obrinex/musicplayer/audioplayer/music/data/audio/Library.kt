package com.obrinex.musicplayer.audioplayer.music.data.audio

import com.obrinex.musicplayer.audioplayer.music.model.AlbumModel
import com.obrinex.musicplayer.audioplayer.music.model.ArtistModel
import com.obrinex.musicplayer.audioplayer.music.model.FolderModel
import com.obrinex.musicplayer.audioplayer.music.model.SongModel

/**
 * One scan's lists; they start empty.
 */
data class Library(
    val songs: List<SongModel> = mutableListOf(),
    val albums: List<AlbumModel> = mutableListOf(),
    val artists: List<ArtistModel> = mutableListOf(),
    val folders: List<FolderModel> = mutableListOf()
)
