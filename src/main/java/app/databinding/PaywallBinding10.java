/*
 * Abstract binding for a paywall screen holding containers, price and plan texts, a trial switch,
 * feature texts, images and dividers. The constructor stores each argument in its own field.
 * Fourteen of those views are also stored under a second field name, so each such pair refers to
 * one view, for example btBuyNow and skipText, or tvPrice1 and discountText. The inflate methods
 * build the layout_paywall_7 layout with no parent, so the caller must attach the returned root
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.views.GradientTextView;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;

import app.res.LayoutIds;

public abstract class PaywallBinding10 extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Group featureGroup;

  @NonNull
  public final AppCompatImageView heroImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ConstraintLayout planContainer;

  @NonNull
  public final ConstraintLayout yearlyContainer;

  @NonNull
  public final SwitchCompat trialSwitch;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final GradientTextView gradientTextView;

  @NonNull
  public final AppCompatTextView monthlyPriceText;

  @NonNull
  public final AppCompatTextView yearlyPriceText;

  @NonNull
  public final AppCompatTextView weeklyPriceText;

  @NonNull
  public final AppCompatTextView trialText;

  @NonNull
  public final AppCompatTextView saveText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView featureOne;

  @NonNull
  public final AppCompatTextView featureTwo;

  @NonNull
  public final AppCompatTextView featureThree;

  @NonNull
  public final AppCompatTextView featureFour;

  @NonNull
  public final AppCompatTextView featureFive;

  @NonNull
  public final AppCompatTextView featureSix;

  @NonNull
  public final LinearLayoutCompat featureList;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView skipText;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final LinearLayoutCompat benefitList;

  @NonNull
  public final ConstraintLayout bottomContainer;
  /**
   * Same object as bottomContainer.
   */
  public final ConstraintLayout bottomSheet;

  /**
   * Each field from here down is a second name for a view also held under another field, set in
   * the constructor. btBuyNow is skipText, grLoading is featureGroup, layoutItem1 is
   * yearlyContainer, layoutToggle is footerContainer, and layoutTryAgain is featureList. tvBilled1
   * to tvBilled3 are priceText, monthlyPriceText and yearlyPriceText. tvMostPopular is trialText,
   * tvPrice1 is discountText, tvPrice2 is featureOne, tvName1 is featureFour and tvName2 is
   * featureFive.
   */
  public final AppCompatTextView btBuyNow;
  public final Group grLoading;
  public final ConstraintLayout layoutItem1;
  public final ConstraintLayout layoutToggle;
  public final LinearLayoutCompat layoutTryAgain;
  public final AppCompatTextView tvBilled1;
  public final AppCompatTextView tvBilled2;
  public final AppCompatTextView tvBilled3;
  public final AppCompatTextView tvMostPopular;
  public final AppCompatTextView tvPrice1;
  public final AppCompatTextView tvPrice2;
  public final AppCompatTextView tvName1;
  public final AppCompatTextView tvName2;

  /**
   * Parameter order differs from field order, and most neighbours share a type, so passing views
   * out of order still compiles. It would also move the second-name fields, because they copy the
   * same parameters.
   */
  public PaywallBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      GradientTextView gradientTextView, AppCompatTextView titleText,
      ConstraintLayout topContainer, ConstraintLayout bottomContainer,
      AppCompatTextView skipText, FrameLayout frameContainer, Group featureGroup,
      Guideline guideline, AppCompatImageView heroImage, AppCompatImageView badgeImage,
      ConstraintLayout planContainer, ConstraintLayout yearlyContainer,
      CoordinatorLayout coordinatorLayout, ConstraintLayout footerContainer,
      LinearLayoutCompat featureList, LinearLayoutCompat benefitList,
      StatusView statusView, SwitchCompat trialSwitch, AppCompatTextView priceText,
      AppCompatTextView monthlyPriceText, AppCompatTextView yearlyPriceText,
      AppCompatTextView weeklyPriceText, AppCompatTextView trialText,
      AppCompatTextView saveText, AppCompatTextView discountText,
      AppCompatTextView featureOne, AppCompatTextView featureTwo,
      AppCompatTextView featureThree, AppCompatTextView featureFour,
      AppCompatTextView featureFive, AppCompatTextView featureSix, View dividerTop,
      View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    // Setting a view through either name affects the same widget; for example, hiding btBuyNow
    // also hides skipText.
    this.btBuyNow = skipText;
    this.grLoading = featureGroup;
    this.layoutItem1 = yearlyContainer;
    this.layoutToggle = footerContainer;
    this.layoutTryAgain = featureList;
    this.tvBilled1 = priceText;
    this.tvBilled2 = monthlyPriceText;
    this.tvBilled3 = yearlyPriceText;
    this.tvMostPopular = trialText;
    this.tvPrice1 = discountText;
    this.tvPrice2 = featureOne;
    this.tvName1 = featureFour;
    this.tvName2 = featureFive;
    this.gradientTextView = gradientTextView;
    this.titleText = titleText;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.bottomSheet = bottomContainer;
    this.skipText = skipText;
    this.frameContainer = frameContainer;
    this.featureGroup = featureGroup;
    this.guideline = guideline;
    this.heroImage = heroImage;
    this.badgeImage = badgeImage;
    this.planContainer = planContainer;
    this.yearlyContainer = yearlyContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.footerContainer = footerContainer;
    this.featureList = featureList;
    this.benefitList = benefitList;
    this.statusView = statusView;
    this.trialSwitch = trialSwitch;
    this.priceText = priceText;
    this.monthlyPriceText = monthlyPriceText;
    this.yearlyPriceText = yearlyPriceText;
    this.weeklyPriceText = weeklyPriceText;
    this.trialText = trialText;
    this.saveText = saveText;
    this.discountText = discountText;
    this.featureOne = featureOne;
    this.featureTwo = featureTwo;
    this.featureThree = featureThree;
    this.featureFour = featureFour;
    this.featureFive = featureFive;
    this.featureSix = featureSix;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
   */
  public static PaywallBinding10 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaywallBinding10 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so no parent layout parameters are applied at
    // inflate time. The caller must add binding.getRoot() to a container or set it as a content
    // view.
    return ViewDataBinding.<PaywallBinding10>inflateInternal(inflater, LayoutIds.layout_paywall_7, null, false, component);
  }
}
