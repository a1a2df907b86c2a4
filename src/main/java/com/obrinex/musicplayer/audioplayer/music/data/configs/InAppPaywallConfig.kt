/*
 * Holds optional paywall settings, each null unless supplied: the enableShowInterAdActionBack
 * flag, a PurchaseUI and a PurchaseConfig.
 */
package com.obrinex.musicplayer.audioplayer.music.data.configs

import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseConfig
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseUI

data class InAppPaywallConfig(
    val enableShowInterAdActionBack: Boolean? = null,
    val purchaseUI: PurchaseUI? = null,
    val purchaseConfig: PurchaseConfig? = null
)
