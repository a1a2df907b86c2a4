/*
 * Hosts a data-bound player-style fragment and manages the bottom banner ad shown in its host
 * activity. The binding lives from onCreateView to onDestroyView, and subclasses supply the
 * layout, the view setup and the playback callbacks that the host's forwarding methods call into.
 * Banner display starts at showBannerAds or reloadBannerAds and flows through hideOrLoadBanner,
 * loadBannerForActivity, the picture-in-picture or inline ready callbacks, and finally
 * loadBannerAd. The helper of whichever banner is live is kept in currentAd, so it can be released
 * on reset, reload or destroy. The fragment also registers itself as the app-open callback on each
 * resume.
 */
package adapter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.transition.TransitionManager
import app.ads.AdMobBannerHelper
import app.ads.AppOpenCallback
import app.ads.PipAdController
import app.billing.BillingPreferences
import app.dimen.SdpDimens
import app.base.BaseViewListener
import app.music.listener.MusicManager
import prefs.PrefsHelper
import app.res.DrawableResources
import app.ui.getIntPref
import app.ui.hideGone
import app.ui.showWithCallback
import com.obrinex.ads.appopen.EcoAppOpenAd
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.data.ad.AdPlayerBottom
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import com.obrinex.musicplayer.audioplayer.music.screens.player.MusicPlayActivity
import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.gson.Gson
import org.koin.android.ext.android.inject

abstract class BannerAdFragment<T : ViewDataBinding> : Fragment(), BaseViewListener, AppOpenCallback {
    /**
     * Set in onCreateView and nulled in onDestroyView, so binding throws outside that window.
     */
    private var bindingRef: T? = null
    var adPosition: Int = 0
    private var adsReady: Boolean = false
    /**
     * The banner helper now attached to the container; every path that replaces it releases the
     * old one first or clears it.
     */
    private var currentAd: AdMobBannerHelper? = null
    /**
     * Kept lazy so onDestroy can skip clearing callbacks when no Handler was ever created.
     */
    private val mainHandlerLazy = lazy { Handler(Looper.getMainLooper()) }
    private val adServiceLazy = inject<MusicManager>()
    private val appOpenManager = inject<AppOpenManager>()

    /**
     * Parsed once per fragment from the stored preference string; any parse exception, or a parse
     * that yields null, falls back to an enabled default config with heightSdp 5.
     */
    private val bottomAdConfig = lazy {
        val json = PrefsHelper.getString(key = "ad_bottom_player")
        try {
            Gson().fromJson(json, AdPlayerBottom::class.java) ?: AdPlayerBottom(
                enable = true,
                adUnitId = "ca-app-pub-0000000000000000/0000000000",
                adType = "BANNER",
                heightSdp = 5,
            )
        } catch (e: Exception) {
            AdPlayerBottom(
                enable = true,
                adUnitId = "ca-app-pub-0000000000000000/0000000000",
                adType = "BANNER",
                heightSdp = 5,
            )
        }
    }

    private fun getAppOpenManager(): AppOpenManager = appOpenManager.value

    val mainHandler: Handler get() = mainHandlerLazy.value

    val adService: MusicManager get() = adServiceLazy.value

    val binding: T get() = bindingRef!!

    fun getBottomAdConfig(): AdPlayerBottom = bottomAdConfig.value

    fun isAdsReady(): Boolean = adsReady

    /**
     * False when the fragment has no activity, the activity is finishing or destroyed, the
     * fragment is detached, or the view binding has been released.
     */
    fun isFragmentAlive(): Boolean = activity?.let {
        !it.isFinishing && !it.isDestroyed && isAdded && bindingRef != null
    } ?: false

    open fun onConfigChanged() {}
    open fun onSongPlay(songModel: SongModel?) {}
    abstract fun onSongPause(songModel: SongModel)
    open fun onSongSelected(songModel: SongModel) {}
    open fun onSongUpdated(songModel: SongModel) {}
    open fun onPlayerReady() {}
    abstract fun onPlayerPaused()
    open fun onAdsPaused() {}
    abstract fun onAdsReset()
    abstract fun onPageSelected(position: Int)

