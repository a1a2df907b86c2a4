package app.paywall2

/**
 * The plan last chosen on a paywall: the product (package) id and its offer id. Stored as JSON
 * under "paywall_selection_json" by app.ui.PaywallSelectionStore.
 */
data class PaywallSelection(val packageId: String, val offerId: String)
