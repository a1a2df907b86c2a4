/*
 * Base activity that inflates a data-binding layout through a constructor-supplied binder and
 * shows it edge to edge. onCreate inflates and installs the binding, adds a one-shot insets
 * listener that hands system bar insets to onSystemBarsApplied, then runs the subclass initViews
 * and registers the back callback. The Koin scope is created on the first getScope call through
 * createKoinScope, which asks createLifecycleScope for a delegate and reads it through
 * ScopeGetter. onDestroy unbinds the layout, drops the back handler and closes the scope.
 */
package com.obrinex.musicplayer.audioplayer.music.base;

import app.di.AppModulesKt;
import app.di.ActivityKoinKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.koin.android.ext.koin.KoinExtKt;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponentKt;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;

import org.koin.core.scope.Scope;

import app.di.service.ScopeOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import org.koin.androidx.scope.LifecycleScopeDelegate;

public abstract class BaseActivityNew<B extends ViewDataBinding> extends AppCompatActivity implements ScopeOwner {
    /**
     * Non-null only from onCreate until onDestroy; getBinding throws outside that window.
     */
    public B binding;
    public final Function1<LayoutInflater, B> viewBinder;
    /**
     * Lazy, so the scope is built on the first getScope call rather than during construction, and
     * only once for the activity.
     */
    public final Lazy<Scope> scope = LazyKt.lazy(new Function0<Scope>() {
        @Override
        public Scope invoke() {
            return BaseActivityNew.createKoinScope(BaseActivityNew.this);
        }
    });
    /**
     * Cleared by disableFinishOnBack; after that, back presses run only the handler and leave the
     * activity open.
     */
    public boolean canFinishOnBack = true;
    public Function0<Unit> backPressHandler;
    /**
     * Mirrors the activity's resumed state: set in onResume and cleared in onPause.
     */
    public boolean isResumed;

    public abstract void initViews();

    /**
     * Hook that does nothing by default; onApplyInsets calls it once, with the system bar insets.
     */
    public void onSystemBarsApplied(Insets systemBarsInsets) {
        Intrinsics.checkNotNullParameter(systemBarsInsets, "systemBarsInsets");
    }

    public BaseActivityNew(Function1<? super LayoutInflater, ? extends B> binder) {
        Intrinsics.checkNotNullParameter(binder, "binder");
        this.viewBinder = (Function1<LayoutInflater, B>) binder;
    }

    @Override // app.di.service.ScopeOwner
    public Scope getScope() {
        return this.scope.getValue();
    }

    public static final Scope createKoinScope(BaseActivityNew baseActivityNew) {
        Intrinsics.checkNotNullParameter(baseActivityNew, "this$0");
        // Resolves the delegate the way a Kotlin property delegate does: the activity is the
        // receiver, and ScopeGetter describes the scope property.
        return baseActivityNew.createLifecycleScope(baseActivityNew).getValue(baseActivityNew, new ScopeGetter(baseActivityNew));
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Does nothing with the saved state, and the superclass restore is not invoked.
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
    }

    @Override
    public void onPause() {
        this.isResumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        this.isResumed = true;
        super.onResume();
    }

    public final B getBinding() {
        B currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        throw new IllegalStateException("Binding only valid between onCreate and onDestroy");
    }

    // Uses the activity scope when it can be created, otherwise a delegate bound to the resolved Koin instance
    public final LifecycleScopeDelegate<Activity> createLifecycleScope(ComponentActivity componentActivity) {
        Object scopeDelegate;
        try {
            scopeDelegate = ActivityKoinKt.getActivityScope(componentActivity);
        } catch (Throwable th) {
            // Any failure to get the activity scope falls back to a delegate that creates a scope
            // named for this activity in the Koin instance found by resolveKoinContext.
            scopeDelegate = new LifecycleScopeDelegate<Activity>(componentActivity, resolveKoinContext(componentActivity), koin -> koin.createScope(KoinScopeComponentKt.getScopeId(componentActivity), KoinScopeComponentKt.getScopeName(componentActivity), componentActivity));
        }
        return (LifecycleScopeDelegate<Activity>) scopeDelegate;
    }

