package app.billing

/**
 * One product to query from the store: its type ("subs" or "inapp") and its id.
 */
data class ProductInfo(
    val productType: String,
    val productId: String
)
