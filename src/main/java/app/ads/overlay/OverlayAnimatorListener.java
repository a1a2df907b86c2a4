/*
 * Switches the enabled state of a zzu overlay and of the object returned by zzu.zza: both are
 * disabled when an animation starts and re-enabled when it ends or is cancelled.
 */
package app.ads.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.gms.ads.internal.overlay.zzu;

public final class OverlayAnimatorListener extends AnimatorListenerAdapter {
    public final zzu overlay;

    public OverlayAnimatorListener(zzu overlay) {
        this.overlay = overlay;
    }

    /**
     * Both targets always get the same value, so they never end up in different enabled states.
     */
    public final void setOverlayEnabled(boolean enabled) {
        this.overlay.setEnabled(enabled);
        zzu.zza(this.overlay).setEnabled(enabled);
    }

    @Override
    // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Animator.cancel also delivers onAnimationEnd afterwards, so enabling here and again at
        // the end is repeated but harmless.
        setOverlayEnabled(true);
    }

    @Override
    // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        setOverlayEnabled(true);
    }

    @Override
    // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        setOverlayEnabled(false);
    }
}
