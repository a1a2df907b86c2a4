package app.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/**
 * States that BillingManager sends to the screens that load products or observe purchases.
 */
sealed class ProductLoadState {
    /** Product details returned by the store for a loadProducts call. */
    data class ProductsLoaded(val products: List<ProductDetails>) : ProductLoadState()

    /** The owned purchases the store returned (empty when the user owns nothing). */
    data class PurchasesLoaded(val purchases: List<Purchase>) : ProductLoadState()

    /** The store could not be reached or refused the query. */
    data class Error(val responseCode: Int, val message: String) : ProductLoadState()
}
