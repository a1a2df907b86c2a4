/*
 * Extension functions that drive a two-plan paywall screen on Paywall4Activity. loadPrice reads
 * two product slots from originProducts on an IO scope. It then switches to the main thread to
 * fill period labels, prices and billed text, hides the second row when only one product exists,
 * and selects a plan through selectProductAt. selectFirstPlan and selectSecondPlan restyle both
 * rows and then refresh the sale and button texts from selectedProduct, so those texts follow
 * whatever product is selected at call time. autoScrollUntilTouch slowly scrolls the content and
 * stops at the bottom or on the first touch.
 */
@file:JvmName("Paywall4FragmentExKt")

package app.paywall5

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.toColorInt
import androidx.transition.TransitionManager
import app.common.KeyValueStore
import app.paywall2.runWithActivity
import app.paywall2.startTimeoutInactiveViews
import app.res.StringResources
import app.ui.PriceFormatter
import app.ui.fadeOut
import app.ui.hideGone
import app.ui.lifecycleScope
import app.ui.lifecycleScopeIO
import app.ui.shineAnimation
import app.ui.showToastText
import app.ui.withContextMain
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom
import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper
import com.obrinex.musicplayer.audioplayer.music.views.GradientTextView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.Currency

/**
 * Moves contentScroll down by p pixels every q milliseconds, but only when its first child is
 * taller than the view. With the defaults of 2 px per 16 ms, that is roughly 125 px per second.
 */
@SuppressLint("ClickableViewAccessibility")
internal fun Paywall4Activity.autoScrollUntilTouch(q: Long = 16L, p: Int = 2)
{
    val scrollView = binding.contentScroll
    // Shared by the touch listener and both scroll branches, so a touch cancels whichever job is
    // running.
    var autoScrollJob: Job? = null
    scrollView.setOnTouchListener { _, _ ->
        autoScrollJob?.cancel()
        autoScrollJob = null
        // Returning false leaves the touch unconsumed, so the scroll view still handles the
        // gesture itself.
        false
    }

    // Heights are only meaningful after layout; otherwise the same check runs in the layout
    // listener below.
    if (scrollView.isLaidOut && !scrollView.isLayoutRequested) {
        (LogHelper.instance).printJson(scrollView.getChildAt(0).height)
        (LogHelper.instance).printJson(scrollView.height)
        if (scrollView.getChildAt(0).height > scrollView.height) {
            autoScrollJob?.cancel()
            autoScrollJob = lifecycleScope {
                while (isActive) {
                    // Recomputed on every pass in case the child's height changes. For example,
                    // with a child of 2000 and a view of 800, maxScroll is 1200. At scrollY 1199,
                    // nextScroll is capped at 1200, which meets the break condition, so the loop
                    // ends.
                    val maxScroll = scrollView.getChildAt(0).height - scrollView.height
                    val nextScroll = (scrollView.scrollY + p).coerceAtMost(maxScroll)
                    if (nextScroll >= maxScroll) break
                    scrollView.scrollTo(0, nextScroll)
                    delay(q)
                }
            }
        }
    } else {
        // Chờ layout xong
        scrollView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Removed first so the check and the scroll start only once, on the first layout
                // change after registration.
                scrollView.removeOnLayoutChangeListener(this)
                (LogHelper.instance).printJson(scrollView.getChildAt(0).height)
                (LogHelper.instance).printJson(scrollView.height)
                if (scrollView.getChildAt(0).height > scrollView.height) {
                    autoScrollJob?.cancel()
                    autoScrollJob = lifecycleScope {
                        while (isActive) {
                            val maxScroll = scrollView.getChildAt(0).height - scrollView.height
                            val nextScroll = (scrollView.scrollY + p).coerceAtMost(maxScroll)
                            if (nextScroll >= maxScroll) break
                            scrollView.scrollTo(0, nextScroll)
                            delay(q)
                        }
                    }
                }
            }
        })
    }
}

