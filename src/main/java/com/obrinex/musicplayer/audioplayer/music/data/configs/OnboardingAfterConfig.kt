/*
 * Groups four nullable settings, all defaulting to null: a navigate string, the
 * enableShowInterAdActionBack flag, a PurchaseUI and a PurchaseConfig.
 */
package com.obrinex.musicplayer.audioplayer.music.data.configs

import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseConfig
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseUI

data class OnboardingAfterConfig(
    val navigate: String? = null,
    val enableShowInterAdActionBack: Boolean? = null,
    val purchaseUI: PurchaseUI? = null,
    val purchaseConfig: PurchaseConfig? = null
)
