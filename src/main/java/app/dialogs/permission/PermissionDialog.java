/*
 * Shows a centered dialog that logs a show event, wires the button to an allow handler and the
 * text view to a deny handler, and reports the choice through a stored Boolean callback. showAfter
 * must run before either click for the callback to fire, since the handlers read the field it
 * sets. Allow passes true; deny passes false and then dismisses, and only the deny path calls
 * dismiss here.
 */
package app.dialogs.permission;

import android.view.Gravity;
import android.view.View;

import analytics.Analytics;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;

import app.databinding.ButtonTextBinding;

import adapter.BaseDialog;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.res.LayoutIds;

import app.ui.ViewAnimationsKt;

public final class PermissionDialog extends BaseDialog<ButtonTextBinding> {

    /**
     * Null until showAfter stores it; both handlers skip the call while it is null.
     */
    public Function1<? super Boolean, Unit> onResult;

    public PermissionDialog(BaseActivity<?> context) {
        super(context);
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return true;
    }

    @Override
    public boolean isPersistent() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_permission_layout;
    }

    @Override
    public void setupViews() {
        Analytics.Companion.getInstance().logEvent("PermissionDlg_Show");
        ViewAnimationsKt.setDebouncedClickListener(getBinding().button, this::onAllowClicked);
        ViewAnimationsKt.setDebouncedClickListener(getBinding().text, this::onDenyClicked);
    }

    @Override
    public void showAfter( Function1<? super Boolean, Unit> onResult) {
        // Stored before delegating so the callback is already in place for any click that follows
        // showing.
        this.onResult = onResult;
        super.showAfter(onResult);
    }

    private Unit onAllowClicked(View it) {
        Analytics.Companion.getInstance().logEvent("PermissionDlg_Allow_Clicked");
        // Unlike the deny handler, this one does not dismiss the dialog itself.
        if (this.onResult != null) onResult.invoke(true);
        return Unit.INSTANCE;
    }

    private Unit onDenyClicked(View it) {
        Analytics.Companion.getInstance().logEvent("PermissionDlg_Deny_Clicked");
        if (this.onResult != null) onResult.invoke(false);
        // Runs after the callback, so the callback sees the dialog still showing.
        dismiss();
        return Unit.INSTANCE;
    }
}
