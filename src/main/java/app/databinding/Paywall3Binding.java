/*
 * Abstract binding for the layout_paywall_3 layout that exposes twenty-eight views as public final
 * fields. They are images, plan layouts and texts, loading and retry views, a scroll container, a
 * StatusView and a divider. The constructor only copies each view argument into its field, and the
 * static inflate methods create the binding detached from any parent. It declares no variables, so
 * callers read and drive these views directly.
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

import androidx.databinding.DataBindingUtil;

import app.res.LayoutIds;

import com.obrinex.musicplayer.audioplayer.music.views.GradientTextView;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;

public abstract class Paywall3Binding extends ViewDataBinding {
    public final AppCompatImageView backgroundImage;
    public final AppCompatImageView centerImage;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView headerImage;
    /**
     * Fields suffixed 0 and 1 form two parallel sets, each with a layout, a price text, a billed
     * text and a time-frequency text.
     */
    public final ConstraintLayout planItem0Layout;
    public final ConstraintLayout planItem1Layout;
    public final NestedScrollView contentScroll;
    public final StatusView statusView;
    public final AppCompatTextView buyMessageText;
    public final AppCompatTextView descriptionText;
    /**
     * Both price texts are typed GradientTextView rather than AppCompatTextView, unlike every
     * other text field here.
     */
    public final GradientTextView planPriceText0;
    public final GradientTextView planPriceText1;
    public final AppCompatTextView priceMessageText;
    public final AppCompatTextView privacyPoliciesText;
    public final AppCompatTextView saleOffText;
    /**
     * The loading views are a FrameLayout and a ConstraintLayout Group; a Group applies its
     * visibility to all the views it references at once.
     */
    public final FrameLayout loadingFrame;
    public final Group loadingGroup;
    public final AppCompatTextView superText;
    public final AppCompatTextView planBilledText0;
    public final AppCompatTextView planBilledText1;
    public final AppCompatTextView planTimeFreqText0;
    public final AppCompatTextView planTimeFreqText1;
    public final LinearLayoutCompat tryAgainLayout;
    public final AppCompatTextView tryAgainText;
    public final LinearLayoutCompat buyNowButton;
    public final AppCompatTextView headerTitleText;
    public final AppCompatTextView headerSubtitleText;
    /**
     * Typed as plain View, so the layout may use any view class at this position.
     */
    public final View dividerView;

    /**
     * Parameter order differs from field order and starts with the two header texts. Subclasses
     * pass views by position, so any change to this list must be repeated in every super(...)
     * call.
     */
    public Paywall3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView headerTitleText
        , AppCompatTextView headerSubtitleText
        , LinearLayoutCompat buyNowButton
        , FrameLayout loadingFrame
        , Group loadingGroup
        , AppCompatImageView backgroundImage
        , AppCompatImageView centerImage
        , AppCompatImageView closeButton
        , AppCompatImageView headerImage
        , ConstraintLayout planItem0Layout
        , ConstraintLayout planItem1Layout
        , LinearLayoutCompat tryAgainLayout
        , NestedScrollView contentScroll
        , StatusView statusView
        , AppCompatTextView planBilledText0
        , AppCompatTextView planBilledText1
        , AppCompatTextView buyMessageText
        , AppCompatTextView descriptionText
        , GradientTextView planPriceText0
        , GradientTextView planPriceText1
        , AppCompatTextView priceMessageText
        , AppCompatTextView privacyPoliciesText
        , AppCompatTextView saleOffText
        , AppCompatTextView superText
        , AppCompatTextView planTimeFreqText0
        , AppCompatTextView planTimeFreqText1
        , AppCompatTextView tryAgainText
        , View dividerView) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track;
        // Paywall3BindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitleText = headerTitleText;
        this.headerSubtitleText = headerSubtitleText;
        this.buyNowButton = buyNowButton;
        this.loadingFrame = loadingFrame;
        this.loadingGroup = loadingGroup;
        this.backgroundImage = backgroundImage;
        this.centerImage = centerImage;
        this.closeButton = closeButton;
        this.headerImage = headerImage;
        this.planItem0Layout = planItem0Layout;
        this.planItem1Layout = planItem1Layout;
        this.tryAgainLayout = tryAgainLayout;
        this.contentScroll = contentScroll;
        this.statusView = statusView;
        this.planBilledText0 = planBilledText0;
        this.planBilledText1 = planBilledText1;
        this.buyMessageText = buyMessageText;
        this.descriptionText = descriptionText;
        this.planPriceText0 = planPriceText0;
        this.planPriceText1 = planPriceText1;
        this.priceMessageText = priceMessageText;
        this.privacyPoliciesText = privacyPoliciesText;
        this.saleOffText = saleOffText;
        this.superText = superText;
        this.planTimeFreqText0 = planTimeFreqText0;
        this.planTimeFreqText1 = planTimeFreqText1;
        this.tryAgainText = tryAgainText;
        this.dividerView = dividerView;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent() as the component, so callers need not supply one.
     */
    public static Paywall3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit component and inflates layout_paywall_3 with a null parent
     * and attachToParent false. The root therefore comes back unattached and without parent layout
     * params.
     */
    @Deprecated
    public static Paywall3Binding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_paywall_3, null, false, component);
    }
}
