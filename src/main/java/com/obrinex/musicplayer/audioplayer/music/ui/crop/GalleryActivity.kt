/*
 * Lets the user pick one photo from a three-column grid and returns its id to the caller as an
 * activity result. Photos are loaded on a background dispatcher and handed to the adapter on the
 * main thread. Back navigation by button or system key returns RESULT_CANCELED. While in front,
 * the screen listens to AppOpenManager and shows a loading view until an ad closes.
 */
package com.obrinex.musicplayer.audioplayer.music.ui.crop

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.obrinex.musicplayer.audioplayer.music.R
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import unnamed.ActivityGalleryBinding
import unnamed.AppOpenAdListener
import unnamed.GalleryAdapter
import unnamed.GalleryViewModel
import unnamed.OnPhotoClickListener
import unnamed.PhotoModel
import unnamed.gone
import unnamed.isAlive
import unnamed.setOnDebouncedClickListener
import unnamed.setupGrid
import unnamed.setupSpacing
import unnamed.setupVerticalLayoutManager

class GalleryActivity : BaseActivity<ActivityGalleryBinding>(), OnPhotoClickListener, AppOpenAdListener {
    private val galleryViewModel: GalleryViewModel by inject()

    private val adapter: GalleryAdapter by inject()

    private val appOpenManager: AppOpenManager by inject()

    /**
     * The result carries only the photo id, under the key "id", so the caller must read that
     * extra.
     */
    override fun onPhotoPicked(photoModel: PhotoModel) {
        val intent = Intent().apply {
            putExtra("id", photoModel.id)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showAppOpenAd(
        appOpenAd: AppOpenAd,
        appOpenManager: AppOpenManager
    ) {
        // The loading view goes up before the ad is shown and comes down in onAdClosed.
        if (!this@GalleryActivity.isAlive()) return
        showLoadingView()
        appOpenAd.show(this@GalleryActivity)
    }

    override fun onAdClosed() {
        if (!this@GalleryActivity.isAlive()) return
        hideLoadingView()
    }

    override fun initViews() {
        galleryViewModel.prepare()
    }

    override val getLayoutId: Int
        get() = R.layout.activity_gallery

    override fun setupData() {
        adapter.setOnPhotoClickListener(this)

        viewBinding.apply {
            ivBack.apply {
                setOnDebouncedClickListener {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }

            recyclerView.apply {
                setupVerticalLayoutManager()
                setupSpacing(R.dimen._2sdp)
                setupGrid(this@GalleryActivity.adapter, 3)
            }

            lifecycleScope.launch(Dispatchers.Default) {
                val list = galleryViewModel.getPhotos()

                withContext(Dispatchers.Main) {
                    // The photo query can finish after the activity is gone, and this check stops
                    // it from touching views then.
                    if (!this@GalleryActivity.isAlive()) return@withContext
                    progressBar.gone()
                    this@GalleryActivity.adapter.setData(list)
                }
            }
        }
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onResume() {
        // Registers again on every resume, because MoreAppsActivity clears the shared callback in
        // its own onResume.
        appOpenManager.setCallback(this)
        super.onResume()
    }

    override fun onAdReady() {
        if (!this@GalleryActivity.isAlive()) return
        showLoadingView()
    }
}
