/*
 * Extension functions that fill the two price rows of Paywall13Fragment from originProducts slots
 * 0 and 1, and keep selection styling, badges and button texts in line with them. loadPrice is the
 * entry point: from a lifecycleScopeIO coroutine it moves into withContextMain and shows an error
 * state when both slots are empty. Otherwise it binds one or two rows, calls bindBadges2 and
 * selectProductAt, and finally hides the loading group. Badge text compares periods by
 * getPeriodMonths rank; a longer first product also goes through calculateSavingPercent and
 * showPerPeriodPrice, which are built on getEffectivePriceMicros and getPeriodRatio.
 * highlightPriceOption and updateTrialButton restyle the rows and the button after a choice,
 * reading the same slots and selectedProduct.
 */
@file:JvmName("Paywall13FragmentExtKt")

package app.paywall4

import android.content.Context
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import app.common.KeyValueStore
import app.databinding.PaywallBinding3
import app.paywall2.runWithActivity
import app.paywall2.startTimeoutInactiveViews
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

fun Paywall13Fragment.showHint(context: Context,product1 : ProductDetailsCustom,product2 : ProductDetailsCustom){
    showSubscriptionHint(context,product1,product2)
}
/**
 * Thin wrapper over bindBadges2; the returned value is the fragment's own binding, so callers may
 * ignore it.
 */
fun Paywall13Fragment.bindBadges( product1 : ProductDetailsCustom,product2 : ProductDetailsCustom?) : PaywallBinding3{
    return  bindBadges2(product1,product2)
}
/**
 * Prefers the offer price whenever it is positive; a zero or negative offer falls back to the base
 * price, e.g. offer 0 and base 4,990,000 gives 4,990,000.
 */
fun getEffectivePriceMicros(product: ProductDetailsCustom): Long {
    return if (product.priceAmountMicrosOffer > 0) {
        product.priceAmountMicrosOffer
    } else {
        product.priceAmountMicros
    }
}
/**
 * Returns the whole-percent saving of the long plan versus buying the short plan repeatedly over
 * the same span, truncated and clamped to 0..100. Example: year 30,000,000 micros against week
 * 1,000,000 micros gives ratio 52, equivalent 52,000,000, and saving 1 - 30/52 ≈ 0.423, so 42.
 */
fun calculateSavingPercent(longProduct: ProductDetailsCustom, shortProduct: ProductDetailsCustom): Int {

    // Số kỳ con trong 1 kỳ dài
    val ratio = getPeriodRatio(longProduct.type, shortProduct.type)

    // Giá quy đổi nếu mua bằng gói con
    val equivalentShortPrice = getEffectivePriceMicros(shortProduct) * ratio

    // Guards the division below when the short price is zero or negative.
    if (equivalentShortPrice <= 0L) return 0

    val saving = 1.0 - (getEffectivePriceMicros(longProduct).toDouble() / equivalentShortPrice)

    // A long plan costing more than the equivalent gives a negative saving, which the clamp turns
    // into 0.
    return (saving * 100).toInt().coerceIn(0, 100)
}
// Thứ tự độ dài kỳ hạn (tuần < tháng < năm), các loại khác là 0
fun getPeriodMonths(type: ProductDetailsCustom.Type): Int = when (type) {
    // NONE and LIFETIMES share rank 0, so ranking alone cannot tell them apart or place them above
    // WEEK; bindBadges2 checks LIFETIMES before it compares ranks.
    ProductDetailsCustom.Type.NONE -> 0
    ProductDetailsCustom.Type.WEEK -> 1
    ProductDetailsCustom.Type.MONTH -> 2
    ProductDetailsCustom.Type.YEAR -> 3
    ProductDetailsCustom.Type.LIFETIMES -> 0
}
/**
 * Argument order matters: only the three long-then-short pairs give a multiplier, so any swapped,
 * equal or NONE/LIFETIMES pair yields 1. For example, (WEEK, YEAR) returns 1 while (YEAR, WEEK)
 * returns 52.
 */
fun getPeriodRatio(longType: ProductDetailsCustom.Type, shortType: ProductDetailsCustom.Type): Int {
    return when {
        longType == ProductDetailsCustom.Type.YEAR && shortType == ProductDetailsCustom.Type.WEEK -> 52
        longType == ProductDetailsCustom.Type.MONTH && shortType == ProductDetailsCustom.Type.WEEK -> 4
        longType == ProductDetailsCustom.Type.YEAR && shortType == ProductDetailsCustom.Type.MONTH -> 12
        else -> 1
    }
}
/**
 * Returns the launched Job. Both slots are read once at the start, so a later change to
 * originProducts is not seen by this run.
 */
