/*
 * Builds a DataStoreImpl from a serializer, a list of migrations, a coroutine scope and a supplier
 * of the backing file. The optional corruption handler is the only argument that gets a substitute
 * when missing. The migrations are wrapped before the store is built, so DataStoreImpl receives
 * them in the wrapped form and not as given.
 */
package app.datastore;

import java.io.File;
import java.util.List;

import e9.Function0;
import f9.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import p0.a_2;
import p0.b_2;

public final class DataStoreFactory {
   public static final DataStoreFactory instance = new DataStoreFactory();

   public final <T> DataStore2<T> create(
           Serializer<T> serializer,
           b_2<T> corruptHandler,
           List<? extends DataMigration<T>> migrations,
           CoroutineScope scope,
           Function0<? extends File> produceFile) {
      Intrinsics.f(serializer, "serializer");
      Intrinsics.f(migrations, "migrations");
      Intrinsics.f(scope, "scope");
      Intrinsics.f(produceFile, "produceFile");
      Object handler;
      // A null handler is replaced by a new a_2 instance; whichever object results must implement
      // ReplaceCorruptionHandler, or the cast below throws ClassCastException.
      if (corruptHandler == null) {
         handler = new a_2();
      } else {
         handler = corruptHandler;
      }

      ReplaceCorruptionHandler replaceCorruptHandler = (ReplaceCorruptionHandler)handler;
      // The migrations go through MigrationInitializer before DataStoreImpl receives them together
      // with the file supplier and scope.
      List migrationList = R8.n_2.e(MigrationInitializer.Companion.create(migrations));
      return new DataStoreImpl<>(produceFile, serializer, migrationList, replaceCorruptHandler, scope);
   }

}
