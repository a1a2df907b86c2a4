/*
 * Supplies bytes lazily through a weak-reference cache: subclasses compute the array, and X0
 * returns the cached copy until the garbage collector clears it.
 */
package playservices;

import playservices.l_2;

import java.lang.ref.WeakReference;

public abstract class CachedBytes extends l_2 {
    /**
     * A shared reference to nothing, so the first X0 call always finds no cached bytes.
     */
    public static final WeakReference EMPTY_REF = new WeakReference<>(null);
    public WeakReference cachedRef = EMPTY_REF;

    public CachedBytes(byte[] bytes) {
        super(bytes);
    }

    // Recomputes the bytes whenever the weakly held copy has been collected.
    @Override
    public final byte[] X0() {
        byte[] bytes;
        // Locking keeps the check and the recompute together, so concurrent callers don't compute
        // the bytes twice.
        synchronized (this) {
            bytes = (byte[]) this.cachedRef.get();
            if (bytes == null) {
                bytes = computeBytes();
                this.cachedRef = new WeakReference<>(bytes);
            }
        }
        return bytes;
    }

    public abstract byte[] computeBytes();
}
