/*
 * Abstract binding base for the paywall popup layout. It keeps final references to the popup's
 * views, and the constructor sets each one once from arguments a subclass supplies. It also
 * exposes static inflate factories. The one-argument inflate forwards to the two-argument one with
 * DataBindingUtil's default component, and that overload inflates LayoutIds.layout_paywall_popup11
 * detached from any parent and casts the result to this type. Seven views are stored under two
 * field names each, so either name reaches the same object. The class declares no binding
 * variables, so after construction it holds no state beyond these references.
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

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.musicplayer.audioplayer.music.views.GradientTextView;

import app.res.LayoutIds;

public abstract class PaywallPopupBinding extends ViewDataBinding {

    public final AppCompatImageView topDecoration;

    public final AppCompatImageView priceDecoration;

    public final AppCompatTextView buyNowButton;

    public final FrameLayout loadingFrame;

    public final FrameLayout loadingPriceFrame;

    public final Group loadingGroup;

    public final AppCompatImageView closeButton;

    public final Group priceGroup;

    public final LinearLayoutCompat tryAgainLayout;

    public final Guideline lineGuideline;

    public final LottieAnimationView lottieView;

    public final LinearLayoutCompat policiesLayout;

    public final AppCompatTextView priceNewText;

    public final AppCompatTextView priceOldText;

    public final AppCompatTextView descriptionText;

    public final AppCompatTextView priceMessageText;

    public final AppCompatTextView priceText;

    public final GradientTextView saleText;

    public final AppCompatTextView timeExpiresText;

    public final AppCompatTextView tryAgainText;

    public final View divider;

    public final View divider2;

    public final ConstraintLayout priceLayout;

    /**
     * btBuyNow, grLoading, layoutPrice, layoutTryAgain, priceNew, priceOld and tvSale hold exactly
     * the objects in buyNowButton, loadingGroup, priceGroup, tryAgainLayout, priceNewText,
     * priceOldText and saleText, so a change made through one name is visible through the other.
     */
    public final AppCompatTextView btBuyNow;
    public final Group grLoading;
    public final Group layoutPrice;
    public final LinearLayoutCompat layoutTryAgain;
    public final AppCompatTextView priceNew;
    public final AppCompatTextView priceOld;
    public final GradientTextView tvSale;

    /**
     * Arguments are matched to fields purely by position, so a subclass must pass views in this
     * order. Swapping two arguments of the same type, such as two AppCompatTextView views, still
     * compiles but wires the wrong view to the field.
     */
    public PaywallPopupBinding(Object component, View root, int localFieldCount,
                                  AppCompatImageView topDeco, AppCompatImageView priceDeco,
                                  AppCompatTextView buyBtn, FrameLayout loadingFl,
                                  FrameLayout loadingPriceFl, Group loadingGp,
                                  AppCompatImageView closeBtn, Group priceGp,
                                  LinearLayoutCompat tryAgainLl, Guideline lineG,
                                  LottieAnimationView lav, LinearLayoutCompat policiesLl,
                                  AppCompatTextView priceNewTxt, AppCompatTextView priceOldTxt,
                                  AppCompatTextView descTxt, AppCompatTextView priceMsgTxt,
                                  AppCompatTextView priceTxt, GradientTextView saleTxt,
                                  AppCompatTextView timeExpTxt, AppCompatTextView tryAgainTxt,
                                  View view7, View view2, ConstraintLayout priceL) {
        super(component, root, localFieldCount);
        // Each of these seven arguments is assigned again below under the second field name.
        this.btBuyNow = buyBtn;
        this.grLoading = loadingGp;
        this.layoutPrice = priceGp;
        this.layoutTryAgain = tryAgainLl;
        this.priceNew = priceNewTxt;
        this.priceOld = priceOldTxt;
        this.tvSale = saleTxt;
        this.topDecoration = topDeco;
        this.priceDecoration = priceDeco;
        this.buyNowButton = buyBtn;
        this.loadingFrame = loadingFl;
        this.loadingPriceFrame = loadingPriceFl;
        this.loadingGroup = loadingGp;
        this.closeButton = closeBtn;
        this.priceGroup = priceGp;
        this.tryAgainLayout = tryAgainLl;
        this.lineGuideline = lineG;
        this.lottieView = lav;
        this.policiesLayout = policiesLl;
        this.priceNewText = priceNewTxt;
        this.priceOldText = priceOldTxt;
        this.descriptionText = descTxt;
        this.priceMessageText = priceMsgTxt;
        this.priceText = priceTxt;
        this.saleText = saleTxt;
        this.timeExpiresText = timeExpTxt;
        this.tryAgainText = tryAgainTxt;
        // view7 is stored as divider and view2 as divider2.
        this.divider = view7;
        this.divider2 = view2;
        this.priceLayout = priceL;
    }

    public static PaywallPopupBinding inflate(LayoutInflater layoutInflater) {
        // DataBindingUtil.getDefaultComponent() returns null unless the app has set a default
        // component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaywallPopupBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attach set to false returns an unattached root, so the caller must
        // place it in a dialog or window. The cast throws ClassCastException if the layout's
        // binding is not a PaywallPopupBinding.
        return (PaywallPopupBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_paywall_popup11, null, false, obj);
    }
}
