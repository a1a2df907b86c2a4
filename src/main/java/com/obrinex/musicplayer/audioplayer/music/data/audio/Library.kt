package com.obrinex.musicplayer.audioplayer.music.data.audio

import com.obrinex.musicplayer.audioplayer.music.model.AlbumModel
import com.obrinex.musicplayer.audioplayer.music.model.ArtistModel
import com.obrinex.musicplayer.audioplayer.music.model.FolderModel
import com.obrinex.musicplayer.audioplayer.music.model.SongModel

/**
 * Lists start empty and stay mutable, so the same instance can be filled or changed in place.
 */
data class Library(
    val songs: MutableList<SongModel> = mutableListOf(),
    val albums: MutableList<AlbumModel> = mutableListOf(),
    val artists: MutableList<ArtistModel> = mutableListOf(),
    val folders: MutableList<FolderModel> = mutableListOf()
)
