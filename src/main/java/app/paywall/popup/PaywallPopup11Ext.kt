package app.paywall.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.Log
import app.paywall.getEffectivePriceMicros
import app.res.StringResources
import app.ui.PriceFormatter
import app.ui.hideGone
import app.ui.lifecycleScopeIO
import app.ui.showView
import app.ui.shineAnimation
import app.ui.withContextMain
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom
import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper
import kotlin.math.roundToInt

/**
 * Re-renders the price message for the current selectedProduct; loadPrice calls it after
 * selectProduct so the text matches the chosen plan.
 */
@SuppressLint("SetTextI18n")
internal fun PaywallPopup11Fragment.refreshTitle() {
    bindTitle()
}


/**
 * Shows the discount badge only when both base prices are positive, and otherwise hides it. The
 * percent compares the origin base price with the sale product's effective price, while the log
 * line prints the sale base price.
 */
private fun PaywallPopup11Fragment.calculateAndDisplayDiscount(
    originProduct: ProductDetailsCustom,
    saleProduct: ProductDetailsCustom
){
    LogHelper.instance.printJson("calculateAndDisplayDiscount - two products")
    if (originProduct.priceAmountMicros > 0 && saleProduct.priceAmountMicros > 0) {
        val discountPercent = calculateDiscountPercent(originProduct.priceAmountMicros, saleProduct.getEffectivePriceMicros())
        LogHelper.instance.printJson("Discount calculated: $discountPercent% from ${originProduct.priceAmountMicros} to ${saleProduct.priceAmountMicros}")
        displayDiscountBadge(discountPercent)
    } else {
        binding.tvSale.hideGone()
    }
}


/**
 * For example, an origin of 120,000,000 micros and a sale of 90,000,000 micros gives 30,000,000 /
 * 120,000,000 * 100 = 25. A sale dearer than the origin gives a negative value, which
 * displayDiscountBadge hides. An origin of zero yields NaN, and roundToInt throws on NaN, so the
 * catch returns 0.
 */
private fun calculateDiscountPercent(originMicros: Long, saleMicros: Long): Int {
    return try {
        val discount = ((originMicros - saleMicros).toFloat() / originMicros * 100)
        discount.roundToInt()
    } catch (e: Exception) {
        0
    }
}

private fun PaywallPopup11Fragment.displayOriginalAndSalePrice(
    originProduct: ProductDetailsCustom,
    saleProduct: ProductDetailsCustom
){
    // Exits without touching the views if the fragment has no context or is not attached.
    val context = context ?: return
    if (!isAttached) return

    LogHelper.instance.printJson("displayOriginalAndSalePrice - two products")

    // Display original price with strikethrough
    val originPriceText = getPeriodPriceText(context, originProduct, originProduct.formattedPrice)
    // The strikethrough span covers the whole period text, from 0 to its length, so the entire old
    // price appears crossed out.
    val spannableString = SpannableString(originPriceText)
    spannableString.setSpan(
        StrikethroughSpan(),
        0,
        originPriceText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    binding.priceOld.text = spannableString
    binding.priceOld.showView()

    // Display sale price
    val salePriceText = getPeriodPriceText(context, saleProduct,
        if (saleProduct.typeOffer == ProductDetailsCustom.TypeOffer.YES) saleProduct.formattedPriceOffer else saleProduct.formattedPrice)
    binding.priceNew.text = salePriceText
    binding.priceNew.showView()

    LogHelper.instance.printJson("Displaying original: $originPriceText, sale: $salePriceText")
}

/**
 * Wraps the price in a per-period string resource for week, month, year and lifetime products. Any
 * other type returns the bare price.
 */
private fun getPeriodPriceText(
    context: Context,
    productDetailsCustom: ProductDetailsCustom,
    price: String
): String{
    return when (productDetailsCustom.type) {
        ProductDetailsCustom.Type.WEEK -> context.getString(StringResources.x_week, price)
        ProductDetailsCustom.Type.MONTH -> context.getString(StringResources.x_month, price)
        ProductDetailsCustom.Type.YEAR -> context.getString(StringResources.x_year, price)
        ProductDetailsCustom.Type.LIFETIMES -> context.getString(StringResources.price_lifetime, price)
        else -> price
    }
}

/**
 * Runs in an IO coroutine and switches to the main thread for all view work. It reads the first
 * entry of each product list, so both lists must be non-empty.
 */
internal fun PaywallPopup11Fragment.loadPrice() = lifecycleScopeIO{

    val originProduct = originProducts.get(0)
    val saleProduct = saleProducts.get(0)
    Log.d("session2","origin: $originProduct")
    Log.d("session2","sale: $saleProduct")

    withContextMain {
        LogHelper.instance.printJson(
            "productOrigin: ${originProduct?.productDetails?.productId}, " +
                    "price: ${originProduct?.formattedPrice}, " +
                    "priceMicros: ${originProduct?.priceAmountMicros}"
        )

        LogHelper.instance.printJson(
            "productSale: ${saleProduct?.productDetails?.productId}, " +
                    "price: ${saleProduct?.formattedPrice}, " +
                    "priceMicros: ${saleProduct?.priceAmountMicros}"
        )


        // If even origin price is missing, show error
        if (originProduct == null) {
            binding.grLoading.hideGone()
            binding.layoutPrice.hideGone()
            binding.layoutTryAgain.showView()
            return@withContextMain
        }
        // Old and new prices and the discount badge are shown only when a sale product exists.
        // With only an origin product, those views keep their current state.
        saleProduct?.run {
            displayOriginalAndSalePrice(originProduct, saleProduct)
            calculateAndDisplayDiscount(originProduct, saleProduct)
        }
        // This must run before refreshTitle and updateBuyButtonLabel, because both read
        // selectedProduct. The sale product wins when present.
        selectProduct(saleProduct ?: originProduct)


        refreshTitle()
        updateBuyButtonLabel()

        // Posting to the price layout's queue defers the loading-to-price swap until after the
        // view updates above have been queued.
        binding.layoutPrice.post{
            hideLoadingShowPrice()
        }

    }
}
private fun PaywallPopup11Fragment.updateBuyButtonLabel() {
    val ctx = context ?: return
    if (!isAttached) return
    // Lifetime products get the lifetime label on the buy button. Every other type gets the
    // claim-deal label.
    val title = if(selectedProduct?.type == ProductDetailsCustom.Type.LIFETIMES)ctx.getString(StringResources.lifetime) else ctx.getString(StringResources.claim_deal)
    binding.btBuyNow.apply {
        text = title
        showView()
    }
}


private fun PaywallPopup11Fragment.displayDiscountBadge(discountPercent: Int) {
    if (discountPercent > 0) {
        // The percent is formatted as, for example, "25%" and inserted into the s_off string.
        binding.tvSale.text = context?.getString(StringResources.s_off, "$discountPercent%")
        binding.tvSale.showView()
    } else {
        binding.tvSale.hideGone()
    }
}
private fun PaywallPopup11Fragment.bindTitle(){
    val ctx = context ?: return
    if (!isAttached) return
    val custom = selectedProduct ?: return
    binding.priceMessageText.text = PriceFormatter.getStyledPriceText(custom,ctx)
}
/**
 * Hides the loading group and the retry layout, then reveals the price layout. loadPrice's error
 * branch does the reverse.
 */
private fun PaywallPopup11Fragment.hideLoadingShowPrice() {
    binding.grLoading.hideGone()
    binding.layoutPrice.showView()
    binding.layoutTryAgain.hideGone()
    // Start shine animation on buy button
    binding.btBuyNow.shineAnimation()
}
