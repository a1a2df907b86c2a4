package util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.musicplayer.audioplayer.music.screens.crop.GalleryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Permission flow of the photo picker (GalleryActivity): the read-images permission, the two
 * launchers the screen keeps, and the photo scan that fills its grid.
 */
object PermissionUtils {

    /** READ_MEDIA_IMAGES from Android 13, READ_EXTERNAL_STORAGE before. */
    @JvmStatic
    fun getPermission(): String =
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Registers the screen's launchers; call before the activity starts. A granted permission
     * starts the scan; a refusal shows the read-media dialog, whose Allow opens the app settings.
     * Back from the settings, the scan starts if the permission is now held, else the screen closes.
     */
    @JvmStatic
    fun init(activity: GalleryActivity) {
        activity.setPermissionLauncher(activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) startScan(activity) else activity.dialog.show()
        })
        activity.setAppDetailLauncher(activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (hasPermission(activity, getPermission())) startScan(activity) else activity.onCancel()
        })
    }

    /** Scans the device photos off the main thread and shows them in the grid (three columns). */
    @JvmStatic
    fun startScan(activity: GalleryActivity) {
        val binding = activity.binding
        binding.progressBar.visibility = View.VISIBLE
        // The scanner (and with it the screen's Koin scope) is resolved here on the main thread: the scope's
        // delegate is not thread-safe, and a first use from the IO thread raced the main thread's.
        val scanPhoto = activity.scanPhoto
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val photos = scanPhoto.startScanPhoto()
            withContext(Dispatchers.Main) {
                binding.progressBar.visibility = View.GONE
                binding.layoutEmpty.visibility = if (photos.isEmpty()) View.VISIBLE else View.GONE
                val adapter = activity.viewModel
                adapter.setListener(activity)
                adapter.addPhotos(photos)
                binding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
                binding.recyclerView.adapter = adapter
            }
        }
    }
}
