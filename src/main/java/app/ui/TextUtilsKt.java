/*
 * String helpers that style the first occurrence of a substring with a color and a text style,
 * strip accents, and replace null or empty text with the tv_unknown string.
 */
package app.ui;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import app.res.StringResources;

import app.util.window.AppContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.apache.commons.lang3.StringUtils;

public final class TextUtilsKt {
    /**
     * The substring must occur in the string, because indexOf otherwise returns -1 and setSpan
     * rejects a negative start. Flag 18 is SPAN_INCLUSIVE_INCLUSIVE, so text inserted at either
     * edge of the match is styled too.
     */
    public static final SpannableStringBuilder applyStyledSpan(String str, String str2, int i, int i2) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str2, "text");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
        spannableStringBuilder.setSpan(new StyleSpan(i2), StringsKt.indexOf(str, str2, 0, false), StringsKt.indexOf(str, str2, 0, false) + str2.length(), 18);
        spannableStringBuilder.setSpan(foregroundColorSpan, StringsKt.indexOf(str, str2, 0, false), StringsKt.indexOf(str, str2, 0, false) + str2.length(), 18);
        return spannableStringBuilder;
    }

    // Fills in the default arguments for the bits set in the mask.
    public static SpannableStringBuilder applyStyledSpan$default(String str, String str2, int i, int i2, int i3, Object obj) {
        // The defaults are an empty target, which gives a zero-length span at 0, opaque black
        // (-16777216 is 0xFF000000) and style 1, bold.
        return applyStyledSpan(str, (i3 & 1) != 0 ? "" : str2, (i3 & 2) != 0 ? -16777216 : i, (i3 & 4) != 0 ? 1 : i2);
    }

    public static final String removeAccents(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String stripAccents = StringUtils.stripAccents(str);
        Intrinsics.checkNotNullExpressionValue(stripAccents, "stripAccents(...)");
        return stripAccents;
    }

    /**
     * Null and empty strings both map to the localized tv_unknown text, read through the app-wide
     * context.
     */
    public static final String fallbackIfEmpty(String str) {
        if (str == null || str.length() == 0) {
            return ContextExtensions.getStringOrUnknown(AppContext.INSTANCE.getContext(), StringResources.tv_unknown);
        }
        return str;
    }
}
