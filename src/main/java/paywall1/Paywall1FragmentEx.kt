/*
 * Extension functions on Paywall1Fragment that fill, highlight and label the two product cards of
 * a paywall. loadPrice starts in the IO scope and reads the first two entries of originProducts.
 * On the main thread it fills each card's period, trial, price and billed views, hides the loading
 * group and preselects one card via selectProductAt. It then evens out the card heights after
 * layout and scrolls to the buy button. highlightItem and applyItemColors recolor both cards
 * together, and updateButtonText sets the buy message from selectedProduct.
 */
package paywall1

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import app.paywall2.runWithActivity
import app.res.DrawableResources
import app.res.StringResources
import app.ui.applyPeriodText
import app.ui.getBilledPeriodText
import app.ui.getPeriodLabel
import app.ui.hideGone
import app.ui.lifecycleScopeIO
import app.ui.setInvisible
import app.ui.shineAnimation
import app.ui.showToastText
import app.ui.showWithCallback
import app.ui.withContextMain
import com.obrinex.musicplayer.audioplayer.music.model.Quadruple
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom
import com.obrinex.musicplayer.audioplayer.music.views.GradientTextView
import java.util.Currency

/**
 * Index 0 of originProducts feeds the first card and index 1 the second. Every view change is
 * wrapped in withContextMain.
 */
fun Paywall1Fragment.loadPrice() = lifecycleScopeIO {
    val originWeek = originProducts[0]
    val originMonth = originProducts[1]
    // If either product is missing, no card is filled. A toast is shown through the host activity
    // and the try-again layout appears, while the loading group is not hidden.
    if (originWeek == null || originMonth == null) {
        withContextMain {
            runWithActivity {
                it.showErrorMessage()
            }
            binding.layoutTryAgain.showWithCallback()
        }
    } else {
        withContextMain {
            val context = context
            // Only the card texts depend on a context and attachment. The loading, selection,
            // height and scroll steps below run even when this check fails.
            if (context != null && isAttached()) {
                // Each entry pairs one card's four views with its product, so both cards go
                // through the same loop.
                listOf(
                    Quadruple(
                        binding.tvTimeFreq0,
                        binding.tvMessageFreeTrial0,
                        binding.tvPrice0,
                        binding.tvBilled0
                    ) to originWeek,
                    Quadruple(
                        binding.tvTimeFreq1,
                        binding.tvMessageFreeTrial1,
                        binding.tvPrice1,
                        binding.tvBilled1
                    ) to originMonth
                ).forEach { (viewPair, product) ->
                    val (time, trial, price, billed) = viewPair
                    time.text = product.getPeriodLabel(context)
                    billed.text = product.getBilledPeriodText(context)
                    product.applyPeriodText(context, price)
                    trial.updateFreeTrialLabel(context, product)
                }
            }
            binding.btBuyNow.shineAnimation()
            binding.grLoading.hideGone()
            // Only the exact id "product1Id" preselects the second card at index 1. Any other
            // value marks the first card as popular and selects index 0.
            if (purchaseConfig.selectedProductId == "product1Id") {
                binding.tvPopular1.showWithCallback()
                selectProductAt(1, originMonth)
            } else {
                binding.tvPopular0.showWithCallback()
                selectProductAt(0, originWeek)
            }
            // Posted so that both cards have been measured before their heights are compared.
            binding.layoutItem0.postEqualizeHeights(binding.layoutItem1)
            scrollToShowBuyButton(binding.nestedScroll, binding.tvBuyMessage)
        }
    }
}

private fun AppCompatActivity.showErrorMessage() {
    showToastText(getString(StringResources.error_message))
}

fun View.postEqualizeHeights(view: View) {
    // Deferred with post so the heights are read on a later main-thread turn rather than during
    // the current call.
    post { equalizeHeights(view) }
}

/**
 * Raises the shorter of the two views to the taller one's height, e.g. 180 and 220 leave both at
 * 220. A view already at the maximum keeps its layout params unchanged, and equal heights change
 * nothing.
 */
