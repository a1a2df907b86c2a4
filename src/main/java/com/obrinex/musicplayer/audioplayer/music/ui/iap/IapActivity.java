/*
 * Shows the subscription screen for a monthly and a yearly plan, reads owned subscriptions and
 * prices from the Play Billing Library, and starts or records a purchase. setupData wires the
 * click handlers, builds the BillingClient and calls queryBillingData, which chains connection,
 * owned-purchase query and price query; each asynchronous step re-checks that the activity is
 * alive and moves view work onto the UI thread with runOnUiThread. The "vipmonth" and "vipyear"
 * flags in AppPreferences are the shared state: updatePurchaseLabels and the purchase handlers
 * write them, and showPrices and refreshPlanUi read them to hide, dim or disable owned plans.
 * selectedIndex, set by the two plan handlers, picks which entry of skuDetailsList the buy button
 * passes to launchBillingFlow.
 */
package com.obrinex.musicplayer.audioplayer.music.ui.iap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.obrinex.musicplayer.audioplayer.music.R;
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager;
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.AcknowledgePurchaseParams;
import unnamed.ActivityIapBinding;
import unnamed.ActivityUtils;
import unnamed.AnalyticsManager;
import unnamed.AnimationPolicy;
import unnamed.AppPreferences;
import unnamed.BillingClientStateListener;
import unnamed.BillingFlowParams;
import unnamed.CollectionsKt;
import unnamed.DefaultConstructorMarker;
import unnamed.Function1;
import unnamed.ImageLoader;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.PurchaseTracker;
import unnamed.Regex;
import unnamed.Unit;
import unnamed.ViewAnimator;
import unnamed.ViewExtensions;

/**
 * Every view access below goes through getViewBinding() from BaseActivity, cast to
 * ActivityIapBinding.
 */
