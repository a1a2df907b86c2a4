/*
 * Wraps another Preferences DataStore2, passing data through unchanged; each transform result must
 * be a MutablePreferences, which is frozen before the delegate stores it.
 */
package app.datastore2

import app.datastore.DataStore2
import kotlinx.coroutines.flow.Flow

internal class DelegatingDataStore(
    private val delegate: DataStore2<Preferences>,
) : DataStore2<Preferences> {

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
        return delegate.updateData {
            (transform(it) as MutablePreferences).apply { freeze() }
        }
    }

    override val data: Flow<Preferences>
        get() = delegate.data
}
