/*
 * Fills in and keeps in sync a paywall sheet that shows one or two subscription plans. loadPrice
 * reads the top and bottom products from originProducts, writes the plan names, prices, trial
 * lines, per-period line and savings badge, and then picks the first selection from
 * purchaseConfig.selectedProductId. After that, card clicks or the trial switch call
 * selectProductAt, updateItemSelection, updatePriceSubtitle and updateBuyButtonText in that order,
 * so the product chosen first drives the highlight, the badge, the subtitle and the button. All
 * savings figures come from the effective price (the offer price when an offer applies), scaled to
 * a common period. The fragment's programmaticCheck flag is shared between updateItemSelection and
 * the switch listener.
 */
package app.paywall

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.common.KeyValueStore
import app.paywall2.runWithActivity
import app.paywall2.startTimeoutInactiveViews
import app.paywall.PaywallSheetFragment as Paywall7Fragment
import app.res.DrawableResources
import app.res.StringResources
import app.ui.PriceFormatter
import app.ui.hideGone
import app.ui.isVisible
import app.ui.lifecycleScopeIO
import app.ui.shineAnimation
import app.ui.showToastText
import app.ui.showView as showVisible
import app.ui.withContextMain
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom
import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

/**
 * Sets the badge from monthly prices and casts the percent to Int, so decimals are cut off: a year
 * at 59.99 gives 4.999 a month and a week at 2.99 gives 12.947, so the result is 61. Inside
 * loadPrice this runs after applySaveBadgeSafe, so its text and background are what stay on
 * screen. A saving only counts when both monthly prices are positive and the top one is cheaper.
 * Any other case, and any exception, falls back to the most_popular label.
 */
