/*
 * Holds two mutable flags, both false by default, that can be changed in place after construction.
 */
package com.obrinex.musicplayer.audioplayer.music.model

data class MusicPlayAdsState(var lockMusicPlayAppOpen: Boolean = false, var first: Boolean = false)
