/*
 * Draws a filled shape whose lower edge is a slightly lopsided downward curve, running from 40% of
 * the height on the left to 43% on the right. The path is rebuilt on each size change and painted
 * in onDraw with an anti-aliased paint, whose color setArcColor sets.
 */
package com.obrinex.musicplayer.audioplayer.music.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArcView extends View {
    public final Paint arcPaint;

    public Path path;

    public ArcView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public /* synthetic */ ArcView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.path = new Path();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the color stays at the Paint default until setArcColor
        // is called.
        this.arcPaint = new Paint(1);
    }

    public final void setArcColor(int color) {
        this.arcPaint.setColor(color);
        this.invalidate();
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.path.reset();
        this.path.moveTo((float) 0, (float) 0);
        this.path.lineTo((float) 0, 0.4F * (float) h);

        // The control point at 48% of the width and 62% of the height pulls the middle of the edge
        // below both ends.
        this.path.cubicTo((float) 0, 0.4F * (float) h, 0.48F * (float) w, 0.62F * (float) h, (float) w, 0.43F * (float) h);
        this.path.lineTo((float) w, (float) 0);
        this.path.lineTo((float) 0, (float) 0);
        this.path.close();

        this.invalidate();
    }

    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!this.path.isEmpty()) {
            canvas.drawPath(this.path, this.arcPaint);
        }

    }
}
