/*
 * Holds the views of the layout LayoutIds.layout_paywall_popup5 and inflates it. The constructor
 * stores twenty-seven views in final fields, and PaywallPopupBindingImpl2 pulls them from its
 * mapped array and passes them in this order. No variables are declared, so callers read and write
 * the views directly. Both inflate methods end in ViewDataBinding.inflateInternal with no parent
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

import com.obrinex.musicplayer.audioplayer.music.views.GradientTextView;

public abstract class PaywallPopupBinding2 extends ViewDataBinding {

  public final AppCompatTextView appCompatTextView17;

  public final AppCompatTextView appCompatTextView18;

  public final LinearLayoutCompat btBuyNow;

  public final FrameLayout frLoading;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so one call on
   * grLoading shows or hides that whole set together.
   */
  public final Group grLoading;

  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivHeaderImage;

  /**
   * Fields ending in 0 and in 1 form two parallel sets: layoutItem, tvTimeFreq, tvPrice and
   * tvBilled each exist once per suffix.
   */
  public final ConstraintLayout layoutItem0;

  public final ConstraintLayout layoutItem1;

  public final LinearLayoutCompat layoutTryAgain;

  public final NestedScrollView nestedScrollPolicies;

  public final AppCompatTextView tvBilled0;

  public final AppCompatTextView tvBilled1;

  public final AppCompatTextView tvBuyMessage;

  public final AppCompatTextView tvDescription;

  public final GradientTextView tvPrice0;

  public final GradientTextView tvPrice1;

  public final AppCompatTextView tvPriceMessage;

  public final AppCompatTextView tvPrivacyPolicies;

  public final AppCompatTextView tvSaleOff;

  public final AppCompatTextView tvSuper;

  public final AppCompatTextView tvTimeFreq0;

  public final AppCompatTextView tvTimeFreq1;

  public final AppCompatTextView tvTryAgain;

  /**
   * view4, view7 and viewBackgroundDimAmount are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  public final View view4;

  public final View view7;

  public final View viewBackgroundDimAmount;

  /**
   * Parameters run in alphabetical order of field name, not slot order. Many share
   * AppCompatTextView, so a swap compiles but binds the wrong view.
   */
  public PaywallPopupBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView17, AppCompatTextView appCompatTextView18,
      LinearLayoutCompat btBuyNow, FrameLayout frLoading, Group grLoading, AppCompatImageView ivClose,
      AppCompatImageView ivHeaderImage, ConstraintLayout layoutItem0, ConstraintLayout layoutItem1,
      LinearLayoutCompat layoutTryAgain, NestedScrollView nestedScrollPolicies,
      AppCompatTextView tvBilled0, AppCompatTextView tvBilled1, AppCompatTextView tvBuyMessage,
      AppCompatTextView tvDescription, GradientTextView tvPrice0, GradientTextView tvPrice1,
      AppCompatTextView tvPriceMessage, AppCompatTextView tvPrivacyPolicies,
      AppCompatTextView tvSaleOff, AppCompatTextView tvSuper, AppCompatTextView tvTimeFreq0,
      AppCompatTextView tvTimeFreq1, AppCompatTextView tvTryAgain, View view4,
      View view7, View viewBackgroundDimAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView17 = appCompatTextView17;
    this.appCompatTextView18 = appCompatTextView18;
    this.btBuyNow = btBuyNow;
    this.frLoading = frLoading;
    this.grLoading = grLoading;
    this.ivClose = ivClose;
    this.ivHeaderImage = ivHeaderImage;
    this.layoutItem0 = layoutItem0;
    this.layoutItem1 = layoutItem1;
    this.layoutTryAgain = layoutTryAgain;
    this.nestedScrollPolicies = nestedScrollPolicies;
    this.tvBilled0 = tvBilled0;
    this.tvBilled1 = tvBilled1;
    this.tvBuyMessage = tvBuyMessage;
    this.tvDescription = tvDescription;
    this.tvPrice0 = tvPrice0;
    this.tvPrice1 = tvPrice1;
    this.tvPriceMessage = tvPriceMessage;
    this.tvPrivacyPolicies = tvPrivacyPolicies;
    this.tvSaleOff = tvSaleOff;
    this.tvSuper = tvSuper;
    this.tvTimeFreq0 = tvTimeFreq0;
    this.tvTimeFreq1 = tvTimeFreq1;
    this.tvTryAgain = tvTryAgain;
    this.view4 = view4;
    this.view7 = view7;
    this.viewBackgroundDimAmount = viewBackgroundDimAmount;
  }

  /**
   * Passes the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent() to the two-argument form.
   */
  public static PaywallPopupBinding2 inflate(LayoutInflater inflater) {
    // getDefaultComponent returns the component last given to DataBindingUtil.setDefaultComponent,
    // or null.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts a caller-supplied component; the one-argument form routes through it.
   */
  @Deprecated
  public static PaywallPopupBinding2 inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent the root comes back detached, and the caller adds getRoot() to a window
    // or dialog itself.
    return ViewDataBinding.<PaywallPopupBinding2>inflateInternal(inflater, LayoutIds.layout_paywall_popup5, null, false, component);
  }
}
