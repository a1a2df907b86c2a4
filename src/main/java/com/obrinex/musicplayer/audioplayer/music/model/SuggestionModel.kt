/*
 * Groups a list of songs as one suggestion, empty by default.
 */
package com.obrinex.musicplayer.audioplayer.music.model

data class SuggestionModel(
    var songs: List<SongModel> = arrayListOf()
)
