/*
 * Declares an abstract binding for a player screen. It keeps forty-two view references, each
 * stored once by the constructor in a public final field, and three public model fields typed as
 * PlayerViewModel, PlayerActions and SongListActions. The three abstract setters take those same
 * three types as @Nullable parameters and are left to a subclass, which decides how a value
 * reaches the views. The base ViewDataBinding receives the binding component, root view and local
 * field count unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation;
import com.obrinex.musicplayer.audioplayer.music.views.HorizontalPager;
import com.obrinex.musicplayer.audioplayer.music.views.PerfectScrollableTextView;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import com.obrinex.musicplayer.audioplayer.music.views.ToastView;
import com.obrinex.musicplayer.audioplayer.music.views.songlist.SongListView;
import com.makeramen.roundedimageview.RoundedImageView;

import actions.PlayerActions;
import listener.SongListActions;
import viewmodel.PlayerViewModel;

public abstract class PlayerBindingBase extends ViewDataBinding {
    /**
     * The first five image views are consecutive AppCompatImageView parameters, so only their
     * order at the call site ties each field to its view.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnPrev;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnPlayPause;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnNext;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnRepeat;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnMenu;
    /**
     * textTitle and textArtist are adjacent AppCompatTextView arguments; swapping them still
     * compiles and shows each value in the other's view.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textArtist;
    /**
     * iconTheme, iconSleep and iconSongList are another run of three image views, distinguished
     * only by position.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconTheme;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconSleep;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconSongList;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutControls;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLyric;
    /**
     * animPlay, animPrev and animRepeat share one type, so only argument order distinguishes them.
     */
    @androidx.annotation.NonNull
    public final com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation animPlay;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutNext;
    @androidx.annotation.NonNull
    public final com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation animPrev;
    @androidx.annotation.NonNull
    public final com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation animRepeat;
    /**
     * frameBannerAds and frameAds are separate FrameLayout parameters, each stored in its own
     * field.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameBannerAds;
    @androidx.annotation.NonNull
    public final com.obrinex.musicplayer.audioplayer.music.views.HorizontalPager horizontalPager;
    /**
     * imageBack, imageClose and imageLyricEmpty form another run of three AppCompatImageView
     * parameters.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageBack;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageClose;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageLyricEmpty;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPlayNext;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearFooter;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameAds;
    /**
     * imageCover is a RoundedImageView from the makeramen library rather than an
     * AppCompatImageView, and it is the only field of that type.
     */
    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imageCover;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar;
    @androidx.annotation.NonNull
    public final com.obrinex.musicplayer.audioplayer.music.views.songlist.SongListView songListView;
    /**
     * Unlike the view fields, these three are public, mutable and unannotated; they start null,
     * and the constructor leaves them that way.
     */
    public PlayerViewModel mPlayerViewModel;
    public PlayerActions mPlayerActions;
    public SongListActions mControlsPresenter;
    @androidx.annotation.NonNull
    public final com.obrinex.musicplayer.audioplayer.music.views.StatusView statusView;
    @androidx.annotation.NonNull
    public final com.obrinex.musicplayer.audioplayer.music.views.ToastView toastView;
    /**
     * layoutToolbar is one of five ConstraintLayout fields, alongside layoutControls, layoutLyric,
     * layoutNext and layoutPlayNext.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutToolbar;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSleepTimer;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTimeCurrent;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTimeTotal;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLyricTitle;
    @androidx.annotation.NonNull
    public final com.obrinex.musicplayer.audioplayer.music.views.PerfectScrollableTextView lyricView;
    /**
     * textSkipLeft through textQueueLabel are five AppCompatTextView parameters in a row, so their
     * order is checked by nothing but the caller.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSkipLeft;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSkipRight;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textRepeatLabel;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textShuffleLabel;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textQueueLabel;
    /**
     * viewDivider is typed as plain View, so any view type could be passed for it.
     */
    @androidx.annotation.NonNull
    public final android.view.View viewDivider;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageAction;


    public PlayerBindingBase(Object _bindingComponent, View _root,
                                int _localFieldCount, AppCompatImageView btnPrev,
                                AppCompatImageView btnPlayPause,
                                AppCompatImageView btnNext,
                                AppCompatImageView btnRepeat,
                                AppCompatImageView btnMenu,
                                AppCompatTextView textTitle,
                                AppCompatTextView textArtist,
                                AppCompatImageView iconTheme,
                                AppCompatImageView iconSleep,
                                AppCompatImageView iconSongList,
                                ConstraintLayout layoutControls,
                                ConstraintLayout layoutLyric,
                                CsLayoutClickAnimation animPlay,
                                ConstraintLayout layoutNext,
                                CsLayoutClickAnimation animPrev,
                                CsLayoutClickAnimation animRepeat,
                                FrameLayout frameBannerAds,
                                HorizontalPager horizontalPager,
                                AppCompatImageView imageBack,
                                AppCompatImageView imageClose,
                                AppCompatImageView imageLyricEmpty,
                                ConstraintLayout layoutPlayNext,
                                LinearLayoutCompat linearFooter,
                                FrameLayout frameAds,
                                RoundedImageView imageCover,
                                AppCompatSeekBar seekBar, SongListView songListView, StatusView statusView, ToastView toastView,
                                ConstraintLayout layoutToolbar, AppCompatTextView textSleepTimer, AppCompatTextView textTimeCurrent,
                                AppCompatTextView textTimeTotal, AppCompatTextView textLyricTitle, PerfectScrollableTextView lyricView,
                                AppCompatTextView textSkipLeft, AppCompatTextView textSkipRight, AppCompatTextView textRepeatLabel,
                                AppCompatTextView textShuffleLabel, AppCompatTextView textQueueLabel, View viewDivider,
                                AppCompatImageView imageAction) {
        // Java requires this call first, so the base class is set up before any field of this
        // class is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrev = btnPrev;
        this.btnPlayPause = btnPlayPause;
        this.btnNext = btnNext;
        this.btnRepeat = btnRepeat;
        this.btnMenu = btnMenu;
        this.textTitle = textTitle;
        this.textArtist = textArtist;
        this.iconTheme = iconTheme;
        this.iconSleep = iconSleep;
        this.iconSongList = iconSongList;
        this.layoutControls = layoutControls;
        this.layoutLyric = layoutLyric;
        this.animPlay = animPlay;
        this.layoutNext = layoutNext;
        this.animPrev = animPrev;
        this.animRepeat = animRepeat;
        this.frameBannerAds = frameBannerAds;
        this.horizontalPager = horizontalPager;
        this.imageBack = imageBack;
        this.imageClose = imageClose;
        this.imageLyricEmpty = imageLyricEmpty;
        this.layoutPlayNext = layoutPlayNext;
        this.linearFooter = linearFooter;
        this.frameAds = frameAds;
        this.imageCover = imageCover;
        this.seekBar = seekBar;
        this.songListView = songListView;
        this.statusView = statusView;
        this.toastView = toastView;
        this.layoutToolbar = layoutToolbar;
        this.textSleepTimer = textSleepTimer;
        this.textTimeCurrent = textTimeCurrent;
        this.textTimeTotal = textTimeTotal;
        this.textLyricTitle = textLyricTitle;
        this.lyricView = lyricView;
        this.textSkipLeft = textSkipLeft;
        this.textSkipRight = textSkipRight;
        this.textRepeatLabel = textRepeatLabel;
        this.textShuffleLabel = textShuffleLabel;
        this.textQueueLabel = textQueueLabel;
        this.viewDivider = viewDivider;
        this.imageAction = imageAction;
    }

    /**
     * Implementations must accept null, as the annotation states; the parameter is a
     * PlayerActions, the same type as the mPlayerActions field.
     */
    public abstract void setSettingsModel(@androidx.annotation.Nullable PlayerActions playerModel);

    /**
     * Takes a nullable SongListActions, the type of the mControlsPresenter field.
     */
    public abstract void setPlaylistModel(@androidx.annotation.Nullable SongListActions playerActions);

    /**
     * Takes a nullable PlayerViewModel, the type of the mPlayerViewModel field.
     */
    public abstract void setPlayerModel(@androidx.annotation.Nullable PlayerViewModel playerViewModel);

}