internal fun Paywall4Activity.loadPrice() = lifecycleScopeIO {
    val default0 = originProducts[0]
    val default1 = originProducts[1]
    // When both slots are null, an error toast is shown, fadeOut runs on layoutTryAgain, and the
    // coroutine returns before the shared tail, so grLoading is not hidden.
    if (default0 == null && default1 == null) {
        withContextMain {
            runWithActivity { activity ->
                showToastText(activity, activity.getString(StringResources.error_message))
            }
            fadeOut(binding.layoutTryAgain)
        }
        return@lifecycleScopeIO
    }
    withContextMain {
        if (default0 != null && default1 != null) {
            val context = this@loadPrice.context
            // Text binding is skipped when there is no context or the screen is detached, but the
            // plan selection below still runs.
            if (context != null && this@loadPrice.isAttached) {
                listOf(
                    (binding.tvTimeFreq0 to binding.tvPrice0) to default0,
                    (binding.tvTimeFreq1 to binding.tvPrice1) to default1
                ).forEach { (views, product) ->
                    val (tv, gradient) = views
                    tv.text = PriceFormatter.getPeriodLabel(product, context)
                    PriceFormatter.applyPeriodText(product, context, gradient)
                }

                binding.tvBilled1.text = PriceFormatter.getBilledPeriodText(default1, context)

                // The index-1 product is passed as bindBilledText's default0 parameter and the
                // index-0 product as its default1.
                bindBilledText(context, default1, default0)
            }
            // Compared against a string literal; any other value, including null, selects slot 0.
            if(purchaseConfig.selectedProductId == "product1Id"){
                selectProductAt(1, default1)
            }else{
                selectProductAt(0, default0)
            }
        } else {
            // Reached only when exactly one slot is non-null, because the both-null case has
            // already returned.
            val context = this@loadPrice.context
            if (context != null && this@loadPrice.isAttached) {
                TransitionManager.beginDelayedTransition(binding.planLayout2)
                hideGone(binding.layoutItem1)
                // Because one slot is always non-null here, the elvis return is never taken.
                val default = default0 ?: default1 ?: return@withContextMain
                binding.tvTimeFreq0.text =
                    PriceFormatter.getPeriodLabel(default, context)

                PriceFormatter.applyPeriodText(default, context, binding.tvPrice0)
                binding.tvBilled0.text = PriceFormatter.getBilledPeriodText(default, context)

                selectProductAt(0, default)
            }

        }
        // This tail runs after either branch, even when context was null and no text was bound.
        binding.btBuyNow.shineAnimation()
        fadeOut(binding.tvSaleOff)
        hideGone(binding.grLoading)
        // The inactivity timeout starts only when the stored flag is true; an absent key counts as
        // false.
        if((KeyValueStore.getInstance().getBoolean("can_shown_popup12", false))) {
            startTimeoutInactiveViews(timeNoClick, binding.root)
        }
    }
}


/**
 * Index 0 marks planLayout0 as selected; any other value marks layoutItem1 instead. Both rows are
 * restyled on every call, so no stale highlight remains.
 */
private fun Paywall4Activity.updateItemSelection(selectedIndex: Int) {
    val selectedView: View = if (selectedIndex == 0) binding.planLayout0 else binding.layoutItem1
    val unselectedView: View = if (selectedIndex == 0) binding.layoutItem1 else binding.planLayout0

    selectedView.setBackgroundResource(app.res.DrawableResources.ripple_bg_item_paywall4)
    unselectedView.setBackgroundResource(app.res.DrawableResources.ripple_bg_item_paywall4_default)

    val startColor = "#F2FF3A".toColorInt()
    val endColor = "#FFBB0A".toColorInt()
    val whiteColor = Color.WHITE
    val unselectedColor = "#999BB8".toColorInt()

    // For index 0 or 1, exactly one of these two calls receives selected = true.
    applyItemColors(startColor, endColor, whiteColor, unselectedColor, binding.tvPrice0, binding.tvTimeFreq0, binding.tvBilled0, (selectedIndex == 0))
    applyItemColors(startColor, endColor, whiteColor, unselectedColor, binding.tvPrice1, binding.tvTimeFreq1, binding.tvBilled1, (selectedIndex == 1))
}

/**
 * A selected price gets a two-color gradient with white text. An unselected price gets the same
 * gray for both gradient ends, which gives a flat color.
 */
private fun applyItemColors(
    gradientStart: Int,
    gradientEnd: Int,
    selectedTextColor: Int,
    unselectedColor: Int,
    priceView: GradientTextView,
    timeFreqView: AppCompatTextView,
    billedView: AppCompatTextView,
    selected: Boolean
) {

    if (selected) {
        priceView.setGradientColors(gradientStart, gradientEnd)
        timeFreqView.setTextColor(selectedTextColor)
        priceView.setTextColor(selectedTextColor)
        billedView.setTextColor(selectedTextColor)
    } else {
        priceView.setGradientColors(unselectedColor, unselectedColor)
        timeFreqView.setTextColor(unselectedColor)
        priceView.setTextColor(unselectedColor)
        billedView.setTextColor(unselectedColor)
    }
}

