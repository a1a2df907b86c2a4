/*
 * Clips its children to a path whose top edge is the view's top and whose lower edge is a curve
 * that bulges downward. onSizeChanged builds a default curve at 40% of the height, and
 * setViewHeight rebuilds it from a given height pushed toward the full view height by value, so
 * the clip can open to cover the whole view. dispatchDraw applies whichever path was built last.
 */
package com.obrinex.musicplayer.audioplayer.music.views;

import kotlin.Unit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArcClipView extends FrameLayout {
    public float arcHeight;

    public Path path;

    /**
     * Fraction used by setViewHeight, where 0 keeps the given height and 1 moves the curve to the
     * bottom; changing it alone does not rebuild or redraw the path.
     */
    public float value;

    public Function0<Unit> toggleArcCallback;

    public Function0<Unit> toggleFullCallback;

    public ArcClipView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public ArcClipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    /**
     * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0, which is why
     * the shorter constructors pass 6 and 4.
     */
    public /* synthetic */ ArcClipView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ArcClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.path = new Path();
        this.arcHeight = -1.0F;
    }

    public final float getArcHeight() {
        return this.arcHeight;
    }

    public final void setArcHeight(float arcHeight) {
        this.arcHeight = arcHeight;
    }

    public final float getValue() {
        return this.value;
    }

    public final void setValue(float value) {
        this.value = value;
    }

    public final Function0<Unit> getToggleArcCallback() {
        return this.toggleArcCallback;
    }

    public final void setToggleArcCallback(Function0<Unit> toggleArcCallback) {
        this.toggleArcCallback = toggleArcCallback;
    }

    public final Function0<Unit> getToggleFullCallback() {
        return this.toggleFullCallback;
    }

    public final void setToggleFullCallback(Function0<Unit> toggleFullCallback) {
        this.toggleFullCallback = toggleFullCallback;
    }

    public final void setViewHeight(float height) {
        // Before layout the height is 0, so the call is ignored and arcHeight keeps its old value.
        if (this.getHeight() <= 0) {
            return;
        }
        this.arcHeight = height;
        this.path.reset();
        this.path.moveTo(0.0F, 0.0F);
        // Example with a 1000 px tall view, height 400 and value 0.5: the sides reach 400 + 600 ×
        // 0.5 = 700, and the middle control point reaches 600 + 400 × 0.5 = 800. At value 1 both
        // are 1000.
        this.path.lineTo(0.0F, height + (this.getHeight() - height) * this.value);
        this.path.cubicTo(0.0F, height + (this.getHeight() - height) * this.value, (float) this.getWidth() * 0.5F, height + 0.2F * (float) this.getHeight() + (this.getHeight() - (height + 0.2F * (float) this.getHeight())) * this.value, (float) this.getWidth(), height + (this.getHeight() - height) * this.value);
        this.path.lineTo((float) this.getWidth(), 0.0F);
        this.path.lineTo(0.0F, 0.0F);
        this.path.close();
        this.invalidate();
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // A resize replaces any path built by setViewHeight and leaves arcHeight unchanged.
        this.path.reset();
        this.path.moveTo((float) 0, (float) 0);
        this.path.lineTo((float) 0, 0.4F * (float) h);

        this.path.cubicTo((float) 0, 0.4F * (float) h, 0.5F * (float) w, 0.6F * (float) h, (float) w, 0.4F * (float) h);
        this.path.lineTo((float) w, (float) 0);
        this.path.lineTo((float) 0, (float) 0);
        this.path.close();

        this.invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The path stays empty until the first size change, and clipping to an empty path would
        // hide every child, so clipping is skipped until then.
        if (!this.path.isEmpty()) {
            canvas.clipPath(this.path);
        }
        super.dispatchDraw(canvas);
    }
}
