/*
 * Fills a two-card subscription paywall with store prices and keeps its selection, badge,
 * free-trial switch and buy button in step. loadPrice reads the first two entries of
 * originProducts inside lifecycleScopeIO. It hands them to showPrices, or to showPriceError when
 * both are null, in the main context. showPrices binds each card through bindPriceViews, labels
 * the top-card badge, wires card clicks and the switch, then selects a card. selectPrice and
 * updateButtonTexts run again on every later card click. The shared ignoreToggle flag must be
 * raised around each programmatic change to trialSwitch so its listener skips re-selecting a
 * product.
 */
package ui.paywall14

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.common.KeyValueStore
import app.paywall.offer.PaywallFragment as Paywall14Fragment
import app.paywall2.runWithActivity
import app.paywall2.startTimeoutInactiveViews
import app.res.ColorIds
import app.res.DrawableResources
import app.res.StringResources
import app.ui.PriceFormatter
import app.ui.ProductDetailsMapper
import app.ui.hideGone
import androidx.core.view.isVisible
import app.ui.lifecycleScopeIO
import app.ui.shineAnimation
import app.util.show
import app.ui.showToastText
import app.ui.withContextMain
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Writes one card's three text views. With showFreeTrialUi true and a product that has a free
 * trial, the top line shows the trial length and the billed line shows the price after the trial,
 * while the price view is hidden. Otherwise PriceFormatter fills the period label and price, and
 * the billed line is hidden. showPrices and selectPrice always pass true, so a card drops the
 * trial layout only when the switch listener passes false.
 */
private fun Paywall14Fragment.bindPriceViews(
    context: Context,
    product: ProductDetailsCustom,
    tvTimeFreq: AppCompatTextView,
    tvPrice: AppCompatTextView,
    tvBilledPerWeek: AppCompatTextView,
    showFreeTrialUi: Boolean
) {
    if (showFreeTrialUi && product.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
        // Top: number of free trial days
        val trialDays = product.dayFreeTrial.toString()
        tvTimeFreq.text = getString(StringResources.x_day_free_trial, trialDays)
        // Bottom: price charged per period after the trial
        val thenPriceResId = when (product.type) {
            ProductDetailsCustom.Type.WEEK -> StringResources.then_price_per_week
            ProductDetailsCustom.Type.MONTH -> StringResources.then_price_per_month
            ProductDetailsCustom.Type.YEAR -> StringResources.then_price_per_year
            else -> StringResources.then_price_per_week
        }
        tvBilledPerWeek.text = getString(thenPriceResId, product.formattedPrice)
        tvBilledPerWeek.show()
        tvPrice.hideGone()
    } else {
        tvTimeFreq.text = PriceFormatter.getPeriodLabel(product, context)
        PriceFormatter.applyPeriodText(product, context, tvPrice)
        tvBilledPerWeek.hideGone()
        tvPrice.show()
    }
}

/**
 * Returns the percent by which currentProduct undercuts mostPopularProduct once the latter is
 * scaled to currentProduct's period. Example: a weekly 1,000,000 micros against a yearly
 * 26,000,000 micros gives 1,000,000 × 52 = 52,000,000, and (1 − 26/52) × 100 = 50. A non-positive
 * scaled price yields 0. Results are truncated and clamped to 0..100, so a dearer current product
 * shows 0.
 */
private fun calculateSavePercent(
    currentProduct: ProductDetailsCustom,
    mostPopularProduct: ProductDetailsCustom
): Int {
    val multiplier = getPeriodMultiplier(currentProduct.type, mostPopularProduct.type)
    val mostPopularEffective = mostPopularProduct.getEffectivePriceMicros() * multiplier
    if (mostPopularEffective <= 0) return 0
    val save = (1 - currentProduct.getEffectivePriceMicros().toDouble() / mostPopularEffective) * 100
    return save.toInt().coerceIn(0, 100)
}

/**
 * Orders billing periods from shortest to longest for the badge comparison. LIFETIMES and any
 * other type rank 0, but updatePopularBadge checks LIFETIMES before it compares ranks.
 */
