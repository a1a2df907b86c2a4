/*
 * Holds nullable ad settings for the main bottom slot, and its methods turn nulls into fixed
 * defaults.
 */
package com.obrinex.musicplayer.audioplayer.music.data.ad

data class AdMainBottom(
    val enable: Boolean? = false,
    val shouldAfterThirdOpen: Int? = null,
    val adUnitId: String = "",
    val heightSdp: Int? = 66,
    val adType: String? = "",
) {
    fun enable() : Boolean {
        return enable ?: false
    }

    fun shouldAfterThirdOpen() : Int {
        // A null count, which is the property's default, yields 5.
        return shouldAfterThirdOpen ?: 5
    }
}
