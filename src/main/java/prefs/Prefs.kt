package prefs

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Fetches the remote configuration that [PrefsHelper] reads. [onFetched] blocks run once the fetch
 * has ended, whether it brought new values or not (reads then fall back to defaults); a block added
 * after that runs at once.
 */
class Prefs {

    private val callbacks = mutableListOf<() -> Unit>()

    @Volatile
    var isFetched = false
        private set

    private var fetching = false

    fun fetch() {
        synchronized(this) {
            if (isFetched || fetching) return
            fetching = true
        }
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener {
            val pending: List<() -> Unit>
            synchronized(this) {
                fetching = false
                isFetched = true
                pending = callbacks.toList()
                callbacks.clear()
            }
            pending.forEach { it() }
        }
    }

    fun onFetched(block: () -> Unit) {
        synchronized(this) {
            if (!isFetched) {
                callbacks.add(block)
                return
            }
        }
        block()
    }
}
