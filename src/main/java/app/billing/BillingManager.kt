/*
 * Wraps the single Play BillingClient. Every store request goes through withClient, which moves to
 * the main thread and connects lazily through connect. Callers waiting on a connection queue in
 * pendingConnection, and finishConnection releases them together on success, failure or timeout.
 * Product and purchase queries send one store call per product type and join the answers on the
 * main thread with a countdown. Purchase states go to every registered Repository, and the last
 * successful one is cached for observers that arrive later. The purchase flow holds its listener
 * until onPurchasesUpdated answers.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.purchase.BillingPurchaseState
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import data.Repository
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The one Play Billing client of the app. Screens load product details and observe the owned
 * purchases through it; the paywalls start the purchase flow through it. Every callback runs on
 * the main thread. When the store cannot be reached, product queries return nothing and the
 * purchase state stays "not paid".
 */
object BillingManager : PurchasesUpdatedListener {

    private const val TAG = "BillingManager"

    /** A connection attempt that gets no answer within this time counts as failed. */
    private const val CONNECT_TIMEOUT_MS = 5_000L

    /**
     * The connection flags, the pending callbacks and the purchase listener are changed inside
     * posts to this handler, which keeps those changes on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Set by init. While it is null every connection attempt fails at once, so init must run
     * before any query.
     */
    private var appContext: Context? = null
    /**
     * Built on the first connection attempt and reused afterwards, including for reconnecting.
     */
    private var client: BillingClient? = null
    /**
     * True while a startConnection is in flight, so further requests only queue their callback.
     */
    private var connecting = false
    private val pendingConnection = mutableListOf<(Boolean) -> Unit>()
    /**
     * Fires after CONNECT_TIMEOUT_MS and releases every waiting callback with false;
     * finishConnection cancels it.
     */
    private val connectTimeout = Runnable { finishConnection(false) }

    /**
     * A set, so a repository registered from several screens keeps one entry and receives each
     * notification once.
     */
    private val repositories = CopyOnWriteArraySet<Repository>()

    /** Last purchase state, replayed to observers that register later. */
    @Volatile
    private var lastPurchaseState: ProductLoadState? = null

    /**
     * Listener of the purchase flow in progress. It is cleared when the flow's answer arrives or
     * when the launch fails.
     */
    private var purchaseListener: ((BillingPurchaseState) -> Unit)? = null
    /**
     * Product id used for a Success whose purchase lists no products.
     */
    private var purchaseProductId: String = ""

    fun init(context: Context) {
        // Later calls are ignored, so the first context given is kept.
        if (appContext != null) return
        appContext = context.applicationContext
    }

    /** Loads the details of [productIds]; [listener] gets ProductsLoaded or Error. */
    fun loadProducts(
        repository: Repository,
        source: String,
        isSubscription: Boolean,
        productIds: List<ProductInfo>,
        listener: (ProductLoadState) -> Unit
    ) {
        // On subscription paywalls every id becomes a SUBS product, whatever type it came with.
        val products = if (isSubscription) {
            productIds.map { ProductInfo(BillingClient.ProductType.SUBS, it.productId) }
        } else productIds
        queryProductDetails(products) { result, details ->
            if (details == null) {
                Log.d(TAG, "$source: products not loaded (${result.debugMessage})")
                listener(ProductLoadState.Error(result.responseCode, result.debugMessage))
            } else {
                // The details are stored in the repository before the listener runs, so the
                // listener can read them from there.
                repository.putProducts(details)
                listener(ProductLoadState.ProductsLoaded(details))
            }
        }
    }

    /**
     * Registers [observer] under [key] in [repository]; it gets every later purchase state, and the
     * last known one at once. The observer stays until the screen calls unregister or
     * Repository.onScreenDestroyed with the same key.
     */
    fun observeProductState(
        repository: Repository,
        key: String,
        observer: (ProductLoadState) -> Unit
    ) {
        repositories.add(repository)
        repository.addObserver(key, observer)
        val last = lastPurchaseState
        // A cached state is replayed through a post, so the observer runs after this method
        // returns. Without a cache, the observer waits for a fresh store query, whose answer goes
        // to all observers.
        if (last != null) {
            mainHandler.post { observer(last) }
        } else {
            refreshPurchases()
        }
    }

    fun unregister(key: String) {
        // Each repository drops the observers under this key; the repositories themselves stay
        // registered.
        repositories.forEach { it.onScreenDestroyed(key) }
    }

