/*
 * Draws a run of text with a horizontal colour gradient instead of its normal colour, while
 * keeping the paint's usual size and metrics.
 */
package ui.effects;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

public final class GradientTextSpan extends ReplacementSpan {

    public final int[] gradientColors;

    public GradientTextSpan(int[] colors) {
        super();
        this.gradientColors = colors;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            // Copying the paint's metrics into fm keeps the line height the same as unspanned
            // text; the width is truncated to whole pixels.
            paint.getFontMetricsInt(fm);
        }
        return (int) paint.measureText(text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float startX, int topY, int y, int bottomY, Paint paint) {
        float textWidth = paint.measureText(text, start, end);
        int[] colors = this.gradientColors;
        // Horizontal gradient spanning exactly the measured text width.
        Shader shader = new LinearGradient(startX, 0.0f, startX + textWidth, 0.0f, colors, null, Shader.TileMode.CLAMP);
        Shader originalShader = paint.getShader();
        paint.setShader(shader);
        canvas.drawText(text, start, end, startX, (float) y, paint);
        // Restoring the earlier shader keeps the gradient from leaking into text drawn later with
        // this paint.
        paint.setShader(originalShader);
    }
}
