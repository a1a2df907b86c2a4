/*
 * Bottom-anchored sheet of actions on one playlist: play, rename, delete, share, add songs, and
 * copy its songs into another playlist. setupViews fills the header and hands this dialog to the
 * menu adapter as its PlaylistMenuContract, so item clicks come back to the on…Clicked methods.
 * Rename and delete use child dialogs created lazily and kept in fields. Database work goes
 * through RoomManager callbacks, and the optional listener learns of renames and deletions only
 * after those callbacks run.
 */
package playlist.menu;

import adapter.BaseDialog;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.Gravity;

import androidx.core.app.ShareCompat;

import analytics.Analytics;
import analytics.EventTracker;
import app.confirm.ConfirmDialog;
import app.confirm.ConfirmType;
import app.contract.PlaylistMenuContract;
import app.databinding.PlaylistMenuBinding;
import app.menuitem.MenuItemFactory;
import app.model.MenuItemModel;
import app.music.listener.MusicManager;
import app.music.repository.RoomManager;
import app.playlist.dialog.PlaylistDialog;
import app.playlist.dialog.PlaylistEditType;
import app.playlist.PlaylistChooser;
import app.res.LayoutIds;
import app.res.StringResources;
import app.songmenu.SongMenuAdapter;
import app.ui.ContextExtensions;
import app.ui.ImageLoaderKt;
import app.ui.PlaylistThumbs;
import app.ui.MusicUtilsKt;
import app.ui.PreferencesKt;
import app.ui.RecyclerViewExtensions;
import app.ui.ViewAnimationsKt;
import app.util.window.AppContext;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.obrinex.musicplayer.audioplayer.music.data.audio.DataStore;
import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.screens.addtoplaylist.SongSelectActivity;

