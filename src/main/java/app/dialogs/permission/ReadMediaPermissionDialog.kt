/*
 * Shows a centered dialog that cannot be cancelled, binds the host activity to it as a
 * PermissionListener, and widens its window to 85% of the screen once shown.
 */
package app.dialogs.permission

import adapter.BaseDialog
import android.view.Gravity
import android.view.ViewGroup
import app.databinding.ListItemBinding
import app.res.LayoutIds
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity

class ReadMediaPermissionDialog(val activity: BaseActivity<*>) :
    BaseDialog<ListItemBinding>(activity) {
    override fun getGravity(): Int = Gravity.CENTER

    override fun getLayoutId(): Int = LayoutIds.dialog_read_media_permission

    override fun setupViews() {
        // Back presses and outside taps do not close the dialog.
        this.setCancelable(false)
        // Throws ClassCastException unless the activity implements PermissionListener.
        binding.setItem(activity as PermissionListener)
    }

    override fun show() {
        super.show()
        // Width is 85% of the display, truncated to an integer: 1080 pixels gives 918. Height
        // wraps the content. If window is null, no resize happens.
        window?.setLayout(
            (activity.resources.displayMetrics.widthPixels * 0.85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
