/*
 * Holds the same five nullable fields as SplashAfterChosenSessionConfig, but as a separate data
 * class its instances never equal those.
 */
package com.obrinex.musicplayer.audioplayer.music.data.configs

import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseConfig
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseUI

/**
 * enableShowInterAdActionBack is a var, and the other four are read-only.
 */
data class SplashAfterConfig(
    val chosenSession: List<Int>? = null,
    val navigate: String? = null,
    var enableShowInterAdActionBack: Boolean? = null,
    val purchaseUI: PurchaseUI? = null,
    val purchaseConfig: PurchaseConfig? = null
)
