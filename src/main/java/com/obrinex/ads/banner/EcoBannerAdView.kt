/*
 * Shows a banner ad inside a caller-supplied container, fetched as HTML from the ad API and
 * rendered in a WebView, with a cached offline ad as the fallback. A call to load picks a stored
 * or freshly obtained access token, requests the ad on an IO coroutine, and on success moves this
 * view into the container and starts a one-second tick counter that calls load again after the
 * ad's refresh time. Any failure path goes through onAdOnlineFailedToLoad, which shows the offline
 * ad when one is cached. The Builder ties the counter and the WebView's lifetime to the activity's
 * pause, resume and destroy events.
 */
package com.obrinex.ads.banner

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import ads.api.ApiClientFactory
import ads.auth.withLogin
import ads.listener.AdListener2
import ads.offline.OfflineAd
import ads.offline.OfflineAdCallback
import ads.resources.AdRequestHandler
import ads.resources.IdRes
import ads.resources.LayoutRes
import ads.resources.SdkContext
import app.data.AppAds
import app.data.LoginResponse
import app.util.hide
import app.util.loadImage
import app.util.openUrl
import app.util.show
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EcoBannerAdView : FrameLayout {
    private var infoCallback: AdRequestHandler? = null
    private var adListener: AdListener2? = null
    private var adResponse: AppAds? = null
    lateinit var view: View
    private lateinit var webView: WebView
    /**
     * Guards against overlapping requests: load clears it before starting, and each outcome of
     * loadAds or a failed login sets it back to true.
     */
    private var canLoad = true
    private var adId = ""
    /**
     * Remembered from the last load call so that showOfflineAd and the resume observer can reach
     * the same container.
     */
    private var container: ViewGroup? = null
    private var loadJob: Job? = null
    private var countJob: Job? = null

    /**
     * Refresh time in ticks taken from the last successful response; it stays 0 until then, which
     * keeps the resume observer from starting the counter.
     */
    private var timeReload = 0
    private var count = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated without a parent and then added as this FrameLayout's only child.
        view = inflate(context, LayoutRes.layout_banner_ads, null)

        webView = view.findViewById(IdRes.viewBanner)
        // JavaScript must stay on for the ad page to call the JsBridge methods registered in
        // renderAd.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowContentAccess = false
        webView.settings.allowFileAccess = false

        addView(view)
    }

    private fun setupWebChromeClient() {
        // The chrome client is only installed once an ad response exists.
        adResponse?.let {
            webView.webChromeClient = object : WebChromeClient() {
                override fun getDefaultVideoPoster(): Bitmap? {
                    // Returns a blank 10 by 10 bitmap as the poster shown before a video in the ad
                    // page starts.
                    return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
                }
            }
        }
    }

    /**
     * Exposed to the ad page as the "android" object; methods marked with JavascriptInterface run
     * off the main thread, so each one posts its work to the main looper.
     */
    class JsBridge(
        private val context: Context,
        private val infoCallback: AdRequestHandler?,
        private val listener: AdListener2?
    ) {
        @JavascriptInterface
        fun aboutAds() {
            Handler(Looper.getMainLooper()).post {
                context.openUrl("https://policy.banner-sdk.example/inhouse-ads")
            }
        }

        @JavascriptInterface
        fun onInfoButtonClick() {
        }

        @JavascriptInterface
        fun onCloseButtonClick() {
        }

        @JavascriptInterface
        fun onInstallButtonClick(googlePlayLink: String) {
            Log.i("BANNER_ADS", "onInstallButtonClick: ")
            Handler(Looper.getMainLooper()).post {
                // The listener is told the ad closed before the store link from the page is
                // opened.
                listener?.onAdClosed()
                context.openUrl(googlePlayLink)
            }
        }

        @JavascriptInterface
        fun removeAds() {
            Handler(Looper.getMainLooper()).post {
                infoCallback?.request()
            }
        }
    }

    /**
     * Wires the info overlay controls; it is only called from showOfflineAd.
     */
    private fun bindClickListeners() {
        val imgInfo = view.findViewById<AppCompatImageView>(IdRes.imgInfo)
        val imgBackInfo = view.findViewById<AppCompatImageView>(IdRes.imgBackInfo)
        val txtRemoveAds = view.findViewById<AppCompatTextView>(IdRes.txtRemoveAds)
        val txtWhyAds = view.findViewById<AppCompatTextView>(IdRes.txtWhyAds)

        imgInfo.setOnClickListener { showInfoLayout() }
        imgBackInfo.setOnClickListener { hideInfoLayout() }
        txtRemoveAds.setOnClickListener { onRemoveAdsClick() }
        txtWhyAds.setOnClickListener { onWhyAdsClick() }
    }

    private fun showInfoLayout() {
        view.findViewById<View>(IdRes.layoutInfo).show()
    }

    private fun hideInfoLayout() {
        view.findViewById<View>(IdRes.layoutInfo).hide()
    }

    private fun onRemoveAdsClick() = Handler(Looper.getMainLooper()).post {
        infoCallback?.request()
    }

    private fun onWhyAdsClick() = Handler(Looper.getMainLooper()).post {
        context.openUrl("https://policy.banner-sdk.example/inhouse-ads")
    }

    private fun renderAd(container: ViewGroup) {
        // The WebView takes the container's current height, which is 0 if the container has not
        // been laid out yet.
        webView.layoutParams = webView.layoutParams.apply { height = container.height }

        webView.addJavascriptInterface(JsBridge(context, infoCallback, adListener), "android")
        setupWebChromeClient()
        adResponse?.let {
            // A null base URL loads the HTML string from the response without giving it a page
            // origin.
            webView.loadDataWithBaseURL(null, it.htmlStr, "text/html", "utf-8", null)
        }

        // Hides any offline ad left from an earlier failure so only the WebView shows.
        view.findViewById<View>(IdRes.layoutAdsOffline).hide()
        webView.show()
    }

    fun load(container: ViewGroup) {
        this.container = container
        if (adId.isEmpty()) {
            // An empty id fails right away through the offline fallback without touching canLoad.
            CoroutineScope(Dispatchers.Main).launch {
                onAdOnlineFailedToLoad("adId is empty")
            }
        } else {
            // A second call while a request is running is dropped.
            if (!canLoad) return
            canLoad = false

            val loadAction = suspend {
                val aToken = SdkContext.accessToken
                // With no stored token the code logs in first; with a token it passes region =
                // true so one 401 can still trigger a login.
                if (aToken.isNullOrEmpty()) {
                    loginAndLoadAds(container)
                } else {
                    loadAds(aToken, container, true)
                }
            }

            context?.let { context ->
                loadJob = if (context is AppCompatActivity) {
                    context.lifecycleScope.launch(Dispatchers.IO) {
                        loadAction()
                    }
                } else {
                    CoroutineScope(Dispatchers.IO).launch { loadAction() }
                }
            }
        }
    }

    private suspend fun loadAds(aToken: String, container: ViewGroup, region: Boolean = false) {
        try {
            // The ad id travels in the request and the token in a Bearer header.
            val response = ApiClientFactory.createAdApiService(false).getAd("Bearer $aToken", adId)

            when (val code = response.code()) {
                200 -> {
                    canLoad = true
                    // View changes need the main thread, while the request ran on IO.
                    withContext(Dispatchers.Main) {
                        response.body()?.let {
                            adResponse = it
                            renderAd(container)

                            // The container's other children are removed and this view is added,
                            // so the container shows one banner at a time.
                            container.removeAllViews()
                            container.addView(this@EcoBannerAdView)

                            adListener?.onAdShown()
                            // Starts the reload countdown from the refresh time in the response.
                            restartCounter(it.refreshTime, container)
                        } ?: onAdOnlineFailedToLoad("Response null")
                    }
                }

                401 -> {
                    canLoad = true
                    // A 401 with a stored token logs in and retries; the retry comes from
                    // loginAndLoadAds with region left false, so a second 401 reports "Login
                    // failure" instead of looping.
                    if (region) {
                        loginAndLoadAds(container)
                    } else {
                        onAdOnlineFailedToLoad("Login failure")
                    }
                }

                else -> {
                    canLoad = true
                    onAdOnlineFailedToLoad("Error code: $code, ${response.errorBody()?.string() ?: ""}")
                }
            }

        } catch (e: Throwable) {
            // Network or parsing errors reset the guard and take the same fallback path as an
            // error code.
            canLoad = true
            onAdOnlineFailedToLoad(e.message ?: "")
        }
    }

    private suspend fun loginAndLoadAds(container: ViewGroup) {
        withLogin { loginResponse: LoginResponse? ->
            if (loginResponse != null) {
                // The new token is used directly; loadAds resets canLoad on each of its outcomes.
                loadAds(loginResponse.accessToken, container)
            } else {
                canLoad = true
                onAdOnlineFailedToLoad("Login response null")
            }
        }
    }

    private suspend fun onAdOnlineFailedToLoad(error: String) {
        withContext(Dispatchers.Main) {
            // A cached offline ad replaces the failed one and the error passed in is not reported;
            // without a cache the listener gets that error.
            if (SdkContext.isOfflineAdCached()) {
                context?.let { context ->
                    SdkContext.showOfflineAd(context, object : OfflineAdCallback() {
                        override fun onLoaded(offlineAd: OfflineAd) {
                            showOfflineAd(offlineAd)
                        }

                        override fun onError(error: String) {
                            adListener?.onAdFailed(error)
                        }
                    })
                }
            } else {
                adListener?.onAdFailed(error)
            }
        }
    }

    // Ticks once a second and reloads the ad once the refresh time is reached.
    private fun plusCount(container: ViewGroup) {
        // Each tick launches a new coroutine and keeps only the newest in countJob. With
        // timeReload 3, count goes 0 to 1 to 2 to 3 on the first three ticks, and the fourth tick
        // finds them equal and calls load, about four seconds after the counter started.
        countJob = CoroutineScope(Dispatchers.Main).launch {
            delay(1.seconds)

            // A cancelled job stops here, so onPause and restartCounter end the chain.
            if (isActive) {
                if (timeReload == count) {
                    count = 0
                    // The reload goes through load and its canLoad guard, so it is skipped while
                    // another request is running.
                    load(container)
                } else {
                    count += 1
                    plusCount(container)
                }
            }
        }
    }

    private fun restartCounter(lifetime: Int, container: ViewGroup) {
        timeReload = lifetime
        count = 0
        // Cancels any chain still running from an earlier ad so that only one counter ticks.
        countJob?.cancel()
        plusCount(container)
    }

    private fun onOfflineAdClick(offlineAd: OfflineAd) {
        (Handler(Looper.getMainLooper())).post {
            adListener?.onAdClosed()
            context.openUrl(offlineAd.info.link)
        }
    }

    /**
     * Fills the offline layout from the cached ad and puts this view into the container from the
     * last load; if load was never called, the container is null and the view is not attached.
     */
    fun showOfflineAd(offlineAd: OfflineAd) {
        val title = offlineAd.info.title
        val content = offlineAd.info.description
        val iconUrl = offlineAd.info.iconUrl
        val buttonText = offlineAd.info.ctaText

        webView.hide()
        view.findViewById<View>(IdRes.layoutAdsOffline).show()
        view.findViewById<RelativeLayout>(IdRes.layoutAdsOffline).setOnClickListener {
            onOfflineAdClick(
                offlineAd
            )
        }
        (view.findViewById(IdRes.imgIcon) as ImageView).loadImage(iconUrl)
        (view.findViewById(IdRes.txtTitle) as AppCompatTextView).text = title
        (view.findViewById(IdRes.txtCTA) as AppCompatTextView).text = buttonText
        (view.findViewById(IdRes.txtContent) as AppCompatTextView).text = content

        container?.removeAllViews()
        container?.addView(this)
        adListener?.onAdShown()
        // Records in SdkContext that an offline ad was shown.
        SdkContext.setShowed(true)
        bindClickListeners()
    }

    fun setInfoAdsCallback(infoAdsCallback: AdRequestHandler) {
        this.infoCallback = infoAdsCallback
    }

    /**
     * WebView.destroy is called before the jobs are cancelled.
     */
    fun release() {
        webView.destroy()
        countJob?.cancel()
        loadJob?.cancel()
    }

    data class Builder(private val activity: AppCompatActivity) {
        private var adId: String = ""
        private var listener: AdListener2? = null

        fun setAdId(adId: String) = apply { this.adId = adId }

        fun setListener(listener: AdListener2) = apply { this.listener = listener }

        /**
         * build can set the view's private fields because Builder is nested in it.
         */
        fun build(): EcoBannerAdView {
            val adView = EcoBannerAdView(activity)
            adView.adId = adId
            adView.adListener = listener

            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    // On resume the counter restarts without resetting count, so it carries on
                    // from the tick where onPause stopped it.
                    if (adView.timeReload > 0) {
                        adView.container?.let {
                            adView.countJob?.cancel()
                            adView.plusCount(it)
                        }
                    }
                }

                override fun onPause(owner: LifecycleOwner) {
                    adView.countJob?.cancel()
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    // Destroying the activity also releases the WebView and cancels the counter
                    // and load jobs.
                    adView.release()
                }
            })

            return adView
        }
    }
}
