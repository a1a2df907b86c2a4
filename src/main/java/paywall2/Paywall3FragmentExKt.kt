/*
 * Fills in and styles the two-plan section of the PaywallThreeFragment paywall. loadPrice reads
 * two products off the main thread, then on the main thread writes each row's period, price and
 * billed texts, works out a savings badge, selects the configured plan, and finally scrolls so the
 * buy button can be revealed. Selecting a plan goes through selectPlan, which recolours both rows,
 * then updatePriceLabel and updateButtonTexts, which read fragment.selectedProduct and so depend
 * on it being set beforehand. Most text writes are skipped when the fragment has no context or is
 * not attached.
 */
@file:JvmName("Paywall3FragmentExKt")

package paywall2

import android.content.Context
import android.graphics.Color
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import app.common.KeyValueStore
import app.paywall2.runWithActivity
import app.paywall2.startTimeoutInactiveViews
import app.res.DrawableResources
import app.res.StringResources
import app.ui.PriceFormatter
import app.ui.fadeIn
import app.ui.hideGone
import app.ui.lifecycleScopeIO
import app.ui.shineAnimation
import app.ui.showToastText
import app.ui.withContextMain
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom
import com.obrinex.musicplayer.audioplayer.music.views.GradientTextView
import kotlinx.coroutines.delay
import java.util.Currency
import kotlin.math.roundToInt

fun PaywallThreeFragment.loadPrice() = lifecycleScopeIO {
    val product0 = originProducts[0]
    val product1 = originProducts[1]

    // If either slot is empty, an error toast and the retry layout are shown, and the coroutine
    // returns before any text is written.
    if (product0 == null || product1 == null) {
        withContextMain {
            runWithActivity { activity -> showErrorToast(activity) }
            binding.tryAgainLayout.fadeIn()
        }
        return@lifecycleScopeIO
    }

    withContextMain {
        // A null context or a detached fragment skips only this text block. Plan selection and the
        // buy-button reveal below still run.
        context?.let { ctx ->
            if (!isAttached) return@let

            // Pairs each row's frequency and price views with its product, so both rows go through
            // the same formatting steps.
            val products = listOf(
                Pair(Pair(binding.planTimeFreqText0, binding.planPriceText0), product0),
                Pair(Pair(binding.planTimeFreqText1, binding.planPriceText1), product1)
            )

            products.forEach { (textViews, product) ->
                val (freqTextView, priceTextView) = textViews
                freqTextView.text = PriceFormatter.getPeriodLabel(product, ctx)
                PriceFormatter.applyPeriodText(product, ctx, priceTextView)
            }

            // Only row 0 gets its billed text here. Row 1's billed text is always set by
            // updateSavingsText, which may replace it with a per-period price.
            binding.planBilledText0.text = PriceFormatter.getBilledPeriodText(product0, ctx)
            updateSavingsText(this@loadPrice, ctx, product0, product1)
        }

        Log.d("select", purchaseConfig.selectedProductId.toString())
        // The id is compared against literal strings. Any other value, including null, selects the
        // first product.
        when (purchaseConfig.selectedProductId) {
            "product0Id" -> selectProductAt(0, product0)
            "product1Id" -> selectProductAt(1, product1)
            else -> selectProductAt(0, product0)
        }

        // Waits 50 ms after selection before scrolling. showBuyButton runs only as the callback of
        // scrollToShowBuyButton.
        delay(50)
        scrollToShowBuyButton(binding.contentScroll, binding.buyMessageText) {
            showBuyButton(this@loadPrice)
        }
    }
}

/**
 * An index of 0 selects row 0, and any other value selects row 1. Both rows are restyled on every
 * call, so switching plans leaves no stale backgrounds or colours.
 */
