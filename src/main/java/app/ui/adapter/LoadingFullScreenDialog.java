package app.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import app.databinding.DialogLoadingFullScreenBinding;

/**
 * Full-screen loading cover the paywalls show while a purchase is in progress (billing reports
 * Progress). It cannot be cancelled by the user; the paywall dismisses it when billing says so.
 */
public final class LoadingFullScreenDialog extends AppCompatDialog {
    public final Activity activity;
    public final DialogLoadingFullScreenBinding binding;

    public LoadingFullScreenDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        this.binding = DialogLoadingFullScreenBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /** Shown only while its activity is alive and not already showing. */
    @Override
    public void show() {
        if (!activity.isFinishing() && !activity.isDestroyed() && !isShowing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }
}
