/*
 * Holds a Google Play Billing ProductDetails together with its formatted price strings, micro-unit
 * amounts, currency code, billing period and flags for a free trial or an offer. The offer, trial,
 * discount, symbol and token fields fall back to empty, zero or NONE when they are not given.
 */
package com.obrinex.musicplayer.audioplayer.music.model.paywall

import com.android.billingclient.api.ProductDetails

data class ProductDetailsCustom(
    val productDetails: ProductDetails,
    val type: Type,
    val date: Int = 0,
    val formattedPrice: String,
    val formattedPriceOffer: String = "",
    val priceAmountMicros: Long,
    val priceAmountMicrosOffer: Long = 0,
    val priceCurrencyCode: String,
    val typeFreeTrial: TypeFreeTrial = TypeFreeTrial.NONE,
    val typeOffer: TypeOffer = TypeOffer.NONE,
    val discountPercent: Int = 0,
    val dayFreeTrial: Int = 0,
    val currencySymbol: String = "",
    val offerToken: String = "",
) {
    enum class Type {
        NONE,
        LIFETIMES,
        WEEK,
        MONTH,
        YEAR
    }

    enum class TypeFreeTrial {
        NONE,
        YES
    }

    enum class TypeOffer {
        NONE,
        YES
    }
}
