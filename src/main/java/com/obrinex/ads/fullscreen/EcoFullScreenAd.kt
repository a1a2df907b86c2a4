/*
 * Fetches and shows a full-screen in-house ad for one zone. load runs request on an IO coroutine;
 * request logs in when the token is empty or refused, and on a 200 response keeps the body in ad.
 * The outcome comes back on the main thread through onLoadResult, which subclasses implement.
 * showLoaded takes the kept ad and has display build a full-screen Dialog: a WebView with the ad's
 * HTML, a close button, and a JavaScript Bridge for install and close. Every way of dismissing the
 * dialog destroys the WebView and reports onAdClosed.
 */
package com.obrinex.ads.fullscreen

import ads.api.ApiClientFactory
import ads.auth.withLogin
import ads.resources.AdEventListener
import ads.resources.SdkContext
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import app.data.AppAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A full-screen in-house ad of one ad zone: loaded from the ad server (logging in when there is no
 * token or it is refused), then shown over an activity (the ad's HTML, with a close button); show
 * events go to the [AdEventListener].
 */
abstract class EcoFullScreenAd(
    private val adZone: String,
    private val buttonColor: String,
    private val textColor: String,
    private val backgroundColor: String
) {
    /**
     * Holds at most one loaded ad. showLoaded clears it before display, so each load shows at most
     * once.
     */
    private var ad: AppAds? = null
    /**
     * Set on the caller's thread and cleared on the main thread with the result, so a second load
     * during a running one is ignored.
     */
    private var loading = false
    protected var adListener: AdEventListener? = null
        private set

    fun isLoaded(): Boolean = ad != null

    fun setAdListener(listener: AdEventListener) {
        adListener = listener
    }

    /** Shows the loaded ad over [context]; false when nothing is loaded. */
    protected fun showLoaded(context: Context): Boolean {
        val loaded = ad ?: return false
        // The ad stays loaded and true is still returned, so callers such as EcoAppOpenAd do not
        // start another load.
        if (context !is Activity || context.isFinishing) {
            adListener?.onAdError("A full-screen ad needs a running activity")
            return true
        }
        // Cleared before display, so a show that then fails also uses up the ad.
        ad = null
        display(context, loaded)
        return true
    }

    /** The load has ended: [error] is null when an ad is loaded. Called on the main thread. */
    protected abstract fun onLoadResult(error: String?)

    fun load() {
        if (loading) return
        loading = true
        CoroutineScope(Dispatchers.IO).launch {
            // Any exception from login or the network becomes the error text, with "Load failed"
            // when it has no message.
            val error = try {
                request(SdkContext.accessToken, retryLogin = true)
            } catch (e: Exception) {
                e.message ?: "Load failed"
            }
            withContext(Dispatchers.Main) {
                loading = false
                onLoadResult(error)
            }
        }
    }

    /** Null when the ad is loaded, else why not. */
    private suspend fun request(token: String, retryLogin: Boolean): String? {
        // An empty token means logging in first. The login's token gets one request that may not
        // log in again. If no token is obtained, the error is "Login response null".
        if (token.isEmpty()) {
            var fresh: String? = null
            withLogin { fresh = it?.accessToken }
            return fresh?.let { request(it, retryLogin = false) } ?: "Login response null"
        }
        val response = ApiClientFactory.createAdApiService(false).getAd("Bearer $token", adZone)
        // Any other status, such as 500, gives "Error code: 500, " followed by the server's error
        // body, if any.
        return when (response.code()) {
            // The body becomes the loaded ad; a 200 response without a body counts as an error.
            200 -> response.body()?.let { ad = it; return null } ?: "Response null"
            // A refused token is retried once through a fresh login: 401 leads to request("",
            // false), then login, then request(newToken, false). A second 401 gives "Login
            // failure".
            401 -> if (retryLogin) request("", retryLogin = false) else "Login failure"
            else -> "Error code: ${response.code()}, ${response.errorBody()?.string() ?: ""}"
        }
    }

    private fun display(activity: Activity, appAds: AppAds) {
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(activity)
        root.setBackgroundColor(parseColor(backgroundColor, Color.WHITE))
        val webView = WebView(activity)
        webView.settings.javaScriptEnabled = true
        // Scripts in the ad's HTML reach Bridge under the name android, for example
        // android.onCloseButtonClick().
        webView.addJavascriptInterface(Bridge(activity, dialog), "android")
        // Null HTML loads an empty page.
        webView.loadDataWithBaseURL(null, appAds.htmlStr ?: "", "text/html", "utf-8", null)
        root.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val close = TextView(activity).apply {
            text = "✕"
            textSize = 18f
            gravity = Gravity.CENTER
            setTextColor(parseColor(textColor, Color.WHITE))
            setBackgroundColor(parseColor(buttonColor, Color.DKGRAY))
            setOnClickListener { dialog.dismiss() }
        }
        // 40 dp in pixels: a density of 3.0 gives a 120 px square at the top end corner.
        val size = (40 * activity.resources.displayMetrics.density).toInt()
        root.addView(close, FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.END))
        dialog.setContentView(root)
        // The close button, the bridge and the back key all end here: the WebView is destroyed and
        // onAdClosed is sent.
        dialog.setOnDismissListener {
            webView.destroy()
            adListener?.onAdClosed()
        }
        // If dialog.show throws, onAdError is sent instead of onAdShowed.
        try {
            dialog.show()
            adListener?.onAdShowed()
        } catch (e: Exception) {
            adListener?.onAdError(e.message ?: "Show failed")
        }
    }

    /**
     * WebView calls JavascriptInterface methods on its own background thread, so each method posts
     * its work to the main looper before touching the dialog or activity.
     */
    private inner class Bridge(private val activity: Activity, private val dialog: Dialog) {
        @JavascriptInterface
        fun onInstallButtonClick(link: String) {
            Handler(Looper.getMainLooper()).post {
                adListener?.onAdClicked()
                // runCatching keeps a link that no activity can open from stopping the dismissal.
                runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
                dialog.dismiss()
            }
        }

        @JavascriptInterface
        fun onCloseButtonClick() {
            Handler(Looper.getMainLooper()).post { dialog.dismiss() }
        }
    }

    /**
     * Any string that Color.parseColor rejects gives the fallback; "#FF0000" gives red.
     */
    private fun parseColor(value: String, fallback: Int): Int =
        runCatching { Color.parseColor(value) }.getOrDefault(fallback)
}
