/*
 * Mutable flag holder whose lockMainAppOpen starts false and can be changed in place.
 */
package com.obrinex.musicplayer.audioplayer.music.model

data class MainAdsState(var lockMainAppOpen: Boolean = false)
