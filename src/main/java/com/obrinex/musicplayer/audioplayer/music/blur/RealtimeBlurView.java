/*
 * Blurs, once per frame, the window content that lies behind it. A pre-draw listener on the decor
 * view redraws the whole decor into a small bitmap, shifted so the bitmap covers only this view's
 * area. When that drawing reaches this view, draw throws STOP_EXCEPTION, which ends the capture,
 * so views above it never get in. blur then box-blurs the capture into a second bitmap, which
 * onDraw stretches over the view beneath the overlay colour. The static renderingCount, shared by
 * all instances, makes every other blur view draw nothing during a capture.
 */
package com.obrinex.musicplayer.audioplayer.music.blur;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import app.res.StyleableIds;

/**
 * Shows a blurred copy of what the window draws behind it, tinted with an overlay colour.
 * Before each frame the window is drawn, scaled down by realtimeDownsampleFactor, into a small
 * bitmap up to this view (views drawn above it are left out), box-blurred with
 * realtimeBlurRadius and drawn back stretched over the view.
 */
public class RealtimeBlurView extends View {
    /**
     * Counts captures in progress across all blur views on the UI thread. While it is above zero,
     * a blur view that is not the one capturing skips drawing.
     */
    private static int renderingCount;
    /**
     * A single shared instance without a stack trace, so throwing it every frame allocates
     * nothing.
     */
    private static final StopException STOP_EXCEPTION = new StopException();

    private float downsampleFactor;
    private int overlayColor;
    private float blurRadius;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();
    private final int[] locations = new int[2];