/**
 * Order matters: the row styling comes first, then two text updates that read selectedProduct and
 * do nothing if it is null, the context is null or the screen is detached.
 */
internal fun Paywall4Activity.selectFirstPlan() {
    updateItemSelection(0)
    updateSaleText()
    updateButtonTexts()
}

internal fun Paywall4Activity.selectSecondPlan() {
    updateItemSelection(1)
    updateSaleText()
    updateButtonTexts()
}

/**
 * Shows the longer plan's price divided down to the shorter plan's period. For example, WEEK with
 * YEAR priced at 52,000,000 micros gives 52,000,000 / 52 = 1,000,000 micros, which is formatted in
 * that plan's currency and inserted into the string as bold markdown.
 */
private fun Paywall4Activity.bindBilledText(
    context: Context,
    default0: ProductDetailsCustom,
    default1: ProductDetailsCustom
) {
    // Only these three type pairs, in this order, produce a divisor; reversed or equal types fall
    // to the generic billed text.
    val savingData: Triple<Int, Int, ProductDetailsCustom>? = when {
        default0.type == ProductDetailsCustom.Type.WEEK && default1.type == ProductDetailsCustom.Type.YEAR ->
            Triple(52, StringResources.billed_yearly_only_week, default1)

        default0.type == ProductDetailsCustom.Type.WEEK && default1.type == ProductDetailsCustom.Type.MONTH ->
            Triple(4, StringResources.billed_month_only_week, default1)

        default0.type == ProductDetailsCustom.Type.MONTH && default1.type == ProductDetailsCustom.Type.YEAR ->
            Triple(12, StringResources.billed_yearly_only_month, default1)

        else -> null
    }
    if (savingData != null) {
        val (saving, stringId, secondDefault) = savingData
        // When typeOffer is YES, the offer price is used instead of the regular price.
        val price = if (secondDefault.typeOffer == ProductDetailsCustom.TypeOffer.YES) secondDefault.priceAmountMicrosOffer else secondDefault.priceAmountMicros
        // Integer division truncates, so a price below the divisor in micros gives 0 and triggers
        // the fallback below.
        val priceFormatted = price / saving
        if(priceFormatted <= 0){
            binding.tvBilled0.text = PriceFormatter.getBilledPeriodText(secondDefault, context)
        }else{
            binding.tvBilled0.text = PriceFormatter.formatBoldMarkdown(
                context.getString(stringId,
                PriceFormatter.formatMicrosPrice(priceFormatted, secondDefault.priceCurrencyCode)))
        }

    } else {
        // With no matching pair, tvBilled0 shows the plain billed text of the default1 parameter,
        // which is the index-0 product from loadPrice.
        binding.tvBilled0.text = PriceFormatter.getBilledPeriodText(default1, context)
    }
}

private fun Paywall4Activity.updateButtonTexts() {
    val context = context ?: return
    if (!isAttached) return
    val product = selectedProduct ?: return

    val binding = binding

    when (product.type) {
        ProductDetailsCustom.Type.WEEK,
        ProductDetailsCustom.Type.MONTH,
        ProductDetailsCustom.Type.YEAR -> {
            // For a free trial, the try_for template is filled with the currency symbol resolved
            // from priceCurrencyCode; otherwise the generic continue text is shown.
            binding.titleText2.text = if (product.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES){
                String.format(context.getString(StringResources.try_for), Currency.getInstance(product.priceCurrencyCode).symbol)
            } else{
                context.getString(StringResources.continue_with_pro)
            }
            binding.subtitleText3.text = context.getString(StringResources.cancel_anytime)
        }

        ProductDetailsCustom.Type.LIFETIMES -> {
            binding.titleText2.text = context.getString(StringResources.continue_with_pro)
            binding.subtitleText3.text = context.getString(StringResources.enjoy_benefits)
        }

        // NONE leaves both texts as they were.
        ProductDetailsCustom.Type.NONE -> {}
    }
}

private fun Paywall4Activity.updateSaleText() {
    val context = context ?: return
    if (!isAttached) return
    val product = selectedProduct ?: return

    // Overwrites subtitleText0 with the styled price of the currently selected product whenever
    // the plan selection changes.
    binding.subtitleText0.text = PriceFormatter.getStyledPriceText(product, context)
}
