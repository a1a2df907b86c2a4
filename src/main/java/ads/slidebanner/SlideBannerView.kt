/*
 * Shows an ad in a side sheet that slides in from the start or end edge of an activity's content
 * view. The Builder copies its settings into a new view, and build() inflates the sheet layout,
 * mirrors it for the end side, attaches it and wires the sheet callbacks. load() fetches the ad on
 * an IO coroutine with the SDK's access token, logging in first, or once more after a 401. A
 * successful body is rendered as HTML in a WebView whose JsBridge turns page calls into link opens
 * and listener calls. Any failure goes through failWith to showError, which falls back to a cached
 * offline ad when one exists and otherwise shows the error text.
 */
package ads.slidebanner

import ads.api.ApiClientFactory
import ads.auth.requestLogin
import ads.offline.OfflineAd
import ads.offline.OfflineAdCallback
import ads.resources.AdRequestHandler
import ads.resources.DrawableRes
import ads.resources.IdRes
import ads.resources.LayoutRes
import ads.resources.SdkContext
import app.data.AppAds
import app.util.dpToPx
import app.util.hide
import app.util.loadImage
import app.util.openUrl
import app.util.show
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.obrinex.ads.slidebanner.CustomHeader
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.sidesheet.SideSheetCallback
import stubs.NoOpStub
import stubs.NoOpStubExtended
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * Holds its activity only weakly, so each UI step that needs the activity does nothing once it is
 * collected. Builder.build() writes every setting before createSideSheet runs.
 */
class SlideBannerView : NoOpStub() {
    private var activityRef: WeakReference<Activity>? = null
    private var sheetListener: NoOpStubExtended? = null
    /**
     * True puts the sheet on the start edge. False makes createSideSheet mirror the layout to the
     * end edge and makes attachSwipe flip the swipe direction.
     */
    private var isStart = true
    /**
     * Fraction of the parent height given to the sheet's main view and to the outside header
     * background. Builder keeps it between 0 and 1 inclusive.
     */
    private var percentHeight: Float = 0.70f
    private var verticalBias: Float = 0.5f
    private var expanded: Boolean = false
    /**
     * Sent unchanged as the third argument of getAds on every request.
     */
    private var timeout: Int = 10
    private var adId: String = ""
    private var loadListener: NoOpStub? = null
    private var clickListener: AdRequestHandler? = null
    private var adData: AppAds? = null
    /**
     * startAds clears this while a request is in flight, and every branch of runAds sets it back.
     * A second startAds during a request therefore returns without fetching.
     */
    private var ready = true
    /**
     * True when the sheet was built hidden. load() then returns at once, and the first move to the
     * expanded state clears this flag and calls load, so the ad is fetched only when the user
     * opens the sheet.
     */
    private var pendingLoad = false
    private var bannerLayout: ConstraintLayout? = null
    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    private var failedText: AppCompatTextView? = null
    /**
     * createSideSheet stores this only after every listener has been wired.
     */
    private var sideSheetBehavior: SideSheetBehavior<ConstraintLayout>? = null

    private val activity: Activity?
        get() = activityRef?.get()

    /**
     * Detaches the inflated layout from the activity's content view. Does nothing once the
     * activity has been collected.
     */
    fun removeBanner() {
        activity?.findViewById<ViewGroup>(android.R.id.content)?.removeView(bannerLayout)
    }

