/*
 * Suspending contract for one migration step on current data: decide whether to migrate, migrate,
 * and clean up.
 */
package app.datastore;

import Q8.Unit;
import V8.Continuation;

public interface DataMigration<T> {
   Object shouldMigrate(T currentData, Continuation<? super Boolean> continuation);

   Object migrate(T currentData, Continuation<? super T> continuation);

   Object cleanUp(Continuation<? super Unit> continuation);
}
