/*
 * Groups nullable settings that all default to null, so a no-argument instance carries no values.
 */
package com.obrinex.musicplayer.audioplayer.music.data.configs

import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseConfig
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseUI

/**
 * Only enableShowInterAdActionBack is a var, so it alone can change after construction.
 */
data class SplashAfterChosenSessionConfig(
    val chosenSession: List<Int>? = null,
    val navigate: String? = null,
    var enableShowInterAdActionBack: Boolean? = null,
    val purchaseUI: PurchaseUI? = null,
    val purchaseConfig: PurchaseConfig? = null
)
