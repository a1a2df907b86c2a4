/*
 * Extension functions on PaywallBaseDialog run the paywall screen. They fill the description text,
 * wire the click and back handlers, start billing, and react to product-load and purchase states.
 * initBilling passes its results to handleBillingEvent. If the first product list comes back
 * empty, isReady is set and billing is retried with the fallback list. A loaded list fills
 * originProducts and saleProducts by index before onProductsLoaded runs. Purchase results reach
 * onBillingPurchasesListener, which saves the purchase, sets the "user_premium" flag, logs
 * analytics and dismisses the dialog.
 */
package app.paywall2

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import analytics.EventTracker
import app.billing.resetPurchases
import app.billing.savePurchases
import app.common.KeyValueStore
import app.events.PurchaseEvent
import app.purchase.BillingPurchaseState
import app.purchase.ProductLoadState
import app.purchase.startBilling
import app.purchase.startPurchaseFlow
import app.res.StringResources
import app.res.ViewIds
import app.paywall2.InterstitialAdKt.showInterstitialIfEligible
import app.ui.hideGone
import app.ui.lifecycleScope
import app.ui.openUrlOrToast
import app.ui.setDebouncedClickListener
import app.ui.showToastText
import app.ui.showWithCallback
import app.ui.toProductDetailsCustom
import com.android.billingclient.api.ProductDetails
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseLocation
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseUI
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

/**
 * Builds the description plus a clickable, recolored tail. Both spans start at
 * paywallDescription.length + 1 to skip the joining space, so a 10-char description and a 20-char
 * tail give spans over 11..31.
 */
internal fun PaywallBaseDialog<*>.showPaywallDescription() {
	if (!isAttached()) return

	val paywallDescription = getString(StringResources.paywall_description)
	val subscriptionDescription = getString(StringResources.subscription_in_google_play)

	val spannableBuilder = SpannableStringBuilder()
		.append(paywallDescription)
		.append(" ")
		.append(subscriptionDescription)

	// The link needs a host activity at tap time, so if the dialog has lost its AppCompatActivity
	// host by then, the tap does nothing.
	val linkSpan = object : ClickableSpan() {
		override fun onClick(widget: View) {
			activity {
				openUrlOrToast(this, "https://play.google.com/store/account/subscriptions")
			}
		}
	}

	val colorSpan = ForegroundColorSpan(Color.parseColor("#382E41"))
	spannableBuilder.setSpan(
		linkSpan,
		paywallDescription.length + 1,
		spannableBuilder.length,
		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
	)
	spannableBuilder.setSpan(
		colorSpan,
		paywallDescription.length + 1,
		spannableBuilder.length,
		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
	)

	// Views are looked up with ?. so a layout without tvDescription or tvPrivacyPolicies is simply
	// left unchanged.
	binding.root.findViewById<AppCompatTextView>(ViewIds.tvDescription)?.apply {
		// ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
		movementMethod = LinkMovementMethod.getInstance()
		text = spannableBuilder
	}

	binding.root.findViewById<AppCompatTextView>(ViewIds.tvPrivacyPolicies)
		?.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
}

/**
 * Shows the lifetime text with no spans, so nothing in the description is tappable.
 */
internal fun PaywallBaseDialog<*>.showLifetimeDescription() {
	if (!isAttached()) return

	val paywallDescription = getString(StringResources.paywall_lifetime_description)
	binding.root.findViewById<AppCompatTextView>(ViewIds.tvDescription)?.apply {
		movementMethod = LinkMovementMethod.getInstance()
		text = paywallDescription
	}

	binding.root.findViewById<AppCompatTextView>(ViewIds.tvPrivacyPolicies)
		?.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
}

/**
 * Same construction as showPaywallDescription, with the trial string ahead of the subscription
 * tail.
 */
