package com.obrinex.musicplayer.audioplayer.music.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.StyleableIds;

/**
 * ConstraintLayout that shrinks to animationScale while pressed and springs back on release.
 */
public final class CsLayoutClickAnimation extends ConstraintLayout {
    private final float animationScale;

    public CsLayoutClickAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.CsLayoutClickAnimation);
        this.animationScale = a.getFloat(StyleableIds.CsLayoutClickAnimation_animationScale, 0.9f);
        a.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled()) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    animate().scaleX(animationScale).scaleY(animationScale).setDuration(100L).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    animate().scaleX(1f).scaleY(1f).setDuration(100L).start();
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
