package app.datastore2

import app.datastore.DataStore2

/**
 * Suspends while updating data in the [DataStore2] backed by
 * [Preferences].
 *
 * This will trigger one DataStore transaction.
 *
 * Example usage:
 * ```
 * dataStore.edit { currentPreferences ->
 *    val currentTime = currentPreferences[LAST_LAUNCH_KEY] ?: 0
 *    currentPreferences[LAST_LAUNCH_KEY] = System.currentTimeMillis()
 *
 *    println("Time since last launch: ${System.currentTimeMillis() - currentTime}")
 * }
 * ```
 *
 * @param transform the callable that transforms the current state of the
 * preferences to the desired state.
 *
 * @return The preferences after the transform has been applied in a transactional update.
 */
suspend fun DataStore2<Preferences>.edit(
    transform: suspend (MutablePreferences) -> Unit
): Preferences {
    // All edits happen inside one updateData call, so they commit together as a single
    // transaction.
    return updateData {
        val mutablePreferences = it.toMutablePreferences()
        transform(mutablePreferences)
        // transform returns Unit, so the edited object itself becomes the new stored value.
        mutablePreferences
    }
}
