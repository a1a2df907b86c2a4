/*
 * Holds nullable ad settings for the player bottom slot, with null-safe accessors.
 */
package com.obrinex.musicplayer.audioplayer.music.data.ad

data class AdPlayerBottom(
    val enable: Boolean? = false,
    val adUnitId: String = "",
    val heightSdp: Int? = 66,
    val adType: String? = "",
    val shouldAfterThirdOpen: Int? = 0
) {
    fun enable(): Boolean {
        return enable ?: false
    }
    fun shouldAfterThirdOpen() : Int {
        // Only an explicit null gives 5, and the default 0 is returned as is.
        return shouldAfterThirdOpen ?: 5
    }
}
