package app.resource;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * A transformation that simply returns the passed in {@link Resource} that is
 * not transformed in any way.
 *
 * @param <T> This transformation can be used for any type of {@link Resource}.
 */
public final class UnitTransformation<T> implements Transformation<T> {
    /**
     * One stateless instance is shared by every type parameter.
     */
    public static final Transformation<?> IDENTITY = new UnitTransformation<>();

    /**
     * Returns the shared transformation instance.
     */
    @SuppressWarnings("unchecked")
    public static <T> UnitTransformation<T> getInstance() {
        // The unchecked cast holds because the instance keeps no state of type T.
        return (UnitTransformation<T>) IDENTITY;
    }

    /**
     * Does nothing.
     *
     * @param context       {@inheritDoc}
     * @param resource      {@inheritDoc}
     * @param outWidth      {@inheritDoc}
     * @param outHeight     {@inheritDoc}
     */
    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
        // Returns the input resource itself. Width and height are ignored.
        return resource;
    }

    /**
     * Does nothing.
     *
     * @param messageDigest {@inheritDoc}
     */
    @Override
    public void updateDiskCacheKey(
            MessageDigest messageDigest) {
        // Do nothing.
    }
}
