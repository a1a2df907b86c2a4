/*
 * Holds store product and offer ids that may be null, and gives non-null accessors that turn null
 * into an empty string.
 */
package com.obrinex.musicplayer.audioplayer.music.model.paywall

data class InAppProduct(
    val productOriginId: String? = "",
    val offerId: String? = "",
    val productSaleId: String? = "",
    val offerSaleId: String? = "",
    val productType: String? = null,
    val enableDialogSale: Boolean? = false,
) {
    fun productOriginId(): String {
        return productOriginId ?: ""
    }

    fun offerId(): String {
        return offerId ?: ""
    }

    fun productSaleId(): String {
        return productSaleId ?: ""
    }

    fun offerSaleId(): String {
        return offerSaleId ?: ""
    }

    fun productType(): String {
        // If no type is set, a product whose origin or sale id contains "lifetime" is "inapp", and
        // any other is "subs".
        return productType ?: if (productOriginId().contains("lifetime") || productSaleId().contains("lifetime")) "inapp" else "subs"
    }

    fun enableDialogSale(): Boolean {
        // A null flag counts as false, and the sale dialog also needs a non-empty sale id.
        return enableDialogSale == true && productSaleId().isNotEmpty()
    }
}