    /**
     * Builds the whole sheet once from the layout resource and adds it to the content view. An
     * exception anywhere, such as a cast that does not hold, skips the add and is reported through
     * failWith.
     */
    private fun createSideSheet() {
        try {
            bannerLayout = LayoutInflater.from(activity)
                .inflate(LayoutRes.layout_eco_slide_banner, null) as ConstraintLayout
            val layoutMain = bannerLayout!!
            val sideSheet = layoutMain.findViewById<ConstraintLayout>(IdRes.sideSheetLayout)
            val background = layoutMain.findViewById<View>(IdRes.background)
            val headerBtnInside = layoutMain.findViewById<FrameLayout>(IdRes.layoutHeaderInside)
            val headerBtnInsideView = layoutMain.findViewById<CustomHeader>(IdRes.headerViewInside)
            val imgBtnInside = layoutMain.findViewById<AppCompatImageView>(IdRes.imgHeaderInside)
            val imgAdsInside = layoutMain.findViewById<AppCompatImageView>(IdRes.imgAdInside)
            val headerBtnOutside = layoutMain.findViewById<FrameLayout>(IdRes.layoutHeaderOutside)
            val headerBtnOutsideView = layoutMain.findViewById<CustomHeader>(IdRes.headerViewOutside)
            val imgBtnOutside = layoutMain.findViewById<AppCompatImageView>(IdRes.imgHeaderOutside)
            val imgAdsOutside = layoutMain.findViewById<AppCompatImageView>(IdRes.imgAdOutside)

            // These three are kept in fields because the loading, web and error paths use them
            // after this method returns.
            webView = layoutMain.findViewById(IdRes.webView)
            progressBar = layoutMain.findViewById(IdRes.progressLoading)
            failedText = layoutMain.findViewById(IdRes.tvLoadFailed)

            // Both constraint sets start as copies of the inflated constraints, so only the edits
            // below change the layout when they are applied.
            val params = sideSheet.layoutParams
            val conSetSideSheet = ConstraintSet().apply {
                clone(sideSheet)
            }
            val conSetLayoutMain = ConstraintSet().apply {
                clone(layoutMain)
            }
            var gravitySide = Gravity.START
            val paramsWebView = webView?.layoutParams as? FrameLayout.LayoutParams
            // The layout is drawn for the start edge. For the end edge, the anchors and margins
            // below are swapped.
            if (isStart) {
                gravitySide = Gravity.START
            } else {
                // Leaves a 12dp gap on the web view's end side and none on its start side.
                paramsWebView?.marginStart = 0
                paramsWebView?.marginEnd = activity?.dpToPx(12f) ?: 0

                headerBtnInsideView.setOrigin(false)
                headerBtnOutsideView.setOrigin(false)
                imgBtnInside.setImageResource(DrawableRes.ic_slide_left)
                imgBtnOutside.setImageResource(DrawableRes.ic_slide_right)

                // Re-anchors the main view to the parent's end, and the inside header tab to the
                // main view's start. The tab then sits on the side of the sheet that faces the
                // screen.
                conSetSideSheet.clear(IdRes.mainView, ConstraintSet.START)
                conSetSideSheet.clear(IdRes.mainView, ConstraintSet.END)
                conSetSideSheet.connect(
                    IdRes.mainView,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                conSetSideSheet.clear(IdRes.layoutHeaderInside, ConstraintSet.START)
                conSetSideSheet.clear(IdRes.layoutHeaderInside, ConstraintSet.END)
                conSetSideSheet.connect(
                    IdRes.layoutHeaderInside,
                    ConstraintSet.END,
                    IdRes.mainView,
                    ConstraintSet.START
                )

                conSetLayoutMain.clear(IdRes.backgroundHeaderOutside, ConstraintSet.START)
                conSetLayoutMain.connect(
                    IdRes.backgroundHeaderOutside,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                // A -12dp end margin lets the main view extend 12dp past the parent's end edge.
                conSetSideSheet.setMargin(IdRes.mainView, ConstraintSet.START, 0)
                conSetSideSheet.setMargin(
                    IdRes.mainView, ConstraintSet.END, activity?.dpToPx(-12f) ?: 0
                )

                gravitySide = Gravity.END
            }
            webView?.layoutParams = paramsWebView

            // Height and bias are set on both the main view and the outside header background, so
            // the tab lines up with the open sheet. Example: percentHeight 0.7 and bias 0.5 give
            // 70% of the parent height, centred vertically.
            conSetSideSheet.constrainPercentHeight(IdRes.mainView, percentHeight)
            conSetSideSheet.setVerticalBias(IdRes.mainView, verticalBias)
            conSetSideSheet.applyTo(sideSheet)

            conSetLayoutMain.constrainPercentHeight(
                IdRes.backgroundHeaderOutside,
                percentHeight
            )
            conSetLayoutMain.setVerticalBias(
                IdRes.backgroundHeaderOutside,
                verticalBias
            )
            conSetLayoutMain.applyTo(layoutMain)

            // On the end side, the header and ad icons get a 6dp start margin and no end margin.
            if (!isStart) {
                val margin = activity?.dpToPx(6f) ?: 0

                (imgBtnInside.layoutParams as FrameLayout.LayoutParams).apply {
                    marginEnd = 0
                    marginStart = margin
                }.let { imgBtnInside.layoutParams = it }

                (imgBtnOutside.layoutParams as FrameLayout.LayoutParams).apply {
                    marginEnd = 0
                    marginStart = margin
                }.let { imgBtnOutside.layoutParams = it }

                (imgAdsOutside.layoutParams as FrameLayout.LayoutParams).apply {
                    marginEnd = 0
                    marginStart = margin
                }.let { imgAdsOutside.layoutParams = it }

                (imgAdsInside.layoutParams as FrameLayout.LayoutParams).apply {
                    marginEnd = 0
                    marginStart = margin
                }.let { imgAdsInside.layoutParams = it }
            }

            // Gravity is only set when the sheet's params are CoordinatorLayout params. Otherwise
            // the side comes from the constraint changes alone.
            if (params is CoordinatorLayout.LayoutParams) {
                params.gravity = gravitySide
                sideSheet.layoutParams = params
                sideSheet.requestLayout()
            }

            val sideSheetBehavior = SideSheetBehavior.from(sideSheet)
            // Initial state. If expanded, the sheet is shown and the outside tab hidden; otherwise
            // the sheet starts hidden with only the tab visible.
            if (expanded) {
                sideSheetBehavior.expand()
                headerBtnOutside.hide()
            } else {
                sideSheetBehavior.hide()
                headerBtnOutside.show()
            }

            sideSheetBehavior.addCallback(object : SideSheetCallback() {
                // Sheet states: 1 dragging, 2 settling, 3 expanded, 5 hidden
                override fun onStateChanged(sideSheet: View, i: Int) {
                    when (i) {
                        1 -> {
                            sheetListener?.onNothing()
                            // The headers stop taking clicks while a drag is in progress and take
                            // them again once the sheet settles.
                            headerBtnOutside.isClickable = false
                            headerBtnInside.isClickable = false
                        }

                        2 -> {
                            sheetListener?.onEmpty()
                            headerBtnOutside.isClickable = true
                            headerBtnInside.isClickable = true
                        }

                        3 -> {
                            // The first full expansion of a sheet built hidden triggers the
                            // deferred load. pendingLoad is cleared first, because load() returns
                            // while it is true.
                            if (pendingLoad) {
                                pendingLoad = false
                                activity?.let { load(it) }
                            }
                            sheetListener?.fail()
                            headerBtnOutside.hide()
                        }

                        5 -> {
                            sheetListener?.failAgain()
                            headerBtnOutside.show()
                        }

                        else -> {

                        }
                    }
                }

                override fun onSlide(sideSheet: View, f: Float) {
                }
            })

            // A tap on the background or on the inside tab hides the sheet. The outside tab opens
            // it by a tap or by a swipe toward the screen, as handled in attachSwipe.
            background.setOnClickListener {
                sideSheetBehavior.hide()
            }
            headerBtnOutside.attachSwipe {
                headerBtnOutside.hide()
                sideSheetBehavior.expand()
            }
            headerBtnInside.setOnClickListener {
                sideSheetBehavior.hide()
            }

            this@SlideBannerView.sideSheetBehavior = sideSheetBehavior
            activity?.findViewById<ViewGroup>(android.R.id.content)?.addView(bannerLayout)
        } catch (e: Exception) {
            // Reported from a main-thread coroutine; failWith itself then moves to the UI thread
            // through the activity.
            CoroutineScope(Dispatchers.Main).launch {
                failWith(e.toString())
            }
        }
    }

    /**
     * The chrome client is set only once ad data exists, and it returns a blank 10x10 bitmap as
     * the video poster. The view client is set in every case and hides the spinner on page commit,
     * page finish or error, whichever comes first.
     */
    private fun setWebClients(webView: WebView?) {
        if (adData != null && webView != null) {
            webView.webChromeClient = object : WebChromeClient() {
                override fun getDefaultVideoPoster(): Bitmap {
                    return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
                }
            }
        }
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                progressBar?.hide()
                super.onPageCommitVisible(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar?.hide()
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                progressBar?.hide()
                super.onReceivedError(view, request, error)
            }
        }
    }

    /**
     * Both the CTA text and the whole offline layout open the ad's link. A tap on the text fires
     * the text's own listener, not the layout's.
     */
    private fun bindCtaClicks(offlineAd: OfflineAd) {
        bannerLayout?.findViewById<AppCompatTextView>(IdRes.txtCTA)?.setOnClickListener {
            onCtaClick(offlineAd)
        }

        bannerLayout?.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(
            IdRes.layoutAdsOffline
        )?.setOnClickListener {
            onOfflineClick(offlineAd)
        }
    }

    /**
     * Each click posts its handler to the main looper. Both handlers call loadListener.onNothing()
     * and then open offlineAd.info.link through the activity, skipping the open once the activity
     * is gone.
     */
    private fun onCtaClick(offlineAd: OfflineAd) {
        Handler(Looper.getMainLooper()).post {
            handleCtaClick(offlineAd)
        }
    }

    private fun onOfflineClick(offlineAd: OfflineAd) {
        Handler(Looper.getMainLooper()).post {
            handleOfflineClick(offlineAd)
        }
    }

    private fun handleCtaClick(offlineAd: OfflineAd) {
        loadListener?.onNothing()
        activity?.let {
            it.openUrl(offlineAd.info.link)
        }
    }

    private fun handleOfflineClick(offlineAd: OfflineAd) {
        loadListener?.onNothing()
        activity?.let {
            it.openUrl(offlineAd.info.link)
        }
    }

    /**
     * Entry point for fetching. Returns silently while a deferred load is pending, and fails when
     * adId is empty. Otherwise it moves to IO: a stored non-empty token is tried with isRetry
     * true, so a 401 leads to one login, and with no token it logs in first.
     */
    fun load(context: Context) {
        if (pendingLoad) return
        if (adId.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                val token = SdkContext.accessToken
                if (token != null && token.isNotEmpty()) {
                    startAds(context, token, true)
                } else {
                    loginAndLoadAds(context)
                }
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                failWith("adId is empty")
            }
        }
    }

