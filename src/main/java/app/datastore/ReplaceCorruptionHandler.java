/*
 * Suspending handler that turns a CorruptionException into a replacement value.
 */
package app.datastore;

import V8.Continuation;

public interface ReplaceCorruptionHandler<T> {
    Object handleCorruption(CorruptionException ex, Continuation<? super T> $completion);
}
