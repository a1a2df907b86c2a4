/*
 * Store whose data changes only through a suspending transform of the current value.
 */
package app.datastore;

import e9.Function2;
import V8.Continuation;

public interface InternalDataStore<T> {
   Object updateData(Function2<? super T, ? super Continuation<? super T>, ?> transform, Continuation<? super T> continuation);
}
