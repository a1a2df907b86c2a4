/*
 * Holds the views of the paywall layout inflated from LayoutIds.layout_paywall15. The constructor
 * stores thirty views, and twelve extra fields give second names to some of them, so each such
 * pair refers to one view object. The static inflate methods create the binding through
 * ViewDataBinding.inflateInternal with no parent and without attaching, so the caller adds
 * getRoot() to a container itself.
 */
package app.databinding;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class PaywallBinding6 extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView headerText;
    public final androidx.appcompat.widget.AppCompatTextView btBuyNow;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout contentFrame;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group priceGroup;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageTop;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageBottom;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFirst;
    /**
     * layoutItem0 shares layoutFirst's view and is assigned from the same argument.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layoutItem0;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSecond;
    /**
     * layoutItem1 likewise names the layoutSecond view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layoutItem1;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutThird;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat buttonsLayout;
    @androidx.annotation.NonNull
    public final android.view.View dividerView;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final com.obrinex.musicplayer.audioplayer.music.views.StatusView statusView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    /**
     * tvBilled0 names the subtitleText view, so text set through either replaces the other's.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvBilled0;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    /**
     * tvBilled1 names the priceText view, so text set through it replaces the price text.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvBilled1;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView oldPriceText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeImage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView featureTextFirst;
    /**
     * tvPopular0 names the featureTextFirst view.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvPopular0;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView featureTextSecond;
    /**
     * tvPrice0 names the featureTextSecond view.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvPrice0;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView featureTextThird;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView featureTextFourth;
    /**
     * tvPriceMessage names the featureTextFourth view.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvPriceMessage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView featureTextFifth;
    /**
     * tvPriceSub0 names the featureTextFifth view.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvPriceSub0;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView featureTextSixth;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerTextFirst;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerTextSecond;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerTextThird;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView ctaText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView noteText;
    /**
     * tvTrialMessage names the noteText view.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvTrialMessage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView legalText;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar loadingBar;

    /**
     * grLoading is the priceGroup Group, so changing visibility through either name affects the
     * same set of referenced views.
     */
    public final androidx.constraintlayout.widget.Group grLoading;
    /**
     * layoutTryAgain is the buttonsLayout view.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTryAgain;

    /**
     * Each second name is assigned from the same parameter as its main field, so it can never hold
     * a separate view; keep each pair in step if a parameter is renamed or removed. Most
     * parameters are AppCompatTextView, so a call that swaps two of them still compiles and binds
     * the wrong text.
     */
    public PaywallBinding6(java.lang.Object bindingComponent, android.view.View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView headerText, android.widget.FrameLayout contentFrame, androidx.constraintlayout.widget.Group priceGroup, androidx.appcompat.widget.AppCompatImageView imageTop, androidx.appcompat.widget.AppCompatImageView imageBottom, androidx.constraintlayout.widget.ConstraintLayout layoutFirst, androidx.constraintlayout.widget.ConstraintLayout layoutSecond, androidx.constraintlayout.widget.ConstraintLayout layoutThird, androidx.appcompat.widget.LinearLayoutCompat buttonsLayout, android.view.View dividerView, androidx.core.widget.NestedScrollView scrollView, com.obrinex.musicplayer.audioplayer.music.views.StatusView statusView, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView priceText, androidx.appcompat.widget.AppCompatTextView oldPriceText, androidx.appcompat.widget.AppCompatImageView badgeImage, androidx.appcompat.widget.AppCompatTextView featureTextFirst, androidx.appcompat.widget.AppCompatTextView featureTextSecond, androidx.appcompat.widget.AppCompatTextView featureTextThird, androidx.appcompat.widget.AppCompatTextView featureTextFourth, androidx.appcompat.widget.AppCompatTextView featureTextFifth, androidx.appcompat.widget.AppCompatTextView featureTextSixth, androidx.appcompat.widget.AppCompatTextView footerTextFirst, androidx.appcompat.widget.AppCompatTextView footerTextSecond, androidx.appcompat.widget.AppCompatTextView footerTextThird, androidx.appcompat.widget.AppCompatTextView ctaText, androidx.appcompat.widget.AppCompatTextView noteText, androidx.appcompat.widget.AppCompatTextView legalText, android.widget.ProgressBar loadingBar) {
        super(bindingComponent, root, localFieldCount);
        // These are assigned before the fields they mirror, but the order does not matter, because
        // both read the same parameter.
        this.grLoading = priceGroup;
        this.layoutTryAgain = buttonsLayout;
        this.headerText = headerText;
        this.btBuyNow = headerText;
        this.contentFrame = contentFrame;
        this.priceGroup = priceGroup;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.layoutFirst = layoutFirst;
        this.layoutItem0 = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutItem1 = layoutSecond;
        this.layoutThird = layoutThird;
        this.buttonsLayout = buttonsLayout;
        this.dividerView = dividerView;
        this.scrollView = scrollView;
        this.statusView = statusView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tvBilled0 = subtitleText;
        this.priceText = priceText;
        this.tvBilled1 = priceText;
        this.oldPriceText = oldPriceText;
        this.badgeImage = badgeImage;
        this.featureTextFirst = featureTextFirst;
        this.tvPopular0 = featureTextFirst;
        this.featureTextSecond = featureTextSecond;
        this.tvPrice0 = featureTextSecond;
        this.featureTextThird = featureTextThird;
        this.featureTextFourth = featureTextFourth;
        this.tvPriceMessage = featureTextFourth;
        this.featureTextFifth = featureTextFifth;
        this.tvPriceSub0 = featureTextFifth;
        this.featureTextSixth = featureTextSixth;
        this.footerTextFirst = footerTextFirst;
        this.footerTextSecond = footerTextSecond;
        this.footerTextThird = footerTextThird;
        this.ctaText = ctaText;
        this.noteText = noteText;
        this.tvTrialMessage = noteText;
        this.legalText = legalText;
        this.loadingBar = loadingBar;
    }

    /**
     * Passes the result of androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component to the two-argument overload.
     */
    public static app.databinding.PaywallBinding6 inflate(LayoutInflater inflater) {
        // getDefaultComponent returns whatever was set through
        // DataBindingUtil.setDefaultComponent, and may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static app.databinding.PaywallBinding6 inflate(LayoutInflater inflater, java.lang.Object component) {
        // With a null parent, LayoutInflater builds no layout params for the layout's root, so its
        // XML width and height are not kept, and the caller must supply params when adding the
        // root. The cast holds only while the binding created for layout_paywall15 is a
        // PaywallBinding6.
        return (app.databinding.PaywallBinding6) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_paywall15, null, false, component);
    }
}
