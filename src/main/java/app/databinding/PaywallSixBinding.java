/*
 * Keeps typed references to the views of a paywall layout. These include a loading frame and
 * group; header, close and pro images; two item layouts with their time-frequency, price and
 * billed texts; a buy button; a try-again row; a status view; and several plain texts. A subclass
 * passes the located views into the constructor, which stores each one, some under two field
 * names. The static inflate methods inflate the layout through ViewDataBinding.inflateInternal and
 * cast the result, so the binding registered for that layout must extend this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import app.res.LayoutIds;

import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import com.obrinex.musicplayer.audioplayer.music.views.max.LinearLayoutMaxWidth;

public abstract class PaywallSixBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView buyNowButton;
    public final AppCompatTextView btBuyNow;
    @NonNull
    public final FrameLayout loadingFrame;
    @NonNull
    public final Group loadingGroup;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatImageView headerImage;
    @NonNull
    public final AppCompatImageView proImage;
    @NonNull
    public final ConstraintLayout itemZeroLayout;
    @NonNull
    public final ConstraintLayout itemOneLayout;
    /**
     * Same view as itemOneLayout.
     */
    public final ConstraintLayout layoutItem1;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat tryAgainLayout;
    @NonNull
    public final LinearLayoutMaxWidth contentLayout;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final AppCompatTextView billedZeroText;
    /**
     * tvBilled0 aliases billedZeroText, tvBilled1 below aliases billedOneText, and tvPrice0
     * aliases priceZeroText.
     */
    public final AppCompatTextView tvBilled0;
    @NonNull
    public final AppCompatTextView billedOneText;
    public final AppCompatTextView tvBilled1;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView popularText;
    @NonNull
    public final AppCompatTextView priceZeroText;
    public final AppCompatTextView tvPrice0;
    @NonNull
    public final AppCompatTextView priceOneText;
    @NonNull
    public final AppCompatTextView priceMessageText;
    @NonNull
    public final AppCompatTextView privacyPoliciesText;
    @NonNull
    public final AppCompatTextView timeFreqZeroText;
    @NonNull
    public final AppCompatTextView timeFreqOneText;
    @NonNull
    public final AppCompatTextView tryAgainText;
    @NonNull
    public final View dividerView;

    /**
     * Five more aliases of views stored above: grLoading for loadingGroup, ivHeaderImage for
     * headerImage, ivProImage for proImage, layoutTryAgain for tryAgainLayout and bestDealText for
     * popularText.
     */
    public final Group grLoading;
    public final AppCompatImageView ivHeaderImage;
    public final AppCompatImageView ivProImage;
    public final LinearLayoutCompat layoutTryAgain;
    public final AppCompatTextView bestDealText;

    /**
     * Parameters are positional, so a subclass must pass views in exactly this order. Each alias
     * is assigned from the same parameter as its twin, so both names always hold one object.
     */
    public PaywallSixBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppCompatTextView buyNowButton, FrameLayout loadingFrame, Group loadingGroup, AppCompatImageView closeImage, AppCompatImageView headerImage, AppCompatImageView proImage, ConstraintLayout itemZeroLayout, ConstraintLayout itemOneLayout, ConstraintLayout rootLayout, LinearLayoutCompat tryAgainLayout, LinearLayoutMaxWidth contentLayout, StatusView statusView, AppCompatTextView billedZeroText, AppCompatTextView billedOneText, AppCompatTextView descriptionText, AppCompatTextView popularText, AppCompatTextView priceZeroText, AppCompatTextView priceOneText, AppCompatTextView priceMessageText, AppCompatTextView privacyPoliciesText, AppCompatTextView timeFreqZeroText, AppCompatTextView timeFreqOneText, AppCompatTextView tryAgainText, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        // Aliases are set before the fields they mirror; the order has no effect because every
        // line reads only a parameter.
        this.grLoading = loadingGroup;
        this.ivHeaderImage = headerImage;
        this.ivProImage = proImage;
        this.layoutTryAgain = tryAgainLayout;
        this.bestDealText = popularText;
        this.titleText = titleText;
        this.buyNowButton = buyNowButton;
        this.btBuyNow = buyNowButton;
        this.loadingFrame = loadingFrame;
        this.loadingGroup = loadingGroup;
        this.closeImage = closeImage;
        this.headerImage = headerImage;
        this.proImage = proImage;
        this.itemZeroLayout = itemZeroLayout;
        this.itemOneLayout = itemOneLayout;
        this.layoutItem1 = itemOneLayout;
        this.rootLayout = rootLayout;
        this.tryAgainLayout = tryAgainLayout;
        this.contentLayout = contentLayout;
        this.statusView = statusView;
        this.billedZeroText = billedZeroText;
        this.tvBilled0 = billedZeroText;
        this.billedOneText = billedOneText;
        this.tvBilled1 = billedOneText;
        this.descriptionText = descriptionText;
        this.popularText = popularText;
        this.priceZeroText = priceZeroText;
        this.tvPrice0 = priceZeroText;
        this.priceOneText = priceOneText;
        this.priceMessageText = priceMessageText;
        this.privacyPoliciesText = privacyPoliciesText;
        this.timeFreqZeroText = timeFreqZeroText;
        this.timeFreqOneText = timeFreqOneText;
        this.tryAgainText = tryAgainText;
        this.dividerView = dividerView;
    }

    @NonNull
    public static PaywallSixBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component last set through DataBindingUtil.setDefaultComponent, which is null
        // when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaywallSixBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // No parent is given and attachToRoot is false, so the root gets no parent layout params
        // and the caller must attach it to a container itself.
        return (PaywallSixBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_paywall6, null, false, component);
    }
}
