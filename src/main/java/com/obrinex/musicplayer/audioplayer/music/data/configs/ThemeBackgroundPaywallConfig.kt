/*
 * Holds three nullable settings, each defaulting to null, so a no-argument instance carries no
 * values.
 */
package com.obrinex.musicplayer.audioplayer.music.data.configs

import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseConfig
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseUI

/**
 * Every field is a val, so changing one needs copy().
 */
data class ThemeBackgroundPaywallConfig(
    val enableShowInterAdActionBack: Boolean? = null,
    val purchaseUI: PurchaseUI? = null,
    val purchaseConfig: PurchaseConfig? = null
)
