package app.confirm

import adapter.BaseDialog
import analytics.Analytics
import android.view.Gravity
import app.databinding.TripleTextBinding
import app.res.LayoutIds
import app.ui.setDebouncedClickListener
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity

/**
 * Asks before a delete (layout dialog_confirm_delete: cancel, confirm and the message). onConfirm
 * runs only when the user confirms; cancel just closes the dialog.
 */
class ConfirmDialog(activity: BaseActivity<*>) : BaseDialog<TripleTextBinding>(activity) {
    private var type: ConfirmType = ConfirmType.NONE
    private var message: String = ""
    private var onConfirmed: (() -> Unit)? = null

    override fun getLayoutId(): Int = LayoutIds.dialog_confirm_delete

    override fun getGravity(): Int = Gravity.CENTER

    override fun setupViews() {
        getBinding().firstText.setDebouncedClickListener { onCancel() }
        getBinding().secondText.setDebouncedClickListener { onConfirm() }
        bindMessage()
    }

    private fun bindMessage() {
        getBinding().thirdText.text = context.getString(type.messageRes) + " \"" + message + "\""
    }

    /**
     * Shows the question for [type] about [message] (the item's name). [from] names the calling
     * screen for analytics.
     */
    fun showConfirm(type: ConfirmType, message: String, from: String? = null, onConfirm: () -> Unit) {
        this.type = type
        this.message = message
        this.onConfirmed = onConfirm
        showSafely()
        if (isShowing) bindMessage()
        if (from != null) Analytics.logEvent("ConfirmDeleteDlg_Show", "from", from)
    }

    private fun onConfirm() {
        val action = onConfirmed
        onConfirmed = null
        dismissSafely()
        action?.invoke()
    }

    private fun onCancel() {
        onConfirmed = null
        dismissSafely()
    }
}
