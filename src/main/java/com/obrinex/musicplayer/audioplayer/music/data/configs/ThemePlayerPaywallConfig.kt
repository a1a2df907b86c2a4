/*
 * Carries the same three nullable, null-defaulting fields as ThemeBackgroundPaywallConfig.
 */
package com.obrinex.musicplayer.audioplayer.music.data.configs

import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseConfig
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseUI

/**
 * As a separate data class, its instances never equal ThemeBackgroundPaywallConfig ones, even with
 * matching fields.
 */
data class ThemePlayerPaywallConfig(
    val enableShowInterAdActionBack: Boolean? = null,
    val purchaseUI: PurchaseUI? = null,
    val purchaseConfig: PurchaseConfig? = null,
)
