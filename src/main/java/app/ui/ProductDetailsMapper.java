/*
 * Maps a Play Billing ProductDetails to the app's ProductDetailsCustom summary. A one-time product
 * becomes a lifetime entry. For a subscription, one offer is chosen first, and its pricing phases
 * then decide the shape. Plain pricing comes from the last phase. Two or more phases on the
 * explicitly chosen offer add free-trial and intro-price details. Helpers turn an ISO 8601 billing
 * period into approximate days and a period type, and two phase prices into a discount percentage.
 */
package app.ui;

import com.android.billingclient.api.ProductDetails;

import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.time.Period;

import java.util.Iterator;
import java.util.List;

public final class ProductDetailsMapper {
    // Approximate length of the billing period in days (year = 365, month = 30).
    public static final int periodToDays(ProductDetails.PricingPhase pricingPhase) {
        // Period.parse reads ISO 8601 forms such as P1M, P1Y or P1W, and a week form is stored as
        // 7 days. For example, P1Y2M3D gives 365 + 60 + 3 = 428.
        Period billingPeriod = Period.parse(pricingPhase.getBillingPeriod());
        return (billingPeriod.getYears() * 365) + (billingPeriod.getMonths() * 30) + billingPeriod.getDays();
    }

    public static final ProductDetailsCustom toProductDetailsCustom(ProductDetails purchaseRecord, String offerId) {
        Intrinsics.checkNotNullParameter(purchaseRecord, "<this>");
        Intrinsics.checkNotNullParameter(offerId, "offerId");
        // A non-null one-time offer wins over any subscription data. That entry has 0 days, no
        // intro price and an empty offer token.
        ProductDetails.OneTimePurchaseOfferDetails lifetimeOffer = purchaseRecord.getOneTimePurchaseOfferDetails();
        if (lifetimeOffer != null) {
            ProductDetailsCustom.Type type = ProductDetailsCustom.Type.LIFETIMES;
            String formattedPrice = lifetimeOffer.getFormattedPrice();
            Intrinsics.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
            return new ProductDetailsCustom(purchaseRecord, type, 0, formattedPrice, "", lifetimeOffer.getPriceAmountMicros(), 0L, lifetimeOffer.getPriceCurrencyCode(), ProductDetailsCustom.TypeFreeTrial.NONE, ProductDetailsCustom.TypeOffer.NONE, 0, 0, "", "");
        }
        List<ProductDetails.SubscriptionOfferDetails> subscriptionOffers = purchaseRecord.getSubscriptionOfferDetails();
        // With neither a one-time offer nor subscription offers, the result has type NONE and zero
        // prices.
        if (subscriptionOffers == null) {
            return new ProductDetailsCustom(purchaseRecord, ProductDetailsCustom.Type.NONE, 0, "", "", 0L, 0L, "", ProductDetailsCustom.TypeFreeTrial.NONE, ProductDetailsCustom.TypeOffer.NONE, 0, 0, "", "");
        }
        List<ProductDetails.SubscriptionOfferDetails> list = subscriptionOffers;
        // Prefer the offer that was explicitly selected.
        ProductDetails.SubscriptionOfferDetails subscriptionOffer2 = null;
        Iterator<ProductDetails.SubscriptionOfferDetails> it = list.iterator();
        while (it.hasNext()) {
            ProductDetails.SubscriptionOfferDetails subscriptionOffer = it.next();
            // An empty offerId never matches here, so the offer then comes from the passes below.
            // The first offer with a matching id wins.
            if (offerId.length() > 0 && Intrinsics.areEqual(subscriptionOffer.getOfferId(), offerId)) {
                subscriptionOffer2 = subscriptionOffer;
                break;
            }
        }
        if (subscriptionOffer2 == null) {
            // Otherwise take a plain paid offer with a single pricing phase.
            Iterator<ProductDetails.SubscriptionOfferDetails> it2 = list.iterator();
            while (it2.hasNext()) {
                ProductDetails.SubscriptionOfferDetails next2 = it2.next();
                List<ProductDetails.PricingPhase> pricingPhaseList = next2.getPricingPhases().getPricingPhaseList();
                Intrinsics.checkNotNullExpressionValue(pricingPhaseList, "getPricingPhaseList(...)");
                // This pass wants an offer with exactly one pricing phase whose price is above
                // zero, meaning no trial or intro price.
                if (pricingPhaseList.size() == 1 && CollectionsKt.first(pricingPhaseList).getPriceAmountMicros() > 0) {
                    subscriptionOffer2 = next2;
                    break;
                }
            }
            // With no such offer, the first offer in the list is used.
            if (subscriptionOffer2 == null && (subscriptionOffer2 = CollectionsKt.firstOrNull(subscriptionOffers)) == null) {
                subscriptionOffer2 = CollectionsKt.lastOrNull(subscriptionOffers);
            }
        }
        List<ProductDetails.PricingPhase> pricingPhaseList2 = subscriptionOffer2.getPricingPhases().getPricingPhaseList();
        Intrinsics.checkNotNullExpressionValue(pricingPhaseList2, "getPricingPhaseList(...)");
        // Trial or discount details are built only when the chosen offer's id equals offerId and
        // it has at least two phases. Otherwise the last phase alone sets the type, price and
        // period, and both flags stay NONE.
        if (!Intrinsics.areEqual(subscriptionOffer2.getOfferId(), offerId) || pricingPhaseList2.size() <= 1) {
            ProductDetails.PricingPhase lastPhase = CollectionsKt.lastOrNull(pricingPhaseList2);
            Intrinsics.checkNotNull(lastPhase);
            ProductDetailsCustom.Type typeBillingPeriodType = billingPeriodType(lastPhase);
            String formattedPrice2 = lastPhase.getFormattedPrice();
            Intrinsics.checkNotNullExpressionValue(formattedPrice2, "getFormattedPrice(...)");
            long priceAmountMicros = lastPhase.getPriceAmountMicros();
            int iPeriodToDays = periodToDays(lastPhase);
            String offerToken = subscriptionOffer2.getOfferToken();
            Intrinsics.checkNotNullExpressionValue(offerToken, "getOfferToken(...)");
            return new ProductDetailsCustom(purchaseRecord, typeBillingPeriodType, iPeriodToDays, formattedPrice2, "", priceAmountMicros, 0L, lastPhase.getPriceCurrencyCode(), ProductDetailsCustom.TypeFreeTrial.NONE, ProductDetailsCustom.TypeOffer.NONE, 0, 0, "", offerToken);
        }
        // Exactly three phases go to the trial-plus-intro builder. Two phases, or more than three,
        // go to the two-phase builder, which reads only the first and last phase.
        if (pricingPhaseList2.size() != 3) {
            return buildTwoPhaseOffer(purchaseRecord, pricingPhaseList2, subscriptionOffer2);
        }
        return buildThreePhaseOffer(purchaseRecord, pricingPhaseList2, subscriptionOffer2);
    }