fun Paywall13Fragment.loadPrice(): Job = lifecycleScopeIO {
    val product1 = originProducts[0]
    val product2 = originProducts[1]
    // With both slots empty nothing can be priced, so the retry layout is shown and the buying
    // controls are hidden.
    if (product1 == null && product2 == null) {
        withContextMain {
            runWithActivity { activity ->
                showToastText(activity, activity.getString(StringResources.error_message))
            }

            showWithCallback(binding.layoutTryAgain)
            hideGone(binding.grLoading)
            hideGone(binding.tvPriceMessage)
            hideGone(binding.btBuyNow)
        }
        return@lifecycleScopeIO
    }

    withContextMain {
        // The fragment may have detached while the IO part ran; in that case all binding work
        // below is skipped.
        if (!isAttached()) return@withContextMain

        showWithCallback(binding.tvPriceMessage)
        showWithCallback(binding.btBuyNow)

        if (product1 != null && product2 != null) {
            // ========== 2 gói ==========
            val ctx = context
            if (ctx != null && isAttached()) {

                showWithCallback(binding.layoutItem0)
                showWithCallback(binding.layoutItem1)

                // Each entry is ((label view, period view), product). Row 0 uses
                // songTitleText/tvPrice0 and row 1 uses songArtistText/lyricText, which the
                // destructuring below unpacks.
                val bindings = arrayOf(
                    binding.songTitleText to binding.tvPrice0 to product1,
                    binding.songArtistText to binding.lyricText to product2,
                )

                bindings.forEach { (views, product) ->
                    val (labelView, timeView) = views

                    labelView.text = PriceFormatter.getPeriodLabel(product, ctx)

                    PriceFormatter.applyPeriodText(product, ctx, timeView)
                }
                // The trial line is hidden for a product without a trial; otherwise it shows the
                // trial day count.
                if (product1.typeFreeTrial == TypeFreeTrial.NONE){
                    hideGone(binding.tvBilled0)
                }else{
                    binding.tvBilled0.text = getString(StringResources.x_days_free_trial_then,product1.dayFreeTrial.toString())
                    showWithCallback(binding.tvBilled0)
                }
                if (product2.typeFreeTrial == TypeFreeTrial.NONE){
                    hideGone(binding.tvBilled1)
                }else{
                    binding.tvBilled1.text = getString(StringResources.x_days_free_trial_then,product2.dayFreeTrial.toString())
                    showWithCallback(binding.tvBilled1)
                }
                showHint(ctx,product1,product2)
                bindBadges(product1,product2)

            }

            // Runs even when the context check above failed; any selectedProductId other than this
            // exact string selects row 1.
            if (purchaseConfig.selectedProductId == "product0Id") {
                selectProductAt(0, product1)
            } else {
                selectProductAt(1, product2)
            }

        } else {
            // ========== 1 gói duy nhất ==========
            val ctx = context
            if (ctx != null && isAttached()) {

                // Animates row 1 disappearing inside lyricsLayout.
                TransitionManager.beginDelayedTransition(binding.lyricsLayout)
                showWithCallback(binding.layoutItem0)
                hideGone(binding.layoutItem1)

                // At least one slot is non-null here because the both-null case returned earlier.
                val singleProduct = product1 ?: product2 ?: return@withContextMain

                PriceFormatter.applyPeriodText(singleProduct, ctx, binding.tvPrice0)

                selectProductAt(0, singleProduct)

                bindBadges(singleProduct,null)
                // Without a trial the row shows the period label and the price. With a trial the
                // title shows the trial days, and tvBilled0 carries the after-trial price in place
                // of tvPrice0.
                if (singleProduct.typeFreeTrial == TypeFreeTrial.NONE){
                    binding.songTitleText.text = PriceFormatter.getPeriodLabel(singleProduct, ctx)

                    hideGone(binding.tvBilled0)
                    showWithCallback(binding.tvPrice0)

                }else{
                    binding.songTitleText.text = getString(StringResources.x_day_free_trial,singleProduct.dayFreeTrial.toString())
                    // NONE and LIFETIMES fall through to the per-week wording.
                    val withRes =  when(singleProduct.type){
                        Type.YEAR ->{
                            StringResources.then_price_per_year
                        }
                        Type.WEEK ->{
                            StringResources.then_price_per_week
                        }
                        Type.MONTH ->{
                            StringResources.then_price_per_month
                        }
                        else ->{
                            StringResources.then_price_per_week
                        }
                    }
                    binding.tvBilled0.text = getString(withRes, singleProduct.formattedPrice)
                    showWithCallback(binding.tvBilled0)
                    hideGone(binding.tvPrice0)
                }
            }
        }

        // Reached in both layouts unless the fragment detached, which returns early.
        hideGone(binding.grLoading)
        binding.btBuyNow.shineAnimation()

        // The inactivity timeout starts only when the stored flag is true; a missing key counts as
        // false.
        if(KeyValueStore.getInstance().getBoolean("can_shown_popup12", false)){
            startTimeoutInactiveViews(timeNoClick,binding.root)
        }
    }

}
fun Paywall13Fragment.highlightPriceOption(pos: Int) {
    val product1 = originProducts[0]
    val product2 = originProducts[1]

    // With exactly one product only row 0 is shown, so any requested position collapses to 0; with
    // two products, or none, pos is used as given.
    val finalPosition = if (product1 != null && product2 == null) {
        0
    } else if (product1 == null && product2 != null) {
        0
    } else {
        pos
    }
    val activeLayout = if (finalPosition == 0) binding.layoutItem0 else binding.layoutItem1
    val inactiveLayout = if (finalPosition == 0) binding.layoutItem1 else binding.layoutItem0
    val activeBgRes = DrawableResources.bg_layout_price_select
    val inactiveBgRes = DrawableResources.bg_layout_price_unselect

    activeLayout.setBackgroundResource(activeBgRes)
    // A row 1 that is not visible keeps its background untouched.
    if (inactiveLayout.isVisible)
        inactiveLayout.setBackgroundResource(inactiveBgRes)

    val textPrimary = "#461d70".toColorInt()
    val textSecondary = "#7a5999".toColorInt()

    // Selecting row 0 also shows the popular badge, and row 1 text is dimmed only if a second
    // product exists. Selecting row 1 leaves tvPopular0 as it was.
    if (finalPosition == 0) {
        binding.tvPrice0.setTextColor(textPrimary)
        binding.songTitleText.setTextColor(textPrimary)
        binding.tvBilled0.setTextColor(textPrimary)
        binding.tvPriceSub0.setTextColor(textPrimary)
        showWithCallback(binding.tvPopular0)
        binding.tvPopular0.setBackgroundResource(DrawableResources.bg_layout_most_popular)
        if (product2!=null){
            binding.lyricText.setTextColor(textSecondary)
            binding.songArtistText.setTextColor(textSecondary)
        }
    } else {
        binding.lyricText.setTextColor(textPrimary)
        binding.songArtistText.setTextColor(textPrimary)
        binding.tvPrice0.setTextColor(textSecondary)
        binding.songTitleText.setTextColor(textSecondary)
        binding.tvBilled0.setTextColor(textSecondary)
        binding.tvPriceSub0.setTextColor(textSecondary)
    }

    openProductInStore()
}
/**
 * Does nothing when slot 0 is empty; otherwise highlights row 0 and then refreshes the button
 * texts from selectedProduct.
 */
