/*
 * Provides a base activity for data-bound screens. onCreate sets the binding, applies at most one
 * system bar mode, adds a hidden loading overlay and then calls initViews. Crop screens are
 * started by class name, and their result goes to one pending CropCallback. Song deletion updates
 * the key-value store, RoomManager, the audio scanner and the player, then reports back through
 * onSongDeleted. onDestroy tears down in a fixed order: handler, dialog, launcher and job first,
 * then the hooks around clearing the binding, then the Koin scope.
 */
package com.obrinex.musicplayer.audioplayer.music.base

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.obrinex.musicplayer.audioplayer.music.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.core.scope.Scope
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import app.common.KeyValueStore
import app.consent.ConsentManager
import app.music.listener.MusicManager
import app.music.repository.RoomManager
import app.ui.setDebouncedClickListener
import app.ui.showToast
import app.util.hide
import app.util.show
import com.obrinex.musicplayer.audioplayer.music.data.audio.DataStore
import com.obrinex.musicplayer.audioplayer.music.data.audio.ScanAudio
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import kotlinx.coroutines.Job
import java.io.File

/**
 * Result of a crop screen started by launchPlaylistCrop / launchSongCrop.
 */
interface CropCallback {
    fun onCropSuccess(path: String)
    fun onCropError(e: Exception)
}

/**
 * Subclasses supply the layout and initViews; the binding exists only between onCreate and
 * onDestroy.
 */
abstract class BaseActivity<V : ViewDataBinding> : AppCompatActivity(), AndroidScopeComponent {
    /**
     * Koin scope tied to this activity. onDestroy closes it only after both destroy hooks have
     * run.
     */
    override val scope: Scope by activityScope()
    var loadingView: View? = null
    var backgroundTask: Job? = null
    /** Set by ConsentManager once the consent form was shown for this screen. */
    var isConsentShown = false

    // pendingCallback for activity result
    private var pendingCallback: CropCallback? = null
    private var _binding: V? = null
    /**
     * Throws if read before setContentView in onCreate or after onDestroy clears it, so code that
     * may run late should check isActivityAlive first.
     */
    val binding: V get() = _binding!!

    // Lazy injections
    val songRepository by inject<ScanAudio>()
    val musicPlayer by inject<MusicManager>()
    val dataStore by inject<DataStore>()
    val consentManager by inject<ConsentManager>()

    abstract fun getLayoutId(): Int
    abstract fun initViews()

    /** Runs in onDestroy while the binding is still set. */
    open fun onBeforeDestroy() {}

    /** Runs in onDestroy after the binding is cleared, just before the scope closes. */
    open fun onBeforeDestroyFull() {}

    /** Called by ConsentManager when the user accepted the consent form. */
    open fun onConsentAccepted() {}

    // Lazy initializations
    val mainHandlerLazy: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
    val mainHandler: Handler by mainHandlerLazy
    val loadingDialogLazy: Lazy<ProgressDialog> = lazy {
        ProgressDialog(this).apply {
            setMessage(getString(R.string.tv_processing))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
    val loadingDialog: ProgressDialog by loadingDialogLazy

    // Activity result launcher
    val cropResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK && this@BaseActivity.isActivityAlive() && pendingCallback != null) {
            // An OK result with no Intent returns here without calling or clearing the callback.
            val data = result.data ?: return@registerForActivityResult
            val path = data.getStringExtra("path").orEmpty()
            // A missing or empty "path" extra is reported as an error wrapping a
            // NullPointerException.
            if (path.isEmpty()) pendingCallback?.onCropError(NullPointerException())
            else pendingCallback?.onCropSuccess(path)
            pendingCallback = null
        }
    }

    // Check activity state
    fun isActivityAlive(): Boolean = !isFinishing && !isDestroyed && _binding != null

    val isNotFinishingOrDestroyed: Boolean get() = !isFinishing && !isDestroyed

    // Abstracted callback for song deletion
    open fun onSongDeleted() {}

    open fun shouldUseTransparentBars(): Boolean = false
    open fun shouldUseLightStatusBar(): Boolean = false
    open fun shouldUseFullscreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the immersive setup and loading overlay, which read binding.root.
        _binding = DataBindingUtil.setContentView(this, getLayoutId())
        _binding?.setLifecycleOwner(this)
        
        // Setup immersive
        when {
            shouldUseTransparentBars() -> enableEdgeToEdge()
            shouldUseLightStatusBar() -> WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
            shouldUseFullscreen() -> hideSystemBars()
        }

