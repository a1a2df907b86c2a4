package app.ui.adapter

import adapter.BaseDialog
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import app.databinding.DialogLoadingFullScreenBinding
import app.res.LayoutIds
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity

/**
 * Full-screen "loading" dialog shown while an ad is awaited. While running it reports a progress
 * from 0 up to 100 (one step every 50 ms) to the listener, which decides when to stop.
 */
class LoadingDialog(activity: BaseActivity<*>) : BaseDialog<DialogLoadingFullScreenBinding>(activity) {

    fun interface ProgressListener {
        fun onProgress(progress: Int)
    }

    private val ticker = Handler(Looper.getMainLooper())
    private var listener: ProgressListener? = null
    private var progress = 0
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            listener?.onProgress(progress)
            if (progress < MAX_PROGRESS) {
                progress++
                ticker.postDelayed(this, STEP_MS)
            }
        }
    }

    fun setListener(listener: ProgressListener?) {
        this.listener = listener
    }

    override fun getLayoutId(): Int = LayoutIds.dialog_loading_full_screen

    override fun getGravity(): Int = Gravity.CENTER

    override fun isFullScreen(): Boolean = true

    override fun isPersistent(): Boolean = true

    override fun setupViews() {
    }

    /** Shows the dialog and starts counting from 0. */
    fun startProgress() {
        ticker.removeCallbacks(tick)
        progress = 0
        running = true
        showSafely()
        ticker.post(tick)
    }

    fun stopProgress() {
        running = false
        ticker.removeCallbacks(tick)
        dismissSafely()
    }

    companion object {
        const val MAX_PROGRESS = 100
        const val STEP_MS = 50L
    }
}