fun Paywall13Fragment.selectFirstOption() {
    val product = originProducts[0] ?: return
    highlightPriceOption(0)
    updateTrialButton()
}
/**
 * Unlike selectFirstOption, runs even if slot 1 is empty; highlightPriceOption then maps the
 * position to 0 when only slot 0 holds a product.
 */
fun Paywall13Fragment.selectSecondOption() {
    val product = originProducts[1]
    highlightPriceOption(1)
    updateTrialButton()
}
fun Paywall13Fragment.showSubscriptionHint(
    context: Context,
    product1: ProductDetailsCustom,
    product2: ProductDetailsCustom,
) {

    val (ratio, stringRes, largeProduct) = when {
        product1.type == Type.WEEK  && product2.type == Type.YEAR  -> Triple(52, StringResources.billed_yearly_only_week, product2)
        product1.type == Type.WEEK  && product2.type == Type.MONTH -> Triple(4,  StringResources.billed_month_only_week,  product2)
        product1.type == Type.MONTH && product2.type == Type.YEAR  -> Triple(12, StringResources.billed_yearly_only_month, product2)
        else -> return
    }
}

/**
 * The first argument's type is the long period in getPeriodRatio, so the first product's effective
 * price is divided down to the second product's period. Example: a year at 52,000,000 micros with
 * a week second gives ratio 52 and 1,000,000 per week; an unmatched pair gives ratio 1 and the
 * full price.
 */
