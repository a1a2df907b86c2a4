/*
 * Holds the views of a dialog layout with price texts, groups, dividers and buttons as final
 * fields, and inflates that layout without a parent. The constructor copies its arguments into
 * fields by position, and several fields carry a different name from the parameter that fills
 * them. Both inflate methods end in ViewDataBinding.inflateInternal with
 * LayoutIds.layout_paywall_dialog12; the single-argument method uses the default binding
 * component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.musicplayer.audioplayer.music.views.GradientTextView;

public abstract class PaywallDialogBinding extends ViewDataBinding {
  public final AppCompatImageView ivBack;

  public final AppCompatImageView appCompatImageView21;

  public final AppCompatTextView btBuyNow;

  public final FrameLayout frameFirst;

  public final FrameLayout frameSecond;

  public final Group grLoading;

  public final AppCompatImageView ivClose;

  public final Group layoutPrice;

  public final LinearLayoutCompat layoutTryAgain;

  public final Guideline guidelineCenter;

  public final LottieAnimationView animationView;

  public final LinearLayoutCompat layoutButtons;

  public final AppCompatTextView priceNew;

  public final AppCompatTextView priceOld;

  public final AppCompatTextView tvPrice3;

  public final AppCompatTextView tvPeriod;

  public final AppCompatTextView tvOldPrice;

  public final GradientTextView tvSale;

  public final AppCompatTextView tvContinue;

  public final AppCompatTextView tvRestore;

  public final View viewDivider1;

  public final View viewDivider2;

  public final ConstraintLayout rootLayout;

  /**
   * Fields are filled by position, not by name, so a caller must order its views by the
   * assignments below rather than by the field names.
   */
  public PaywallDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivClose, AppCompatTextView tvHeader,
      FrameLayout frameFirst, FrameLayout frameSecond, Group groupFirst, AppCompatImageView ivBadge,
      Group groupSecond, LinearLayoutCompat layoutFeatures, Guideline guidelineCenter,
      LottieAnimationView animationView, LinearLayoutCompat layoutButtons, AppCompatTextView tvPrice1,
      AppCompatTextView tvPrice2, AppCompatTextView tvPrice3, AppCompatTextView tvPeriod,
      AppCompatTextView tvOldPrice, GradientTextView gradientTitle, AppCompatTextView tvContinue,
      AppCompatTextView tvRestore, View viewDivider1, View viewDivider2,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    // This field takes the second image argument, the one named ivClose.
    this.appCompatImageView21 = ivClose;
    // btBuyNow holds the text view passed as tvHeader.
    this.btBuyNow = tvHeader;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    // grLoading takes groupFirst, and layoutPrice below takes groupSecond.
    this.grLoading = groupFirst;
    // The field ivClose holds the ivBadge argument, not the argument named ivClose.
    this.ivClose = ivBadge;
    this.layoutPrice = groupSecond;
    // layoutTryAgain holds the layout passed as layoutFeatures.
    this.layoutTryAgain = layoutFeatures;
    this.guidelineCenter = guidelineCenter;
    this.animationView = animationView;
    this.layoutButtons = layoutButtons;
    // priceNew and priceOld take the tvPrice1 and tvPrice2 arguments, in that order.
    this.priceNew = tvPrice1;
    this.priceOld = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPeriod = tvPeriod;
    this.tvOldPrice = tvOldPrice;
    // tvSale receives the GradientTextView passed as gradientTitle.
    this.tvSale = gradientTitle;
    this.tvContinue = tvContinue;
    this.tvRestore = tvRestore;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.rootLayout = rootLayout;
  }

  /**
   * Inflates with no parent and without attaching, using the default component from
   * DataBindingUtil.
   */
  public static PaywallDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaywallDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false means the root's layout params are not resolved
    // against any parent, so the caller has to attach the returned view itself.
    return ((PaywallDialogBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_paywall_dialog12, null, false, component));
  }
}
