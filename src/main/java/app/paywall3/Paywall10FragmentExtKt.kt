/*
 * Extension functions on Paywall10Screen that render up to two products from originProducts into
 * the screen's binding and style whichever plan is selected. loadPrice reads both slots on the IO
 * scope, then does all view work on the main thread. It fills the period, price and trial views,
 * makes the first selection, hides the loading group and may start an inactivity timer.
 * selectFirstPlan and selectSecondPlan restyle through selectPlan, then refresh the footer and the
 * buy button from selectedProduct. Slot 0 feeds the first plan's views, and slot 1 feeds the
 * second plan's views unless it is the only product.
 */
@file:JvmName("Paywall10FragmentExtKt")

package app.paywall3

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.transition.TransitionManager
import app.common.KeyValueStore
import app.paywall2.runWithActivity
import app.paywall2.startTimeoutInactiveViews
import app.res.DrawableResources
import app.res.StringResources
import app.ui.applyPeriodText
import app.ui.getPeriodLabel
import app.ui.getStyledPriceText
import app.ui.hideGone
import app.ui.lifecycleScopeIO
import app.ui.shineAnimation
import app.ui.showToastText
import app.ui.showView
import app.ui.withContextMain
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom
import java.util.Currency
import kotlinx.coroutines.Job

/**
 * Forwards the same context and products to showBillingPeriod; loadPrice calls it only when both
 * products exist and the screen is attached.
 */
fun Paywall10Screen.showBillingNotice(
    context: Context,
    m: ProductDetailsCustom,
    y: ProductDetailsCustom
) {
    showBillingPeriod(context, m, y)
}

fun Paywall10Screen.loadPrice(): Job = lifecycleScopeIO {
    val mProduct = originProducts[0]
    val yProduct = originProducts[1]

    // With no products, show the error toast and the try-again layout, and skip all price rendering.
    if (mProduct == null && yProduct == null) {
        withContextMain {
            runWithActivity { showToastText(it, it.getString(StringResources.error_message)) }
            binding.layoutTryAgain.showView()
        }
        return@lifecycleScopeIO
    }

    withContextMain {
        val binding = this@loadPrice.binding

        if (mProduct != null && yProduct != null) {
            // Text and trial rendering needs an attached context, but the selection below runs
            // either way.
            context?.takeIf { isAttached }?.let {
                // Each entry destructures so that label holds the period and price views and
                // product holds the matching product; label.first gets the period text and
                // label.second the price.
                listOf(
                    binding.tvTimeFreq0 to binding.tvPrice0 to mProduct,
                    binding.tvTimeFreq1 to binding.tvPrice1 to yProduct,
                ).forEach { (label, product) ->
                    label.first.text = product.getPeriodLabel(it)
                    product.applyPeriodText(it, label.second)
                }

                // A product with a trial gets its dayFreeTrial count as the format argument, e.g.
                // 3 becomes "3"; NONE hides the notice with hideGone.
                if (mProduct.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.NONE) {
                    binding.tvBilled0.hideGone()
                } else {
                    binding.tvBilled0.text = getString(StringResources.x_days_free_trial_then, mProduct.dayFreeTrial.toString())
                    binding.tvBilled0.showView()
                }

                if (yProduct.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.NONE) {
                    binding.tvBilled1.hideGone()
                } else {
                    binding.tvBilled1.text = getString(StringResources.x_days_free_trial_then, yProduct.dayFreeTrial.toString())
                    binding.tvBilled1.showView()
                }

                showBillingNotice(it, mProduct, yProduct)
            }

            // Only a selectedProductId equal to "product0Id" picks the first plan; any other
            // value, including an unknown id, picks the second.
            if (purchaseConfig.selectedProductId == "product0Id") {
                selectProductAt(0, mProduct)
            } else {
                selectProductAt(1, yProduct)
            }
        } else {
            // Reached when exactly one product is non-null, because the both-null case returned
            // earlier.
            context?.takeIf { isAttached }?.let {
                // Animates the layout change when the second plan is hidden for the single-product layout.
                TransitionManager.beginDelayedTransition(binding.layoutThree)
                binding.layoutItem1.hideGone()

                // The lone product always goes in the first slot; the elvis return cannot be
                // reached, since both being null was handled above.
                val product = mProduct ?: yProduct ?: return@withContextMain

                binding.tvTimeFreq0.text = product.getPeriodLabel(it)
                product.applyPeriodText(it, binding.tvPrice0)

                selectProductAt(0, product)

                binding.tvPopular0.text = getString(StringResources.best_deal)

                if (product.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.NONE) {
                    binding.tvBilled0.hideGone()
                } else {
                    binding.tvBilled0.text = getString(StringResources.x_days_free_trial_then, product.dayFreeTrial.toString())
                    binding.tvBilled0.showView()
                }
            }
        }

        // Runs after either branch, so the loading group is hidden and the buy button animated
        // once prices are shown.
        binding.grLoading.hideGone()
        binding.btBuyNow.shineAnimation()

        // The timer starts only when the stored "can_shown_popup12" flag is true; a missing key
        // counts as false.
        if (KeyValueStore.getInstance().getBoolean("can_shown_popup12", false)) {
            startTimeoutInactiveViews(noClickTimeMillis, binding.root)
        }
    }
}

