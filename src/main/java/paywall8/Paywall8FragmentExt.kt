/*
 * Extension functions on Paywall8Fragment that fill a three-plan paywall from originProducts and
 * handle plan selection. loadPrice starts on an IO scope. If any of the first three products is
 * null, it shows a toast and the try-again layout; otherwise it switches to the main thread to
 * fill each card's period label, per-day price and billed price, then the savings badge. It then
 * selects a plan from purchaseConfig.selectedProductId, starts the buy-button shine and hides the
 * loading group. Most UI functions cast binding to PaywallBinding11, so the fragment must be
 * inflated with that binding.
 */
package paywall8

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import app.common.KeyValueStore
import app.databinding.PaywallBinding11
import app.dimen.SdpDimens
import app.paywall2.runWithActivity
import app.paywall2.startTimeoutInactiveViews
import app.res.DrawableResources
import app.res.StringResources
import app.ui.PriceFormatter
import app.ui.hideGone
import app.ui.lifecycleScopeIO
import app.ui.showToastText
import app.ui.showView
import app.ui.shineAnimation
import app.ui.styleSlashText
import app.ui.withContextMain
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom
import com.obrinex.musicplayer.audioplayer.music.views.GradientTextView
import java.util.Currency
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

/**
 * The badge is shown only when a YEAR and a WEEK product both exist among the three and the saving
 * is positive; otherwise it is hidden. find takes the first match, so with two products of the
 * same type only the earlier one counts.
 */
private fun Paywall8Fragment.showSaleOffBadge(
    product0: ProductDetailsCustom,
    product1: ProductDetailsCustom,
    product2: ProductDetailsCustom,
    context: Context
) {
    val listProduct = listOf(product0, product1, product2)
    val yearProduct = listProduct.find { it.type == ProductDetailsCustom.Type.YEAR }
    val weekProduct = listProduct.find { it.type == ProductDetailsCustom.Type.WEEK }

    if (yearProduct != null && weekProduct != null) {
        // Example: a week plan at 7.00 costs 1.00 per day and a year plan at 36.50 costs 0.10 per
        // day, giving a 0.90 difference, 90 percent and a badge reading "90%".
        val saleOff = calculateSavingsPercent(weekProduct, yearProduct)

        if (saleOff > 0) {
            (binding as PaywallBinding11).tvSaleOff.showView()
            (binding as PaywallBinding11).tvSaleOff.text = context.getString(StringResources.sale_off, "$saleOff%")
        } else {
            (binding as PaywallBinding11).tvSaleOff.hideGone()
        }

    } else {
        (binding as PaywallBinding11).tvSaleOff.hideGone()
    }
}

/**
 * Calculates the savings percentage of a yearly plan compared to a weekly plan.
 */
private fun Paywall8Fragment.calculateSavingsPercent(
    weekProduct: ProductDetailsCustom,
    yearProduct: ProductDetailsCustom,
): Int {
    // Both prices are turned into per-day values so plans of different lengths compare directly;
    // the offer price is used whenever typeOffer is YES.
    val weekPricePerDay = getPricePerDay(weekProduct)
    val yearPricePerDay = getPricePerDay(yearProduct)
    // A zero or negative weekly per-day price would make the division below meaningless, so it
    // yields 0 and the badge stays hidden.
    if (weekPricePerDay <= 0) return 0

    val difference = weekPricePerDay - yearPricePerDay
    val percent = (difference / weekPricePerDay) * 100.0
    // coerceAtLeast(0) turns a year plan that costs more per day into 0 rather than a negative
    // percent, which also hides the badge.
    return percent.roundToInt().coerceAtLeast(0)
}

/**
 * Formats the price display for the subscription plan.
 */
