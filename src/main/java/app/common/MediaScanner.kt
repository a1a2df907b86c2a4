/*
 * Finds audio files under the device's storage roots in a background coroutine and filters them by
 * MIME type, size and duration as set in a ScanModel. start maps each storage directory up to a
 * root, drops duplicates and walks each root breadth-first with one shared counter. acquireLock
 * holds a mutex that the walk waits on before each entry, which pauses it; stop sets a cancel
 * flag, frees the mutex and cancels the scans.
 */
package app.common

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import app.util.window.AppContext
import com.obrinex.musicplayer.audioplayer.music.model.ScanModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class MediaScanner(
    val context: Context,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
) {
    /**
     * The walk loop checks this before each entry; start resets it so a stopped scanner can run
     * again.
     */
    private val cancelled = AtomicBoolean(false)
    private val mutex = Mutex()

    /**
     * Returns milliseconds, or null when the source can't be opened or the metadata is missing or
     * not a number, so one bad file only excludes itself.
     */
    private fun readDuration(file: File): Long? {
        return try {
            val retriever = MediaMetadataRetriever()
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    retriever.setDataSource(file.absolutePath)
                } else {
                    retriever.setDataSource(context, Uri.fromFile(file))
                }
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
            } finally {
                // This runs in finally so the retriever is freed even when extraction throws.
                retriever.release()
            }
        } catch (_: Throwable) {
            null
        }
    }

    private fun getMimeType(file: File): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())

    /** Returns true only if the file is an audio file and satisfies all enabled filters. */
    private fun isScannable(file: File, filter: ScanModel): Boolean {
        val mimeType = getMimeType(file) ?: return false
        if (!mimeType.startsWith("audio")) return false
        val size = file.length()
        // Size is checked before duration so small files are dropped without opening a retriever;
        // the limit is 51200 bytes.
        if (filter.excludeLessThan50Kb && size < 50 * 1024) return false
        val duration = readDuration(file) ?: return false
        // With both duration filters on, this check already covers the 30 s one; a 45000 ms track
        // fails here.
        if (filter.excludeLessThan60s && duration < 60_000) return false
        if (filter.excludeLessThan30s && duration < 30_000) return false
        return true
    }

    fun acquireLock() {
        if (!mutex.isLocked) {
            mutex.tryLock()
        }
    }

    fun releaseLock() {
        if (mutex.isLocked) {
            mutex.unlock()
        }
    }

    /**
     * Climbs four parents and stays put once the filesystem root is reached:
     * /storage/emulated/0/Android/data/pkg/files becomes /storage/emulated/0.
     */
    private fun climbToRoot(file: File): File {
        var f = file
        repeat(4) { f = f.parentFile ?: f }
        return f
    }

    private suspend fun scanDirectory(
        dir: File,
        filter: ScanModel,
        count: AtomicInteger,
        callback: ((result: Int, value: Int, currentPath: String) -> Unit)?
    ) {
        // Directories add their children to the end of the queue, so shallower files are reported
        // first.
        var queue = ArrayDeque<File>().also { it.add(dir) }
        val batch = mutableListOf<String>()
        val mimeTypes = mutableListOf<String?>()

        while (queue.isNotEmpty() && !cancelled.get()) {
            // Waits here while the scan is held by acquireLock().
            mutex.withLock { }
            val file = queue.removeFirst()
            if (file.isDirectory){
                if (!isExcludedDir(file)) {
                    // listFiles returns null for an unreadable directory, which is then skipped.
                    file.listFiles()?.forEach { queue.add(it) }
                }
            }
            else {
                if (isScannable(file, filter)) {
                    val n = count.incrementAndGet()
                    batch.add(file.absolutePath)
                    mimeTypes.add(getMimeType(file))
                    // The walk suspends until the callback returns on the main thread.
                    withContext(Dispatchers.Main) {
                        callback?.invoke(1, n, file.absolutePath)
                    }
                }
            }
        }

        // Paths and MIME types are parallel arrays in match order, sent once after the whole root
        // is walked.
        if (batch.isNotEmpty()) {
            MediaScanner2.Companion().scanFile(AppContext.instance.context, batch.toTypedArray(), mimeTypes.toTypedArray())
        }
    }

    private fun isExcludedDir(file: File) = file.path.contains("/Android/data") || file.path.contains("/Android/obb")

    /**
     * Scans the storage directories in a background coroutine and reports progress via [callback]:
     * 0 when the scan starts, 1 for each matching file, 2 with the total count when it ends.
     */
    fun start(scanModel: ScanModel, callback: ((result: Int, value: Int, currentPath: String) -> Unit)? = null) {
        cancelled.set(false)
        scope.launch {
            val count = AtomicInteger(0)

            withContext(Dispatchers.Main) { callback?.invoke(0, 0, "") }

            // Climbing before distinct means storage directories that share a root are scanned
            // once; roots are scanned one after another.
            ExternalStorageDirs.INSTANCE.getStorageDirs(AppContext.instance.context)
                .map {
                    climbToRoot(it)
                }.distinct().forEach { climbToRoot ->
                    scanDirectory(
                        dir = climbToRoot,
                        filter = scanModel,
                        count = count,
                        callback = callback
                    )
                }

            withContext(Dispatchers.Main) { callback?.invoke(2, count.get(), "") }
        }
    }

    /**
     * Freeing the mutex lets a paused walk resume and see the flag; cancelChildren leaves the
     * scope usable for a later start.
     */
    fun stop() {
        cancelled.set(true)
        releaseLock()
        scope.coroutineContext.cancelChildren()
    }
}
