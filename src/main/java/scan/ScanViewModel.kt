package scan

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.MediaScanner
import com.obrinex.musicplayer.audioplayer.music.model.ScanModel

/**
 * State of the deep storage scan: the filters (scanModel), the state (-1 idle, 0 started,
 * 1 running, 2 done), the number of audio files found and the status text.
 */
class ScanViewModel(private val mediaScanner: MediaScanner) : ViewModel() {
    val scanModel = ScanModel()
    private val titleData = MutableLiveData<String>()
    val title: LiveData<String> get() = titleData
    val scanState = MutableLiveData(STATE_IDLE)
    val progress = MutableLiveData(0)
    /** The path of the last file found. */
    val currentPath = MutableLiveData("")
    var onStartScan: (() -> Unit)? = null

    val currentState: Int get() = scanState.value ?: STATE_IDLE

    fun setTitle(text: String) {
        titleData.value = text
    }

    /** Start button of the layout. A scan already under way is not started again. */
    fun onClickView(view: View) {
        if (currentState == STATE_STARTED || currentState == STATE_RUNNING) return
        onStartScan?.invoke()
        startScan()
    }

    fun startScan() {
        progress.value = 0
        scanState.value = STATE_STARTED
        mediaScanner.start(scanModel) { result, value, path ->
            when (result) {
                0 -> scanState.value = STATE_RUNNING
                1 -> {
                    progress.value = value
                    currentPath.value = path
                }
                2 -> {
                    progress.value = value
                    scanState.value = STATE_DONE
                }
            }
        }
    }

    fun pauseScan() = mediaScanner.acquireLock()

    fun resumeScan() = mediaScanner.releaseLock()

    fun stopScan() = mediaScanner.stop()

    override fun onCleared() {
        if (currentState == STATE_STARTED || currentState == STATE_RUNNING) mediaScanner.stop()
        super.onCleared()
    }

    companion object {
        const val STATE_IDLE = -1
        const val STATE_STARTED = 0
        const val STATE_RUNNING = 1
        const val STATE_DONE = 2
    }
}
