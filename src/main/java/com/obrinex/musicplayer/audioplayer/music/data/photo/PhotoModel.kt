/*
 * Immutable data holder pairing a Long id with a path; equality compares both fields.
 */
package com.obrinex.musicplayer.audioplayer.music.data.photo

data class PhotoModel(val id: Long, val path: String)
