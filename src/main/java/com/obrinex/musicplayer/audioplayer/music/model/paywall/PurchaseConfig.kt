/*
 * Holds up to three optional InAppProduct entries plus a selected product id, empty by default.
 */
package com.obrinex.musicplayer.audioplayer.music.model.paywall

data class PurchaseConfig(
    val product0Id: InAppProduct? = null,
    val product1Id: InAppProduct? = null,
    val product2Id: InAppProduct? = null,
    val selectedProductId: String? = "",
)
