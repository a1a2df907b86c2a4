/*
 * Shows a paywall whose bottom sheet first sits collapsed with most of the benefit list hidden,
 * then slides up to full height. onLayoutReady sets up the sheet behavior and posts a measuring
 * pass, which sets the collapsed peek height and schedules an expand after 3 seconds;
 * onProductsLoaded loads prices and schedules another expand after 800 ms. Both delayed paths call
 * expandSheet, which animates peekHeight with a ValueAnimator. The shared animating flag and the
 * stored runnables keep these paths from overlapping, and a user drag cancels all of them.
 * Selecting a product keeps the free-trial switch, subtitle and button text in step with
 * selectedIndex, and the purchase callbacks log analytics events.
 */
package app.paywall

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.databinding.PaywallBinding10
import app.paywall2.PaywallBaseDialog
import app.paywall2.InterstitialAdKt.routeAfterPurchase
import app.ui.fadeIn
import app.ui.setInvisible
import com.obrinex.musicplayer.audioplayer.music.model.paywall.InAppProduct
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import analytics.Analytics
import prefs.PrefsHelper
import kotlin.math.abs

class PaywallSheetFragment : PaywallBaseDialog<PaywallBinding10>(PaywallBinding10::inflate) {

    val noClickTime: Long = PrefsHelper.getLong("time_noclick_paywall")
    var programmaticCheck = false  // true while the switch is checked from code
    /**
     * Assigned only in setupBottomSheet, so any method reading it before onLayoutReady has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Full measured height of the sheet in pixels, filled in by the posted measuring pass; it
     * stays 0 until then.
     */
    private var expandedHeight: Int = 0
    /**
     * Peek height while collapsed: expandedHeight minus 75% of the benefit list height, e.g. a
     * 1000 px sheet with a 400 px list gives 1000 - 300 = 700.
     */
    private var collapsedOffset: Int = 0

    /**
     * Held so that a drag, a new expand or onDestroy can cancel the running slide.
     */
    private var slideAnimator: Animator? = null
    /**
     * Pending delayed expand tasks, kept so they can be removed from the root view's message
     * queue.
     */
    private var hideRunnable: Runnable? = null
    private var productsRunnable: Runnable? = null
    /**
     * True from the start of expandSheet until its animation ends or is canceled; it blocks a
     * second expand and stops the collapsed-state callback from resetting peekHeight
     * mid-animation.
     */
    private var animating = false
    private var hideScheduled = false
    fun setupBottomSheet() {
        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.bottomSheet).apply {
                isFitToContents = false
                isHideable = false
                skipCollapsed = true
                isDraggable = true
                halfExpandedRatio = 0.5f
                isGestureInsetBottomIgnored = false
            }

