package app.di;

import kotlin.Unit;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.androidx.scope.ComponentActivityExtKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponentKt;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;

import org.koin.androidx.scope.LifecycleScopeDelegate;

public final class ActivityKoinKt {
    public static final LifecycleScopeDelegate<Activity> getActivityScope(ComponentActivity activity) {
        // fall back when the lifecycle scope delegate can't be created
        try {
            return new LifecycleScopeDelegate<>(activity, getActivityKoin(activity), koin -> koin.createScope(KoinScopeComponentKt.getScopeId(activity), KoinScopeComponentKt.getScopeName(activity), activity));
        } catch (Throwable e) {
            return ComponentActivityExtKt.activityScope(activity);
        }
    }

    public static final Koin getActivityKoin(ComponentActivity activity) {
        Koin koin;

        if (activity instanceof KoinComponent) {
            // the activity supplies its own Koin instance
            koin = ((KoinComponent) activity).getKoin();
        } else {
            // lazy start a koin (or return the single global Koin instance)
            Koin globalInstance = GlobalContext.INSTANCE.getOrNull();
            if (globalInstance == null) {
                // Started only when GlobalContext.INSTANCE.getOrNull() returns null. It registers the application
                // context and AppModulesKt.getModules(). Later calls get the existing instance if
                // one is then returned.
                koin = DefaultContextExtKt.startKoin(koinApplication -> {
                    Context applicationContext = activity.getApplicationContext();
                    KoinExtKt.androidContext(koinApplication, applicationContext);
                    koinApplication.modules(AppModulesKt.getModules());
                    return Unit.INSTANCE;
                }).getKoin();
            } else {
                koin = globalInstance;
            }
        }

        return koin;
    }
}
