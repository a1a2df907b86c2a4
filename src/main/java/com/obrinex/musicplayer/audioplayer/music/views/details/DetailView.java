/*
 * Shows one detail screen for a playlist, album, artist or folder. bindModel resets the view,
 * checks the model's type, sets sourceType and calls the matching bind method. That method builds
 * a PlaylistModel for the header, loads the icon, creates a SongListAdapter and attaches it to the
 * recycler view. The static click handlers log an analytics event chosen by sourceType, then act
 * on the adapter's current list or on the bound PlaylistModel. Shared state is the adapter, the
 * options sheet and sourceType; clearAdapter and navigateBack tear the adapter down before the
 * screen is left. The listener callbacks (addSongs, removeSongs, onTitleChanged, onDismissed)
 * change the bound PlaylistModel and set it on the binding again so the header and list refresh.
 */
package com.obrinex.musicplayer.audioplayer.music.views.details;

import app.adapter.SongListAdapter;
import app.music.listener.MusicManager;
import app.music.repository.RoomManager;
import options.FolderListener;
import app.options.ItemOptionsSheet;
import app.res.DrawableResources;
import app.res.LayoutIds;
import app.res.StringResources;
import app.ui.ContextExtensions;
import app.ui.ImageLoaderKt;
import app.ui.PlaylistThumbs;
import app.ui.RecyclerViewExtensions;
import app.ui.ThemeCatalog;
import app.ui.ViewAnimationsKt;
import adapter.ActivityUtilsKt;
import app.databinding.PlaylistDetailBinding;
import analytics.EventTracker;

import playlist.menu.PlaylistOptionsDialog;
import playlist.menu.PlaylistOptionsListener;

import listeners.MediaListenerRegistry;

import analytics.Analytics;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import com.obrinex.musicplayer.audioplayer.music.base.CropCallback;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.obrinex.musicplayer.audioplayer.music.base.BaseViewMusic;
import com.obrinex.musicplayer.audioplayer.music.model.AlbumModel;
import com.obrinex.musicplayer.audioplayer.music.model.ArtistModel;
import com.obrinex.musicplayer.audioplayer.music.model.FolderModel;
import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.screens.addtoplaylist.SongSelectActivity;


import app.base.BaseViewListener;
import playlist.PlaylistModel;

import menuitems.PlaybackSource;

import java.util.List;
import java.util.Objects;

/**
 * The binding's playlist value is the state that most handlers read. It is set by the bind
 * methods, changed by the song and title callbacks, and set to null by clearAdapter, which turns
 * those handlers into no-ops until the next bind.
 */
public final class DetailView extends BaseViewMusic<PlaylistDetailBinding> implements MediaListenerRegistry.Listener, PlaylistOptionsListener, FolderListener {
    /**
     * Adapter of the current screen. It is null before the first bind and after clearAdapter, and
     * the play and shuffle handlers do nothing while it is null.
     */
    public SongListAdapter adapter;
    /**
     * Created lazily by ensureOptionsMenu and kept for the life of the view. It is shared by the
     * artist, album and folder menu buttons.
     */
    public ItemOptionsSheet songOptions;
    /**
     * Set by bindModel to "playlists", "artists", "albums" or "folders". With the initial empty
     * value, no switch case matches, so no event is logged but the rest of each handler still
     * runs.
     */
    public String sourceType = "";

    public DetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Wired to the add-or-play button only for user playlists, which excludes the favorite and
     * recent lists. It opens song selection for this playlist in "edit" mode.
     */
    public static final Unit onAddSongClicked(DetailView detailView, PlayListModel playlist, View view) {
        Analytics.Companion.getInstance().logEvent("PLDetailSrc_AddSong_Clicked");
        Context context = detailView.getContext();
        SongSelectActivity.Launcher.start(context, playlist, "edit");
        return Unit.INSTANCE;
    }

