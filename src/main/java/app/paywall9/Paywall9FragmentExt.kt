/*
 * Fills a paywall screen that offers one or two products from originProducts, and keeps selection
 * styling, subtitle and buy-button text in step with the selected product. loadPrice starts on an
 * IO-backed lifecycle coroutine, then switches to the main thread. There it binds period labels,
 * prices and free-trial lines, picks a product through selectProductAt and ends the loading state.
 * The other extensions cast the fragment's binding to PaywallBinding12 and read selectedProduct,
 * so they assume that binding type. selectFirstItem and selectSecondItem chain highlightItem,
 * updateSubtitle and updateBuyButton in that order.
 */
package app.paywall9

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.transition.TransitionManager
import app.common.KeyValueStore
import app.databinding.PaywallBinding12
import app.paywall2.runWithActivity
import app.paywall2.startTimeoutInactiveViews
import app.res.DrawableResources
import app.res.StringResources
import app.ui.PriceFormatter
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
 * Forwards its arguments unchanged to showBilledMessage.
 */
fun showBilledText(
    fragment: Paywall9Fragment,
    context: Context,
    item0: ProductDetailsCustom,
    item1: ProductDetailsCustom
) {
    showBilledMessage(fragment, context, item0, item1)
}

/**
 * Both product slots are read before any UI work; when both are null it shows an error toast
 * through the activity, reveals the try-again layout and returns without hiding grLoading.
 */
fun Paywall9Fragment.loadPrice(): Job = lifecycleScopeIO {
    val item0 = originProducts[0]
    val item1 = originProducts[1]
    if (item0 == null && item1 == null) {
        withContextMain {
            runWithActivity { showErrorToast(it) }
            (binding as PaywallBinding12).layoutTryAgain.showView()
        }
        return@lifecycleScopeIO
    }

    withContextMain {
        // isAdded is checked again on the main thread because the fragment may have been detached
        // while the IO part ran.
        if (!isAdded) return@withContextMain
        val paywallBinding = binding as PaywallBinding12

        if (item0 != null && item1 != null) {
            val context = this@loadPrice.context
            if (context != null && isAdded) {
                // Pairs each row's (period, price) views with that row's product, so both rows are
                // bound by the same two formatter calls.
                for ((views, product) in listOf(
                    (paywallBinding.tvTimeFreq0 to paywallBinding.tvPrice0) to item0,
                    (paywallBinding.tvTimeFreq1 to paywallBinding.tvPrice1) to item1
                )) {
                    val (title, price) = views
                    title.text = PriceFormatter.getPeriodLabel(product, context)
                    PriceFormatter.applyPeriodText(product, context, price)
                }

                // A product whose trial type is NONE hides its billed line; any other trial type
                // fills the trial template with dayFreeTrial, so a value of 3 passes "3" as the
                // argument.
                if (item0.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.NONE) {
                    paywallBinding.tvBilled0.hideGone()
                } else {
                    paywallBinding.tvBilled0.text =
                        getString(StringResources.x_days_free_trial_then, item0.dayFreeTrial.toString())
                    paywallBinding.tvBilled0.showView()
                }
                if (item1.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.NONE) {
                    paywallBinding.tvBilled1.hideGone()
                } else {
                    paywallBinding.tvBilled1.text =
                        getString(StringResources.x_days_free_trial_then, item1.dayFreeTrial.toString())
                    paywallBinding.tvBilled1.showView()
                }
                showBilledText(this@loadPrice, context, item0, item1)
            }
            // Only an exact match with "product0Id" selects row 0; any other value, including
            // null, selects the second product.
            if (purchaseConfig.selectedProductId == "product0Id") {
                selectProductAt(0, item0)
            } else {
                selectProductAt(1, item1)
            }
        } else {
            // Only one product is available: hide the second item
            val context = context
            if (context != null && isAdded) {
                // Starting a delayed transition before hiding the second row lets the layout
                // change animate.
                TransitionManager.beginDelayedTransition(paywallBinding.rootLayout)
                paywallBinding.layoutItem1.hideGone()
                // Both-null returned earlier, so one product is non-null here, and it always goes
                // into row 0 whichever slot it came from.
                val item = item0 ?: item1 ?: return@withContextMain
                paywallBinding.tvTimeFreq0.text =
                    PriceFormatter.getPeriodLabel(item, context)
                PriceFormatter.applyPeriodText(item, context, paywallBinding.tvPrice0)

                // Select first item of single price plan
                selectProductAt(0, item)

                // In single-product mode the badge on row 0 shows the best_deal text.
                paywallBinding.tvPopular0.text = getString(StringResources.best_deal)

                if (item.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.NONE) {
                    paywallBinding.tvBilled0.hideGone()
                } else {
                    paywallBinding.tvBilled0.text =
                        getString(StringResources.x_days_free_trial_then, item.dayFreeTrial.toString())
                    paywallBinding.tvBilled0.showView()
                }
            }
        }
        // These steps run after either branch, even when the inner context check skipped the
        // binding.
        paywallBinding.grLoading.hideGone()
        paywallBinding.btBuyNow.shineAnimation()
        // The inactivity timeout starts only when the stored flag is true; a missing key counts as
        // false.
        if (KeyValueStore.getInstance().getBoolean("can_shown_popup12", false)) {
            startTimeoutInactiveViews(
                timeoutMillis,
                paywallBinding.root
            )
        }
    }
}

