/*
 * Paywall dialog configured with a monthly and a yearly subscription product. The base dialog
 * drives it through callbacks. Plan selection and price loading are delegated to helper functions
 * that receive this dialog. Several callbacks only log analytics events, and a canceled purchase
 * closes the dialog. When the layout is ready, it logs a show event and loads the header image.
 */
package app.paywall7;

import app.databinding.PaywallPopupBinding2;
import com.obrinex.musicplayer.audioplayer.music.model.paywall.InAppProduct;
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseConfig;

import app.paywall2.PaywallBaseDialog;

import app.res.DrawableResources;

import analytics.Analytics;

import app.ui.ImageLoaderKt;

public final class PaywallPopup5 extends PaywallBaseDialog<PaywallPopupBinding2> {

    public PaywallPopup5() {
        super(PaywallInflater.INSTANCE);
    }


    @Override
    public PurchaseConfig provideConfig() {
        // The first product backs onProduct0Selected and the second backs onProduct1Selected. The
        // third slot is null and the last is an empty string.
        return new PurchaseConfig(
                new InAppProduct("sub_1month_002_2025", null, null, null, null, null),
                new InAppProduct("sub_1year_001_2025", null, null, null, null, null),
                null,
                ""
        );
    }

    @Override
    public void onProduct0Selected() {
        // Updates the views for the first product through the helper, which receives this dialog.
        PaywallPopup5FragmentExKt.showPlan0(this);
    }

    @Override
    public void onProduct1Selected() {
        PaywallPopup5FragmentExKt.showPlan1(this);
    }

    @Override
    public void onProductsLoaded() {
        // Runs once product details are available, so the helper can fill in the prices.
        PaywallPopup5FragmentExKt.loadPrice(this);
    }

    @Override
    public void onPurchaseCanceled() {
        dismissDialog();
    }

    @Override
    public void onRestoreRequested() {

    }

    @Override
    public void onPurchaseFailed() {
        Analytics.eventTracker.logEvent(("Paywall5_TryAgain_Clicked"));

    }

    @Override
    public void onPurchaseFinished() {
        Analytics.eventTracker.logEvent(("Paywall5_CTA_Clicked"));
    }

    @ Override
    public void onPurchaseStarted() {
        Analytics.eventTracker.logEvent(("Paywall5_Back_Clicked"));
    }

    @Override
    public void onBindViews() {
        dismissDialog();
    }

    @Override
    public void onLayoutReady() {

        // Logged on every layout-ready call, before the header image starts loading.
        Analytics.eventTracker.logEvent(("Paywall5_Show"));

        // Load header image
        ImageLoaderKt.loadImageWithPlaceholder(getBinding().ivHeaderImage, DrawableResources.img_paywall_popup5_header, 0);


    }
}
