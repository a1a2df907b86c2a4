package app.confirm

import adapter.BaseDialog
import analytics.Analytics
import android.view.Gravity
import app.actions.ConfirmActions
import app.databinding.ConfirmDialogBinding
import app.res.LayoutIds
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity

/**
 * Asks before a delete. onConfirm runs only when the user confirms; cancel just closes the dialog.
 */
class ConfirmDialog(activity: BaseActivity<*>) : BaseDialog<ConfirmDialogBinding>(activity), ConfirmActions {
    private var type: ConfirmType = ConfirmType.NONE
    private var message: String = ""
    private var from: String? = null
    private var onConfirmed: (() -> Unit)? = null

    override fun getLayoutId(): Int = LayoutIds.dialog_confirm_delete

    override fun getGravity(): Int = Gravity.CENTER

    override fun setupViews() {
        binding.setViewModel(this)
        bindMessage()
    }

    private fun bindMessage() {
        binding.messageText.text = context.getString(type.messageRes) + " \"" + message + "\""
    }

    /**
     * Shows the question for [type] about [message] (the item's name). [from] names the calling
     * screen for analytics.
     */
    fun showConfirm(type: ConfirmType, message: String, from: String? = null, onConfirm: () -> Unit) {
        this.type = type
        this.message = message
        this.from = from
        this.onConfirmed = onConfirm
        showSafely()
        if (isShowing) bindMessage()
        if (from != null) Analytics.logEvent("ConfirmDeleteDlg_Show", "from", from)
    }

    override fun onConfirm() {
        val action = onConfirmed
        onConfirmed = null
        dismissSafely()
        action?.invoke()
    }

    override fun onCancel() {
        onConfirmed = null
        dismissSafely()
    }
}
