/*
 * Wraps Preferences DataStore creation as a read-only property delegate on Context. The file name,
 * optional corruption handler, migration factory and coroutine scope all go unchanged to
 * PreferencesDataStoreProperty.
 */
package datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.properties.ReadOnlyProperty

/**
 * Creates a DataStore property delegate using Preferences DataStore.
 */
fun createDataStore(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null,
    produceMigrations: (Context) -> List<DataMigration<Preferences>> = { emptyList() },
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
): ReadOnlyProperty<Context, DataStore<Preferences>> {
    // The default scope is built anew on each call without its own scope argument. It uses the IO
    // dispatcher with a SupervisorJob, so one failed child coroutine does not cancel the others.
    return PreferencesDataStoreProperty(name, corruptionHandler, produceMigrations, scope)
}
