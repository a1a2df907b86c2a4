package com.obrinex.musicplayer.audioplayer.music.views;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * FrameLayout whose content is clipped to a rectangle with rounded corners (8dp).
 */
public final class RoundedView extends FrameLayout {
    private float radius;

    public RoundedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.radius = 8f * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    public final void setRadius(float radius) {
        this.radius = radius;
        invalidateOutline();
    }
}