fun Paywall10Screen.selectPlan(index: Int) {
    val mProduct = originProducts[0]
    val yProduct = originProducts[1]

    // Chỉ có một sản phẩm → luôn chọn cái duy nhất đó
    val finalIndex = when {
        // With only the first product, a requested index 1 is also forced to 0, so the hidden
        // second slot is never styled as selected; with both or neither present, the caller's
        // index is kept.
        mProduct != null && yProduct == null -> 0
        // A lone originProducts[1] still maps to 0, because loadPrice shows it in the first slot
        // and hides the second plan.
        mProduct == null && yProduct != null -> 0
        else -> index
    }

    // finalIndex 0 selects layoutItem0; any other value, not just 1, selects layoutItem1.
    val selectedView = if (finalIndex == 0) binding.layoutItem0 else binding.layoutItem1
    val unselectedView = if (finalIndex == 0) binding.layoutItem1 else binding.layoutItem0

    selectedView.setBackgroundResource(DrawableResources.ripple_bg_item_paywall10)

    // The second plan is hidden when only one product exists, so its background is restyled only while it is
    // visible.
    if (unselectedView.visibility == View.VISIBLE) {
        unselectedView.setBackgroundResource(DrawableResources.ripple_bg_item_paywall10_default)
    }

    val colorSelected = Color.parseColor("#F7F7F7")
    val colorUnselected = Color.parseColor("#6B6B6B")

    // tvBilled1 keeps its color in both branches. The second plan's texts are dimmed only when
    // originProducts[1] exists.
    if (finalIndex == 0) {
        binding.tvPrice0.setTextColor(colorSelected)
        binding.tvTimeFreq0.setTextColor(colorSelected)
        binding.tvBilled0.setTextColor(colorSelected)
        binding.tvPopular0.showView()
        binding.tvPopular0.setBackgroundResource(DrawableResources.bg_paywall10_most_popular)

        if (yProduct != null) {
            binding.tvPrice1.setTextColor(colorUnselected)
            binding.tvTimeFreq1.setTextColor(colorUnselected)
        }
    } else {
        binding.tvPrice1.setTextColor(colorSelected)
        binding.tvTimeFreq1.setTextColor(colorSelected)
        // tvPopular0 stays visible here and only switches to its default background, while all
        // three first-plan texts are dimmed.
        binding.tvPopular0.setBackgroundResource(DrawableResources.bg_paywall10_most_popular_default)
        binding.tvPrice0.setTextColor(colorUnselected)
        binding.tvTimeFreq0.setTextColor(colorUnselected)
        binding.tvBilled0.setTextColor(colorUnselected)
    }

    // Runs after every restyle, whichever index ends up selected.
    openProductInStore()
}

/**
 * Does nothing when slot 0 is empty; otherwise it restyles first and then refreshes the footer and
 * buy button from selectedProduct.
 */
fun Paywall10Screen.selectFirstPlan() {
    if (originProducts[0] == null) return

    selectPlan(0)
    updateFooterText()
    updateBuyButtonText()
}

/**
 * Has no null check of its own; selectPlan maps the index to 0 when only one product exists.
 */
fun Paywall10Screen.selectSecondPlan() {
    val yProduct = originProducts[1]

    selectPlan(1)
    updateFooterText()
    updateBuyButtonText()
}

fun Paywall10Screen.showBillingPeriod(
    context: Context,
    product1: ProductDetailsCustom,
    product2: ProductDetailsCustom
) {
    val (weeks, resId, bestProduct) = when {
        product1.type == ProductDetailsCustom.Type.WEEK && product2.type == ProductDetailsCustom.Type.YEAR -> {
            Triple(52, StringResources.billed_yearly_only_week, product2)
        }

        product1.type == ProductDetailsCustom.Type.WEEK && product2.type == ProductDetailsCustom.Type.MONTH -> {
            Triple(4, StringResources.billed_month_only_week, product2)
        }

        product1.type == ProductDetailsCustom.Type.MONTH && product2.type == ProductDetailsCustom.Type.YEAR -> {
            Triple(12, StringResources.billed_yearly_only_month, product2)
        }

        else -> return
    }
}

/**
 * Returns early with no context, when detached, or without a selectedProduct. NONE leaves the text
 * unchanged. Timed plans with a trial get try_for formatted with the symbol of priceCurrencyCode,
 * and other timed plans and LIFETIMES get continue_with_pro.
 */
fun Paywall10Screen.updateBuyButtonText() {
    val context = context ?: return
    if (!isAttached) return

    val product = selectedProduct ?: return

    when (product.type) {
        ProductDetailsCustom.Type.NONE -> Unit
        ProductDetailsCustom.Type.WEEK,
        ProductDetailsCustom.Type.MONTH,
        ProductDetailsCustom.Type.YEAR -> binding.btBuyNow.text =
            if (product.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
                context.getString(StringResources.try_for).format(
                    Currency.getInstance(product.priceCurrencyCode).symbol
                )
            } else {
                context.getString(StringResources.continue_with_pro)
            }

        ProductDetailsCustom.Type.LIFETIMES -> binding.btBuyNow.text = context.getString(StringResources.continue_with_pro)
    }

}

/**
 * Uses the same early returns as updateBuyButtonText, then sets the footer to the selected
 * product's styled price text.
 */
fun Paywall10Screen.updateFooterText() {
    val context = context ?: return
    if (!isAttached) return

    val product = selectedProduct ?: return

    binding.tvPriceMessage.text = product.getStyledPriceText(context)
}
