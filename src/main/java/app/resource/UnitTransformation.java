package app.resource;

import android.content.Context;

import app.imageload.options.l_2;
import i2.v_2;

import java.security.MessageDigest;

/**
 * A transformation that simply returns the passed in {@link v_2} that is
 * not transformed in any way.
 *
 * @param <T> This transformation can be used for any type of {@link v_2}.
 */
public final class UnitTransformation<T> implements l_2<T> {
    /**
     * One stateless instance is shared by every type parameter.
     */
    public static final l_2<?> IDENTITY = new UnitTransformation<>();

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
    public v_2<T> a(Context context, v_2<T> resource, int outWidth, int outHeight) {
        // Returns the input resource itself. Width and height are ignored.
        return resource;
    }

    /**
     * Does nothing.
     *
     * @param messageDigest {@inheritDoc}
     */
    @Override
    public void b(
            MessageDigest messageDigest) {
        // Do nothing.
    }
}
