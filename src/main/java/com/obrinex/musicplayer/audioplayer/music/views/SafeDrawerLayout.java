package com.obrinex.musicplayer.audioplayer.music.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * DrawerLayout that swallows the IllegalArgumentException ("pointerIndex out of range") some
 * devices raise on multi-touch, instead of crashing.
 */
public final class SafeDrawerLayout extends DrawerLayout {

    public SafeDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Lays the drawer out again, e.g. after a menu action view changed its contents.
     */
    public final void refreshLayout() {
        requestLayout();
        invalidate();
    }
}