    /**
     * The unit letter that ends the ISO 8601 period (P3D, P1W, P1M, P1Y) decides the type,
     * case-sensitively. Day periods also map to WEEK. Any other unit, or an empty string, gives NONE.
     */
    public static final ProductDetailsCustom.Type billingPeriodType(ProductDetails.PricingPhase pricingPhase) {
        ProductDetailsCustom.Type type;
        String billingPeriod = pricingPhase.getBillingPeriod();
        Intrinsics.checkNotNullExpressionValue(billingPeriod, "getBillingPeriod(...)");
        // The tests run in the order D, W, M, Y, so a combined period such as P1Y6M ends in M and
        // is typed MONTH.
        if (StringsKt.endsWith(billingPeriod, "D", false)) {
            type = ProductDetailsCustom.Type.WEEK;
        } else {
            String billingPeriod2 = pricingPhase.getBillingPeriod();
            Intrinsics.checkNotNullExpressionValue(billingPeriod2, "getBillingPeriod(...)");
            if (StringsKt.endsWith(billingPeriod2, "W", false)) {
                type = ProductDetailsCustom.Type.WEEK;
            } else {
                String billingPeriod3 = pricingPhase.getBillingPeriod();
                Intrinsics.checkNotNullExpressionValue(billingPeriod3, "getBillingPeriod(...)");
                if (StringsKt.endsWith(billingPeriod3, "M", false)) {
                    type = ProductDetailsCustom.Type.MONTH;
                } else {
                    String billingPeriod4 = pricingPhase.getBillingPeriod();
                    Intrinsics.checkNotNullExpressionValue(billingPeriod4, "getBillingPeriod(...)");
                    type = StringsKt.endsWith(billingPeriod4, "Y", false) ? ProductDetailsCustom.Type.YEAR : ProductDetailsCustom.Type.NONE;
                }
            }
        }
        return type;
    }

