/*
 * Text span that applies one typeface both when drawing and when measuring, so measured width and
 * line layout match the drawn glyphs.
 */
package app.common;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceSpan extends MetricAffectingSpan {
   public final Typeface typeface;

   public TypefaceSpan(Typeface typeface) {
      super();
      this.typeface = typeface;
   }

   @Override
   public void updateDrawState(TextPaint tp) {
      tp.setTypeface(this.typeface);
   }

   @Override
   public void updateMeasureState(TextPaint tp) {
      tp.setTypeface(this.typeface);
   }
}