    abstract fun onViewReady()
    abstract fun getLayoutId(): Int
    abstract fun setupViews()
    abstract fun initObservers()

    // What MusicPlayActivity asks of its style fragment, answered by the callbacks above.
    fun releasePlayer() = onPlayerPaused()
    fun updatePlayState() = onPlayerReady()
    fun refreshSong(songModel: SongModel) = onSongUpdated(songModel)
    open fun setSongs(songs: MutableList<SongModel>) {}
    fun showMessage(messageId: Int) = onPageSelected(messageId)
    fun currentPage(): Int = adPosition
    /**
     * Reports the subclass's isBannerEnabled answer.
     */
    fun canGoBack(): Boolean = isBannerEnabled()
    fun toggleRepeat() = initObservers()
    fun showSongList() = onConfigChanged()
    fun updateFavourite(songModel: SongModel) = onSongPlay(songModel)
    fun onSongChanged(songModel: SongModel) = onSongPause(songModel)
    fun refreshMenuState() = onViewReady()
    fun loadBanner() = onAdsPaused()

    /**
     * Runs the block only while the fragment is alive and hosted by MusicPlayActivity; a null
     * block or any other host does nothing.
     */
    fun runOnMusicPlayActivity(l: ((activity: MusicPlayActivity) -> Unit)?) {
        val hostActivity = activity
        if (isFragmentAlive() && hostActivity is MusicPlayActivity && l != null) {
            l(hostActivity)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned before setupViews runs so that subclasses can read binding
        // there.
        bindingRef = DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false)
        bindingRef?.lifecycleOwner = this
        setupViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingRef = null
    }

    private fun hideOrLoadBanner(activity: MusicPlayActivity, container: FrameLayout) {
        // No banner while an app-open ad covers the screen.
        if (activity.appOpenManager.isShowing()) {
            container.hideGone()
            return
        }
        loadBannerForActivity(activity, container)
    }

    /**
     * Buyers see no banner; others get the picture-in-picture path when the activity enables it,
     * else the inline path.
     */
    private fun loadBannerForActivity(activity: MusicPlayActivity, container: FrameLayout) {
        if (BillingPreferences.hasAnyPurchase(activity)) {
            container.hideGone()
            return
        }

        if (activity.bannerPipEnabled) {
            PipAdController.loadAd { ad -> onPictureInPictureAdReady(this, container, activity, ad) }
        } else {
            loadBannerOrHide(activity, container)
        }
    }

    /**
     * A disabled bottom-ad config hides the container the same way a purchase does.
     */
    private fun loadBannerOrHide(activity: AppCompatActivity, layout: FrameLayout) {
        if (!getBottomAdConfig().enable() || BillingPreferences.hasAnyPurchase(activity)) {
            layout.hideGone()
            return
        }
        // The callback may run after the view is gone; onInlineAdReady checks liveness first.
        PipAdController.requestAd { adHelper -> onInlineAdReady(this, layout, activity, adHelper) }
    }