import com.github.florent37.viewanimator.ViewAnimator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class PlaylistOptionsDialog extends BaseDialog<PlaylistMenuBinding>
        implements PlaylistMenuContract {

    /**
     * Kept for building the child dialogs, launching the song picker and building the share
     * intent.
     */
    public BaseActivity<?> activity2;
    public PlayListModel playlist;
    public MusicManager musicManager;
    public final DataStore dataStore;
    public final String showLocation;
    public final SongMenuAdapter songAdapter;
    /**
     * May stay null; both places that notify it check first.
     */
    public PlaylistOptionsListener listener;
    /**
     * Both child dialogs are created on first use and reused for later actions.
     */
    public PlaylistDialog renameDialog;
    public ConfirmDialog confirmDialog;

    public PlaylistOptionsDialog(
            BaseActivity<?> activity,
            PlayListModel playListModel,
            MusicManager musicManager,
            DataStore dataStore,
            String showLocation
    ) {
        super(activity);
        activity2 = activity;
        this.playlist = playListModel;
        this.musicManager = musicManager;
        this.dataStore = dataStore;
        this.showLocation = showLocation;
        songAdapter = new SongMenuAdapter();
    }

    @Override
    public int getAnimationStyle() {
        return -1;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * The parameter shadows the field of the same name; the only caller passes that field.
     */
    private void ensureRenameDialog(BaseActivity<?> activity2) {
        if (renameDialog == null) {
            renameDialog = new PlaylistDialog(activity2);
        }
    }

    private void ensureConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(activity2);
        }
    }

    @Override
    public void onCancelled() {
        // Undoes the setSelected(true) that setupViews applied to the title.
        getBinding().tvTitle.setSelected(false);
    }

    @Override
    public void onDismissed() {
        getBinding().tvTitle.setSelected(false);
        Analytics.Companion.getInstance().logEvent("PlaylistOptions_Close");
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_menu_folder;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setupViews() {
        songAdapter.attachActivity(activity2);

        // Menu items come from the factory; setPlaylistActions routes their clicks back to this
        // dialog.
        List<MenuItemModel> listMenu = MenuItemFactory.getMenuItems(activity2);
        songAdapter.updateList(listMenu);
        songAdapter.setPlaylistActions(this);

        getBinding().tvTitle.setSelected(true);
        getBinding().tvTitle.setText(playlist.getTitle());

        String songWord = ContextExtensions.getStringOrUnknown(getContext(), StringResources.tv_songs);
        // With 12 songs and a label of "Songs", this shows "12 songs"; the whole text is
        // lowercased with Locale.ROOT.
        getBinding().tvSizePlaylist.setText((playlist.getSongs().size() + " " + songWord).toLowerCase(Locale.ROOT));

        // Kotlin $default call with mask 3: the first two arguments are ignored and their defaults
        // are used.
        RecyclerViewExtensions.setLinearLayout$default(getBinding().rcyMenu, 0, false, 3, null);
        getBinding().rcyMenu.setAdapter(songAdapter);

        ViewAnimationsKt.setDebouncedClickListener(getBinding().btClose, view -> {
            Analytics.Companion.getInstance().logEvent("PlaylistOptions_Close");
            cancel();
            return Unit.INSTANCE;
        });

        // Mask 1 means the second argument of the thumbnail lookup takes its default.
        ImageLoaderKt.loadImage(getBinding().rlLogo, PlaylistThumbs.getPlaylistThumbnail$default(playlist, null, 1, null));
    }

    @Override
    public void showSafely() {
        super.showSafely();
        EventTracker.INSTANCE.logEventWithParam("PlaylistOptions_Show", "show_location", showLocation);
        // Fades the root view in over 350 ms once the dialog is shown.
        ViewAnimator.animate(getBinding().getRoot()).alpha(0f, 1f).duration(350L).start();
    }

    @Override
    public void onAddToPlaylistClicked() {
        // The sheet is dismissed first, so an empty playlist closes it without opening the
        // chooser.
        dismissSafely();
        Analytics.Companion.getInstance().logEvent("PlaylistOptions_AddPlaylist_Clicked");

        List<SongModel> songs = playlist.getSongs();
        if (songs.isEmpty()) return;

        PlaylistChooser dialog = new PlaylistChooser(activity2, musicManager, dataStore);
        // The chooser is prepared before its selection callback is set and it is shown.
        dialog.prepare();

        dialog.setOnPlaylistSelected(picked -> {
            // Copy every song of this playlist into the picked one; the shown songs keep their playlist
            List<SongModel> copies = new ArrayList<>();
            for (SongModel song : songs) {
                // Every field is copied unchanged except the playlist id, which becomes the picked
                // playlist's id; the originals are not modified.
                copies.add(song.copy(song.getId(), song.getPath(), song.getName(), song.getAlbum(), song.getArtist(),
                        song.getIdAlbum(), song.getIdArtist(), song.getDuration(), song.getTimeOpen(), picked.getId(),
                        song.isFavourite(), song.getTypeLoveOrTimeOpen()));
            }
            RoomManager.Companion.getInstance().insertSongsWithPlaylist(copies, added -> {
                // The insert callback's flag picks the toast: true means songs were added, false
                // shows the already-exists message.
                if (added) {
                    PreferencesKt.showToastRes(AppContext.Companion.get(), StringResources.tv_message_playlisted, "");
                } else {
                    PreferencesKt.showToastRes(AppContext.Companion.get(), StringResources.tv_message_playlisted_exist, "");
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        dialog.showSafely();
    }

    @Override
    public void onDeleteClicked() {
        Analytics.Companion.getInstance().logEvent("PlaylistOptions_Remove_Clicked");

        ensureConfirmDialog();
        ConfirmDialog dialog = confirmDialog;
        if (dialog != null) {
            // Deletion starts only when the user confirms; the sheet is dismissed right after the
            // request is made, without waiting for it to finish.
            dialog.showConfirm(ConfirmType.DELETE_PLAYLIST, playlist.getTitle(), null, () -> {
                RoomManager.Companion.getInstance().deletePlaylist(playlist, () -> {
                    PlaylistOptionsListener current = listener;
                    if (current != null) {
                        // The listener hears of the deletion only once RoomManager reports it
                        // complete.
                        current.onDismissed();
                    }
                    return Unit.INSTANCE;
                });
                dismissSafely();
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onPlayClicked() {
        // An empty playlist shows an error toast instead of playing; the sheet is dismissed in
        // both cases.
        if (playlist.getSongs().isEmpty()) {
            PreferencesKt.showToastRes(activity2, StringResources.tv_error_play_playlist, "");
        } else {
            musicManager.setPlaylist(playlist.getSongs(), 0);
            // Plays a snapshot list from toList, starting from position 0 as set on the line
            // above.
            musicManager.playSongList(CollectionsKt.toList(playlist.getSongs()), true, null);
        }
        dismissSafely();
    }

    @Override
    public void onRenameClicked() {
        Analytics.Companion.getInstance().logEvent("PlaylistOptions_Rename_Clicked");

        // Must run before showEditDialog, which does nothing while renameDialog is null.
        ensureRenameDialog(activity2);
        showEditDialog();
        dismissSafely();
    }

    @Override
    public void onAddSongClicked() {
        Analytics.Companion.getInstance().logEvent("PlaylistOptions_AddSong_Clicked");

        SongSelectActivity.Launcher.start(activity2, playlist, "edit");
        dismissSafely();
    }

    @Override
    public void onShareClicked() {
        // With no songs, this returns early and the sheet stays open.
        List<SongModel> songs = playlist.getSongs();
        if (songs.isEmpty()) return;
        try {
            ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(activity2);
            for (SongModel song : songs) {
                // Each song path is turned into a shareable URI; any exception here or while
                // starting the chooser shows an error toast and leaves the sheet open.
                builder.addStream(MusicUtilsKt.getFileUri(new File(song.getPath()), activity2));
            }

            builder
                    .setType("audio/*")
                    .startChooser();
            dismissSafely();
        } catch (Exception e) {
            PreferencesKt.showToastRes(AppContext.Companion.get(), StringResources.tv_error, "");
        }
    }

    public final void setListener(PlaylistOptionsListener listener) {
        this.listener = listener;
    }

    /**
     * Requires renameDialog to be created first; ensureRenameDialog does that before the only call
     * in this class.
     */
    public final void showEditDialog() {
        PlaylistEditType type = PlaylistEditType.EDIT_PLAYLIST;
        Log.d("Tester", "showDialogEditPlayList: " + type);
        PlaylistDialog dialog = renameDialog;
        if (dialog != null) {
            dialog.show(type, playlist, "playlist", (title, path) -> {
                // The title changes on the in-memory model before it is saved; a new thumbnail is
                // stored only when the returned path is non-empty.
                playlist.setTitle(title);
                if (path.length() > 0) {
                    PlaylistThumbs.savePlaylistThumbnail(playlist.getId(), path);
                }
                RoomManager.Companion.getInstance().updatePlaylist(playlist, () -> {
                    // The listener and the success toast run only after the update callback fires.
                    PlaylistOptionsListener current = listener;
                    if (current != null) {
                        current.onTitleChanged(title);
                    }
                    PreferencesKt.showToastRes(
                            AppContext.Companion.get(),
                            StringResources.tv_edit_name_play_list_complete,
                            ""
                    );
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
    }
}
