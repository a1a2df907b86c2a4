/*
 * Gives typed access to the views of the paywall layout: two item rows with time, trial, price,
 * billing and popular texts, a buy button, and loading and try-again views. The constructor
 * receives each view once and stores it in a descriptive field and, for some views, also in a
 * field named after the layout id, so both names reach the same object. The static inflate methods
 * build an instance from the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.views.GradientTextView;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import com.obrinex.musicplayer.audioplayer.music.views.max.LinearLayoutMaxWidth;

import app.res.LayoutIds;

public abstract class PaywallBinding8 extends ViewDataBinding {

  public final LinearLayoutCompat buyButton;

  public final LinearLayoutCompat tryAgainLayout;

  public final FrameLayout loadingFrame;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references, and
   * several loading views can be shown or hidden in one call.
   */
  public final Group loadingGroup;

  public final AppCompatImageView backgroundImage;

  public final AppCompatImageView closeButton;

  public final AppCompatImageView headerImage;

  /**
   * In the array-based subclass, this view is also the container into which the features layout is
   * included.
   */
  public final LinearLayoutMaxWidth maxWidthLayout;

  public final NestedScrollView scrollView;

  public final StatusView statusView;

  public final AppCompatTextView billedFirst;

  public final AppCompatTextView billedSecond;

  public final AppCompatTextView buyMessage;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView trialFirst;

  public final AppCompatTextView trialSecond;

  public final AppCompatTextView privacyPolicies;

  public final AppCompatTextView popularFirst;

  public final AppCompatTextView popularSecond;

  public final GradientTextView priceFirst;

  public final GradientTextView priceSecond;

  public final AppCompatTextView tryAgainText;

  public final AppCompatTextView superText;

  public final AppCompatTextView timeFirst;

  public final AppCompatTextView timeSecond;

  public final LinearLayoutCompat itemFirst;

  public final LinearLayoutCompat itemSecond;

  /**
   * Typed as a plain View rather than a layout, so only View methods are available on it without a
   * cast.
   */
  public final View itemThird;

  public final View dividerView;

  /**
   * These id-named fields mirror the descriptive ones above; the constructor assigns the same
   * argument to each pair, such as buyButton and btBuyNow.
   */
  public final LinearLayoutCompat btBuyNow;
  public final Group grLoading;
  public final LinearLayoutCompat layoutItem0;
  public final LinearLayoutCompat layoutItem1;
  public final LinearLayoutCompat layoutTryAgain;
  public final NestedScrollView nestedScroll;
  public final AppCompatTextView tvBilled0;
  public final AppCompatTextView tvBilled1;
  public final AppCompatTextView tvBuyMessage;
  public final AppCompatTextView tvMessageFreeTrial0;
  public final AppCompatTextView tvMessageFreeTrial1;
  public final AppCompatTextView tvPopular0;
  public final AppCompatTextView tvPopular1;
  public final GradientTextView tvPrice0;
  public final GradientTextView tvPrice1;
  public final AppCompatTextView tvTimeFreq0;
  public final AppCompatTextView tvTimeFreq1;

  /**
   * The subclass fixes the parameter order by casting binding-array slots into it. Many
   * neighbouring parameters share a type, so reordering them here without changing that call still
   * compiles but puts views into the wrong fields.
   */
  public PaywallBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat buyButton, FrameLayout loadingFrame, Group loadingGroup,
      AppCompatImageView backgroundImage, AppCompatImageView closeButton,
      AppCompatImageView headerImage, LinearLayoutCompat itemFirst, LinearLayoutCompat itemSecond,
      View itemThird, LinearLayoutCompat tryAgainLayout, LinearLayoutMaxWidth maxWidthLayout,
      NestedScrollView scrollView, StatusView statusView, AppCompatTextView billedFirst,
      AppCompatTextView billedSecond, AppCompatTextView buyMessage,
      AppCompatTextView descriptionText, AppCompatTextView trialFirst,
      AppCompatTextView trialSecond, AppCompatTextView popularFirst,
      AppCompatTextView popularSecond, GradientTextView priceFirst, GradientTextView priceSecond,
      AppCompatTextView privacyPolicies, AppCompatTextView superText, AppCompatTextView timeFirst,
      AppCompatTextView timeSecond, AppCompatTextView tryAgainText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Seventeen of the twenty-nine views also get an id-named field. The images, descriptionText,
    // privacyPolicies, superText and the other single-field views are reachable only by their
    // descriptive name.
    this.btBuyNow = buyButton;
    this.grLoading = loadingGroup;
    this.layoutItem0 = itemFirst;
    this.layoutItem1 = itemSecond;
    this.layoutTryAgain = tryAgainLayout;
    this.nestedScroll = scrollView;
    this.tvBilled0 = billedFirst;
    this.tvBilled1 = billedSecond;
    this.tvBuyMessage = buyMessage;
    this.tvMessageFreeTrial0 = trialFirst;
    this.tvMessageFreeTrial1 = trialSecond;
    this.tvPopular0 = popularFirst;
    this.tvPopular1 = popularSecond;
    this.tvPrice0 = priceFirst;
    this.tvPrice1 = priceSecond;
    this.tvTimeFreq0 = timeFirst;
    this.tvTimeFreq1 = timeSecond;
    this.buyButton = buyButton;
    this.loadingFrame = loadingFrame;
    this.loadingGroup = loadingGroup;
    this.backgroundImage = backgroundImage;
    this.closeButton = closeButton;
    this.headerImage = headerImage;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.tryAgainLayout = tryAgainLayout;
    this.maxWidthLayout = maxWidthLayout;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.billedFirst = billedFirst;
    this.billedSecond = billedSecond;
    this.buyMessage = buyMessage;
    this.descriptionText = descriptionText;
    this.trialFirst = trialFirst;
    this.trialSecond = trialSecond;
    this.popularFirst = popularFirst;
    this.popularSecond = popularSecond;
    this.priceFirst = priceFirst;
    this.priceSecond = priceSecond;
    this.privacyPolicies = privacyPolicies;
    this.superText = superText;
    this.timeFirst = timeFirst;
    this.timeSecond = timeSecond;
    this.tryAgainText = tryAgainText;
    this.dividerView = dividerView;
  }

  /**
   * Delegates to the two-argument overload, using androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
   */
  public static PaywallBinding8 inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the one-argument overload still routes through it; the component
   * argument is passed unchanged to inflateInternal.
   */
  @Deprecated
  public static PaywallBinding8 inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // to a container itself. The cast succeeds only if the binding created for this layout is a
    // PaywallBinding8.
    return (PaywallBinding8) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_paywall_1,	null, false, component);
  }
}
