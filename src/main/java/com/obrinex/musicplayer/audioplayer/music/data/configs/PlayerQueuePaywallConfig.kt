/*
 * Groups nullable paywall settings, all defaulting to null: a queueCounts list of integers, the
 * enableShowInterAdActionBack flag, a PurchaseUI and a PurchaseConfig.
 */
package com.obrinex.musicplayer.audioplayer.music.data.configs

import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseConfig
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseUI

data class PlayerQueuePaywallConfig(
    val queueCounts: List<Int>? = null,
    val enableShowInterAdActionBack: Boolean? = null,
    val purchaseUI: PurchaseUI? = null,
    val purchaseConfig: PurchaseConfig? = null
)
