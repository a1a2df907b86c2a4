package app.purchase

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/**
 * States a paywall gets while its products load.
 */
sealed class ProductLoadState {
    object Loading : ProductLoadState()

    /** The product details the store returned; empty when it returned none or failed. */
    data class Loaded(val products: List<ProductDetails>) : ProductLoadState()

    /** The purchases the user owns (empty when none). */
    data class Purchased(val purchases: List<Purchase>) : ProductLoadState()
}
