/*
 * Fills and updates a two-slot paywall from the products held in originProducts. loadPrice reads
 * both slots on an IO coroutine, then on the main thread lays out either two plan cards or a
 * single-plan message, picks the starting selection and starts the button shine. The badge helpers
 * compare the two products' billing periods to choose between a fixed label and a computed saving
 * with a per-unit price. selectFirstPlan and selectSecondPlan restyle the cards through
 * selectPlan, then refresh the buy button and price message from selectedProduct. selectPlan uses
 * binding and requireContext without checking viewCreated.
 */
@file:JvmName("PaywallFragmentExtKt")

package paywall

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import app.common.KeyValueStore
import paywall.PaywallFragment as Paywall15Fragment
import app.databinding.PaywallBinding6
import app.dimen.SdpDimens
import app.paywall2.runWithActivity
import app.paywall2.startTimeoutInactiveViews
import app.res.ColorIds
import app.res.DrawableResources
import app.res.StringResources
import app.ui.PriceFormatter
import app.ui.hideGone
import app.ui.lifecycleScopeIO
import app.ui.shineAnimation
import app.ui.showToastText
import app.ui.showWithCallback
import app.ui.withContextMain
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom.Type
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom.TypeFreeTrial
import kotlinx.coroutines.Job

private fun Paywall15Fragment.showPlanSavingsHint(context: Context, weekly: ProductDetailsCustom, yearly: ProductDetailsCustom) {
    when {
        weekly.type == Type.WEEK && yearly.type == Type.YEAR ->
            Triple(52, StringResources.billed_yearly_only_week, yearly)
        weekly.type == Type.WEEK && yearly.type == Type.MONTH ->
            Triple(4, StringResources.billed_month_only_week, yearly)
        weekly.type == Type.MONTH && yearly.type == Type.YEAR ->
            Triple(12, StringResources.billed_yearly_only_month, yearly)
    }
}

/**
 * Sets the badge over slot 0 and the per-unit line under it. With no second product the badge is
 * hidden. If either slot is lifetime, or the first period ranks shorter than the second (week 1 <
 * year 3), the badge gets a fixed label and the per-unit line is hidden. Only an equal or longer
 * first period shows "save n" and the per-unit price. Returns the same binding.
 */
private fun Paywall15Fragment.bindPlanBadges(weekly: ProductDetailsCustom, yearly: ProductDetailsCustom?) : PaywallBinding6 {
    val binding = this.binding

    if (yearly == null) {
        hideGone(binding.tvPopular0)
        return binding
    }
    when {
        weekly.type == Type.LIFETIMES -> {
            binding.tvPopular0.text = getString(StringResources.best_deal)
            hideGone(binding.tvPriceSub0)
        }

        yearly.type == Type.LIFETIMES -> {
            binding.tvPopular0.text = getString(StringResources.most_popular)
            hideGone(binding.tvPriceSub0)
        }
        getPeriodRank(weekly.type) < getPeriodRank(yearly.type) -> {
            binding.tvPopular0.text = getString(StringResources.most_popular)
            hideGone(binding.tvPriceSub0)
        }
        else -> {
            val savings = getSavingsPercent(weekly, yearly)
            binding.tvPopular0.text = getString(StringResources.save_n, savings.toString())
            showPerUnitPrice(weekly, yearly)
            showWithCallback(binding.tvPriceSub0)
        }
    }
    return binding
}
/**
 * Uses the offer price only when it is positive, so a zero or negative offer falls back to the
 * regular price. Both values are in micros (millionths of the currency unit).
 */
private fun getDisplayedProductPriceMicros(product: ProductDetailsCustom): Long =
    if (product.priceAmountMicrosOffer > 0) product.priceAmountMicrosOffer
    else  product.priceAmountMicros

/** Returns savings as percentage (e.g. 16 for “Save 16%”). */
private fun getSavingsPercent(weekly: ProductDetailsCustom, yearly: ProductDetailsCustom): Int {
    // Multiplies the second slot's price by how many of its periods fit in the first slot's
    // period, then measures how far the first price falls below that. Example: first YEAR at
    // 30,000,000 micros, second WEEK at 2,000,000 gives 2,000,000 × 52 = 104,000,000 and 1 −
    // 30/104 ≈ 0.712, so 71. Two equal types give a ratio of 1 and compare the prices directly.
    val periodUnits = getPeriodRatio(weekly.type, yearly.type)
    val yearlyEquivalentPrice = getDisplayedProductPriceMicros(yearly) * periodUnits
    // Stops a division by zero when the second price is zero.
    if (yearlyEquivalentPrice <= 0) return 0
    val weeklyCostMicros = getDisplayedProductPriceMicros(weekly).toDouble()
    val percent = (1.0 - weeklyCostMicros / yearlyEquivalentPrice) * 100.0
    // Truncates toward zero, and clamps so a first price above the scaled equivalent reads 0
    // rather than a negative percentage.
    return percent.toInt().coerceIn(0, 100)
}