private fun showErrorToast(activity: AppCompatActivity) {
    val message = activity.getString(StringResources.error_message)
    activity.showToastText(message)
}


/**
 * When exactly one product exists, index is forced to 0 because that product sits in row 0; for
 * example, with only slot 1 filled, highlightItem(1) styles row 0.
 */
fun Paywall9Fragment.highlightItem(index: Int) {
    var index = index
    val weekly = originProducts[0]
    val annual = originProducts[1]
    if (weekly != null && annual == null || weekly == null && annual != null) index = 0

    val paywallBinding = binding as PaywallBinding12
    val selected = if (index == 0) paywallBinding.layoutItem0 else paywallBinding.layoutItem1
    val another = if (index == 0) paywallBinding.layoutItem1 else paywallBinding.layoutItem0

    selected.setBackgroundResource(DrawableResources.ripple_bg_item_paywall9)
    // The other row's background is reset only while it is visible, so a hidden single-product row
    // is left untouched.
    if (another.visibility == View.VISIBLE) another.setBackgroundResource(DrawableResources.ripple_bg_item_paywall9_default)

    // Text color
    val selectedTextColor = Color.parseColor("#221028")
    val anotherTextColor = Color.parseColor("#635767")
    // Selecting row 0 also colors tvBilled0 and shows the popular badge; row 1 text is dimmed only
    // when the second product exists.
    if (index == 0) {
        paywallBinding.tvPrice0.setTextColor(selectedTextColor)
        paywallBinding.tvTimeFreq0.setTextColor(selectedTextColor)
        paywallBinding.tvBilled0.setTextColor(selectedTextColor)
        paywallBinding.tvPopular0.showView()
        paywallBinding.tvPopular0.setBackgroundResource(DrawableResources.bg_paywall9_most_popular)

        // Dim the text of the item that is not selected
        if (annual != null) {
            paywallBinding.tvPrice1.setTextColor(anotherTextColor)
            paywallBinding.tvTimeFreq1.setTextColor(anotherTextColor)
        }
    } else {
        // Selecting row 1 dims all three row-0 texts, including its billed line.
        paywallBinding.tvPrice1.setTextColor(selectedTextColor)
        paywallBinding.tvTimeFreq1.setTextColor(selectedTextColor)

        paywallBinding.tvPrice0.setTextColor(anotherTextColor)
        paywallBinding.tvTimeFreq0.setTextColor(anotherTextColor)
        paywallBinding.tvBilled0.setTextColor(anotherTextColor)
    }
    // Every highlight ends with a call to openProductInStore.
    openProductInStore()
}

fun Paywall9Fragment.selectFirstItem() {
    // Returns without any change when slot 0 is empty; selectSecondItem has no such guard.
    val currentItem = originProducts[0] ?: return
    highlightItem(0)
    updateSubtitle()
    updateBuyButton()
}

fun Paywall9Fragment.selectSecondItem() {
    val currentItem = originProducts[1]
    highlightItem(1)
    updateSubtitle()
    updateBuyButton()
}

fun showBilledMessage(
    f: Paywall9Fragment,
    context: Context,
    item0: ProductDetailsCustom,
    item1: ProductDetailsCustom
) {
    // Chooses a triple by type pairing: WEEK with YEAR gives 52, WEEK with MONTH gives 4 and MONTH
    // with YEAR gives 12, each with a template and item1. Any other pairing, including the
    // reversed order, yields null.
    val messageTemplate = if (item0.type == ProductDetailsCustom.Type.WEEK && item1.type == ProductDetailsCustom.Type.YEAR) Triple(
        52,
        StringResources.billed_yearly_only_week,
        item1
    )
    else if (item0.type == ProductDetailsCustom.Type.WEEK && item1.type == ProductDetailsCustom.Type.MONTH) Triple(
        4,
        StringResources.billed_month_only_week,
        item1
    )
    else if (item0.type == ProductDetailsCustom.Type.MONTH && item1.type == ProductDetailsCustom.Type.YEAR) Triple(
        12,
        StringResources.billed_yearly_only_month,
        item1
    )
    else
        null
}

fun Paywall9Fragment.updateBuyButton() {
    // Returns quietly when there is no context, the fragment is detached or no product is
    // selected.
    val context = context ?: return
    if (!isAdded) return
    val currentItem = selectedProduct ?: return
    val paywallBinding = binding as PaywallBinding12
    when (currentItem.type) {
        // NONE leaves the button text as it was.
        ProductDetailsCustom.Type.NONE -> {}
        ProductDetailsCustom.Type.LIFETIMES -> paywallBinding.btBuyNow.text =
            context.getString(StringResources.continue_with_pro)

        ProductDetailsCustom.Type.WEEK, ProductDetailsCustom.Type.MONTH, ProductDetailsCustom.Type.YEAR -> paywallBinding.btBuyNow.text =
            if (currentItem.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) String.format(
                context.getString(StringResources.try_for),
                Currency.getInstance(currentItem.priceCurrencyCode).symbol
            )
            else context.getString(StringResources.continue_with_pro)
    }
}

/**
 * Uses the same guards as updateBuyButton, then shows the styled price text of the selected
 * product as the subtitle.
 */
fun Paywall9Fragment.updateSubtitle() {
    val context = context ?: return
    if (!isAdded) return
    val currentItem = selectedProduct ?: return
    val paywallBinding = binding as PaywallBinding12
    paywallBinding.tvPriceMessage.text = PriceFormatter.getStyledPriceText(currentItem, context)
}
