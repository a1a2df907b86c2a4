/*
 * Base binding for a subscription screen layout, holding typed references to its close and
 * background images, plan item containers, price and billing texts, loading views, policy and
 * retry layouts and dividers. A subclass passes every view into the long positional constructor,
 * which stores them in final fields that never change afterward. The static inflate methods create
 * the binding for that layout without attaching it to any parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class PaywallBinding11 extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat bottomSheet;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat buttonLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final FrameLayout frLoading;
    @NonNull
    public final androidx.constraintlayout.widget.Group grLoading;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBackground;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIconOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIconThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIconTwo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutItem0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutItem1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutToggle;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llPolicies;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieLoading;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvSubscription;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat priceLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat tryAgainLayout;
    @NonNull
    public final AppCompatTextView tvBilled1;
    @NonNull
    public final AppCompatTextView tvBilled2;
    @NonNull
    public final AppCompatTextView tvBilled3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvMostPopular;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;
    @NonNull
    public final AppCompatTextView tvPrice1;
    @NonNull
    public final AppCompatTextView tvPrice2;
    @NonNull
    public final AppCompatTextView tvPrice3;
    @NonNull
    public final AppCompatTextView tvPriceLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubtitle;
    public final androidx.appcompat.widget.AppCompatTextView btBuyNow;
    @NonNull
    public final AppCompatTextView tvSubtitle2;
    @NonNull
    public final AppCompatTextView tvTimeFreq1;
    @NonNull
    public final AppCompatTextView tvTimeFreq2;
    public final AppCompatTextView tvSaleOff;
    @NonNull
    public final AppCompatTextView tvTimeFreq3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvTitle2;
    @NonNull
    public final AppCompatTextView tvTryAgain;
    @NonNull
    public final com.obrinex.musicplayer.audioplayer.music.views.StatusView statusView;

    /**
     * These five fields carry no nullness annotation either; like every final field, each must be
     * assigned exactly once in the constructor or the class does not compile.
     */
    public final AppCompatTextView tvTimeFreq0;
    public final AppCompatTextView tvPrice0;
    public final androidx.appcompat.widget.AppCompatTextView tvBilled0;
    public final AppCompatTextView tvPriceMessage;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTryAgain;

    /**
     * A subclass must supply views in exactly this parameter order; the parameters are not in
     * field-declaration order, so matching arguments to them by position is easy to get wrong.
     */
    public PaywallBinding11(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, FrameLayout frLoading, androidx.constraintlayout.widget.Group grLoading, androidx.appcompat.widget.AppCompatImageView ivClose, androidx.appcompat.widget.AppCompatImageView ivBackground, androidx.appcompat.widget.AppCompatImageView ivIconOne, androidx.appcompat.widget.AppCompatImageView ivIconTwo, androidx.appcompat.widget.AppCompatImageView ivIconThree, androidx.constraintlayout.widget.ConstraintLayout layoutItem0, androidx.constraintlayout.widget.ConstraintLayout layoutItem1, androidx.constraintlayout.widget.ConstraintLayout layoutToggle, androidx.appcompat.widget.LinearLayoutCompat tryAgainLayout, androidx.appcompat.widget.LinearLayoutCompat llPolicies, androidx.constraintlayout.widget.Guideline guideline, androidx.appcompat.widget.LinearLayoutCompat bottomSheet, androidx.appcompat.widget.LinearLayoutCompat buttonLayout, androidx.appcompat.widget.LinearLayoutCompat priceLayout, com.airbnb.lottie.LottieAnimationView lottieLoading, androidx.appcompat.widget.LinearLayoutCompat contentLayout, androidx.core.widget.NestedScrollView nsvSubscription, com.obrinex.musicplayer.audioplayer.music.views.StatusView statusView, androidx.appcompat.widget.AppCompatTextView tvDescription, AppCompatTextView tvTitle2, AppCompatTextView tvBilled1, AppCompatTextView tvPrice1, AppCompatTextView tvPriceLabel, AppCompatTextView tvMostPopular, AppCompatTextView tvTimeFreq1, AppCompatTextView tvPrice, AppCompatTextView tvSubtitle2, AppCompatTextView tvTimeFreq2, AppCompatTextView tvBilled2, AppCompatTextView tvPrice2, AppCompatTextView tvTimeFreq3, AppCompatTextView tvBilled3, AppCompatTextView tvPrice3, AppCompatTextView tvTryAgain, View dividerTop, View dividerBottom) {
        // The base class is built first; none of the view fields can be read until the assignments
        // below have run.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTimeFreq0 = tvBilled2;
        this.tvPrice0 = tvPriceLabel;
        this.tvBilled0 = tvDescription;
        this.tvPriceMessage = tvPrice;
        this.layoutTryAgain = llPolicies;
        this.bottomSheet = bottomSheet;
        this.buttonLayout = buttonLayout;
        this.contentLayout = contentLayout;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.frLoading = frLoading;
        this.grLoading = grLoading;
        this.guideline = guideline;
        this.ivBackground = ivBackground;
        this.ivClose = ivClose;
        this.ivIconOne = ivIconOne;
        this.ivIconThree = ivIconThree;
        this.ivIconTwo = ivIconTwo;
        this.layoutItem0 = layoutItem0;
        this.layoutItem1 = layoutItem1;
        this.layoutToggle = layoutToggle;
        this.llPolicies = llPolicies;
        this.lottieLoading = lottieLoading;
        this.nsvSubscription = nsvSubscription;
        this.priceLayout = priceLayout;
        this.tryAgainLayout = tryAgainLayout;
        this.tvBilled1 = tvTitle2;
        this.tvBilled2 = tvBilled1;
        this.tvBilled3 = tvBilled3;
        this.tvDescription = tvPrice1;
        this.tvMostPopular = tvMostPopular;
        this.tvPrice = tvPrice;
        this.tvPrice1 = tvMostPopular;
        this.tvPrice2 = tvTimeFreq1;
        this.tvPrice3 = tvPrice3;
        this.tvPriceLabel = tvPriceLabel;
        this.tvSubtitle = tvSubtitle;
        this.btBuyNow = tvSubtitle;
        this.tvSubtitle2 = tvSubtitle2;
        this.tvTimeFreq1 = tvPrice2;
        this.tvTimeFreq2 = tvTimeFreq3;
        this.tvSaleOff = tvTimeFreq2;
        this.tvTimeFreq3 = tvTimeFreq3;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvTryAgain = tvTryAgain;
        this.statusView = statusView;
    }

    public static PaywallBinding11 inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component registered with DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaywallBinding11 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // The layout is inflated with no parent and attachToRoot false, so the caller receives an
        // unattached root and must add it to a window or container itself. The cast assumes the
        // runtime maps this layout id to a PaywallBinding11 subclass; any other binding type would
        // throw ClassCastException.
        return (PaywallBinding11) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_paywall_8, null, false, _bindingComponent);
    }
}