    /**
     * ready works as a single-flight flag. It is cleared here and reset only inside runAds.
     */
    private suspend fun startAds(context: Context, token: String, isRetry: Boolean = false) {
        if (!ready) return
        ready = false
        runAds(context, token, isRetry)
    }

    /**
     * After a successful login, startAds runs with isRetry left false, so a second 401 ends in
     * "Login failure" rather than another login. Trace: stored token, then 401, then login and a
     * new token, then 401, then failWith("Login failure").
     */
    private suspend fun loginAndLoadAds(context: Context) {
        requestLogin {
            if (it != null) {
                startAds(context, it.accessToken)
            } else {
                withContext(Dispatchers.Main) {
                    failWith("Login response null")
                }
            }
        }
    }

    /**
     * The token is sent as a Bearer value. Every branch, including the exception path, sets ready
     * back to true first, so a later load can start.
     */
    private suspend fun runAds(context: Context, token: String, isRetry: Boolean) {
        try {
            val response = ApiClientFactory.getService(false)
                .getAds(
                    "Bearer " + token,
                    adId,
                    timeout
                )
            when (response.code()) {
                200 -> {
                    ready = true
                    val body = response.body()
                    if (body != null) {
                        // The body is stored before fail() runs on the main thread, because
                        // setupWebView reads adData to render the HTML.
                        adData = body
                        withContext(Dispatchers.Main) {
                            fail()
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            failWith("Response null")
                        }
                    }
                }

                401 -> {
                    ready = true
                    if (isRetry) {
                        loginAndLoadAds(context)
                    } else {
                        withContext(Dispatchers.Main) {
                            failWith("Login failure")
                        }
                    }
                }

                else -> {
                    ready = true
                    withContext(Dispatchers.Main) {
                        // The error body is read and appended to the message. A missing body
                        // appends an empty string.
                        val error = response.errorBody()?.string() ?: ""
                        failWith("Error code: ${response.code()}, $error")
                    }
                }
            }
        } catch (t: Throwable) {
            ready = true
            withContext(Dispatchers.Main) {
                // A throwable with no message is reported as an empty string.
                failWith(t.message ?: "")
            }
        }
    }

