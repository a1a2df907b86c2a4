package app.paywall.popup

import analytics.Analytics
import app.databinding.PaywallPopupBinding
import app.paywall2.PaywallBaseDialog
import com.obrinex.musicplayer.audioplayer.music.model.paywall.InAppProduct
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseConfig
import prefs.PrefsHelper

/**
 * PaywallPopup11: the sale popup, the original price struck through next to the sale price.
 */
class PaywallPopup11Fragment : PaywallBaseDialog<PaywallPopupBinding>(PaywallPopupBinding::inflate) {

    /** Inactivity time before the sale offer opens; read once when the fragment is built. */
    val timeoutMillis: Long = PrefsHelper.getLong("time_noclick_paywall")

    override fun provideConfig(): PurchaseConfig {
        return PurchaseConfig(
            InAppProduct("sub_1month_001_2025", "sub-1month-offer-2025", "sub_1month_sale50_2026"),
        )
    }

    override fun onBindViews() {
        dismissDialog()
    }

    override fun onPurchaseStarted() {
        Analytics.logEvent("PaywallPopup11_Back_Clicked")
    }

    override fun onPurchaseFinished() {
        Analytics.logEvent("PaywallPopup11_CTA_Clicked")
    }

    override fun onPurchaseFailed() {
        Analytics.logEvent("PaywallPopup11_TryAgain_Clicked")
    }

    override fun onRestoreRequested() {}

    override fun onPurchaseCanceled() {
        dismissDialog()
    }

    override fun onLayoutReady() {
        Analytics.logEvent("PaywallPopup11_Show")
    }

    override fun onProductsLoaded() {
        // Products can arrive after the view is gone; prices load only while it is there.
        if (!isAdded || view == null) return
        loadPrice()
    }
}
