package com.obrinex.musicplayer.audioplayer.music.views.max;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * LinearLayout that never grows wider than maxWidth (480dp unless set), so content stays readable
 * on tablets.
 */
public final class LinearLayoutMaxWidth extends LinearLayoutCompat {
    private int maxWidth;

    public LinearLayoutMaxWidth(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.maxWidth = (int) (480 * context.getResources().getDisplayMetrics().density);
    }

    public final void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        if (maxWidth > 0 && width > maxWidth) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.getMode(widthMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
