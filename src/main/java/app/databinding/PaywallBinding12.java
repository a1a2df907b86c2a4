/*
 * Exposes the views of a paywall screen as typed final fields: header and subtitle texts, two
 * parallel sets of layout, price, billing and time-frequency views, loading and try-again areas, a
 * buy button, description and policy texts, and the binding of an included features layout. The
 * static inflate methods inflate LayoutIds.layout_paywall9 and cast the result to this type, so
 * that layout's binding must be a PaywallBinding12 such as PaywallBindingImpl2. The concrete
 * subclass finds every view and passes it to the constructor by position, and the constructor sets
 * each field once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import app.res.LayoutIds;

public abstract class PaywallBinding12 extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView tvHeader;
    public final androidx.appcompat.widget.AppCompatTextView tvSubtitle;
    public final androidx.appcompat.widget.AppCompatTextView btBuyNow;
    public final android.widget.FrameLayout frameLoading;
    /**
     * Loading Group. grLoading below refers to this same object.
     */
    public final androidx.constraintlayout.widget.Group groupLoading;
    /**
     * This holds a nested binding, not a view. PaywallBindingImpl2 registers it as a contained
     * binding, so rebinds and the lifecycle owner reach the included layout.
     */
    public final LinearLayoutsBaseBinding featuresBinding;
    public final androidx.appcompat.widget.AppCompatImageView ivBackground;
    public final androidx.appcompat.widget.AppCompatImageView ivCenterImage;
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    /**
     * Fields ending in 0 and 1 form matching sets: layoutItem, tvPrice, tvBilled and tvTimeFreq
     * each exist in both forms, while tvPopular0 has no counterpart ending in 1.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layoutItem0;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutItem1;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTryAgain;
    /**
     * Content container. In PaywallBindingImpl2 the included features layout sits inside this
     * view.
     */
    public final com.obrinex.musicplayer.audioplayer.music.views.max.LinearLayoutMaxWidth llContent;
    public final androidx.core.widget.NestedScrollView nestedScroll;
    public final com.obrinex.musicplayer.audioplayer.music.views.StatusView statusView;
    public final androidx.appcompat.widget.AppCompatTextView tvBilled0;
    public final androidx.appcompat.widget.AppCompatTextView tvBilled1;
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;
    public final androidx.appcompat.widget.AppCompatTextView tvPopular0;
    public final androidx.appcompat.widget.AppCompatTextView tvPrice0;
    public final androidx.appcompat.widget.AppCompatTextView tvPrice1;
    public final androidx.appcompat.widget.AppCompatTextView tvPriceMessage;
    public final androidx.appcompat.widget.AppCompatTextView tvPrivacyPolicies;
    public final androidx.appcompat.widget.AppCompatTextView tvTimeFreq0;
    public final androidx.appcompat.widget.AppCompatTextView tvTimeFreq1;
    public final androidx.appcompat.widget.AppCompatTextView tvTryAgain;
    public final android.view.View viewDivider;
    /**
     * Has no constructor parameter of its own. It is assigned from the groupLoading argument, so
     * both names reach one Group.
     */
    public final androidx.constraintlayout.widget.Group grLoading;

    /**
     * Parameters are matched by position, not by name, against the subclass's super call. Swapping
     * two parameters of the same type, such as the many AppCompatTextView ones, still compiles but
     * silently puts the wrong view in each field.
     */
    public PaywallBinding12(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvHeader
        , androidx.appcompat.widget.AppCompatTextView tvSubtitle
        , androidx.appcompat.widget.AppCompatTextView btBuyNow
        , android.widget.FrameLayout frameLoading
        , androidx.constraintlayout.widget.Group groupLoading
        , LinearLayoutsBaseBinding featuresBinding
        , androidx.appcompat.widget.AppCompatImageView ivBackground
        , androidx.appcompat.widget.AppCompatImageView ivCenterImage
        , androidx.appcompat.widget.AppCompatImageView ivClose
        , androidx.constraintlayout.widget.ConstraintLayout layoutItem0
        , androidx.constraintlayout.widget.ConstraintLayout layoutItem1
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.LinearLayoutCompat layoutTryAgain
        , com.obrinex.musicplayer.audioplayer.music.views.max.LinearLayoutMaxWidth llContent
        , androidx.core.widget.NestedScrollView nestedScroll
        , com.obrinex.musicplayer.audioplayer.music.views.StatusView statusView
        , androidx.appcompat.widget.AppCompatTextView tvBilled0
        , androidx.appcompat.widget.AppCompatTextView tvBilled1
        , androidx.appcompat.widget.AppCompatTextView tvDescription
        , androidx.appcompat.widget.AppCompatTextView tvPopular0
        , androidx.appcompat.widget.AppCompatTextView tvPrice0
        , androidx.appcompat.widget.AppCompatTextView tvPrice1
        , androidx.appcompat.widget.AppCompatTextView tvPriceMessage
        , androidx.appcompat.widget.AppCompatTextView tvPrivacyPolicies
        , androidx.appcompat.widget.AppCompatTextView tvTimeFreq0
        , androidx.appcompat.widget.AppCompatTextView tvTimeFreq1
        , androidx.appcompat.widget.AppCompatTextView tvTryAgain
        , android.view.View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set from groupLoading before the other fields. Because it is final, this is its only
        // assignment.
        this.grLoading = groupLoading;
        this.tvHeader = tvHeader;
        this.tvSubtitle = tvSubtitle;
        this.btBuyNow = btBuyNow;
        this.frameLoading = frameLoading;
        this.groupLoading = groupLoading;
        this.featuresBinding = featuresBinding;
        this.ivBackground = ivBackground;
        this.ivCenterImage = ivCenterImage;
        this.ivClose = ivClose;
        this.layoutItem0 = layoutItem0;
        this.layoutItem1 = layoutItem1;
        this.rootLayout = rootLayout;
        this.layoutTryAgain = layoutTryAgain;
        this.llContent = llContent;
        this.nestedScroll = nestedScroll;
        this.statusView = statusView;
        this.tvBilled0 = tvBilled0;
        this.tvBilled1 = tvBilled1;
        this.tvDescription = tvDescription;
        this.tvPopular0 = tvPopular0;
        this.tvPrice0 = tvPrice0;
        this.tvPrice1 = tvPrice1;
        this.tvPriceMessage = tvPriceMessage;
        this.tvPrivacyPolicies = tvPrivacyPolicies;
        this.tvTimeFreq0 = tvTimeFreq0;
        this.tvTimeFreq1 = tvTimeFreq1;
        this.tvTryAgain = tvTryAgain;
        this.viewDivider = viewDivider;
    }

    /**
     * Delegates with DataBindingUtil's default component, for callers that need no custom
     * DataBindingComponent.
     */
    public static PaywallBinding12 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component. The one-argument overload routes through here.
     */
    @Deprecated
    public static PaywallBinding12 inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attachToParent false, so the returned root is not
        // attached to any container. The cast throws ClassCastException if this layout's binding
        // is of another type.
        return (PaywallBinding12) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_paywall9, null, false, component);
    }
}