    /** Asks the store for the owned purchases and sends the result to every observer. */
    fun refreshPurchases() {
        queryPurchases { result, purchases ->
            val state = if (purchases != null) {
                ProductLoadState.PurchasesLoaded(purchases)
            } else {
                ProductLoadState.Error(result.responseCode, result.debugMessage)
            }
            // Only successful answers are cached. A failed refresh still goes out as an Error, but
            // later observers are replayed the last good purchase list.
            if (purchases != null) lastPurchaseState = state
            repositories.forEach { it.notifyObservers(state) }
        }
    }

    /**
     * Queries the details of [products] (grouped by type, as the store takes one type per query).
     * [callback] gets null details when the store is not reachable or any query fails.
     */
    fun queryProductDetails(
        products: List<ProductInfo>,
        callback: (BillingResult, List<ProductDetails>?) -> Unit
    ) {
        // No products means no store call: the callback gets OK with an empty list. It is still
        // posted, so it never runs before this method returns.
        if (products.isEmpty()) {
            mainHandler.post { callback(result(BillingClient.BillingResponseCode.OK, ""), emptyList()) }
            return
        }
        withClient { billingClient ->
            if (billingClient == null) {
                callback(unavailable(), null)
                return@withClient
            }
            // distinct drops equal entries, then there is one query per product type. For example,
            // two SUBS ids and one INAPP id give two queries, and remaining starts at 2.
            val groups = products.distinct().groupBy { it.productType }
            val collected = mutableListOf<ProductDetails>()
            var remaining = groups.size
            var failure: BillingResult? = null
            groups.forEach { (type, infos) ->
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(infos.map {
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(it.productId)
                            .setProductType(type)
                            .build()
                    })
                    .build()
                // Answers can arrive off the main thread. Posting them keeps the changes to
                // collected, failure and remaining on one thread.
                billingClient.queryProductDetailsAsync(params) { billingResult, list ->
                    mainHandler.post {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            collected.addAll(list)
                        } else {
                            failure = billingResult
                        }
                        remaining--
                        if (remaining == 0) {
                            // One failed group fails the whole call, even if other groups returned
                            // details. On success, the result passed on is that of the last query
                            // to answer.
                            val failed = failure
                            if (failed != null) callback(failed, null)
                            else callback(billingResult, collected.toList())
                        }
                    }
                }
            }
        }
    }

    /** Queries the owned subscriptions and one-time products; null when the store fails. */
    fun queryPurchases(callback: (BillingResult, List<Purchase>?) -> Unit) {
        withClient { billingClient ->
            if (billingClient == null) {
                callback(unavailable(), null)
                return@withClient
            }
            val types = listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)
            val collected = mutableListOf<Purchase>()
            var remaining = types.size
            var failure: BillingResult? = null
            // Both types are queried each time, so remaining starts at 2 and the callback runs
            // once, after the second answer.
            types.forEach { type ->
                val params = QueryPurchasesParams.newBuilder().setProductType(type).build()
                billingClient.queryPurchasesAsync(params) { billingResult, list ->
                    mainHandler.post {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            // Pending purchases are left out, so an order not yet paid is not
                            // counted as owned.
                            collected.addAll(list.filter {
                                it.purchaseState == Purchase.PurchaseState.PURCHASED
                            })
                        } else {
                            failure = billingResult
                        }
                        remaining--
                        if (remaining == 0) {
                            val failed = failure
                            if (failed != null) callback(failed, null)
                            else callback(billingResult, collected.toList())
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the store's purchase sheet for [productDetails]. [listener] gets Progress while the
     * sheet opens, then Success for a completed purchase or Unchanged when nothing was bought.
     */
    fun launchPurchase(
        activity: Activity,
        productDetails: ProductDetails,
        offerToken: String,
        listener: (BillingPurchaseState) -> Unit
    ) {
        // Progress(true) is sent before connecting, so the screen can show its progress while the
        // client connects.
        listener(BillingPurchaseState.Progress(true))
        withClient { billingClient ->
            if (billingClient == null || activity.isFinishing) {
                // A finishing activity cannot host the purchase sheet, so it is handled like an
                // unreachable store: progress off, then Unchanged.
                listener(BillingPurchaseState.Progress(false))
                listener(BillingPurchaseState.Unchanged)
                return@withClient
            }
            // A subscription needs an offer token; without one the first offer of the product is
            // bought.
            val token = offerToken.ifEmpty {
                productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: ""
            }
            val detailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .apply { if (token.isNotEmpty()) setOfferToken(token) }
                .build()
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(detailsParams))
                .build()
            // Stored before the launch because the outcome arrives later through
            // onPurchasesUpdated, not from launchBillingFlow.
            purchaseListener = listener
            purchaseProductId = productDetails.productId
            val result = billingClient.launchBillingFlow(activity, flowParams)
            listener(BillingPurchaseState.Progress(false))
            // A non-OK launch means the sheet did not open. The listener is dropped so no later
            // update reaches it, and it is told Unchanged now.
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                purchaseListener = null
                listener(BillingPurchaseState.Unchanged)
            }
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        mainHandler.post {
            // The listener is taken and cleared first, so an update that arrives with no flow in
            // progress reaches no listener.
            val listener = purchaseListener
            purchaseListener = null
            val bought = purchases.orEmpty().filter {
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            }
            when {
                // An OK answer that holds only pending purchases falls to the else branch and
                // reports Unchanged.
                result.responseCode == BillingClient.BillingResponseCode.OK && bought.isNotEmpty() -> {
                    // Each completed purchase is acknowledged and reported on its own. The owned
                    // list is then refreshed so every observer sees the new state.
                    bought.forEach { purchase ->
                        acknowledge(purchase)
                        listener?.invoke(
                            BillingPurchaseState.Success(
                                purchase,
                                purchase.products.firstOrNull() ?: purchaseProductId
                            )
                        )
                    }
                    refreshPurchases()
                }

                // The user already owns the product, so nothing new was bought. The owned list is
                // still refreshed so observers pick the product up.
                result.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    listener?.invoke(BillingPurchaseState.Unchanged)
                    refreshPurchases()
                }

                else -> listener?.invoke(BillingPurchaseState.Unchanged)
            }
        }
    }

    private fun acknowledge(purchase: Purchase) {
        // Purchases already acknowledged need no call. The result is only logged, and nothing is
        // sent when no client exists.
        if (purchase.isAcknowledged) return
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        client?.acknowledgePurchase(params) { ackResult ->
            Log.d(TAG, "acknowledge ${purchase.products}: ${ackResult.responseCode}")
        }
    }

    /** Runs [block] on the main thread with a connected client, or with null when none. */
    private fun withClient(block: (BillingClient?) -> Unit) {
        mainHandler.post {
            // connect may answer at once or after setup finishes. Either way, block runs on the
            // main thread.
            connect { connected -> block(if (connected) client else null) }
        }
    }

    private fun connect(callback: (Boolean) -> Unit) {
        val context = appContext
        if (context == null) {
            callback(false)
            return
        }
        // A ready client answers at once, without touching the queue.
        if (client?.isReady == true) {
            callback(true)
            return
        }
        pendingConnection.add(callback)
        // An attempt is already running, and this callback will be released with it.
        if (connecting) return
        connecting = true
        try {
            // The existing client is reused after a disconnect. A new one is built only the first
            // time, with this object as its purchase listener.
            val billingClient = client ?: BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases(
                    PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
                )
                .build()
                .also { client = it }
            // The timeout is armed before startConnection, so a setup that never answers still
            // frees the queue after five seconds.
            mainHandler.postDelayed(connectTimeout, CONNECT_TIMEOUT_MS)
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    Log.d(TAG, "setup finished: ${result.responseCode} ${result.debugMessage}")
                    mainHandler.post {
                        // Setup answers are posted to the main thread, where the pending list is
                        // handled.
                        finishConnection(result.responseCode == BillingClient.BillingResponseCode.OK)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    Log.d(TAG, "service disconnected")
                    // A disconnect releases waiters with false. The next request then tries to
                    // connect again, because the client is no longer ready.
                    mainHandler.post { finishConnection(false) }
                }
            })
        } catch (e: Exception) {
            Log.e(TAG, "billing client not available", e)
            finishConnection(false)
        }
    }

    private fun finishConnection(connected: Boolean) {
        mainHandler.removeCallbacks(connectTimeout)
        connecting = false
        // The list is copied and cleared before the callbacks run, so a callback that connects
        // again queues into a fresh list instead of being lost or run twice.
        val callbacks = pendingConnection.toList()
        pendingConnection.clear()
        callbacks.forEach { it(connected) }
    }

    /**
     * The result handed to callbacks when no connected client is available.
     */
    private fun unavailable() = result(
        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable"
    )

    private fun result(code: Int, message: String): BillingResult =
        BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()
}