fun Paywall8Fragment.formatPeriodPrice(product: ProductDetailsCustom, context: Context): String {
    // The offer micros are used when typeOffer is YES, otherwise the regular micros; bindPriceText
    // and getPricePerDay pick the price the same way.
    val priceMicros = if (product.typeOffer == ProductDetailsCustom.TypeOffer.YES)
        product.priceAmountMicrosOffer
    else
        product.priceAmountMicros

    val currencyCode = product.priceCurrencyCode
    // An unknown or invalid currency code makes Currency.getInstance throw; the exception is
    // caught and the symbol falls back to an empty one.
    val currencySymbol = try {
        Currency.getInstance(currencyCode)
    } catch (e: Exception) {
        null
    }?.symbol ?: ""

    // Subscriptions are divided by fixed day counts (7, 30, 365), so a month is always treated as
    // 30 days. LIFETIMES and any other type show the full price formatted with the currency code.
    // Example: a weekly 4,990,000 micros becomes 4.99 / 7 ≈ 0.7129 per day.
    return when (product.type) {
        ProductDetailsCustom.Type.WEEK -> formatPerDayPrice(priceMicros / 1_000_000.0 / 7, currencySymbol)
        ProductDetailsCustom.Type.MONTH -> formatPerDayPrice(priceMicros / 1_000_000.0 / 30, currencySymbol)
        ProductDetailsCustom.Type.YEAR -> formatPerDayPrice(priceMicros / 1_000_000.0 / 365, currencySymbol)
        ProductDetailsCustom.Type.LIFETIMES -> PriceFormatter.formatMicrosPrice(priceMicros, currencyCode)
        else -> PriceFormatter.formatMicrosPrice(priceMicros, currencyCode)
    }
}

/**
 * Formats the price as per-day value with currency symbol.
 */
fun Paywall8Fragment.formatPerDayPrice(price: Double, currencySymbol: String): String {
    // Whole values drop the decimals, so weekly 7,000,000 micros gives "1". Others get two
    // decimals, so 0.7129 gives "0.71". String.format uses the default locale, so the decimal
    // separator can be a comma.
    val formattedPrice = if (price % 1.0 == 0.0) price.toInt().toString() else "%.2f".format(price)
    // The s_day resource receives the price and then the symbol as its two format arguments.
    return getString(StringResources.s_day, formattedPrice, currencySymbol)
}

/**
 * Calculates the price per day of a given product.
 */
private fun Paywall8Fragment.getPricePerDay(product: ProductDetailsCustom): Double {
    val priceMicros = if (product.typeOffer == ProductDetailsCustom.TypeOffer.YES)
        product.priceAmountMicrosOffer
    else
        product.priceAmountMicros

    val priceValue = priceMicros / 1_000_000.0

    // LIFETIMES and NONE return the undivided price.
    return when (product.type) {
        ProductDetailsCustom.Type.WEEK -> priceValue / 7
        ProductDetailsCustom.Type.MONTH -> priceValue / 30
        ProductDetailsCustom.Type.YEAR -> priceValue / 365
        else -> priceValue
    }
}

/**
 * Loads and binds product pricing data into the UI asynchronously.
 */
