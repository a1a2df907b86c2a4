/*
 * A RelativeLayout that feeds touch events to a zzau helper during intercept while never taking
 * them itself, so child views still receive every touch.
 */
package app.ads.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.util.zzau;

public final class TouchInterceptLayout extends RelativeLayout {
    public boolean interceptDisabled;
    public final zzau gestureHelper;

    /**
     * The helper is built from the context and text, then given firstText through zzo and
     * secondText through zzn.
     */
    public TouchInterceptLayout(Context context, String text, String firstText, String secondText) {
        super(context);
        this.gestureHelper = new zzau(context, text);
        this.gestureHelper.zzo(firstText);
        this.gestureHelper.zzn(secondText);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Setting interceptDisabled stops feeding the helper; the return value stays false either
        // way.
        if (!this.interceptDisabled) {
            this.gestureHelper.zzm(motionEvent);
        }
        // Returning false means this layout never steals the gesture from its children.
        return false;
    }
}
