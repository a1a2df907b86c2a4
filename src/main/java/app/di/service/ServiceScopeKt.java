/*
 * Koin scope helpers for an Android Service, each keyed by the scope id and scope name that Koin's
 * helpers derive from the service instance. findScope only looks a scope up and yields null when
 * none exists, while getOrCreateScope returns the existing scope or registers a new one. lazyScope
 * combines the two and defers the lookup until the first read. Each helper reaches Koin through
 * the service's global Koin instance, so Koin must already be started when they run.
 */
package app.di.service;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.app.Service;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.component.KoinScopeComponentKt;


import org.koin.core.scope.Scope;

public final class ServiceScopeKt {
    /**
     * Bit 1 of the mask marks the source argument as omitted and replaces it with null; the
     * trailing object is ignored. For example, a mask of 1 with any source yields
     * getOrCreateScope(service, null).
     */
    public static Scope getOrCreateScope$default(Service service, Object obj, int i10, Object obj2) {
        if ((i10 & 1) != 0) {
            obj = null;
        }
        return getOrCreateScope(service, obj);
    }

    public static final Scope findScope(Service service) {
        Intrinsics.checkNotNullParameter(service, "<this>");
        return ComponentCallbackExtKt.getKoin(service).getScopeOrNull(KoinScopeComponentKt.getScopeId(service));
    }

    public static final Scope getOrCreateScope(Service service, Object obj) {
        Intrinsics.checkNotNullParameter(service, "<this>");
        // The source object is attached to a newly created scope; if a scope with this id already
        // exists, Koin returns that scope instead.
        return ComponentCallbackExtKt.getKoin(service).getOrCreateScope(KoinScopeComponentKt.getScopeId(service), KoinScopeComponentKt.getScopeName(service), obj);
    }

    public static final Lazy<Scope> lazyScope(final Service service) {
        Intrinsics.checkNotNullParameter(service, "<this>");
        final class ScopeInitializer extends Lambda<Scope> implements Function0<Scope> {
            public ScopeInitializer() {
                super(0);
            }

            @Override
            public final Scope invoke() {
                // Trying the plain lookup first reuses a scope that another path may already have
                // created for this service, and only a missing scope leads to creation with a null
                // source. LazyKt.lazy without a mode is synchronized, so this body runs at most
                // once.
                Scope findScope = ServiceScopeKt.findScope(service);
                if (findScope == null) {
                    return ServiceScopeKt.getOrCreateScope$default(service, null, 1, null);
                }
                return findScope;
            }
        }
        return LazyKt.lazy(new ScopeInitializer());
    }
}
