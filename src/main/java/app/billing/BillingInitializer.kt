package app.billing

import android.app.Application

/**
 * Called once from the application: connects the billing client and, once connected, asks the
 * store for the purchases the user owns.
 */
object BillingInitializer {

    @JvmStatic
    fun initialize(application: Application) {
        BillingManager.init(application)
        BillingManager.refreshPurchases()
    }
}
