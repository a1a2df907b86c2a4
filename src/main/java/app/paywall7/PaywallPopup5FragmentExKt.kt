/*
 * Extension functions on PaywallPopup5 fill a two-plan paywall with prices and then style
 * whichever plan is chosen. loadPrice runs in an IO coroutine and reads the first two
 * originProducts slots. If either slot is null, it shows an error toast and the retry layout.
 * Otherwise it moves to the main thread, binds the period labels, billed texts and a savings
 * badge, picks a plan through selectProductAt, hides the loading group and starts the buy button's
 * shine. showPlan0 and showPlan1 recolor both cards, then refresh the subtitle and button texts
 * from selectedProduct.
 */
@file:JvmName("PaywallPopup5FragmentExKt")

package app.paywall7

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.toColorInt
import app.paywall2.runWithActivity
import app.res.DrawableResources
import app.res.StringResources
import app.ui.applyPeriodText
import app.ui.formatBoldMarkdown
import app.ui.formatMicrosPrice
import app.ui.getBilledPeriodText
import app.ui.getPeriodLabel
import app.ui.getStyledPriceText
import app.ui.hideGone
import app.ui.lifecycleScopeIO
import app.ui.shineAnimation
import app.ui.showToastText
import app.ui.showView
import app.ui.withContextMain
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom
import com.obrinex.musicplayer.audioplayer.music.views.GradientTextView
import kotlinx.coroutines.Job
import java.util.Currency
import kotlin.math.roundToInt

@SuppressLint("SetTextI18n")
fun PaywallPopup5.loadPrice(
): Job {
    return lifecycleScopeIO {
        val productDetails1 = originProducts[0]
        val productDetails2 = originProducts[1]
        // Both products are needed to compare plans, so one missing product sends the whole popup
        // to the retry state.
        if (productDetails1 == null || productDetails2 == null) {
            withContextMain {
                runWithActivity {
                    showToastText(it, it.getString(StringResources.error_message))
                }
                binding.layoutTryAgain.showView()
            }
        } else {
            withContextMain {
                val context = context
                // When the fragment has no context or is detached, only the text binding is
                // skipped; plan selection, hiding the loader and the shine still run below.
                if (context != null && isAttached()) {

                    val views = listOf(
                        (binding.tvTimeFreq0 to binding.tvPrice0) to productDetails1,
                        (binding.tvTimeFreq1 to binding.tvPrice1) to productDetails2
                    )

                    // Each row takes its period label and price text from its own product; the
                    // loop's productDetails1 is the row's product, not the outer first product.
                    for ((viewsPair, productDetails1) in views) {
                        val (timeFreqText, priceText) = viewsPair
                        timeFreqText.text =
                            productDetails1.getPeriodLabel(context)
                        productDetails1.applyPeriodText(context, priceText)
                    }
                    // The first billed line is always plain; only the second line can show a
                    // per-period comparison, set in bindPriceText.
                    binding.tvBilled0.text =
                        productDetails1.getBilledPeriodText(context)

                    bindPriceText(context, productDetails1, productDetails2)
                }


                // Only an exact match with this literal selects the first plan; any other id,
                // including an empty one, selects the second.
                if (purchaseConfig.selectedProductId == "product0Id") {
                    selectProductAt(0,productDetails1)
                } else {
                    selectProductAt(1,productDetails2 )
                }
                binding.grLoading.hideGone()


                binding.btBuyNow.shineAnimation()
            }
        }
    }
}

/**
 * Works out how many first-plan periods fit in one second-plan period, divides the second plan's
 * price by that count to get a per-period cost, and compares it with the first plan's price. For
 * example, a week at 5,000,000 micros and a year at 52,000,000 micros give 1,000,000 micros a
 * week, so (5.0 − 1.0) / 5.0 × 100 rounds to an "80%" badge.
 */
private fun PaywallPopup5.bindPriceText(
    context: Context,
    productDetails1: ProductDetailsCustom,
    productDetails2: ProductDetailsCustom
) {
    // Only week/year, week/month and month/year pairs in this order get a comparison; every other
    // pairing falls to the plain billed text.
    val info =
        if (productDetails1.type == ProductDetailsCustom.Type.WEEK && productDetails2.type == ProductDetailsCustom.Type.YEAR) {
            Triple(52, StringResources.billed_yearly_only_week, productDetails2)
        } else if (productDetails1.type == ProductDetailsCustom.Type.WEEK && productDetails2.type == ProductDetailsCustom.Type.MONTH) {
            Triple(4, StringResources.billed_month_only_week, productDetails2)
        } else if (productDetails1.type == ProductDetailsCustom.Type.MONTH && productDetails2.type == ProductDetailsCustom.Type.YEAR) {
            Triple(12, StringResources.billed_yearly_only_month, productDetails2)
        } else {
            null
        }

    if (info != null) {
        val (frequency, resId, baseProduct) = info
        // An active offer price replaces the regular price on both sides of the comparison.
        val price =
            (if (baseProduct.typeOffer == ProductDetailsCustom.TypeOffer.YES) baseProduct.priceAmountMicrosOffer else baseProduct.priceAmountMicros) / frequency

        // A per-period price of zero or less has nothing to compare, so the second plan shows its
        // plain billed text.
        if (price > 0) {
            val originValue =
                (if (productDetails1.typeOffer == ProductDetailsCustom.TypeOffer.YES) productDetails1.priceAmountMicrosOffer else productDetails1.priceAmountMicros) / 1000_000.0f
            val saleValue = price / 1000_000.0f
            // When the longer plan is dearer per period, the negative result is clamped to 0,
            // which keeps the badge from showing.
            val salePercentage = ((originValue - saleValue) / originValue * 100).roundToInt().coerceAtLeast(0)

            // The badge is only ever made visible here, never hidden, so it keeps whatever
            // visibility it already had when there is no discount.
            if (salePercentage > 0) {
                binding.tvSaleOff.showView()
                binding.tvSaleOff.text =
                    context.getString(StringResources.sale_off, "$salePercentage%")
            }
            val formattedPrice =
                formatMicrosPrice(price, baseProduct.priceCurrencyCode)
            binding.tvBilled1.text =
                context.getString(resId, formattedPrice).formatBoldMarkdown()
        } else {
            binding.tvBilled1.text = baseProduct.getBilledPeriodText(context)
        }
    } else {
        binding.tvBilled1.text = productDetails2.getBilledPeriodText(context)
    }
}