/**
 * Only three long/short pairs have a multiplier. Any other pair, including reversed order, the
 * same type or lifetime, yields 1, so callers never divide by zero.
 */
private fun getPeriodRatio(longPeriod: Type, shortPeriod: Type): Int = when {
    longPeriod == Type.YEAR && shortPeriod == Type.WEEK -> 52
    longPeriod == Type.MONTH && shortPeriod == Type.WEEK -> 4
    longPeriod == Type.YEAR && shortPeriod == Type.MONTH -> 12
    else -> 1
}

/**
 * Orders subscription periods by length. LIFETIMES and NONE rank 0, but bindPlanBadges handles
 * lifetime before it compares ranks.
 */
private fun getPeriodRank(type: Type): Int = when (type) {
    Type.WEEK -> 1
    Type.MONTH -> 2
    Type.YEAR -> 3
    else -> 0
}
/**
 * The body runs on the IO scope and touches views only inside withContextMain. The returned Job
 * lets the caller cancel the load.
 */
fun Paywall15Fragment.loadPrice(): Job = lifecycleScopeIO {
    val weeklyProduct = originProducts[0]
    val yearlyProduct = originProducts[1]

    // With neither slot loaded, shows the toast and retry layout and hides the price message,
    // loading group and buy button. This path does not check viewCreated first.
    if (weeklyProduct == null && yearlyProduct == null) {
        withContextMain {
            runWithActivity {
                it.showToastText(getString(StringResources.error_message))
            }
            showWithCallback(binding.layoutTryAgain)
            hideGone(binding.tvPriceMessage)
            hideGone(binding.grLoading)
            hideGone(binding.btBuyNow)
        }
        return@lifecycleScopeIO
    }

    withContextMain {
        // Leaves the binding untouched if the view is no longer created.
        if (!viewCreated) return@withContextMain
        val binding = this@loadPrice.binding
        showWithCallback(binding.btBuyNow)

        if (weeklyProduct != null && yearlyProduct != null) {
            val context = context
            if (context != null && viewCreated) {
                showWithCallback(binding.layoutItem0)
                showWithCallback(binding.layoutItem1)
                showWithCallback(binding.tvPriceMessage)
                hideGone(binding.tvTrialMessage)

                // Changes only the top padding, to 8sdp; the other sides keep their current
                // values.
                binding.tvPriceMessage.setPadding(
                    binding.tvPriceMessage.paddingLeft,
                    resources.getDimensionPixelSize(SdpDimens._8sdp),
                    binding.tvPriceMessage.paddingRight,
                    binding.tvPriceMessage.paddingBottom
                )

                // Pairs each slot's label view and price view with its product, so both slots are
                // formatted by the same two calls.
                listOf(
                    Pair(binding.footerTextFirst, binding.tvPrice0) to weeklyProduct,
                    Pair(binding.footerTextSecond, binding.featureTextThird) to yearlyProduct
                ).forEach { (views, product) ->
                    views.first.text = PriceFormatter.getPeriodLabel(product, context)
                    PriceFormatter.applyPeriodText(product, context, views.second)
                }

                // A slot with a free trial shows the trial length in days on its billed line; a
                // slot without one hides that line.
                if (weeklyProduct.typeFreeTrial == TypeFreeTrial.NONE) {
                    hideGone(binding.tvBilled0)
                } else {
                    binding.tvBilled0.text = getString(
                        StringResources.x_days_free_trial_then,
                        weeklyProduct.dayFreeTrial.toString()
                    )
                    showWithCallback(binding.tvBilled0)
                }

                if (yearlyProduct.typeFreeTrial == TypeFreeTrial.NONE) {
                    hideGone(binding.tvBilled1)
                } else {
                    binding.tvBilled1.text = getString(
                        StringResources.x_days_free_trial_then,
                        yearlyProduct.dayFreeTrial.toString()
                    )
                    showWithCallback(binding.tvBilled1)
                }

                showPlanSavingsHint(context, weeklyProduct, yearlyProduct)
                bindPlanBadges(weeklyProduct, yearlyProduct)
            }

            // Runs even when context was null above. Any id other than the literal product0Id
            // selects slot 1.
            if (purchaseConfig.selectedProductId == "product0Id") {
                selectProductAt(0, weeklyProduct)
            } else {
                selectProductAt(1, yearlyProduct)
            }
        } else {
            val context = context
            if (context != null && viewCreated) {
                // Animates the change to single-product mode, where both cards are hidden and the
                // message texts carry the price.
                TransitionManager.beginDelayedTransition(binding.layoutThird)
                hideGone(binding.layoutItem0)
                hideGone(binding.layoutItem1)
                showWithCallback(binding.tvPriceMessage)
                showWithCallback(binding.tvTrialMessage)
                hideGone(binding.tvPopular0)

                // Whichever slot is present is shown through slot 0's views, so a lone second
                // product is still selected at index 0.
                val product = weeklyProduct ?: yearlyProduct
                product ?: return@withContextMain
                PriceFormatter.applyPeriodText(product, context, binding.tvPrice0)
                selectProductAt(0, product)
                // Passing null hides the badge.
                bindPlanBadges(product, null)

                // A lifetime product gets one price line and no trial line. For subscriptions the
                // trial state decides which view holds the renew price. Without a trial, the trial
                // view shows the renew price and the price view says cancel anytime. With a trial,
                // the price view shows the renew price and the trial view shows the trial days.
                if (product.type == Type.LIFETIMES) {
                    binding.tvPriceMessage.text = getString(
                        StringResources.price_lifetime,
                        product.formattedPrice
                    )
                    hideGone(binding.tvTrialMessage)
                } else {
                    if (product.typeFreeTrial == TypeFreeTrial.NONE) {
                        // Any period type other than week, month or year falls back to the weekly
                        // wording.
                        val priceText = when (product.type) {
                            Type.WEEK -> StringResources.start_at_price_auto_renew_week
                            Type.MONTH -> StringResources.start_at_price_auto_renew_month
                            Type.YEAR -> StringResources.start_at_price_auto_renew_year
                            else -> StringResources.start_at_price_auto_renew_week
                        }
                        binding.tvTrialMessage.text =
                            getString(priceText, product.formattedPrice)
                        binding.tvPriceMessage.text =
                            getString(StringResources.cancel_anytime)
                    } else {
                        val priceText = when (product.type) {
                            Type.WEEK -> StringResources.auto_renew_at_price_week_cancel_anytime
                            Type.MONTH -> StringResources.auto_renew_at_price_month_cancel_anytime
                            Type.YEAR -> StringResources.auto_renew_at_price_year_cancel_anytime
                            else -> StringResources.auto_renew_at_price_week_cancel_anytime
                        }
                        binding.tvPriceMessage.text = getString(
                            priceText,
                            product.formattedPrice
                        )
                        binding.tvTrialMessage.text = getString(
                            StringResources.start_your_day_free_trail,
                            product.dayFreeTrial.toString()
                        )
                    }
                }
            }
        }

        // Reached on both branches once viewCreated held, so loading is hidden and the shine
        // starts whether one plan or two is shown.
        hideGone(binding.grLoading)
        binding.btBuyNow.shineAnimation()
        // The inactivity timeout starts only when the stored flag can_shown_popup12 is true; the
        // flag defaults to false.
        if (KeyValueStore.instance.getBoolean("can_shown_popup12", false)) {
            startTimeoutInactiveViews(timeNoClickPaywall, binding.root)
        }
    }
}

