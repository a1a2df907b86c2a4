/*
 * Base fragment that inflates a data-binding layout from getLayoutId, runs initViews then
 * setupListeners, and drops the binding when its view is destroyed. isReady gates withBaseActivity
 * and withMainActivity, which run a block only while the host activity is alive, of the right
 * type, and the binding exists. A lazily created main-thread handler is cleared in onDestroy
 * before onCleanup runs.
 */
package adapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {
	/**
	 * Non-null only from onCreateView until onDestroyView; getBinding throws a
	 * NullPointerException outside that span.
	 */
	public T binding;

	public final Lazy<Handler> handler = LazyKt.lazy(() -> {
		return new Handler(Looper.getMainLooper());
	});

	public final void withBaseActivity(Function1<? super BaseActivity<?>, Unit> block) {
		FragmentActivity activity = getActivity();
		if (isReady() && activity instanceof BaseActivity && block != null) {
			block.invoke((BaseActivity<?>) activity);
		}
	}

	public final Handler getHandler() {
		return handler.getValue();
	}

	public final void withMainActivity(Function1<? super MainActivity, Unit> block) {
		FragmentActivity activity = getActivity();
		if (isReady() && activity instanceof MainActivity && block != null) {
			block.invoke((MainActivity) activity);
		}
	}

	public final T getBinding() {
		T binding = this.binding;
		Intrinsics.checkNotNull(binding);
		return binding;
	}

	public final boolean isReady() {
		Activity activity = getActivity();
		return activity != null && !activity.isFinishing() && !activity.isDestroyed() && isAdded() && binding != null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// Not attached to container here; the fragment manager adds the returned root itself.
		T binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
		this.binding = binding;
		if (binding != null) {
			binding.setLifecycleOwner(getViewLifecycleOwner());
		}
		initViews();
		setupListeners();

		// Goes through getBinding, which throws if inflation returned null.
		return getBinding().getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		this.binding = null;
	}

	@Override
	public void onDestroy() {
		// Checked first, so a handler that was never used is not created just to be cleared.
		if (handler.isInitialized()) {
			getHandler().removeCallbacksAndMessages(null);
		}
		onCleanup();
		super.onDestroy();
	}

	public abstract void onCleanup();

	public abstract int getLayoutId();

	public abstract void setupListeners();

	public abstract void initViews();
}