private fun typeRank(type: ProductDetailsCustom.Type): Int = when (type) {
    ProductDetailsCustom.Type.WEEK -> 1
    ProductDetailsCustom.Type.MONTH -> 2
    ProductDetailsCustom.Type.YEAR -> 3
    else -> 0
}

/**
 * Uses the offer price only when it is positive, so a zero offer counts as no offer.
 */
internal fun ProductDetailsCustom.getEffectivePriceMicros(): Long =
    if (this.priceAmountMicrosOffer > 0) this.priceAmountMicrosOffer else this.priceAmountMicros

/**
 * Factor that converts mostPopularType's price into currentType's period. Only three
 * longer-over-shorter pairs are scaled; equal types and every other pair use 1. updatePopularBadge
 * calls the saving path only when the top rank is at least the bottom rank, so pairs like WEEK
 * over YEAR are not reached from there.
 */
private fun getPeriodMultiplier(currentType: ProductDetailsCustom.Type, mostPopularType: ProductDetailsCustom.Type): Int {
    return when {
        currentType == ProductDetailsCustom.Type.YEAR && mostPopularType == ProductDetailsCustom.Type.WEEK -> 52
        currentType == ProductDetailsCustom.Type.MONTH && mostPopularType == ProductDetailsCustom.Type.WEEK -> 4
        currentType == ProductDetailsCustom.Type.YEAR && mostPopularType == ProductDetailsCustom.Type.MONTH -> 12
        else -> 1
    }
}

/**
 * One missing product still leads to showPrices with a single card; only both null counts as an
 * error. Views are touched only inside withContextMain.
 */
internal fun Paywall14Fragment.loadPrice(): Job = lifecycleScopeIO {
    val product0 = originProducts[0]
    val product1 = originProducts[1]
    if (product0 == null && product1 == null) {
        withContextMain { showPriceError() }
    } else {
        withContextMain { showPrices(product0, product1) }
    }
}

private fun showErrorToast(activity: AppCompatActivity) {
    val text = activity.getString(StringResources.error_message)
    activity.showToastText(text)
}

/**
 * Error state: a toast via runWithActivity, the retry layout shown, and the loading group, switch
 * row, hint and buy button hidden.
 */
private fun Paywall14Fragment.showPriceError() {
    runWithActivity { showErrorToast(it) }
    binding.layoutTryAgain.show()
    binding.grLoading.hideGone()
    binding.layoutToggle.hideGone()
    binding.tvPriceMessage.hideGone()
    binding.btBuyNow.hideGone()
}

/**
 * Both guards come first because the fragment may have lost its context or become inactive while
 * prices loaded. An early return leaves the loading group visible.
 */
