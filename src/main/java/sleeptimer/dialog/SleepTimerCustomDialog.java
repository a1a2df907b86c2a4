/*
 * Shows a centered, non-full-screen dialog where the user types a custom sleep-timer number.
 * setupViews wires the cancel, save, focus and text listeners, and showSafely shows the dialog,
 * logs it, then focuses the field and opens the keyboard. Typing toggles the save button's enabled
 * state and background. Save parses the text to an int, passes it to onCustomTimeSet and
 * dismisses. Each user step is logged as an analytics event.
 */
package sleeptimer.dialog;

import analytics.Analytics;

import kotlin.Unit;

import adapter.BaseDialog;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.InputTextBinding;
import app.res.DrawableResources;
import app.res.LayoutIds;
import app.ui.ViewAnimationsKt;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;

import kotlin.jvm.functions.Function1;

public final class SleepTimerCustomDialog extends BaseDialog<InputTextBinding> {
    /**
     * Receives the parsed number on Save. It is public and not final, so the owner can replace it
     * after construction; if it is null, Save only dismisses.
     */
    public Function1<? super Integer, Unit> onCustomTimeSet;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_custom_sleep_timer;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return true;
    }

    public SleepTimerCustomDialog(BaseActivity<?> context, Function1<? super Integer, Unit> listener) {
        super(context);
        onCustomTimeSet = listener;
    }

    /**
     * Returns Unit so the method fits the Kotlin click-listener type; it never calls
     * onCustomTimeSet.
     */
    private Unit onCancelClick(View it) {
        Analytics.Companion.getInstance().logEvent("SleepTimer_CustomTime_Cancel");
        dismissSafely();
        return Unit.INSTANCE;
    }

    private Unit onSaveClick(View it) {
        // Null or empty text returns early, leaving the dialog open and logging nothing, so
        // parseInt below always gets at least one character.
        if (getBinding().edt.getText() == null || getBinding().edt.getText().length() == 0) {
            return Unit.INSTANCE;
        }
        Analytics.Companion.getInstance().logEvent("SleepTimer_CustomTime_Set");
        // parseInt reads the text as a base-10 int, so "045" gives 45; text that is not a valid
        // int makes it throw NumberFormatException, which this method does not catch.
        int customTime = Integer.parseInt(String.valueOf(getBinding().edt.getText()));

        if (onCustomTimeSet != null) {
            onCustomTimeSet.invoke(customTime);
        }

        dismissSafely();
        return Unit.INSTANCE;
    }

    @Override
    public void setupViews() {

        AppCompatTextView btnCancelled = getBinding().titleText;
        ViewAnimationsKt.setDebouncedClickListener(btnCancelled, this::onCancelClick);

        AppCompatTextView btnSave = getBinding().btSave;
        ViewAnimationsKt.setDebouncedClickListener(btnSave, this::onSaveClick);

        getBinding().edt.setOnFocusChangeListener((v, hasFocus) -> {

            if (hasFocus) {
                Analytics.Companion.getInstance().logEvent("SleepTimer_CustomTimeNum_Clicked");
            }
        });
        TextView edt = getBinding().edt;

        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // Save is enabled only for non-empty text that is not exactly "0", "00" or "000":
                // "05" enables it and "00" disables it. The background follows the same flag.
                boolean isEnabled = (String.valueOf(s).length() > 0)
                        && (!String.valueOf(s).equals("0"))
                        && (!String.valueOf(s).equals("00"))
                        && (!String.valueOf(s).equals("000"));

                getBinding().btSave.setEnabled(isEnabled);

                if (isEnabled) {
                    getBinding().btSave.setBackgroundResource(DrawableResources.ripple_btn_close);
                } else {
                    getBinding().btSave.setBackgroundResource(DrawableResources.ripple_btn_un_enable);
                }
            }
        });
    }

    @Override
    public boolean shouldAdjustSoftInput() {
        return true;
    }

    @Override
    public void showSafely() {
        super.showSafely();
        Analytics.Companion.getInstance().logEvent("SleepTimer_CustomTime_Show");
        // The handler is created lazily on the main looper and kept for later shows. This runs
        // after super.showSafely, so the focus request targets the dialog that was just shown.
        if (getHandler() == null) {
            setHandler(new Handler(Looper.getMainLooper()));
        }
        AppCompatEditText edt = getBinding().edt;
        ViewAnimationsKt.requestFocusWithKeyboard(edt, getHandler());
    }
}
