/*
 * Bottom sheet listing actions for one folder, album or artist picked elsewhere. showOptions
 * stores that item in selectedItem, shows the dialog and fills in its title, song count and logo.
 * The menu adapter then calls back through QueueMenuContract into onAddToQueue, onAddToPlaylist or
 * onRemove. Each callback reads selectedItem and turns it into a song list with getItemSongs, so
 * showOptions must run before any action. Delete goes through a confirm dialog that is made once
 * and reused, and the songs are only deleted after the user confirms.
 */
package app.options;

import app.music.listener.MusicManager;

import app.music.repository.RoomManager;

import app.songmenu.SongMenuAdapter;

import app.res.DrawableResources;
import app.res.LayoutIds;
import app.res.StringResources;

import app.ui.ContextExtensions;
import app.ui.ImageLoaderKt;
import app.ui.MusicUtilsKt;
import app.ui.PlaylistThumbs;
import app.ui.PreferencesKt;
import app.ui.RecyclerViewExtensions;

import app.util.window.AppContext;

import adapter.ActivityUtilsKt;
import adapter.BaseDialog;

import app.playlist.PlaylistChooser;

import app.contract.QueueMenuContract;
import options.FolderListener;

import analytics.Analytics;
import analytics.EventTracker;

import com.github.florent37.viewanimator.ViewAnimator;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.confirm.ConfirmDialog;
import app.confirm.ConfirmType;

