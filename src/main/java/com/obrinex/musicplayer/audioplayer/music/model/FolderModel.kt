/*
 * Models a folder of songs keyed by its path, with case ignored. Equality and hashing both use the
 * root-locale uppercased path, and the song count is shown as a localized label.
 */
package com.obrinex.musicplayer.audioplayer.music.model

import app.util.window.AppContext
import common.R
import app.ui.getStringOrUnknown
import java.util.Locale

data class FolderModel(
    val path: String = "<Unknown>",
    val title: String = "<Unknown>",
    var songs: List<SongModel> = ArrayList()
) {
    /**
     * The label is the count, then a single space, then the resource text.
     */
    fun getSize(): String = "${songs.size} ${getStringOrUnknown(AppContext.Companion.getContext(), R.string.tv_songs)}"

    override fun equals(other: Any?): Boolean {
        if (other is FolderModel) {
            // Locale.ROOT keeps the case mapping the same on every device locale, so equality does
            // not change with the user's language.
            val left = path.uppercase(Locale.ROOT)
            val right = other.path.uppercase(Locale.ROOT)
            if (left == right) return true
        }
        return false
    }

    /**
     * This hashes the same uppercased path that equals compares, so folders equal apart from case
     * share a hash.
     */
    override fun hashCode(): Int = path.uppercase(Locale.ROOT).hashCode()
}