        binding.bottomSheet.apply {
            // A hardware layer is used while the sheet fades and slides; it is dropped again in
            // onPause and onDestroy.
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            ViewCompat.setElevation(this, 8f)
            fadeIn()
        }

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // The user's drag takes over: cancelling the animator runs its cancel
                    // listener, and both pending expand tasks are removed so the sheet does not
                    // move under the finger.
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        slideAnimator?.cancel()
                        animating = false
                        hideRunnable?.let { binding.root.removeCallbacks(it) }
                        hideRunnable = null
                        productsRunnable?.let { binding.root.removeCallbacks(it) }
                        productsRunnable = null
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // Raising peekHeight to the full height makes the collapsed position match
                        // the expanded one.
                        bottomSheetBehavior.peekHeight = expandedHeight
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // The animator itself changes peekHeight, so collapsed-state reports
                        // during an animation must not reset it to collapsedOffset.
                        if (!animating) {
                            bottomSheetBehavior.peekHeight = collapsedOffset
                        }
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
    }

    /*  Schedule expanding the sheet after 3 seconds  */
    fun scheduleAutoCollapse() {
        hideRunnable = Runnable {
            if (!animating && bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                expandSheet()
            }
        }
        // The value was assigned on the line above, so the !! cannot fail; the task runs on the UI
        // thread after 3000 ms.
        binding.root.postDelayed(hideRunnable!!, 3000)
    }


    // Safely calculate peek heights AFTER layout
    fun postPeekSetup() {
        // Use post to ensure we are in the UI thread after pending layouts
        binding.root.post {
            // Read inside post so that the layout pass has already produced measured sizes.
            expandedHeight = binding.bottomSheet.measuredHeight
            val hiddenRatio = 0.75f //  hide 75 %  of the list while collapsed
            collapsedOffset =
                expandedHeight -
                        (binding.benefitList.measuredHeight * hiddenRatio).toInt()

            // peekHeight is set before the state so that the collapse settles at collapsedOffset.
            bottomSheetBehavior.peekHeight = collapsedOffset
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.bottomSheet.fadeIn()

            // schedule expanding after 3 s
            scheduleAutoCollapse()
        }
    }

    /*  Animate the sheet up from the collapsed to the expanded height  */
    fun expandSheet() {
        if (animating) return
        animating = true
        // skip animation if the two heights are essentially identical
        if (abs(expandedHeight - collapsedOffset) < 1f) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            animating = false
            return
        }
        val from = collapsedOffset.toFloat()
        val to = expandedHeight.toFloat()

        // Any earlier animator is cancelled first, and its cancel listener may snap the sheet back
        // to collapsed.
        slideAnimator?.cancel()
        slideAnimator = ValueAnimator.ofFloat(from, to).apply {
            duration = 1800
            interpolator = DecelerateInterpolator(1.8f)
            // Each frame writes the interpolated height, truncated by toInt; with the 1.8
            // decelerate factor most of the movement happens early in the 1800 ms.
            addUpdateListener { animator ->
                bottomSheetBehavior.peekHeight = (animator.animatedValue as Float).toInt()
            }
            addListener(object : AnimatorListenerAdapter() {
                private var canceled = false

                // For a cancelled animator, Android calls onAnimationCancel before onAnimationEnd,
                // so the canceled flag makes the end handler skip. With 700 collapsed and 1000
                // expanded the midpoint is 850: a cancel at 800 snaps back to 700, while a cancel
                // at 900 leaves the sheet where it is.
                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                    animating = false
                    // Collapse again if the peek height is still below halfway
                    if (bottomSheetBehavior.peekHeight < ((expandedHeight + collapsedOffset) / 2)) {
                        bottomSheetBehavior.peekHeight = collapsedOffset
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (canceled) return
                    // The exact full height is set at the end, because the last frame's truncated
                    // value may fall short of it.
                    bottomSheetBehavior.peekHeight = expandedHeight
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    animating = false
                }
            })
            start()
        }
    }

    override fun provideConfig(): PurchaseConfig {
        return PurchaseConfig(
            InAppProduct(
                "sub_1year_001_2025",
                "sub-1year-3dayfree-2025",
                "sub_1year_sale50_2026"
            ),
            InAppProduct(
                "sub_1month_001_2025",
                "sub-1month-001-2025",
                "sub_1month_sale50_2026"
            ),
        )
    }

    /**
     *  Keep toggle in sync with selection
     */
    fun syncFreeTrialToggle() {
        // If there is no product at this index, isFreeTrial is false and the switch ends up
        // unchecked.
        val origin = originProducts[selectedIndex]
        val isFreeTrial =
            origin?.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES
        programmaticCheck = true
        binding.trialSwitch.isChecked = isFreeTrial
        programmaticCheck = false
    }

    override fun onBindViews() {
        routeAfterPurchase(this)
    }

    override fun onPurchaseStarted() {
        Log.d("session1", "onPurchaseStarted")
        Analytics.logEvent("Paywall7_Back_Clicked")
    }

    override fun onPurchaseFinished() {
        Analytics.logEvent("Paywall7_CTA_Clicked")
    }

    override fun onPurchaseFailed() {
        Analytics.logEvent("Paywall7_TryAgain_Clicked")
    }

    override fun onRestoreRequested() {
        binding.layoutTryAgain.fadeIn()
    }

    override fun onProductsLoaded() {
        // Returns early if the fragment is detached or its view is gone, since everything below
        // uses binding.
        if (!isAdded || view == null) return
        loadPrice()
        hideScheduled = true
        // This is a second expand path. Both runnables check animating and the expanded state, so
        // whichever fires first expands the sheet and the later one does nothing.
        productsRunnable = Runnable {
            if (!animating && bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                expandSheet()
            }
        }
        binding.root.postDelayed(productsRunnable!!, 800)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the animator and removes both pending tasks so nothing touches the sheet after
        // destruction.
        slideAnimator?.cancel()
        hideRunnable?.let { binding.root.removeCallbacks(it) }
        productsRunnable?.let { binding.root.removeCallbacks(it) }
        binding.bottomSheet.setLayerType(View.LAYER_TYPE_NONE, null)
    }

    override fun onPause() {
        super.onPause()
        binding.bottomSheet.setLayerType(View.LAYER_TYPE_NONE, null)
    }

    override fun onPurchaseCanceled() {
        dismissDialog()
    }

    override fun onLayoutReady() {
        Log.d("session1", "pw7")
        Analytics.logEvent("Paywall7_Show")
        binding.bottomSheet.alpha = 1f
        // The sheet stays invisible until the posted measuring pass fades it in.
        binding.bottomSheet.setInvisible()

        // Setup bottom sheet first
        setupBottomSheet()

        // Defer height calculations to a posted runnable
        postPeekSetup()

    }

    override fun onProduct0Selected() {
        updateItemSelection(0)
        syncFreeTrialToggle()
        updatePriceSubtitle()
        updateBuyButtonText()
    }

    override fun onProduct1Selected() {
        updateItemSelection(1)
        syncFreeTrialToggle()
        updatePriceSubtitle()
        updateBuyButtonText()
    }
    override fun onPaywallReady() {
        // The current selection is tried first, then the other product.
        val order = when (selectedIndex) {
            0 -> intArrayOf(0, 1).toList()
            else -> intArrayOf(1, 0).toList()
        }

        // Picks the first index in that order whose original product offers a free trial, and
        // pairs it with the sale product at that index, or with the original if there is none. For
        // example, if selectedIndex is 1 and only product 0 has a trial, index 0 is chosen. If no
        // product has a trial, the method returns with nothing changed.
        val (index, origin, sale) = order.firstNotNullOfOrNull { i ->
            originProducts[i]
                ?.takeIf { it.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES }
                ?.let { Triple(i, it, saleProducts[i] ?: it) }
        } ?: return
        selectedIndex = index
        selectProduct(origin)
        showProductDialog(origin, sale)
    }
}
