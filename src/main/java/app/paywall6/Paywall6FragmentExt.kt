/*
 * Fills in a two-plan subscription paywall on a fragment and keeps the two plan rows in step with
 * the chosen plan. Price loading starts on an IO scope and then does all view work on the main
 * thread: it reads two product slots, writes period labels, prices and free-trial notes into the
 * binding, then picks a starting plan. If only one product exists, the second row is hidden and
 * that product is shown in slot 0. Plan switching restyles both rows, opens the product in the
 * store, then refreshes the price message and button text from selectedProduct. Java sees these
 * extensions as static methods on Paywall6Helper.
 */
@file:JvmName("Paywall6Helper")

package app.paywall6

import android.content.Context
import android.graphics.Color
import androidx.transition.TransitionManager
import app.common.KeyValueStore
import app.paywall2.runWithActivity
import app.paywall2.startTimeoutInactiveViews
import prefs.PrefsHelper
import app.res.R
import app.ui.PriceFormatter
import app.ui.hideGone
import app.ui.lifecycleScopeIO
import app.ui.shineAnimation
import app.ui.showToastText
import app.ui.showWithCallback
import app.ui.withContextMain
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom
import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper
import java.util.Currency

internal fun Paywall6Fragment.loadPrice() =
    lifecycleScopeIO {
        // Both slots are read once, and a null value means that plan is absent. Every branch below
        // decides from these two values.
        val productIdZero = originProducts[0]
        val productIdOne = originProducts[1]
        // With no product at all, the code shows an error toast and the retry layout, then
        // returns. The loading group is left visible because the tail of the block never runs.
        if (productIdZero == null && productIdOne == null) {
            withContextMain {
                runWithActivity {
                    showToastText(it, it.getString(R.string.error_message))
                }
                binding.layoutTryAgain.showWithCallback()
            }
            return@lifecycleScopeIO
        }

        withContextMain {
            if (productIdZero != null && productIdOne != null) {
                // View text is written only while the fragment has a context and is attached. The
                // plan selection after this block still runs when it is skipped.
                context?.takeIf { isAttached() }?.let {
                    listOf(
                        Pair(binding.timeFreqZeroText to binding.tvPrice0, productIdZero),
                        Pair(binding.timeFreqOneText to binding.priceOneText, productIdOne),
                    ).forEach { (textViews, product) ->
                        val (timeFreqText, priceText) = textViews
                        timeFreqText.text = PriceFormatter.getPeriodLabel(product, it)
                        PriceFormatter.applyPeriodText(product, it, priceText)
                    }


                    // A product with a trial gets a note built from its dayFreeTrial count. For
                    // example, a count of 3 is passed as the text "3". A product with no trial has
                    // the note removed from the layout.
                    if (productIdZero.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.NONE) {
                        binding.tvBilled0.hideGone()
                    } else {
                        binding.tvBilled0.text =
                            getString(R.string.x_days_free_trial_then, "${productIdZero.dayFreeTrial}")
                        binding.tvBilled0.showWithCallback()
                    }

                    if (productIdOne.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.NONE) {
                        binding.tvBilled1.hideGone()
                    } else {
                        binding.tvBilled1.text =
                            getString(R.string.x_days_free_trial_then, "${productIdOne.dayFreeTrial}")
                        binding.tvBilled1.showWithCallback()
                    }

                    showBillingPeriods(it, productIdZero, productIdOne)
                }

                // The config value picks the starting plan. "product1Id" selects slot 1.
                // "product0Id" or any other value, including an unknown one, falls back to slot 0.
                when (purchaseConfig.selectedProductId) {
                    "product0Id" -> {
                        selectedIndex = 0
                        selectProductAt(0, productIdZero)
                        highlightPlan(0)
                    }

                    "product1Id" -> {
                        selectedIndex = 1
                        selectProductAt(1, productIdOne)
                        highlightPlan(1)
                    }

                    else -> {
                        selectedIndex = 0
                        selectProductAt(0, productIdZero)
                        highlightPlan(0)
                    }
                }
            } else {
                context?.takeIf { isAttached() }?.let {
                    // The transition animates the layout change caused by hiding the second row.
                    TransitionManager.beginDelayedTransition(binding.rootLayout)
                    binding.layoutItem1.hideGone()

                    // The guard above makes at least one of the two non-null, so the elvis chain
                    // always yields a product here.
                    val porduct = productIdZero ?: productIdOne ?: return@withContextMain
                    binding.timeFreqZeroText.text = PriceFormatter.getPeriodLabel(porduct, it)
                    PriceFormatter.applyPeriodText(porduct, it, binding.tvPrice0)
                    // The single product always takes slot 0, even when it came from the second
                    // slot.
                    selectProductAt(0, porduct)
                    binding.bestDealText.text = getString(R.string.best_deal)
                    if (porduct.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.NONE) {
                        binding.tvBilled0.hideGone()
                    } else {
                        binding.tvBilled0.text =
                            getString(R.string.x_days_free_trial_then, "${porduct.dayFreeTrial}")
                        binding.tvBilled0.showWithCallback()
                    }
                }
            }

            val count = PrefsHelper.instance.getValue("time_noclick_paywall")
            LogHelper.instance.printJson("RC time_noclick_paywall = $count")
            // The inactivity timer on both rows and the buy button starts only when the stored
            // flag is true, and the default is false.
            if (KeyValueStore.getInstance().getBoolean("can_shown_popup12", false)) {
                startTimeoutInactiveViews(timeNoClickDelay, binding.itemZeroLayout, binding.layoutItem1, binding.btBuyNow)
            }

            // Both branches end here. The spinner is hidden and the buy button starts its shine
            // once prices are in place.
            binding.grLoading.hideGone()
            binding.btBuyNow.shineAnimation()
        }
    }