    /**
     * Bit 2 of the mask replaces folderId with 0 and bit 4 replaces screenType with "songs"; no
     * other bit is read. For example, the bind methods pass mask 2 with 0L and "albums", which
     * gives createAdapter(mode, 0, "albums").
     */
    public static SongListAdapter createAdapterWithDefaults$default(DetailView detailView, PlaybackSource playbackSource, long j, String str, int i, Object obj) {
        if ((i & 2) != 0) {
            j = 0;
        }
        if ((i & 4) != 0) {
            str = "songs";
        }
        return detailView.createAdapter(playbackSource, j, str);
    }

    /**
     * The current list is handed to the music manager at index 0 before playFirstSong is called.
     * With no adapter, or with a null or empty list, nothing is played and only the analytics
     * event is logged.
     */
    public static final Unit onPlayClicked(DetailView detailView, View view) {
        switch (detailView.sourceType) {
            case "playlists":
                Analytics.Companion.getInstance().logEvent("PLDetailSrc_Play_Clicked");
                break;
            case "albums":
                Analytics.Companion.getInstance().logEvent("AlbumDetail_Play_Clicked");
                break;
            case "artists":
                Analytics.Companion.getInstance().logEvent("ArtistDetail_Play_Clicked");
                break;
            case "folders":
                Analytics.Companion.getInstance().logEvent("FolderDetail_Play_Clicked");
                break;
        }
        SongListAdapter adapter = detailView.adapter;
        if (adapter != null) {
            List<SongModel> list = adapter.getCurrentList();
            if (list != null && (!list.isEmpty())) {
                detailView.getMusicManager().setPlaylist(list, 0);
                detailView.getMusicManager().playFirstSong();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Registered only in bindModel's PlayListModel branch, so the cast holds. Nothing beyond the
     * event happens when the binding has no playlist, for example after clearAdapter.
     */
    public static final Unit onPlaylistOptionsClicked(final DetailView detailView, final Object model, final BaseActivity activity, View view) {
        Analytics.Companion.getInstance().logEvent("PLDetailSrc_Options_Clicked");
        final PlaylistModel state = detailView.getViewBinding().getPlaylist();
        if (state != null) {
            PlayListModel playlist = (PlayListModel) model;
            // The model's song list and the currently bound song list are passed to prependMissing
            // before the dialog is built, so the dialog receives the model as it stands after that
            // call.
            ThemeCatalog.prependMissing(playlist.getSongs(), state.getSongs());
            PlaylistOptionsDialog menu = new PlaylistOptionsDialog(activity, playlist, detailView.getMusicManager(), detailView.getDataStore(), "playlist_detail");
            // This view is the dialog's PlaylistOptionsListener, which is how onTitleChanged and
            // onDismissed below are reached from this menu.
            menu.setListener(detailView);
            menu.showSafely();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only user playlists show this button. The crop result is applied by applyCover with the same
     * activity, model and view.
     */
    public static final Unit onChangeCoverClicked(final BaseActivity<?> activity, final Object model, final DetailView detailView, View view) {
        Analytics.Companion.getInstance().logEvent("PLDetailSrc_ChangeCover_Clicked");
        activity.launchPlaylistCrop(new CropCallback() {
            @Override
            public void onCropSuccess(String path) {
                applyCover(activity, model, detailView, path);
            }

            @Override
            public void onCropError(Exception e) {
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * Skips all work if the activity is gone or the cropped path is empty. Otherwise it stores the
     * thumbnail under the playlist id and updates the playlist through RoomManager, passing null
     * as the second argument. It then reloads the header icon from getPlaylistThumbnail, so the
     * header shows the saved thumbnail.
     */
    public static final Unit applyCover(BaseActivity activity, Object model, DetailView detailView, String path) {
        if (ActivityUtilsKt.isActivityAlive(activity) && path.length() > 0) {
            PlayListModel playList = (PlayListModel) model;
            PlaylistThumbs.savePlaylistThumbnail(playList.getId(), path);
            RoomManager.Companion.getInstance().updatePlaylist(playList, null);
            // Liveness is checked again before the view is touched, after the save and the update.
            if (ActivityUtilsKt.isActivityAlive(activity)) {
                AppCompatImageView appCompatImageView = detailView.getViewBinding().ivIcon;
                ImageLoaderKt.loadImage(appCompatImageView, PlaylistThumbs.getPlaylistThumbnail$default(playList, null, 1, null));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Registered only for ArtistModel, so the cast holds. songOptions is normally non-null here
     * because bindModel calls ensureOptionsMenu first. The sheet is told its source is
     * "artist_detail".
     */
    public static final Unit onArtistOptionsClicked(DetailView detailView, Object model, View view) {
        Analytics.Companion.getInstance().logEvent("ArtistDetail_Options_Clicked");
        PlaylistModel state = detailView.getViewBinding().getPlaylist();
        if (state != null) {
            ThemeCatalog.prependMissing(((ArtistModel) model).getSongs(), state.getSongs());
            ItemOptionsSheet itemOptionsSheet = detailView.songOptions;
            if (itemOptionsSheet != null) {
                itemOptionsSheet.showOptions(model, "artist_detail");
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as the artist handler, for AlbumModel and with the "album_detail" source tag.
     */
    public static final Unit onAlbumOptionsClicked(DetailView detailView, Object model, View view) {
        Analytics.Companion.getInstance().logEvent("AlbumDetail_Options_Clicked");
        PlaylistModel state = detailView.getViewBinding().getPlaylist();
        if (state != null) {
            ThemeCatalog.prependMissing(((AlbumModel) model).getSongs(), state.getSongs());
            ItemOptionsSheet itemOptionsSheet = detailView.songOptions;
            if (itemOptionsSheet != null) {
                itemOptionsSheet.showOptions(model, "album_detail");
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as the artist handler, for FolderModel and with the "folder_detail" source tag.
     * The sheet's folder listener is this view.
     */
    public static final Unit onFolderOptionsClicked(DetailView detailView, Object model, View view) {
        Analytics.Companion.getInstance().logEvent("FolderDetail_Options_Clicked");
        PlaylistModel state = detailView.getViewBinding().getPlaylist();
        if (state != null) {
            ThemeCatalog.prependMissing(((FolderModel) model).getSongs(), state.getSongs());
            ItemOptionsSheet itemOptionsSheet = detailView.songOptions;
            if (itemOptionsSheet != null) {
                itemOptionsSheet.showOptions(model, "folder_detail");
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs by source type, then leaves through navigateBack, which does nothing if the view is not
     * ready.
     */
    public static final Unit onBackClicked(DetailView detailView, View view) {
        switch (detailView.sourceType) {
            case "playlists":
                Analytics.Companion.getInstance().logEvent("PLDetailSrc_Back_Clicked");
                break;
            case "albums":
                Analytics.Companion.getInstance().logEvent("AlbumDetail_Back_Clicked");
                break;
            case "artists":
                Analytics.Companion.getInstance().logEvent("ArtistDetail_Back_Clicked");
                break;
            case "folders":
                Analytics.Companion.getInstance().logEvent("FolderDetail_Back_Clicked");
                break;
        }
        detailView.navigateBack();
        return Unit.INSTANCE;
    }

    /**
     * Same guards as onPlayClicked, but after the list is set at index 0 playback starts through
     * playRandomAgain rather than playFirstSong.
     */
    public static final Unit onShuffleClicked(DetailView detailView, View view) {
        switch (detailView.sourceType) {
            case "playlists":
                Analytics.Companion.getInstance().logEvent("PLDetailSrc_Shuffle_Clicked");
                break;
            case "albums":
                Analytics.Companion.getInstance().logEvent("AlbumDetail_Shuffle_Clicked");
                break;
            case "artists":
                Analytics.Companion.getInstance().logEvent("ArtistDetail_Shuffle_Clicked");
                break;
            case "folders":
                Analytics.Companion.getInstance().logEvent("FolderDetail_Shuffle_Clicked");
                break;
        }
        SongListAdapter adapter = detailView.adapter;
        if (adapter != null) {
            List<SongModel> list = adapter.getCurrentList();
            if (list != null && (!list.isEmpty())) {
                detailView.getMusicManager().setPlaylist(list, 0);
                detailView.getMusicManager().playRandomAgain();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Clearing the bound playlist first makes the options handlers and the song callbacks stop
     * acting on stale data. The adapter is released and then nulled, so later play or shuffle
     * clicks find no list.
     */
    public final void clearAdapter() {
        if (!isReadyToUse()) {
            return;
        }
        getViewBinding().setPlaylist(null);
        SongListAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.release();
        }
        this.adapter = null;
    }

    /**
     * folderId goes to the adapter's constructor, while the display mode and the screen type are
     * set afterwards. Each call returns a new adapter, and the caller must store it and attach an
     * activity.
     */
    public final SongListAdapter createAdapter(PlaybackSource displayMode, long folderId, String screenType) {
        Context context = getContext();
        SongListAdapter newAdapter = new SongListAdapter(context, getMusicManager(), getDataStore(), folderId);
        newAdapter.setDisplayMode(displayMode);
        newAdapter.setScreenType(screenType);
        return newAdapter;
    }

    /**
     * The sheet is built only once. Later calls, even with a different activity, keep the first
     * sheet and the activity it was built with.
     */
    public final void ensureOptionsMenu(BaseActivity<?> baseActivity) {
        if (this.songOptions == null) {
            ItemOptionsSheet menu = new ItemOptionsSheet(baseActivity, getMusicManager(), getDataStore());
            menu.setFolderListener(this);
            this.songOptions = menu;
        }
    }

    /**
     * The update works on a mutable copy of the bound songs. The incoming list is passed to
     * prependMissing with that copy, and the copy is stored back. The header icon is then taken
     * from the first song, or the default album drawable when the list is empty. The playlist is
     * set on the binding again and the list scrolls to the top.
     */
    @Override
    public void addSongs(List<SongModel> list, long folderId) {
        // Ignored for the favorite (321) and recent (132231) lists and for id -1
        if (folderId != 321 && folderId != 132231 && folderId != -1 && isReadyToUse()) {
            PlaylistModel playlist = getViewBinding().getPlaylist();
            if (playlist == null) {
                return;
            }
            List mutableList = CollectionsKt.toMutableList(playlist.getSongs());
            ThemeCatalog.prependMissing(mutableList, list);
            playlist.setSongs(mutableList);
            SongModel firstSong = CollectionsKt.firstOrNull(playlist.getSongs());
            if (firstSong == null) {
                AppCompatImageView appCompatImageView = getViewBinding().ivIcon;
                ImageLoaderKt.loadImage(appCompatImageView, DrawableResources.all_ic_default_album);
            } else {
                AppCompatImageView appCompatImageView2 = getViewBinding().ivIcon;
                ImageLoaderKt.loadSongImageWithPlaceholder$default(appCompatImageView2, firstSong, 0, 0, 6, null);
            }
            getViewBinding().setPlaylist(playlist);
            getViewBinding().recyclerView.scrollToPosition(0);
        }
    }

    /**
     * removeAll drops every song in the given list that is equal to one in the bound list,
     * duplicates included. For example, removing one of three songs leaves two, and the header
     * shows the new first song. Removing the last song leaves the list empty, so the screen closes
     * instead.
     */
    public final void removeSongs(List<SongModel> songs) {
        if (!isReadyToUse()) {
            return;
        }
        PlaylistModel playlist = getViewBinding().getPlaylist();
        if (playlist == null) {
            return;
        }
        List originalList = CollectionsKt.toMutableList(playlist.getSongs());
        // Songs that are not in the bound list are ignored, and nothing fails.
        originalList.removeAll(songs);
        playlist.setSongs(originalList);
        getViewBinding().setPlaylist(playlist);
        if (playlist.getSongs().isEmpty()) {
            navigateBack();
        } else {
            showSongIcon(CollectionsKt.firstOrNull(playlist.getSongs()));
        }
    }

    /**
     * Setting the playlist on the binding again, after changing its title, is what makes the new
     * title appear on screen.
     */
    @Override
    public void onTitleChanged(String title) {
        if (!isReadyToUse()) {
            return;
        }
        PlaylistModel playlist = getViewBinding().getPlaylist();
        if (playlist == null) {
            return;
        }
        playlist.setTitle(title);
        getViewBinding().setPlaylist(playlist);
    }

    /**
     * Any dismissal reported through this callback closes the whole detail screen, as long as the
     * view is ready.
     */
    @Override
    public void onDismissed() {
        if (!isReadyToUse()) {
            return;
        }
        navigateBack();
    }

    /**
     * clearAdapter runs before the listener is told, so the adapter is already released and the
     * binding emptied when onMainViewBack is called.
     */
    public final void navigateBack() {
        if (!isReadyToUse()) {
            return;
        }
        clearAdapter();
        BaseViewListener it = getBaseViewListener();
        if (it != null) {
            it.onMainViewBack(this);
        }
    }

    /**
     * A null song, such as the first song of an empty list, shows the default album drawable. Any
     * other song loads its image with a placeholder.
     */
    public final void showSongIcon(SongModel songModel) {
        if (songModel == null) {
            AppCompatImageView appCompatImageView = getViewBinding().ivIcon;
            ImageLoaderKt.loadImage(appCompatImageView, DrawableResources.all_ic_default_album);
            return;
        }
        AppCompatImageView appCompatImageView2 = getViewBinding().ivIcon;
        ImageLoaderKt.loadSongImageWithPlaceholder$default(appCompatImageView2, songModel, 0, 0, 6, null);
    }

    /**
     * Releases the adapter but keeps the field. Only clearAdapter also nulls it and clears the
     * bound playlist.
     */
    @Override
    public void onPreDetach() {
        SongListAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.release();
        }
    }

    /**
     * Nothing happens unless the activity is alive and the view is ready. The steps run in order:
     * ensure the options sheet, reset the listener registry, release the previous adapter, then
     * reset the shared widgets. Those widgets are the hidden edit-thumbnail button, an expanded
     * app bar and a Play button wired to onPlayClicked. A model of another type gets this reset
     * but no bind, and sourceType keeps its previous value.
     */
    public final void bindModel(Object model, BaseActivity<?> baseActivity) {
        if (ActivityUtilsKt.isActivityAlive(baseActivity) && isReadyToUse()) {
            ensureOptionsMenu(baseActivity);
            MediaListenerRegistry.INSTANCE.reset();
            clearAdapter();
            AppCompatImageView appCompatImageView = getViewBinding().ivEditThumb;
            ViewAnimationsKt.hideGone(appCompatImageView);
            getViewBinding().appBarLayout.setExpanded(true, false);
            // The button text and handler are reset to Play on every bind, because bindPlaylist
            // switches them to Add song for user playlists and would otherwise leave that behind.
            getViewBinding().tvAddOfPlay.setText(ContextExtensions.getAppString(StringResources.tv_play));
            LinearLayoutCompat linearLayoutCompat = getViewBinding().buttonAddOrPlay;
            ViewAnimationsKt.setDebouncedClickListener(linearLayoutCompat, view -> onPlayClicked(this, view));
            // Playlists log no Show event here; bindPlaylist logs "PLDetailSrc_Show" itself, with
            // the playlist type.
            if (model instanceof PlayListModel) {
                this.sourceType = "playlists";
                bindPlaylist((PlayListModel) model, baseActivity);
                AppCompatImageView appCompatImageView2 = getViewBinding().ivMenu;
                // The menu and cover handlers capture this model and activity. They are replaced
                // on the next bind, so they never point at an older model.
                ViewAnimationsKt.setDebouncedClickListener(appCompatImageView2, view -> onPlaylistOptionsClicked(this, model, baseActivity, view));
                AppCompatImageView appCompatImageView3 = getViewBinding().ivEditThumb;
                ViewAnimationsKt.setDebouncedClickListener(appCompatImageView3, view -> onChangeCoverClicked(baseActivity, model, this, view));
                return;
            }
            if (model instanceof ArtistModel) {
                this.sourceType = "artists";
                bindArtist((ArtistModel) model, baseActivity);
                Analytics.Companion.getInstance().logEvent("ArtistDetail_Show");
                AppCompatImageView appCompatImageView4 = getViewBinding().ivMenu;
                ViewAnimationsKt.setDebouncedClickListener(appCompatImageView4, view -> onArtistOptionsClicked(this, model, view));
                return;
            }
            if (model instanceof AlbumModel) {
                this.sourceType = "albums";
                bindAlbum((AlbumModel) model, baseActivity);
                Analytics.Companion.getInstance().logEvent("AlbumDetail_Show");
                AppCompatImageView appCompatImageView5 = getViewBinding().ivMenu;
                ViewAnimationsKt.setDebouncedClickListener(appCompatImageView5, view -> onAlbumOptionsClicked(this, model, view));
                return;
            }
            if (model instanceof FolderModel) {
                this.sourceType = "folders";
                bindFolder((FolderModel) model, baseActivity);
                Analytics.Companion.getInstance().logEvent("FolderDetail_Show");
                AppCompatImageView appCompatImageView6 = getViewBinding().ivMenu;
                ViewAnimationsKt.setDebouncedClickListener(appCompatImageView6, view -> onFolderOptionsClicked(this, model, view));
            }
        }
    }

    /**
     * The header icon follows the first song of the bound list. It is redrawn only when the given
     * song equals that first song by Objects.equals. A null binding or an empty list leaves the
     * icon unchanged.
     */
    public final void updateIconForSong(SongModel songModel) {
        if (!isReadyToUse()) {
            return;
        }
        PlaylistModel playlist = getViewBinding().getPlaylist();
        if (playlist == null) {
            return;
        }
        if (playlist.getSongs().isEmpty()) {
            return;
        }
        SongModel currentSong = CollectionsKt.first(playlist.getSongs());
        if (Objects.equals(currentSong, songModel)) {
            showSongIcon(songModel);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.detail_layout;
    }

    /**
     * The back and shuffle handlers are set only once here, unlike the per-bind Play and menu
     * handlers. They read sourceType and the adapter when clicked, so they always act on the
     * current screen.
     */
    @Override
    public void initView() {
        AppCompatImageView appCompatImageView = getViewBinding().ivBack;
        ViewAnimationsKt.setDebouncedClickListener(appCompatImageView, view -> onBackClicked(this, view));
        LinearLayoutCompat linearLayoutCompat = getViewBinding().buttonShuffleAll;
        ViewAnimationsKt.setDebouncedClickListener(linearLayoutCompat, view -> onShuffleClicked(this, view));
    }

    public final void bindAlbum(AlbumModel model, BaseActivity<?> activity) {
        if (ActivityUtilsKt.isActivityAlive(activity) && isReadyToUse()) {
            Uri sArtworkUri = Uri.parse("content://media/external/audio/albumart");
            Uri artworkUri = ContentUris.withAppendedId(sArtworkUri, model.getId());
            PlaylistModel newPlaylist = new PlaylistModel(model.getId(), model.getTitle(), model.getSongs(), ContextExtensions.getAppString(StringResources.tv_albums));
            AppCompatImageView appCompatImageView = getViewBinding().ivIcon;
            ImageLoaderKt.loadImageWithPlaceholder(appCompatImageView, artworkUri, DrawableResources.all_ic_default_album);
            AppCompatImageView appCompatImageView2 = getViewBinding().ivMenu;
            ViewAnimationsKt.makeVisibleOpaque(appCompatImageView2);
            // Mask 2 forces folderId to 0 and keeps the "albums" screen type.
            SongListAdapter newAdapter = createAdapterWithDefaults$default(this, PlaybackSource.OPEN_FROM_MUSIC_LIST_POPULAR, 0L, "albums", 2, null);
            this.adapter = newAdapter;
            if (newAdapter != null) {
                newAdapter.attachActivity(activity);
            }
            RecyclerView recyclerView = getViewBinding().recyclerView;
            RecyclerViewExtensions.setLinearLayout(recyclerView, 1, false);
            // The recycler gets a vertical linear layout (orientation 1, not reversed) before the
            // adapter is set. Setting the playlist on the binding is the last step.
            getViewBinding().recyclerView.setAdapter(this.adapter);
            getViewBinding().setPlaylist(newPlaylist);
        }
    }

    /**
     * The header playlist takes the artist's id and title, and the header icon comes from the
     * artist's first song, or the default drawable if there are no songs.
     */
    public final void bindArtist(ArtistModel model, BaseActivity<?> activity) {
        if (ActivityUtilsKt.isActivityAlive(activity) && isReadyToUse()) {
            PlaylistModel newPlaylist = new PlaylistModel(model.getId(), model.getTitle(), model.getSongs(), ContextExtensions.getAppString(StringResources.tv_artists));
            showSongIcon(CollectionsKt.firstOrNull(model.getSongs()));
            AppCompatImageView appCompatImageView = getViewBinding().ivMenu;
            ViewAnimationsKt.makeVisibleOpaque(appCompatImageView);
            SongListAdapter newAdapter = createAdapterWithDefaults$default(this, PlaybackSource.OPEN_FROM_MUSIC_LIST_POPULAR, 0L, "artists", 2, null);
            this.adapter = newAdapter;
            if (newAdapter != null) {
                newAdapter.attachActivity(activity);
            }
            RecyclerView recyclerView = getViewBinding().recyclerView;
            RecyclerViewExtensions.setLinearLayout(recyclerView, 1, false);
            getViewBinding().recyclerView.setAdapter(this.adapter);
            getViewBinding().setPlaylist(newPlaylist);
        }
    }

    /**
     * The header playlist always uses id 1 rather than an id from the folder. Here the adapter is
     * created before the header icon is drawn from the first song.
     */
    public final void bindFolder(FolderModel model, BaseActivity<?> activity) {
        if (ActivityUtilsKt.isActivityAlive(activity) && isReadyToUse()) {
            PlaylistModel newPlaylist = new PlaylistModel(1L, model.getTitle(), model.getSongs(), ContextExtensions.getAppString(StringResources.tv_folders));
            SongListAdapter newAdapter = createAdapterWithDefaults$default(this, PlaybackSource.OPEN_FROM_MUSIC_LIST_POPULAR, 0L, "folders", 2, null);
            this.adapter = newAdapter;
            if (newAdapter != null) {
                newAdapter.attachActivity(activity);
            }
            showSongIcon(CollectionsKt.firstOrNull(model.getSongs()));
            AppCompatImageView appCompatImageView = getViewBinding().ivMenu;
            ViewAnimationsKt.makeVisibleOpaque(appCompatImageView);
            RecyclerView recyclerView = getViewBinding().recyclerView;
            RecyclerViewExtensions.setLinearLayout(recyclerView, 1, false);
            getViewBinding().recyclerView.setAdapter(this.adapter);
            getViewBinding().setPlaylist(newPlaylist);
        }
    }

    /**
     * The branch is chosen by idFolder. 321 and 132231 are the favorite and recent lists, and any
     * other value is a user playlist. Each branch sets the icon, the title and the adapter's
     * display mode, and the steps after the branches are shared.
     */
    public final void bindPlaylist(PlayListModel model, BaseActivity<?> activity) {
        String str;
        Object icon;
        String title;
        PlaybackSource displayMode;
        if (ActivityUtilsKt.isActivityAlive(activity) && isReadyToUse()) {
            // Sets Play again here so the text is right even when bindPlaylist is called without
            // bindModel.
            getViewBinding().tvAddOfPlay.setText(ContextExtensions.getAppString(StringResources.tv_play));
            long idFolder = model.getIdFolder();
            if (idFolder == 321) {
                str = "favorite";
            } else {
                str = idFolder == 132231 ? "recent" : "by_user";
            }
            // The analytics type is "favorite" for 321, "recent" for 132231 and "by_user"
            // otherwise.
            EventTracker.INSTANCE.logEvent("PLDetailSrc_Show", "playlist_type", str);
            if (model.getIdFolder() == 321) {
                // The favorite list hides the menu and uses a fixed icon and a localized title.
                AppCompatImageView appCompatImageView = getViewBinding().ivMenu;
                ViewAnimationsKt.makeInvisible(appCompatImageView);
                icon = DrawableResources.all_ic_favorite_folder;
                Context context = getContext();
                title = ContextExtensions.getStringOrUnknown(context, StringResources.tv_favorite);
                displayMode = PlaybackSource.OPEN_FROM_MUSIC_LIST_POPULAR;
            } else if (model.getIdFolder() == 132231) {
                AppCompatImageView appCompatImageView2 = getViewBinding().ivMenu;
                ViewAnimationsKt.makeInvisible(appCompatImageView2);
                // The recent list's icon is the first song's thumbnail path. With no songs, or an
                // empty path, the default medium music drawable is used instead.
                SongModel lastSong = CollectionsKt.firstOrNull(model.getSongs());
                String songThumbnailPath = lastSong == null ? "" : PlaylistThumbs.getSongThumbnailPath(lastSong);
                if (songThumbnailPath.length() == 0) {
                    icon = DrawableResources.all_ic_default_music_medium;
                } else {
                    icon = songThumbnailPath;
                }
                Context context2 = getContext();
                title = ContextExtensions.getStringOrUnknown(context2, StringResources.tv_recent_play);
                displayMode = PlaybackSource.OPEN_FROM_MUSIC_LIST_POPULAR;
            } else {
                // Only user playlists get the add-song button, the edit-thumbnail and menu
                // buttons, and registration with MediaListenerRegistry, which bindModel resets on
                // every bind.
                LinearLayoutCompat linearLayoutCompat = getViewBinding().buttonAddOrPlay;
                ViewAnimationsKt.setDebouncedClickListener(linearLayoutCompat, view -> onAddSongClicked(this, model, view));
                getViewBinding().tvAddOfPlay.setText(ContextExtensions.getAppString(StringResources.tv_add_song));
                AppCompatImageView appCompatImageView3 = getViewBinding().ivEditThumb;
                ViewAnimationsKt.makeVisibleOpaque(appCompatImageView3);
                AppCompatImageView appCompatImageView4 = getViewBinding().ivMenu;
                ViewAnimationsKt.makeVisibleOpaque(appCompatImageView4);
                MediaListenerRegistry.INSTANCE.register(this);
                icon = PlaylistThumbs.getPlaylistThumbnail$default(model, null, 1, null);
                title = model.getTitle();
                displayMode = PlaybackSource.OPEN_FROM_MUSIC_LIST_WITH_PLAYLIST_FOLDER;
            }
            // The header model keeps the playlist's id and songs but uses the title chosen above,
            // so the favorite and recent lists show localized names.
            PlaylistModel setupPlaylistModel = new PlaylistModel(model.getId(), title, model.getSongs(), ContextExtensions.getAppString(StringResources.tv_playlist));
            AppCompatImageView appCompatImageView5 = getViewBinding().ivIcon;
            ImageLoaderKt.loadImageWithPlaceholder(appCompatImageView5, icon, DrawableResources.all_ic_default_album);
            // Playlist adapters always get folderId 221133 and the "playlists" screen type,
            // whatever the branch.
            SongListAdapter newAdapter = createAdapter(displayMode, 221133L, "playlists");
            // Only playlist adapters report single removals. Each removal goes through
            // removeSongs, so removing the last song closes the screen.
            newAdapter.setOnSongRemoved(song -> {
                removeSongs(CollectionsKt.listOf(song));
                return Unit.INSTANCE;
            });
            this.adapter = newAdapter;
            if (newAdapter != null) {
                newAdapter.attachActivity(activity);
            }
            RecyclerView recyclerView = getViewBinding().recyclerView;
            RecyclerViewExtensions.setLinearLayout(recyclerView, 1, false);
            getViewBinding().recyclerView.setAdapter(this.adapter);
            getViewBinding().setPlaylist(setupPlaylistModel);
        }
    }
}
