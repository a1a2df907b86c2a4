package com.obrinex.musicplayer.audioplayer.music.data.configs

import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseConfig
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseUI
import app.sort.SortOrder

/**
 * Every field is nullable, so a config missing any value can still be built.
 */
data class LockedSortDateConfig(
    val enable: Boolean? = null,
    val sortType: Int? = SortOrder.DATE_ADD.value,
    val enableShowInterAdActionBack: Boolean? = null,
    val purchaseUI: PurchaseUI? = null,
    val purchaseConfig: PurchaseConfig? = null
) {
    // Falls back to DATE_ADD when the configured value is missing or not a known sort type
    fun getLockedSortType(): SortOrder {
        return try {
            // The DATE_ADD default applies only when the argument is omitted. An explicit null
            // still reaches here and is mapped to DATE_ADD.
            SortOrder.fromValue(sortType ?: SortOrder.DATE_ADD.value)
        } catch (e: Exception) {
            SortOrder.DATE_ADD
        }
    }
}
