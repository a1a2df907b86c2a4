package com.obrinex.musicplayer.audioplayer.music.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import app.res.StyleableIds;

/**
 * Image clipped to a circle, with an optional border (civ_border_width / civ_border_color) and a
 * fill behind the image (civ_circle_background_color).
 */
public final class CircleImageView extends AppCompatImageView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path imageClip = new Path();
    private int borderWidth;
    private boolean borderOverlay;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.CircleImageView);
        borderWidth = a.getDimensionPixelSize(StyleableIds.CircleImageView_civ_border_width, 0);
        borderOverlay = a.getBoolean(StyleableIds.CircleImageView_civ_border_overlay, false);
        borderPaint.setColor(a.getColor(StyleableIds.CircleImageView_civ_border_color, Color.BLACK));
        fillPaint.setColor(a.getColor(StyleableIds.CircleImageView_civ_circle_background_color, Color.TRANSPARENT));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int size = Math.min(view.getWidth(), view.getHeight());
                int left = (view.getWidth() - size) / 2;
                int top = (view.getHeight() - size) / 2;
                outline.setOval(left, top, left + size, top + size);
            }
        });
        setClipToOutline(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        if (fillPaint.getColor() != Color.TRANSPARENT) {
            canvas.drawCircle(cx, cy, radius, fillPaint);
        }
        canvas.save();
        if (!borderOverlay && borderWidth > 0) {
            imageClip.reset();
            imageClip.addCircle(cx, cy, Math.max(0f, radius - borderWidth), Path.Direction.CW);
            canvas.clipPath(imageClip);
        }
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