    private Bitmap bitmapToBlur;
    private Bitmap blurredBitmap;
    private Canvas blurringCanvas;
    private int[] pixels;
    private int[] buffer;
    private boolean isRendering;
    /**
     * True when the decor belongs to another window than this view, such as a view in a dialog
     * blurring the activity. Then the capture does not precede this view's own draw, so it must
     * invalidate itself.
     */
    private boolean differentRoot;
    private View decorView;

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        View decor = decorView;
        // prepare releases the bitmaps when the radius is 0 or the view has no size, so such a
        // view skips capturing.
        if (decor != null && isShown() && prepare()) {
            // x and y end as this view's offset inside the decor: decor at (0, 0) and view at (0,
            // 200) on screen give (0, 200).
            decor.getLocationOnScreen(locations);
            int x = -locations[0];
            int y = -locations[1];
            getLocationOnScreen(locations);
            x += locations[0];
            y += locations[1];

            // Fills with the overlay's colour at zero alpha, the top byte being masked off, so
            // areas nothing draws over stay transparent.
            bitmapToBlur.eraseColor(overlayColor & 0xffffff);
            int saveCount = blurringCanvas.save();
            // Set before drawing, so draw can tell its own capture apart from another view's.
            isRendering = true;
            renderingCount++;
            try {
                // Scales full-size drawing into the small bitmap: a 400×200 view with factor 4
                // gives 100×50, a scale of 0.25 on both axes.
                blurringCanvas.scale(1f * bitmapToBlur.getWidth() / getWidth(), 1f * bitmapToBlur.getHeight() / getHeight());
                blurringCanvas.translate(-x, -y);
                if (decor.getBackground() != null) decor.getBackground().draw(blurringCanvas);
                decor.draw(blurringCanvas);
            } catch (StopException ignored) {
                // Drawing reached this view: everything behind it is in the bitmap.
            } finally {
                // Runs whether drawing stopped at this view, ran to the end or threw something
                // else, so the flags and the canvas matrix are always restored.
                isRendering = false;
                renderingCount--;
                blurringCanvas.restoreToCount(saveCount);
            }
            blur();
            // In a different window the decor's pass does not redraw this view, so the new blur is
            // shown through an explicit invalidate.
            if (differentRoot) invalidate();
        }
        return true;
    };

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.RealtimeBlurView);
        // Defaults to 10 dp, converted to pixels with the screen density.
        this.blurRadius = a.getDimension(StyleableIds.RealtimeBlurView_realtimeBlurRadius,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.getResources().getDisplayMetrics()));
        // At least 1, so the bitmap is never larger than the view. The default of 4 keeps a
        // quarter of each side.
        this.downsampleFactor = Math.max(1f, a.getFloat(StyleableIds.RealtimeBlurView_realtimeDownsampleFactor, 4f));
        // The default is white with alpha 0xAA, about two thirds opaque.
        this.overlayColor = a.getColor(StyleableIds.RealtimeBlurView_realtimeOverlayColor, 0xAAFFFFFF);
        a.recycle();
    }

    /** Sizes the two small bitmaps to the view; false while there is nothing to blur. */
    private boolean prepare() {
        if (blurRadius <= 0f || getWidth() == 0 || getHeight() == 0) {
            release();
            return false;
        }
        // Truncated but at least 1: a 401×3 view with factor 4 gives 100×1.
        int scaledWidth = Math.max(1, (int) (getWidth() / downsampleFactor));
        int scaledHeight = Math.max(1, (int) (getHeight() / downsampleFactor));
        // Bitmaps and arrays are reallocated only when the scaled size changes, so a steady layout
        // reuses them every frame.
        if (bitmapToBlur == null || bitmapToBlur.getWidth() != scaledWidth || bitmapToBlur.getHeight() != scaledHeight) {
            release();
            bitmapToBlur = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
            blurredBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
            blurringCanvas = new Canvas(bitmapToBlur);
            pixels = new int[scaledWidth * scaledHeight];
            buffer = new int[scaledWidth * scaledHeight];
        }
        return true;
    }

    /** Two passes of a horizontal and a vertical box blur of bitmapToBlur into blurredBitmap. */
    private void blur() {
        int w = bitmapToBlur.getWidth();
        int h = bitmapToBlur.getHeight();
        // The radius is given in view pixels, so it is scaled to the small bitmap: 30 px with
        // factor 4 rounds from 7.5 to 8.
        int radius = Math.max(1, Math.round(blurRadius / downsampleFactor));
        bitmapToBlur.getPixels(pixels, 0, w, 0, 0, w, h);
        // Repeating the box blur gives a smoother, Gaussian-like falloff. Each round blurs rows
        // into buffer and then columns back into pixels, so the result always ends in pixels.
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, buffer, w, h, radius, true);
            boxBlur(buffer, pixels, w, h, radius, false);
        }
        blurredBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * Each output is the per-channel mean over a window from i-radius to i+radius, clipped to the
     * line, so edge pixels average fewer inputs. A running sum keeps the cost linear in line
     * length, whatever the radius.
     */
    private static void boxBlur(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            int a = 0, r = 0, g = 0, b = 0, count = 0;
            // Seeds the window for i = 0: with radius 2 and length 5 it holds pixels 0, 1 and 2,
            // with count 3.
            for (int i = -radius; i <= radius; i++) {
                if (i < 0 || i >= length) continue;
                int p = in[horizontal ? line * w + i : i * w + line];
                // Unsigned shift keeps alpha in 0 to 255.
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                count++;
            }
            for (int i = 0; i < length; i++) {
                out[horizontal ? line * w + i : i * w + line] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
                // After writing i, the window slides to i + 1. With radius 2 and i = 0, nothing
                // leaves and pixel 3 enters, giving 0 to 3 for i = 1.
                int leaving = i - radius;
                if (leaving >= 0) {
                    int p = in[horizontal ? line * w + leaving : leaving * w + line];
                    a -= p >>> 24; r -= (p >> 16) & 0xff; g -= (p >> 8) & 0xff; b -= p & 0xff;
                    count--;
                }
                int entering = i + radius + 1;
                if (entering < length) {
                    int p = in[horizontal ? line * w + entering : entering * w + line];
                    a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                    count++;
                }
            }
        }
    }

    private void release() {
        // Frees the pixel memory at once; prepare allocates new bitmaps when they are needed
        // again.
        if (bitmapToBlur != null) bitmapToBlur.recycle();
        if (blurredBitmap != null) blurredBitmap.recycle();
        bitmapToBlur = null;
        blurredBitmap = null;
        blurringCanvas = null;
        pixels = null;
        buffer = null;
    }

    private View findDecorView() {
        Context ctx = getContext();
        // Unwraps at most four ContextWrapper layers, such as a themed wrapper around the
        // activity, to reach the Activity.
        for (int i = 0; i < 4 && ctx != null && !(ctx instanceof Activity) && ctx instanceof ContextWrapper; i++) {
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return ctx instanceof Activity ? ((Activity) ctx).getWindow().getDecorView() : null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        decorView = findDecorView();
        // Without an activity, the view's own root is captured instead.
        if (decorView == null) decorView = getRootView();
        // Hooked on the decor's tree so the capture runs before every frame of the window being
        // blurred.
        decorView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        differentRoot = decorView.getRootView() != getRootView();
        // Makes the decor's window draw again soon, so the first capture does not wait for some
        // other change.
        if (differentRoot) decorView.postInvalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the listener from the same tree it was added to. release frees the bitmaps, and
        // prepare recreates them after a reattach.
        if (decorView != null) decorView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        decorView = null;
        release();
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        if (isRendering) {
            // This view's own capture reached it: stop before the views drawn above it.
            throw STOP_EXCEPTION;
        } else if (renderingCount > 0) {
            // Another blur view is capturing the window: blur views are left out of captures.
            return;
        }
        // Only outside every capture does the view draw normally, which reaches onDraw.
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null before the first capture and after release; then only the overlay colour is drawn.
        if (blurredBitmap != null) {
            srcRect.set(0, 0, blurredBitmap.getWidth(), blurredBitmap.getHeight());
            dstRect.set(0, 0, getWidth(), getHeight());
            // Stretches the small bitmap to full size; FILTER_BITMAP_FLAG smooths the enlargement.
            canvas.drawBitmap(blurredBitmap, srcRect, dstRect, paint);
        }
        // Drawn over the blur at the colour's own alpha to tint it.
        canvas.drawColor(overlayColor);
    }

    private static final class StopException extends RuntimeException {
        StopException() {
            // With writableStackTrace false, no stack trace is filled in; suppression is disabled
            // too.
            super(null, null, false, false);
        }
    }
}
