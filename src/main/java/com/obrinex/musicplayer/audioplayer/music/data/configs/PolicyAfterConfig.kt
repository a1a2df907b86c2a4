/*
 * Holds a PurchaseUI, a PurchaseConfig and an enableShowInterAdActionBack flag, all null by
 * default; only the flag is var, so reassigning it changes equals and hashCode results.
 */
package com.obrinex.musicplayer.audioplayer.music.data.configs

import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseConfig
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseUI

data class PolicyAfterConfig(
    var enableShowInterAdActionBack: Boolean? = null,
    val purchaseUI: PurchaseUI? = null,
    val purchaseConfig: PurchaseConfig? = null
)
