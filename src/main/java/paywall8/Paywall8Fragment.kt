package paywall8

import analytics.Analytics
import app.databinding.PaywallBinding11
import app.paywall2.PaywallBaseDialog
import com.obrinex.musicplayer.audioplayer.music.model.paywall.InAppProduct
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseConfig
import prefs.PrefsHelper

/**
 * Paywall8: three plans with their price per day and the saving of the longer ones.
 */
class Paywall8Fragment : PaywallBaseDialog<PaywallBinding11>(PaywallBinding11::inflate) {

    /** Inactivity time before the sale offer opens; read once when the fragment is built. */
    val timeoutMillis: Long = PrefsHelper.getLong("time_noclick_paywall")

    override fun provideConfig(): PurchaseConfig {
        return PurchaseConfig(
            InAppProduct("sub_1year_001_2025", "sub-1year-3dayfree-2025", "sub_1year_sale50_2026"),
            InAppProduct("sub_1month_001_2025", "sub-1month-offer-2025", "sub_1month_sale50_2026"),
            InAppProduct("sub_1month_002_2025", "", ""),
        )
    }

    override fun onBindViews() {
        dismissDialog()
    }

    override fun onPurchaseStarted() {
        Analytics.logEvent("Paywall8_Back_Clicked")
    }

    override fun onPurchaseFinished() {
        Analytics.logEvent("Paywall8_CTA_Clicked")
    }

    override fun onPurchaseFailed() {
        Analytics.logEvent("Paywall8_TryAgain_Clicked")
    }

    override fun onRestoreRequested() {}

    override fun onPurchaseCanceled() {
        dismissDialog()
    }

    override fun onLayoutReady() {
        Analytics.logEvent("Paywall8_Show")
    }

    override fun onProductsLoaded() {
        // Products can arrive after the view is gone; prices load only while it is there.
        if (!isAdded || view == null) return
        loadPrice()
    }

    override fun onProduct0Selected() {
        selectFirstPlan()
    }

    override fun onProduct1Selected() {
        selectSecondPlan()
    }

    override fun onProduct2Selected() {
        selectThirdPlan()
    }
}