fun Paywall15Fragment.selectFirstPlan() {
    // Ignores a tap on slot 0 when its product is missing.
    if (originProducts[0] == null) return
    selectPlan(0)
    updateBuyButton()
}

fun Paywall15Fragment.selectSecondPlan() {
    originProducts[1]
    selectPlan(1)
    updateBuyButton()
}

private fun Paywall15Fragment.selectPlan(position: Int) {
    val weeklyProduct = originProducts[0]
    val yearlyProduct = originProducts[1]

    // With only one product loaded, the first slot is always the selected one
    var selectedPosition = 0
    // True only when both slots are loaded or both are empty. Example: with the first slot loaded
    // and the second null, the first clause is false || false, so selectedPosition stays 0.
    if ((weeklyProduct == null || yearlyProduct != null) && (weeklyProduct != null || yearlyProduct == null)) {
        selectedPosition = position
    }

    val binding = this.binding
    val selectedView = if (selectedPosition == 0) binding.layoutItem0 else binding.layoutItem1
    val unselectedView = if (selectedPosition == 0) binding.layoutItem1 else binding.layoutItem0

    selectedView.setBackgroundResource(DrawableResources.bg_layout_price_select)
    // A hidden card keeps its current background, so single-product mode never restyles the
    // collapsed card.
    if (unselectedView.visibility == View.VISIBLE) {
        unselectedView.setBackgroundResource(DrawableResources.bg_layout_price_unselect)
    }

    var selectedColor: Int = Color.parseColor("#1B2A4A")
    val unselectedColor = Color.parseColor("#687387")

    if (selectedPosition == 0) {
        binding.tvPrice0.setTextColor(selectedColor)
        binding.footerTextFirst.setTextColor(selectedColor)
        binding.tvBilled0.setTextColor(selectedColor)
        binding.tvPriceSub0.setTextColor(selectedColor)
        showWithCallback(binding.tvPopular0)

        // Dims slot 1's texts only when that product exists.
        if (yearlyProduct != null) {
            binding.featureTextThird.setTextColor(unselectedColor)
            binding.footerTextSecond.setTextColor(unselectedColor)
            binding.tvBilled1.setTextColor(unselectedColor)
        }
    } else {
        binding.featureTextThird.setTextColor(selectedColor)
        binding.footerTextSecond.setTextColor(selectedColor)

        binding.tvPrice0.setTextColor(unselectedColor)
        binding.footerTextFirst.setTextColor(unselectedColor)
        binding.tvBilled0.setTextColor(unselectedColor)
        binding.tvPriceSub0.setTextColor(unselectedColor)
        binding.tvBilled1.setTextColor(selectedColor)
    }
    // The badge tint is chosen from the requested position, not from the resolved
    // selectedPosition.
    val textView = binding.tvPopular0
    if (position == 0) {
        selectedColor = ColorIds._1b2a4a
        val color = ContextCompat.getColor(requireContext(), selectedColor)
        textView.backgroundTintList = ColorStateList.valueOf(color)
    } else {
        selectedColor = ColorIds._434C5E
        val color = ContextCompat.getColor(requireContext(), selectedColor)
        textView.backgroundTintList = ColorStateList.valueOf(color)
    }

    openProductInStore()
}

