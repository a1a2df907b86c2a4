/*
 * Holds final references to the views of a player layout, plus three mutable model fields, for a
 * concrete subclass to fill and bind. The constructor takes forty views in a fixed order and
 * stores each in its own field. Three more fields are second names for views already stored, so
 * forty-three view fields cover forty distinct objects. The three abstract setters are left for
 * subclasses to implement, and the model fields are public, so a direct write to them calls
 * nothing and schedules no rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import listener.SongListActions;
import actions.PlayerActions;
import viewmodel.PlayerViewModel;

public abstract class NowPlayingBinding extends ViewDataBinding {
    /**
     * Every view field is public and final, so callers can read it at any time but nothing can
     * reassign it after construction.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivPrev;
    public final androidx.appcompat.widget.AppCompatImageView ivPlay;
    public final androidx.appcompat.widget.AppCompatImageView ivNext;
    public final androidx.appcompat.widget.AppCompatImageView ivRepeat;
    public final androidx.appcompat.widget.AppCompatImageView ivShuffle;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final androidx.appcompat.widget.AppCompatTextView tvArtist;
    public final androidx.appcompat.widget.AppCompatImageView ivAlbum;
    public final androidx.appcompat.widget.AppCompatImageView ivFavorite;
    public final androidx.constraintlayout.widget.ConstraintLayout controlsLayout;
    public final com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation btnPlayAnim;
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    public final com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation btnNextAnim;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    /**
     * flContainer has its own constructor parameter, but frameBannerAds, declared next, does not;
     * it is filled from flContainer below.
     */
    public final android.widget.FrameLayout flContainer;
    public final android.widget.FrameLayout frameBannerAds;
    /**
     * Only pager comes from a parameter; horizontalPager is assigned the same object in the
     * constructor.
     */
    public final com.obrinex.musicplayer.audioplayer.music.views.HorizontalPager pager;
    public final com.obrinex.musicplayer.audioplayer.music.views.HorizontalPager horizontalPager;
    public final androidx.appcompat.widget.AppCompatImageView ivPlaylist;
    public final androidx.appcompat.widget.AppCompatImageView ivQueue;
    public final androidx.constraintlayout.widget.ConstraintLayout progressLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat llControls;
    public final android.widget.FrameLayout flCover;
    public final com.makeramen.roundedimageview.RoundedImageView rivCover;
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar2;
    /**
     * Only songList comes from a parameter; songListView is assigned the same object in the
     * constructor.
     */
    public final com.obrinex.musicplayer.audioplayer.music.views.songlist.SongListView songList;
    public final com.obrinex.musicplayer.audioplayer.music.views.songlist.SongListView songListView;
    public final com.obrinex.musicplayer.audioplayer.music.views.StatusView statusView2;
    public final com.obrinex.musicplayer.audioplayer.music.views.ToastView toastView2;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;
    public final androidx.appcompat.widget.AppCompatTextView tvCurrentTime;
    public final androidx.appcompat.widget.AppCompatTextView tvTotalTime;
    public final androidx.appcompat.widget.AppCompatTextView tvLyricsHint;
    public final androidx.appcompat.widget.AppCompatTextView tvQueueCount;
    public final com.obrinex.musicplayer.audioplayer.music.views.PerfectScrollableTextView lyricsView;
    public final androidx.appcompat.widget.AppCompatTextView tvSongName;
    public final androidx.appcompat.widget.AppCompatTextView tvAlbumName;
    public final androidx.appcompat.widget.AppCompatTextView tvArtistName;
    public final androidx.appcompat.widget.AppCompatTextView tvGenre;
    public final androidx.appcompat.widget.AppCompatTextView tvYear;
    public final View divider1;
    public final View divider2;
    public final androidx.appcompat.widget.AppCompatImageView ivLyrics;
    /**
     * The model fields start null and nothing in this class reads them, so whatever binds them to
     * views lives in subclasses.
     */
    public PlayerViewModel playerModel;
    public PlayerActions settingsModel;
    public SongListActions playlistModel;

    /**
     * Arguments are positional, so a subclass must pass views in exactly this order. Neighbours of
     * the same type, such as tvCurrentTime and tvTotalTime or divider1 and divider2, would be
     * silently swapped if misordered, because the compiler cannot tell them apart.
     */
    public NowPlayingBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageView ivPrev,
            androidx.appcompat.widget.AppCompatImageView ivPlay,
            androidx.appcompat.widget.AppCompatImageView ivNext,
            androidx.appcompat.widget.AppCompatImageView ivRepeat,
            androidx.appcompat.widget.AppCompatImageView ivShuffle,
            androidx.appcompat.widget.AppCompatTextView tvTitle,
            androidx.appcompat.widget.AppCompatTextView tvArtist,
            androidx.appcompat.widget.AppCompatImageView ivAlbum,
            androidx.appcompat.widget.AppCompatImageView ivFavorite,
            androidx.constraintlayout.widget.ConstraintLayout controlsLayout,
            com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation btnPlayAnim,
            androidx.constraintlayout.widget.ConstraintLayout infoLayout,
            com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation btnNextAnim,
            androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
            android.widget.FrameLayout flContainer,
            com.obrinex.musicplayer.audioplayer.music.views.HorizontalPager pager,
            androidx.appcompat.widget.AppCompatImageView ivPlaylist,
            androidx.appcompat.widget.AppCompatImageView ivQueue,
            androidx.constraintlayout.widget.ConstraintLayout progressLayout,
            androidx.appcompat.widget.LinearLayoutCompat llControls,
            android.widget.FrameLayout flCover,
            com.makeramen.roundedimageview.RoundedImageView rivCover,
            androidx.appcompat.widget.AppCompatSeekBar seekBar2,
            com.obrinex.musicplayer.audioplayer.music.views.songlist.SongListView songList,
            com.obrinex.musicplayer.audioplayer.music.views.StatusView statusView2,
            com.obrinex.musicplayer.audioplayer.music.views.ToastView toastView2,
            androidx.constraintlayout.widget.ConstraintLayout layoutTop,
            androidx.appcompat.widget.AppCompatTextView tvCurrentTime,
            androidx.appcompat.widget.AppCompatTextView tvTotalTime,
            androidx.appcompat.widget.AppCompatTextView tvLyricsHint,
            androidx.appcompat.widget.AppCompatTextView tvQueueCount,
            com.obrinex.musicplayer.audioplayer.music.views.PerfectScrollableTextView lyricsView,
            androidx.appcompat.widget.AppCompatTextView tvSongName,
            androidx.appcompat.widget.AppCompatTextView tvAlbumName,
            androidx.appcompat.widget.AppCompatTextView tvArtistName,
            androidx.appcompat.widget.AppCompatTextView tvGenre,
            androidx.appcompat.widget.AppCompatTextView tvYear,
            View divider1, View divider2,
            androidx.appcompat.widget.AppCompatImageView ivLyrics) {
        // localFieldCount goes to ViewDataBinding unchanged and sizes its table of observed
        // fields, so a subclass's onFieldChange() ids must lie between 0 and localFieldCount - 1.
        super(bindingComponent, root, localFieldCount);
        this.ivPrev = ivPrev;
        this.ivPlay = ivPlay;
        this.ivNext = ivNext;
        this.ivRepeat = ivRepeat;
        this.ivShuffle = ivShuffle;
        this.tvTitle = tvTitle;
        this.tvArtist = tvArtist;
        this.ivAlbum = ivAlbum;
        this.ivFavorite = ivFavorite;
        this.controlsLayout = controlsLayout;
        this.btnPlayAnim = btnPlayAnim;
        this.infoLayout = infoLayout;
        this.btnNextAnim = btnNextAnim;
        this.bottomLayout = bottomLayout;
        this.flContainer = flContainer;
        // frameBannerAds is the same FrameLayout object as flContainer, so a change made through
        // either name shows on the one view.
        this.frameBannerAds = flContainer;
        this.pager = pager;
        // horizontalPager and pager name the same object; for example, setting a page through one
        // is visible through the other.
        this.horizontalPager = pager;
        this.ivPlaylist = ivPlaylist;
        this.ivQueue = ivQueue;
        this.progressLayout = progressLayout;
        this.llControls = llControls;
        this.flCover = flCover;
        this.rivCover = rivCover;
        this.seekBar2 = seekBar2;
        this.songList = songList;
        // songListView and songList name the same SongListView, so both fields always agree.
        this.songListView = songList;
        this.statusView2 = statusView2;
        this.toastView2 = toastView2;
        this.layoutTop = layoutTop;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.tvLyricsHint = tvLyricsHint;
        this.tvQueueCount = tvQueueCount;
        this.lyricsView = lyricsView;
        this.tvSongName = tvSongName;
        this.tvAlbumName = tvAlbumName;
        this.tvArtistName = tvArtistName;
        this.tvGenre = tvGenre;
        this.tvYear = tvYear;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.ivLyrics = ivLyrics;
    }

    /**
     * These take effect only through a concrete subclass, which decides which dirty bits each
     * setter sets and which views it refreshes.
     */
    public abstract void setSettingsModel(PlayerActions settingsModel);
    public abstract void setPlaylistModel(SongListActions playlistModel);
    public abstract void setPlayerModel(PlayerViewModel playerModel);
}