fun Paywall13Fragment.showPerPeriodPrice(
    smallProduct: ProductDetailsCustom,
    largeProduct: ProductDetailsCustom,
) {

    // tỉ lệ quy đổi
    val ratio = getPeriodRatio(
        smallProduct.type,
        largeProduct.type
    )

    // giá quy đổi theo từng kỳ nhỏ (micros)
    val perPeriodMicros =
        (getEffectivePriceMicros(smallProduct).toDouble() / ratio).toLong()

    // The wording follows the second product's period: MONTH gets the per-month text and every
    // other type the per-week text.
    val stringRes = when (largeProduct.type) {
        Type.MONTH -> StringResources.only_x_month
        else -> StringResources.only_x_week
    }

    binding.tvPriceSub0.text = getString(
        stringRes,
        PriceFormatter.formatMicrosPrice(perPeriodMicros, smallProduct.priceCurrencyCode)
    )
}
/**
 * Needs a context, an attached fragment and a selectedProduct; if any is missing the texts stay
 * unchanged, as they also do for Type.NONE.
 */
fun Paywall13Fragment.updateTrialButton() {

    val context = context ?: return
    if (!isAttached()) return

    val product = selectedProduct ?: return

    when (product.type) {

        Type.NONE -> {
            // do nothing
        }
        Type.WEEK,Type.MONTH,Type.YEAR -> {

            // Only TypeFreeTrial.YES gets the free-try label; any other trial value shows the
            // plain continue text.
            binding.btBuyNow.text =
                if (product.typeFreeTrial == TypeFreeTrial.YES)
                    context.getString(StringResources.try_for_free)
                else
                    context.getString(StringResources.continue_with_pro)

            binding.tvPriceMessage.text =
                getString(StringResources.auto_renew_cancel_anytime)

        }

        Type.LIFETIMES -> {

            binding.btBuyNow.text =
                context.getString(StringResources.continue_with_pro)

            binding.tvPriceMessage.text =
                getString(StringResources.one_time_purchase)

        }

    }
}
/**
 * Sets the row-0 badge text and toggles tvPercent and tvPriceSub0 based on the pair, then returns
 * the same binding it edited.
 */
fun Paywall13Fragment.bindBadges2(
    product1: ProductDetailsCustom,
    product2: ProductDetailsCustom?
) : PaywallBinding3 {
    // With a single product the badge depends only on whether it has a trial, and both saving
    // views are hidden.
    if (product2 == null) {
        // chỉ có 1 gói
        if (product1.typeFreeTrial == TypeFreeTrial.YES){
            binding.tvPopular0.text = getString(StringResources.best_offer)
        }else{
            binding.tvPopular0.text = getString(StringResources.most_popular)
        }
        hideGone(binding.tvPercent)
        hideGone(binding.tvPriceSub0)
        return binding
    }

    when{
        // LIFETIMES is checked before the ranks because its rank 0 would otherwise make it look
        // shorter than any subscription.
        product1.type == Type.LIFETIMES -> {
            // gói dài nhất → Best deal
            binding.tvPopular0.text = getString(StringResources.best_deal)
            hideGone(binding.tvPercent)
            hideGone(binding.tvPriceSub0)

        }
        product2.type == Type.LIFETIMES ->{
            binding.tvPopular0.text = getString(StringResources.most_popular)
            hideGone(binding.tvPercent)
            hideGone(binding.tvPriceSub0)
        }

        // Row 0 is the shorter plan: it is labelled most popular and tvPercent is shown, though
        // its text is not set here.
        getPeriodMonths(product1.type) < getPeriodMonths(product2.type) -> {
            // product1 là kỳ ngắn
            binding.tvPopular0.text = getString(StringResources.most_popular)
            showWithCallback(binding.tvPercent)
            hideGone(binding.tvPriceSub0)
        }

        else -> {
            // product1 là kỳ dài → tính % savings
            val savingPercent =  calculateSavingPercent(product1,product2)

            // Row 0 is longer or of the same rank, so it shows a saving. For example, a month at
            // 3,000,000 micros against a week at 1,000,000 gives ratio 4, equivalent 4,000,000 and
            // "25"; equal ranks use ratio 1.
            binding.tvPopular0.text = getString(
                StringResources.save_n,
                savingPercent.toString()
            )
            hideGone(binding.tvPercent)
            // Fills tvPriceSub0 with row 0's price spread over row 1's period before making it
            // visible.
            showPerPeriodPrice(product1, product2)
            showWithCallback(binding.tvPriceSub0)

        }
    }
    return binding
}
