/*
 * Base fragment that owns a Koin fragment scope, a per-instance random id and a lazily inflated
 * view binding built by the supplied binder. The view comes from the binding; onViewCreated calls
 * onViewReady only while attached, and onResume runs onFirstResume once per instance. When the
 * view is destroyed, the binding is unbound and replaced with a fresh lazy, so the next
 * onCreateView inflates a new view; onDestroy closes the scope.
 */
package adapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.UUID;

import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.scope.LifecycleScopeDelegate;

import app.di.service.ScopeOwner;

public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment implements ScopeOwner{
	/**
	 * Resolved through getScope, using the property reference in delegatedProperties.
	 */
	public final LifecycleScopeDelegate scope = FragmentExtKt.fragmentScope(this);
	public Function1<LayoutInflater, B> binder;
	private Lazy binding = createBinding();

	private Lazy createBinding() {
		return LazyKt.lazy(()->{
		Function1<LayoutInflater,B> binder = this.binder;
		LayoutInflater layoutInflater = this.getLayoutInflater();
		Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
		B binding = binder.invoke(layoutInflater);
		// Ties bound observers to the fragment itself, not to its view lifecycle.
		binding.setLifecycleOwner(this);
		return binding;
		});
	}
	public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(BaseFragment.class, "scope", "getScope()Lorg/koin/core/scope/Scope;", 0))};

	/**
	 * A random UUID made on the first getUuid and kept for the fragment's lifetime.
	 */
	public final Lazy uuid = LazyKt.lazy(BaseFragment::createUuid);

	@Override
	public org.koin.core.scope.Scope getScope() {

		return (org.koin.core.scope.Scope) scope.getValue(this, delegatedProperties[0]);
	}



	public BaseFragment(Function1<? super LayoutInflater, ? extends B> binder) {
		Intrinsics.checkNotNullParameter(binder, "binder");
		this.binder = (Function1<LayoutInflater, B>) (Function1) binder;
	}

	public static final String createUuid() {
		return UUID.randomUUID().toString();
	}



	public boolean firstResumeHandled;
	public boolean viewCreated;
	public boolean resumed;

	public final B getBinding() {
		return (B) binding.getValue();
	}

	public final String getUuid () {
		Object value = this.uuid.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
		return (String) value;
	}
	public final boolean isAttached() {
		return getActivity() != null && isAdded();
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		return getBinding().getRoot();
	}


	public void onDestroy() {
		super.onDestroy();
		org.koin.core.scope.Scope scope = getScope();
		// Closing releases the instances held in this fragment's scope.
		scope.close();
	}

	public void onDestroyView() {
		super.onDestroyView();
		getBinding().unbind();
		// A new, unevaluated lazy, so a recreated view gets a fresh binding rather than the
		// unbound one.
		binding = createBinding();

	}


	public void onFirstResume() {

	}

	public void onPause() {
		setResumed(false);
		super.onPause();
	}

	public void onResume() {
		super.onResume();
		setResumed(true);
		// The flag never resets, so onFirstResume runs only on the first resume of this instance,
		// even after the view is recreated.
		if (!this.firstResumeHandled) {
			this.firstResumeHandled = true;
			onFirstResume();
		}
	}

	public abstract void onViewReady();


	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// When the fragment is not attached, onViewReady is skipped and viewCreated keeps its
		// previous value.
		if (isAttached()) {
			setViewCreated(true);
			onViewReady();
		}
	}

	public void setResumed(boolean isResumed) {
		this.resumed = isResumed;

	}

	public void setViewCreated(boolean isCreated) {
		this.viewCreated = isCreated;

	}


}
