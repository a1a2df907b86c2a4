/*
 * Window.Callback decorator that forwards every callback to a wrapped instance and returns its
 * results unchanged, so a subclass can override only the calls it cares about. Four calls are
 * routed through small static helper classes instead of calling the wrapped callback directly: the
 * search call that takes an event, the typed action-mode call, keyboard shortcuts and pointer
 * capture. The helpers hold no state and each makes exactly one call on the callback passed in.
 * The wrapper keeps no other state than the wrapped callback, which is fixed at construction.
 */
package app.window;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

public class WindowCallbackWrapper implements Window.Callback {

    /**
     * The wrapped callback every method delegates to; it is final and non-null after construction.
     */
    public final Window.Callback callback;

    public WindowCallbackWrapper(Window.Callback callback) {
        // Rejected at construction so no forwarding method needs its own null check.
        if (callback == null) {
            throw new IllegalArgumentException("Window callback may not be null");
        }
        this.callback = callback;
    }

    public final Window.Callback getCallback() {
        return callback;
    }

    /**
     * Boolean results come straight from the wrapped callback, so its choice to consume or pass on
     * an event reaches the window unchanged.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return callback.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return callback.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return callback.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(
            AccessibilityEvent event
    ) {
        return callback.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return callback.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return callback.dispatchTrackballEvent(event);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        callback.onActionModeFinished(mode);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        callback.onActionModeStarted(mode);
    }

    @Override
    public void onAttachedToWindow() {
        callback.onAttachedToWindow();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return callback.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return callback.onCreatePanelView(featureId);
    }

    @Override
    public void onDetachedFromWindow() {
        callback.onDetachedFromWindow();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return callback.onMenuItemSelected(featureId, item);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return callback.onMenuOpened(featureId, menu);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        callback.onPanelClosed(featureId, menu);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        // Forwarded through PointerCaptureHelper, which makes the same single call on the wrapped
        // callback.
        PointerCaptureHelper.dispatchPointerCaptureChanged(callback, hasCapture);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return callback.onPreparePanel(featureId, view, menu);
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data,
            Menu menu, int deviceId) {
        // The data list is passed along as is, so the wrapped callback fills the window's own
        // list.
        ShortcutHelper.dispatchProvideKeyboardShortcuts(callback, data, menu, deviceId);
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        // The event-taking overload goes through SearchHelper, while the no-argument overload
        // below calls the wrapped callback directly.
        return SearchHelper.dispatchSearchRequested(callback, searchEvent);
    }

    @Override
    public void onWindowAttributesChanged(
            WindowManager.LayoutParams attrs
    ) {
        callback.onWindowAttributesChanged(attrs);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        callback.onWindowFocusChanged(hasFocus);
    }

    @Override
    public boolean onSearchRequested() {
        return callback.onSearchRequested();
    }

    @Override
    public void onContentChanged() {
        callback.onContentChanged();
    }

    /**
     * The parameter shadows the field, so the wrapped callback must be reached as this.callback.
     */
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return this.callback.onWindowStartingActionMode(callback);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        // The typed overload forwards through SearchHelper with the same type value.
        return SearchHelper.dispatchStartActionMode(this.callback, callback, type);
    }

    /**
     * Despite its name, this helper also forwards the typed action-mode call.
     */
    public static class SearchHelper {

        public static ActionMode dispatchStartActionMode(final Window.Callback callback,
                final ActionMode.Callback actionModeCallback, final int type) {
            return callback.onWindowStartingActionMode(actionModeCallback, type);
        }

        public static boolean dispatchSearchRequested(final Window.Callback callback,
                final SearchEvent searchEvent) {
            return callback.onSearchRequested(searchEvent);
        }
    }

    public static class ShortcutHelper {

        /**
         * Passes all three arguments unchanged and returns nothing.
         */
        public static void dispatchProvideKeyboardShortcuts(final Window.Callback callback,
                final List<KeyboardShortcutGroup> data, final Menu menu, final int deviceId) {
            callback.onProvideKeyboardShortcuts(data, menu, deviceId);
        }
    }

    public static class PointerCaptureHelper {

        /**
         * Forwards the capture flag as given.
         */
        public static void dispatchPointerCaptureChanged(final Window.Callback callback,
                final boolean hasCapture) {
            callback.onPointerCaptureChanged(hasCapture);
        }
    }
}
