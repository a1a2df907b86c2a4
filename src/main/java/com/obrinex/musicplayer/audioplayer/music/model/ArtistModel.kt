package com.obrinex.musicplayer.audioplayer.music.model

data class ArtistModel(var id: Long, var title: String) {
    var songs: List<SongModel> = ArrayList()
    var albums: List<AlbumModel> = ArrayList()
    /**
     * Artists are equal when ids match; title, songs and albums are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return other is ArtistModel && other.id == id
    }

    // Includes the song and album lists, which are not part of the constructor
    override fun hashCode(): Int {
        return ((id.hashCode() * 31 + title.hashCode()) * 31 + songs.hashCode()) * 31 + albums.hashCode()
    }
}
