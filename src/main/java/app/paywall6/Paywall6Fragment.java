/*
 * Runs a paywall dialog that offers two subscription products and reports screen events to
 * analytics. provideConfig supplies the product ids that later callbacks read back through
 * getPurchaseConfig. When products load, onProductsLoaded logs the configuration and the loaded
 * offers, then hands off to Paywall6Helper to load prices. onPaywallReady then picks a product
 * with a free trial, preferring the selected one, and opens the product dialog for it.
 */
package app.paywall6;

import app.billing.ProductInfo;
import app.databinding.PaywallSixBinding;
import app.paywall2.PaywallBaseDialog;
import prefs.PrefsHelper;
import app.res.DrawableResources;
import analytics.EventTracker;
import app.ui.ImageLoaderKt;

import com.obrinex.musicplayer.audioplayer.music.model.paywall.InAppProduct;
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom;
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseConfig;
import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Paywall6Fragment extends PaywallBaseDialog<PaywallSixBinding> {

    /**
     * Read once when the fragment is constructed; because the field is final, a later change to
     * the stored preference does not reach an existing instance.
     */
    public final long timeNoClickDelay = PrefsHelper.INSTANCE.getLong("time_noclick_paywall");

    public Paywall6Fragment() {
        // Gives the base dialog the binding's inflate method as its factory for PaywallSixBinding.
        super(PaywallSixBinding::inflate);
    }

    public final long getTimeNoClickDelay() {
        return timeNoClickDelay;
    }

    @Override
    public PurchaseConfig provideConfig() {
        // Slot 0 and slot 1 are read back as getProduct0Id and getProduct1Id; the second argument
        // is set only for slot 0, and the third argument is null for the config.
        return new PurchaseConfig(
                new InAppProduct("sub_1month_003_2025", "sub-1month-offer-2025",
                        "sub_1month_sale50_2026", null, null, null),
                new InAppProduct("sub_1year_001_2025", null,
                        "sub_1year_sale50_2026", null, null, null),
                null,
                ""
        );
    }

    @Override
    public void onPurchaseCanceled() {
        super.dismissDialog();
    }

    @Override
    public void onProductsLoaded() {
        // Debug output only: each product is fetched again and null-checked before use, because
        // the config's product slots are nullable.
        LogHelper.LogPrinter logger = LogHelper.instance;
        logger.printJson("=== DEBUG Paywall6Fragment ===");
        logger.printJson("model.product0Id: " + getPurchaseConfig().getProduct0Id());
        InAppProduct product0 = getPurchaseConfig().getProduct0Id();
        logger.printJson("model.product0Id?.offerId: " + (product0 != null ? product0.getOfferId() : null));
        InAppProduct product0Again = getPurchaseConfig().getProduct0Id();
        logger.printJson("model.product0Id?.productSaleId(): " + (product0Again != null ? product0Again.productSaleId() : null));
        logger.printJson("model.product1Id: " + getPurchaseConfig().getProduct1Id());
        InAppProduct product1 = getPurchaseConfig().getProduct1Id();
        logger.printJson("model.product1Id?.offerId: " + (product1 != null ? product1.getOfferId() : null));
        InAppProduct product1Again = getPurchaseConfig().getProduct1Id();
        logger.printJson("model.product1Id?.productSaleId(): " + (product1Again != null ? product1Again.productSaleId() : null));
        logger.printJson("productInfos: " + getProductOffers());

        int index = 0;
        // Every entry is cast to ProductInfo, so an entry of any other type would throw
        // ClassCastException here.
        for (Object item : getProductOffers()) {
            ProductInfo productInfo = (ProductInfo) item;
            LogHelper.instance.printJson("productInfos[" + index + "]: type=" + productInfo.getProductType()
                    + ", id=" + productInfo.getProductId());
            index++;
        }
        // Price loading is started only after the logging above has run over the loaded offers.
        Paywall6Helper.loadPrice(this);
    }

    @Override
    public void onPaywallReady() {
        // Check the selected product first, then the other one, and show the first that offers a free trial
        List<Integer> order;
        // The currently selected product is checked first; for example, with index 1 selected the
        // order is 1, then 0.
        if (getSelectedIndex() == 0) {
            order = CollectionsKt.listOf(0, 1);
        } else {
            order = CollectionsKt.listOf(1, 0);
        }
        Integer foundIndex = null;
        ProductDetailsCustom priceProduct = null;
        ProductDetailsCustom sale = null;
        for (int index : order) {
            // get(index) expects at least two origin entries; a null entry or one whose trial type
            // is not YES is skipped.
            ProductDetailsCustom candidate = (ProductDetailsCustom) getOriginProducts().get(index);
            if (candidate == null || candidate.getTypeFreeTrial() != ProductDetailsCustom.TypeFreeTrial.YES) {
                continue;
            }
            foundIndex = index;
            priceProduct = candidate;
            // When no sale product exists at the same index, the regular product is used as its
            // own sale, so showProductDialog always gets two non-null arguments.
            sale = (ProductDetailsCustom) getSaleProducts().get(index);
            if (sale == null) {
                sale = candidate;
            }
            break;
        }
        // When neither product offers a trial, nothing is shown and the selection stays as it was.
        if (foundIndex != null && priceProduct != null && sale != null) {
            // The selection moves to the product with the trial; for example, if 0 is selected but
            // only 1 has a trial, index 1 becomes selected.
            setSelectedIndex(foundIndex);
            selectProduct(priceProduct);
            showProductDialog(priceProduct, sale);
        }
    }

    @Override
    public void onProduct0Selected() {
        Paywall6Helper.selectFirstPlan(this);
    }

    @Override
    public void onProduct1Selected() {
        Paywall6Helper.selectSecondPlan(this);
    }

    @Override
    public void onPurchaseStarted() {
        EventTracker.INSTANCE.logEvent("Paywall6_Back_Clicked");
    }

    @Override
    public void onBindViews() {
        dismissDialog();
    }

    @Override
    public void onLayoutReady() {
        EventTracker.INSTANCE.logEvent("Paywall6_Show");
        ImageLoaderKt.loadImageWithPlaceholder(getBinding().ivHeaderImage, DrawableResources.img_pw6, 0);
        ImageLoaderKt.loadImage(getBinding().ivProImage, DrawableResources.ic_paywall4_music_pro);
    }

    @Override
    public void onPurchaseFinished() {
        EventTracker.INSTANCE.logEvent("Paywall6_CTA_Clicked");
    }

    @Override
    public void onRestoreRequested() {}

    @Override
    public void onPurchaseFailed() {
        EventTracker.INSTANCE.logEvent("Paywall6_TryAgain_Clicked");
    }
}
