/*
 * Shows a bottom-sheet menu of actions for one song and carries out the chosen action. showFor
 * binds the song into the layout binding, and every action handler reads it back from
 * binding.model, returning early when none is set. Which items appear, and which analytics names
 * are logged, depend on the PlaybackSource passed in. Most handlers log an event, start their work
 * through RoomManager, MusicUtilsKt or the host activity, and then dismiss the dialog. Work that
 * finishes asynchronously reports back through toasts, the deleted and favourite-changed
 * listeners, and the favourite icon.
 */
package menusong

import app.playlist.PlaylistChooser
import androidx.core.app.ShareCompat
import androidx.lifecycle.lifecycleScope
import app.contract.SongMenuContract
import app.ui.MusicUtilsKt
import app.ui.MusicViewKt
import app.ui.PreferencesKt
import com.github.florent37.viewanimator.ViewAnimator
import analytics.Analytics
import adapter.BaseDialog
import app.databinding.AbstractSongMenuBinding
import app.music.listener.MusicManager
import app.music.repository.RoomManager
import app.res.LayoutIds
import app.res.StringResources
import app.songmenu.SongMenuAdapter
import app.ui.setDebouncedClickListener
import app.util.window.AppContext
import app.ui.RecyclerViewExtensions
import app.ui.showToast
import app.ui.startActivityGlobal
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.View
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.data.audio.DataStore
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import com.obrinex.musicplayer.audioplayer.music.screens.equalizer.EqualizerActivity
import com.obrinex.musicplayer.audioplayer.music.screens.player.MusicPlayActivity
import java.io.File
import java.net.URLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.confirm.ConfirmDialog
import app.confirm.ConfirmType
import app.menuitem.MenuItemFactory
import app.model.MenuItemModel
import menuitems.PlaybackSource

