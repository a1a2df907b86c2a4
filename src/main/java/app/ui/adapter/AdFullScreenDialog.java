package app.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import app.databinding.DialogAdFullScreenBinding;

/**
 * Full-screen cover shown while a full-screen ad loads or is about to show, so the screen below cannot be
 * used in between. It cannot be cancelled by the user; the caller dismisses it when the ad is done.
 */
public final class AdFullScreenDialog extends AppCompatDialog {
    public final Activity activity;
    public final DialogAdFullScreenBinding binding;

    public AdFullScreenDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        this.binding = DialogAdFullScreenBinding.inflate(activity.getLayoutInflater());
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
