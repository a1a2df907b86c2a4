/*
 * Exposes the PriceFormatter and ProductDetailsMapper helpers to Kotlin as extensions on String,
 * ProductDetailsCustom and the billing library's ProductDetails, with plain forms for two of them.
 * Each call hands its receiver to the Java method as the first argument and returns the result
 * unchanged.
 */
package app.ui

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.appcompat.widget.AppCompatTextView
import com.android.billingclient.api.ProductDetails
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom

// Kotlin forms of the PriceFormatter and ProductDetailsMapper helpers; the Java code does the work.

fun String.formatBoldMarkdown(): SpannableStringBuilder = PriceFormatter.formatBoldMarkdown(this)
fun ProductDetailsCustom.getPriceDescription(context: Context): String = PriceFormatter.getPriceDescription(this, context)
fun ProductDetailsCustom.getStyledPriceText(context: Context): SpannableStringBuilder = PriceFormatter.getStyledPriceText(this, context)
/**
 * Google Play Billing reports prices in micros, millionths of a unit, so 4990000 micros means
 * 4.99; turning that into text is left to PriceFormatter.
 */
fun formatMicrosPrice(micros: Long, currencyCode: String): String = PriceFormatter.formatMicrosPrice(micros, currencyCode)
fun ProductDetailsCustom.getBilledPeriodText(context: Context): String = PriceFormatter.getBilledPeriodText(this, context)
fun ProductDetailsCustom.getPeriodLabel(context: Context): String = PriceFormatter.getPeriodLabel(this, context)
/**
 * Writes into the given text view and returns nothing, unlike the two getters above, which return
 * the text.
 */
fun ProductDetailsCustom.applyPeriodText(context: Context, text: AppCompatTextView) = PriceFormatter.applyPeriodText(this, context, text)
fun ProductDetails.toProductDetailsCustom(offerId: String): ProductDetailsCustom = ProductDetailsMapper.toProductDetailsCustom(this, offerId)

/**
 * The JVM name differs because the String extension above also compiles to
 * formatBoldMarkdown(String).
 */
@JvmName("formatBoldMarkdownOf") fun formatBoldMarkdown(input: String): SpannableStringBuilder = PriceFormatter.formatBoldMarkdown(input)
@JvmName("toProductDetailsCustomOf") fun toProductDetailsCustom(details: ProductDetails, offerId: String): ProductDetailsCustom = ProductDetailsMapper.toProductDetailsCustom(details, offerId)
