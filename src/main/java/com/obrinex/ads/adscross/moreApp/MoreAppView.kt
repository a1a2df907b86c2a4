/*
 * Shows a paged list of promoted apps in a vertical RecyclerView and reports impressions and
 * clicks through AdTracker. loadAd builds a Pager whose paging source is handed adModelRef,
 * streams its pages into the adapter once the view is attached, and reports the first settled load
 * state to the caller's callback. The adapter's listener callbacks supply package lists and
 * clicks. Impressions are logged only while the window has focus; otherwise they are deferred
 * until focus returns. setUpRecyclerview must run for the adapter to be shown and wired back to
 * this view.
 */
package com.obrinex.ads.adscross.moreApp

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.doOnAttach
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrinex.ads.adscross.base.BaseView
import com.obrinex.ads.adscross.model.AdModel
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicReference
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.obrinex.ads.adscross.api.AdTracker
import com.obrinex.ads.adscross.databinding.MoreAppBinding
import com.obrinex.musicplayer.audioplayer.music.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class MoreAppView(
    context: Context, attrs: AttributeSet?
) : BaseView<MoreAppBinding>(context, attrs), AdCrossListener, MoreAppListener {

    /**
     * Set when a package update arrives while there is no model or no window focus;
     * onWindowFocusChanged replays the update when focus returns.
     */
    private var pendingRefresh = false

    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private val pageAdapter by lazy {
        MoreAppAdapter(context)
    }


    override fun getLayoutId(): Int {
        return R.layout.more_app
    }

    override fun setupViews() {

    }

    /**
     * Shared with every MoreAppPagingSource created here; the logging methods read it and log
     * nothing while it holds null.
     */
    private var adModelRef = AtomicReference<AdModel?>()
    private var unitId = ""
    /**
     * Packages already reported as shown, so each package is logged at most once for this view.
     */
    private var shownPackages = LinkedList<String>()
    private var windowFocused = true

    fun loadAd(
        scope: CoroutineScope, unitId: String, nativeAdViewCallback: AdLoadCallback? = null, extraInfo: String? = null
    ) {
        // Captured by the listener below, so the callback fires at most once per loadAd call.
        var callbackInvoked = false
        this.unitId = unitId
        // Drops the listener from an earlier loadAd call, so an older callback cannot fire for the
        // new load.
        loadStateListener?.let { pageAdapter.removeLoadStateListener(it) }
        val listener: (CombinedLoadStates) -> Unit = {
            with(it) {
                // Ignore load states while the refresh is still loading
                if (refresh !is LoadState.Loading) {
                    // The first error found wins, checked in the order append, prepend, refresh.
                    val error = if (append is LoadState.Error) append as LoadState.Error
                    else if (prepend is LoadState.Error) prepend as LoadState.Error
                    else if (refresh is LoadState.Error) refresh as LoadState.Error
                    else null
                    // An "out_data" error counts as loaded and "error" as failed. Any other error
                    // message fires neither callback, leaving it open for a later state.
                    if ((error == null || error.error.message == "out_data") && !callbackInvoked) {
                        callbackInvoked = true
                        nativeAdViewCallback?.onAdLoaded()
                    } else if (!callbackInvoked && error?.error?.message == "error") {
                        callbackInvoked = true
                        nativeAdViewCallback?.onAdFailed()
                    }
                }
            }
        }
        loadStateListener = listener
        pageAdapter.addLoadStateListener(listener)
        val pagingSource = Pager(PagingConfig(20), pagingSourceFactory = {
            MoreAppPagingSource(unitId, adModelRef, extraInfo)
        })
        val result = pagingSource.flow
        // Caches the pages in the caller's scope, so the collector started on attach reads from
        // the shared stream.
        val cachedResult = result.cachedIn(scope + Dispatchers.IO)
        // The pages come once: collect them from the attach on, so data that arrives sooner is not dropped.
        doOnAttach {
            scope.launch {
                cachedResult.collectLatest {
                    // Pages that arrive while the view is not ready are skipped, not queued.
                    if (isViewReady()) pageAdapter.submitData(it)
                }
            }
        }
    }

    /**
     * Setup rcv component
     */
    fun setUpRecyclerview(
        spanCount: Int = 0
    ) {
        viewBinding.rcvApp.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            it.adapter = pageAdapter
            it.setHasFixedSize(true)
            // The span count goes straight to the adapter; the layout manager stays a plain
            // vertical list.
            pageAdapter.setSpanCount(spanCount)
            pageAdapter.setListener(this)
        }
    }

    /**
     * call when has new package
     */
    override fun onPackageListUpdated(list: LinkedList<String>) {
        // A list the same size as the shown set is treated as nothing new, even if its contents
        // differ.
        if (shownPackages.size == list.size) return
        val adModel = adModelRef.get()
        if (adModel != null && windowFocused) {
            adModel.apply {
                pendingRefresh = false
                var listId = ""
                list.forEach {
                    // Builds a comma-joined id of packages not yet shown. For example, list [a, b,
                    // a] with shown [b] gives "a", and a is added to shownPackages.
                    if (!listId.split(",").contains(it)) {
                        if (!shownPackages.contains(it)) {
                            if (!shownPackages.contains(it)) shownPackages.add(it)
                            listId = if (listId.isEmpty()) it else {
                                "$listId,$it"
                            }
                        }
                    }
                }
                // This returns from onPackageListUpdated, so nothing is logged when every package
                // was already shown.
                if (listId.isEmpty()) return
                AdTracker.logEvent(
                    data?.appPackage.toString(),
                    AdTracker.Feature.SHOW,
                    data?.id.toString(),
                    listId
                )
            }
        } else pendingRefresh = true
    }

    /**
     * call when window focus changed
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        windowFocused = hasWindowFocus
        if (hasWindowFocus && pendingRefresh){
            // Clears the adapter's queued handler messages, then replays the update with the
            // adapter's current package list.
            pageAdapter.getHandler().removeCallbacksAndMessages(null)
            pendingRefresh = false
            onPackageListUpdated(pageAdapter.getPackageList())
        }
    }

    /**
     * call when user click on app from paging
     */
    override fun onAppClicked(app: AdModel.App) {
        // A click is logged only when a model is present, with the clicked app's package as the
        // last argument.
        adModelRef.get()?.apply {
            AdTracker.logEvent(
                data?.appPackage.toString(),
                AdTracker.Feature.CLICK,
                data?.id.toString(),
                app.appPackage
            )
        }
    }
}