class DialogMenuSong(
    activity: BaseActivity<*>,
    private val musicManager: MusicManager,
    private val typeMenuSong: PlaybackSource,
    private val dataStore: DataStore,
    private val showLocation: String = "songs"
) : BaseDialog<AbstractSongMenuBinding>(activity), SongMenuContract {
    private val hostActivity = activity
    /**
     * Created on the first remove request by ensureDeleteDialog and reused for later ones.
     */
    private var deleteDialog: ConfirmDialog? = null
    /**
     * Holds a song that showFor could not bind straight away, so that setupViews can bind it
     * later; nothing here clears it.
     */
    private var pendingSong: SongModel? = null
    private var onSongDeleted: ((SongModel) -> Unit)? = null
    private var onFavoriteChanged: ((Boolean) -> Unit)? = null
    val adapter: SongMenuAdapter by lazy {
        SongMenuAdapter().apply {
            attachActivity(hostActivity)
        }
    }

    /**
     * The source chosen at construction fixes the item list once, on first access, so changing
     * sources needs a new dialog.
     */
    val menuItems: List<MenuItemModel> by lazy {
        when (typeMenuSong) {
            PlaybackSource.OPEN_FROM_MUSIC_WITH_SCREEN_MUSIC_PLAYER -> MenuItemFactory.playerMenuItems(hostActivity)
            PlaybackSource.OPEN_FROM_MUSIC_LIST_POPULAR -> MenuItemFactory.popularMenuItems(hostActivity)
            PlaybackSource.OPEN_FROM_MUSIC_LIST_WITH_PLAYLIST_FOLDER -> MenuItemFactory.playlistFolderMenuItems(hostActivity)
        }
    }

    override fun getAnimationStyle(): Int = -1

    fun setOnSongDeletedListener(listener: (SongModel) -> Unit) {
        this.onSongDeleted = listener
    }
    fun setOnFavoriteChangedListener(listener: (Boolean) -> Unit) {
        this.onFavoriteChanged = listener
    }
    /**
     * The dialog is shown first. The song is bound only when the activity is alive and
     * shouldDismissSafely() returns true; otherwise it is kept in pendingSong for setupViews.
     */
    fun showFor(songModel: SongModel) {
        showSafely()
        if (typeMenuSong == PlaybackSource.OPEN_FROM_MUSIC_WITH_SCREEN_MUSIC_PLAYER) {
            Analytics.getInstance().logEvent("PlayOptions_Show")
        } else {
            Analytics.logEvent("SongOptions_Show", "show_location", showLocation)
        }
        if (hostActivity.isActivityAlive() && shouldDismissSafely()) {
            binding.model = songModel
            binding.csRoot.applyTheme()
            // The favourite lookup answers asynchronously, so the activity and dialog state are
            // checked again before the icon is touched.
            RoomManager.getInstance().isExistsSong(songModel, true) { model ->
                if (hostActivity.isActivityAlive() && shouldDismissSafely()) {
                    MusicViewKt.setFavouriteIcon(binding.ivFavorite, model)
                }
            }
            ViewAnimator.animate(binding.root)
                .alpha(0f, 1f)
                .duration(350L)
                .start()
        } else {
            pendingSong = songModel
        }
    }

    override fun isFullScreen(): Boolean = false
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun onCancelled() {
        binding.tvName.isSelected = false
    }

    override fun onDismissed() {
        binding.tvName.isSelected = false
        if (typeMenuSong == PlaybackSource.OPEN_FROM_MUSIC_WITH_SCREEN_MUSIC_PLAYER) {
            Analytics.getInstance().logEvent("PlayOptions_Close_Clicked")
        } else {
            Analytics.getInstance().logEvent("SongOptions_Close")
        }
    }

    override fun getLayoutId(): Int = LayoutIds.dialog_menu_song

    override fun setupViews() {
        // setOnShowListener turns on tvName selection while shown, and both onCancelled and
        // onDismissed turn it off again.
        this.adapter.updateList(menuItems)
        this.adapter.setSongActions(this)
        RecyclerViewExtensions.setLinearLayout(binding.rcyMenu, 1, false)
        binding.rcyMenu.adapter = this.adapter

        binding.btClose.setDebouncedClickListener {
            if (typeMenuSong == PlaybackSource.OPEN_FROM_MUSIC_WITH_SCREEN_MUSIC_PLAYER) {
                Analytics.getInstance().logEvent("PlayOptions_Close_Clicked")
            }
            dismissSafely()
        }
        binding.ivFavorite.setDebouncedClickListener {
            toggleFavorite()
        }
        setOnShowListener {
            binding.tvName.isSelected = true
        }
        // Repeats the binding step from showFor for a song that arrived before the views could
        // take it.
        pendingSong?.let { song ->
            binding.model = song
            binding.csRoot.applyTheme()
            RoomManager.getInstance().isExistsSong(song, true) { model ->
                if (hostActivity.isActivityAlive() && shouldDismissSafely()) {
                    MusicViewKt.setFavouriteIcon(binding.ivFavorite, model)
                }
            }
            ViewAnimator.animate(binding.root)
                .alpha(0f, 1f)
                .duration(350L)
                .start()
        }
    }

    override fun onEqualizerClicked() {
        if (typeMenuSong == PlaybackSource.OPEN_FROM_MUSIC_WITH_SCREEN_MUSIC_PLAYER) {
            Analytics.getInstance().logEvent("PlayOptions_Equalizer_Clicked")
        }
        EqualizerActivity.start(hostActivity)
    }

    /**
     * The dialog is dismissed at once, without waiting for the lookup, so onSongDeleted and the
     * completion toast arrive after it has closed. If the song has no playlist row, only an error
     * toast appears.
     */
    override fun onDeleteClicked() {
        val song = binding.model ?: return
        RoomManager.getInstance().getSongInPlayList(song) { songInPlayList ->
            if (songInPlayList != null) {
                RoomManager.getInstance().deleteSong(songInPlayList) {
                    onSongDeleted?.invoke(song)
                    showToast(StringResources.tv_delete_complete)
                }
            } else {
                showToast(StringResources.tv_error)
            }
        }
        dismissSafely()
    }

    /**
     * Unlike onDeleteClicked, this asks for confirmation and then removes the song through
     * MusicUtilsKt rather than deleting a playlist row.
     */
    override fun onRemoveClicked() {
        val song = binding.model ?: return
        if (!hostActivity.isActivityAlive()) return
        if (typeMenuSong == PlaybackSource.OPEN_FROM_MUSIC_WITH_SCREEN_MUSIC_PLAYER) {
            Analytics.getInstance().logEvent("PlayOptions_Remove_Clicked")
        } else {
            Analytics.getInstance().logEvent("SongOptions_Remove_Clicked")
        }


        // Only the file name is needed for the prompt: a path such as /music/a.mp3 shows as "a".
        val deleteFile = File(song.path)

        ensureDeleteDialog()
        // The from value tags where the prompt came from, "play_scr" for the player and "song_scr"
        // otherwise. The menu stays open until the user confirms.
        deleteDialog?.showConfirm(
            ConfirmType.DELETE_SONG,
            message = deleteFile.nameWithoutExtension,
            from = if (typeMenuSong == PlaybackSource.OPEN_FROM_MUSIC_WITH_SCREEN_MUSIC_PLAYER) "play_scr" else "song_scr"
        ) {
            MusicUtilsKt.deleteSong(song, hostActivity)
            dismissSafely()
        }
    }


    override fun onShareClicked() {
        val song = binding.model ?: return
        if (typeMenuSong == PlaybackSource.OPEN_FROM_MUSIC_WITH_SCREEN_MUSIC_PLAYER) {
            Analytics.getInstance().logEvent("PlayOptions_Share_Clicked")
        } else {
            Analytics.getInstance().logEvent("SongOptions_Share_Clicked")
        }
        // If building the share intent throws, an error toast appears and the menu stays open,
        // because dismissSafely is reached only after startChooser.
        try {
            val file = File(song.path)
            ShareCompat.IntentBuilder(hostActivity)
                .setStream(MusicUtilsKt.getFileUri(file, hostActivity))
                .setType(URLConnection.guessContentTypeFromName(file.name))
                .startChooser()
            dismissSafely()
        } catch (e: Exception) {
            showToast(StringResources.tv_error)
        }
    }

    /**
     * The analytics event is logged before the null check, so it is recorded even when no song is
     * bound.
     */
    override fun onAddToPlaylistClicked() {
        if (typeMenuSong == PlaybackSource.OPEN_FROM_MUSIC_WITH_SCREEN_MUSIC_PLAYER) {
            Analytics.getInstance().logEvent("PlayOptions_AddPlaylist_Clicked")
        } else {
            Analytics.getInstance().logEvent("SongOptions_AddPlaylist_Clicked")
        }
        val song = binding.model ?: return
        val dialogPlaylist = PlaylistChooser(hostActivity, musicManager, dataStore)
        dialogPlaylist.prepare()
        dialogPlaylist.setOnPlaylistSelected { playList ->
            song.idPlaylist = playList.id
            // The callback's flag decides between the "added" and the "already in this playlist"
            // message, and both name the playlist title.
            RoomManager.getInstance().insertSongIfAbsent(song) { isAdded ->
                if (isAdded) {
                    PreferencesKt.showToastText(hostActivity, hostActivity.getString(StringResources.tv_message_playlisted, playList.title))
                } else {
                    PreferencesKt.showToastText(hostActivity, hostActivity.getString(StringResources.tv_message_playlisted_exist, playList.title))
                }
            }
        }
        // The chooser is shown before this menu is dismissed, and its selection callback still
        // works on the captured song.
        dialogPlaylist.showSafely()
        dismissSafely()
    }

    override fun onChangeCoverClicked() {
        if (typeMenuSong == PlaybackSource.OPEN_FROM_MUSIC_WITH_SCREEN_MUSIC_PLAYER) {
            Analytics.getInstance().logEvent("PlayOptions_ChangeCover_Clicked")
        } else {
            Analytics.getInstance().logEvent("SongOptions_EditCover_Clicked")
        }
        // The player screen picks and crops through its own cover button; other hosts implement PhotoPickerHost.
        val song = binding.model ?: return
        // Any host other than MusicPlayActivity must implement PhotoPickerHost, or the cast
        // throws.
        if (hostActivity is MusicPlayActivity) hostActivity.onThumbSong(binding.root) else (hostActivity as PhotoPickerHost).openCoverPicker(song)
        dismissSafely()
    }

    override fun onSetRingtoneClicked() {
        if (typeMenuSong == PlaybackSource.OPEN_FROM_MUSIC_WITH_SCREEN_MUSIC_PLAYER) {
            Analytics.getInstance().logEvent("PlayOptions_SetRingtone_Clicked")
        } else {
            Analytics.getInstance().logEvent("SongOptions_SetRingtone_Clicked")
        }
        // Setting a ringtone needs the WRITE_SETTINGS permission. Without it, the system settings
        // page for this package opens and the method returns without dismissing, so the user must
        // tap the item again after granting it.
        val context = AppContext.getContext()
        if (!Settings.System.canWrite(context)) {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            intent.data = Uri.parse("package:" + this.context.applicationContext.packageName)
            // The NEW_TASK flag is set because the intent is started through startActivityGlobal
            // and not from the activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivityGlobal(intent)
            return
        }
        val song = binding.model ?: return
        dismissSafely()
        // The ringtone write runs on the IO dispatcher in the host activity's lifecycle scope, so
        // it outlives the dismissed dialog but is cancelled with the activity. The result is shown
        // on the main thread.
        hostActivity.lifecycleScope.launch(Dispatchers.IO) {
            val result = MusicUtilsKt.setRingtone(hostActivity, song.id, RingtoneManager.TYPE_RINGTONE)
            withContext(Dispatchers.Main){
                if (result) {
                    showToast(StringResources.tv_set_ring_tone_complete)
                } else {
                    showToast(StringResources.tv_set_ring_tone_error)
                }
            }
        }

    }

    /**
     * The host is cast to MusicPlayActivity without a check, so this item is only usable from the
     * player screen.
     */
    override fun onSleepTimerClicked(view: View) {
        if (typeMenuSong == PlaybackSource.OPEN_FROM_MUSIC_WITH_SCREEN_MUSIC_PLAYER) {
            Analytics.getInstance().logEvent("PlayOptions_SleepTimer_Clicked")
        }
        (hostActivity as MusicPlayActivity).onSleepTimer(view)
        dismissSafely()
    }

    override fun onAddToQueueClicked() {
        Analytics.getInstance().logEvent("SongOptions_AddQueue_Clicked")
        val song = binding.model ?: return
        // A false result means the song was already queued to play next, and the user is told so
        // rather than shown an error.
        val isSuccess = musicManager.addToNextQueue(song)
        if (isSuccess) {
            showToast(StringResources.tv_message_play_next)
        } else {
            showToast(StringResources.tv_message_play_next_exist)
        }
        dismissSafely()
    }

    /**
     * RoomManager flips the stored favourite state and passes back the updated model. Nothing
     * happens in the callback if the activity has gone.
     */
    fun toggleFavorite() {
        val song = binding.model ?: return
        RoomManager.getInstance().toggleFavourite(song) { isFav ->
            if (hostActivity.isActivityAlive()) {
                // favorite_status records the new state: "add" when the song is now a favourite,
                // "remove" otherwise.
                Analytics.logEvent(
                    if (typeMenuSong == PlaybackSource.OPEN_FROM_MUSIC_WITH_SCREEN_MUSIC_PLAYER) {
                        "PlayOptions_Favorite_Clicked"
                    } else {
                        "SongOptions_Favorite_Clicked"
                    },
                    "favorite_status",
                    if (isFav.isFavourite) "add" else "remove"
                )
                // Only adding a favourite shows a toast, while the listener and icon update in
                // both directions.
                if (isFav.isFavourite) {
                    showToast(StringResources.tv_message_loved)
                }
                onFavoriteChanged?.invoke(isFav.isFavourite)
                MusicViewKt.setFavouriteIcon(binding.ivFavorite, isFav)
            }
        }
    }

    /**
     * Creates the dialog at most once per menu, so repeated remove taps reuse the same one.
     */
    private fun ensureDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = ConfirmDialog(hostActivity)
        }
    }
}
