package com.obrinex.musicplayer.audioplayer.music.model

data class AlbumModel(var id: Long, var title: String, var artist: String) {
    var songs: List<SongModel> = ArrayList()
    /**
     * Albums are equal when their ids match, whatever their title, artist or songs.
     */
    override fun equals(other: Any?): Boolean {
        return other is AlbumModel && other.id == id
    }

    // Includes the song list, which is not part of the constructor
    override fun hashCode(): Int {
        return ((id.hashCode() * 31 + title.hashCode()) * 31 + artist.hashCode()) * 31 + songs.hashCode()
    }
}
