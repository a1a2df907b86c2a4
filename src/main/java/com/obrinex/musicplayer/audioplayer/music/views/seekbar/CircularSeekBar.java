/*
 * Draws a stroked arc as a seek bar, with a second arc for the progress share and a filled circle
 * as the pointer at its end. Constructor attributes set the stroke, colours, angles, max and
 * progress. onSizeChanged fits a centred square arcRect into the view, and both onDraw and
 * updateFromTouch read it. A touch angle becomes progress, and setProgressInternal clamps it,
 * redraws and tells the listener. fromUser marks touch changes apart from setProgress calls.
 */
package com.obrinex.musicplayer.audioplayer.music.views.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.res.StyleableIds;

/**
 * Seek bar drawn as an arc from start_angle to end_angle (degrees, clockwise from 3 o'clock), with
 * a pointer the user can drag along the arc.
 */
public class CircularSeekBar extends View {

    public interface OnSeekListener {
        void onProgressChanged(CircularSeekBar circularSeekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(CircularSeekBar seekBar);

        void onStopTrackingTouch(CircularSeekBar seekBar);
    }

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private float strokeWidth;
    private float pointerRadius;
    private float startAngle;
    private float endAngle;
    private int max;
    private int progress;
    private boolean tracking;
    private OnSeekListener listener;

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.CircularSeekBar);
        strokeWidth = a.getDimension(StyleableIds.CircularSeekBar_circle_stroke_width, 5 * density);
        pointerRadius = a.getDimension(StyleableIds.CircularSeekBar_pointer_radius, 7 * density);
        // Java's remainder keeps the dividend's sign, so 450 becomes 90 but -90 stays -90.
        startAngle = a.getFloat(StyleableIds.CircularSeekBar_start_angle, 270f) % 360f;
        endAngle = a.getFloat(StyleableIds.CircularSeekBar_end_angle, 270f) % 360f;
        max = a.getInt(StyleableIds.CircularSeekBar_csb_max, 100);
        progress = a.getInt(StyleableIds.CircularSeekBar_progress, 0);
        circlePaint.setColor(a.getColor(StyleableIds.CircularSeekBar_circle_color, Color.GRAY));
        progressPaint.setColor(a.getColor(StyleableIds.CircularSeekBar_circle_progress_color, Color.WHITE));
        pointerPaint.setColor(a.getColor(StyleableIds.CircularSeekBar_pointer_color, Color.WHITE));
        a.recycle();
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(strokeWidth);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void setOnSeekBarChangeListener(OnSeekListener listener) {
        this.listener = listener;
    }

    public final int getMax() {
        return max;
    }

    public final void setMax(int max) {
        // Max is kept at least 1, because onDraw and updateFromTouch divide by it.
        this.max = Math.max(1, max);
        if (progress > this.max) progress = this.max;
        invalidate();
    }

    public final int getProgress() {
        return progress;
    }

    public final void setProgress(int progress) {
        setProgressInternal(progress, false);
    }

    private void setProgressInternal(int value, boolean fromUser) {
        // An unchanged clamped value returns early, so repeated touches on the same step neither
        // redraw nor call the listener again.
        int clamped = Math.max(0, Math.min(value, max));
        if (clamped == progress) return;
        progress = clamped;
        invalidate();
        if (listener != null) listener.onProgressChanged(this, progress, fromUser);
    }

    private float totalSweep() {
        // Adding 360 keeps the difference positive: start 270, end 90 gives (90 - 270 + 360) % 360
        // = 180. Equal angles, as with the 270/270 defaults, give 0, which means a full circle.
        float sweep = (endAngle - startAngle + 360f) % 360f;
        return sweep == 0f ? 360f : sweep;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The inset is the larger of half the stroke and the pointer radius, so neither is clipped
        // at the view's edge.
        float inset = Math.max(strokeWidth / 2f, pointerRadius);
        float size = Math.min(w, h) - 2 * inset;
        float left = (w - size) / 2f;
        float top = (h - size) / 2f;
        arcRect.set(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float sweep = totalSweep();
        canvas.drawArc(arcRect, startAngle, sweep, false, circlePaint);
        // For a sweep of 360, progress 25 and max 100, this gives 90 degrees.
        float progressSweep = sweep * progress / (float) max;
        canvas.drawArc(arcRect, startAngle, progressSweep, false, progressPaint);
        // The pointer sits where the progress arc ends. Screen y grows downward, so cos/sin angles
        // run clockwise like drawArc's.
        double angle = Math.toRadians(startAngle + progressSweep);
        float radius = arcRect.width() / 2f;
        float px = arcRect.centerX() + (float) (radius * Math.cos(angle));
        float py = arcRect.centerY() + (float) (radius * Math.sin(angle));
        canvas.drawCircle(px, py, pointerRadius, pointerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                // This stops parent views such as scrolling containers from taking over the drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                updateFromTouch(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (tracking) updateFromTouch(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tracking) {
                    tracking = false;
                    if (listener != null) listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void updateFromTouch(float x, float y) {
        // atan2 gives an angle from -180 to 180, measured clockwise on screen like startAngle.
        double touchAngle = Math.toDegrees(Math.atan2(y - arcRect.centerY(), x - arcRect.centerX()));
        // Adding 720 keeps the value positive before the remainder: a touch at the top (-90) with
        // start 270 gives (-90 - 270 + 720) % 360 = 0.
        float fromStart = (float) ((touchAngle - startAngle + 720.0) % 360.0);
        float sweep = totalSweep();
        // A touch in the gap beyond the arc's end leaves progress unchanged.
        if (fromStart > sweep) return;
        // For a sweep of 180, fromStart 45 and max 100, this gives round(25.0) = 25.
        setProgressInternal(Math.round(fromStart / sweep * max), true);
    }
}
