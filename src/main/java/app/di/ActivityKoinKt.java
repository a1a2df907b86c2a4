package app.di;

import Q8.u_2;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;

import org.koin.androidx.scope.LifecycleScopeDelegate;

public final class ActivityKoinKt {
    public static final LifecycleScopeDelegate<Activity> getActivityScope(ComponentActivity activity) {
        // fall back when the lifecycle scope delegate can't be created
        try {
            return new LifecycleScopeDelegate<>(activity, getActivityKoin(activity), null, 4, null);
        } catch (Throwable e) {
            return (LifecycleScopeDelegate) Z9.a_2.a(activity);
        }
    }

    public static final ea.a_2 getActivityKoin(ComponentActivity activity) {
        ea.a_2 koin;

        if (activity instanceof fa.a_2) {
            // the activity supplies its own Koin instance
            koin = ((fa.a_2) activity).a();
        } else {
            // lazy start a koin (or return the single global Koin instance)
            ea.a_2 globalInstance = ga.b_2.a.c();
            if (globalInstance == null) {
                // Started only when ga.b_2.a.c() returns null. It registers the application
                // context and AppModulesKt.getModules(). Later calls get the existing instance if
                // one is then returned.
                koin = ga.a_2.a(koinApplication -> {
                    Context applicationContext = activity.getApplicationContext();
                    X9.a_2.a(koinApplication, applicationContext);
                    koinApplication.e(AppModulesKt.getModules());
                    return u_2.a;
                }).c();
            } else {
                koin = globalInstance;
            }
        }

        return koin;
    }
}
