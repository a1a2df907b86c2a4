/*
 * Abstract binding for the layout_paywall_4 layout that holds fifty views as public final fields.
 * They cover feature icons and texts, price texts, banner images, plan layouts, loading and retry
 * views, a scroll container, a StatusView and three dividers. The constructor copies its fifty
 * view arguments into those fields, and many field names differ from their parameter names. The
 * static inflate methods create the binding without a parent. No variables are declared, so
 * callers work with the views directly.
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

public abstract class Paywall4Binding extends ViewDataBinding {
    public final AppCompatImageView bannerImage0;
    public final AppCompatImageView ivBottomImage;
    public final AppCompatImageView bannerImage2;
    public final AppCompatImageView ivHeaderImage;
    public final AppCompatImageView ivProImage;
    /**
     * btBuyNow is a LinearLayoutCompat, a container row rather than a button class.
     */
    public final LinearLayoutCompat btBuyNow;
    public final FrameLayout loadingFrame;
    /**
     * grLoading is a ConstraintLayout Group, which sets visibility for all the views it references
     * at once.
     */
    public final Group grLoading;
    public final AppCompatTextView priceText0;
    public final AppCompatTextView priceText1;
    public final AppCompatTextView priceText2;
    public final AppCompatTextView priceText3;
    public final AppCompatTextView priceText4;
    public final LinearLayoutCompat featureRow;
    public final AppCompatTextView featureText0;
    public final AppCompatTextView featureText1;
    public final AppCompatTextView featureText2;
    public final AppCompatTextView featureText3;
    public final AppCompatTextView featureText4;
    public final AppCompatImageView featureIcon0;
    public final AppCompatImageView featureIcon1;
    public final AppCompatImageView featureIcon2;
    public final AppCompatImageView featureIcon3;
    public final AppCompatImageView featureIcon4;
    public final AppCompatImageView featureIcon5;
    public final AppCompatImageView featureIcon6;
    public final AppCompatImageView featureIcon7;
    public final AppCompatImageView featureIcon8;
    public final AppCompatTextView tvBilled0;
    public final ConstraintLayout planLayout0;
    public final ConstraintLayout layoutItem1;
    public final ConstraintLayout planLayout2;
    public final NestedScrollView contentScroll;
    public final StatusView statusView;
    public final LinearLayoutCompat layoutTryAgain;
    /**
     * tvPrice0 and tvPrice1 are the only GradientTextView fields; every other text field is an
     * AppCompatTextView.
     */
    public final GradientTextView tvPrice0;
    public final GradientTextView tvPrice1;
    public final AppCompatTextView subtitleText0;
    public final AppCompatTextView subtitleText1;
    public final AppCompatTextView tvSaleOff;
    public final AppCompatTextView subtitleText3;
    public final AppCompatTextView tvTimeFreq0;
    public final AppCompatTextView tvTimeFreq1;
    public final AppCompatTextView subtitleText6;
    public final AppCompatTextView tvBilled1;
    public final AppCompatTextView titleText2;
    public final AppCompatTextView titleText3;
    public final View dividerView0;
    public final View dividerView1;
    public final View dividerView2;

    /**
     * Parameters are grouped by view type, not by field order. Each argument's position, not its
     * name, decides which field it fills, so subclasses must pass views in exactly this order.
     */
    public Paywall4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView featureIcon0
        , AppCompatImageView featureIcon1
        , AppCompatImageView featureIcon2
        , AppCompatImageView featureIcon3
        , AppCompatImageView featureIcon4
        , AppCompatImageView featureIcon5
        , AppCompatImageView featureIcon6
        , AppCompatImageView featureIcon7
        , AppCompatImageView featureIcon8
        , AppCompatTextView priceText0
        , AppCompatTextView priceText1
        , AppCompatTextView priceText2
        , AppCompatTextView priceText3
        , AppCompatTextView priceText4
        , LinearLayoutCompat featureRow
        , AppCompatTextView featureText0
        , AppCompatTextView featureText1
        , AppCompatTextView featureText2
        , AppCompatTextView featureText3
        , AppCompatTextView featureText4
        , LinearLayoutCompat buttonRow
        , FrameLayout loadingFrame
        , Group loadingGroup
        , AppCompatImageView bannerImage0
        , AppCompatImageView bannerImage1
        , AppCompatImageView bannerImage2
        , AppCompatImageView bannerImage3
        , AppCompatImageView bannerImage4
        , ConstraintLayout planLayout0
        , ConstraintLayout planLayout1
        , ConstraintLayout planLayout2
        , LinearLayoutCompat footerRow
        , NestedScrollView contentScroll
        , StatusView statusView
        , AppCompatTextView titleText0
        , AppCompatTextView titleText1
        , AppCompatTextView titleText2
        , AppCompatTextView titleText3
        , GradientTextView gradientText0
        , GradientTextView gradientText1
        , AppCompatTextView subtitleText0
        , AppCompatTextView subtitleText1
        , AppCompatTextView subtitleText2
        , AppCompatTextView subtitleText3
        , AppCompatTextView subtitleText4
        , AppCompatTextView subtitleText5
        , AppCompatTextView subtitleText6
        , View dividerView0
        , View dividerView1
        , View dividerView2) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.featureIcon0 = featureIcon0;
        this.featureIcon1 = featureIcon1;
        this.featureIcon2 = featureIcon2;
        this.featureIcon3 = featureIcon3;
        this.featureIcon4 = featureIcon4;
        this.featureIcon5 = featureIcon5;
        this.featureIcon6 = featureIcon6;
        this.featureIcon7 = featureIcon7;
        this.featureIcon8 = featureIcon8;
        this.priceText0 = priceText0;
        this.priceText1 = priceText1;
        this.priceText2 = priceText2;
        this.priceText3 = priceText3;
        this.priceText4 = priceText4;
        this.featureRow = featureRow;
        this.featureText0 = featureText0;
        this.featureText1 = featureText1;
        this.featureText2 = featureText2;
        this.featureText3 = featureText3;
        this.featureText4 = featureText4;
        // The buttonRow argument is stored as btBuyNow, and the next two arguments as loadingFrame
        // and grLoading.
        this.btBuyNow = buttonRow;
        this.loadingFrame = loadingFrame;
        this.grLoading = loadingGroup;
        // bannerImage1, bannerImage3 and bannerImage4 are stored as ivBottomImage, ivHeaderImage
        // and ivProImage; only bannerImage0 and bannerImage2 keep their parameter names as fields.
        this.bannerImage0 = bannerImage0;
        this.ivBottomImage = bannerImage1;
        this.bannerImage2 = bannerImage2;
        this.ivHeaderImage = bannerImage3;
        this.ivProImage = bannerImage4;
        this.planLayout0 = planLayout0;
        // planLayout1 becomes layoutItem1 while its neighbours keep their planLayout names, and
        // footerRow becomes layoutTryAgain.
        this.layoutItem1 = planLayout1;
        this.planLayout2 = planLayout2;
        this.layoutTryAgain = footerRow;
        this.contentScroll = contentScroll;
        this.statusView = statusView;
        // titleText0 and titleText1 land in tvBilled0 and tvBilled1, while titleText2 and
        // titleText3 keep their names. The two GradientTextView arguments then fill tvPrice0 and
        // tvPrice1.
        this.tvBilled0 = titleText0;
        this.tvBilled1 = titleText1;
        this.titleText2 = titleText2;
        this.titleText3 = titleText3;
        this.tvPrice0 = gradientText0;
        this.tvPrice1 = gradientText1;
        this.subtitleText0 = subtitleText0;
        this.subtitleText1 = subtitleText1;
        // subtitleText2, subtitleText4 and subtitleText5 are stored as tvSaleOff, tvTimeFreq0 and
        // tvTimeFreq1, so fields with those three subtitle numbers do not exist.
        this.tvSaleOff = subtitleText2;
        this.subtitleText3 = subtitleText3;
        this.tvTimeFreq0 = subtitleText4;
        this.tvTimeFreq1 = subtitleText5;
        this.subtitleText6 = subtitleText6;
        this.dividerView0 = dividerView0;
        this.dividerView1 = dividerView1;
        this.dividerView2 = dividerView2;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent() as the component.
     */
    public static Paywall4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit component and inflates layout_paywall_4 with a null parent
     * and attachToParent false, so the root is returned unattached.
     */
    @Deprecated
    public static Paywall4Binding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_paywall_4, null, false, component);
    }
}