internal fun PaywallBaseDialog<*>.showTrialDescription() {
	if (!isAttached()) return

	val paywallDescription = getString(StringResources.paywall_trial_description)
	val subscriptionDescription = getString(StringResources.subscription_in_google_play)

	val spannableBuilder = SpannableStringBuilder()
		.append(paywallDescription)
		.append(" ")
		.append(subscriptionDescription)

	val linkSpan = object : ClickableSpan() {
		override fun onClick(widget: View) {
			activity {
				openUrlOrToast(this, "https://play.google.com/store/account/subscriptions")
			}
		}
	}

	val colorSpan = ForegroundColorSpan(Color.parseColor("#382E41"))
	spannableBuilder.setSpan(
		linkSpan,
		paywallDescription.length + 1,
		spannableBuilder.length,
		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
	)
	spannableBuilder.setSpan(
		colorSpan,
		paywallDescription.length + 1,
		spannableBuilder.length,
		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
	)

	binding.root.findViewById<AppCompatTextView>(ViewIds.tvDescription)?.apply {
		movementMethod = LinkMovementMethod.getInstance()
		text = spannableBuilder
	}

	binding.root.findViewById<AppCompatTextView>(ViewIds.tvPrivacyPolicies)
		?.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
}

/**
 * Each handler is attached only if its view exists in the current layout. The item views map to
 * slots 0, 1 and 2 of originProducts.
 */
internal fun PaywallBaseDialog<*>.buttonsClicked() = run {
	val root = binding.root

	root.findViewById<View>(ViewIds.tvPrivacyPolicies)
		?.setDebouncedClickListener { onPrivacyClicked(it) }

	root.findViewById<View>(ViewIds.ivClose)
		?.setDebouncedClickListener { onCloseClicked(it) }

	root.findViewById<View>(ViewIds.btBuyNow)
		?.setDebouncedClickListener { onBuyNowClicked(it) }

	root.findViewById<View>(ViewIds.layoutItem0)
		?.setDebouncedClickListener { onFirstItemClicked(it) }
	root.findViewById<View>(ViewIds.layoutItem1)
		?.setDebouncedClickListener { onSecondItemClicked(it) }
	root.findViewById<View>(ViewIds.layoutItem2)
		?.setDebouncedClickListener { onThirdItemClicked(it) }
	root.findViewById<View>(ViewIds.layoutItem2)
		?.setDebouncedClickListener { onThirdItemTapped(it) }
	// The root is passed along so the handler can find and hide the retry layout.
	root.findViewById<View>(ViewIds.tvTryAgain)
		?.setDebouncedClickListener { onTryAgainClicked(root) }
}

internal fun PaywallBaseDialog<*>.onPrivacyClicked(@Suppress("UNUSED_PARAMETER") view: View) {
	activity {
		openPrivacyPolicy(this)
	}
}

private fun openPrivacyPolicy(activity: AppCompatActivity) {
	openUrlOrToast(activity, "https://privacy.example/privacy-policy/music-player")
}

/**
 * When enableShowInterAdActionBack is on, showInterstitialIfEligible handles closing instead of
 * dismissDialog. This is the same branch the back handler in registerCallbacks takes.
 */
internal fun PaywallBaseDialog<*>.onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
	onPurchaseStarted()
	if (paywallConfig2.enableShowInterAdActionBack) {
		showInterstitialIfEligible(this)
	} else {
		dismissDialog()
	}
}

internal fun PaywallBaseDialog<*>.onBuyNowClicked(@Suppress("UNUSED_PARAMETER") view: View) {
	Log.d("PaywallLog", "buttonsClicked: ")
	onPurchaseFinished()
	buy(selectedProduct)
}

/**
 * selectedIndex and the product passed to selectProduct must stay in step, since both name slot 0.
 */
internal fun PaywallBaseDialog<*>.onFirstItemClicked(@Suppress("UNUSED_PARAMETER") view: View) {
	selectedIndex = 0
	selectProduct(originProducts[0])
	onProduct0Selected()
}

internal fun PaywallBaseDialog<*>.onSecondItemClicked(@Suppress("UNUSED_PARAMETER") view: View) {
	selectedIndex = 1
	selectProduct(originProducts[1])
	onProduct1Selected()
}

