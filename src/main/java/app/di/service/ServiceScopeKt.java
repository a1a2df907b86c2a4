package app.di.service;

import Q8.Lazy;
import Q8.LazyKt;

import android.app.Service;

import e9.Function0;

import f9.Intrinsics;
import f9.n_2;

import fa.c_2;

import pa.Scope;

public final class ServiceScopeKt {
    /**
     * Bit 0 of i10 set means obj was omitted, so null is passed instead.
     */
    public static Scope getOrCreateScope$default(Service service, Object obj, int i10, Object obj2) {
        if ((i10 & 1) != 0) {
            obj = null;
        }
        return getOrCreateScope(service, obj);
    }

    public static final Scope findScope(Service service) {
        Intrinsics.f(service, "<this>");
        return W9.b_2.a(service).f(c_2.a(service));
    }

    public static final Scope getOrCreateScope(Service service, Object obj) {
        Intrinsics.f(service, "<this>");
        return W9.b_2.a(service).b(c_2.a(service), c_2.b(service), obj);
    }

    /**
     * The scope is resolved on the first getValue, not when this is called.
     */
    public static final Lazy<Scope> lazyScope(final Service service) {
        Intrinsics.f(service, "<this>");
        final class ScopeInitializer extends n_2<Scope> implements Function0<Scope> {
            public ScopeInitializer() {
                super(0);
            }

            @Override
            public final Scope invoke() {
                Scope findScope = ServiceScopeKt.findScope(service);
                // An existing scope for this service is reused; one is only created when none is
                // found.
                if (findScope == null) {
                    return ServiceScopeKt.getOrCreateScope$default(service, null, 1, null);
                }
                return findScope;
            }
        }
        return LazyKt.lazy(new ScopeInitializer());
    }
}