    // Starts Koin on demand when no global instance exists yet
    public final Koin resolveKoinContext(ComponentActivity componentActivity) {
        // A Koin component supplies its own container; otherwise the global one is used, and it is
        // started here only if absent.
        if (componentActivity instanceof KoinComponent) {
            return ((KoinComponent) componentActivity).getKoin();
        }
        Koin orNull = GlobalContext.INSTANCE.getOrNull();
        if (orNull == null) {
            return DefaultContextExtKt.startKoin(new Function1<KoinApplication, Unit>() {
                @Override
                public Unit invoke(KoinApplication koinApplication) {
                    return BaseActivityNew.configureKoin(componentActivity, koinApplication);
                }
            }).getKoin();
        }
        return orNull;
    }

    /**
     * Setup for an on-demand Koin start: it registers the application context, not the activity,
     * and then the app's modules.
     */
    public static final Unit configureKoin(ComponentActivity componentActivity, KoinApplication koinApplication) {
        Intrinsics.checkNotNullParameter(componentActivity, "$this_getKoin");
        Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
        Context applicationContext = componentActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        KoinExtKt.androidContext(koinApplication, applicationContext);
        koinApplication.modules(AppModulesKt.getModules());
        return Unit.INSTANCE;
    }

    public final void disableFinishOnBack() {
        this.canFinishOnBack = false;
    }

    public final void configureSystemBars() {
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // Behavior 2 lets a swipe reveal the hidden bars temporarily, and only the navigation bar
        // is hidden here.
        insetsController.setSystemBarsBehavior(2);
        insetsController.hide(WindowInsetsCompat.Type.navigationBars());
    }

    public final boolean isAlive() {
        // False once the activity is finishing or destroyed, so later UI work can be skipped.
        return (isFinishing() || isDestroyed()) ? false : true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // Turning off light status bars gives light status bar icons, suited to a dark background.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        Function1<LayoutInflater, B> binder = this.viewBinder;
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        B inflatedBinding = binder.invoke(layoutInflater);
        // Giving the binding this lifecycle owner lets its LiveData expressions update while the
        // activity is active.
        inflatedBinding.setLifecycleOwner(this);
        this.binding = inflatedBinding;
        setContentView(getBinding().getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), (view, windowInsetsCompat) -> BaseActivityNew.onApplyInsets(this, view, windowInsetsCompat));
        // initViews runs after the content view is set, so subclasses can use the binding; the
        // back callback is added last.
        initViews();
        registerBackCallback();
    }

    // Reports the system bar insets once, then detaches the listener
    public static final WindowInsetsCompat onApplyInsets(BaseActivityNew baseActivityNew, View view, WindowInsetsCompat windowInsetsCompat) {
        Intrinsics.checkNotNullParameter(baseActivityNew, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsetsCompat, "insets");
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        baseActivityNew.onSystemBarsApplied(insets);
        // Removing the listener means later inset dispatches don't call the hook again; the insets
        // are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(baseActivityNew.getWindow().getDecorView(), null);
        return windowInsetsCompat;
    }

    public final void registerBackCallback() {
        // The callback is tied to this activity's lifecycle and starts enabled, so it intercepts
        // every back press while the activity is active.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override // androidx.activity.OnBackPressedCallback
            public void handleOnBackPressed() {
                Function0<Unit> handler = BaseActivityNew.this.getBackPressHandler();
                if (handler != null) {
                    handler.invoke();
                }
                // The custom handler always runs first; the activity finishes afterwards unless
                // finishing was disabled.
                if (BaseActivityNew.this.canFinishOnBack) {
                    BaseActivityNew.this.finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        B currentBinding = this.binding;
        if (currentBinding != null) {
            currentBinding.unbind();
        }
        this.binding = null;
        this.backPressHandler = null;
        // Closing the scope releases this activity's Koin instances; getScope would create it at
        // this point if it had never been used.
        getScope().close();
    }

    public final Function0<Unit> getBackPressHandler() {
        return this.backPressHandler;
    }

    public final void setBackPressHandler(Function0<Unit> handler) {
        this.backPressHandler = handler;
    }
}
