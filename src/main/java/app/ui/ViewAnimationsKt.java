/*
 * View helpers for visibility, size, tint, short scale pulses, debounced clicks, delayed keyboard
 * focus and a looping shine animation. The click helpers disable a view and post a re-enable 200
 * ms later, so taps in that window are dropped. Colors are resolved through the app-wide context,
 * not the view's own.
 */
package app.ui;

import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.github.florent37.viewanimator.ViewAnimator;

import app.res.AnimationIds;
import app.res.ColorIds;
import app.util.window.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewAnimationsKt {
    /**
     * Resets alpha to 1 before making the view VISIBLE, so a view left faded by an animation shows
     * fully.
     */
    public static final void makeVisibleOpaque(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setAlpha(1.0f);
        if (view.getVisibility() != 0) {
            view.setVisibility(0);
        }
    }

    /**
     * The callback runs only when the view was actually hidden; on a view that is already visible
     * nothing happens.
     */
    public static final void showWithCallback(View view, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view.getVisibility() != 0) {
            view.setVisibility(0);
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    // Fills in the default arguments for the bits set in the mask.
    public static void showWithCallback$default(View view, Function0 function0, int i, Object obj) {
        showWithCallback(view, (i & 1) != 0 ? null : function0);
    }

    /**
     * When the view has no layout params, a WRAP_CONTENT pair is created and its width replaced.
     * Setting the params again triggers a new layout.
     */
    public static final void setWidth(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(-2, -2);
        }
        layoutParams.width = i;
        view.setLayoutParams(layoutParams);
    }

    public static final void beginDelayedTransition(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Uses the AndroidX default transition to animate layout changes made to the group before
        // the next frame.
        androidx.transition.TransitionManager.beginDelayedTransition(viewGroup);
    }

    /**
     * Scales the view from 95% back to full size with an overshoot. The default duration is 500
     * ms.
     */
    public static final void pulseShrink(View view, long j) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewAnimator.animate(view).scale(0.95f, 1.0f).duration(j).interpolator(new OvershootInterpolator()).start();
    }

    public static void pulseShrink$default(View view, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 500;
        }
        pulseShrink(view, j);
    }

    /**
     * Works like pulseShrink but starts at 105%, so the view briefly appears larger.
     */
    public static final void pulseGrow(View view, long j) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewAnimator.animate(view).duration(j).scale(1.05f, 1.0f).interpolator(new OvershootInterpolator()).start();
    }

    public static void pulseGrow$default(View view, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 500;
        }
        pulseGrow(view, j);
    }

    /**
     * Each click disables the view, runs the callback with the view the listener was set on, and
     * re-enables the view 200 ms later.
     */
    public static final void setDebouncedClickListener(final View view, final Function1<? super View, Unit> function1) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(function1, "result");
        view.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view2) {
                ViewAnimationsKt.handleDebouncedClick(view, function1, view2);
            }
        });
    }

    public static final void handleDebouncedClick(View view, Function1 function1, View view2) {
        Intrinsics.checkNotNullParameter(view, "$this_click");
        Intrinsics.checkNotNullParameter(function1, "$result");
        // The view is disabled before the callback runs, so a second tap during the callback or
        // within the 200 ms is not delivered.
        view.setEnabled(false);
        function1.invoke(view);
        try {
            view.postDelayed(() -> handleDebouncedClick$lambda$1(view), 200);
        } catch (Throwable th) {
            // Re-enabling is best effort; failures are ignored.
        }
    }

    public static final void handleDebouncedClick$lambda$1(View view) {
        Intrinsics.checkNotNullParameter(view, "$this_click");
        view.setEnabled(true);
    }

    /**
     * Blocks clicks on the view for 200 ms without running anything.
     */
    public static final void disableDoubleClick(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setEnabled(false);
        try {
            view.postDelayed(() -> disableDoubleClick$lambda$3(view), 200);
        } catch (Throwable th) {
            // Re-enabling is best effort; failures are ignored.
        }
    }

    public static final void disableDoubleClick$lambda$3(View view) {
        Intrinsics.checkNotNullParameter(view, "$this_disableDoubleClick");
        view.setEnabled(true);
    }

    /**
     * SRC_IN replaces the color of each drawn pixel with black and keeps its alpha.
     */
    public static final void tintBlack(AppCompatImageView appCompatImageView) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "<this>");
        appCompatImageView.setColorFilter(ContextCompat.getColor(AppContext.INSTANCE.getContext(), ColorIds.black), PorterDuff.Mode.SRC_IN);
    }

    public static final void setBlackText(AppCompatTextView appCompatTextView) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "<this>");
        appCompatTextView.setTextColor(ContextExtensions.getColorFromRes(AppContext.INSTANCE.getContext(), ColorIds.black));
    }

    /**
     * Works like tintBlack, but with the orange_9f73da color resource.
     */
    public static final void tintOrange(AppCompatImageView appCompatImageView) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "<this>");
        appCompatImageView.setColorFilter(ContextCompat.getColor(AppContext.INSTANCE.getContext(), ColorIds.orange_9f73da), PorterDuff.Mode.SRC_IN);
    }

    public static final void setOrangeText(AppCompatTextView appCompatTextView) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "<this>");
        appCompatTextView.setTextColor(ContextExtensions.getColorFromRes(AppContext.INSTANCE.getContext(), ColorIds.orange_9f73da));
    }

    /**
     * 8 is GONE, so the view also stops taking layout space.
     */
    public static final void hideGone(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view.getVisibility() != 8) {
            view.setVisibility(8);
        }
    }

    /**
     * When the view has no layout params, the fallback is MATCH_PARENT wide and WRAP_CONTENT tall
     * before the height is replaced.
     */
    public static final void setHeight(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(-1, -2);
        }
        layoutParams.height = i;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 4 is INVISIBLE, so the view keeps its layout space; setInvisible below behaves the same way.
     */
    public static final void makeInvisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view.getVisibility() != 4) {
            view.setVisibility(4);
        }
    }

    public static final void setInvisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view.getVisibility() != 4) {
            view.setVisibility(4);
        }
    }

    public static final boolean isVisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return view.getVisibility() == 0;
    }

    /**
     * Nothing happens without a handler; otherwise focusing runs 350 ms later on the handler's
     * thread.
     */
    public static final void requestFocusWithKeyboard(EditText editText, Handler handler) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        if (handler != null) {
            handler.postDelayed(() -> requestFocusWithKeyboard$lambda$6(editText), 350);
        }
    }

    // Simulates a tap so the field takes focus and the keyboard opens, then moves the cursor to the end.
    public static final void requestFocusWithKeyboard$lambda$6(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "$this_requestFocusWithKeyboard");
        try {
            // Action 0 is ACTION_DOWN and 1 is ACTION_UP, both at the field's top-left corner.
            editText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0, 0.0f, 0.0f, 0));
            editText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 1, 0.0f, 0.0f, 0));
            // Placing the cursor after the last character lets typing continue the existing text.
            editText.setSelection(editText.length());
        } catch (Throwable th) {
            // Focusing is best effort; failures are ignored.
        }
    }

    /**
     * Runs only on a visible view and clears any running animation first. The same Animation
     * object keeps this listener, so each time it ends it is restarted 1 s later, which makes it
     * loop while the view stays attached.
     */
    public static final void shineAnimation(final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view.getVisibility() == 0) {
            view.clearAnimation();
            final Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), com.obrinex.musicplayer.audioplayer.music.R.anim.button_shine);
            view.startAnimation(loadAnimation);
            // Alpha is forced to 1 so a faded view shows the shine at full strength.
            view.setAlpha(1.0f);
            loadAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    view.postDelayed(() -> shineAnimation$lambda$10$lambda$9(view, loadAnimation), 1000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
        }
    }

    public static final void shineAnimation$lambda$10$lambda$9(View view, Animation animation) {
        Intrinsics.checkNotNullParameter(view, "$this_shineAnimationView");
        // The attachment check ends the loop once the view leaves the window.
        if (view.isAttachedToWindow()) {
            view.startAnimation(animation);
        }
    }
}
