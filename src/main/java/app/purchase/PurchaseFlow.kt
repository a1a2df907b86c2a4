package app.purchase

import android.app.Activity
import app.billing.BillingManager
import app.billing.ProductInfo
import com.android.billingclient.api.ProductDetails

/**
 * Loads a paywall's products through [store]: [stateListener] gets Loading, then Purchased when
 * the store returned the owned purchases, and Loaded with the product details (empty when the
 * store returned none or could not be reached).
 */
fun startBilling(
    store: BillingManager,
    activity: Activity,
    productIds: List<ProductInfo>,
    stateListener: (ProductLoadState) -> Unit
) {
    stateListener(ProductLoadState.Loading)
    store.queryPurchases { _, purchases ->
        if (purchases != null && !activity.isDestroyed) {
            stateListener(ProductLoadState.Purchased(purchases))
        }
    }
    store.queryProductDetails(productIds) { _, products ->
        if (!activity.isDestroyed) {
            stateListener(ProductLoadState.Loaded(products ?: emptyList()))
        }
    }
}

/** Starts the store's purchase flow for [productDetails] with [offerToken]. */
fun startPurchaseFlow(
    store: BillingManager,
    activity: Activity,
    productDetails: ProductDetails,
    offerToken: String,
    listener: (BillingPurchaseState) -> Unit
) {
    store.launchPurchase(activity, productDetails, offerToken, listener)
}
