/*
 * Feeds a view's touch stream into a GestureDetector and passes the recognised down, scroll and
 * fling gestures, plus each ACTION_UP, to optional Kotlin function listeners set through the
 * setters. onTouch hands every event to the detector first. The detector's inner GestureListener
 * reads the current listener fields through the getters. After that, onTouch fires the touch-up
 * listener. Any listener left null is skipped.
 */
package ui.effects;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GestureTouchHandler implements View.OnTouchListener {

    public GestureDetector gestureDetector;
    public Function2<? super MotionEvent, ? super MotionEvent, Unit> onScrollListener;
    public Function0<Unit> onTouchUpListener;
    public Function2<? super Float, ? super Float, Unit> onFlingListener;
    public Function0<Unit> onDownListener;

    public GestureTouchHandler(Context context) {
        this.gestureDetector = new GestureDetector(context, new GestureListener());
    }

    public final Function2<Float, Float, Unit> getFlingListener() {
        // The unchecked cast narrows the stored wildcard type for callers; the setters accept the
        // wider type.
        return (Function2<Float, Float, Unit>) this.onFlingListener;
    }

    public final Function2<MotionEvent, MotionEvent, Unit> getScrollListener() {
        return (Function2<MotionEvent, MotionEvent, Unit>) this.onScrollListener;
    }

    public final Function0<Unit> getDownListener() {
        return this.onDownListener;
    }

    public final void setFlingListener(Function2<? super Float, ? super Float, Unit> listener) {
        this.onFlingListener = listener;
    }

    public final void setScrollListener(Function2<? super MotionEvent, ? super MotionEvent, Unit> listener) {
        this.onScrollListener = listener;
    }

    public final void setDownListener(Function0<Unit> listener) {
        this.onDownListener = listener;
    }

    public final void setTouchUpListener(Function0<Unit> listener) {
        this.onTouchUpListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector runs first, so during a fling the fling listener is invoked inside this
        // call, before the touch-up listener below.
        boolean handled = this.gestureDetector.onTouchEvent(event);
        // 1 == MotionEvent.ACTION_UP
        if (event.getAction() == 1) {
            Function0<Unit> function0 = this.onTouchUpListener;
            if (function0 != null) {
                function0.invoke();
            }
        }
        // The detector's result is returned as is; because onDown returns true, ACTION_DOWN is
        // reported as handled and the view keeps receiving the rest of the gesture.
        return handled;
    }

    public final class GestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            Function0<Unit> downListener = GestureTouchHandler.this.getDownListener();
            if (downListener != null) {
                downListener.invoke();
            }
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Function2 scrollListener = GestureTouchHandler.this.getScrollListener();
            if (scrollListener != null) {
                // The first event can be null here, in which case the current event fills both
                // slots.
                scrollListener.invoke(e1 == null ? e2 : e1, e2);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Function2 flingListener = GestureTouchHandler.this.getFlingListener();
            if (flingListener != null) {
                // The velocities are boxed because the Kotlin function type takes Float objects;
                // GestureDetector reports them in pixels per second.
                flingListener.invoke(Float.valueOf(velocityX), Float.valueOf(velocityY));
            }
            return true;
        }
    }
}
