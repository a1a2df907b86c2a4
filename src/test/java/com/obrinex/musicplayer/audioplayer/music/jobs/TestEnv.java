package com.obrinex.musicplayer.audioplayer.music.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.billing.BillingManager;
import app.common.KeyValueStore;
import app.util.window.AppContext;

/** Test support: a fresh key-value store per test, and waits that keep the main looper running. */
final class TestEnv {
    private TestEnv() {
    }

    /** The sandbox keeps statics between tests: point the app's holders at this test's application. */
    static Application freshApp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        KeyValueStore.instance = null;
        try {
            Field f = com.tencent.mmkv.MMKV.class.getDeclaredField("defaultInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        freshBilling(app);
        return app;
    }

    /** The billing client lives as long as the process: the test's app gets its own, bound to its host's store. */
    static void freshBilling(Application app) {
        Object[][] fresh = {{"appContext", app}, {"client", null}, {"lastPurchaseState", null}, {"connecting", false}};
        try {
            for (Object[] field : fresh) {
                Field f = BillingManager.class.getDeclaredField((String) field[0]);
                f.setAccessible(true);
                f.set(null, field[1]);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (background work on real threads meanwhile). */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }
}