/**
 * Divides the first slot's displayed price by the period ratio to get its cost per shorter period.
 * Example: YEAR at 30,000,000 micros over WEEK gives 30,000,000 / 52 = 576,923 micros (truncated),
 * shown with only_x_week. A MONTH second slot picks only_x_month instead. The price is formatted
 * in the first product's currency code.
 */
private fun Paywall15Fragment.showPerUnitPrice(weekly: ProductDetailsCustom, yearly: ProductDetailsCustom) {
    val periodUnits = getPeriodRatio(weekly.type, yearly.type)
    val yearlyPrice = (getDisplayedProductPriceMicros(weekly).toDouble() / periodUnits).toLong()
    val labelRes = when {
        yearly.type == Type.MONTH -> StringResources.only_x_month
        else -> StringResources.only_x_week
    }

    binding.apply {
        tvPriceSub0.text = getString(labelRes, PriceFormatter.formatMicrosPrice(yearlyPrice, weekly.priceCurrencyCode))
    }
}
/**
 * Needs a context, a created view and a selectedProduct; if any is missing, the button and message
 * stay unchanged. Subscriptions label the button by whether the trial type is YES. Lifetime shows
 * a one-time-purchase message. NONE leaves both texts as they were.
 */
private fun Paywall15Fragment.updateBuyButton() {

    val context = this.context ?: return
    if (!viewCreated) return
    val binding = this.binding
    val selected = selectedProduct ?: return

    when (selected.type) {
        Type.WEEK, Type.MONTH, Type.YEAR -> {
            binding.btBuyNow.text = if (selected.typeFreeTrial == TypeFreeTrial.YES)
                context.getString(StringResources.try_for_free)
            else
                context.getString(StringResources.continue_with_pro)
            binding.tvPriceMessage.text = getString(StringResources.auto_renew_cancel_anytime)
        }
        Type.LIFETIMES -> {
            binding.btBuyNow.text = context.getString(StringResources.continue_with_pro)
            binding.tvPriceMessage.text = getString(StringResources.one_time_purchase)
        }
        Type.NONE -> {}
    }
}
