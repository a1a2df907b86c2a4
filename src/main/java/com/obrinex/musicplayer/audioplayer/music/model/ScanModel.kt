/*
 * Holds three mutable exclusion flags. By default only the under-30-seconds flag is on.
 */
package com.obrinex.musicplayer.audioplayer.music.model

data class ScanModel(
    var excludeLessThan30s: Boolean = true,
    var excludeLessThan60s: Boolean = false,
    var excludeLessThan50Kb: Boolean = false
)