internal fun PaywallBaseDialog<*>.onThirdItemClicked(@Suppress("UNUSED_PARAMETER") view: View) {
	selectedIndex = 2
	selectProduct(originProducts[2])
	onProduct2Selected()
}

internal fun PaywallBaseDialog<*>.onThirdItemTapped(@Suppress("UNUSED_PARAMETER") view: View) {
	selectedIndex = 2
	selectProduct(originProducts[2])
	onProduct2Selected()
}

/**
 * Hides the retry layout, then restarts billing with whichever product list isReady currently
 * selects.
 */
internal fun PaywallBaseDialog<*>.onTryAgainClicked(root: View) {
	root.findViewById<View>(ViewIds.layoutTryAgain)?.hideGone()
	initBilling()
	onPurchaseFailed()
	onSetupComplete()
}

/**
 * A null product shows the error toast. Otherwise the description is switched to the trial or
 * standard text before the purchase flow starts, with results reported to stateListener.
 */
internal fun PaywallBaseDialog<*>.buy(productDetails: ProductDetailsCustom?) {
	activity {
		if (productDetails != null) {
			if (productDetails.hasFreeTrial) {
				showTrialDescription()
			} else {
				showPaywallDescription()
			}

			startPurchaseFlow(
				billingStateStore,
				this,
				productDetails.productDetails,
				productDetails.offerToken, stateListener
			)
		} else {
			showToastText(this, getString(StringResources.error_message))
		}
	}
}

/**
 * isReady false uses productOffers and true uses fallbackOffers. Every load state is routed to
 * handleBillingEvent.
 */
internal fun PaywallBaseDialog<*>.initBilling() {
	startBilling(
		store = billingStateStore,
		activity = requireActivity(),
		productIds = if (isReady) fallbackOffers else productOffers,
		stateListener = { state -> handleBillingEvent(state) }
	)
}

/**
 * True when flagged YES, or when any pricing phase of any subscription offer costs 0 micros. A
 * null offer list, as for one-time products, compares null == true and yields false.
 */
internal val ProductDetailsCustom.hasFreeTrial: Boolean
	get() {
		if (typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
			return true
		}
		return productDetails.subscriptionOfferDetails?.any { offer ->
			offer.pricingPhases.pricingPhaseList.any { phase ->
				phase.priceAmountMicros == 0L
			}
		} == true
	}

/**
 * Only the first offer whose basePlanId matches is checked. No match returns false.
 */
internal fun ProductDetails.hasFreeTrialForBasePlan(basePlanId: String): Boolean {
	val offer = subscriptionOfferDetails?.find { it.basePlanId == basePlanId } ?: return false
	return offer.pricingPhases
		.pricingPhaseList
		.any { it.priceAmountMicros == 0L }
}

/**
 * Ignores events after detachment. Loading needs no action.
 */
private fun PaywallBaseDialog<*>.handleBillingEvent(state: ProductLoadState) {
	if (!isAttached()) return

	when (state) {
		is ProductLoadState.Loading -> Unit

		is ProductLoadState.Loaded -> {
			onProductionDetailsComplete(state)
		}

		is ProductLoadState.Purchased -> {
			// Dùng activity để lấy Context an toàn
			activity {
				savePremiumStatus(state, this)
			}
		}
	}
}

/**
 * An empty purchase list clears the saved purchases and sets the premium flag false. A non-empty
 * list saves them and sets it true.
 */
private fun PaywallBaseDialog<*>.savePremiumStatus(
	state: ProductLoadState.Purchased,
	activity: AppCompatActivity
) {
	val context = activity.applicationContext
	if (state.purchases.isEmpty()) {
		resetPurchases(context)
		KeyValueStore.getInstance().putBoolean("user_premium", false)
	} else {
		savePurchases(context, state.purchases)
		KeyValueStore.getInstance().putBoolean("user_premium", true)
		onPurchaseCanceled()
	}
}

/**
 * Progress shows or hides loadingDialog according to visible. Unchanged and Idle need no action.
 */
