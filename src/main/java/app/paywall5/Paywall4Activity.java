/*
 * Shows paywall variant 4 as a dialog built on PaywallBaseDialog, which receives the shared
 * BindingInflater to create its Paywall4Binding and then calls the overridden hooks. The hooks
 * record analytics events, load the header, bottom and pro images, fill prices once products load,
 * and switch plans through Paywall4FragmentExKt. When the paywall is ready it looks for a plan
 * offering a free trial, trying the currently selected index first, and opens the product dialog
 * for that plan with its sale details.
 */
package app.paywall5;

import prefs.PrefsHelper;

import kotlin.collections.CollectionsKt;

import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.databinding.Paywall4Binding;
import app.paywall2.PaywallBaseDialog;
import app.res.DrawableResources;
import app.ui.ImageLoaderKt;
import app.ui.ViewAnimationsKt;

import com.obrinex.musicplayer.audioplayer.music.model.paywall.InAppProduct;
import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom;
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseConfig;
import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Paywall4Activity extends PaywallBaseDialog<Paywall4Binding> {

    /**
     * Read from preferences once, when the instance is constructed; later changes to the stored
     * value are not seen by this object.
     */
    public final long timeNoClick = PrefsHelper.INSTANCE.getLong("time_noclick_paywall");

    public Paywall4Activity() {
        super(BindingInflater.INSTANCE);
    }

    public final long getTimeNoClick() {
        return this.timeNoClick;
    }

    @Override
    public PurchaseConfig provideConfig() {
        // Both products pass only two id strings and leave their other fields null.
        return new PurchaseConfig(
                new InAppProduct("sub_1year_001_2025", null, "sub_1year_sale50_2026", null, null, null),
                new InAppProduct("sub_1month_002_2025", null, "sub_1month_sale50_2026", null, null, null),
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
        Analytics.eventTracker.track("Paywall4_Back_Clicked");
    }

    @Override
    public void onPurchaseFinished() {
        Analytics.eventTracker.track("Paywall4_CTA_Clicked");
    }

    @Override
    public void onPurchaseFailed() {
        Analytics.eventTracker.track("Paywall4_TryAgain_Clicked");
    }

    @Override
    public void onRestoreRequested() {
        // checkNotNullExpressionValue throws if the binding has no layoutTryAgain view, before the
        // animation helper runs.
        LinearLayoutCompat linearLayoutCompat = ((Paywall4Binding) this.getBinding()).layoutTryAgain;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "layoutTryAgain");
        ViewAnimationsKt.showWithCallback(linearLayoutCompat, null);
    }

    @Override
    public void onProductsLoaded() {
        // Runs when products are loaded, so loadPrice and the logged key sets reflect the product
        // maps as filled at that point.
        Paywall4FragmentExKt.loadPrice(this);
        Paywall4FragmentExKt.autoScrollUntilTouch(this, 16L, 2);

        LogHelper.instance.printJson("detailsCustomMap: " + this.getOriginProducts().keySet());
        LogHelper.instance.printJson("salesCustomMap: " + this.getSaleProducts().keySet());
    }

    @Override
    public void onPurchaseCanceled() {
        dismissDialog();
    }


    @Override
    public void onLayoutReady() {
        Log.d("session1", "pw4");

        Analytics.eventTracker.track("Paywall4_Show");
        AppCompatImageView ivHeaderImage = ((Paywall4Binding) getBinding()).ivHeaderImage;
        Intrinsics.checkNotNullExpressionValue(ivHeaderImage, "ivHeaderImage");
        ImageLoaderKt.loadImageWithPlaceholder(ivHeaderImage, DrawableResources.img_paywall4_header, 0);

        AppCompatImageView ivBottomImage = ((Paywall4Binding) getBinding()).ivBottomImage;
        Intrinsics.checkNotNullExpressionValue(ivBottomImage, "ivBottomImage");
        ImageLoaderKt.loadImageWithPlaceholder(ivBottomImage, DrawableResources.img_paywall4_bottom, 0);

        // Load PRO image
        AppCompatImageView ivProImage = ((Paywall4Binding) getBinding()).ivProImage;
        Intrinsics.checkNotNullExpressionValue(ivProImage, "ivProImage");
        ImageLoaderKt.loadImage(ivProImage, DrawableResources.ic_paywall4_music_pro);
    }

    @Override
    public void onProduct0Selected() {
        Paywall4FragmentExKt.selectFirstPlan(this);
    }

    @Override
    public void onProduct1Selected() {
        Paywall4FragmentExKt.selectSecondPlan(this);
    }

    @Override
    public void onPaywallReady() {
        List<Integer> order;
        ProductDetailsCustom detailsCustom = null;
        ProductDetailsCustom salesCustom = null;
        Integer selectedIndex = null;
        // Check the currently selected plan first, then the other one
        if (this.getSelectedIndex() == 0) {
            order = CollectionsKt.listOf(new Integer[]{0, 1});
        } else {
            order = null;
        }
        if (order == null) {
            order = CollectionsKt.listOf(new Integer[]{1, 0});
        }

        // Stops at the first index whose origin product has a free trial; e.g. with selected index
        // 1, product 1 without a trial and product 0 with one, selectedIndex becomes 0 and
        // salesCustom is the sale product for key 0, or the origin product when no sale entry
        // exists.
        for (Integer index : order) {
            detailsCustom = this.getOriginProducts().get(index);
            if (detailsCustom != null && detailsCustom.getTypeFreeTrial() == ProductDetailsCustom.TypeFreeTrial.YES) {
                selectedIndex = index;
                salesCustom = this.getSaleProducts().get(index);
                if (salesCustom == null) {
                    salesCustom = detailsCustom;
                }
                break;
            }
        }

        // If no product offers a free trial, selectedIndex stays null and nothing changes, even
        // though detailsCustom may still hold the last product looked up.
        if (selectedIndex != null && detailsCustom != null && salesCustom != null) {
            this.setSelectedIndex(selectedIndex);
            this.selectProduct(detailsCustom);
            this.showProductDialog(detailsCustom, salesCustom);
        }
    }

}