private suspend fun Paywall14Fragment.showPrices(product0: ProductDetailsCustom?, product1: ProductDetailsCustom?) {
    val context = context ?: return
    if (!isActive()) return

    binding.tvPriceMessage.show()
    binding.btBuyNow.show()

    if (product0 != null && product1 != null) {
        bindPriceViews(context, product0, binding.tvTimeFreq0, binding.tvPrice0, binding.tvBilled0, true)
        bindPriceViews(context, product1, binding.tvTimeFreq1, binding.tvPrice1, binding.tvBilled1, true)

        // Show the trial toggle when a card has a free trial, unless both cards have an offer
        val hasTrialTop = product0.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES
        val hasTrialBottom = product1.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES
        val hasTrialOnAnyCard = hasTrialTop || hasTrialBottom
        val bothHaveOffer = product0.typeOffer == ProductDetailsCustom.TypeOffer.YES &&
                product1.typeOffer == ProductDetailsCustom.TypeOffer.YES
        val showTrialSwitch = hasTrialOnAnyCard && !bothHaveOffer

        // Always show both cards
        binding.layoutItem0.show()
        binding.layoutItem1.show()

        // Card click listeners are wired only in this two-card branch.
        updatePopularBadge(product0, product1)
        setupItemClickListeners(product0, product1)

        if (showTrialSwitch) {
            binding.layoutToggle.show()
            // Bind the switch to the card that has the trial (top or bottom)
            val trialIndex = indexOfTrialProduct(product0, product1)
            // indexOfTrialProduct prefers the top card, so when both cards have a trial only the
            // top card's views are tied to the switch.
            val trialProduct = if (trialIndex == 0) product0 else product1
            val trialTimeFreq = if (trialIndex == 0) binding.tvTimeFreq0 else binding.tvTimeFreq1
            val trialPrice = if (trialIndex == 0) binding.tvPrice0 else binding.tvPrice1
            val trialBilled = if (trialIndex == 0) binding.tvBilled0 else binding.tvBilled1
            setupToggleListener(context, trialProduct, trialTimeFreq, trialPrice, trialBilled)
            // default to try free
            ignoreToggle = true
            // With ignoreToggle raised, the listener returns at once, so this sets the default
            // switch position without rebinding views or replacing the selected product.
            binding.trialSwitch.isChecked = true
            ignoreToggle = false
        } else {
            binding.layoutToggle.hideGone()
        }

        // Select the product by its saved id, defaulting to the top card
        when (purchaseConfig.selectedProductId) {
            "product0Id" -> {
                // selectProductAt always runs before selectPrice. Any saved id other than the two
                // literals, including none, falls to the top card.
                selectProductAt(0, product0)
                selectPrice(0)
            }
            "product1Id" -> {
                selectProductAt(1, product1)
                selectPrice(1)
            }
            else -> {
                selectProductAt(0, product0)
                selectPrice(0)
            }
        }
    } else {
        // Only one product: show it on the top card
        val product = product0 ?: product1 ?: return
        // showPrices is called only from loadPrice, which handles the both-null case, so this
        // return only keeps the type non-null.
        bindPriceViews(context, product, binding.tvTimeFreq0, binding.tvPrice0, binding.tvBilled0, true)
        binding.layoutItem0.show()
        binding.layoutItem1.hideGone()
        // A null bottom product selects the single-card badge wording.
        updatePopularBadge(product, null)

        if (product.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
            binding.layoutToggle.show()
            setupToggleListener(context, product, binding.tvTimeFreq0, binding.tvPrice0, binding.tvBilled0)
            ignoreToggle = true
            binding.trialSwitch.isChecked = true
            ignoreToggle = false
        } else {
            binding.layoutToggle.hideGone()
        }

        // Here selectPrice only highlights the top card and returns early, because one
        // originProducts entry is null.
        selectProductAt(0, product)
        selectPrice(0)
    }

    // Button texts depend on the product just selected. The loading group is hidden only after a
    // 100 ms suspension, and then the buy button gets its shine animation.
    updateButtonTexts()
    delay(100L)
    binding.grLoading.hideGone()
    binding.btBuyNow.shineAnimation()

    // The inactivity timeout over the root view starts only when this stored flag is true; it
    // defaults to false.
    if (KeyValueStore.getInstance().getBoolean("can_shown_popup12", false)) {
        startTimeoutInactiveViews(timeoutMillis, binding.root)
    }
}

/**
 * Applies the visual selection for position 0 or 1, rereading originProducts instead of taking
 * products. If either entry is null it marks only the top card and returns, skipping colors, badge
 * tint, switch sync and openProductInStore.
 */
