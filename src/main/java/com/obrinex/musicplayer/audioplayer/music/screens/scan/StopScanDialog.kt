package com.obrinex.musicplayer.audioplayer.music.screens.scan

import adapter.BaseDialog
import android.view.Gravity
import app.actions.ConfirmActions
import app.databinding.ConfirmDialogBinding
import app.res.LayoutIds
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity

/**
 * Asks whether to stop a running scan (layout dialog_exit_scan). The scan stays paused while it
 * is shown.
 */
class StopScanDialog(activity: BaseActivity<*>, private val listener: StopScanDialogListener) :
    BaseDialog<ConfirmDialogBinding>(activity), ConfirmActions {

    interface StopScanDialogListener {
        fun onConfirmStopScan()
        fun onCancelStopScan()
    }

    override fun getLayoutId(): Int = LayoutIds.dialog_exit_scan

    override fun getGravity(): Int = Gravity.CENTER

    override fun isPersistent(): Boolean = true

    override fun setupViews() {
        getBinding().setViewModel(this)
    }

    override fun onConfirm() = listener.onConfirmStopScan()

    override fun onCancel() = listener.onCancelStopScan()
}
