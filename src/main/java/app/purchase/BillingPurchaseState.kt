package app.purchase

import com.android.billingclient.api.Purchase

/**
 * States of one purchase flow started by a paywall.
 */
sealed class BillingPurchaseState {
    /** The loading overlay is shown (true) or hidden (false). */
    data class Progress(val visible: Boolean) : BillingPurchaseState()

    /** The user bought [productId]. */
    data class Success(val purchase: Purchase, val productId: String) : BillingPurchaseState()

    /** The flow ended without a purchase (cancelled, failed or already owned). */
    object Unchanged : BillingPurchaseState()

    /** No flow is running. */
    object Idle : BillingPurchaseState()
}