    // A tap, or a swipe towards the screen centre, triggers onSwipe
    @SuppressLint("ClickableViewAccessibility")
    private fun View.attachSwipe(onSwipe: () -> Unit) {
        // The start coordinates live in this closure, one pair per view the swipe is attached to.
        // They are compared in raw screen pixels.
        var startX = 0f
        var startY = 0f

        setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.rawX
                    startY = event.rawY
                }

                MotionEvent.ACTION_UP -> {
                    val dx = event.rawX - startX
                    val dy = event.rawY - startY

                    // Movement under 50px on both axes counts as a tap. Otherwise only a
                    // horizontal move of more than 50px toward the screen opens the sheet. With
                    // isStart, dx 80 opens and dx -80 does not, and a vertical move such as dx 10,
                    // dy 60 does nothing.
                    if (abs(dx) < 50 && abs(dy) < 50) {
                        onSwipe()
                    } else if (isStart) {
                        if (dx > 50) {
                            onSwipe()
                        }
                    } else {
                        if (dx < -50) {
                            onSwipe()
                        }
                    }
                }
            }
            // Returning true consumes every touch, so a click listener set on the same view never
            // runs.
            true
        }
    }

    /**
     * Runs on the main thread after a 200 response with a body. It sets up the web view with
     * adData and then calls loadListener.fail().
     */
    override fun fail() {
        setupWebView()
        loadListener?.fail()
    }

    /**
     * Errors from any thread end up here. With no activity, showError never runs and the error is
     * dropped.
     */
    override fun failWith(error: String) {
        activity?.runOnUiThread {
            showError(error)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "SuspiciousIndentation")
    private fun setupWebView() {
        // Without the activity there is no context for JsBridge, so the setup is reported as a
        // failure instead.
        val realActivity = activity
        if (realActivity == null) {
            failWith("activity no exits")
            return
        }
        // JavaScript is enabled for the page and the bridge, while content and file access stay
        // off.
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.allowContentAccess = false
        webView?.settings?.allowFileAccess = false
        // The bridge is exposed to the page under the name android, so page script such as
        // android.onAdClick(link) reaches JsBridge.
        webView?.addJavascriptInterface(
            JsBridge(
                realActivity, clickListener, loadListener
            ), "android"
        )
        setWebClients(webView)

        adData?.let {
            // Every occurrence of the exact text e.stopPropagation(); is removed from the HTML
            // before it is loaded with a null base URL.
            val htmlString = it.htmlStr.replace("e.stopPropagation();", "")
            webView?.loadDataWithBaseURL(null, htmlString, "text/html", "utf-8", null)
        }

        // The offline layout is hidden here and shown in renderAd, so only one of the two ad views
        // is visible at a time.
        bannerLayout?.findViewById<ConstraintLayout>(IdRes.layoutAdsOffline)?.hide()
        webView?.show()
    }

    /**
     * Fills the offline layout from offlineAd.info and hides the web view and spinner. It then
     * calls loadListener.fail() as the online path does, marks the ad as shown in SdkContext and
     * binds its click handlers.
     */
    private fun renderAd(offlineAd: OfflineAd) {
        val content = offlineAd.info.title
        val desc = offlineAd.info.description
        val imgIcon = offlineAd.info.iconUrl
        val textCta = offlineAd.info.ctaText
        webView?.hide()
        progressBar?.hide()
        bannerLayout?.findViewById<ConstraintLayout>(IdRes.layoutAdsOffline)?.show()
        bannerLayout?.findViewById<AppCompatImageView>(IdRes.imgIcon)?.loadImage(imgIcon)
        bannerLayout?.findViewById<AppCompatImageView>(IdRes.imgBanner)
            ?.loadImage(offlineAd.info.bannerUrl)
        bannerLayout?.findViewById<AppCompatTextView>(IdRes.txtTitle)?.text = content
        bannerLayout?.findViewById<AppCompatTextView>(IdRes.txtCTA)?.text = textCta
        bannerLayout?.findViewById<AppCompatTextView>(IdRes.txtContent)?.text = desc
        loadListener?.fail()
        SdkContext.setShowed(true)
        bindCtaClicks(offlineAd)
    }

    /**
     * When SdkContext has a cached offline ad, that ad is tried and s is dropped; only an error
     * from the offline load is shown. With a cache but no activity, nothing is shown. With no
     * cache, s is shown and passed to loadListener.
     */
    private fun showError(s: String) {
        val isCached = SdkContext.isOfflineAdCached()

        if (isCached) {
            activity?.let { realActivity ->
                SdkContext.showOfflineAd(realActivity, object : OfflineAdCallback() {

                    override fun onLoaded(offlineAd: OfflineAd) {
                        // Rendering is posted to the UI thread because it changes views.
                        realActivity.runOnUiThread {
                            renderAd(offlineAd)
                        }
                    }

                    override fun onError(error: String) {
                        failedText?.show()
                        failedText?.text = "Load failed: $error"
                        loadListener?.failWith(error)
                    }
                })
            }
        } else {
            failedText?.show()
            failedText?.text = "Load failed: $s"
            loadListener?.failWith(s)
        }
    }

    /**
     * Collects settings with the same defaults as the view. Each setter returns the builder for
     * chaining, and the range setters throw on bad input rather than clamping.
     */
    data class Builder(
        private val activity: Activity
    ) {
        private var sheetListener: NoOpStubExtended? = null
        private var isStart: Boolean = true
        private var percentHeight: Float = 0.70f
        private var verticalBias: Float = 0.5f
        private var expanded: Boolean = false
        private var timeout: Int = 10
        private var adId: String = ""
        private var loadListener: NoOpStub? = null
        private var clickListener: AdRequestHandler? = null

        fun build(): SlideBannerView = SlideBannerView().apply {
            activityRef = WeakReference(this@Builder.activity)
            sheetListener = this@Builder.sheetListener
            isStart = this@Builder.isStart
            percentHeight = this@Builder.percentHeight
            verticalBias = this@Builder.verticalBias
            expanded = this@Builder.expanded
            adId = this@Builder.adId
            timeout = this@Builder.timeout
            loadListener = this@Builder.loadListener
            clickListener = this@Builder.clickListener
            // A sheet built hidden defers its first load until the user expands it. A sheet built
            // expanded leaves loading to the caller's own load().
            if (!this.expanded) {
                pendingLoad = true
            }
            // build() inflates the sheet and adds it to the activity, so it must run on the UI
            // thread.
            createSideSheet()
        }

        fun setSheetListener(listener: NoOpStubExtended): Builder = apply {
            this.sheetListener = listener
        }

        /**
         * LEFT and 8388611 select the start side, and RIGHT and 8388613 the end side. Any other
         * value, including combined flags, throws.
         */
        fun setGravity(gravity: Int): Builder = apply {
            when (gravity) {
                Gravity.LEFT, 8388611 -> this.isStart = true
                Gravity.RIGHT, 8388613 -> this.isStart = false
                else -> throw IllegalArgumentException("Gravity must be LEFT or RIGHT")
            }
        }

        fun setAdId(adId: String): Builder = apply {
            this.adId = adId
        }

        fun setTimeout(timeout: Int): Builder = apply {
            this.timeout = timeout
        }

        /**
         * The bounds are inclusive: 0 and 1 pass, while 1.2 or -0.1 throw.
         */
        fun setPercentHeight(percentHeight: Float): Builder = apply {
            if (percentHeight > 1 || percentHeight < 0) {
                throw IllegalArgumentException("percentHeight must from 0 -> 1")
            } else {
                this.percentHeight = percentHeight
            }
        }

        fun setVerticalBias(verticalBias: Float): Builder = apply {
            if (verticalBias > 1 || verticalBias < 0) {
                throw IllegalArgumentException("verticalBias must from 0 -> 1")
            } else {
                this.verticalBias = verticalBias
            }
        }
    }

    class JsBridge(
        private val context: Context,
        private val closeListener: AdRequestHandler?,
        private val loadListener: NoOpStub?
    ) {
        /**
         * Opens a fixed policy page through the context.
         */
        @JavascriptInterface
        fun aboutAds() {
            Handler(Looper.getMainLooper()).post {
                openAboutPage()
            }
        }

        private fun openAboutPage() {
            context.openUrl("https://policy.adsvendor.example/inhouse-ads")
        }

        /**
         * onAdClick calls loadListener.onNothing() before opening the link, while
         * onInstallButtonClick only opens it.
         */
        @JavascriptInterface
        fun onAdClick(googlePlayLink: String) {
            Handler(Looper.getMainLooper()).post {
                openLinkAndNotify(googlePlayLink)
            }
        }

        @JavascriptInterface
        fun onInstallButtonClick(googlePlayLink: String) {
            Handler(Looper.getMainLooper()).post {
                openLink(googlePlayLink)
            }
        }

        /**
         * Lets the page ask for removal. Only closeListener.request() is called; the banner itself
         * is not removed here.
         */
        @JavascriptInterface
        fun removeAds() {
            Handler(Looper.getMainLooper()).post {
                closeAds()
            }
        }

        private fun openLinkAndNotify(adsClickUrl: String) {
            loadListener?.onNothing()
            context.openUrl(adsClickUrl)
        }

        private fun openLink(adsClickUrl: String) {
            context.openUrl(adsClickUrl)
        }

        private fun closeAds() {
            closeListener?.request()
        }
    }
}