        // Setup loading layout
        val rootView = binding.root
        // The overlay is added only when the root is a ViewGroup. Otherwise loadingView stays null
        // and showLoadingView and hideLoadingView do nothing.
        if (rootView is ViewGroup) {
            val layoutLoading = LayoutInflater.from(this).inflate(R.layout.view_load_layout, rootView, false)
            layoutLoading.setDebouncedClickListener { /* no-op */ }
            layoutLoading.hide()
            // Added as the last child, so it draws above the layout's own views.
            rootView.addView(layoutLoading)
            loadingView = layoutLoading
        }
        // Runs after loadingView is attached, so initViews may call showLoadingView.
        initViews()
    }

    fun hideSystemBars() {
        window?.let { w ->
            if (android.os.Build.VERSION.SDK_INT < 30) {
                @Suppress("DEPRECATION")
                w.setFlags(
                    android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            } else {
                // With no insets controller, the bars are left as they are.
                val controller = w.insetsController ?: return
                controller.hide(android.view.WindowInsets.Type.statusBars() or android.view.WindowInsets.Type.navigationBars())
                controller.systemBarsBehavior = android.view.WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }

    // Crop launchers
    fun launchPlaylistCrop(callback: CropCallback) {
        // Only one callback is held. Launching again before a result arrives replaces the earlier
        // callback, which then never hears back.
        pendingCallback = callback
        // Passes "thumb_playlist" under the "crop" extra. launchSongCrop differs only in passing
        // "thumb_song".
        Intent().setClassName(this, CROP_ACTIVITY).apply { putExtra("crop", "thumb_playlist") }
            .also { cropResultLauncher.launch(it) }
    }

    fun launchSongCrop(callback: CropCallback) {
        pendingCallback = callback
        Intent().setClassName(this, CROP_ACTIVITY).apply { putExtra("crop", "thumb_song") }
            .also { cropResultLauncher.launch(it) }
    }

    // Song deletion functions
    fun deleteSong(song: SongModel) {
        // The song's file path is stored under its id as a string key. When nothing is stored, the
        // exists check keeps delete from running.
        val path = File(KeyValueStore.getInstance().getString(song.id.toString(), ""))
        if (path.exists()) path.delete()
        KeyValueStore.getInstance().removeKey(song.id.toString())
        // Sets a removal flag keyed by id. For example, song id 42 sets "remove_42" to true.
        KeyValueStore.getInstance().putBoolean("remove_${song.id}", true)

        // The file and key-value changes above run on the calling thread. Database and repository
        // deletes run on IO, then the player update and reload switch to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            RoomManager.getInstance().deleteSong(song)
            songRepository.deleteSong(song)
            withContext(Dispatchers.Main) {
                musicPlayer.removeSong(song)
                songRepository.reloadFetchAudio(lifecycleScope, listOf(song)) {
                    // The reload callback may fire after the screen has closed, so UI work is
                    // skipped unless the activity is alive.
                    if (this@BaseActivity.isActivityAlive()) {
                        showToast(this@BaseActivity, R.string.tv_delete_complete)
                        onSongDeleted()
                    }
                }
            }
        }
    }

    fun deleteSongs(songs: List<SongModel>) {
        // Shows a blocking dialog that is dismissed only in the reload callback while the activity
        // is alive. Otherwise onDestroy dismisses it.
        loadingDialog.show()
        lifecycleScope.launch(Dispatchers.IO) {
            // Unlike deleteSong, every step for each song, including file and key-value work, runs
            // on the IO dispatcher.
            songs.forEach { song ->
                RoomManager.getInstance().deleteSong(song)
                KeyValueStore.getInstance().putBoolean("remove_${song.id}", true)
                val path = File(KeyValueStore.getInstance().getString(song.id.toString(), ""))
                KeyValueStore.getInstance().removeKey(song.id.toString())
                if (path.exists()) path.delete()
                songRepository.deleteSong(song)
            }
            withContext(Dispatchers.Main) {
                // The player is updated once with the whole list, not once per song.
                musicPlayer.removeSongs(songs)
                songRepository.reloadFetchAudio(lifecycleScope, songs) {
                    if (this@BaseActivity.isActivityAlive()) {
                        loadingDialog.dismiss()
                        showToast(this@BaseActivity, R.string.tv_delete_complete)
                        onSongDeleted()
                    }
                }
            }
        }
    }

    fun showLoadingView() {
        loadingView?.show()
    }

    fun hideLoadingView() {
        loadingView?.hide()
    }

    override fun onDestroy() {
        // Checks isInitialized so cleanup does not create a Handler or dialog that was never used.
        if (mainHandlerLazy.isInitialized()) mainHandler.removeCallbacksAndMessages(null)
        if (loadingDialogLazy.isInitialized() && loadingDialog.isShowing) loadingDialog.dismiss()
        // Unregistering stops a late crop result from reaching this destroyed activity.
        cropResultLauncher.unregister()
        backgroundTask?.cancel()
        loadingView = null
        // onBeforeDestroy still sees the binding and onBeforeDestroyFull does not. The scope stays
        // open through both hooks.
        onBeforeDestroy()
        _binding = null
        onBeforeDestroyFull()
        scope.close()
        super.onDestroy()
        Runtime.getRuntime().gc()
    }

    companion object {
        /** The crop screen (screens.crop.CropActivity), named so this base does not depend on it. */
        const val CROP_ACTIVITY = "com.obrinex.musicplayer.audioplayer.music.screens.crop.CropActivity"
    }
}