internal fun selectPlan(fragment: PaywallThreeFragment, selectedIndex: Int) {
    val b = fragment.binding

    // Tìm view được chọn & view còn lại
    val selectedView = if (selectedIndex == 0) b.planItem0Layout else b.planItem1Layout
    val unselectedView = if (selectedIndex == 0) b.planItem1Layout else b.planItem0Layout

    // Bước 1: thay đổi background
    selectedView.setBackgroundResource(DrawableResources.ripple_bg_item_paywall3)
    unselectedView.setBackgroundResource(DrawableResources.ripple_bg_item_paywall3_default)

    // Màu sắc
    val selectedStartColor = Color.parseColor("#F2FF3A")
    val selectedEndColor = Color.parseColor("#FFBB0A")
    val selectedTextColor = Color.WHITE
    val unselectedTextColor = Color.parseColor("#999BB8")

    // Bước 2: áp dụng màu theo plan được chọn
    val applyPlanColor = { planIndex: Int, priceText: GradientTextView, timeText: AppCompatTextView, billedText: AppCompatTextView ->
        val isSelected = planIndex == selectedIndex
        applyPlanColors(
            selectedStartColor,
            selectedEndColor,
            selectedTextColor,
            unselectedTextColor,
            priceText,
            timeText,
            billedText,
            isSelected
        )
    }
    // Each row is compared with selectedIndex, so exactly one of the two calls gets isSelected
    // true.
    applyPlanColor(0, b.planPriceText0, b.planTimeFreqText0, b.planBilledText0)
    applyPlanColor(1, b.planPriceText1, b.planTimeFreqText1, b.planBilledText1)
}

internal fun applyPlanColors(
    selectedStartColor: Int,
    selectedEndColor: Int,
    selectedTextColor: Int,
    unselectedTextColor: Int,
    priceText: GradientTextView,
    timeText: AppCompatTextView,
    billedText: AppCompatTextView,
    isSelected: Boolean
) {
    if (isSelected) {
        priceText.setGradientColors(selectedStartColor, selectedEndColor)
        timeText.setTextColor(selectedTextColor)
        with(priceText) {
            setTextColor(selectedTextColor)
        }
        billedText.setTextColor(selectedTextColor)
    } else {
        // Passing the same colour as both gradient ends makes the unselected price render in one
        // flat colour.
        priceText.setGradientColors(unselectedTextColor, unselectedTextColor)
        timeText.setTextColor(unselectedTextColor)
        with(priceText) {
            setTextColor(unselectedTextColor)
        }
        billedText.setTextColor(unselectedTextColor)
    }
}

/**
 * Only recolours the rows before refreshing labels. It does not change selectedProduct, which the
 * two label updates read.
 */
fun PaywallThreeFragment.selectFirstPlan() {
    selectPlan(this, 0)
    updatePriceLabel(this)
    updateButtonTexts(this)
}

fun PaywallThreeFragment.selectSecondPlan() {
    selectPlan(this, 1)
    updatePriceLabel(this)
    updateButtonTexts(this)
}

private fun updateSavingsText(
    fragment: PaywallThreeFragment,
    context: Context,
    product0: ProductDetailsCustom,
    product1: ProductDetailsCustom
) {
    val b = fragment.binding

    // Dictionary: mapping cho các plan cụ thể
    val savingsMap = mapOf(
        Triple(ProductDetailsCustom.Type.WEEK, ProductDetailsCustom.Type.YEAR, 52) to
            Triple(StringResources.billed_yearly_only_week, product1, 52),
        Triple(ProductDetailsCustom.Type.WEEK, ProductDetailsCustom.Type.MONTH, 4) to
            Triple(StringResources.billed_month_only_week, product1, 4),
        Triple(ProductDetailsCustom.Type.MONTH, ProductDetailsCustom.Type.YEAR, 12) to
            Triple(StringResources.billed_yearly_only_month, product1, 12)
    )

    // Tìm plan matching bằng cách lookup trong map
    val planInfo = savingsMap[Triple(product0.type, product1.type, getMultiplier(product0.type, product1.type))]
    planInfo?.let { (billedResourceId, product1Unit, multiplier) ->
        val costPerUnitValue = (if (product1Unit.typeOffer == ProductDetailsCustom.TypeOffer.YES)
            product1Unit.priceAmountMicrosOffer else product1Unit.priceAmountMicros) / multiplier
        // A zero or negative per-period cost shows the plain billed text and skips the badge.
        if (costPerUnitValue <= 0) {
            b.planBilledText1.text = PriceFormatter.getBilledPeriodText(product1, context)
            return
        }
        val cost0Value = (if (product0.typeOffer == ProductDetailsCustom.TypeOffer.YES)
            product0.priceAmountMicrosOffer else product0.priceAmountMicros) / 1E6F
        // Example: a week at 2,000,000 micros and a year at 52,000,000 micros give a per-week cost
        // of 1,000,000. So cost0Value is 2.0, savings is 1.0, and savingsPts is 50, shown as
        // "50%".
        val savings = cost0Value - costPerUnitValue / 1E6F
        val savingsPts = (savings / cost0Value) * 100.0F
        // Negative savings, where product1 costs more per period, are clamped to 0, so no badge is
        // shown. This code only fades the badge in and never hides it.
        val savingsPtsPercentInt = savingsPts.roundToInt().coerceAtLeast(0)
        if (savingsPtsPercentInt > 0) {
            b.saleOffText.fadeIn()
            b.saleOffText.text = context.getString(StringResources.sale_off, "$savingsPtsPercentInt%")
        }

        val priceExPerUnit = PriceFormatter.formatMicrosPrice(costPerUnitValue, product1.priceCurrencyCode)
        // The per-period price is inserted into the plan-specific string, and its markdown bold
        // markers are turned into styled text.
        b.planBilledText1.text = PriceFormatter.formatBoldMarkdown(context.getString(billedResourceId, priceExPerUnit))
    } ?: run {
        b.planBilledText1.text = PriceFormatter.getBilledPeriodText(product1, context)
    }
}