import app.menuitem.MenuItemFactory;
import app.model.MenuItemModel;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.obrinex.musicplayer.audioplayer.music.data.audio.DataStore;
import app.databinding.PlaylistMenuBinding;
import com.obrinex.musicplayer.audioplayer.music.model.AlbumModel;
import com.obrinex.musicplayer.audioplayer.music.model.ArtistModel;
import com.obrinex.musicplayer.audioplayer.music.model.FolderModel;
import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ItemOptionsSheet extends BaseDialog<PlaylistMenuBinding> implements QueueMenuContract {

    public final BaseActivity<?> activity;
    public final MusicManager musicManager;
    public final DataStore dataStore;
    public final SongMenuAdapter menuAdapter;

    /**
     * Set by showOptions and read by every action. Objects other than FolderModel, AlbumModel or
     * ArtistModel give "<Unknown>" text, an empty song list, ConfirmType.NONE and no logo load.
     */
    public Object selectedItem;

    public FolderListener folderListener;
    /**
     * Null until the first onRemove, when ensureDeleteDialog creates it. Later removes reuse the
     * same instance.
     */
    public ConfirmDialog deleteDialog;


    public ItemOptionsSheet(BaseActivity<?> activity,
                            MusicManager musicManager,
                            DataStore dataStore) {
        super(activity);

        this.activity = activity;
        this.musicManager = musicManager;
        this.dataStore = dataStore;
        this.menuAdapter = new SongMenuAdapter();
    }


    /**
     * -1 is the value of Android's MATCH_PARENT layout constant.
     */
    public int getDialogWidth() {
        return -1;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        // Touches outside the sheet do not cancel it, so the close button and the menu actions are
        // the only exits shown here.
        return false;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_menu_folder/* folder menu layout */;
    }

    @Override
    public void setupViews() {
        // The activity is attached before the list is set, so the adapter has a context when it
        // binds rows.
        menuAdapter.attachActivity(activity);

        List<MenuItemModel> menuItems =
                MenuItemFactory.create(activity);

        menuAdapter.updateList(menuItems);
        // Registers this sheet as the contract, so tapping a menu row lands in onAddToQueue,
        // onAddToPlaylist or onRemove below.
        menuAdapter.setQueueActions(this);

        RecyclerView rv = getBinding().rcyMenu;
        // The mask 3 marks the two leading arguments as defaulted, so the helper applies its own
        // defaults instead of 0 and false.
        RecyclerViewExtensions.setLinearLayout$default(rv,
                0,
                false,
                3,
                null
        );

        getBinding().rcyMenu.setAdapter(menuAdapter);

        getBinding().btClose.setOnClickListener(v -> onCloseClicked(this, v));

        // The title is selected only while the sheet is visible; onCancelled and onDismissed clear
        // the selection again.
        setOnShowListener(dialog -> onSheetShown(this, dialog));

    }

    @Override
    public void onCancelled() {
        getBinding().tvTitle.setSelected(false);
    }

    @Override
    public void onDismissed() {
        getBinding().tvTitle.setSelected(false);
    }

    public final void setFolderListener(FolderListener listener) {
        this.folderListener = listener;
    }


    public final void ensureDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(activity);
        }
    }


    /**
     * Maps the selected item's type to the kind of confirmation shown in onRemove. Any other type,
     * including null, gives NONE.
     */
    public final ConfirmType getDeleteType() {
        if (selectedItem instanceof FolderModel) {
            return ConfirmType.DELETE_FOLDERS;
        }
        if (selectedItem instanceof AlbumModel) {
            return ConfirmType.DELETE_ALBUMS;
        }
        if (selectedItem instanceof ArtistModel) {
            return ConfirmType.DELETE_ARTISTS;
        }
        return ConfirmType.NONE;
    }

    /**
     * Joins the song count with the localized label and lowercases the whole text. For example, a
     * folder with 12 songs and a label of "Songs" gives "12 songs". Unsupported types keep
     * "<Unknown>".
     */
    public final String getSongCountText(Object item) {
        String text = ContextExtensions.getStringOrUnknown(getContext(), StringResources.tv_songs);
        String result = "<Unknown>";
        if (item instanceof FolderModel) {
            FolderModel folderModel = (FolderModel) item;
            result = (folderModel.getSongs().size() + " " + text).toLowerCase(Locale.ROOT);
        } else if (item instanceof AlbumModel) {
            AlbumModel albumModel = (AlbumModel) item;
            result = (albumModel.getSongs().size() + " " + text).toLowerCase(Locale.ROOT);
        } else if (item instanceof ArtistModel) {
            ArtistModel artistModel = (ArtistModel) item;
            result = (artistModel.getSongs().size() + " " + text).toLowerCase(Locale.ROOT);
        }
        return result;
    }

    public final String getItemTitle(Object item) {
        String result = "<Unknown>";
        if (item instanceof FolderModel) {
            FolderModel folderModel = (FolderModel) item;
            result = folderModel.getTitle();
        } else if (item instanceof AlbumModel) {
            AlbumModel albumModel = (AlbumModel) item;
            result = albumModel.getTitle();
        } else if (item instanceof ArtistModel) {
            ArtistModel artistModel = (ArtistModel) item;
            result = artistModel.getTitle();
        }
        return result;
    }

    /**
     * Unsupported items give a new empty list. Callers check isEmpty on that list and stop, so no
     * action runs on them.
     */
    public final List<SongModel> getItemSongs(Object item) {
        if (item instanceof FolderModel) {
            FolderModel folderModel = (FolderModel) item;
            return folderModel.getSongs();
        } else if (item instanceof AlbumModel) {
            AlbumModel albumModel = (AlbumModel) item;
            return albumModel.getSongs();
        } else if (item instanceof ArtistModel) {
            ArtistModel artistModel = (ArtistModel) item;
            return artistModel.getSongs();
        }
        return new ArrayList<>();
    }

    /**
     * Returns before touching selectedItem if the activity is no longer alive, so a previous
     * selection stays in place.
     */
    public final void showOptions(Object item, String showLocation) {
        if (!ActivityUtilsKt.isActivityAlive(activity)) return;

        selectedItem = item;

        super.showSafely();
        
        // showLocation is passed through only as an analytics parameter; it does not change what
        // the sheet shows.
        if (item instanceof ArtistModel) {
            EventTracker.INSTANCE.logEventWithParam("ArtistOptions_Show", "show_location", showLocation);
        } else if (item instanceof AlbumModel) {
            EventTracker.INSTANCE.logEventWithParam("AlbumOptions_Show", "show_location", showLocation);
        } else if (item instanceof FolderModel) {
            EventTracker.INSTANCE.logEventWithParam("FolderOptions_Show", "show_location", showLocation);
        }

        // The views are filled after showSafely, so the binding is read only once the dialog has
        // been asked to show.
        getBinding().csRoot.reset();
        loadLogo(item);

        getBinding().tvTitle.setText(getItemTitle(item));
        getBinding().tvSizePlaylist.setText(getSongCountText(item));

        // Fades the whole sheet in from alpha 0 to 1 over 350 ms.
        ViewAnimator.animate(getBinding().getRoot()).alpha(0f, 1f).duration(350L).start();
    }

    /**
     * A folder always gets the fixed folder icon. An album or artist uses the thumbnail path of
     * its first song, or a type-specific default when it has no songs. The folder default is the
     * placeholder in every case. For other types nothing is loaded, so the previous image stays.
     */
    public final void loadLogo(Object item) {
        if (item instanceof FolderModel) {
            ImageLoaderKt.loadImageWithPlaceholder(getBinding().rlLogo, DrawableResources.all_ic_folder, DrawableResources.all_ic_default_folder);
        } else if (item instanceof AlbumModel) {
            List<SongModel> songs = ((AlbumModel) item).getSongs();
            Object star = songs.isEmpty()
                    ? DrawableResources.all_ic_default_album
                    : PlaylistThumbs.getSongThumbnailPath(CollectionsKt.first(songs));
            ImageLoaderKt.loadImageWithPlaceholder(getBinding().rlLogo, star, DrawableResources.all_ic_default_folder);
        } else if (item instanceof ArtistModel) {
            List<SongModel> songs = ((ArtistModel) item).getSongs();
            Object star = songs.isEmpty()
                    ? DrawableResources.all_ic_default_artists
                    : PlaylistThumbs.getSongThumbnailPath(CollectionsKt.first(songs));
            ImageLoaderKt.loadImageWithPlaceholder(getBinding().rlLogo, star, DrawableResources.all_ic_default_folder);
        }
    }

    /**
     * Dismisses first, then logs by type. An empty item stops here without a message. Otherwise
     * the songs go to the music manager to play next, and its boolean result picks the toast.
     */
    @Override
    public void onAddToQueue() {
        dismiss();

        if (selectedItem instanceof ArtistModel) {
            Analytics.Companion.get().logEvent("ArtistOptions_AddQueue_Clicked");
        } else if (selectedItem instanceof AlbumModel) {
            Analytics.Companion.get().logEvent("AlbumOptions_AddQueue_Clicked");
        } else if (selectedItem instanceof FolderModel) {
            Analytics.Companion.get().logEvent("FolderOptions_AddQueue_Clicked");
        }

        final List<SongModel> songs = getItemSongs(selectedItem);

        if (songs.isEmpty()) {
            return;
        }

        musicManager.addSongsPlayNext(songs, result -> showPlayNextMessage(result));
    }

    /**
     * The sheet is dismissed before the chooser opens. The activity is re-checked because the
     * chooser needs it. A new chooser is built for each call and prepared before its callback is
     * set and it is shown.
     */
    @Override
    public void onAddToPlaylist() {
        dismiss();

        if (selectedItem instanceof ArtistModel) {
            Analytics.Companion.get().logEvent("ArtistOptions_AddPlaylist_Clicked");
        } else if (selectedItem instanceof AlbumModel) {
            Analytics.Companion.get().logEvent("AlbumOptions_AddPlaylist_Clicked");
        } else if (selectedItem instanceof FolderModel) {
            Analytics.Companion.get().logEvent("FolderOptions_AddPlaylist_Clicked");
        }

        List<SongModel> songs = getItemSongs(selectedItem);

        if (songs.isEmpty()) return;

        if (!ActivityUtilsKt.isActivityAlive(activity)) return;

        PlaylistChooser chooser = new PlaylistChooser(activity, musicManager, dataStore);
        chooser.prepare();
        // The lambda captures this song list, so the songs are the ones from when the action was
        // tapped, not from a later selectedItem.
        chooser.setOnPlaylistSelected(result -> addToPlaylist(songs, result));
        chooser.showSafely();
    }

    /**
     * Stamps the chosen playlist's id onto every SongModel object in the list before the insert.
     * Returns Unit so it can serve as a Kotlin lambda result.
     */
    public static final Unit addToPlaylist(List<SongModel> list, PlayListModel playListModel) {
        for (SongModel song : list) {
            song.setIdPlaylist(playListModel.getId());
        }
        RoomManager roomManager = RoomManager.Companion.getInstance();
        roomManager.insertSongsWithPlaylist(list, result -> showPlaylistedMessage(result));
        return Unit.INSTANCE;
    }

    /**
     * true shows the playlisted message and false shows the already-exists message. It uses the
     * app-wide context because the sheet is dismissed by then.
     */
    public static final Unit showPlaylistedMessage(boolean result) {
        if (result) {
            PreferencesKt.showToastRes(AppContext.Companion.getContext(),
                    StringResources.tv_message_playlisted, "");
        } else {
            PreferencesKt.showToastRes(AppContext.Companion.getContext(),
                    StringResources.tv_message_playlisted_exist, "");
        }
        return Unit.INSTANCE;
    }

    public static final Unit showPlayNextMessage(boolean result) {
        if (result) {
            // The mask 2 marks the middle argument as defaulted, so the null passed there is not
            // used.
            PreferencesKt.showToastRes$default(AppContext.Companion.getContext(),
                    StringResources.tv_message_play_next, null, 2, null);
        } else {
            PreferencesKt.showToastRes$default(AppContext.Companion.getContext(),
                    StringResources.tv_message_play_next_exist, null, 2, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other actions, the sheet is not dismissed here, so it stays open behind the
     * confirmation.
     */
    @Override
    public void onRemove() {
        if (selectedItem instanceof ArtistModel) {
            Analytics.Companion.get().logEvent("ArtistOptions_Remove_Clicked");
        } else if (selectedItem instanceof AlbumModel) {
            Analytics.Companion.get().logEvent("AlbumOptions_Remove_Clicked");
        } else if (selectedItem instanceof FolderModel) {
            Analytics.Companion.get().logEvent("FolderOptions_Remove_Clicked");
        }
        if (!ActivityUtilsKt.isActivityAlive(activity)) return;

        ensureDeleteDialog();

        if (deleteDialog == null) return;

        // The delete callback runs only if the user confirms. The third argument is passed as
        // null.
        deleteDialog.showConfirm(getDeleteType(), getItemTitle(selectedItem), null,
                () -> deleteSelectedAndRefresh(this));
    }

    /**
     * Runs only after confirmation. It passes the item's songs and the activity to deleteSongs,
     * then closes the sheet.
     */
    public static final Unit deleteSelectedAndRefresh(ItemOptionsSheet sheet) {
        // Reads selectedItem at confirm time, not when onRemove ran. A showOptions call in between
        // would change which songs are deleted.
        List<SongModel> songs = sheet.getItemSongs(sheet.selectedItem);
        MusicUtilsKt.deleteSongs(songs, sheet.activity);
        sheet.dismissSafely();
        return Unit.INSTANCE;
    }

    /**
     * Logs the close by item type, then dismisses. Nothing is cleared, so selectedItem keeps the
     * last item.
     */
    public static final void onCloseClicked(ItemOptionsSheet itemOptionsSheet, View view) {
        if (itemOptionsSheet.selectedItem instanceof ArtistModel) {
            Analytics.Companion.get().logEvent("ArtistOptions_Close_Clicked");
        } else if (itemOptionsSheet.selectedItem instanceof AlbumModel) {
            Analytics.Companion.get().logEvent("AlbumOptions_Close_Clicked");
        } else if (itemOptionsSheet.selectedItem instanceof FolderModel) {
            Analytics.Companion.get().logEvent("FolderOptions_Close_Clicked");
        }
        itemOptionsSheet.dismiss();
    }

    public static final void onSheetShown(ItemOptionsSheet itemOptionsSheet, DialogInterface dialogInterface) {
        itemOptionsSheet.getBinding().tvTitle.setSelected(true);
    }

}
