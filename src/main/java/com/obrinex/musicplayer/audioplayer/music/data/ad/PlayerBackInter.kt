/*
 * Holds back counts and an ad unit id, both nullable.
 */
package com.obrinex.musicplayer.audioplayer.music.data.ad

data class PlayerBackInter(
    val backCounts: List<Int>? = null,
    val adUnitId: String? = null
)