internal fun Paywall6Fragment.highlightPlan(index: Int) {
    // Any index other than 0 is treated as the second row.
    val selected = if (index == 0) binding.itemZeroLayout else binding.layoutItem1
    val unselected = if (index == 0) binding.layoutItem1 else binding.itemZeroLayout

    // Set background states
    selected.setBackgroundResource(R.drawable.ripple_bg_item_paywall6)
    unselected.setBackgroundResource(R.drawable.ripple_bg_item_paywall6_default)
    // Highlight selected price/text
    val colorPurple = Color.parseColor("#0A0000")
    val colorGrey = Color.parseColor("#969696")
    // Each branch styles every view in both rows, so switching plans never leaves colors from the
    // earlier choice.
    if (index == 0) {
        binding.tvPrice0.setTextColor(colorPurple)
        binding.timeFreqZeroText.setTextColor(colorPurple)
        binding.tvBilled0.setTextColor(colorPurple)
        binding.bestDealText.setBackgroundResource(R.drawable.bg_paywall6_most_popular)
        binding.priceOneText.setTextColor(colorGrey)
        binding.timeFreqOneText.setTextColor(colorGrey)
        binding.tvBilled1.setTextColor(colorGrey)
        binding.titleText.setBackgroundResource(R.drawable.bg_percentage_pw6)
    } else {
        binding.priceOneText.setTextColor(colorPurple)
        binding.timeFreqOneText.setTextColor(colorPurple)
        binding.tvBilled1.setTextColor(colorPurple)
        binding.tvPrice0.setTextColor(colorGrey)
        binding.timeFreqZeroText.setTextColor(colorGrey)
        binding.bestDealText.setBackgroundResource(R.drawable.bg_paywall6_no_tick)
        binding.tvBilled0.setTextColor(colorGrey)
        binding.titleText.setBackgroundResource(R.drawable.bg_no_percentage_pw6)
    }

    // Each highlight call, including the first one made during price loading, also calls
    // openProductInStore.
    openProductInStore()
}

internal fun Paywall6Fragment.selectFirstPlan() {
    // The rows are restyled before the text is refreshed. Both text updates read selectedProduct
    // as it stands, and nothing in this method sets it.
    highlightPlan(0)
    updatePriceText()
    updateButtonText()
}

internal fun Paywall6Fragment.selectSecondPlan() {
    highlightPlan(1)
    updatePriceText()
    updateButtonText()
}

internal fun Paywall6Fragment.showBillingPeriods(
    context: Context,
    productOrigin0: ProductDetailsCustom,
    productOrigin1: ProductDetailsCustom,
) {
    when {
        productOrigin0.type == ProductDetailsCustom.Type.WEEK && productOrigin1.type == ProductDetailsCustom.Type.YEAR -> {
            Triple(52, R.string.billed_yearly_only_week, productOrigin1)
        }

        productOrigin0.type == ProductDetailsCustom.Type.WEEK && productOrigin1.type == ProductDetailsCustom.Type.MONTH -> {
            Triple(4, R.string.billed_month_only_week, productOrigin1)
        }

        productOrigin0.type == ProductDetailsCustom.Type.MONTH && productOrigin1.type == ProductDetailsCustom.Type.YEAR -> {
            Triple(12, R.string.billed_yearly_only_month, productOrigin1)
        }

        else -> {}
    }
}

/**
 * The button text depends on the selected product's type. NONE leaves the current text unchanged.
 * LIFETIMES always shows the plain continue text. Periodic plans show the trial text only when
 * typeFreeTrial is YES.
 */
internal fun Paywall6Fragment.updateButtonText() {
    context
        ?.takeIf { isAttached() }
        ?.let { context ->
            selectedProduct?.let { product ->
                when (product.type) {
                    ProductDetailsCustom.Type.NONE -> Unit

                    ProductDetailsCustom.Type.LIFETIMES -> binding.btBuyNow.text =
                        context.getString(R.string.continue_with_pro)

                    ProductDetailsCustom.Type.WEEK,
                    ProductDetailsCustom.Type.MONTH,
                    ProductDetailsCustom.Type.YEAR,
                    -> {
                        binding.btBuyNow.text =
                            if (product.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
                                // The trial text is formatted with the currency symbol of
                                // priceCurrencyCode. For "USD" the symbol is "$" in a US locale.
                                // Currency.getInstance throws IllegalArgumentException for a code
                                // it does not recognize.
                                context
                                    .getString(R.string.try_for)
                                    .format(Currency.getInstance(product.priceCurrencyCode).symbol)
                            } else {
                                context.getString(R.string.continue_with_pro)
                            }
                    }
                }
            }
        }
}

internal fun Paywall6Fragment.updatePriceText() {
    context?.takeIf { isAttached() }?.let { ctx ->
        selectedProduct?.let {
            // The message is replaced with the formatter's styled text for the selected product.
            // Nothing changes when no product is selected or the fragment is detached.
            binding.priceMessageText.text = PriceFormatter.getStyledPriceText(it, ctx)
        }
    }
}
