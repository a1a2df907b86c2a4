/*
 * A paywall dialog screen built on the shared base dialog and inflated through Inflater into
 * Paywall3Binding. It supplies a purchase configuration of two subscription products, records an
 * analytics event from several of its hooks, and hands price display and plan selection to
 * Paywall3FragmentExKt helpers. When the paywall is ready, it may move the selection to a product
 * offering a free trial and open a product dialog for it.
 */
package paywall2;

import prefs.PrefsHelper;

import kotlin.collections.CollectionsKt;

import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.Paywall3Binding;

import app.paywall2.PaywallBaseDialog;

import app.res.DrawableResources;

import app.ui.ImageLoaderKt;

import com.obrinex.musicplayer.audioplayer.music.model.paywall.InAppProduct;
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom;
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseConfig;

import analytics.EventTracker;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class PaywallThreeFragment extends PaywallBaseDialog<Paywall3Binding> {

    /**
     * Read once at construction from the stored preference under this key. The getter exposes it
     * outside this class.
     */
    public final long noClickDelayMs;

    public PaywallThreeFragment() {
        super(Inflater.INSTANCE);
        this.noClickDelayMs = PrefsHelper.INSTANCE.getLong("time_noclick_paywall");
    }

    public final long getNoClickDelayMs() {
        return noClickDelayMs;
    }

    @Override
    public PurchaseConfig provideConfig() {
        return new PurchaseConfig(
                new InAppProduct(
                        "sub_1month_001_2025",
                        "sub-1month-offer-2025",
                        "sub_1month_sale50_2026",
                        "sub-1month-sale50-2026",
                        null,
                        false),
                new InAppProduct(
                        "sub_1year_001_2025",
                        "sub-1year-3dayfree-2025",
                        "sub_1year_sale50_2026",
                        "sub-1year-sale50-2026",
                        null,
                        false),
                null,
                "product1Id");
    }

    @Override
    public void onBindViews() {
        dismissDialog();
    }

    @Override
    public void onPurchaseStarted() {
        EventTracker.INSTANCE.track("Paywall3_Back_Clicked");
    }

    @Override
    public void onPurchaseFinished() {
        EventTracker.INSTANCE.track("Paywall3_CTA_Clicked");
    }

    @Override
    public void onPurchaseFailed() {
        EventTracker.INSTANCE.track("Paywall3_TryAgain_Clicked");
    }

    @Override
    public void onRestoreRequested() {
    }

    @Override
    public void onProductsLoaded() {
        Paywall3FragmentExKt.loadPrice(this);
    }

    @Override
    public void onPurchaseCanceled() {
        dismissDialog();
    }

    @Override
    public void onLayoutReady() {
        Log.d("session1", "pw3");
        EventTracker.INSTANCE.track("Paywall3_Show");
        // Each image view is checked non-null, throwing otherwise, then given a bundled image
        // through the shared loader.
        AppCompatImageView appCompatImageView = getBinding().headerImage;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivHeaderImage");
        ImageLoaderKt.loadImageWithPlaceholder(appCompatImageView, DrawableResources.img_paywall3_header, 0);
        AppCompatImageView appCompatImageView2 = getBinding().centerImage;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivCenterImage");
        ImageLoaderKt.loadImageWithPlaceholder(appCompatImageView2, DrawableResources.img_paywall3_center, 0);
    }

    @Override
    public void onProduct0Selected() {
        Paywall3FragmentExKt.selectFirstPlan(this);
    }

    @Override
    public void onProduct1Selected() {
        Paywall3FragmentExKt.selectSecondPlan(this);
    }

    /**
     * Tries the selected plan first, then the other. With index 1 selected the order is 1, 0, so
     * if plan 1 has no free trial but plan 0 does, plan 0 becomes selected. The sale product at
     * the chosen index is shown alongside the original, falling back to the original when there is
     * no sale entry.
     */
    @Override
    public void onPaywallReady() {
        // Pick the first product with a free trial, starting from the selected one
        List sequence = getSelectedIndex() == 0 ? CollectionsKt.listOf(new Integer[]{0, 1}) : CollectionsKt.listOf(new Integer[]{1, 0});
        Integer num = null;
        ProductDetailsCustom productDetailsCustom = null;
        ProductDetailsCustom productDetailsCustom2 = null;
        Iterator it = sequence.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            int intValue = ((Number) it.next()).intValue();
            ProductDetailsCustom product = (ProductDetailsCustom) getOriginProducts().get(intValue);
            // A null entry, or one whose trial type is not YES, is skipped.
            if (product != null && product.getTypeFreeTrial() == ProductDetailsCustom.TypeFreeTrial.YES) {
                num = Integer.valueOf(intValue);
                productDetailsCustom2 = (ProductDetailsCustom) getSaleProducts().get(intValue);
                if (productDetailsCustom2 == null) {
                    productDetailsCustom2 = product;
                }
                productDetailsCustom = product;
                break;
            }
        }
        // When neither plan offers a free trial nothing changes: the selection stays and no dialog
        // opens.
        if (num == null) {
            return;
        }
        if (productDetailsCustom == null) {
            return;
        }
        if (productDetailsCustom2 == null) {
            return;
        }
        // The selection index, the selected product and the dialog all switch to the plan that was
        // found.
        setSelectedIndex(num.intValue());
        selectProduct(productDetailsCustom);
        showProductDialog(productDetailsCustom, productDetailsCustom2);
    }
}
