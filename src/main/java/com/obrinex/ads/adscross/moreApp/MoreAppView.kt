package com.obrinex.ads.adscross.moreApp

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrinex.ads.adscross.base.BaseView
import com.obrinex.ads.adscross.model.AdModel
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicReference
import unnamed.AdCrossListener
import unnamed.AdLoadCallback
import com.obrinex.ads.adscross.api.AdTracker
import unnamed.LayoutIds
import unnamed.MoreAppAdapter
import unnamed.MoreAppBinding
import unnamed.MoreAppListener
import unnamed.MoreAppPagingSource
import unnamed.az0
import unnamed.f01
import unnamed.gi
import unnamed.mt1
import unnamed.tg1
import unnamed.vg1
import unnamed.x20
import unnamed.ye0
import unnamed.yg
import unnamed.zs

class MoreAppView(
    context: Context, attrs: AttributeSet?
) : BaseView<MoreAppBinding>(context, attrs), AdCrossListener, MoreAppListener {

    private var pendingRefresh = false

    private val pageAdapter by lazy {
        MoreAppAdapter(context)
    }


    override fun getLayoutId(): Int {
        return LayoutIds.more_app
    }

    override fun setupViews() {

    }

    private var adModelRef = AtomicReference<AdModel?>()
    private var unitId = ""
    private var shownPackages = LinkedList<String>()
    private var windowFocused = true

    fun loadAd(
        scope: az0, unitId: String, nativeAdViewCallback: AdLoadCallback? = null, extraInfo: String? = null
    ) {
        var callbackInvoked = false
        this.unitId = unitId
        pageAdapter.T {
            with(it) {
                // Ignore load states while the refresh is still loading
                if (c() !is f01.b) {
                    // The first error found wins, checked in the order b(), a(), c().
                    val error = if (b() is f01.a) b() as f01.a
                    else if (a() is f01.a) a() as f01.a
                    else if (c() is f01.a) c() as f01.a
                    else null
                    // onAdLoaded fires at most once per loadAd call. An error whose message is
                    // "out_data" still counts as a successful load.
                    if ((error == null || error.b().message == "out_data") && !callbackInvoked) {
                        callbackInvoked = true
                        nativeAdViewCallback?.onAdLoaded()
                    } else if (!callbackInvoked && error?.b()?.message == "error") {
                        nativeAdViewCallback?.onAdFailed()
                    }
                }
            }
        }
        // Each paging source gets a page size of 20 and shares adModelRef with this view.
        val pagingSource = tg1(vg1(20), pagingSourceFactory = {
            MoreAppPagingSource(unitId, adModelRef, extraInfo)
        })
        val result = pagingSource.a()
        val cachedResult = gi.a(result, zs.a(x20.b()))
        yg.b(scope) {
            ye0.e(cachedResult) {
                // Pages are submitted only while the view is ready.
                if (isViewReady()) pageAdapter.W(it)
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
            pageAdapter.setSpanCount(spanCount)
            pageAdapter.setListener(this)
        }
    }

    /**
     * call when has new package
     */
    override fun onPackageListUpdated(list: LinkedList<String>) {
        // A list with the same size as the shown set is skipped, even if its contents differ.
        if (shownPackages.size == list.size) return
        val adModel = adModelRef.get()
        // Without a model or window focus, nothing is logged. The update is flagged and replayed
        // when focus returns.
        if (adModel != null && windowFocused) {
            adModel.apply {
                pendingRefresh = false
                var listId = ""
                // This collects new packages into a comma-separated id. With p1 already shown and
                // list [p1, p2], listId is "p2". shownPackages only grows, so each package is
                // logged once for this view.
                list.forEach {
                    if (!mt1(it).a(listId)) {
                        if (!shownPackages.contains(it)) {
                            if (!shownPackages.contains(it)) shownPackages.add(it)
                            listId = if (listId.isEmpty()) it else {
                                "$listId,$it"
                            }
                        }
                    }
                }
                // No SHOW event is logged when nothing new was found.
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
            // Everything queued on the adapter's handler is dropped, because the current package
            // list is replayed directly below.
            pageAdapter.getHandler().removeCallbacksAndMessages(null)
            pendingRefresh = false
            onPackageListUpdated(pageAdapter.getPackageList())
        }
    }

    /**
     * call when user click on app from paging
     */
    override fun onAppClicked(app: AdModel.App) {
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
