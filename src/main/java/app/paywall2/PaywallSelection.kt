package app.paywall2

/**
 * The plan a paywall stored as chosen: its product id and, for an offer, the offer id. Stored as
 * JSON by PaywallSelectionStore.
 */
data class PaywallSelection(
    val packageId: String? = null,
    val offerId: String? = null
)