fun View.equalizeHeights(view: View) {
    val h1 = height
    val h2 = view.height
    val targetHeight = maxOf(h1, h2)

    if (h1 != targetHeight) {
        layoutParams = layoutParams.apply { height = targetHeight }
    }
    if (h2 != targetHeight) {
        view.layoutParams = view.layoutParams.apply { height = targetHeight }
    }
}

/**
 * Any value other than 0 highlights the second card. The two cards always get opposite backgrounds
 * and color sets.
 */
fun Paywall1Fragment.highlightItem(select: Int) {
    val highlight = if (select == 0) binding.layoutItem0 else binding.layoutItem1
    val deselect = if (select == 0) binding.layoutItem1 else binding.layoutItem0
    highlight.setBackgroundResource(DrawableResources.ripple_bg_item_paywall1)
    deselect.setBackgroundResource(DrawableResources.ripple_bg_item_paywall1_default)

    val startColor = Color.parseColor("#F2FF3A")
    val endColor = Color.parseColor("#FFBB0A")
    val default = Color.parseColor("#999BB8")

    applyItemColors(
        startColor, endColor, Color.WHITE, default,
        binding.tvPrice0, binding.tvTimeFreq0, binding.tvMessageFreeTrial0, binding.tvBilled0,
        select == 0
    )
    applyItemColors(
        startColor, endColor, Color.WHITE, default,
        binding.tvPrice1, binding.tvTimeFreq1, binding.tvMessageFreeTrial1, binding.tvBilled1,
        select == 1
    )
}



/**
 * When active, view1 gets a start-to-end gradient; when inactive, both gradient ends are the
 * default color. The text colors of all four views switch between active and default together.
 */
fun applyItemColors(
    start: Int, end: Int,
    active: Int, default: Int,
    view1: GradientTextView,
    view2: AppCompatTextView,
    view3: AppCompatTextView,
    view4: AppCompatTextView,
    isActive: Boolean
) {
    if (isActive) {
        view1.setGradientColors(start, end)
        view2.setTextColor(active)
        view3.setTextColor(active)
        view1.setTextColor(active)
        view4.setTextColor(active)
    } else {
        view1.setGradientColors(default, default)
        view2.setTextColor(default)
        view3.setTextColor(default)
        view1.setTextColor(default)
        view4.setTextColor(default)
    }
}


fun Paywall1Fragment.selectFirstItem() {
    highlightItem(0)
    updateButtonText()
}

fun Paywall1Fragment.selectSecondItem() {
    highlightItem(1)
    updateButtonText()
}

/**
 * Does nothing when the fragment is detached, when no product is selected, or for type NONE.
 */
fun Paywall1Fragment.updateButtonText() {
    val context = context
    if (context != null && isAttached()) {
        val selectedProduct = selectedProduct
        selectedProduct?.let { product ->
            when (product.type) {
                ProductDetailsCustom.Type.NONE -> {
                    // do nothing
                }

                ProductDetailsCustom.Type.WEEK, ProductDetailsCustom.Type.MONTH, ProductDetailsCustom.Type.YEAR -> {
                    binding.tvBuyMessage.text =
                        if (product.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
                            String.format(
                                context.getString(StringResources.try_for),
                                Currency.getInstance(product.priceCurrencyCode).symbol
                            )
                        } else {
                            context.getString(StringResources.continue_with_pro)
                        }
                    binding.superText.text = context.getString(StringResources.cancel_anytime)
                }
                // Lifetime products show the benefits line instead of cancel_anytime and never
                // mention a trial.
                ProductDetailsCustom.Type.LIFETIMES -> {
                    binding.tvBuyMessage.text = context.getString(StringResources.continue_with_pro)
                    binding.superText.text = context.getString(StringResources.enjoy_benefits)
                }
            }

        }
    }
}

/**
 * Without a free trial the label is hidden with setInvisible. Otherwise it is shown with
 * dayFreeTrial passed as text into the x_days_free_trial_then string.
 */
fun AppCompatTextView.updateFreeTrialLabel(context: Context, product: ProductDetailsCustom) {
    if (product.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.NONE) {
        this.setInvisible()
    } else {
        this.showWithCallback()
        text = context.getString(
            StringResources.x_days_free_trial_then,
            product.dayFreeTrial.toString()
        )
    }
}
