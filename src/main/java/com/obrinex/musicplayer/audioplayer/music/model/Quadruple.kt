/*
 * Immutable four-value tuple. Its covariant out parameters let a Quadruple of subtypes stand in
 * for one of supertypes.
 */
package com.obrinex.musicplayer.audioplayer.music.model

data class Quadruple<out A, out B, out C, out D>(
    val first: A, val second: B, val third: C, val fourth: D
)
