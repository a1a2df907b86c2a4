/*
 * Draws a white, shadowed tab shape along one vertical edge of the view, over a transparent
 * background. onDraw rebuilds the shared path on every draw from the current size, using the
 * origin flag to pick the left-anchored shape or its mirror. setColor and setOrigin change the
 * paint or the flag and then call invalidate, so the next onDraw picks the change up.
 */
package com.obrinex.ads.slidebanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomHeader extends View {
    public final Paint paint;
    public final Path path;
    /**
     * When true the shape is anchored on the left edge and bulges right; when false it is mirrored
     * onto the right edge.
     */
    public boolean origin;

    public CustomHeader(Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CustomHeader(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Default-argument constructor: bit 2 of the mask drops the attribute set, bit 4 the style attribute
    public CustomHeader(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CustomHeader(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        setBackgroundColor(0);
        this.origin = true;
        // Paint flag 1 is anti-aliasing; colour -1 is opaque white, and setColor can replace it
        // later.
        Paint paint = new Paint(1);
        paint.setColor(-1);
        // translucent black shadow
        paint.setShadowLayer(15.0f, 0.0f, 0.0f, 1073741824);
        this.paint = paint;
        this.path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // The path is reused across draws, so it must be reset first or the new outline would be
        // appended to the previous one.
        this.path.reset();
        if (this.origin) {
            // Leaves 15 px free on the side the shape bulges toward, matching the 15 px shadow
            // blur radius.
            setPadding(0, 0, 15, 0);
            float paddingRight = getWidth() - getPaddingRight();
            float height = getHeight();
            // f is half the usable width and sets the size of each curve. For example, with width
            // 115 the usable width is 100 and f is 50: the top curve spans y 0 to 100, the bottom
            // curve spans h−100 to h, and the straight side runs from 100 to h−100, so the height
            // needs to be at least 200 for that side to have positive length.
            float f = paddingRight / 2.0f;
            this.path.moveTo(0.0f, 0.0f);
            this.path.quadTo(0.0f, f, f, f);
            this.path.quadTo(paddingRight, f, paddingRight, 2.0f * f);
            this.path.lineTo(paddingRight, height - (2.0f * f));
            this.path.quadTo(paddingRight, height - f, paddingRight - f, height - f);
            this.path.quadTo(0.0f, height - f, 0.0f, height);
        } else {
            // Mirror case: the padding moves to the left, the shape starts at the right edge, and
            // it curves in to x = paddingLeft.
            setPadding(15, 0, 0, 0);
            float width = getWidth();
            float height2 = getHeight();
            float paddingLeft = (width - getPaddingLeft()) / 2.0f;
            this.path.moveTo(width, 0.0f);
            this.path.quadTo(width, paddingLeft, width - paddingLeft, paddingLeft);
            this.path.quadTo(getPaddingLeft(), paddingLeft, getPaddingLeft(), (2.0f * paddingLeft));
            this.path.lineTo(getPaddingLeft(), height2 - (2.0f * paddingLeft));
            this.path.quadTo(getPaddingLeft(), height2 - paddingLeft, getPaddingLeft() + paddingLeft, height2 - paddingLeft);
            this.path.quadTo(width, height2 - paddingLeft, width, height2);
        }
        // close adds the straight segment back along the anchored edge, from the bottom corner to
        // the top corner, so the fill covers that edge fully.
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    public final void setColor(int color) {
        this.paint.setColor(color);
        invalidate();
    }

    public final void setOrigin(boolean origin) {
        this.origin = origin;
        invalidate();
    }
}