internal fun PaywallBaseDialog<*>.onBillingPurchasesListener(state: BillingPurchaseState) {
	if (!isAttached()) return

	when (state) {
		is BillingPurchaseState.Progress -> {
			if (state.visible) {
				loadingDialog.show()
			} else {
				loadingDialog.dismiss()
			}
		}

		is BillingPurchaseState.Success -> {
			activity {
				onPurchaseSuccess(state, this)
			}
		}

		is BillingPurchaseState.Unchanged, BillingPurchaseState.Idle -> Unit
	}
}

/**
 * Persists the purchase and the premium flag first, then posts PurchaseEvent and toasts, then
 * logs. The dialog is dismissed last.
 */
private fun PaywallBaseDialog<*>.onPurchaseSuccess(
	state: BillingPurchaseState.Success,
	activity: AppCompatActivity
) {
	val context = activity.applicationContext

	// 1. Lưu trạng thái hoàn tất
	savePurchases(context, listOf(state.purchase))
	KeyValueStore.getInstance().putBoolean("user_premium", true)

	// 2. Post event
	EventBus.getDefault().post(PurchaseEvent())
	showToastText(activity, activity.getString(StringResources.purchased))

	// shouldHandlePurchase chooses the dialog-specific event name and purchaseDialogUI, otherwise
	// the generic name and purchaseUI. Both branches pass count_open_apps, defaulting to 0.
	if (shouldHandlePurchase(state.purchase)) {
		logPurchaseEvent(
			paywallConfig2.eventNameDialogPurchaseSuccessful, state.productId,
			paywallConfig2.purchaseLocation, paywallConfig2.purchaseDialogUI,
			KeyValueStore.getInstance().getInt("count_open_apps", 0)
		)
	} else {
		logPurchaseEvent(
			paywallConfig2.eventNamePurchaseSuccessful, state.productId,
			paywallConfig2.purchaseLocation, paywallConfig2.purchaseUI,
			KeyValueStore.getInstance().getInt("count_open_apps", 0)
		)
	}
	dismissDialog()
}

/**
 * Products are keyed by productId; associateBy keeps the last product for a repeated ID.
 */
private fun PaywallBaseDialog<*>.onProductionDetailsComplete(state: ProductLoadState.Loaded) {
	activity {
		val map = state.products.associateBy { it.productId }

		// When the first list returns nothing, the code switches to the fallback list and reloads.
		// When the fallback also returns nothing, it shows the retry layout, calls
		// onRestoreRequested and toasts an error.
		if (map.isEmpty()) {
			// Kịch bản 1: Không tải được sản phẩm gì
			if (!isReady) {
				// Đang trên danh sách gốc, bây giờ xuất trình Fallback
				isReady = true
				initBilling()
			} else {
				// Hiện lỗi cho người dùng
				isReady = true
				binding.root.findViewById<View>(ViewIds.layoutTryAgain)?.showWithCallback()
				onRestoreRequested()
				showToastText(this, getString(StringResources.error_message))
			}
			return@activity
		}

		// Indexes of sources line up with the slots of originProducts and saleProducts. An ID
		// absent from the result leaves its slot as it was.
		val sources = (if (isReady) fallbackProductIds else productIds)

		// Đổ sản phẩm dựa vào Quầy gốc đang chạy
		sources.forEachIndexed { index, inApp ->
			map[inApp.productOriginId]
				?.let { toProductDetailsCustom(it, inApp.offerId()) }
				?.also { originProducts[index] = it }

			map[inApp.productSaleId]
				?.let { toProductDetailsCustom(it, inApp.offerSaleId()) }
				?.also { saleProducts[index] = it }
		}

		// The dialog may detach during the 250 ms delay, so attachment is checked again before
		// onProductsLoaded.
		lifecycleScope {
			delay(250L)
			if (isAttached()) {
				onProductsLoaded()
			}
		}
	}

}

