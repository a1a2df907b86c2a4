/*
 * Sets a text view's text and paints the first occurrence of a target substring with a gradient
 * span built from the given colors.
 */
package app.ui;

import android.text.SpannableString;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ui.effects.GradientTextSpan;

public final class HighlightTextKt {
    public static final void setHighlightedText(TextView textView, String str, String str2, int[] iArr) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(str, "fullText");
        Intrinsics.checkNotNullParameter(str2, "target");
        Intrinsics.checkNotNullParameter(iArr, "colors");
        int index = StringsKt.indexOf(str, str2, 0, false);
        // When the target is absent the plain text is shown. For "Hello world" and "world" the
        // span covers 6 to 11.
        if (index < 0) {
            textView.setText(str);
            return;
        }
        int length = str2.length() + index;
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new GradientTextSpan(iArr), index, length, 33);
        textView.setText(spannableString);
    }
}
