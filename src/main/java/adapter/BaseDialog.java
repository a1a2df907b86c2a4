/*
 * Base dialog for a BaseActivity that lazily inflates a data-binding layout from getLayoutId and,
 * in onCreate, configures the window from overridable hooks before calling setupViews. showSafely
 * and dismissSafely do nothing unless the activity is alive and the dialog is not already in the
 * requested state. When shouldSetListeners is true, cancel and dismiss call the onCancelled or
 * onDismissed hook and then clear the optional handler.
 */
package adapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import app.res.StyleResources;

public abstract class BaseDialog<T extends ViewDataBinding> extends AppCompatDialog {
	public final BaseActivity<?> activity;
	/**
	 * Set through setHandler; clearHandler removes its pending callbacks and nulls it on cancel or
	 * dismiss.
	 */
	public Handler _handler;

	public abstract void setupViews();

	@LayoutRes
	public abstract int getLayoutId();

	public boolean isFullScreen() {
		return false;
	}

	public boolean shouldCancelOnTouchOutside() {
		return true;
	}

	public int getGravity() {
		return Gravity.BOTTOM;
	}

	public int getAnimationStyle() {
		return StyleResources.AnimatorScale;
	}

	public boolean shouldAdjustSoftInput() {
		return false;
	}

	public boolean shouldSetListeners() {
		return true;
	}

	public boolean isPersistent() {
		return false;
	}

	/**
	 * A cancelled dialog is also dismissed, so both callbacks can run; the second clear finds the
	 * field already null.
	 */
	public static final void onCancelCallback(BaseDialog this$0, DialogInterface it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.onCancelled();
		this$0.clearHandler();
	}

	public static final void onDismissCallback(BaseDialog this$0, DialogInterface it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.onDismissed();
		this$0.clearHandler();
	}

	public void clearHandler() {
		Handler handler = this._handler;
		if (handler != null) {
			// A null token removes every callback and message posted to this handler.
			handler.removeCallbacksAndMessages(null);
		}
		this._handler = null;
	}

	public void onCancelled() {
	}

	public void onDismissed() {
	}

	/**
	 * Inflated on the first getBinding, with the dialog's context and no parent.
	 */
	public final Lazy<T> bindingLazy = LazyKt.lazy(() -> {
		return DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), getLayoutId(), (ViewGroup) null, false);
	});


	public final T getBinding() {
		T value = this.bindingLazy.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
		return value;
	}

	public final Handler getHandler() {
		return _handler;
	}

	public final void setHandler(Handler handler) {
		this._handler = handler;
	}

	public void showAfter(Function1<? super Boolean, Unit> complete) {
		showSafely();
	}

	public void showSafely() {
		// Skips when the activity is null or not alive, and when the dialog is already showing, so
		// repeated calls show it only once.
		if (!ActivityUtilsKt.isActivityAlive(this.activity)) return;
		if (this.isShowing()) return;
		show();
	}

	public boolean shouldDismissSafely() {
		return true;
	}

	public void dismissSafely() {
		if (!ActivityUtilsKt.isActivityAlive(this.activity)) return;
		if (!this.isShowing()) return;
		dismiss();
	}

	public BaseDialog(BaseActivity<?> activityCompat) {
		super(activityCompat);
		Intrinsics.checkNotNullParameter(activityCompat, "activityCompat");
		this.activity = activityCompat;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The activity, not the dialog, is the lifecycle owner, so bound observers follow the
		// activity.
		getBinding().setLifecycleOwner(activity);
		setContentView(getBinding().getRoot());
		Window window = getWindow();
		// Throws if the dialog has no window.
		Intrinsics.checkNotNull(window);

		// Window Background Configuration
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setBackgroundDrawableResource(android.R.color.transparent);
		window.setGravity(getGravity());
		// -1 turns off the animation override; by default the scale style is used.
		if(getAnimationStyle() != -1)
			window.setWindowAnimations(getAnimationStyle());

		setCanceledOnTouchOutside(shouldCancelOnTouchOutside());
		// Only a persistent dialog is made non-cancelable; otherwise the cancelable setting is
		// left unchanged.
		if (isPersistent()) {
			setCancelable(false);
		}
		// Window Full Screen Configuration
		if (isFullScreen()) {
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		} else {
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		// Window Soft Input Configuration
		if(shouldAdjustSoftInput()) {
			window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
					WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
			window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		}
		// Runs after layout and flags are set; the listeners are attached after it, so when
		// shouldSetListeners is true they replace any listeners set inside setupViews.
		setupViews();
		if (shouldSetListeners()) {
			setOnCancelListener(it -> onCancelCallback(this, it));
			setOnDismissListener(it -> onDismissCallback(this, it));
		}
	}
}