/**
 * The first event is logged before the location, UI and session keys are added, so it carries only
 * ProductID. Dots in productId become underscores, so "a.b.c" logs "IAP_a_b_c". An empty eventName
 * skips only the first event.
 */
fun logPurchaseEvent(
	eventName: String, productId: String, purchaseLocation: PurchaseLocation,
	purchaseUI: PurchaseUI, currentCount: Int
) {
	val trackData = Bundle()
	trackData.putString("ProductID", productId)
	if (eventName.isNotEmpty()) {
		EventTracker.logEvent(eventName, trackData)
	}

	if (purchaseLocation != PurchaseLocation.None) {
		trackData.putString("PurchaseLocation", purchaseLocation.single)
	}
	if (purchaseUI != PurchaseUI.None) {
		trackData.putString("PurchaseUI", purchaseUI.single)
	}
	// PurchaseSession is added only for a positive count, so the default 0 omits it.
	if (currentCount > 0) {
		trackData.putString("PurchaseSession", currentCount.toString())
	}

	// gọi IAP
	val iapEventName = "IAP_" + productId.replace(".", "_")
	EventTracker.logEvent(iapEventName, trackData)
	EventTracker.logEvent("Eco_InApp_Purchase", trackData)
}

internal fun PaywallBaseDialog<*>.registerCallbacks() {
	activity {
		// The callback is bound to the dialog's lifecycle, so it is removed when the dialog is
		// destroyed.
		onBackPressedDispatcher.addCallback(
			this@registerCallbacks,
			object : OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
					if (paywallConfig2.enableShowInterAdActionBack) {
						showInterstitialIfEligible(this@registerCallbacks)
					} else {
						dismissDialog()
					}
				}
			}
		)
	}
}

/**
 * Inactivity timer: after timeoutMillis without a touch, once resumed, it sets isBusy and calls
 * onPaywallReady. Once isBusy is true, reload schedules nothing more.
 */
@SuppressLint("ClickableViewAccessibility")
internal fun PaywallBaseDialog<*>.startTimeoutInactiveViews(
	timeoutMillis: Long,
	vararg views: View
) {
	Log.d("session2", "startTimeoutInactiveViews")
	if (views.isEmpty()) return

	// job is shared dialog state, so cancel and reload always act on the single pending timer.
	val cancel = { job?.cancel(); job = null }

	val reload = {
		cancel()
		if (!isBusy) {
			job = lifecycleScope {
				delay(timeoutMillis)
				// withResumed waits until the lifecycle is RESUMED before running the block.
				lifecycle.withResumed {
					isBusy = true
					onPaywallReady()
				}
			}
		}
	}

	lifecycleScope {
		// Restarts the timer each time the lifecycle reaches RESUMED.
		repeatOnLifecycle(Lifecycle.State.RESUMED) {
			reload()
		}
	}

	// Gán listener cho tất cả view
	views.forEach { view ->
		view.setOnTouchListener { _, event ->
			when (event.action) {
				// A finger down pauses the timer and lifting it restarts the full timeout.
				// ACTION_CANCEL is not handled, so a cancelled gesture leaves the timer stopped.
				MotionEvent.ACTION_DOWN -> {
					job?.cancel()
					job = null
				}

				MotionEvent.ACTION_UP -> {
					cancel()
					reload()
				}
			}
			// Returning false leaves the touch unconsumed, so the views' own click handling still
			// runs.
			false
		}
	}
}

// Runs the block only while the dialog is added to an AppCompatActivity host
fun PaywallBaseDialog<*>.activity(block: AppCompatActivity.() -> Unit) {
	// The block runs only with an AppCompatActivity host and while isAdded is true, so callers can
	// use Context members without null checks.
	val hostActivity = activity
	if (hostActivity != null && hostActivity is AppCompatActivity && isAdded) {
		block(hostActivity)
	}
}

/** Runs [block] with the host activity, as [activity] does; for the screens and the Java callers. */
fun PaywallBaseDialog<*>.runWithActivity(block: (AppCompatActivity) -> Unit) = activity(block)