fun Paywall8Fragment.loadPrice() = lifecycleScopeIO {
    // originProducts must hold at least three entries; the entries themselves may be null.
    val product0 = originProducts[0]
    val product1 = originProducts[1]
    val product2 = originProducts[2]

    // On a missing product the function returns before grLoading is hidden and before any plan is
    // selected.
    if (product0 == null || product1 == null || product2 == null) {
        withContextMain {
            runWithActivity { activity ->
                activity.showToastText(activity.getString(StringResources.error_message))
            }
            (binding as PaywallBinding11).layoutTryAgain.showView()
        }
        return@lifecycleScopeIO
    }

    withContextMain {
        // The card fill and badge run only while context is non-null and isActive() holds; the
        // selection, shine and loading steps after this block run either way.
        val context = context
        if (context != null && isActive()) {
            // Each triple holds a card's label, price and billed views and is paired with the
            // product at the same index, so this order fixes which product appears in which card.
            val displayBindings = listOf(
                Triple(
                    (binding as PaywallBinding11).tvTimeFreq0,
                    (binding as PaywallBinding11).tvPrice0,
                    (binding as PaywallBinding11).tvBilled0
                ) to product0,

                Triple(
                    (binding as PaywallBinding11).tvTimeFreq1,
                    (binding as PaywallBinding11).tvPrice1,
                    (binding as PaywallBinding11).tvBilled1
                ) to product1,

                Triple(
                    (binding as PaywallBinding11).tvTimeFreq2,
                    (binding as PaywallBinding11).tvPrice2,
                    (binding as PaywallBinding11).tvBilled2
                ) to product2
            )

            displayBindings.forEach { (tvs, product) ->
                val (title, price, subtitle) = tvs
                title.text = PriceFormatter.getPeriodLabel(product, context)
                val formattedPrice = formatPeriodPrice(product, context)
                when (price) {
                    is GradientTextView -> price.setText(formattedPrice)
                    else -> price.text = formattedPrice
                }
                price.styleSlashText(SdpDimens._14sdp, SdpDimens._12sdp)

                bindPriceText(subtitle, product, context)
            }

            // The badge is computed from the same three products after all cards are filled.
            showSaleOffBadge(product0, product1, product2, context)
        }

        // selectedProductId is matched against these literal ids; any other value falls to the
        // else branch, which passes index 0 with product1.
        when (purchaseConfig.selectedProductId) {
            "product0Id" -> selectProductAt(0, product0)
            "product1Id" -> selectProductAt(1, product1)
            "product2Id" -> selectProductAt(2, product2)
            else -> selectProductAt(0, product1)
        }

        // delay suspends the coroutine for 50 ms without blocking the main thread before the shine
        // starts.
        delay(50)
        (binding as PaywallBinding11).btBuyNow.shineAnimation()

        (binding as PaywallBinding11).grLoading.hideGone()

        // The inactivity timeout starts only when the stored boolean "can_shown_popup12" is true;
        // its default is false.
        if (KeyValueStore.getInstance().getBoolean("can_shown_popup12", false)) {
            startTimeoutInactiveViews(timeoutMillis, (binding as PaywallBinding11).root)
        }
    }
}

/**
 * Highlights plan item by index.
 */
private fun Paywall8Fragment.highlightPlan(position: Int) {
    // Index 2 maps to layoutToggle; any index outside 0..2 falls back to the first card.
    val selectedView = when (position) {
        0 -> (binding as PaywallBinding11).layoutItem0
        1 -> (binding as PaywallBinding11).layoutItem1
        2 -> (binding as PaywallBinding11).layoutToggle
        else -> (binding as PaywallBinding11).layoutItem0
    }

    val allViews = listOf(
        (binding as PaywallBinding11).layoutItem0,
        (binding as PaywallBinding11).layoutItem1,
        (binding as PaywallBinding11).layoutToggle
    )

    // filterNot compares by equality, leaving the two unselected cards, which get the default
    // background so exactly one card is highlighted.
    val otherViews = allViews.filterNot { it == selectedView }

    selectedView.setBackgroundResource(DrawableResources.ripple_bg_item_paywall_popup8)

    otherViews.forEach { view ->
        view.setBackgroundResource(DrawableResources.ripple_bg_item_paywall_popup8_default)
    }
    // openProductInStore runs on every highlight, after the backgrounds are set.
    openProductInStore()
}

/**
 * Each select function highlights first, then refreshes the subtitle and the button. Those two
 * read selectedProduct, which these functions do not set themselves.
 */
fun Paywall8Fragment.selectFirstPlan() {
    highlightPlan(0)
    updateSubtitle()
    updateContinueButton()
}

fun Paywall8Fragment.selectSecondPlan() {
    highlightPlan(1)
    updateSubtitle()
    updateContinueButton()
}

fun Paywall8Fragment.selectThirdPlan() {
    highlightPlan(2)
    updateSubtitle()
    updateContinueButton()
}

