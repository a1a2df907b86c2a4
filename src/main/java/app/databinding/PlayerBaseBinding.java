/*
 * Holds typed references to every view of the player screen, plus three bindable variables: a
 * PlayerViewModel, a PlayerActions and a SongListActions. A concrete subclass supplies all the
 * views through the single constructor and implements the three setters. This class does no
 * binding work itself; each final field is exactly the object handed to the constructor. Three
 * pairs of fields refer to the same view, so code may use either name of a pair.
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

import com.obrinex.musicplayer.audioplayer.music.blur.RealtimeBlurView;
import com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation;
import com.obrinex.musicplayer.audioplayer.music.views.HorizontalPager;
import com.obrinex.musicplayer.audioplayer.music.views.PerfectScrollableTextView;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import com.obrinex.musicplayer.audioplayer.music.views.ToastView;
import com.obrinex.musicplayer.audioplayer.music.views.charcoaldisc.CharcoalDiscView;
import com.obrinex.musicplayer.audioplayer.music.views.songlist.SongListView;

import viewmodel.PlayerViewModel;
import actions.PlayerActions;
import listener.SongListActions;

public abstract class PlayerBaseBinding extends ViewDataBinding {
   public final AppCompatImageView imageButtonEight;
   public final AppCompatImageView imageButtonEleven;
   public final AppCompatImageView imageButtonFive;
   public final AppCompatImageView imageButtonFour;
   public final AppCompatImageView imageButtonNine;
   public final AppCompatImageView imageButtonOne;
   public final AppCompatImageView imageButtonSeven;
   public final AppCompatImageView imageButtonSix;
   public final AppCompatImageView imageButtonTen;
   public final AppCompatImageView imageButtonThree;
   public final AppCompatImageView imageButtonTwo;
   public final AppCompatImageView imageLast;
   public final AppCompatTextView textFive;
   public final AppCompatTextView textFour;
   public final AppCompatTextView textOne;
   public final AppCompatTextView textSeven;
   public final AppCompatTextView textSix;
   public final AppCompatTextView textThree;
   public final AppCompatTextView textTwo;
   public final AppCompatTextView titleText;
   /**
    * mPlayerModel, mQueueModel and mThemeModel hold the values that the subclass's setters
    * receive. They start null and are never assigned in this class.
    */
   public PlayerViewModel mPlayerModel;
   public PlayerActions mQueueModel;
   public SongListActions mThemeModel;
   public final PerfectScrollableTextView scrollText;
   public final ConstraintLayout bottomLayout;
   public final ConstraintLayout contentLayout;
   public final ConstraintLayout controlsLayout;
   /**
    * discView and charcoalDiscView are two names for one view, because the constructor assigns the
    * same argument to both.
    */
   public final CharcoalDiscView discView;
   public final CharcoalDiscView charcoalDiscView;
   public final View divider;
   public final RealtimeBlurView blurView;
   public final LinearLayoutCompat linearLayout;
   public final AppCompatSeekBar seekBar;
   public final CsLayoutClickAnimation clickAnimation;
   public final StatusView statusView;
   public final ConstraintLayout toolbarLayout;
   /**
    * frameBannerAds is the same FrameLayout as frameLayoutOne; frameLayoutTwo is a separate view.
    */
   public final FrameLayout frameLayoutOne;
   public final FrameLayout frameBannerAds;
   public final FrameLayout frameLayoutTwo;
   /**
    * pager and horizontalPager refer to one HorizontalPager.
    */
   public final HorizontalPager pager;
   public final HorizontalPager horizontalPager;
   public final SongListView songListView;
   public final ToastView toastView;

   /**
    * The parameter order differs from the field order, and it is the contract with the subclass,
    * which casts its mapped slots into these positions. Many neighbouring parameters share a type,
    * such as the eleven AppCompatImageView buttons and the seven AppCompatTextView texts. Swapping
    * two of them compiles cleanly but binds the wrong view, with no error at run time.
    */
   public PlayerBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageButtonOne, AppCompatImageView imageButtonTwo, AppCompatImageView imageButtonThree, AppCompatImageView imageButtonFour, AppCompatImageView imageButtonFive, AppCompatTextView titleText, RealtimeBlurView blurView, AppCompatImageView imageButtonSix, AppCompatImageView imageButtonSeven, AppCompatImageView imageButtonEight, CharcoalDiscView discView, ConstraintLayout contentLayout, ConstraintLayout controlsLayout, CsLayoutClickAnimation clickAnimation, FrameLayout frameLayoutOne, HorizontalPager pager, AppCompatImageView imageButtonNine, AppCompatImageView imageButtonTen, AppCompatImageView imageButtonEleven, ConstraintLayout bottomLayout, LinearLayoutCompat linearLayout, FrameLayout frameLayoutTwo, AppCompatSeekBar seekBar, SongListView songListView, StatusView statusview, ToastView toastview, ConstraintLayout toolbarLayout, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree, PerfectScrollableTextView scrollText, AppCompatTextView textFour, AppCompatTextView textFive, AppCompatTextView textSix, AppCompatTextView textSeven, View divider, AppCompatImageView imageLast) {
      super(bindingComponent, root, localFieldCount);
      this.imageButtonOne = imageButtonOne;
      this.imageButtonTwo = imageButtonTwo;
      this.imageButtonThree = imageButtonThree;
      this.imageButtonFour = imageButtonFour;
      this.imageButtonFive = imageButtonFive;
      this.titleText = titleText;
      this.blurView = blurView;
      this.imageButtonSix = imageButtonSix;
      this.imageButtonSeven = imageButtonSeven;
      this.imageButtonEight = imageButtonEight;
      this.discView = discView;
      // This is a second name for the same view. Both fields are final, so they stay identical for
      // the life of the binding, as do frameBannerAds and horizontalPager below.
      this.charcoalDiscView = discView;
      this.contentLayout = contentLayout;
      this.controlsLayout = controlsLayout;
      this.clickAnimation = clickAnimation;
      this.frameLayoutOne = frameLayoutOne;
      this.frameBannerAds = frameLayoutOne;
      this.pager = pager;
      this.horizontalPager = pager;
      this.imageButtonNine = imageButtonNine;
      this.imageButtonTen = imageButtonTen;
      this.imageButtonEleven = imageButtonEleven;
      this.bottomLayout = bottomLayout;
      this.linearLayout = linearLayout;
      this.frameLayoutTwo = frameLayoutTwo;
      this.seekBar = seekBar;
      this.songListView = songListView;
      this.statusView = statusview;
      this.toastView = toastview;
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
    * The subclass implements all three setters. Nothing here stores the value, marks anything
    * dirty or triggers a rebind.
    */
   public abstract void setPlayerModel(PlayerViewModel playerModel);

   /**
    * The setter name and the PlayerActions type are used exactly as declared; the value belongs in
    * mQueueModel.
    */
   public abstract void setQueueModel(PlayerActions queueModel);

   /**
    * This setter takes a SongListActions, and mThemeModel is the field of that type.
    */
   public abstract void setThemeModel(SongListActions themeModel);
}
