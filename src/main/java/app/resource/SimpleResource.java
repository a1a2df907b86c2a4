package app.resource;

import i2.v_2;

/**
 * Wraps a single object. c() always reports 1, and a() releases nothing.
 */
public class SimpleResource<T> implements v_2<T> {
    public final T data;

    public SimpleResource(T data) {
        // The stored object is whatever C2.k_2.d returns for the argument.
        this.data = C2.k_2.d(data);
    }

    @Override
    public Class<T> d() {
        // This is the runtime class of the stored object, so it can be a subclass of T.
        Class<T> cls = (Class<T>) data.getClass();
        return cls;
    }

    @Override
    public final int c() {
        return 1;
    }

    @Override
    public final T get() {
        return data;
    }

    @Override
    public void a() {

    }
}
