/*
 * Serves as the base fragment for paywall screens. It decides which in-app products to offer,
 * tracks the chosen plan, and drives the store link and the bottom-sheet purchase flow. Product
 * ids come from a PurchaseConfig parsed out of the "data" argument's JSON, with the subclass's
 * provideConfig() as the fallback. Lazily built lists then expand each product into origin and
 * sale ProductInfo entries. selectProductAt keeps selectedIndex, selectedProduct and the shown
 * description in step, and the index also keys originProducts and saleProducts, which
 * openSelectedProduct reads.
 */
package app.paywall2

import adapter.BaseFragment
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import app.billing.ProductInfo
import app.ui.adapter.LoadingFullScreenDialog
import app.ui.openPlayStoreProduct
import app.ui.toJson
import app.billing.BillingManager
import app.purchase.BillingPurchaseState
import com.android.billingclient.api.Purchase
import com.obrinex.musicplayer.audioplayer.music.model.paywall.InAppProduct
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PaywallsConfig
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseConfig
import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper
import com.google.gson.Gson
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ui.paywall.PaywallBottomsheetDialog

/**
 * Subclasses supply the binding, the fallback config from provideConfig and the layout and
 * purchase hooks.
 */
abstract class PaywallBaseDialog<B : ViewDataBinding>(
    binder: (LayoutInflater) -> B
) : BaseFragment<B>(binder) {

    /** Billing manager. */
    val billingStateStore: BillingManager by inject()

    /** Bottomsheet instance. */
    val sheet: PaywallBottomsheetDialog by inject { parametersOf(requireActivity()) }

    /** Track selected plan. */
    var selectedProduct: ProductDetailsCustom? = null
        /**
         * The private setter means only selectProduct can change the chosen plan.
         */
        private set

    /** Product id state. */
    val productIds by lazy { buildProductIds() }
    /**
     * Always comes from provideConfig(), even when the remote config has products.
     */
    val fallbackProductIds by lazy { buildFallbackProductIds() }

    /** Product info state. */
    val productOffers: MutableList<ProductInfo> by lazy { buildProductOffers() }
    /**
     * Each list is built once and then kept, so later changes to it stick for the fragment's life.
     */
    val fallbackOffers: MutableList<ProductInfo> by lazy { buildFallbackOffers() }

    /** Product details map. */
    val originProducts = HashMap<Int, ProductDetailsCustom?>()
    /**
     * Keyed by plan slot 0 to 2; a missing key or a null value makes openSelectedProduct fall back
     * to ids from purchaseConfig.
     */
    val saleProducts = HashMap<Int, ProductDetailsCustom?>()

    open fun dismissDialog() {
        closePaywall()
    }

    /** Leaves the paywall: routes on as InterstitialAdKt.routeAfterPurchase says. */
    fun closePaywall() {
        InterstitialAdKt.routeAfterPurchase(this)
    }

    /** Called when the paywall is left after an interstitial (or without one). */
    abstract fun onBindViews()

    fun proceedWithoutAd() {
        onBindViews()
    }

    /**
     * False once the view is gone, even if isAttached() still holds.
     */
    fun isActive(): Boolean = isAttached() && view != null

    /** Called after the view is set up. */
    abstract fun onLayoutReady()

    open fun onPaywallReady() {}

    open fun onSetupComplete() {}

    open fun onProduct0Selected() {}

    open fun onProduct1Selected() {}

    open fun onProduct2Selected() {}

    /**
     * onLayoutReady runs last, after the default description is shown, so a subclass can replace
     * what was set up before it.
     */
    override fun onViewReady() {
        buttonsClicked()
        registerCallbacks()
        initBilling()
        showPaywallDescription()
        onLayoutReady()
    }

    /** Handle selected product state. */
    fun selectProduct(product: ProductDetailsCustom?) {
        selectedProduct = product

        // Lifetime is checked first: a lifetime product that also has a free trial shows the
        // lifetime description. A null product falls to the default.
        when {
            product?.type == ProductDetailsCustom.Type.LIFETIMES -> showLifetimeDescription()
            product?.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES -> showTrialDescription()
            else -> showPaywallDescription()
        }
    }

    /** Selects the product at [index] and notifies the matching hook. */
    fun selectProductAt(index: Int, productCustom: ProductDetailsCustom) {
        // An index outside 0 to 2 still stores the index and product but fires no hook, and
        // openSelectedProduct then returns early.
        selectedIndex = index
        selectProduct(productCustom)
        when (selectedIndex) {
            0 -> onProduct0Selected()
            1 -> onProduct1Selected()
            2 -> onProduct2Selected()
        }
    }

    var isBusy = false

    /** Hook called after each plan selection; screens may override it. */
    open fun openProductInStore() {}

    abstract fun onPurchaseStarted()

    abstract fun onPurchaseFinished()

    abstract fun onPurchaseFailed()

    abstract fun onPurchaseCanceled()

    abstract fun onRestoreRequested()

    /**
     * lazy gives one lambda instance per fragment, so every read returns the same object.
     */
    val stateListener: (BillingPurchaseState) -> Unit by lazy {
        { state: BillingPurchaseState -> onBillingPurchasesListener(state) }
    }

    open fun shouldHandlePurchase(purchase: Purchase): Boolean = false

    abstract fun onProductsLoaded()

    /** Prepare fallback. */
    private fun buildFallbackProductIds(): List<InAppProduct> {
        // listOfNotNull drops empty slots, so fewer than three ids may come back.
        return listOfNotNull(provideConfig().product0Id, provideConfig().product1Id, provideConfig().product2Id)
    }

    /** Product ids from the purchase config, or from the fallback config when there are none. */
    private fun buildProductIds(): List<InAppProduct> {
        // The two sources are not merged: if only product1Id is set here, the result is that one
        // item at list position 0, so a list position need not equal the slot number.
        val fromRemote = listOf(purchaseConfig.product0Id, purchaseConfig.product1Id, purchaseConfig.product2Id).filterNotNull()
        return if (fromRemote.isEmpty()) listOfNotNull(
            provideConfig().product0Id, provideConfig().product1Id, provideConfig().product2Id
        ) else fromRemote
    }

    /** Build product offers. */
    private fun buildProductOffers(): MutableList<ProductInfo> {
        // Each product adds its origin entry, then its sale entry, and entries with empty ids are
        // skipped; three products where only one has a sale id give four entries. Duplicates are
        // kept.
        return mutableListOf<ProductInfo>().apply {
            productIds.forEach { product ->
                val entries = mutableListOf<ProductInfo>()

                listOf(
                    ProductInfo(product.productType(), product.productOriginId()),
                    ProductInfo(product.productType(), product.productSaleId())
                ).forEach { info ->
                    if (info.productId.isNotEmpty()) entries.add(info)
                }

                addAll(entries)
            }
        }
    }

    /** Build fallback offers. */
    private fun buildFallbackOffers(): MutableList<ProductInfo> {
        // Same expansion as buildProductOffers, over fallbackProductIds.
        return mutableListOf<ProductInfo>().apply {
            fallbackProductIds.forEach { product ->
                val entries = mutableListOf<ProductInfo>()

                listOf(
                    ProductInfo(product.productType(), product.productOriginId()),
                    ProductInfo(product.productType(), product.productSaleId())
                ).forEach { info ->
                    if (info.productId.isNotEmpty()) entries.add(info)
                }

                addAll(entries)
            }
        }
    }

    /** Load paywall config. */
    open val paywallConfig2: PaywallsConfig by lazy {
        val json = arguments?.getString("data") ?: ""
        // A missing argument, unparsable JSON or a null parse all yield a default PaywallsConfig,
        // so reading this never throws.
        val obj = try {
            Gson().fromJson(json, PaywallsConfig::class.java) ?: PaywallsConfig()
        } catch (_: Exception) {
            PaywallsConfig()
        }
        LogHelper.instance.printJson(obj.toJson())
        obj
    }

    /** Load purchase config. */
    open val purchaseConfig: PurchaseConfig by lazy {
        // The inner catch covers parse failures; the outer one covers errors in reading
        // paywallConfig2 or in provideConfig, which it then calls again.
        try {
            val json = paywallConfig2.paywallConfig
            val fallback = provideConfig()
            try {
                Gson().fromJson(json, PurchaseConfig::class.java) ?: fallback
            } catch (_: Exception) {
                fallback
            }
        } catch (_: Exception) {
            provideConfig()
        }
    }

    /** Fallback purchase config. */
    abstract fun provideConfig(): PurchaseConfig

    private fun onBackClicked() {
        LogHelper.instance.printJson("Dialog12 back clicked")
        // Clears the busy flag before leaving, so a reopened paywall does not start blocked.
        isBusy = false
        dismissDialog()
    }

    /**
     * Reached from the sheet's purchase click: the description is updated for the plan before buy
     * starts.
     */
    private fun onProductSelected(updated: ProductDetailsCustom) {
        selectProduct(updated)
        buy(updated)
    }

    fun scrollToShowBuyButton(
        nestedScrollView: NestedScrollView, btBuyNow: View, callback: (() -> Unit)? = null
    ) {
        // post defers the measurement until after layout, so getLocationOnScreen gives a real
        // position.
        nestedScrollView.post {
            val display = Resources.getSystem().displayMetrics
            val screenHeight = display.heightPixels

            // Get y pos
            val location = IntArray(2)
            btBuyNow.getLocationOnScreen(location)

            // Distance of the button below 95% of the screen
            val offset = location[1] - (screenHeight * 0.95f)

            if (offset > 0) {
                nestedScrollView.smoothScrollBy(0, offset.toInt())
            }
            // The callback runs whether or not a scroll happened.
            callback?.invoke()
        }
    }

    override fun onDestroy() {
        job?.cancel()
        // Unregisters from the billing manager by this fragment's getUuid() before the base
        // teardown.
        billingStateStore.unregister(getUuid())
        super.onDestroy()
    }

    override fun onPause() {
        job?.cancel()
        // Nulling the job here makes the later cancel in onDestroy a no-op once the fragment has
        // paused.
        job = null
        super.onPause()
    }

    var job: Job? = null

    /**
     * The plan slot that selectProductAt sets last. openSelectedProduct uses it for the map
     * lookups and the purchaseConfig slot.
     */
    var selectedIndex: Int = 0
    var isReady = false

    val loadingDialog: LoadingFullScreenDialog by inject { parametersOf(requireActivity()) }

    /** Opens the selected product in the store, with its offer if there is one. */
    fun openSelectedProduct() {
        val origin = originProducts[selectedIndex]
        val sale = saleProducts[selectedIndex]
        val product = when (selectedIndex) {
            0 -> purchaseConfig.product0Id
            1 -> purchaseConfig.product1Id
            2 -> purchaseConfig.product2Id
            else -> null
        } ?: return
        // Prefers ids from the loaded product details. Otherwise it uses the config's origin id
        // and offerId, and finally an empty offer id.
        val productId = origin?.productDetails?.productId ?: product.productOriginId()
        val offerId = sale?.productDetails?.productId ?: product.offerId ?: ""
        // Checked before requireContext(), which throws when the fragment is detached.
        if (!isAttached()) return
        val context = requireContext()
        openPlayStoreProduct(context, productId, offerId)
    }

    /** Shows the bottom sheet with the origin and sale products. */
    fun showProductDialog(
        productOrigin: ProductDetailsCustom, productSale: ProductDetailsCustom
    ) {
        LogHelper.instance.printJson("Hiển thị dialog12 với gói: ${productOrigin.productDetails.productId}")

        // Both products and both callbacks are set before show(). Dismissal leads to onBackClicked
        // and a purchase click to onProductSelected.
        sheet.apply {
            secondaryProduct = productSale
            primaryProduct = productOrigin
            onDismiss = { onBackClicked() }
            onPurchaseClick = { updated -> onProductSelected(updated) }
        }.show()
    }

}
