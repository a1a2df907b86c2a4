/*
 * Holds two Long settings whose defaults are 2000 and 3000.
 */
package com.obrinex.musicplayer.audioplayer.music.data.configs

data class RateConfig(
    val timeShowRatePlay: Long = 2000,
    val timeShowRateMain: Long = 3000
)
