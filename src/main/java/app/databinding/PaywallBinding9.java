/*
 * Abstract binding for the layout_paywall_2 layout that exposes twenty-one of its views as public
 * final fields and declares no variables. A concrete subclass resolves the views and passes them
 * to the constructor, which only stores them. The two inflate overloads let callers create the
 * binding without a parent view. They return the binding that the data-binding runtime builds for
 * the inflated layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.views.GradientTextView;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;

import androidx.databinding.DataBindingUtil;
import app.res.LayoutIds;

public abstract class PaywallBinding9 extends ViewDataBinding {

    /**
     * Filled from the constructor's appCompatTextView16 parameter, while textHeader below is
     * filled from appCompatTextView6. Parameter and field names differ for these two.
     */
    public final AppCompatTextView textSecondaryHeader;
    public final AppCompatTextView textHeader;
    public final AppCompatTextView baselineGradient;
    public final AppCompatTextView baselineSaleOff;
    public final LinearLayoutCompat btBuyNow;
    public final FrameLayout frLoading;
    public final GradientTextView gradientTextView;
    public final AppCompatImageView ivBackground;
    public final AppCompatImageView ivCenterImage;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivHeaderImage;
    public final LinearLayoutCompat layoutTryAgain;
    public final NestedScrollView nestedScroll;
    public final StatusView statusView;
    public final AppCompatTextView tvBuyMessage;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvPriceMessage;
    public final AppCompatTextView tvPrivacyPolicies;
    public final AppCompatTextView tvSaleOff;
    public final AppCompatTextView tvSuper;
    public final AppCompatTextView tvTryAgain;

    /**
     * Parameters are positional, so a subclass must pass the views in exactly this order. Swapping
     * two views of the same type still compiles but wires the wrong widget to the field.
     */
    public PaywallBinding9(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatTextView appCompatTextView16,
            AppCompatTextView appCompatTextView6,
            AppCompatTextView baselineGradient,
            AppCompatTextView baselineSaleOff,
            LinearLayoutCompat btBuyNow,
            FrameLayout frLoading,
            GradientTextView gradientTextView,
            AppCompatImageView ivBackground,
            AppCompatImageView ivCenterImage,
            AppCompatImageView ivClose,
            AppCompatImageView ivHeaderImage,
            LinearLayoutCompat layoutTryAgain,
            NestedScrollView nestedScroll,
            StatusView statusView,
            AppCompatTextView tvBuyMessage,
            AppCompatTextView tvDescription,
            AppCompatTextView tvPriceMessage,
            AppCompatTextView tvPrivacyPolicies,
            AppCompatTextView tvSaleOff,
            AppCompatTextView tvSuper,
            AppCompatTextView tvTryAgain) {
        super(bindingComponent, root, localFieldCount);
        this.textSecondaryHeader = appCompatTextView16;
        this.textHeader = appCompatTextView6;
        this.baselineGradient = baselineGradient;
        this.baselineSaleOff = baselineSaleOff;
        this.btBuyNow = btBuyNow;
        this.frLoading = frLoading;
        this.gradientTextView = gradientTextView;
        this.ivBackground = ivBackground;
        this.ivCenterImage = ivCenterImage;
        this.ivClose = ivClose;
        this.ivHeaderImage = ivHeaderImage;
        this.layoutTryAgain = layoutTryAgain;
        this.nestedScroll = nestedScroll;
        this.statusView = statusView;
        this.tvBuyMessage = tvBuyMessage;
        this.tvDescription = tvDescription;
        this.tvPriceMessage = tvPriceMessage;
        this.tvPrivacyPolicies = tvPrivacyPolicies;
        this.tvSaleOff = tvSaleOff;
        this.tvSuper = tvSuper;
        this.tvTryAgain = tvTryAgain;
    }

    /**
     * Uses whatever default DataBindingComponent DataBindingUtil currently holds.
     */
    public static PaywallBinding9 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaywallBinding9 inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToParent false inflates the root detached, so the caller must
        // add it to a view hierarchy itself. Without a parent, no container layout parameters are
        // applied to the root.
        return (PaywallBinding9) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_paywall_2, null, false, component);
    }
}
