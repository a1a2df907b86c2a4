/*
 * A touch listener for a dialog window that lets touches inside the content area pass through and
 * sends touches outside it to Dialog.onTouchEvent. The content bounds come from the
 * android.R.id.content view, shifted by the left and top of the Rect given to the constructor.
 * Outside touches are forwarded as a copy whose action, and on older platforms location, is
 * rewritten.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DialogOutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.insetLeft = rect.left;
        this.insetTop = rect.top;
        // The scaled window touch slop is read once here; it is used only for the older-platform
        // location below.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        View contentView = view.findViewById(android.R.id.content);
        // Only left and top of the Rect are used; width and height come from the content view
        // itself.
        float left = contentView.getLeft() + this.insetLeft;
        float right = left + contentView.getWidth();
        float top = contentView.getTop() + this.insetTop;
        if (new RectF(left, top, right, top + contentView.getHeight()).contains(motionEvent.getX(), motionEvent.getY())) {
            // False leaves touches inside the content for the normal view handling.
            return false;
        }
        MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
        // ACTION_UP (1) becomes ACTION_OUTSIDE (4).
        if (motionEvent.getAction() == 1) {
            outsideEvent.setAction(4);
        }
        // Older platforms get a down event placed just outside the touch slop
        if (Build.VERSION.SDK_INT < 28) {
            outsideEvent.setAction(0);
            int slop = this.touchSlop;
            // With slop 16 the point is (-17, -17), beyond the slop on both axes.
            outsideEvent.setLocation((-slop) - 1, (-slop) - 1);
        }
        view.performClick();
        // The dialog's handling decides whether the touch is consumed.
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