@SuppressLint("StringFormatInvalid", "StringFormatMatches")
private fun Paywall7Fragment.applySaveBadge(productTop: ProductDetailsCustom, productBottom: ProductDetailsCustom, context: Context) {
    val paywallBinding10 = binding
    try {
        val topMonthly = productTop.getMonthlyPrice()
        val bottomMonthly = productBottom.getMonthlyPrice()
        if (topMonthly > 0.0 && bottomMonthly > 0.0 && topMonthly < bottomMonthly) {
            val savingPercentage = ((bottomMonthly - topMonthly) / bottomMonthly * 100).toInt()
            if (savingPercentage > 0) {
                paywallBinding10.tvMostPopular.text = context.getString(StringResources.save_n, savingPercentage)
                paywallBinding10.tvMostPopular.setBackgroundResource(DrawableResources.bg_radius_7_top_gradient_2)
                paywallBinding10.tvMostPopular.setTextColor(ContextCompat.getColor(context, android.R.color.white))
            } else {
                paywallBinding10.tvMostPopular.text = context.getString(StringResources.most_popular)
                paywallBinding10.tvMostPopular.setBackgroundResource(DrawableResources.bg_radius_7_top_gradient_2)
            }
        } else {
            paywallBinding10.tvMostPopular.text = context.getString(StringResources.most_popular)
            paywallBinding10.tvMostPopular.setBackgroundResource(DrawableResources.bg_radius_7_top_gradient_2)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        paywallBinding10.tvMostPopular.text = context.getString(StringResources.most_popular)
        paywallBinding10.tvMostPopular.setBackgroundResource(DrawableResources.bg_radius_7_top_gradient_2)
    }
}

/**
 * Returns how much cheaper the receiver is than productBottom, in whole percent. Each price is
 * divided by its multiplier from getPeriodMultipliers. For a year at 59.99 against a week at 2.99,
 * that gives 59.99/52 = 1.154 against 2.99, so (2.99 − 1.154)/2.99·100 = 61.4, which rounds to 61.
 */
private fun ProductDetailsCustom.calculateSavingPercent(productBottom: ProductDetailsCustom): Int {
    val topPrice = getEffectivePriceMicros() / 1E6f
    val bottomPrice = productBottom.getEffectivePriceMicros() / 1E6f
    val (topPeriods, bottomPeriods) = getPeriodMultipliers(type, productBottom.type)
    // Pairs that cannot be compared come back as (0, 0) and end up returning 0. This check also
    // keeps the code from dividing by zero.
    if (!(topPeriods <= 0f) && !(bottomPeriods <= 0f)) {
        val monthlyBottom = bottomPrice / bottomPeriods
        val monthlyTop = topPrice / topPeriods
        val savingPercent = (monthlyBottom - monthlyTop) / monthlyBottom * 100f
        // When the top plan costs more per period, the percent is negative and is clamped to 0.
        // Callers therefore only ever see 0 or a positive saving.
        return savingPercent.roundToInt().coerceAtLeast(0)
    }
    return 0
}

/**
 * Uses the offer price only when typeOffer is YES, and the regular price otherwise. Every savings
 * and per-period figure in this file starts from this value.
 */
fun ProductDetailsCustom.getEffectivePriceMicros(): Long {
    return if (typeOffer == ProductDetailsCustom.TypeOffer.YES) priceAmountMicrosOffer else priceAmountMicros
}

// Price converted to a per-month amount; unsupported periods give 0
private fun ProductDetailsCustom.getMonthlyPrice(): Double {
    // Weeks are scaled by 4.33 per month and years are split over 12. Month stays as it is, and
    // every other type (such as LIFETIMES) becomes 0, which applySaveBadge treats as "no saving".
    var monthlyPrice = getEffectivePriceMicros() / 1E6
    when (type) {
        ProductDetailsCustom.Type.WEEK -> monthlyPrice *= 4.33
        ProductDetailsCustom.Type.MONTH -> {}
        ProductDetailsCustom.Type.YEAR -> monthlyPrice /= 12.toDouble()
        else -> monthlyPrice = 0.0
    }
    return monthlyPrice
}

// How many bottom periods fit into one top period; (0, 0) when the pair is not comparable
private fun getPeriodMultipliers(typeTop: ProductDetailsCustom.Type, typeBottom: ProductDetailsCustom.Type): Pair<Float, Float> {
    // Only these six ordered pairs are supported, and the longer period must be on top. A WEEK top
    // with a YEAR bottom, or any LIFETIMES product, gets (0, 0).
    return if (typeTop == ProductDetailsCustom.Type.YEAR && typeBottom == ProductDetailsCustom.Type.MONTH) {
        Pair(12.0f, 1.0f)
    } else if (typeTop == ProductDetailsCustom.Type.YEAR && typeBottom == ProductDetailsCustom.Type.WEEK) {
        Pair(52.0f, 1.0f)
    } else if (typeTop == ProductDetailsCustom.Type.MONTH && typeBottom == ProductDetailsCustom.Type.WEEK) {
        Pair(4.0f, 1.0f)
    } else if (typeTop == ProductDetailsCustom.Type.YEAR && typeBottom == ProductDetailsCustom.Type.YEAR) {
        Pair(1.0f, 1.0f)
    } else if (typeTop == ProductDetailsCustom.Type.MONTH && typeBottom == ProductDetailsCustom.Type.MONTH) {
        Pair(1.0f, 1.0f)
    } else if (typeTop == ProductDetailsCustom.Type.WEEK && typeBottom == ProductDetailsCustom.Type.WEEK) {
        Pair(1.0f, 1.0f)
    } else {
        Pair(0.0f, 0.0f)
    }
}

/**
 * Launches a coroutine that loads the prices and returns its Job. View writes happen only inside
 * withContextMain.
 */
@SuppressLint("StringFormatMatches")
fun Paywall7Fragment.loadPrice(): Job = lifecycleScopeIO {
    // Index 0 is the top card and index 1 is the bottom card. Either entry may be null.
    val productTop = originProducts[0]
    val productBottom = originProducts[1]
    // When both products are missing, the user sees the error toast and the try-again layout, and
    // nothing else is filled in.
    if (productTop == null && productBottom == null) {
        withContextMain {
            runWithActivity { activity ->
                val string = activity.getString(StringResources.error_message)
                activity.showToastText(string)
            }
            binding.layoutTryAgain.showVisible()
        }
        return@lifecycleScopeIO
    }
    withContextMain {
        val context = context
        // By the time this runs, the fragment may no longer be attached. In that case the whole UI
        // update is skipped, including hiding the loading view.
        if (context == null || !isAttached) {
            return@withContextMain
        }
        val paywallBinding = binding
        if (productTop != null && productBottom != null) {
            paywallBinding.tvName1.text = PriceFormatter.getPeriodLabel(productTop, context)
            PriceFormatter.applyPeriodText(productTop, context, binding.tvPrice1)
            paywallBinding.tvName2.text = PriceFormatter.getPeriodLabel(productBottom, context)
            PriceFormatter.applyPeriodText(productBottom, context, binding.tvPrice2)
            LogHelper.instance.printJson("productTop.typeFreeTrial = " + productTop.typeFreeTrial)
            if (productTop.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
                paywallBinding.tvBilled1.text = context.getString(StringResources.x_days_free_trial_then, productTop.dayFreeTrial)
                paywallBinding.tvBilled1.showVisible()
            } else {
                paywallBinding.tvBilled1.hideGone()
            }
            if (productBottom.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
                paywallBinding.tvBilled3.text = context.getString(StringResources.x_days_free_trial_then, productBottom.dayFreeTrial)
                paywallBinding.tvBilled3.showVisible()
            } else {
                paywallBinding.tvBilled3.hideGone()
            }
            // The toggle layout appears when at least one plan has a trial, unless both plans
            // carry an offer.
            val hasFreeTrial = productTop.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES ||
                productBottom.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES
            val bothOffers = productTop.typeOffer == ProductDetailsCustom.TypeOffer.YES &&
                productBottom.typeOffer == ProductDetailsCustom.TypeOffer.YES
            // This call also runs applySaveBadgeSafe. Then applySaveBadge runs next and overwrites
            // the badge set there.
            applyBilledLabels(context, productTop, productBottom)
            applySaveBadge(productTop, productBottom, context)
            paywallBinding.layoutItem1.showVisible()
            paywallBinding.tvMostPopular.showVisible()
            // The trial toggle is only offered when a trial exists and not both plans carry an offer
            if (hasFreeTrial && !bothOffers) {
                binding.layoutToggle.showVisible()
                setupToggleAndClickListeners(productTop, productBottom)
                // Only the exact strings "product0Id" and "product1Id" are recognized. Any other
                // value, including null, selects the top product.
                when (purchaseConfig.selectedProductId) {
                    "product0Id" -> {
                        selectProductAt(0, productTop)
                        updateItemSelection(0)
                        syncFreeTrialToggle()
                    }
                    "product1Id" -> {
                        selectProductAt(1, productBottom)
                        updateItemSelection(1)
                        syncFreeTrialToggle()
                    }
                    else -> {
                        selectProductAt(0, productTop)
                        updateItemSelection(0)
                        syncFreeTrialToggle()
                    }
                }
            } else {
                paywallBinding.layoutToggle.hideGone()
                setupItemClickListeners(productTop, productBottom)
                when (purchaseConfig.selectedProductId) {
                    "product0Id" -> {
                        selectProductAt(0, productTop)
                        updateItemSelection(0)
                    }
                    "product1Id" -> {
                        selectProductAt(1, productBottom)
                        updateItemSelection(1)
                    }
                    else -> {
                        selectProductAt(0, productTop)
                        updateItemSelection(0)
                    }
                }
            }
            // These run after selectProductAt, so the subtitle and button reflect the product that
            // was just selected.
            updatePriceSubtitle()
            updateBuyButtonText()
        } else {
            // Exactly one product is non-null at this point, because the both-null case returned
            // earlier and the both-present case went to the other branch.
            val product = productTop ?: productBottom ?: return@withContextMain
            paywallBinding.tvName1.text = PriceFormatter.getPeriodLabel(product, context)
            PriceFormatter.applyPeriodText(product, context, binding.tvPrice1)
            if (product.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
                paywallBinding.tvBilled1.text = context.getString(StringResources.x_days_free_trial_then, product.dayFreeTrial)
                paywallBinding.tvBilled1.showVisible()
            } else {
                paywallBinding.tvBilled1.hideGone()
            }
            // The single-plan view shows a weekly equivalent for longer periods, using integer
            // micro division. For example, 59_990_000 / 52 = 1_153_653 micros for a year at 59.99.
            // A week plan, or any other type, hides the line.
            when (product.type) {
                ProductDetailsCustom.Type.WEEK -> {
                    paywallBinding.tvBilled2.hideGone()
                }
                ProductDetailsCustom.Type.MONTH -> {
                    val perWeek = PriceFormatter.formatMicrosPrice(product.getEffectivePriceMicros() / 4, product.priceCurrencyCode)
                    paywallBinding.tvBilled2.text = context.getString(StringResources.only_x_week, perWeek)
                    paywallBinding.tvBilled2.showVisible()
                }
                ProductDetailsCustom.Type.YEAR -> {
                    val perWeek = PriceFormatter.formatMicrosPrice(product.getEffectivePriceMicros() / 52, product.priceCurrencyCode)
                    paywallBinding.tvBilled2.text = context.getString(StringResources.only_x_week, perWeek)
                    paywallBinding.tvBilled2.showVisible()
                }
                else -> {
                    paywallBinding.tvBilled2.hideGone()
                }
            }
            // The second card and the toggle are hidden, so the top card stands alone with the
            // best_deal badge.
            paywallBinding.layoutItem1.hideGone()
            paywallBinding.layoutToggle.hideGone()
            paywallBinding.tvMostPopular.text = getString(StringResources.best_deal)
            paywallBinding.tvMostPopular.showVisible()
            selectProductAt(0, product)
            updateItemSelection(0)
            updatePriceSubtitle()
            updateBuyButtonText()
        }
        // The pause happens on the main context before the loading view is hidden and the buy
        // button starts shining.
        delay(100L)
        paywallBinding.grLoading.hideGone()
        paywallBinding.btBuyNow.shineAnimation()
        // The inactivity timer on the root view starts only when the stored flag is true, and it
        // defaults to false.
        if (KeyValueStore.getInstance().getBoolean("can_shown_popup12", false)) {
            startTimeoutInactiveViews(noClickTime, binding.root)
        }
    }
}

/**
 * Highlights the card at index (0 is the top card, anything else is the bottom card) and refreshes
 * the badge for that choice. It then calls openProductInStore. With only one product, it just
 * highlights the top card and returns early.
 */
@SuppressLint("StringFormatMatches")
fun Paywall7Fragment.updateItemSelection(index: Int) {
    val productDetailsTop = originProducts[0]
    val productDetailsBottom = originProducts[1]
    val paywallBinding10 = binding
    if (productDetailsTop != null && productDetailsBottom != null) {
        val viewToSelect: View = if (index == 0) paywallBinding10.planContainer else paywallBinding10.layoutItem1
        val viewToUnSelect: View = if (index == 0) paywallBinding10.layoutItem1 else paywallBinding10.planContainer
        viewToSelect.setBackgroundResource(DrawableResources.bg_stroke_gradient)
        viewToUnSelect.setBackgroundResource(DrawableResources.ripple_bg_item_paywall_popup7_default)
        // The switch is only synced while the toggle is shown. Its checked state follows whether
        // the selected plan has a trial.
        if (paywallBinding10.layoutToggle.isVisible()) {
            val hasFreeTrial = (if (index == 0) productDetailsTop else productDetailsBottom).typeFreeTrial ==
                ProductDetailsCustom.TypeFreeTrial.YES
            // Keeps the switch listener from reacting to this programmatic change
            programmaticCheck = true
            paywallBinding10.trialSwitch.isChecked = hasFreeTrial
            programmaticCheck = false
        }
        // Choosing the top card shows its savings badge. Choosing the bottom card shows
        // most_popular on the gradient_1 background.
        if (index == 0) {
            val savingPercent = productDetailsTop.calculateSavingPercent(productDetailsBottom)
            if (savingPercent > 0) {
                paywallBinding10.tvMostPopular.text = getString(StringResources.save_n, savingPercent)
                paywallBinding10.tvMostPopular.setBackgroundResource(DrawableResources.bg_radius_7_top_gradient_2)
                paywallBinding10.tvMostPopular.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
            } else {
                paywallBinding10.tvMostPopular.text = getString(StringResources.most_popular)
                paywallBinding10.tvMostPopular.setBackgroundResource(DrawableResources.bg_radius_7_top_gradient_2)
            }
        } else {
            paywallBinding10.tvMostPopular.text = getString(StringResources.most_popular)
            paywallBinding10.tvMostPopular.setBackgroundResource(DrawableResources.bg_radius_7_top_gradient_1)
        }
        openProductInStore()
        return
    }
    paywallBinding10.planContainer.setBackgroundResource(DrawableResources.bg_stroke_gradient)
}

/**
 * First sets the badge through applySaveBadgeSafe, then shows the top plan's price per bottom
 * period on tvBilled2.
 */
@SuppressLint("StringFormatInvalid", "StringFormatMatches")
private fun Paywall7Fragment.applyBilledLabels(context: Context, productTop: ProductDetailsCustom, productBottom: ProductDetailsCustom) {
    applySaveBadgeSafe(productTop, productBottom, context)
    // Number of periods, label and product used for the per-period price line
    val details: Triple<Int, Int, ProductDetailsCustom>? =
        if (productTop.type == ProductDetailsCustom.Type.YEAR && productBottom.type == ProductDetailsCustom.Type.WEEK) {
            Triple(52, StringResources.only_x_week, productTop)
        } else if (productTop.type == ProductDetailsCustom.Type.YEAR && productBottom.type == ProductDetailsCustom.Type.MONTH) {
            Triple(12, StringResources.only_x_month, productTop)
        } else if (productTop.type == ProductDetailsCustom.Type.MONTH && productBottom.type == ProductDetailsCustom.Type.WEEK) {
            Triple(4, StringResources.only_x_week, productTop)
        } else {
            null
        }
    if (details != null) {
        val (periods, labelRes, product) = details
        // This uses integer division on micros, so a year at 59_990_000 micros over 52 gives
        // 1_153_653. A result of 0, for example from a free or missing price, hides the line.
        val perMicros = (if (product.typeOffer == ProductDetailsCustom.TypeOffer.YES) product.priceAmountMicrosOffer
            else product.priceAmountMicros) / periods
        if (perMicros <= 0L) {
            binding.tvBilled2.hideGone()
        } else {
            val per = PriceFormatter.formatMicrosPrice(perMicros, product.priceCurrencyCode)
            val string = context.getString(labelRes, per)
            // The formatted label goes through formatBoldMarkdown before it is shown.
            binding.tvBilled2.text = PriceFormatter.formatBoldMarkdown(string)
            binding.tvBilled2.showVisible()
        }
    } else {
        binding.tvBilled2.hideGone()
    }
}

/**
 * Used when there is no trial toggle. The switch listener is removed first, so a listener from an
 * earlier toggle setup can no longer change the selection.
 */
private fun Paywall7Fragment.setupItemClickListeners(productTop: ProductDetailsCustom, productBottom: ProductDetailsCustom) {
    val binding = binding
    binding.trialSwitch.setOnCheckedChangeListener(null)
    // Each card sets the product first and then refreshes the highlight, subtitle and button, in
    // the same order that loadPrice uses.
    binding.planContainer.setOnClickListener {
        selectProductAt(0, productTop)
        updateItemSelection(0)
        updatePriceSubtitle()
        updateBuyButtonText()
    }
    binding.layoutItem1.setOnClickListener {
        selectProductAt(1, productBottom)
        updateItemSelection(1)
        updatePriceSubtitle()
        updateBuyButtonText()
    }
}

/**
 * Clearing the listener before setting a new one means repeated loads leave only a single active
 * listener.
 */
private fun Paywall7Fragment.setupToggleAndClickListeners(productTop: ProductDetailsCustom, productBottom: ProductDetailsCustom) {
    val binding = binding
    binding.trialSwitch.setOnCheckedChangeListener(null)
    binding.trialSwitch.setOnCheckedChangeListener { _, isChecked ->
        if (programmaticCheck) {
            return@setOnCheckedChangeListener
        }
        // Switch on selects the top product and switch off selects the bottom one.
        if (isChecked) {
            selectProductAt(0, productTop)
            updateItemSelection(0)
        } else {
            selectProductAt(1, productBottom)
            updateItemSelection(1)
        }
        updatePriceSubtitle()
        updateBuyButtonText()
    }
    // Tapping anywhere on the toggle row flips the switch. That change is not programmatic, so the
    // listener above picks a product.
    binding.layoutToggle.setOnClickListener {
        binding.trialSwitch.toggle()
    }
}

/**
 * Does nothing when detached or when no product is selected yet. Lifetime purchases always get
 * continue_with_pro, even if they have a trial flag.
 */
@SuppressLint("StringFormatMatches")
fun Paywall7Fragment.updateBuyButtonText() {
    val context = context
    if (context == null || !isAttached) {
        return
    }
    val selectedProduct = selectedProduct ?: return
    if (selectedProduct.type == ProductDetailsCustom.Type.LIFETIMES) {
        binding.btBuyNow.text = context.getString(StringResources.continue_with_pro)
    } else if (selectedProduct.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
        val currencyCode = selectedProduct.priceCurrencyCode
        val string = context.getString(StringResources.try_for)
        // The currency's symbol fills the try_for format, as in the other paywalls; String.format
        // uses the default locale.
        binding.btBuyNow.text = String.format(string, java.util.Currency.getInstance(currencyCode).symbol)
    } else {
        binding.btBuyNow.text = context.getString(StringResources.continue_with_pro)
    }
}

/**
 * Replaces the feature subtitle with the styled price text of the selected product. Returns early
 * when detached or when nothing is selected.
 */
fun Paywall7Fragment.updatePriceSubtitle() {
    val context = context
    if (context == null || !isAttached) {
        return
    }
    val selectedProduct = selectedProduct ?: return
    binding.featureTwo.text = PriceFormatter.getStyledPriceText(selectedProduct, context)
}

/**
 * Works like applySaveBadge, but takes the percent from calculateSavingPercent (rounded and
 * compared per period). A positive saving uses the bg_stroke_gradient background. A zero saving,
 * or any exception, falls back to most_popular.
 */
@SuppressLint("StringFormatMatches")
private fun Paywall7Fragment.applySaveBadgeSafe(productTop: ProductDetailsCustom, productBottom: ProductDetailsCustom, context: Context) {
    val paywallBinding10 = binding
    try {
        val savingPercent = productTop.calculateSavingPercent(productBottom)
        if (savingPercent > 0) {
            paywallBinding10.tvMostPopular.text = context.getString(StringResources.save_n, savingPercent)
            paywallBinding10.tvMostPopular.setBackgroundResource(DrawableResources.bg_stroke_gradient)
            paywallBinding10.tvMostPopular.setTextColor(ContextCompat.getColor(context, android.R.color.white))
        } else {
            paywallBinding10.tvMostPopular.text = context.getString(StringResources.most_popular)
            paywallBinding10.tvMostPopular.setBackgroundResource(DrawableResources.bg_radius_7_top_gradient_2)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        paywallBinding10.tvMostPopular.text = context.getString(StringResources.most_popular)
        paywallBinding10.tvMostPopular.setBackgroundResource(DrawableResources.bg_radius_7_top_gradient_2)
    }
}
