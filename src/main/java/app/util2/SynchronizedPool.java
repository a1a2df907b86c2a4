/*
 * Adds locking to androidx's SimplePool by running each acquire and release while holding a
 * private lock object. Two threads therefore never run the superclass's array bookkeeping at the
 * same time. The capacity passed to the constructor goes straight to SimplePool.
 */
package app.util2;

import androidx.core.util.Pools.SimplePool;

import kotlin.jvm.internal.Intrinsics;

public class SynchronizedPool<T> extends SimplePool<T> {
    public final Object lock;

    public SynchronizedPool(int i10) {
        super(i10);
        this.lock = new Object();
    }

    @Override
    public T acquire() {
        T t10;
        synchronized (this.lock) {
            // SimplePool returns null when the pool is empty, so callers must be ready to create a
            // new instance.
            t10 = (T) super.acquire();
        }
        return t10;
    }

    @Override
    public boolean release(T instance) {
        boolean release;
        Intrinsics.checkNotNullParameter(instance, "instance");
        synchronized (this.lock) {
            // SimplePool returns false when the pool is already full and throws
            // IllegalStateException if this instance is already pooled; a null instance is
            // rejected before the lock is taken.
            release = super.release(instance);
        }
        return release;
    }
}
