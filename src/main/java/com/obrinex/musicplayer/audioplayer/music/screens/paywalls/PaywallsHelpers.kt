package com.obrinex.musicplayer.audioplayer.music.screens.paywalls

import android.content.Intent
import androidx.fragment.app.Fragment
import app.paywall.PaywallLauncher
import com.google.gson.Gson
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PaywallsConfig
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseUI
import com.obrinex.musicplayer.audioplayer.music.screens.paywalls.base.BasePaywallsActivity

/**
 * The PaywallsConfig that PaywallLauncher put in the intent; a missing or bad one gives the
 * defaults.
 */
fun getConfig(intent: Intent): PaywallsConfig {
    val json = intent.getStringExtra(PaywallLauncher.EXTRA_DATA) ?: return PaywallsConfig()
    return try {
        Gson().fromJson(json, PaywallsConfig::class.java) ?: PaywallsConfig()
    } catch (_: Exception) {
        PaywallsConfig()
    }
}

/** The paywall fragment of the design [purchaseUI]; None opens Paywall7. */
fun BasePaywallsActivity<*>.createFragment(purchaseUI: PurchaseUI): Fragment = when (purchaseUI) {
    PurchaseUI.Paywall1 -> paywallSettings
    PurchaseUI.Paywall2 -> paywallCatalog
    PurchaseUI.Paywall3 -> paywallLocale
    PurchaseUI.Paywall4 -> paywallTheme
    PurchaseUI.Paywall6 -> paywallStorage
    PurchaseUI.Paywall7, PurchaseUI.None -> paywallConfig
    PurchaseUI.Paywall8 -> paywallAnalytics
    PurchaseUI.Paywall9 -> paywallPurchases
    PurchaseUI.Paywall10 -> paywallRewards
    PurchaseUI.PaywallPopup5 -> paywallPlayback
    PurchaseUI.PaywallPopup11 -> paywallPricing
    PurchaseUI.Paywall13 -> paywallTrials
    PurchaseUI.Paywall14 -> paywallOffers
    PurchaseUI.Paywall15 -> paywallBanners
}
