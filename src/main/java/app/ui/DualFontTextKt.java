/*
 * Restyles a text view's current text around its first slash. The part before it gets a semibold
 * font at one dimension size, and the part after it gets a regular font at another. The slash
 * itself is left unstyled, and null text or text without a slash is left unchanged.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import app.common.TypefaceSpan;
import app.res.FontResources;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DualFontTextKt {
    /**
     * Both int arguments are dimension resource ids read as pixel sizes. The first sizes the text
     * before the slash and the second sizes the text after it.
     */
    public static final void styleSlashText(AppCompatTextView appCompatTextView, int i, int i2) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "<this>");
        CharSequence text = appCompatTextView.getText();
        if (text != null) {
            String obj = text.toString();
            if (obj != null) {
                // Only the first slash splits the text. For "3/12" the index is 1, so "3" is
                // styled as the first part and "12" as the second.
                int index = StringsKt.indexOf(obj, "/", 0, false);
                if (index != -1) {
                    int dimensionPixelSize = appCompatTextView.getResources().getDimensionPixelSize(i);
                    int dimensionPixelSize2 = appCompatTextView.getResources().getDimensionPixelSize(i2);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(obj);
                    Typeface loadFont = ResourcesCompat.getFont(appCompatTextView.getContext(), FontResources.hankengrotesk_semibold);
                    Intrinsics.checkNotNull(loadFont);
                    Typeface loadFont2 = ResourcesCompat.getFont(appCompatTextView.getContext(), FontResources.hankengrotesk_regular);
                    Intrinsics.checkNotNull(loadFont2);
                    spannableStringBuilder.setSpan(new TypefaceSpan(loadFont), 0, index, 33);
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(dimensionPixelSize, false), 0, index, 33);
                    spannableStringBuilder.setSpan(new TypefaceSpan(loadFont2), index + 1, spannableStringBuilder.length(), 33);
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(dimensionPixelSize2, false), index + 1, spannableStringBuilder.length(), 33);
                    appCompatTextView.setText(spannableStringBuilder);
                }
            }
        }
    }
}