// Helper function để lấy multiplier dựa trên 2 plan types
private fun getMultiplier(type0: ProductDetailsCustom.Type, type1: ProductDetailsCustom.Type): Int {
    // Returns how many product0 periods fit in one product1 period for the three known pairs, and
    // 1 for any other pair.
    return when {
        type0 == ProductDetailsCustom.Type.WEEK && type1 == ProductDetailsCustom.Type.YEAR -> 52
        type0 == ProductDetailsCustom.Type.WEEK && type1 == ProductDetailsCustom.Type.MONTH -> 4
        type0 == ProductDetailsCustom.Type.MONTH && type1 == ProductDetailsCustom.Type.YEAR -> 12
        else -> 1
    }
}

/**
 * Returns without changes when there is no context, the fragment is detached, or nothing is
 * selected.
 */
fun updateButtonTexts(fragment: PaywallThreeFragment) {
    val context = fragment.context ?: return
    if (!fragment.isAttached) return
    val selected = fragment.selectedProduct ?: return
    fragment.binding.apply {
        when (selected.type) {
            // NONE leaves both texts as they are.
            ProductDetailsCustom.Type.NONE -> {

            }

            ProductDetailsCustom.Type.LIFETIMES -> {
                buyMessageText.text = context.getString(StringResources.continue_with_pro)
                superText.text = context.getString(StringResources.enjoy_benefits)
            }

            ProductDetailsCustom.Type.WEEK,
            ProductDetailsCustom.Type.MONTH,
            ProductDetailsCustom.Type.YEAR -> {
                buyMessageText.text =
                    if (selected.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
                        // Currency.getInstance throws IllegalArgumentException for a code it does
                        // not recognise. The symbol fills the placeholder in try_for.
                        val currency = Currency.getInstance(selected.priceCurrencyCode)
                        String.format(context.getString(StringResources.try_for), currency.symbol)
                    } else {
                        context.getString(StringResources.continue_with_pro)
                    }
                superText.text = context.getString(StringResources.cancel_anytime)
            }
        }


    }
}

/**
 * Uses the same guards as updateButtonTexts, then sets the styled price for the selected product.
 */
fun updatePriceLabel(fragment: PaywallThreeFragment) {
    val context = fragment.context ?: return
    if (!fragment.isAttached) return
    val selected = fragment.selectedProduct ?: return
    fragment.binding.priceMessageText.text =
        PriceFormatter.getStyledPriceText(selected, context)
}

private fun showErrorToast(activity: AppCompatActivity) {
    showToastText(activity, activity.getString(StringResources.error_message))
}

private fun showBuyButton(fragment: PaywallThreeFragment) {
    val b = fragment.binding
    b.buyNowButton.shineAnimation()
    b.loadingGroup.hideGone()
    // The inactivity timeout starts only when the stored flag is true. It defaults to false when
    // the key is absent.
    if (KeyValueStore.getInstance().getBoolean("can_shown_popup12", false)) {
        fragment.startTimeoutInactiveViews(fragment.noClickDelayMs, b.root)
    }
}
