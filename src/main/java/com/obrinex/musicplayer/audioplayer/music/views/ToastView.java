package com.obrinex.musicplayer.audioplayer.music.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * In-screen toast: shows a message for a short time, then fades out. A new message restarts the
 * timer.
 */
public final class ToastView extends AppCompatTextView {
    public static final long SHOW_DURATION = 1500L;

    private final Runnable hideRunnable = this::hideMessage;

    public ToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public final void show(int messageRes) {
        show(getContext().getString(messageRes));
    }

    public final void show(CharSequence message) {
        removeCallbacks(hideRunnable);
        animate().cancel();
        setText(message);
        setAlpha(0f);
        setVisibility(View.VISIBLE);
        animate().alpha(1f).setDuration(150L).start();
        postDelayed(hideRunnable, SHOW_DURATION);
    }

    public final void showMessage(int messageRes) {
        show(messageRes);
    }

    private void hideMessage() {
        animate().alpha(0f).setDuration(250L).withEndAction(() -> setVisibility(View.GONE)).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideRunnable);
        super.onDetachedFromWindow();
    }
}
