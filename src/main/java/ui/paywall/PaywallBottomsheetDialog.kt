/*
 * Bottom-sheet paywall that compares an original and a discounted price and forwards buy taps to a
 * caller-supplied callback. setupViews records popup flags, wires the close, buy and try-again
 * clicks, picks the description mode and then calls loadPrice. loadPrice runs in the activity's
 * lifecycle scope. It chooses currentProduct, computes the discount, fills the title, button and
 * price labels, and only then replaces the loading state with the price layout. currentProduct is
 * shared state: loadPrice sets it, and the title, button text and buy click read it.
 */
package ui.paywall

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import androidx.appcompat.app.AppCompatActivity
import analytics.Analytics
import app.common.KeyValueStore
import app.databinding.PaywallDialogBinding
import androidx.lifecycle.lifecycleScope
import app.paywall2.PaywallBase
import app.paywall2.hasFreeTrialForBasePlan
import app.res.StringResources
import app.res.StyleResources
import app.ui.PaywallSelectionStore
import app.ui.PriceFormatter
import app.ui.hideGone
import app.ui.setDebouncedClickListener
import app.ui.setInvisible
import app.ui.shineAnimation
import app.ui.showView
import app.ui.withContextMain
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom
import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PaywallBottomsheetDialog(private val activity: AppCompatActivity) :
    PaywallBase<PaywallDialogBinding>(activity, PaywallDialogBinding::inflate) {
    private var currentProduct: ProductDetailsCustom? = null
    var primaryProduct: ProductDetailsCustom? = null

    var secondaryProduct: ProductDetailsCustom? = null

    var onDismiss: () -> Unit = {}

    var onPurchaseClick: ((ProductDetailsCustom) -> Unit)? = null


    /**
     * On the first setupViews call loadPrice has not yet set currentProduct, so the trial-or-plain
     * branch is taken.
     */
    private fun selectCtaMode() {
        when {
            currentProduct?.type == ProductDetailsCustom.Type.LIFETIMES -> {
                showLifetimeDescription()
            }

            else -> {
                val productDetails = primaryProduct?.productDetails
                val hasFreeTrial = productDetails?.let {
                    // Uses the base plan id of the first subscription offer, or an empty id when
                    // there is none.
                    it.hasFreeTrialForBasePlan(primaryProduct?.productDetails?.subscriptionOfferDetails?.firstOrNull()?.basePlanId ?: "")
                } ?: false

                if (hasFreeTrial) {
                    showTrialDescription()
                } else {
                    showDescription()
                }
            }
        }
    }

    fun loadPrice() {
        activity.lifecycleScope.launch {
            withContextMain {

                // Starts with try-again shown and both price and loading invisible; if
                // primaryProduct is null the coroutine returns here and leaves try-again as the
                // only way out.
                binding.layoutTryAgain.showView()
                setInvisible(binding.layoutPrice)
                setInvisible(binding.grLoading)
            }
            if (primaryProduct == null) return@launch
            LogHelper.instance.printJson("productOrigin: ${primaryProduct?.productDetails?.productId}")
            LogHelper.instance.printJson("productSale: ${secondaryProduct?.productDetails?.productId}")

            val productSelection = PaywallSelectionStore.getPaywallSelection(activity)
            val isTi = !productSelection?.offerId.isNullOrBlank()
            // Both branches resolve to secondaryProduct whenever it is non-null, so primaryProduct
            // is chosen only when secondaryProduct is null.
            currentProduct = if (isTi && secondaryProduct != null) {
                secondaryProduct
            } else {
                secondaryProduct ?: primaryProduct
            }
            // Giá tiền gốc
            var priceMicros = primaryProduct?.priceAmountMicros ?: 0L
            val priceOfferMicros = offerAmount() ?: 0L

            // Example: base 100,000,000 micros and offer 70,000,000 micros give a 30 percent
            // discount.
            val discountPercent = calculateDiscountPercent(priceMicros, priceOfferMicros)
            showProductTitle()
            updateBuyButtonText()
            updatePriceLabels(primaryProduct!!, secondaryProduct!!)
            showDiscountPercent(discountPercent)
            delay(50)
            binding.btBuyNow.shineAnimation()

            hideGone(binding.grLoading)
            binding.layoutPrice.showView()
            hideGone(binding.layoutTryAgain)
        }
    }

    /**
     * Returns the price the discount is measured against. A secondary product that is not equal to
     * the primary wins, with its offer micros if they are positive and its base micros otherwise.
     * A primary product flagged with an offer returns its offer micros even when they are zero.
     * Otherwise the primary's positive offer micros or its base micros are used, and the result is
     * null only when no product is set.
     */
    private fun offerAmount(): Long? {
        val salePlan = secondaryProduct
        val origin = primaryProduct
        if (salePlan != null && salePlan != origin) {
            return salePlan.priceAmountMicrosOffer.takeIf { it > 0 } ?: salePlan.priceAmountMicros
        }
        if (origin?.typeOffer == ProductDetailsCustom.TypeOffer.YES) {
            return origin.priceAmountMicrosOffer
        }
        return origin?.priceAmountMicrosOffer?.takeIf { it > 0 } ?: origin?.priceAmountMicros
    }

    override fun setupViews() {
        // Records that this popup has been shown and may not be shown again under these keys.
        KeyValueStore.getInstance().putBoolean("can_shown_popup12", false)
        binding.animationView.apply {
            // Zero repeats plays the animation once.
            repeatCount = 0
            playAnimation()
        }
        KeyValueStore.getInstance().putBoolean("has_shown_popup12", true)
        binding.ivClose.setDebouncedClickListener {
            Analytics.eventTracker.logEvent("Paywall_bottomSheet_Back_Clicked")
            // The callback runs before the dialog closes; try-again closes without calling it.
            onDismiss()
            dismiss()
        }
        binding.btBuyNow.setDebouncedClickListener {
            Analytics.eventTracker.logEvent("Paywall_bottomSheet_CTA_Clicked")
            // A tap before loadPrice sets currentProduct does nothing.
            currentProduct?.let {
                onPurchaseClick?.invoke(it)
            }
        }
        binding.layoutTryAgain.setDebouncedClickListener {
            Analytics.eventTracker.logEvent("Paywall_bottomSheet_TryAgain_Clicked")
            dismiss()

        }
        selectCtaMode()
        showPrivacyPolicy()
        loadPrice()

    }

    private fun updateBuyButtonText() {
        currentProduct?.let {
            binding.btBuyNow.apply {
                text = when (it.type) {
                    ProductDetailsCustom.Type.LIFETIMES -> {
                        // Lifetime product
                        context.getString(StringResources.lifetime)
                    }

                    else -> {
                        context.getString(StringResources.claim_deal)

                    }
                }
                this.showView()
            }
        }
    }

    /**
     * Together with the touch-outside override, back and outside taps cannot close the sheet, so
     * only the close icon and try-again can close it.
     */
    override fun shouldCancel(): Boolean {
        return false
    }

    private fun showDiscountPercent(percent: Int) {
        // A zero or negative percent hides the label, for example when the offer price is higher
        // than the base price.
        if (percent > 0) {
            val discountText = "$percent%"
            binding.tvSale.text = activity.getString(StringResources.s_off, discountText)
            binding.tvSale.showView()
        } else {
            hideGone(binding.tvSale)
        }
    }

    override fun shouldCancelOnTouchOutside(): Boolean {
        return false
    }

    private fun showProductTitle() {
        currentProduct?.let {
            binding.tvPeriod.text = PriceFormatter.getStyledPriceText(
                it,
                activity
            )
        }

    }

    override fun isFullScreen(): Boolean = true
    override fun getWindowAnimations(): Int {
        return StyleResources.BottomSlideAnimation
    }

    /**
     * A zero base price with a zero offer gives 0/0 = NaN, so roundToInt throws and the catch
     * returns 0. A zero base price with a positive offer gives negative infinity, which rounds to
     * Int.MIN_VALUE and is therefore hidden by showDiscountPercent.
     */
    private fun calculateDiscountPercent(priceMicros: Long, priceOfferMicros: Long): Int {
        return try {
            val difference = (priceMicros - priceOfferMicros).toFloat()
            val discount = difference / priceMicros * 100
            discount.roundToInt()
        } catch (e: Exception) {
            0
        }
    }

    private fun updatePriceLabels(
        originalProduct: ProductDetailsCustom,
        discountedProduct: ProductDetailsCustom
    ) {
        // The original price is always the product's regular formatted price, wrapped in its
        // period template and struck through.
        val originalText = formatPrice(activity, originalProduct, originalProduct.formattedPrice)

        val spannable = SpannableString(originalText)
        spannable.setSpan(StrikethroughSpan(), 0, originalText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.priceOld.text = spannable
        binding.priceOld.showView()
        // The offer price text is used only when the product is flagged with an offer; otherwise
        // its regular price is shown.
        val discountedText = formatPrice(activity, discountedProduct,
            if (discountedProduct.typeOffer == ProductDetailsCustom.TypeOffer.YES) discountedProduct.formattedPriceOffer else discountedProduct.formattedPrice)
        binding.priceNew.text = discountedText
        binding.priceNew.showView()
    }

    /**
     * Week, month, year and lifetime products get their matching template; any other type returns
     * the price unchanged.
     */
    private fun formatPrice(context: Context, product: ProductDetailsCustom, price: String): String =
        when (product.type) {
            ProductDetailsCustom.Type.WEEK -> context.getString(StringResources.x_week, price)
            ProductDetailsCustom.Type.MONTH -> context.getString(StringResources.x_month, price)
            ProductDetailsCustom.Type.YEAR -> context.getString(StringResources.x_year, price)
            ProductDetailsCustom.Type.LIFETIMES -> context.getString(StringResources.price_lifetime, price)
            else -> price
        }
}
