/*
 * Describes one audio track: constructor properties hold its identity, tags, playlist and
 * favourite state, and body properties hold playback and selection state. Identity rests on id
 * alone, and folder and metadata are rebuilt from stored fields on each read.
 */
package com.obrinex.musicplayer.audioplayer.music.model

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat

data class SongModel (
    var id: Long = -1,
    var path: String = "",
    var name: String = "",
    var album: String = "",
    var artist: String = "",
    var idAlbum: Long = -1,
    var idArtist: Long = -1,
    var duration: Long = 0,
    var timeOpen: Long = 0,
    var idPlaylist: Long = 0,
    var isFavourite: Boolean = false,
    var typeLoveOrTimeOpen: Boolean = true,
) {
    // not data
    var uri: Uri? = null

    /**
     * Body properties like this one are left out of copy() and toString(), so a copy starts with
     * defaults here.
     */
    var uuid: Long = 0

    var isPlayerState: Int = 3

    var displayName: String = ""

    var mime: String? = ""

    var size: Long = 0

    var sampleCoverResId: Int? = null

    var isSample: Boolean = false

    var statusSelect: Boolean = false
//     end

    override fun equals(other: Any?): Boolean {
        // Only id decides equality, so songs with different paths but equal ids count as one in
        // sets and maps.
        return other is SongModel && other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    val folder: FolderModel
        get() {
            // xoa data khong can thiet
            val folderPath = path.replace("/$displayName", "")
            val name = folderPath.split("/").last()
            return FolderModel(folderPath, name)
        }

    /**
     * The media id is the song's id written as text.
     */
    val mediaMetadata: MediaMetadataCompat
        get() = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id.toString())
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, album)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, name)
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
            .build()
}
