package app.resource;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * Wraps a single object. getSize() always reports 1, and recycle() releases nothing.
 */
public class SimpleResource<T> implements Resource<T> {
    public final T data;

    public SimpleResource(T data) {
        // Preconditions.checkNotNull throws for a null argument.
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public Class<T> getResourceClass() {
        // This is the runtime class of the stored object, so it can be a subclass of T.
        Class<T> cls = (Class<T>) data.getClass();
        return cls;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final T get() {
        return data;
    }

    @Override
    public void recycle() {

    }
}
