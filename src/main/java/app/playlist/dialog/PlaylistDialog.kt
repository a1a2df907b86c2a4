/*
 * Shows a dialog that creates a new playlist or edits an existing one's name and cover, then hands
 * the typed name and chosen cover path to a callback. Callers use show(), which stores the edit
 * mode, model, source tag and callback in fields, logs a show event, displays the dialog and then
 * refills the views from those fields. Each click, focus and show handler branches on source to
 * pick between two sets of analytics event names. Cover picking is delegated to the hosting
 * activity, which must implement PhotoPickerHost, and the picked path waits in coverPath until
 * save.
 */
package app.playlist.dialog

import adapter.BaseDialog
import analytics.Analytics
import analytics.EventTracker
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import app.databinding.ThumbnailEditBinding
import app.res.DrawableResources
import app.res.LayoutIds
import app.res.StringResources
import app.ui.getPlaylistThumbnail
import app.ui.getStringOrUnknown
import app.ui.loadImage
import app.ui.requestFocusWithKeyboard
import app.ui.setDebouncedClickListener
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel
import menusong.PhotoPickerHost

class PlaylistDialog(
    val activityCompat: BaseActivity<*>,
) : BaseDialog<ThumbnailEditBinding>(activityCompat) {

    var playList: PlayListModel? = null
    var onSaveListener: ((String, String) -> Unit)? = null
    var playListType: PlaylistEditType = PlaylistEditType.ADD_PLAYLIST
    /**
     * Stays empty unless an image is picked; initDialogContent clears it, so an edit saved without
     * picking a new image reports an empty cover path.
     */
    var coverPath = ""
    var source = "playlist"

    override fun isPersistent(): Boolean = true
    override fun getGravity(): Int = Gravity.CENTER
    override fun getLayoutId(): Int = LayoutIds.dialog_create_or_update_play_list
    override fun shouldAdjustSoftInput(): Boolean = true

    override fun setupViews() {
        initDialogContent()

        setDebouncedClickListener(binding.cancelButton) { onCancelClicked(it) }
        setDebouncedClickListener(binding.saveButton) { onSaveClicked(it) }
        setDebouncedClickListener(binding.thumbnailCard) { onChangeCoverClicked(it) }

        binding.editText.setOnFocusChangeListener { v, hasFocus -> onTextFocusChanged(v, hasFocus) }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Save is enabled whenever the text has at least one character, so a name made only of
            // spaces also enables it.
            override fun afterTextChanged(s: Editable?) {
                val isReady = s.toString().isNotEmpty()
                binding.saveButton.isEnabled = isReady
                binding.saveButton.setBackgroundResource(
                    if (isReady) DrawableResources.ripple_btn_close
                    else DrawableResources.ripple_btn_un_enable
                )
            }
        })
    }

    fun initDialogContent() {
        // Reset first so a path picked during an earlier showing of this reused dialog is not
        // carried into the next save.
        coverPath = ""
        if (playListType == PlaylistEditType.ADD_PLAYLIST) {
            binding.saveButton.text = context.getString(StringResources.tv_add)
            binding.titleText.text = context.getStringOrUnknown(StringResources.tv_add_playlist_folder)
            binding.editText.setText("")
            binding.thumbnailImage.loadImage("file:///android_asset/all_thumb_default_4.webp")
        } else {
            // With a null playList, bindPlaylistModel does nothing, so the title, button and text
            // keep what they last showed.
            bindPlaylistModel(playList)
        }
    }

    fun bindPlaylistModel(it: PlayListModel?) {
        if (it != null) {
            binding.thumbnailImage.loadImage(getPlaylistThumbnail(it, "file:///android_asset/all_thumb_default_4.webp"))
            binding.saveButton.text = context.getString(StringResources.tv_save_edit_name_play_list)
            binding.editText.setText(it.title)
            binding.titleText.text = context.getStringOrUnknown(StringResources.tv_edit_playlist_folder)
        }
    }

    private fun onCancelClicked(it: View) {
        if (source == "add_to_playlist") {
            Analytics.getInstance().logEvent("AddToPL_NewPlaylist_Close")
        } else {
            Analytics.getInstance().logEvent("PlaylistDlg_Close")
        }
        this.dismissSafely()
    }

    private fun onSaveClicked(it: View) {
        val name = binding.editText.text.toString()
        if (source == "add_to_playlist") {
            Analytics.getInstance().logEvent("AddToPL_Add_Clicked")
        } else {
            Analytics.getInstance().logEvent("PlaylistDlg_Add_Clicked")
        }
        // The name is passed exactly as typed, untrimmed, and the callback runs before the dialog
        // is dismissed.
        onSaveListener?.invoke(name, coverPath)
        this.dismissSafely()
    }

    private fun onChangeCoverClicked(it: View) {
        if (source == "add_to_playlist") {
            Analytics.getInstance().logEvent("AddToPL_ChangeCover_Clicked")
        } else {
            Analytics.getInstance().logEvent("PlaylistDlg_ChangeCover_Clicked")
        }
        (activityCompat as PhotoPickerHost).pickImage { onCoverPicked(it) }
    }

    /**
     * A path that arrives after the activity is gone is dropped, leaving coverPath and the
     * thumbnail unchanged.
     */
    private fun onCoverPicked(imagePath: String) {
        if (activityCompat.isActivityAlive()) {
            coverPath = imagePath
            binding.thumbnailImage.loadImage(imagePath)
        }
    }

    private fun onTextFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            if (source == "add_to_playlist") {
                Analytics.getInstance().logEvent("AddToPL_Text_Clicked")
            } else {
                Analytics.getInstance().logEvent("PlaylistDlg_Text_Clicked")
            }
        }
    }

    fun show(
        playListType: PlaylistEditType,
        playList: PlayListModel? = null,
        source: String = "playlist",
        onSaveListener: ((String, String) -> Unit)? = null,
    ) {
        this.onSaveListener = onSaveListener
        this.playListType = playListType
        this.playList = playList
        this.source = source

        // The add_to_playlist source logs one show event regardless of playListType; only other
        // sources log new versus edit as a dialog_type parameter.
        if (source == "add_to_playlist") {
            Analytics.getInstance().logEvent("AddToPL_NewPlaylist_Show")
        } else {
            if (playListType == PlaylistEditType.ADD_PLAYLIST) {
                EventTracker.logEvent("PlaylistDlg_Show", "dialog_type", "new")
            } else {
                EventTracker.logEvent("PlaylistDlg_Show", "dialog_type", "edit")
            }
        }
        // The dialog is shown before initDialogContent runs, so the views are refilled from the
        // fields assigned just above.
        showSafely()

        // The handler is created once on the main looper and reused on later calls to show.
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        initDialogContent()
        // The keyboard request comes last, after the text has been refilled for this showing.
        binding.editText.requestFocusWithKeyboard(handler)
    }
}
