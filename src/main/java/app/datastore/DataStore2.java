/*
 * Store that exposes its data as a Flow and changes it through a suspending transform of the
 * current value.
 */
package app.datastore;

import e9.Function2;
import V8.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface DataStore2<T> {
   Flow<T> getData();

   Object updateData(Function2<? super T, ? super Continuation<? super T>, ?> transform, Continuation<? super T> continuation);
}
