package prefs

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Typed reads of the remote configuration (ad cooldowns, consent policy switch, routing JSON of the
 * splash and onboarding, paywall timers). A key the configuration does not hold reads as "", 0 or
 * false. [Prefs] fetches it.
 */
object PrefsHelper {

    val instance: PrefsHelper get() = this

    private val remoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    @JvmOverloads
    fun getString(key: String, default: String = ""): String =
        remoteConfig.getString(key).ifEmpty { default }

    fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)

    fun getLong(key: String): Long = remoteConfig.getLong(key)

    /** The raw text of [key], for logging. */
    fun getValue(key: String): String = remoteConfig.getString(key)
}