public final class IapActivity extends BaseActivity<ActivityIapBinding> {
    /**
     * Entry point for other screens: IapActivity.Companion.start(context) opens this activity.
     */
    public static final Launcher Companion = new Launcher(null);
    /**
     * Uses synchronized lazy initialization, so the provider runs at most once, on the first
     * getAppOpenManager() call; in this class that call is made in setupData.
     */
    public final Lazy appOpenManagerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AppOpenManagerProvider(this, null, null));
    // Positions of the monthly and yearly plans in skuDetailsList
    public final int yearlyIndex = 1;
    /**
     * No code in this class assigns it, so it keeps Java's default of 0; with yearlyIndex at 1,
     * the buy handler treats skuDetailsList as [monthly, yearly] by position.
     */
    public int monthlyIndex;
    /**
     * Null until setupData assigns it. Every use first passes a null value to
     * Intrinsics.throwUninitializedPropertyAccessException, and onResume skips its refresh while
     * the field is still null.
     */
    public BillingClient billingClient;
    /**
     * Starts empty, so the buy handler's size check fails until onSkuDetailsLoaded replaces it
     * with the store's response. The buy button picks its plan by position in this list, while
     * showPrices matches entries by SKU string.
     */
    public List<? extends SkuDetails> skuDetailsList = CollectionsKt.emptyList();
    /**
     * yearlyIndex is initialised first, so this starts at 1. Because of that, the first
     * selectYearlyPlan call from refreshPlanUi changes nothing and skips the check-mark animation.
     */
    public int selectedIndex = yearlyIndex;

    /**
     * Replaces the loading spinners with the plan controls and writes each plan's price. It must
     * run before refreshPlanUi, which then hides or dims whatever belongs to an owned plan. A null
     * list returns before anything is shown, so the spinners stay up.
     */
    @SuppressLint("SetTextI18n")
    public final void showPrices(List<? extends SkuDetails> list) {
        if (list == null) {
            return;
        }
        ProgressBar progressLoad1 = ((ActivityIapBinding) getViewBinding()).progressLoad1;
        Intrinsics.checkNotNullExpressionValue(progressLoad1, "viewBinding.progressLoad1");
        ViewExtensions.gone(progressLoad1);
        ProgressBar progressLoad2 = ((ActivityIapBinding) getViewBinding()).progressLoad2;
        Intrinsics.checkNotNullExpressionValue(progressLoad2, "viewBinding.progressLoad2");
        ViewExtensions.gone(progressLoad2);
        AppCompatImageView appCompatImageView = ((ActivityIapBinding) getViewBinding()).cbSelectYear;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewBinding.cbSelectYear");
        ViewExtensions.visible(appCompatImageView);
        AppCompatImageView appCompatImageView2 = ((ActivityIapBinding) getViewBinding()).cbSelectMonth;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "viewBinding.cbSelectMonth");
        ViewExtensions.visible(appCompatImageView2);
        AppCompatTextView tvPriceSaleYear = ((ActivityIapBinding) getViewBinding()).tvPriceSaleYear;
        Intrinsics.checkNotNullExpressionValue(tvPriceSaleYear, "viewBinding.tvPriceSaleYear");
        ViewExtensions.visible(tvPriceSaleYear);
        AppCompatTextView tvPriceYear = ((ActivityIapBinding) getViewBinding()).tvPriceYear;
        Intrinsics.checkNotNullExpressionValue(tvPriceYear, "viewBinding.tvPriceYear");
        ViewExtensions.visible(tvPriceYear);
        AppCompatTextView tvPriceMonth = ((ActivityIapBinding) getViewBinding()).tvPriceMonth;
        Intrinsics.checkNotNullExpressionValue(tvPriceMonth, "viewBinding.tvPriceMonth");
        ViewExtensions.visible(tvPriceMonth);
        AppCompatTextView appCompatTextView = ((ActivityIapBinding) getViewBinding()).tvYearMessage;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "viewBinding.tvYearMessage");
        ViewExtensions.visible(appCompatTextView);
        AppCompatTextView appCompatTextView2 = ((ActivityIapBinding) getViewBinding()).tvMonthMessage;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "viewBinding.tvMonthMessage");
        ViewExtensions.visible(appCompatTextView2);
        CsLayoutClickAnimation csLayoutClickAnimation = ((ActivityIapBinding) getViewBinding()).btnBuy;
        Intrinsics.checkNotNullExpressionValue(csLayoutClickAnimation, "viewBinding.btnBuy");
        ViewExtensions.visible(csLayoutClickAnimation);
        // The entrance animation on the checkboxes and buy button is skipped when the yearly flag
        // is set, because refreshPlanUi disables and dims those controls in that case.
        if (!AppPreferences.getInstance().getBoolean("vipyear", false)) {
            ViewAnimator.animate(((ActivityIapBinding) getViewBinding()).cbSelectYear, ((ActivityIapBinding) getViewBinding()).cbSelectMonth).b().e(500L).t();
            ViewAnimator.animate(((ActivityIapBinding) getViewBinding()).btnBuy).s().e(500L).t();
        }
        // Entries are matched by SKU string, so their order does not matter here. SKUs other than
        // the two known ones are ignored.
        for (SkuDetails skuDetails : list) {
            // Stops writing as soon as the activity is no longer alive, leaving any remaining
            // prices unset.
            if (!ActivityUtils.isAlive(this)) {
                return;
            }
            // Prices are shown in whole units: micros are divided by 1,000,000 with integer
            // division, so 4,990,000 micros shows as "4". The struck-through figure is that whole
            // price times 100 divided by 55, also truncated: 499,000,000 micros gives 499, then
            // 49,900 / 55 = 907. Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, OR-ed into the paint's
            // existing flags.
            String sku = skuDetails.getSku();
            int hashCode = sku.hashCode();
            // The hash comparison is only a first filter; the equals call that follows decides, so
            // any other string that shares a hash is still ignored.
            if (hashCode != 464452058) {
                if (hashCode == 1502340227 && sku.equals("vipmonth")) {
                    ((ActivityIapBinding) getViewBinding()).tvPriceMonth.setText(formatPrice(skuDetails.getPriceAmountMicros() / 1000000) + ' ' + skuDetails.getPriceCurrencyCode());
                }
            } else if (sku.equals("vipyear")) {
                ((ActivityIapBinding) getViewBinding()).tvPriceYear.setText(formatPrice(skuDetails.getPriceAmountMicros() / 1000000) + ' ' + skuDetails.getPriceCurrencyCode());
                // Struck-through original price: the yearly price is 55% of it
                ((ActivityIapBinding) getViewBinding()).tvPriceSaleYear.setText(formatPrice(((skuDetails.getPriceAmountMicros() / 1000000) * 100) / 55) + ' ' + skuDetails.getPriceCurrencyCode());
                ((ActivityIapBinding) getViewBinding()).tvPriceSaleYear.getPaint().setFlags(((ActivityIapBinding) getViewBinding()).tvPriceSaleYear.getPaintFlags() | 16);
            }
        }
    }

    /**
     * Marks the yearly card and checkbox as chosen and the monthly ones as not. logClick is true
     * only for a user tap, so the call from refreshPlanUi logs no analytics event.
     */
    public final void selectYearlyPlan(boolean logClick) {
        if (logClick) {
            AnalyticsManager.Companion.getInstance().logEvent("IAPScr_ChooseYearly_Clicked");
        }
        ((ActivityIapBinding) getViewBinding()).csBuyMonth.setBackgroundResource(R.drawable.all_bg_unselect_iap);
        ((ActivityIapBinding) getViewBinding()).cbSelectMonth.setImageResource(R.drawable.all_ic_uncheck_iap);
        ((ActivityIapBinding) getViewBinding()).csBuyYear.setBackgroundResource(R.drawable.all_bg_select_iap);
        ((ActivityIapBinding) getViewBinding()).cbSelectYear.setImageResource(R.drawable.all_ic_check_iap);
        // Animates only when the selection actually changes, so repeated taps on the yearly card
        // do not replay the animation.
        if (this.selectedIndex != this.yearlyIndex) {
            ViewAnimator.animate(((ActivityIapBinding) getViewBinding()).cbSelectYear).b().e(350).t();
        }
        this.selectedIndex = this.yearlyIndex;
    }

    /**
     * Applies the owned-subscription flags to the plan cards. A yearly subscription disables and
     * dims both cards and the buy button, then returns without touching the selection. A monthly
     * one only disables and dims the monthly card; the yearly plan is then selected, so the buy
     * button reads index 1. With neither flag set, only the yearly selection is applied.
     */
    public final void refreshPlanUi() {
        // Checked first, so when both flags are true the yearly branch wins and the monthly
        // since-date and purchased label are hidden.
        if (AppPreferences.getInstance().getBoolean("vipyear", false)) {
            ((ActivityIapBinding) getViewBinding()).csBuyYear.setEnabled(false);
            ((ActivityIapBinding) getViewBinding()).csBuyMonth.setEnabled(false);
            ((ActivityIapBinding) getViewBinding()).btnBuy.setEnabled(false);
            ((ActivityIapBinding) getViewBinding()).cbSelectYear.setImageResource(R.drawable.all_ic_uncheck_iap);
            ((ActivityIapBinding) getViewBinding()).csBuyMonth.setAlpha(0.5f);
            ((ActivityIapBinding) getViewBinding()).csBuyYear.setAlpha(0.5f);
            ((ActivityIapBinding) getViewBinding()).btnBuy.setAlpha(0.5f);
            LinearLayoutCompat linearLayoutCompat = ((ActivityIapBinding) getViewBinding()).llSubSinceYear;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "viewBinding.llSubSinceYear");
            ViewExtensions.visible(linearLayoutCompat);
            AppCompatImageView appCompatImageView = ((ActivityIapBinding) getViewBinding()).cbSelectYear;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewBinding.cbSelectYear");
            ViewExtensions.invisible(appCompatImageView);
            AppCompatTextView appCompatTextView = ((ActivityIapBinding) getViewBinding()).tvPriceSaleYear;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "viewBinding.tvPriceSaleYear");
            ViewExtensions.gone(appCompatTextView);
            AppCompatTextView appCompatTextView2 = ((ActivityIapBinding) getViewBinding()).tvPriceYear;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "viewBinding.tvPriceYear");
            ViewExtensions.invisible(appCompatTextView2);
            ProgressBar progressBar = ((ActivityIapBinding) getViewBinding()).progressLoad1;
            Intrinsics.checkNotNullExpressionValue(progressBar, "viewBinding.progressLoad1");
            ViewExtensions.invisible(progressBar);
            ProgressBar progressBar2 = ((ActivityIapBinding) getViewBinding()).progressLoad2;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "viewBinding.progressLoad2");
            ViewExtensions.invisible(progressBar2);
            AppCompatTextView appCompatTextView3 = ((ActivityIapBinding) getViewBinding()).tvPurchasedYear;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "viewBinding.tvPurchasedYear");
            ViewExtensions.visible(appCompatTextView3);
            AppCompatTextView appCompatTextView4 = ((ActivityIapBinding) getViewBinding()).tvYearMessage;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "viewBinding.tvYearMessage");
            ViewExtensions.invisible(appCompatTextView4);
            LinearLayoutCompat linearLayoutCompat2 = ((ActivityIapBinding) getViewBinding()).llSubSinceMonth;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "viewBinding.llSubSinceMonth");
            ViewExtensions.gone(linearLayoutCompat2);
            AppCompatTextView appCompatTextView5 = ((ActivityIapBinding) getViewBinding()).tvPurchasedMonth;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "viewBinding.tvPurchasedMonth");
            ViewExtensions.gone(appCompatTextView5);
            // Returning here stops selectYearlyPlan from setting the checked image again on the
            // yearly checkbox that was just unchecked and hidden.
            return;
        }
        if (AppPreferences.getInstance().getBoolean("vipmonth", false)) {
            ((ActivityIapBinding) getViewBinding()).csBuyMonth.setEnabled(false);
            ((ActivityIapBinding) getViewBinding()).csBuyMonth.setAlpha(0.5f);
            LinearLayoutCompat linearLayoutCompat3 = ((ActivityIapBinding) getViewBinding()).llSubSinceMonth;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "viewBinding.llSubSinceMonth");
            ViewExtensions.visible(linearLayoutCompat3);
            AppCompatTextView appCompatTextView6 = ((ActivityIapBinding) getViewBinding()).tvPurchasedMonth;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView6, "viewBinding.tvPurchasedMonth");
            ViewExtensions.visible(appCompatTextView6);
            AppCompatImageView appCompatImageView2 = ((ActivityIapBinding) getViewBinding()).cbSelectMonth;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "viewBinding.cbSelectMonth");
            ViewExtensions.invisible(appCompatImageView2);
            AppCompatTextView appCompatTextView7 = ((ActivityIapBinding) getViewBinding()).tvPriceMonth;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView7, "viewBinding.tvPriceMonth");
            ViewExtensions.invisible(appCompatTextView7);
            ProgressBar progressBar3 = ((ActivityIapBinding) getViewBinding()).progressLoad2;
            Intrinsics.checkNotNullExpressionValue(progressBar3, "viewBinding.progressLoad2");
            ViewExtensions.invisible(progressBar3);
            AppCompatTextView appCompatTextView8 = ((ActivityIapBinding) getViewBinding()).tvMonthMessage;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView8, "viewBinding.tvMonthMessage");
            ViewExtensions.invisible(appCompatTextView8);
        }
        // Runs both when only the monthly plan is owned and when nothing is owned. As a result, a
        // monthly choice the user made is reset to yearly each time this method runs, including
        // after every price load.
        selectYearlyPlan(false);
    }

    @Override
    public boolean shouldUseLightStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_iap;
    }

    @Override
    public void initViews() {
    }

    /**
     * Wires the screen and starts billing. billingClient must be assigned before queryBillingData,
     * which reads it. The click handlers are attached before the client exists, but the buy
     * handler does nothing until skuDetailsList holds two entries, and that only happens after the
     * client's queries finish.
     */
    @Override
    public void setupData() {
        AnalyticsManager.Companion.getInstance().logEvent("IAPScr_Show");
        // This is the first getAppOpenManager() call in the class, so the lazy lookup through
        // AppOpenManagerProvider happens here.
        getAppOpenManager().clearCallback();
        AppCompatImageView appCompatImageView = ((ActivityIapBinding) getViewBinding()).ivBg;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewBinding.ivBg");
        ImageLoader.load(appCompatImageView, R.drawable.all_bg_iap);
        AppCompatImageView appCompatImageView2 = ((ActivityIapBinding) getViewBinding()).ivBgTop;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "viewBinding.ivBgTop");
        ImageLoader.load(appCompatImageView2, R.drawable.all_bg_iap_top);
        AppCompatImageView appCompatImageView3 = ((ActivityIapBinding) getViewBinding()).ivSale;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "viewBinding.ivSale");
        ImageLoader.load(appCompatImageView3, R.drawable.all_ic_sale);
        // Both looping decorations are skipped when AnimationPolicy.shouldSkipAnimations() returns
        // true; the images above load either way.
        if (!AnimationPolicy.shouldSkipAnimations()) {
            ViewAnimator.animate(((ActivityIapBinding) getViewBinding()).ivSale).v(1.0f, 10.0f, 20.0f).q(1.05f, 0.9f, 1.0f).r(1.05f, 0.9f, 1.0f).w(-1.0f, -10.0f, -20.0f).e(1500).n(-1).o(2).t();
            ViewAnimator.animate(((ActivityIapBinding) getViewBinding()).ivAnimated).v(1.0f, 10.0f, 20.0f, 10.0f, 1.0f).e(1000).n(-1).o(1).t();
        }
        AppCompatImageView appCompatImageView4 = ((ActivityIapBinding) getViewBinding()).ivClose;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "viewBinding.ivClose");
        // Each click class adapts a View callback to the Function1 that ViewExtensions.onClick
        // takes, returning Unit.INSTANCE as the required result.
        final class CloseClick extends Lambda implements Function1 {
            public CloseClick() {
                super(1);
            }

            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsManager.Companion.getInstance().logEvent("IAPScr_Back_Clicked");
                IapActivity.this.finish();
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.onClick(appCompatImageView4, new CloseClick());
        ConstraintLayout constraintLayout = ((ActivityIapBinding) getViewBinding()).csBuyMonth;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.csBuyMonth");
        final class MonthPlanClick extends Lambda implements Function1 {
            public MonthPlanClick() {
                super(1);
            }

            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                IapActivity.this.selectMonthlyPlan(true);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.onClick(constraintLayout, new MonthPlanClick());
        ConstraintLayout constraintLayout2 = ((ActivityIapBinding) getViewBinding()).csBuyYear;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "viewBinding.csBuyYear");
        final class YearPlanClick extends Lambda implements Function1 {
            public YearPlanClick() {
                super(1);
            }

            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                IapActivity.this.selectYearlyPlan(true);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.onClick(constraintLayout2, new YearPlanClick());
        CsLayoutClickAnimation csLayoutClickAnimation = ((ActivityIapBinding) getViewBinding()).btnBuy;
        Intrinsics.checkNotNullExpressionValue(csLayoutClickAnimation, "viewBinding.btnBuy");
        // Reads skuDetailsList, selectedIndex and billingClient at tap time, so it uses the latest
        // loaded prices and the latest selection.
        final class BuyClick extends Lambda implements Function1 {
            public BuyClick() {
                super(1);
            }

            public final void onClick(View view) {
                AnalyticsManager analytics;
                String str;
                Intrinsics.checkNotNullParameter(view, "it");
                // Any tap before onSkuDetailsLoaded stores a list of two or more entries is
                // ignored. The check also keeps get(selectedIndex) in range for indices 0 and 1.
                if (IapActivity.this.skuDetailsList.size() >= 2) {
                    // Any selectedIndex other than monthlyIndex is logged as the yearly choice.
                    if (IapActivity.this.selectedIndex == IapActivity.this.monthlyIndex) {
                        analytics = AnalyticsManager.Companion.getInstance();
                        str = "IAPScr_BuyPremi1month_Clicked";
                    } else {
                        analytics = AnalyticsManager.Companion.getInstance();
                        str = "IAPScr_BuyPremi1year_Clicked";
                    }
                    analytics.logEvent(str);
                    // The plan is chosen by position, not by SKU string. The highlighted card
                    // therefore matches the launched plan only while the store returns vipmonth at
                    // index 0 and vipyear at index 1.
                    BillingFlowParams build = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) IapActivity.this.skuDetailsList.get(IapActivity.this.selectedIndex)).build();
                    Intrinsics.checkNotNullExpressionValue(build, "newBuilder()\n           …\n                .build()");
                    BillingClient client = IapActivity.this.billingClient;
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        client = null;
                    }
                    client.launchBillingFlow(IapActivity.this, build);
                }
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.onClick(csLayoutClickAnimation, new BuyClick());
        // Purchases made through launchBillingFlow come back through this listener to
        // onPurchasesUpdated. The Play Billing Library requires enablePendingPurchases before
        // build().
        BillingClient client = BillingClient.newBuilder(this)
                .setListener((billingResult, list) -> onPurchasesUpdated(this, billingResult, list))
                .enablePendingPurchases()
                .build();
        Intrinsics.checkNotNullExpressionValue(client, "newBuilder(this)\n       …es()\n            .build()");
        this.billingClient = client;
        // onResume repeats this query whenever billingClient is already assigned.
        queryBillingData();
    }

    /**
     * Only purchase state 1 (PURCHASED in Purchase.PurchaseState) is acted on; pending and
     * unspecified purchases are ignored here. An unacknowledged purchase is acknowledged first and
     * recorded in handleAcknowledgeResult, while an already acknowledged one goes straight to
     * handleOwnedPurchase.
     */
    public final void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                Intrinsics.checkNotNullExpressionValue(params, "newBuilder()\n           …                 .build()");
                BillingClient client = this.billingClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    client = null;
                }
                // Nothing is recorded until the acknowledge call returns. The callback carries
                // both this activity and the purchase, so the result can be tied to its SKU.
                client.acknowledgePurchase(params, billingResult -> handleAcknowledgeResult(this, purchase, billingResult));
                return;
            }
            runOnUiThread(() -> handleOwnedPurchase(this, purchase));
        }
    }

    /**
     * Acknowledgement callback: drops the result if the activity is no longer alive; otherwise it
     * continues on the UI thread, where handlePurchaseResult touches views.
     */
    public static final void handleAcknowledgeResult(IapActivity iapActivity, Purchase purchase, BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(iapActivity, "this$0");
        Intrinsics.checkNotNullParameter(purchase, "$purchase");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (ActivityUtils.isAlive(iapActivity)) {
            iapActivity.runOnUiThread(() -> handlePurchaseResult(billingResult, purchase, iapActivity));
        }
    }

    /**
     * Records a newly acknowledged purchase, then applies it to the cards through refreshPlanUi.
     */
    public static final void handlePurchaseResult(BillingResult billingResult, Purchase purchase, IapActivity iapActivity) {
        Intrinsics.checkNotNullParameter(billingResult, "$billingResult");
        Intrinsics.checkNotNullParameter(purchase, "$purchase");
        Intrinsics.checkNotNullParameter(iapActivity, "this$0");
        // Response code 0 is BillingResponseCode.OK. Any other code, or an empty SKU list, leaves
        // flags and views unchanged, and only the first SKU is used.
        if (billingResult.getResponseCode() == 0 && purchase.getSkus().size() >= 1) {
            String str = (String) purchase.getSkus().get(0);
            // Looks up the bought SKU by string rather than by position to get its type, price in
            // micros and currency for PurchaseTracker.
            Iterator<? extends SkuDetails> it = iapActivity.skuDetailsList.iterator();
            SkuDetails skuDetail = null;
            while (it.hasNext()) {
                SkuDetails next = it.next();
                if (Intrinsics.areEqual(next.getSku(), str)) {
                    skuDetail = next;
                    break;
                }
            }
            // If skuDetailsList has no entry for this SKU, tracking is skipped, but the flag and
            // since-date below are still set.
            if (skuDetail != null) {
                PurchaseTracker tracker = PurchaseTracker.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(str, "sku");
                String type = skuDetail.getType();
                Intrinsics.checkNotNullExpressionValue(type, "skuDetail.type");
                tracker.trackPurchase(str, type, skuDetail.getPriceAmountMicros(), skuDetail.getPriceCurrencyCode());
            }
            // Writes the same flag and since-date label as handleOwnedPurchase and
            // updatePurchaseLabels, so all three paths leave AppPreferences in the same state for
            // a given SKU.
            if (Intrinsics.areEqual(str, "vipmonth")) {
                AppPreferences.getInstance().putBoolean("vipmonth", true);
                TextView textView = ((ActivityIapBinding) iapActivity.getViewBinding()).tvSubSinceMonth;
                textView.setText(iapActivity.formatPurchaseDate(purchase.getPurchaseTime()));
            } else if (Intrinsics.areEqual(str, "vipyear")) {
                AppPreferences.getInstance().putBoolean("vipyear", true);
                TextView textView2 = ((ActivityIapBinding) iapActivity.getViewBinding()).tvSubSinceYear;
                textView2.setText(iapActivity.formatPurchaseDate(purchase.getPurchaseTime()));
            }
            iapActivity.refreshPlanUi();
        }
    }

    /**
     * Handles a purchase that is already acknowledged. It sets the flag and since-date like
     * handlePurchaseResult, but without calling PurchaseTracker. A null first SKU still reaches
     * refreshPlanUi.
     */
    public static final void handleOwnedPurchase(IapActivity iapActivity, Purchase purchase) {
        Intrinsics.checkNotNullParameter(iapActivity, "this$0");
        Intrinsics.checkNotNullParameter(purchase, "$purchase");
        if (ActivityUtils.isAlive(iapActivity) && purchase.getSkus().size() >= 1) {
            String str = (String) purchase.getSkus().get(0);
            if (str != null) {
                int hashCode = str.hashCode();
                if (hashCode != 464452058) {
                    if (hashCode == 1502340227 && str.equals("vipmonth")) {
                        AppPreferences.getInstance().putBoolean("vipmonth", true);
                        TextView textView = ((ActivityIapBinding) iapActivity.getViewBinding()).tvSubSinceMonth;
                        textView.setText(iapActivity.formatPurchaseDate(purchase.getPurchaseTime()));
                    }
                } else if (str.equals("vipyear")) {
                    AppPreferences.getInstance().putBoolean("vipyear", true);
                    TextView textView2 = ((ActivityIapBinding) iapActivity.getViewBinding()).tvSubSinceYear;
                    textView2.setText(iapActivity.formatPurchaseDate(purchase.getPurchaseTime()));
                }
            }
            iapActivity.refreshPlanUi();
        }
    }

    /**
     * Connects the client and, once setup finishes, runs two queries in order: owned subscriptions
     * first, then details for both SKUs. Purchases come first so the AppPreferences flags are
     * current before showPrices and refreshPlanUi read them.
     */
    public final void queryBillingData() {
        BillingClient client = this.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            client = null;
        }
        // onBillingServiceDisconnected does nothing, so there is no reconnect here. The next
        // onResume calls this method again, which calls startConnection again.
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Intrinsics.checkNotNullParameter(billingResult, "p0");
                // The setup result code is not checked; the queries run whenever the activity is
                // still alive.
                if (ActivityUtils.isAlive(IapActivity.this)) {
                    // Both SKUs are requested as subscriptions. The builder stays unbuilt and is
                    // passed along to onPurchasesLoaded, which builds it only after the purchase
                    // flags are updated.
                    ArrayList skus = CollectionsKt.arrayListOf("vipmonth", "vipyear");
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    Intrinsics.checkNotNullExpressionValue(params, "newBuilder()");
                    params.setSkusList(skus).setType("subs");
                    BillingClient billingClient = IapActivity.this.billingClient;
                    if (billingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        billingClient = null;
                    }
                    IapActivity activity = IapActivity.this;
                    billingClient.queryPurchasesAsync("subs", (result, purchases) -> onPurchasesQueried(activity, params, result, purchases));
                }
            }
        });
    }

    /**
     * Purchase-query callback: ignores the result code and, if the activity is still alive,
     * continues on the UI thread.
     */
    public static final void onPurchasesQueried(IapActivity iapActivity, SkuDetailsParams.Builder params, BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(iapActivity, "this$0");
        Intrinsics.checkNotNullParameter(params, "$params");
        Intrinsics.checkNotNullParameter(billingResult, "$noName_0");
        Intrinsics.checkNotNullParameter(list, "list");
        if (ActivityUtils.isAlive(iapActivity)) {
            iapActivity.runOnUiThread(() -> onPurchasesLoaded(list, iapActivity, params));
        }
    }

    /**
     * updatePurchaseLabels must finish before the details query starts, so its flags are in place
     * when onSkuDetailsLoaded redraws the cards.
     */
    public static final void onPurchasesLoaded(List list, IapActivity iapActivity, SkuDetailsParams.Builder params) {
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(iapActivity, "this$0");
        Intrinsics.checkNotNullParameter(params, "$params");
        iapActivity.updatePurchaseLabels(list);
        BillingClient client = iapActivity.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            client = null;
        }
        client.querySkuDetailsAsync(params.build(), (result, skuDetails) -> onSkuDetailsResponse(iapActivity, result, skuDetails));
    }

    /**
     * A null details list ends the chain, so skuDetailsList keeps its previous value and, on a
     * first load, the spinners stay visible.
     */
    public static final void onSkuDetailsResponse(IapActivity iapActivity, BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(iapActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "$noName_0");
        if (ActivityUtils.isAlive(iapActivity) && list != null) {
            iapActivity.runOnUiThread(() -> onSkuDetailsLoaded(iapActivity, list));
        }
    }

    /**
     * Stores the list before drawing, so the buy handler and handlePurchaseResult use the same
     * list the prices came from. showPrices must come before refreshPlanUi, because showPrices
     * makes every plan control visible and refreshPlanUi then hides or disables the owned ones.
     */
    public static final void onSkuDetailsLoaded(IapActivity iapActivity, List list) {
        Intrinsics.checkNotNullParameter(iapActivity, "this$0");
        if (ActivityUtils.isAlive(iapActivity)) {
            Intrinsics.checkNotNullExpressionValue(list, "skuDetailsList");
            iapActivity.skuDetailsList = list;
            iapActivity.showPrices(list);
            iapActivity.refreshPlanUi();
        }
    }

    /**
     * Rebuilds both flags from the owned-purchase list. They are cleared first, so a subscription
     * missing from the list turns its flag off; then each purchase sets its flag and since-date
     * label. A null list leaves both flags false.
     */
    public final void updatePurchaseLabels(List<? extends Purchase> list) {
        AppPreferences.getInstance().putBoolean("vipmonth", false);
        AppPreferences.getInstance().putBoolean("vipyear", false);
        if (list == null) {
            return;
        }
        for (Purchase purchase : list) {
            // Only the first SKU of each purchase is read, so a purchase that lists several SKUs
            // sets at most one flag.
            String str = (String) purchase.getSkus().get(0);
            if (str != null) {
                int hashCode = str.hashCode();
                if (hashCode != 464452058) {
                    if (hashCode == 1502340227 && str.equals("vipmonth")) {
                        AppPreferences.getInstance().putBoolean("vipmonth", true);
                        TextView textView = ((ActivityIapBinding) getViewBinding()).tvSubSinceMonth;
                        textView.setText(formatPurchaseDate(purchase.getPurchaseTime()));
                    }
                } else if (str.equals("vipyear")) {
                    AppPreferences.getInstance().putBoolean("vipyear", true);
                    TextView textView2 = ((ActivityIapBinding) getViewBinding()).tvSubSinceYear;
                    textView2.setText(formatPurchaseDate(purchase.getPurchaseTime()));
                }
            }
        }
    }

    /**
     * Billing listener for purchases started by launchBillingFlow. Only response code 0 with a
     * non-null list is processed, so cancellations and errors cause no change. Null entries in the
     * list are skipped.
     */
    public static final void onPurchasesUpdated(IapActivity iapActivity, BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(iapActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                if (purchase != null) {
                    iapActivity.handlePurchase(purchase);
                }
            }
        }
    }

    /**
     * Formats a whole price with thousands grouping, then swaps commas for dots: 1234567 becomes
     * "1,234,567" and then "1.234.567". DecimalFormat uses the default locale's grouping symbol,
     * so the swap has an effect only where that symbol is a comma.
     */
    public final String formatPrice(long price) {
        String format = new DecimalFormat("#,###").format(price);
        Intrinsics.checkNotNullExpressionValue(format, "stringPrice");
        return new Regex(",").replace(format, ".");
    }

    /**
     * Formats epoch milliseconds as a two-digit day, an English short month name and a four-digit
     * year, in the default time zone. Locale.US keeps the month names in English whatever the
     * device language.
     */
    public final String formatPurchaseDate(long time) {
        String format = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date(time));
        Intrinsics.checkNotNullExpressionValue(format, "format.format(Date(time))");
        return format;
    }

    /**
     * The first call runs the lookup through AppOpenManagerProvider; later calls return the same
     * instance.
     */
    public final AppOpenManager getAppOpenManager() {
        return (AppOpenManager) this.appOpenManagerLazy.getValue();
    }

    /**
     * Mirror of selectYearlyPlan for the monthly card. It sets selectedIndex to monthlyIndex, the
     * position the buy handler reads.
     */
    public final void selectMonthlyPlan(boolean logClick) {
        if (logClick) {
            AnalyticsManager.Companion.getInstance().logEvent("IAPScr_ChooseMonthly_Clicked");
        }
        ((ActivityIapBinding) getViewBinding()).csBuyYear.setBackgroundResource(R.drawable.all_bg_unselect_iap);
        ((ActivityIapBinding) getViewBinding()).cbSelectYear.setImageResource(R.drawable.all_ic_uncheck_iap);
        ((ActivityIapBinding) getViewBinding()).csBuyMonth.setBackgroundResource(R.drawable.all_bg_select_iap);
        ((ActivityIapBinding) getViewBinding()).cbSelectMonth.setImageResource(R.drawable.all_ic_check_iap);
        if (this.selectedIndex != this.monthlyIndex) {
            ViewAnimator.animate(((ActivityIapBinding) getViewBinding()).cbSelectMonth).b().e(350).t();
        }
        this.selectedIndex = this.monthlyIndex;
    }

    @Override
    public void onResume() {
        // Skipped until setupData has assigned billingClient. After that, every resume reads owned
        // subscriptions and prices again, so flag changes show up when the screen returns.
        if (this.billingClient != null) {
            queryBillingData();
        }
        super.onResume();
    }

    /**
     * Holder for start(context). The DefaultConstructorMarker overload only delegates to the
     * no-argument constructor, and Companion is built through it with null.
     */
    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Opens the screen with an explicit intent that carries no extras.
         */
        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, IapActivity.class));
        }
    }
}
