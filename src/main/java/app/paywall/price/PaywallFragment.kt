package app.paywall.price

import analytics.Analytics
import app.databinding.PaywallBinding9
import app.paywall2.PaywallBaseDialog
import com.obrinex.musicplayer.audioplayer.music.model.paywall.InAppProduct
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseConfig
import prefs.PrefsHelper

/**
 * Paywall2: one plan with its sale percentage and price.
 */
class PaywallFragment : PaywallBaseDialog<PaywallBinding9>(PaywallBinding9::inflate) {

    /** Inactivity time before the sale offer opens; read once when the fragment is built. */
    val timeoutMillis: Long = PrefsHelper.getLong("time_noclick_paywall")

    override fun provideConfig(): PurchaseConfig {
        return PurchaseConfig(
            InAppProduct("sub_1year_001_2025", "sub-1year-3dayfree-2025", "sub_1year_sale50_2026"),
        )
    }

    override fun onBindViews() {
        dismissDialog()
    }

    override fun onPurchaseStarted() {
        Analytics.logEvent("Paywall2_Back_Clicked")
    }

    override fun onPurchaseFinished() {
        Analytics.logEvent("Paywall2_CTA_Clicked")
    }

    override fun onPurchaseFailed() {
        Analytics.logEvent("Paywall2_TryAgain_Clicked")
    }

    override fun onRestoreRequested() {}

    override fun onPurchaseCanceled() {
        dismissDialog()
    }

    override fun onLayoutReady() {
        Analytics.logEvent("Paywall2_Show")
    }

    override fun onProductsLoaded() {
        // Products can arrive after the view is gone; prices load only while it is there.
        if (!isAdded || view == null) return
        loadPrice()
    }
}