private fun Paywall14Fragment.selectPrice(position: Int) {
    val productTop = originProducts[0]
    val productBottom = originProducts[1]
    if (productTop == null || productBottom == null) {
        binding.layoutItem0.setBackgroundResource(DrawableResources.bg_layout_price_select)
        return
    }
    val selectedBg = DrawableResources.bg_layout_price_select
    val unselectedBg = DrawableResources.bg_layout_price_unselect

    // Highlight currently selected card with background only
    val (selectedLayout, unselectedLayout) = if (position == 0) {
        Pair(binding.layoutItem0, binding.layoutItem1)
    } else {
        Pair(binding.layoutItem1, binding.layoutItem0)
    }
    selectedLayout.setBackgroundResource(selectedBg)
    unselectedLayout.setBackgroundResource(unselectedBg)

    // Price text color: selected card = dark purple, other card = soft purple
    val darkPurple = Color.parseColor("#461d70")
    val softPurple = Color.parseColor("#7a5999")

    if (position == 0) {
        // Top card selected: top prices dark purple, bottom prices soft
        binding.tvPrice0.setTextColor(darkPurple)
        binding.tvTimeFreq0.setTextColor(darkPurple)
        binding.tvBilled0.setTextColor(darkPurple)
        binding.tvPrice1.setTextColor(softPurple)
        binding.tvTimeFreq1.setTextColor(softPurple)
        binding.tvBilled1.setTextColor(softPurple)
    } else {
        // Bottom card selected: bottom prices dark purple, top prices soft
        binding.tvPrice1.setTextColor(darkPurple)
        binding.tvTimeFreq1.setTextColor(darkPurple)
        binding.tvBilled1.setTextColor(darkPurple)
        binding.tvPrice0.setTextColor(softPurple)
        binding.tvTimeFreq0.setTextColor(softPurple)
        binding.tvBilled0.setTextColor(softPurple)
    }

    // Popular badge colors depend on whether the top card is selected
    if (position == 0) {
        // Only the top card has a badge, so its tint follows whether that card is the selected
        // one.
        binding.tvPopular0.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), ColorIds._5e01a6))
        binding.tvPopular0.setTextColor(ContextCompat.getColor(requireContext(), ColorIds.fffbfd))
    } else {
        binding.tvPopular0.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), ColorIds._8e58b8))
        binding.tvPopular0.setTextColor(ContextCompat.getColor(requireContext(), ColorIds.f4f0ee))
    }

    // Sync switch and layoutToggle: switch enabled and clickable only when selected card has trial
    val trialIndex = indexOfTrialProduct(productTop, productBottom)
    // Nothing is synced when neither card has a trial or the switch row is hidden. Otherwise the
    // switch is usable only on the trial card. Selecting that card forces the switch on without
    // firing the listener and rebinds it in trial layout, undoing an earlier switch-off. Selecting
    // the other card leaves the switch and the trial card's text unchanged.
    if (trialIndex != -1 && binding.layoutToggle.isVisible) {
        val shouldEnable = position == trialIndex
        binding.trialSwitch.isEnabled = shouldEnable
        binding.layoutToggle.isClickable = shouldEnable

        if (shouldEnable) {
            ignoreToggle = true
            binding.trialSwitch.isChecked = true
            ignoreToggle = false

            val trialProduct = if (trialIndex == 0) productTop else productBottom
            val tvTimeFreq = if (trialIndex == 0) binding.tvTimeFreq0 else binding.tvTimeFreq1
            val tvPrice = if (trialIndex == 0) binding.tvPrice0 else binding.tvPrice1
            val tvBilled = if (trialIndex == 0) binding.tvBilled0 else binding.tvBilled1
            bindPriceViews(requireContext(), trialProduct, tvTimeFreq, tvPrice, tvBilled, true)
        }
    }

    // Reached at the end of every two-card selection, including the first one made in showPrices.
    openProductInStore()
}

/**
 * Each click repeats the initial selection sequence and then refreshes the button texts, because
 * they depend on the newly selected product.
 */
private fun Paywall14Fragment.setupItemClickListeners(productTop: ProductDetailsCustom, productBottom: ProductDetailsCustom) {
    binding.layoutItem0.setOnClickListener {
        selectProductAt(0, productTop)
        selectPrice(0)
        updateButtonTexts()
    }
    binding.layoutItem1.setOnClickListener {
        selectProductAt(1, productBottom)
        selectPrice(1)
        updateButtonTexts()
    }
}

/**
 * When the switch is on, the card shows the trial layout and trialProduct is selected. When it is
 * off, the card shows regular pricing and noTrialProduct is selected. Tapping the whole row
 * toggles the switch, which fires the same listener.
 */
