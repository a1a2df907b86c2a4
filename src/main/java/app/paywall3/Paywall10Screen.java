/*
 * Paywall dialog on PaywallBaseDialog that offers two plans, index 0 and index 1, from the
 * PurchaseConfig it provides. It logs analytics events when shown and at purchase steps, and hands
 * price display and plan selection to Paywall10FragmentExtKt. When the base dialog reports the
 * paywall ready, it looks for a plan with a free trial, checking the selected plan first. If it
 * finds one, it selects that plan and opens the product dialog for it. Canceling a purchase
 * dismisses the dialog.
 */
package app.paywall3;

import kotlin.collections.CollectionsKt;

import androidx.appcompat.widget.AppCompatImageView;

import analytics.Analytics;

import app.databinding.PaywallBinding;

import app.paywall2.PaywallBaseDialog;

import prefs.PrefsHelper;

import app.res.DrawableResources;

import app.ui.ImageLoaderKt;

import com.obrinex.musicplayer.audioplayer.music.model.paywall.InAppProduct;
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom;
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseConfig;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Paywall10Screen extends PaywallBaseDialog<PaywallBinding> {

    public Paywall10Screen() {
        super(BindingInflater.INSTANCE);
    }

    /**
     * Read from the "time_noclick_paywall" preference once, when the dialog object is built; later
     * changes to the stored value are not seen by this instance.
     */
    public final long noClickTimeMillis = PrefsHelper.INSTANCE.getLong("time_noclick_paywall");

    public final long getNoClickTimeMillis() {
        return noClickTimeMillis;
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
    public void onPurchaseCanceled() {
        dismissDialog();
    }

    @Override
    public void onRestoreRequested() { }

    @Override
    public void onProductsLoaded() {
        Paywall10FragmentExtKt.loadPrice(this);
    }

    @Override
    public void onProduct0Selected() {
        Paywall10FragmentExtKt.selectFirstPlan(this);
    }

    @Override
    public void onProduct1Selected() {
        Paywall10FragmentExtKt.selectSecondPlan(this);
    }

    @Override
    public void onLayoutReady() {
        Analytics.INSTANCE.logEvent("Paywall10_Show");

        AppCompatImageView ivCenterImage = getBinding().ivCenterImage;
        Intrinsics.checkNotNullExpressionValue(ivCenterImage, "ivCenterImage");
        ImageLoaderKt.loadImageWithPlaceholder(ivCenterImage, DrawableResources.ic_logo_app, 0);

    }

    @Override
    public void onPaywallReady() {
        List<Integer> priorityIndices;

        // Check the currently selected plan first, then the other one.
        if (getSelectedIndex() == 0) {
            priorityIndices = CollectionsKt.listOf(new Integer[]{0, 1});
        } else {
            // Any selected index other than 0 uses the order [1, 0], so with plan 1 selected a
            // trial on plan 1 is chosen even when plan 0 also has one.
            priorityIndices = CollectionsKt.listOf(new Integer[]{1, 0});
        }

        ProductDetailsCustom selectedProduct = null;
        ProductDetailsCustom displayProduct = null;
        Integer selectedIdx = null;

        // Pick the first plan that offers a free trial.
        for (int idx : priorityIndices) {
            // A null entry is skipped and the next index in the order is tried.
            ProductDetailsCustom product = getOriginProducts().get(idx);
            if (product != null && product.getTypeFreeTrial() == ProductDetailsCustom.TypeFreeTrial.YES) {
                selectedIdx = idx;
                selectedProduct = product;
                // The sale entry is shown when present; otherwise the origin product is shown.
                // Example: plan 1 has a trial but no sale entry, so both arguments to
                // showProductDialog are plan 1's origin product.
                displayProduct = getSaleProducts().get(idx);
                if (displayProduct == null) {
                    displayProduct = product;
                }
                break;
            }
        }

        // If neither plan offers a free trial, selectedIdx stays null, the selection is left as it
        // was, and no product dialog opens.
        if (selectedIdx != null && selectedProduct != null && displayProduct != null) {
            setSelectedIndex(selectedIdx);
            selectProduct(selectedProduct);
            showProductDialog(selectedProduct, displayProduct);
        }
    }
}
