/*
 * Holds paywall settings: event names for purchase success, whether an interstitial ad shows on
 * back, where the purchase happens, which UI the screen and dialog use, and a config string.
 */
package com.obrinex.musicplayer.audioplayer.music.model.paywall

data class PaywallsConfig(
    val eventNamePurchaseSuccessful: String = "",
    val eventNameDialogPurchaseSuccessful: String = "",
    val enableShowInterAdActionBack: Boolean = false,
    val purchaseLocation: PurchaseLocation = PurchaseLocation.None,
    val purchaseUI: PurchaseUI = PurchaseUI.None,
    val purchaseDialogUI: PurchaseUI = PurchaseUI.None,
    val paywallConfig: String = ""
)
