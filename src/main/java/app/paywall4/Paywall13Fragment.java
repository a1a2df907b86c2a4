/*
 * A paywall dialog built on PaywallBaseDialog, whose binding is inflated by
 * PaywallBindingInflater. It supplies the purchase configuration and logs analytics events from
 * the purchase and layout callbacks. When the layout is ready it sets two images. Price loading
 * and option selection are handed to Paywall13FragmentExtKt helpers. When the paywall is ready, it
 * selects the first product that offers a free trial and shows the product dialog for it.
 */
package app.paywall4;

import prefs.PrefsHelper;

import kotlin.collections.CollectionsKt;

import com.obrinex.musicplayer.audioplayer.music.model.paywall.InAppProduct;
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom;
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseConfig;

import app.paywall2.PaywallBaseDialog;

import app.databinding.PaywallBinding3;

import app.res.DrawableResources;

import analytics.EventTracker;

public final class Paywall13Fragment extends PaywallBaseDialog<PaywallBinding3> {
    /**
     * Read once, when the fragment is constructed, from the stored preference under this key.
     */
    public final long timeNoClick = PrefsHelper.INSTANCE.getLong("time_noclick_paywall");

    public Paywall13Fragment() {
        super(PaywallBindingInflater.INSTANCE);
    }

    public final long getTimeNoClick() {
        return timeNoClick;
    }

    @Override
    public PurchaseConfig provideConfig() {
        // Builds two products from fixed identifier strings, leaving their unused slots null,
        // followed by a null and an empty string for the remaining config arguments.
        return new PurchaseConfig(
                new InAppProduct(
                        "sub_1month_003_20251",
                        "sub-1month-offer-2025",
                        "sub_1month_sale50_2026",
                        null,
                        null,
                        null),
                new InAppProduct(
                        "sub_1year_001_20251",
                        null,
                        "sub_1year_sale50_2026",
                        null,
                        null,
                        null),
                null,
                "");
    }

    @Override
    public void onBindViews() {
        dismissDialog();
    }

    @Override
    public void onPurchaseStarted() {
        EventTracker.INSTANCE.logEvent("Paywall10_Back_Clicked");
    }



    @Override
    public void onPurchaseFinished() {
        EventTracker.INSTANCE.logEvent("Paywall10_CTA_Clicked");
    }

    @Override
    public void onPurchaseFailed() {
        EventTracker.INSTANCE.logEvent("Paywall10_TryAgain_Clicked");
    }
    @Override
    public void onRestoreRequested() {

    }

    @Override
    public void onProductsLoaded() {
        // Returns early unless the fragment is attached and still has a view, so loadPrice only
        // runs while the view exists.
        if (!isAdded()){
            return;
        }
        if(getView() == null){
            return;
        }
        Paywall13FragmentExtKt.loadPrice(this);
    }

    @Override
    public void onPurchaseCanceled() {
        dismissDialog();
    }

    @Override
    public void onLayoutReady() {
        EventTracker.INSTANCE.logEvent("Paywall10_Show");
        getBinding().menuImage.setBackgroundResource(DrawableResources.bg_pw_13);
        getBinding().playImage.setImageResource(DrawableResources.img_logo_app_pw);
    }

    @Override
    public void onProduct0Selected() {
        Paywall13FragmentExtKt.selectFirstOption(this);
    }

    @Override
    public void onProduct1Selected() {
        Paywall13FragmentExtKt.selectSecondOption(this);
    }

    // Selects the first product offering a free trial, checking the current selection first.
    @Override
    public void onPaywallReady() {
        // Any selection other than 0 is treated as 1, which sets the search order for the loop
        // below.
        int i =getSelectedIndex() ==0 ? 0 : 1;
        ProductDetailsCustom product = null;
        Integer freeTrialIndex = null;
        ProductDetailsCustom saleProduct=null;
        // With selection 0 the order is 0 then 1, otherwise 1 then 0, so the current selection is
        // checked first.
        for (int index : CollectionsKt.listOf(i == 0 ? new Integer[]{0,1} : new Integer[]{1,0})) {
            product = getOriginProducts().get(index);
            // Null entries are skipped; product keeps the last entry read even when nothing
            // matches, which is why freeTrialIndex is checked below.
            if (product != null&&product.getTypeFreeTrial() == ProductDetailsCustom.TypeFreeTrial.YES) {
                freeTrialIndex = index;
                saleProduct = getSaleProducts().get(index);
                if (saleProduct == null) {
                    // With no sale entry at that index, the original product is also shown as the
                    // sale product.
                    saleProduct = product;
                }
                break;
            }
        }
        // Example: selection 1, product 1 without a trial and product 0 with one gives
        // freeTrialIndex 0; if neither has a trial, nothing changes.
        if (freeTrialIndex == null || product == null || saleProduct == null) {
            return;
        }
        setSelectedIndex(freeTrialIndex.intValue());
        selectProduct(product);
        showProductDialog(product, saleProduct);
    }

}