/**
 * Applies formatted price text with relative size to a TextView.
 *
 * @param textView Target view
 * @param product Product whose price is shown
 * @param context Context for retrieving formatted price
 * @param sizeRatio Ratio for relative size of the text after the price (default = 0.7f)
 */
fun Paywall8Fragment.bindPriceText(
    textView: TextView,
    product: ProductDetailsCustom,
    context: Context,
    sizeRatio: Float = 0.7f
) {
    val priceMicros = if (product.typeOffer == ProductDetailsCustom.TypeOffer.YES)
        product.priceAmountMicrosOffer
    else
        product.priceAmountMicros

    // The billed line shows the full price, not the per-day value, formatted from micros with the
    // product's currency code.
    val priceText = PriceFormatter.formatMicrosPrice(priceMicros, product.priceCurrencyCode)

    // WEEK, MONTH and YEAR wrap the price in a period resource and shrink the text after it.
    // LIFETIMES shows the bare price, and NONE hides the view.
    when (product.type) {
        ProductDetailsCustom.Type.WEEK -> {
            val text = context.getString(StringResources.x_week, priceText)
            applyRelativeSizeToPrice(textView, text, priceText, sizeRatio)
            textView.showView()
        }

        ProductDetailsCustom.Type.MONTH -> {
            val text = context.getString(StringResources.x_month, priceText)
            applyRelativeSizeToPrice(textView, text, priceText, sizeRatio)
            textView.showView()
        }

        ProductDetailsCustom.Type.YEAR -> {
            val text = context.getString(StringResources.x_year, priceText)
            applyRelativeSizeToPrice(textView, text, priceText, sizeRatio)
            textView.showView()
        }

        ProductDetailsCustom.Type.LIFETIMES -> {
            textView.text = priceText
            textView.showView()
        }

        else -> textView.hideGone()
    }
}

/**
 * Applies a relative size span to the part of the text that follows the price.
 */
fun Paywall8Fragment.applyRelativeSizeToPrice(
    textView: TextView,
    fullText: String,
    price: String,
    sizeRatio: Float
) {
    val spannable = SpannableString(fullText)
    // indexOf finds the first occurrence of the price. Example: in "$4.99 / week" (length 12) with
    // price "$4.99", the span covers indices 5 to 12 at sizeRatio.
    val priceStart = fullText.indexOf(price)
    if (priceStart != -1) {
        val priceEnd = priceStart + price.length
        // When the price ends the text, there is nothing after it to shrink, so no span is added;
        // the text is also left unstyled when the price is not found.
        if (priceEnd < fullText.length) {
            spannable.setSpan(
                RelativeSizeSpan(sizeRatio),
                priceEnd,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    textView.text = spannable
}

private fun Paywall8Fragment.updateContinueButton() {
    // updateContinueButton and updateSubtitle both return silently when there is no context, the
    // fragment is inactive, or no product is selected.
    val context = context ?: return
    if (!isActive()) return

    val product = selectedProduct ?: return

    when (product.type) {
        ProductDetailsCustom.Type.WEEK, ProductDetailsCustom.Type.MONTH, ProductDetailsCustom.Type.YEAR -> {
            (binding as PaywallBinding11).btBuyNow.text = if (product.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
                val currencySymbol = java.util.Currency.getInstance(product.priceCurrencyCode).symbol
                context.getString(StringResources.try_for, currencySymbol)
            } else {
                context.getString(StringResources.continue_with_pro)
            }
        }

        ProductDetailsCustom.Type.LIFETIMES -> {
            (binding as PaywallBinding11).btBuyNow.text = context.getString(StringResources.continue_with_pro)
        }

        // NONE leaves the button's current text unchanged.
        ProductDetailsCustom.Type.NONE -> {}
    }
}

private fun Paywall8Fragment.updateSubtitle() {
    val context = context ?: return
    if (!isActive()) return

    // The subtitle text is built entirely by PriceFormatter from the selected product.
    val product = selectedProduct ?: return
    (binding as PaywallBinding11).tvPriceMessage.text = PriceFormatter.getStyledPriceText(product, context)
}
