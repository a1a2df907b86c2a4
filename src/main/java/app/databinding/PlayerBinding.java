/*
 * Declares the abstract binding for the music player screen. It holds a final reference to each
 * mapped view: the playback control buttons, the seek bar, the pager, the song list, the status
 * and toast views, and the text views for title, artist and timing. Three public variables,
 * actions, songListActions and viewModel, carry the click handlers and the data source. A
 * generated subclass supplies the views through the constructor and implements the three abstract
 * setters, which decide how assigning a variable leads to a rebind. Several views are exposed
 * under two field names that point to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import actions.PlayerActions;
import listener.SongListActions;
import viewmodel.PlayerViewModel;

import com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation;
import com.obrinex.musicplayer.audioplayer.music.views.HorizontalPager;
import com.obrinex.musicplayer.audioplayer.music.views.PerfectScrollableTextView;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import com.obrinex.musicplayer.audioplayer.music.views.ToastView;
import com.obrinex.musicplayer.audioplayer.music.views.songlist.SongListView;

public abstract class PlayerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageButtonOne;

    @NonNull
    public final AppCompatImageView imageButtonTwo;

    @NonNull
    public final AppCompatImageView imageButtonThree;

    @NonNull
    public final AppCompatImageView imageButtonFour;

    @NonNull
    public final AppCompatImageView imageButtonFive;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView imageButtonSix;

    @NonNull
    public final AppCompatImageView imageButtonSeven;
    /**
     * btRepeat has no constructor parameter of its own. The constructor fills it with the same
     * view as imageButtonSeven, so both names act on one widget.
     */
    public final AppCompatImageView btRepeat;

    @NonNull
    public final AppCompatImageView imageButtonEight;

    @NonNull
    public final ConstraintLayout layoutOne;

    @NonNull
    public final ConstraintLayout layoutTwo;

    @NonNull
    public final CsLayoutClickAnimation clickAnimation;

    @NonNull
    public final FrameLayout frameLayoutOne;
    /**
     * frameBannerAds is filled with the same FrameLayout as frameLayoutOne, so adding or removing
     * children through either name changes the one container.
     */
    public final FrameLayout frameBannerAds;

    @NonNull
    public final HorizontalPager pager;
    /**
     * horizontalPager is filled with the same pager instance as pager.
     */
    public final HorizontalPager horizontalPager;

    @NonNull
    public final AppCompatImageView imageButtonNine;

    @NonNull
    public final AppCompatImageView imageButtonTen;

    @NonNull
    public final AppCompatImageView imageButtonEleven;

    @NonNull
    public final ConstraintLayout layoutThree;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final FrameLayout frameLayoutTwo;

    @NonNull
    public final AppCompatImageView imageButtonTwelve;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final SongListView songListView;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final ToastView toastView;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    @NonNull
    public final AppCompatTextView textThree;

    @NonNull
    public final PerfectScrollableTextView scrollText;

    @NonNull
    public final AppCompatTextView textFour;

    @NonNull
    public final AppCompatTextView textFive;

    @NonNull
    public final AppCompatTextView textSix;

    @NonNull
    public final AppCompatTextView textSeven;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView imageLast;

    /**
     * These three variables are public and mutable, but subclasses implement the setters, and
     * going through them is what marks the binding dirty and schedules a rebind. Writing a field
     * directly skips that step.
     */
    public PlayerActions actions;
    public SongListActions songListActions;
    public PlayerViewModel viewModel;

    /**
     * The parameter order must match the argument order in the subclass constructor exactly,
     * because views of the same type are told apart only by position. After super, which stores
     * the root and the count of observed fields, every parameter is copied into its field.
     */
    public PlayerBinding(Object bindingComponent, View root, int localFieldId
            , AppCompatImageView imageButtonOne
            , AppCompatImageView imageButtonTwo
            , AppCompatImageView imageButtonThree
            , AppCompatImageView imageButtonFour
            , AppCompatImageView imageButtonFive
            , AppCompatTextView titleText
            , AppCompatImageView imageButtonSix
            , AppCompatImageView imageButtonSeven
            , AppCompatImageView imageButtonEight
            , ConstraintLayout layoutOne
            , ConstraintLayout layoutTwo
            , CsLayoutClickAnimation clickAnimation
            , FrameLayout frameLayoutOne
            , HorizontalPager pager
            , AppCompatImageView imageButtonNine
            , AppCompatImageView imageButtonTen
            , AppCompatImageView imageButtonEleven
            , ConstraintLayout layoutThree
            , LinearLayoutCompat linearLayout
            , FrameLayout frameLayoutTwo
            , AppCompatImageView imageButtonTwelve
            , AppCompatSeekBar seekBar
            , SongListView songListView
            , StatusView statusView
            , ToastView toastView
            , ConstraintLayout toolbarLayout
            , AppCompatTextView textOne
            , AppCompatTextView textTwo
            , AppCompatTextView textThree
            , PerfectScrollableTextView scrollText
            , AppCompatTextView textFour
            , AppCompatTextView textFive
            , AppCompatTextView textSix
            , AppCompatTextView textSeven
            , View divider
            , AppCompatImageView imageLast
    ) {
        super(bindingComponent, root, localFieldId);
        this.imageButtonOne = imageButtonOne;
        this.imageButtonTwo = imageButtonTwo;
        this.imageButtonThree = imageButtonThree;
        this.imageButtonFour = imageButtonFour;
        this.imageButtonFive = imageButtonFive;
        this.titleText = titleText;
        this.imageButtonSix = imageButtonSix;
        this.imageButtonSeven = imageButtonSeven;
        // imageButtonSeven is assigned twice, once here as btRepeat, which keeps the alias in step
        // with the button.
        this.btRepeat = imageButtonSeven;
        this.imageButtonEight = imageButtonEight;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.clickAnimation = clickAnimation;
        this.frameLayoutOne = frameLayoutOne;
        // The first FrameLayout parameter backs both frameLayoutOne and frameBannerAds. The second
        // FrameLayout parameter goes only to frameLayoutTwo below.
        this.frameBannerAds = frameLayoutOne;
        this.pager = pager;
        this.horizontalPager = pager;
        this.imageButtonNine = imageButtonNine;
        this.imageButtonTen = imageButtonTen;
        this.imageButtonEleven = imageButtonEleven;
        this.layoutThree = layoutThree;
        this.linearLayout = linearLayout;
        this.frameLayoutTwo = frameLayoutTwo;
        this.imageButtonTwelve = imageButtonTwelve;
        this.seekBar = seekBar;
        this.songListView = songListView;
        this.statusView = statusView;
        this.toastView = toastView;
        this.toolbarLayout = toolbarLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.scrollText = scrollText;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.divider = divider;
        this.imageLast = imageLast;
    }

    /**
     * Subclasses decide what assigning the click handler object triggers. The value may be null,
     * and a null handler means clicks do nothing rather than throw.
     */
    public abstract void setActions(@Nullable final PlayerActions value);

    public abstract void setSongListActions(@Nullable final SongListActions value);

    /**
     * The view model supplies the LiveData values the subclass observes and writes into the views.
     */
    public abstract void setViewModel(@Nullable final PlayerViewModel value);
}
