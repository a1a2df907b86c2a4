/*
 * Turns a paywall product's type, trial flag and offer flag into localized price text for the UI.
 * getPriceDescription picks a string resource by billing period and by whether a free trial and an
 * offer apply. getStyledPriceText then passes that text through formatBoldMarkdown so that parts
 * wrapped in asterisks render bold. getBilledPeriodText and getPeriodLabel map the same type to
 * short labels, and applyPeriodText writes a per-period price into a text view with the
 * surrounding words shrunk. formatMicrosPrice formats raw micro-unit amounts, and every helper
 * here is static and keeps no state.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.musicplayer.audioplayer.music.model.paywall.ProductDetailsCustom;

import java.text.NumberFormat;
import java.util.Currency;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import app.res.StringResources;

public final class PriceFormatter {

    private PriceFormatter() {
    }

    /**
     * The lazy pattern pairs each asterisk with the next one, and since '.' stops at line breaks a
     * pair never spans two lines; a final unpaired asterisk is left in the text.
     */
    public static final SpannableStringBuilder formatBoldMarkdown(String input) {
        SpannableStringBuilder sb = new SpannableStringBuilder(input);
        // Removes each pair of asterisks and bolds the text that was between them.
        for (MatchResult it : CollectionsKt.reversed(SequencesKt.toList(new Regex("\\*(.*?)\\*").findAll(input, 0)))) {
            int start = it.getRange().getFirst();
            int end = it.getRange().getLast();
            // The range's last index is the inclusive position of the closing asterisk, and
            // deleting it before the opening one keeps start valid. Example: in "a *bc* d" start
            // is 2 and end is 5; after both deletes the text is "a bc d" and the span from 2 to 4
            // covers "bc".
            sb.delete(end, end + 1);
            sb.delete(start, start + 1);
            sb.setSpan(new StyleSpan(Typeface.BOLD), start, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    /**
     * NONE yields an empty string and LIFETIMES a single-price text. The three periodic types
     * share one path that differs only in which four string resources it uses, and any type not
     * listed reaches the outer default and throws.
     */
    public static final String getPriceDescription(ProductDetailsCustom productDetailsCustom, Context context) {
        String description;
        ProductDetailsCustom.Type type = productDetailsCustom.getType();
        switch (type) {
            case NONE:
                description = "";
                break;
            case LIFETIMES:
                description = context.getString(StringResources.price_lifetime, productDetailsCustom.getFormattedPrice());
                break;
            case WEEK:
            case MONTH:
            case YEAR: {
                int normalPriceId;
                int discountPriceId;
                int discountFreeTrialPriceId;
                int freeTrialPriceId;
                switch (productDetailsCustom.getType()) {
                    case WEEK:
                        normalPriceId = StringResources.normal_price_weekly;
                        discountPriceId = StringResources.discount_price_weekly;
                        discountFreeTrialPriceId = StringResources.discount_free_trial_price_weekly;
                        freeTrialPriceId = StringResources.free_trial_price_weekly;
                        break;
                    case MONTH:
                        normalPriceId = StringResources.normal_price_monthly;
                        discountPriceId = StringResources.discount_price_monthly;
                        discountFreeTrialPriceId = StringResources.discount_free_trial_price_monthly;
                        freeTrialPriceId = StringResources.free_trial_price_monthly;
                        break;
                    case YEAR:
                        normalPriceId = StringResources.normal_price_yearly;
                        discountPriceId = StringResources.discount_price_yearly;
                        discountFreeTrialPriceId = StringResources.discount_free_trial_price_yearly;
                        freeTrialPriceId = StringResources.free_trial_price_yearly;
                        break;
                    default:
                        throw new IllegalStateException("Invalid type");
                }
                // The flags pick the format arguments. Both YES passes trial days, offer price,
                // then regular price; trial only passes days and regular price; offer only passes
                // offer price and regular price; otherwise only the regular price is passed. The
                // day count goes in as a String.
                description = (productDetailsCustom.getTypeFreeTrial() == ProductDetailsCustom.TypeFreeTrial.YES && productDetailsCustom.getTypeOffer() == ProductDetailsCustom.TypeOffer.YES) ? context.getString(discountFreeTrialPriceId, String.valueOf(productDetailsCustom.getDayFreeTrial()), productDetailsCustom.getFormattedPriceOffer(), productDetailsCustom.getFormattedPrice()) : productDetailsCustom.getTypeFreeTrial() == ProductDetailsCustom.TypeFreeTrial.YES ? context.getString(freeTrialPriceId, String.valueOf(productDetailsCustom.getDayFreeTrial()), productDetailsCustom.getFormattedPrice()) : productDetailsCustom.getTypeOffer() == ProductDetailsCustom.TypeOffer.YES ? context.getString(discountPriceId, productDetailsCustom.getFormattedPriceOffer(), productDetailsCustom.getFormattedPrice()) : context.getString(normalPriceId, productDetailsCustom.getFormattedPrice());
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return description;
    }

    /**
     * Bolding runs after resource formatting, so asterisks inside the inserted prices are treated
     * as markers just like those in the resource text.
     */
    public static final SpannableStringBuilder getStyledPriceText(ProductDetailsCustom productDetailsCustom, Context context) {
        return formatBoldMarkdown(getPriceDescription(productDetailsCustom, context));
    }

    /**
     * Divides by one million as a float, so 4990000 micros becomes 4.99. It then formats with the
     * default locale's currency pattern, capped at two fraction digits, with the currency set from
     * the ISO code. Currency.getInstance throws IllegalArgumentException for a code it does not
     * know.
     */
    public static final String formatMicrosPrice(long micros, String currencyCode) {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setMaximumFractionDigits(2);
        format.setCurrency(Currency.getInstance(currencyCode));
        String formatted = format.format(Float.valueOf(((float) micros) / 1000000.0f));
        return formatted;
    }

    /**
     * Maps the product type to a billing-frequency string; NONE gives an empty string and any
     * unlisted type throws.
     */
    public static final String getBilledPeriodText(ProductDetailsCustom productDetailsCustom, Context context) {
        ProductDetailsCustom.Type type = productDetailsCustom.getType();
        String label;
        switch (type) {
            case NONE:
                label = "";
                break;
            case LIFETIMES:
                label = context.getString(StringResources.billed_once);
                break;
            case WEEK:
                label = context.getString(StringResources.billed_weekly);
                break;
            case MONTH:
                label = context.getString(StringResources.billed_monthly);
                break;
            case YEAR:
                label = context.getString(StringResources.billed_yearly);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return label;
    }

    /**
     * Same mapping as getBilledPeriodText, but to the plain period names instead of billing
     * phrases.
     */
    public static final String getPeriodLabel(ProductDetailsCustom productDetailsCustom, Context context) {
        ProductDetailsCustom.Type type = productDetailsCustom.getType();
        String label;
        switch (type) {
            case NONE:
                label = "";
                break;
            case LIFETIMES:
                label = context.getString(StringResources.lifetime);
                break;
            case WEEK:
                label = context.getString(StringResources.weekly);
                break;
            case MONTH:
                label = context.getString(StringResources.monthly);
                break;
            case YEAR:
                label = context.getString(StringResources.yearly);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return label;
    }

    /**
     * NONE clears the view and LIFETIMES shows only the formatted price with no styling, while the
     * periodic types build a spanned label around the price.
     */
    public static final void applyPeriodText(ProductDetailsCustom productDetailsCustom, Context context, AppCompatTextView text) {
        ProductDetailsCustom.Type type = productDetailsCustom.getType();
        switch (type) {
            case NONE:
                text.setText("");
                break;
            case LIFETIMES:
                text.setText(productDetailsCustom.getFormattedPrice());
                break;
            case WEEK:
            case MONTH:
            case YEAR: {
                int x_week;
                switch (productDetailsCustom.getType()) {
                    case WEEK:
                        x_week = StringResources.x_week;
                        break;
                    case MONTH:
                        x_week = StringResources.x_month;
                        break;
                    case YEAR:
                        x_week = StringResources.x_year;
                        break;
                    default:
                        return;
                }
                // The offer price replaces the regular price whenever an offer is active, and this
                // same string is then searched for inside the formatted label.
                String formattedPriceOffer = productDetailsCustom.getTypeOffer() == ProductDetailsCustom.TypeOffer.YES ? productDetailsCustom.getFormattedPriceOffer() : productDetailsCustom.getFormattedPrice();
                String label = context.getString(x_week, formattedPriceOffer);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(label);
                // Case-sensitive search for the first occurrence of the price. Example: with a
                // 10-character label and the price at positions 0 to 5, only characters 5 to 10
                // are shrunk.
                int priceStart = StringsKt.indexOf(label, formattedPriceOffer, 0, false);
                int priceEnd = formattedPriceOffer.length() + priceStart;
                // Shrinks the text around the price.
                RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.68f);
                // A start of zero or an end at the label length would give an empty range, so each
                // span is added only when there is text on that side of the price.
                if (priceStart > 0) {
                    spannableStringBuilder.setSpan(relativeSizeSpan, 0, priceStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (priceEnd < label.length()) {
                    spannableStringBuilder.setSpan(new RelativeSizeSpan(0.68f), priceEnd, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                text.setText(spannableStringBuilder);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
