/*
 * Holds the views of the player screen in public final fields that a concrete subclass fills
 * through the constructor, plus three @Bindable variables: a PlayerViewModel, a PlayerActions and
 * a SongListActions. The constructor only stores each view it is given, in the order the arguments
 * arrive. Several views are stored twice under two field names, so either name reaches the same
 * object. The three setters are abstract, so the subclass decides how setting a variable reaches
 * the views. Nothing in this class reads the views or the variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation;
import com.obrinex.musicplayer.audioplayer.music.views.songlist.SongListView;

import actions.PlayerActions;
import listener.SongListActions;
import viewmodel.PlayerViewModel;

public abstract class PlayerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBtnMenu;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBtnSkipNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBtnSkipPrev;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBtnSongList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBtnShuffle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBtnFavourite;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBtnRepeat;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBtnQueue;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mLayoutTop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mLayoutBottom;
    public final androidx.constraintlayout.widget.ConstraintLayout csLayoutPlay;
    /**
     * A CsLayoutClickAnimation taken from the argument named lyricView. The field named lyricView
     * further down is a different view, the FrameLayout passed as lyricView1.
     */
    @NonNull
    public final CsLayoutClickAnimation mLyricView;
    @NonNull
    public final android.widget.FrameLayout mFrameBannerAds;
    /**
     * The same FrameLayout as mFrameBannerAds, since both are set from the frameBannerAds
     * argument.
     */
    public final android.widget.FrameLayout frameBannerAds;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBtnNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBtnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBtnThumb;
    /**
     * Set from the layoutLyric argument, so this field and layoutLyric below refer to one
     * ConstraintLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mLayoutControls;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLyric;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mLayoutLyricEmpty;
    /**
     * Twin of mLayoutLyricEmpty; both are set from llEmptyLyric.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat layoutLyricEmpty;
    @NonNull
    public final android.widget.FrameLayout mFrameLyric;
    /**
     * Holds lyricView1, the same FrameLayout as mFrameLyric.
     */
    public final android.widget.FrameLayout lyricView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar mSeekBar;
    @NonNull
    public final SongListView mSongListView;
    /**
     * Twin of mSongListView; both are set from the songListView argument.
     */
    public final SongListView songListView;
    @NonNull
    public final com.obrinex.musicplayer.audioplayer.music.views.StatusView mStatusView;
    @NonNull
    public final com.obrinex.musicplayer.audioplayer.music.views.ToastView mToastView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mToolbarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextSleepTimer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextLyric;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextArtist;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextElapsed;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextDuration;
    /**
     * Set from tvTitleEmpty, and mTextName below is set from tvTextEmpty.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextSubtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextName;
    @NonNull
    public final android.view.View mViewBackground;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBtnAction;
    // variables
    @Bindable
    public PlayerViewModel mPlayerViewModel;
    /**
     * The variables are plain public fields, and no code in this class assigns them. Writes are
     * meant to go through the abstract setters below.
     */
    @Bindable
    public PlayerActions mPlayerActions;
    @Bindable
    public SongListActions mSongListActions;

    /**
     * Each argument is stored by position, so a subclass must pass the views in exactly this
     * order. Several argument names differ from their field names: btnLoop becomes mBtnRepeat,
     * imageCover becomes mBtnThumb, cdLayTop becomes mLayoutTop, tvTimeStart becomes mTextElapsed
     * and tvTimeEnd becomes mTextDuration. _localFieldCount goes unchanged to ViewDataBinding,
     * which sizes its table of observed fields from it.
     */
    public PlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btMenu
        , androidx.appcompat.widget.AppCompatImageView btSkipNext
        , androidx.appcompat.widget.AppCompatImageView btSkipPrev
        , androidx.appcompat.widget.AppCompatImageView btnSongList
        , androidx.appcompat.widget.AppCompatImageView btnShuffle
        , androidx.appcompat.widget.AppCompatTextView more
        , androidx.appcompat.widget.AppCompatImageView btFavourite
        , androidx.appcompat.widget.AppCompatImageView btnLoop
        , androidx.appcompat.widget.AppCompatImageView btnQueue
        , androidx.constraintlayout.widget.ConstraintLayout cdLayTop
        , androidx.constraintlayout.widget.ConstraintLayout csLayPlay
        , CsLayoutClickAnimation lyricView
        , android.widget.FrameLayout frameBannerAds
        , androidx.appcompat.widget.AppCompatImageView btNext
        , androidx.appcompat.widget.AppCompatImageView btnBack
        , androidx.appcompat.widget.AppCompatImageView imageCover
        , androidx.constraintlayout.widget.ConstraintLayout layoutLyric
        , androidx.appcompat.widget.LinearLayoutCompat llEmptyLyric
        , android.widget.FrameLayout lyricView1
        , androidx.appcompat.widget.AppCompatSeekBar seekBar
        , SongListView songListView
        , com.obrinex.musicplayer.audioplayer.music.views.StatusView statusView
        , com.obrinex.musicplayer.audioplayer.music.views.ToastView toastView
        , androidx.constraintlayout.widget.ConstraintLayout toolBar
        , androidx.appcompat.widget.AppCompatTextView tvSleepTimer
        , androidx.appcompat.widget.AppCompatTextView tvLyric
        , androidx.appcompat.widget.AppCompatTextView tvSongName
        , androidx.appcompat.widget.AppCompatTextView tvArtistName
        , androidx.appcompat.widget.AppCompatTextView tvTimeStart
        , androidx.appcompat.widget.AppCompatTextView tvTimeEnd
        , androidx.appcompat.widget.AppCompatTextView tvTitleEmpty
        , androidx.appcompat.widget.AppCompatTextView tvTextEmpty
        , android.view.View view
        , androidx.appcompat.widget.AppCompatImageView btnAction
    ) {
        // No argument is checked for null, so the @NonNull marks on the fields hold only if the
        // caller passes real views.
        super(_bindingComponent, _root, _localFieldCount);
        this.mBtnMenu = btMenu;
        this.mBtnSkipNext = btSkipNext;
        this.mBtnSkipPrev = btSkipPrev;
        this.mBtnSongList = btnSongList;
        this.mBtnShuffle = btnShuffle;
        this.mTextMore = more;
        this.mBtnFavourite = btFavourite;
        this.mBtnRepeat = btnLoop;
        this.mBtnQueue = btnQueue;
        this.mLayoutTop = cdLayTop;
        // mLayoutBottom and csLayoutPlay both receive csLayPlay, the layout passed right after
        // cdLayTop.
        this.mLayoutBottom = csLayPlay;
        this.csLayoutPlay = csLayPlay;
        this.mLyricView = lyricView;
        this.mFrameBannerAds = frameBannerAds;
        this.frameBannerAds = frameBannerAds;
        this.mBtnNext = btNext;
        this.mBtnBack = btnBack;
        this.mBtnThumb = imageCover;
        this.mLayoutControls = layoutLyric;
        this.layoutLyric = layoutLyric;
        this.mLayoutLyricEmpty = llEmptyLyric;
        this.layoutLyricEmpty = llEmptyLyric;
        this.mFrameLyric = lyricView1;
        this.lyricView = lyricView1;
        // mBtnAction comes from the last argument even though it is assigned in the middle of this
        // list. Assignment order does not matter here because each field is written exactly once.
        this.mBtnAction = btnAction;
        this.mSeekBar = seekBar;
        this.mSongListView = songListView;
        this.songListView = songListView;
        this.mStatusView = statusView;
        this.mToastView = toastView;
        this.mToolbarLayout = toolBar;
        this.mTextSleepTimer = tvSleepTimer;
        this.mTextLyric = tvLyric;
        this.mTextTitle = tvSongName;
        this.mTextArtist = tvArtistName;
        this.mTextElapsed = tvTimeStart;
        this.mTextDuration = tvTimeEnd;
        this.mTextSubtitle = tvTitleEmpty;
        this.mTextName = tvTextEmpty;
        this.mViewBackground = view;
    }

    /**
     * Left abstract: the subclass decides whether the value is kept in mPlayerViewModel and when
     * the views rebind. The annotation allows null.
     */
    public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);

    /**
     * Same contract as setPlayerViewModel, for the PlayerActions click handler.
     */
    public abstract void setPlayerActions(@Nullable PlayerActions playerActions);

    /**
     * Same contract as the setters above, for the SongListActions handler.
     */
    public abstract void setSongListActions(@Nullable SongListActions songListActions);
}
