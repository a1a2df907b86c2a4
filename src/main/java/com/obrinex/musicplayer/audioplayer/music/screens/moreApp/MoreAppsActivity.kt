/*
 * Shows a screen of cross-promoted apps in moreAppView, with a back button and a hidden route to
 * an ad policy page. setupData, called from initViews, starts the load: on success the callback
 * hides the shimmer placeholder, and on failure it shows an error toast and closes the screen. The
 * logo and viewPolicy share clickCount: the first logo tap reveals viewPolicy, and any later tap
 * on either opens the policy URL and resets both.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.moreApp

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obrinex.musicplayer.audioplayer.music.R
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import org.koin.android.ext.android.inject
import app.databinding.ActivityMoreAppsBinding
import app.ui.setDebouncedClickListener
import app.ui.showToast
import com.obrinex.ads.adscross.moreApp.AdLoadCallback

class MoreAppsActivity : BaseActivity<ActivityMoreAppsBinding>() {

    private val appOpenManager: AppOpenManager by inject()

    /**
     * Counts logo taps since the policy page was last opened; it only moves between 0 and 1,
     * because openPolicyUrl sets it back to 0.
     */
    private var clickCount = 0

    private fun onLogoTap(view: View?) {
        if (clickCount == 0) {
            // Lần đầu: hiện viewPolicy, tăng counter lên 1
            binding.viewPolicy.visibility = View.VISIBLE
            clickCount++
        } else {
            // Lần thứ 2: mở policy URL
            openPolicyUrl()
        }
    }

    /**
     * Opens the policy page at once, whatever the value of clickCount.
     */
    private fun onCloseClick(view: View?) {
        openPolicyUrl()
    }

    override fun initViews() {
        setupData()
    }

    override fun getLayoutId(): Int = R.layout.activity_more_apps

    private fun setupData() {
        binding.apply {

            btnBack.setDebouncedClickListener {
                finish()
            }

            setupClickListeners()

            moreAppView.setUpRecyclerview()

            moreAppView.loadAd(
                lifecycleScope,
                "YOUR_MORE_APP_AD_ID",
                object : AdLoadCallback {
                    override fun onAdLoaded() {
                        // Both callbacks return early once the activity is no longer alive, so a
                        // late result never touches binding or finishes a screen that is already
                        // gone.
                        if (!this@MoreAppsActivity.isActivityAlive()) return
                        binding.flShimmerNative.visibility = View.GONE
                    }

                    override fun onAdFailed() {
                        if (!this@MoreAppsActivity.isActivityAlive()) return
                        this@MoreAppsActivity.showToast(R.string.error_load_cross)
                        // On failure the screen closes after the toast instead of staying open
                        // with an empty list.
                        finish()
                    }
                }
            )
        }
    }

    override fun shouldUseLightStatusBar() = true

    companion object {
        /**
         * Opens this screen from any Context with a plain explicit Intent.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MoreAppsActivity::class.java))
        }
    }

    /**
     * Thiết lập các click listeners
     */
    private fun setupClickListeners() {
        binding.apply {
            // Click vào logo - lần đầu hiện viewPolicy, lần thứ 2 mở policy URL
            ivLogo.setOnClickListener { onLogoTap(it) }

            // Click vào viewPolicy - mở policy URL
            viewPolicy.setOnClickListener { onCloseClick(it) }
        }
    }

    /**
     * Mở policy URL trong browser
     */
    private fun openPolicyUrl() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://policy.adsvendor.example/inhouse-ads")
        startActivity(intent)
        // Reset counter để có thể đếm lại từ đầu
        clickCount = 0
        // Ẩn viewPolicy khi mở policy
        binding.viewPolicy.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Clears any listener left on the shared AppOpenManager each time this screen comes to the
        // front, such as the one GalleryActivity registers for itself.
        appOpenManager.clearCallback()
    }
}