    /**
     * With a picture-in-picture ad, the inline banner is released and hidden, and reloading it is
     * left as a pending action on the controller; a null ad falls back to the inline path.
     */
    private fun onPictureInPictureAdReady(
        fragment: BannerAdFragment<*>,
        container: FrameLayout,
        activity: MusicPlayActivity,
        ad: PictureInPictureAd?,
    ) {
        if (!fragment.isFragmentAlive()) {
            return
        }

        if (ad != null) {
            fragment.resetBannerAds(container)
            container.hideGone()
            PipAdController.setPendingAction {
                fragment.loadBannerOnActivity(container)
            }
            ad.show(activity, PictureInPictureAd.AdPosition.BOTTOM_RIGHT)
            // Ties the ad's destruction and the clearing of the pending action to the activity's
            // destruction, so neither outlives it.
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ad.destroy()
                    PipAdController.setPendingAction(null)
                }
            })
        } else {
            fragment.loadBannerOrHide(activity, container)
        }
    }

    /**
     * Reuses a preloaded helper when it can reattach its view to the container; otherwise a fresh
     * banner is loaded.
     */
    private fun onInlineAdReady(
        fragment: BannerAdFragment<*>,
        container: FrameLayout,
        activity: AppCompatActivity,
        adHelper: AdMobBannerHelper?,
    ) {
        if (!fragment.isFragmentAlive()) {
            return
        }

        if (adHelper?.reattachAdView(container) == true) {
            fragment.currentAd = adHelper
            // The reused helper is released when the activity is destroyed, not when the fragment
            // is.
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    adHelper.release()
                }
            })
        } else {
            fragment.loadBannerAd(activity, container)
        }
    }

    /**
     * The same enable and purchase checks repeat here because this is also reached from the
     * pending picture-in-picture action.
     */
    private fun loadBannerAd(activity: AppCompatActivity, layout: ViewGroup) {
        if (!getBottomAdConfig().enable() || BillingPreferences.hasAnyPurchase(activity)) {
            layout.hideGone()
            return
        }
        currentAd = null
        val adHelper = AdMobBannerHelper(activity, true)
        (layout.parent as? ViewGroup)?.let { parent ->
            TransitionManager.beginDelayedTransition(parent)
        }
        // Padding is cleared, the ad background is set and the container is shown before loading,
        // and the parent's delayed transition animates the change.
        layout.setPadding(0, 0, 0, 0)
        layout.setBackgroundResource(DrawableResources.shape_drawable_ads)
        layout.showWithCallback()

        // Until the stored open count reaches the config threshold, a plain non-collapsible banner
        // is loaded with the default unit. For example, with a count of 2 and a threshold of 3,
        // this branch is taken.
        val countOpen = activity.getIntPref("count_open_apps", 1)
        if (countOpen < getBottomAdConfig().shouldAfterThirdOpen()) {
            // Until the app has been opened often enough, show a plain banner with the default unit
            adHelper.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
            adHelper.loadBanner(layout, false)
            currentAd = adHelper
            return
        } else {
            when (getBottomAdConfig().adType) {
                "BANNER_INLINE" -> {
                    val layoutParams = layout.layoutParams as ViewGroup.LayoutParams
                    // Dividing the pixel size of 100sdp by 100 gives one sdp in pixels, which is
                    // then scaled by heightSdp, or by 65 when it is null. If 100sdp were 200px and
                    // heightSdp were 5, the height would be 2 × 5 = 10px.
                    layoutParams.height = (this.resources.getDimension(SdpDimens._100sdp) / 100f * (getBottomAdConfig().heightSdp ?: 65)).toInt()
                    // An empty configured unit id falls back to the default unit.
                    adHelper.setAdUnitId(getBottomAdConfig().adUnitId.takeIf { it.isNotEmpty() }
                        ?: "ca-app-pub-0000000000000000/0000000000")
                    adHelper.scheduleInlineBanner(layout)
                    layout.layoutParams = layoutParams
                }

                "BANNER_COLLAPSIBLE" -> {
                    adHelper.setAdUnitId(getBottomAdConfig().adUnitId.takeIf { it.isNotEmpty() }
                        ?: "ca-app-pub-0000000000000000/0000000000")
                    // Only this branch passes true for the collapsible flag.
                    adHelper.loadBanner(layout, getBottomAdConfig().adType == "BANNER_COLLAPSIBLE")
                }

                "BANNER" -> {
                    adHelper.setAdUnitId(getBottomAdConfig().adUnitId.takeIf { it.isNotEmpty() }
                        ?: "ca-app-pub-0000000000000000/0000000000")
                    adHelper.loadBanner(layout, getBottomAdConfig().adType == "BANNER_COLLAPSIBLE")
                }

                else -> {
                    adHelper.setAdUnitId(getBottomAdConfig().adUnitId.takeIf { it.isNotEmpty() }
                        ?: "ca-app-pub-0000000000000000/0000000000")
                    adHelper.loadBanner(layout, getBottomAdConfig().adType == "BANNER_COLLAPSIBLE")
                }
            }
        }
        // Reached by the inline, collapsible and plain-banner branches; the early-open branch
        // already stored its helper before returning.
        currentAd = adHelper
    }

    /**
     * Runs as the picture-in-picture pending action, so it checks the host and the fragment's
     * liveness again at that later time.
     */
    private fun loadBannerOnActivity(container: FrameLayout) {
        runOnMusicPlayActivity { musicPlayActivity ->
            if (isFragmentAlive()) {
                loadBannerAd(activity = musicPlayActivity, layout = container)
            }
        }
    }

    /**
     * Releases the live banner and empties the container, but does not load a new one.
     */
    fun resetBannerAds(frameBannerAds: FrameLayout) {
        currentAd?.release()
        currentAd = null
        frameBannerAds.removeAllViews()
    }

    /**
     * The loading view is hidden while an app-open ad is on screen and shown again when it is
     * dismissed.
     */
    override fun onAdShown() {
        runOnMusicPlayActivity { it.hideLoadingView() }
    }

    override fun onAdDismissed() {
        runOnMusicPlayActivity { it.showLoadingView() }
    }

    /**
     * The app-open ad is shown on the player activity only, and the loading view is shown along
     * with it.
     */
    override fun onAdLoadRequested(ecoAppOpenAd: EcoAppOpenAd, appOpenManager: AppOpenManager) {
        runOnMusicPlayActivity { activity ->
            ecoAppOpenAd.show(activity)
            activity.showLoadingView()
        }
    }

    override fun onAdLoaded(appOpenAd: AppOpenAd, appOpenManager: AppOpenManager) {
        runOnMusicPlayActivity { activity ->
            appOpenAd.show(activity)
            activity.showLoadingView()
        }
    }

    override fun onResume() {
        // Re-registers this fragment as the app-open callback each time it resumes, before the
        // superclass resume runs.
        getAppOpenManager().setCallback(this)
        super.onResume()
    }

    abstract fun isBannerEnabled(): Boolean

    override fun onDestroy() {
        // Pending handler work is dropped before the banner and the subclass's ads are released.
        if (mainHandlerLazy.isInitialized()) mainHandler.removeCallbacksAndMessages(null)
        currentAd?.release()
        currentAd = null
        releaseAds()
        super.onDestroy()
    }

    abstract fun releaseAds()

    /** The playback_mode of the PlayScr_PlaybackMode_Clicked event for a stored repeat mode (5, 6 or 7). */
    protected fun playbackModeLabel(mode: Int): String = when (mode) {
        5 -> "repeat"
        7 -> "shuffle"
        else -> "play_all"
    }
    /**
     * Like runOnMusicPlayActivity but accepts any BaseActivity host; a null block is skipped at
     * invocation.
     */
    fun runOnBaseActivity(l: ((baseActivity: BaseActivity<*>) -> Unit)?) {
        val hostActivity = activity
        if (isFragmentAlive() && hostActivity is BaseActivity<*>) {
            l?.invoke(hostActivity)
        }
    }

    /**
     * Only stores the flag; nothing in this class reads it apart from isAdsReady.
     */
    fun setAdsReady(ready: Boolean) {
        adsReady = ready
    }

    /**
     * Acts only when hosted by MusicPlayActivity; an app-open ad on screen hides the container
     * instead.
     */
    fun showBannerAds(frameBannerAds: FrameLayout) {
        runOnMusicPlayActivity { hideOrLoadBanner(it, frameBannerAds) }
    }

    /**
     * Releases and clears the current banner and its views before running the normal show path
     * again.
     */
    fun reloadBannerAds(frameBannerAds: FrameLayout) {
        currentAd?.release()
        currentAd = null
        frameBannerAds.removeAllViews()
        showBannerAds(frameBannerAds)
    }
}
