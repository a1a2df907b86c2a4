package com.obrinex.musicplayer.audioplayer.music.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.LinearInterpolator;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view clipped to the largest circle that fits in it.
 */
public final class CircleView extends AppCompatImageView {

    private ObjectAnimator spinAnimator;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    /** Turns the circle (the cover it holds) once every 20 s, from where it stands, until stopAnimation. */
    public final void startAnimation() {
        stopAnimation();
        spinAnimator = ObjectAnimator.ofFloat(this, View.ROTATION, getRotation(), getRotation() + 360f);
        spinAnimator.setDuration(20000);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.start();
    }

    /** Stops the turning and leaves the circle at its current angle. */
    public final void stopAnimation() {
        if (spinAnimator != null) {
            spinAnimator.cancel();
            spinAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