    /**
     * Prices an offer from its first and last phase. A zero-priced first phase sets the free-trial
     * flag and the trial length in days. Otherwise the first phase is an intro price, and its
     * percentage saving against the last phase is stored.
     */
    public static final ProductDetailsCustom buildTwoPhaseOffer(ProductDetails purchaseRecord, List<ProductDetails.PricingPhase> list, ProductDetails.SubscriptionOfferDetails subscriptionOffer) {
        ProductDetails.PricingPhase firstPhase = CollectionsKt.first(list);
        ProductDetails.PricingPhase lastPhase = CollectionsKt.lastOrNull(list);
        // Example: first phase P7D at 0 micros, last phase P1Y. The result has trial YES with 7
        // trial days, and the type, price and days come from the yearly phase.
        if (firstPhase.getPriceAmountMicros() == 0) {
            // A free first phase is a free trial.
            ProductDetailsCustom.Type typeBillingPeriodType = billingPeriodType(lastPhase);
            String formattedPrice2 = lastPhase.getFormattedPrice();
            Intrinsics.checkNotNullExpressionValue(formattedPrice2, "getFormattedPrice(...)");
            long priceAmountMicros = lastPhase.getPriceAmountMicros();
            int iPeriodToDays = periodToDays(lastPhase);
            String offerToken = subscriptionOffer.getOfferToken();
            Intrinsics.checkNotNullExpressionValue(offerToken, "getOfferToken(...)");
            return new ProductDetailsCustom(purchaseRecord, typeBillingPeriodType, iPeriodToDays, formattedPrice2, "", priceAmountMicros, 0L, lastPhase.getPriceCurrencyCode(), ProductDetailsCustom.TypeFreeTrial.YES, ProductDetailsCustom.TypeOffer.NONE, 0, periodToDays(firstPhase), "", offerToken);
        }
        // Discount percent is (1 - intro/full) * 100, and the int cast below truncates it. For
        // example, 1990000 / 4990000 gives about 60.1, stored as 60. The float cast keeps the
        // ratio from being integer division, which would give 0.
        float priceAmountMicros2 = (1.0f - ((float) firstPhase.getPriceAmountMicros() / lastPhase.getPriceAmountMicros())) * 100;
        ProductDetailsCustom.Type typeBillingPeriodType2 = billingPeriodType(lastPhase);
        String formattedPrice3 = lastPhase.getFormattedPrice();
        Intrinsics.checkNotNullExpressionValue(formattedPrice3, "getFormattedPrice(...)");
        String formattedPrice4 = firstPhase.getFormattedPrice();
        Intrinsics.checkNotNullExpressionValue(formattedPrice4, "getFormattedPrice(...)");
        long priceAmountMicros3 = lastPhase.getPriceAmountMicros();
        long priceAmountMicros4 = firstPhase.getPriceAmountMicros();
        int iPeriodToDays2 = periodToDays(lastPhase);
        String offerToken2 = subscriptionOffer.getOfferToken();
        Intrinsics.checkNotNullExpressionValue(offerToken2, "getOfferToken(...)");
        ProductDetailsCustom.TypeOffer typeOffer = ProductDetailsCustom.TypeOffer.YES;
        // The intro price and its micros come from the first phase; trial days stay 0 in this
        // branch.
        return new ProductDetailsCustom(purchaseRecord, typeBillingPeriodType2, iPeriodToDays2, formattedPrice3, formattedPrice4, priceAmountMicros3, priceAmountMicros4, lastPhase.getPriceCurrencyCode(), ProductDetailsCustom.TypeFreeTrial.NONE, typeOffer, (int) priceAmountMicros2, 0, "", offerToken2);
    }

    /**
     * Reads the three phases as trial, intro price and full price. The trial length comes from the
     * first phase, the intro price and discount come from the second, and both flags are set to
     * YES.
     */
    public static final ProductDetailsCustom buildThreePhaseOffer(ProductDetails purchaseRecord, List<ProductDetails.PricingPhase> list, ProductDetails.SubscriptionOfferDetails subscriptionOffer) {
        ProductDetails.PricingPhase pricingPhase = list.get(0);
        ProductDetails.PricingPhase pricingPhase2 = list.get(1);
        ProductDetails.PricingPhase lastPhase = CollectionsKt.lastOrNull(list);
        // Example: second phase 2490000 and last phase 9990000 micros give (1 - 0.249) * 100 ≈
        // 75.07, stored as 75.
        float priceAmountMicros = (1.0f - ((float) pricingPhase2.getPriceAmountMicros() / lastPhase.getPriceAmountMicros())) * 100;
        ProductDetailsCustom.Type typeBillingPeriodType = billingPeriodType(lastPhase);
        String formattedPrice = lastPhase.getFormattedPrice();
        Intrinsics.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
        String formattedPrice2 = pricingPhase2.getFormattedPrice();
        Intrinsics.checkNotNullExpressionValue(formattedPrice2, "getFormattedPrice(...)");
        long priceAmountMicros2 = lastPhase.getPriceAmountMicros();
        long priceAmountMicros3 = pricingPhase2.getPriceAmountMicros();
        int iPeriodToDays = periodToDays(lastPhase);
        String offerToken = subscriptionOffer.getOfferToken();
        Intrinsics.checkNotNullExpressionValue(offerToken, "getOfferToken(...)");
        // The trial length in days comes from the first phase, so P3D gives 3.
        int iPeriodToDays2 = periodToDays(pricingPhase);
        ProductDetailsCustom.TypeFreeTrial typeFreeTrial = ProductDetailsCustom.TypeFreeTrial.YES;
        ProductDetailsCustom.TypeOffer typeOffer = ProductDetailsCustom.TypeOffer.YES;
        return new ProductDetailsCustom(purchaseRecord, typeBillingPeriodType, iPeriodToDays, formattedPrice, formattedPrice2, priceAmountMicros2, priceAmountMicros3, lastPhase.getPriceCurrencyCode(), typeFreeTrial, typeOffer, (int) priceAmountMicros, iPeriodToDays2, "", offerToken);
    }
}