/**
 * Index 0 highlights the first card; any other index highlights the second.
 */
fun PaywallPopup5.highlightPlan(index: Int) {


    val (selectedItem, unselectedItem) = if (index == 0) {
        binding.layoutItem0 to binding.layoutItem1
    } else {
        binding.layoutItem1 to binding.layoutItem0
    }

    selectedItem.setBackgroundResource(DrawableResources.ripple_bg_item_paywall_popup5)

    unselectedItem.setBackgroundResource(DrawableResources.ripple_bg_item_paywall_popup5_default)

    val startColor = "#F2FF3A".toColorInt()
    val endColor = "#FFBB0A".toColorInt()
    val selectedTextColor = Color.WHITE
    val unselectedTextColor = "#999BB8".toColorInt()

    // First plan
    styleOption(
        startColor,
        endColor,
        selectedTextColor,
        unselectedTextColor,
        binding.tvPrice0,
        binding.tvTimeFreq0,
        binding.tvBilled0,
        selected = index == 0
    )

    // Second plan
    styleOption(
        startColor,
        endColor,
        selectedTextColor,
        unselectedTextColor,
        binding.tvPrice1,
        binding.tvTimeFreq1,
        binding.tvBilled1,
        selected = index == 1
    )
}

/**
 * A selected option gets a two-tone gradient with white text. An unselected one gets a gradient
 * whose two ends are the same grey, so its price reads as a flat grey.
 */
private fun styleOption(
    startColor: Int,
    endColor: Int,
    selectedTextColor: Int,
    unselectedTextColor: Int,
    priceText: GradientTextView,
    timeFreqText: AppCompatTextView,
    billedText: AppCompatTextView,
    selected: Boolean
) {
    if (selected) {
        priceText.setGradientColors(startColor, endColor)
        timeFreqText.setTextColor(selectedTextColor)
        priceText.setTextColor(selectedTextColor)
        billedText.setTextColor(selectedTextColor)
    } else {
        priceText.setGradientColors(unselectedTextColor, unselectedTextColor)
        timeFreqText.setTextColor(unselectedTextColor)
        priceText.setTextColor(unselectedTextColor)
        billedText.setTextColor(unselectedTextColor)
    }
}

/**
 * The card is highlighted before the texts change, and both text updates read selectedProduct
 * rather than the index.
 */
fun PaywallPopup5.showPlan0() {
    highlightPlan(0)
    updateSubtitle()
    updateButtonLabels()
}

fun PaywallPopup5.showPlan1() {
    highlightPlan(1)
    updateSubtitle()
    updateButtonLabels()
}

/**
 * Returns without changes when there is no context, the fragment is detached, or no product is
 * selected.
 */
private fun PaywallPopup5.updateButtonLabels() {
    val context = this.context ?: return
    if (!isAttached()) return
    val product = selectedProduct ?: return

    when (product.type) {
        ProductDetailsCustom.Type.LIFETIMES -> {
            binding.tvBuyMessage.text = context.getString(StringResources.continue_with_pro)
            binding.tvSuper.text = context.getString(StringResources.enjoy_benefits)
        }

        ProductDetailsCustom.Type.WEEK, ProductDetailsCustom.Type.MONTH, ProductDetailsCustom.Type.YEAR -> {
            binding.tvBuyMessage.text =
                if (product.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
                    // The trial label's placeholder is filled with the currency symbol.
                    // Currency.getInstance throws on a code it does not recognise.
                    String.format(
                        context.getString(StringResources.try_for),
                        Currency.getInstance(product.priceCurrencyCode).symbol
                    )
                } else {
                    context.getString(StringResources.continue_with_pro)
                }
            binding.tvSuper.text = context.getString(StringResources.cancel_anytime)
        }

        // NONE leaves the previous button and subtitle texts in place.
        ProductDetailsCustom.Type.NONE -> { /* Show nothing */
        }
    }
}

@SuppressLint("SetTextI18n")
private fun PaywallPopup5.updateSubtitle() {
    val context = this.context ?: return
    if (!isAttached()) return
    val product = selectedProduct ?: return
    binding.tvPriceMessage.text =
        product.getStyledPriceText(context)

}