private fun Paywall14Fragment.setupToggleListener(context: Context, trialProduct: ProductDetailsCustom, tvTimeFreqForTrial: AppCompatTextView, tvPriceForTrial: AppCompatTextView, tvBilledForTrial: AppCompatTextView) {
    // Built once, when the listener is attached. It is what the selected product becomes while the
    // switch is off.
    val noTrialProduct = ProductDetailsMapper.toProductDetailsCustom(trialProduct.productDetails, "")

    binding.trialSwitch.setOnCheckedChangeListener { _, isChecked ->
        if (ignoreToggle) return@setOnCheckedChangeListener
        bindPriceViews(context, trialProduct, tvTimeFreqForTrial, tvPriceForTrial, tvBilledForTrial, showFreeTrialUi = isChecked)
        selectProduct(if (isChecked) trialProduct else noTrialProduct)
        updateButtonTexts()
    }
    binding.layoutToggle.setOnClickListener {
        binding.trialSwitch.toggle()
    }
}

// True when the current product has a free trial and the toggle is on or hidden
internal fun Paywall14Fragment.isTrialSelected(): Boolean {
    // With no selected product the result is false. For example, a trial product with the row
    // visible and the switch off gives false, while the same product with the row hidden gives
    // true.
    val product = selectedProduct ?: return false
    val hasTrial = product.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES
    val trialVisible = binding.layoutToggle.isVisible && binding.trialSwitch.isChecked
    // When no trial section is shown but the current product has a trial, treat it as trial
    return hasTrial && (!binding.layoutToggle.isVisible || trialVisible)
}

/**
 * The top card wins when both have a trial. A result of -1 means neither has one, and selectPrice
 * then skips switch syncing.
 */
private fun indexOfTrialProduct(productTop: ProductDetailsCustom, productBottom: ProductDetailsCustom): Int {
    return when {
        productTop.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES -> 0
        productBottom.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES -> 1
        else -> -1
    }
}

/**
 * Does nothing without a context, an active fragment or a selected product. Lifetime products
 * always get the continue label, even with a trial. Other products get the try-free label only
 * when isTrialSelected is true.
 */
private fun Paywall14Fragment.updateButtonTexts() {
    val ctx = context ?: return
    if (!isActive()) return
    val product = selectedProduct ?: return

    val isTrialActive = isTrialSelected()
    binding.btBuyNow.text = when {
        product.type == ProductDetailsCustom.Type.LIFETIMES -> ctx.getString(StringResources.continue_with_pro)
        isTrialActive -> ctx.getString(StringResources.try_for_free)
        else -> ctx.getString(StringResources.continue_with_pro)
    }
    val line5HintResId = if (product.type == ProductDetailsCustom.Type.LIFETIMES) {
        StringResources.one_time_purchase
    } else {
        StringResources.auto_renew_cancel_anytime
    }
    binding.tvPriceMessage.text = getString(line5HintResId)
}

/**
 * Labels the only badge, on the top card. With one product it reads best offer for a trial,
 * otherwise most popular. With two products the checks run in order: a lifetime top card gives
 * best deal, and a lifetime bottom card or a shorter top period gives most popular. Any other case
 * shows calculateSavePercent's figure, such as a yearly top card over a weekly bottom.
 */
private fun Paywall14Fragment.updatePopularBadge(productTop: ProductDetailsCustom, productBottom: ProductDetailsCustom?) {
    binding.tvPopular0.show()
    if (productBottom == null) {
        binding.tvPopular0.text = if (productTop.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
            getString(StringResources.best_offer)
        } else {
            getString(StringResources.most_popular)
        }
    } else {
        when {
            productTop.type == ProductDetailsCustom.Type.LIFETIMES -> {
                binding.tvPopular0.text = getString(StringResources.best_deal)
            }
            productBottom.type == ProductDetailsCustom.Type.LIFETIMES -> {
                binding.tvPopular0.text = getString(StringResources.most_popular)
            }
            typeRank(productTop.type) < typeRank(productBottom.type) -> {
                binding.tvPopular0.text = getString(StringResources.most_popular)
            }
            else -> {
                val savePercent = calculateSavePercent(productTop, productBottom)
                binding.tvPopular0.text = getString(StringResources.save_n, savePercent.toString())
            }
        }
    }
}
