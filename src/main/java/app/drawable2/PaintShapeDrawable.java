/*
 * Draws a shape that subclasses supply, using one antialiased Paint. At each draw, the Paint gets
 * the stored color with that color's alpha scaled by the drawable's alpha. setColor and setAlpha
 * both recompute that scaled color.
 */
package app.drawable2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;

public abstract class PaintShapeDrawable extends AnimatedDrawable {
    public int alphaColor;
    public int color;
    public Paint paint;

    public PaintShapeDrawable() {
        // setColor can run before the Paint exists because applyAlpha only writes fields; -1 is
        // 0xFFFFFFFF, opaque white.
        setColor(-1);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(this.alphaColor);
    }

    // Scales the color's own alpha by the drawable's alpha.
    public final void applyAlpha() {
        // Adding alpha >> 7 maps 255 to 256, so a full drawable alpha keeps the color alpha: 255 *
        // 256 >> 8 = 255, while alpha 128 becomes 129 and 255 * 129 >> 8 = 128.
        int iAlpha = getAlpha() + (getAlpha() >> 7);
        int i = this.color;
        this.alphaColor = ((((i >>> 24) * iAlpha) >> 8) << 24) | ((i << 8) >>> 8);
    }

    public abstract void drawShape(Canvas canvas, Paint paint);

    @Override
    public final void drawContent(Canvas canvas) {
        // The paint color is set again on every draw, so it reflects the latest color and alpha
        // even though applyAlpha never touches the Paint.
        this.paint.setColor(this.alphaColor);
        drawShape(canvas, this.paint);
    }

    @Override
    public int getColor() {
        return this.color;
    }

    @Override
    public void setAlpha(int i) {
        super.setAlpha(i);
        applyAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public void setColor(int i) {
        this.color = i;
        applyAlpha();
    }
}
