/*
 * Fills the paywall with the first offered product once prices are loaded, working off the main
 * thread and switching to it for view changes. loadPrice reads entry 0 of originProducts: when it
 * is null, it marks the fragment ready, shows an error toast and fades in the retry layout;
 * otherwise it writes the discount and price, selects that product and sets the button texts.
 * setButtonTexts reads selectedProduct and is called right after selectProductAt(0, item).
 */
package app.paywall.price

import android.annotation.SuppressLint
import app.paywall2.runWithActivity
import app.res.StringResources
import app.ui.fadeIn
import app.ui.getStyledPriceText
import app.ui.hideGone
import app.ui.lifecycleScopeIO
import app.ui.shineAnimation
import app.ui.showToastText
import app.ui.withContextMain
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom
import java.util.Currency
import kotlinx.coroutines.Job

@SuppressLint("SetTextI18n")
fun PaywallFragment.loadPrice(): Job = lifecycleScopeIO {
    val item = originProducts[0]
    if (item == null) {
        // Failed to load prices
        isReady = true

        withContextMain {
            runWithActivity {
                val message = getString(StringResources.error_message)
                showToastText(it, message)
            }

            binding.layoutTryAgain.fadeIn()
        }
    } else {
        // Loaded successfully
        withContextMain {
            // The shown discount is clamped to 10 to 99, so a value of 5 shows "10%" and 150 shows
            // "99%".
            val discount = item.discountPercent.coerceIn(10, 99)
            binding.tvSaleOff.text = "$discount%"

            context?.let { context ->
                if (isAttached()) {
                    //set price
                    binding.tvPriceMessage.text = item.getStyledPriceText(context)
                }
            }

            //set button
            binding.btBuyNow.shineAnimation()
            binding.frLoading.hideGone()

            selectProductAt(0, item)
            setButtonTexts()
            scrollToShowBuyButton(binding.nestedScroll, binding.tvBuyMessage)
        }
    }
}

/**
 * Does nothing when there is no context, the fragment is not attached or no product is selected;
 * for type NONE the texts stay unchanged.
 */
fun PaywallFragment.setButtonTexts() {
    context?.let { context ->
        if (isAttached()) {
            selectedProduct?.let { offer ->
                when (offer.type) {
                    ProductDetailsCustom.Type.NONE -> Unit

                    ProductDetailsCustom.Type.LIFETIMES -> {
                        binding.tvBuyMessage.text = context.getString(StringResources.continue_with_pro)
                        binding.tvSuper.text = context.getString(StringResources.enjoy_benefits)
                    }

                    ProductDetailsCustom.Type.WEEK,
                    ProductDetailsCustom.Type.MONTH,
                    ProductDetailsCustom.Type.YEAR -> {

                        // The symbol comes from the product's currency code in the default locale,
                        // for example "USD" gives "$" in a US locale, and fills the try_for format
                        // string.
                        val textBuyMessage =
                            if (offer.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
                                val tryFor = context.getString(StringResources.try_for)
                                val currencySymbol = Currency.getInstance(offer.priceCurrencyCode).symbol
                                tryFor.format(currencySymbol)
                            } else {
                                context.getString(StringResources.continue_with_pro)
                            }

                        binding.tvBuyMessage.text = textBuyMessage
                        // Every subscription type gets the cancel_anytime line, while a lifetime
                        // product gets enjoy_benefits instead.
                        binding.tvSuper.text = context.getString(StringResources.cancel_anytime)
                    }
                }
            }
        }
    }
}
