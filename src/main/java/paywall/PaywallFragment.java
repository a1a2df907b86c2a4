/*
 * Paywall dialog built on a base class whose hooks it fills in: it supplies a purchase
 * configuration with two subscription products, logs analytics events at several points, loads
 * prices once products arrive and animates cards when the layout is ready. Plan selection goes to
 * extension functions, and once the paywall is ready it preselects a product with a free trial and
 * shows it in a product dialog. Its binding is inflated through the shared inflater passed to the
 * base constructor.
 */
package paywall;

import android.view.LayoutInflater;

import kotlin.collections.CollectionsKt;

import com.obrinex.musicplayer.audioplayer.music.model.paywall.InAppProduct;
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom;
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseConfig;

import app.databinding.PaywallBinding6;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.paywall2.PaywallBaseDialog;

import prefs.PrefsHelper;

import app.res.DrawableResources;

import analytics.Analytics;

public final class PaywallFragment extends PaywallBaseDialog<PaywallBinding6> {

    public PaywallFragment() {
        super(PaywallBindingInflater.INSTANCE);
    }

    /**
     * Read once from preferences when the instance is created and never refreshed; the getter
     * returns this stored value.
     */
    public final long timeNoClickPaywall = PrefsHelper.INSTANCE.getLong("time_noclick_paywall");

    public final long getTimeNoClickPaywall() {
        return timeNoClickPaywall;
    }

    @Override
    public PurchaseConfig provideConfig() {
        return new PurchaseConfig(
                new InAppProduct("sub_1month_003_2025", "sub-1month-offer-2025", "sub_1month_sale50_2026", null, null, null),
                new InAppProduct("sub_1year_001_2025", null, "sub_1year_sale50_2026", null, null, null),
                null,
                ""
        );
    }

    @Override
    public void onBindViews() {
        dismissDialog();
    }

    @Override
    public void onPurchaseStarted() {
        Analytics.INSTANCE.logEvent("Paywall10_Back_Clicked");
    }

    @Override
    public void onPurchaseFinished() {
        Analytics.INSTANCE.logEvent("Paywall10_CTA_Clicked");
    }

    @Override
    public void onPurchaseFailed() {
        Analytics.INSTANCE.logEvent("Paywall10_TryAgain_Clicked");
    }

    @Override
    public void onRestoreRequested() {

    }

    @Override
    public void onProductsLoaded() {
        // Skips the price update when products arrive while the fragment is detached or its view
        // is gone, since the price views would not exist.
        if (this.isAdded() && getView() != null) {
            PaywallFragmentExtKt.loadPrice(this);
        }
    }

    @Override
    public void onPurchaseCanceled() {
        dismissDialog();
    }

    @Override
    public void onLayoutReady() {
        Analytics.INSTANCE.logEvent("Paywall10_Show");
        getBinding().badgeImage.setImageResource(DrawableResources.img_logo_app_pw);
        CardAnimator.animateCards(this);
    }

    @Override
    public void onProduct0Selected() {
        PaywallFragmentExtKt.selectFirstPlan(this);
    }

    @Override
    public void onProduct1Selected() {
        PaywallFragmentExtKt.selectSecondPlan(this);
    }

    @Override
    public void onPaywallReady() {
        // Preselect the first product offering a free trial, trying the current selection first.
        Integer freeTrialIndex = null;
        ProductDetailsCustom freeTrialProduct = null;
        ProductDetailsCustom showProduct = null;
        // Search order puts the current selection first: with index 1 selected the order is 1 then
        // 0, so if both offer a trial, 1 wins.
        List<Integer> indexToSelect = (getSelectedIndex() == 0) ? CollectionsKt.listOf(0, 1) : CollectionsKt.listOf(1, 0);
        for (int i : indexToSelect) {
            // Assumes both product lists hold entries at indexes 0 and 1; a null entry there is
            // skipped.
            ProductDetailsCustom orderProduct = getOriginProducts().get(i);
            if (orderProduct != null && orderProduct.getTypeFreeTrial() == ProductDetailsCustom.TypeFreeTrial.YES) {
                freeTrialIndex = i;
                // Shows the sale version when one exists at the same index, otherwise the original
                // product.
                showProduct = getSaleProducts().get(i);
                if (showProduct == null) showProduct = orderProduct;
                freeTrialProduct = orderProduct;
                break;
            }
        }
        // With no trial product found, the selection stays as it was and no dialog appears.
        if (freeTrialIndex != null && freeTrialProduct != null && showProduct != null) {
            // The index is set before the product is selected and the dialog is shown.
            setSelectedIndex(freeTrialIndex);
            selectProduct(freeTrialProduct);
            showProductDialog(freeTrialProduct, showProduct);
        }
    }

    /**
     * Passes PaywallBinding6.inflate to the base class as a function object. One shared
     * INSTANCE serves every fragment.
     */
    public static final class PaywallBindingInflater extends Lambda<PaywallBinding6>
            implements Function1<LayoutInflater, PaywallBinding6> {
        /**
         * The inflater holds no state, so one instance serves every fragment.
         */
        public static final PaywallBindingInflater INSTANCE = new PaywallBindingInflater();

        public PaywallBindingInflater() {
            // Declares arity 1 for the Kotlin function base class.
            super(1);
        }

        @Override
        public final PaywallBinding6 invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            // Inflates without a parent view; the result is handed back to the base dialog.
            return PaywallBinding6.inflate(p0);
        }
    }
}
