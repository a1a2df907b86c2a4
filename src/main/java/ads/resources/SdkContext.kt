/*
 * Holds process-wide SDK state that init fills in: package info, the connectivity manager, the
 * cache directory, a private preferences file, the default ad id and the enabled flag. Preference
 * reads and writes go through a nullable reference, so before init the getters return null or an
 * empty string and the setters do nothing, while the lateinit fields throw if read. The offline-ad
 * check looks for a cache file named after the default ad id, and the load and show flags are
 * stored under keys suffixed with that id.
 */
package ads.resources

import ads.offline.EcoOfflineListener
import ads.offline.OfflineAdLoader
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import java.io.File

/**
 * Global SDK Context
 */
object SdkContext {

    private var preferences: SharedPreferences? = null
    lateinit var packageName: String
    lateinit var packageManager: PackageManager
    lateinit var cacheDir: File
    private var enabled = false

    var connectivityManager: ConnectivityManager? = null
        private set

    var defaultAdId: String = ""
        private set

    /**
     * Initialize SDK
     *
     * @param context Context used for package info, system services, cache dir and preferences
     * @param defaultAdId Default ad id
     * @param enabled SDK enabled or not
     */
    fun init(context: Context, defaultAdId: String, enabled: Boolean) {
        this.defaultAdId = defaultAdId
        this.packageManager = context.packageManager
        this.packageName = context.packageName
        // Taken from the application context rather than the passed context.
        this.connectivityManager =
            (context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        this.cacheDir = context.cacheDir
        this.preferences = context.getSharedPreferences("EcoCrossSDK", Context.MODE_PRIVATE)
        this.enabled = enabled

    }

    fun isEnabled() = enabled

    /** The ad server address stored under [ads.api.ApiClientFactory.BASE_URL_PREF_KEY], if any. */
    fun getBaseUrlSetting(): String? =
        preferences?.getString(ads.api.ApiClientFactory.BASE_URL_PREF_KEY, null)

    /**
     * Access token kept in the SDK preferences
     */
    var accessToken: String
        get() = preferences?.getString("access_token", "") ?: ""
        set(accessToken) {
            preferences?.edit()?.putString("access_token", accessToken)?.apply()
        }

    // check offline ad
    fun isOfflineAdCached(): Boolean {
        // An empty default id counts as not cached, and the file system is never checked.
        if (defaultAdId.isEmpty()) return false
        val filename = File(cacheDir, defaultAdId)

        return filename.exists()
    }

    fun showOfflineAd(context: Context, ecoOfflineListener: EcoOfflineListener) {
        // Loading and display are left to the background worker, which reports through the given
        // listener.
        val loader = OfflineAdLoader.BackgroundWorker(context).build()
        loader.setOfflineAdCallback(ecoOfflineListener)
        loader.start()
    }

    fun setLoaded(isLoaded: Boolean) {
        // The key is "loaded" followed by the default ad id, so each id keeps its own flag.
        preferences?.edit()?.putBoolean("loaded$defaultAdId", isLoaded)?.apply()
    }

    fun setShowed(isShow: Boolean) {
        preferences?.edit()?.putBoolean("showed$defaultAdId", isShow)?.apply()
    }

    @SuppressLint("MissingSuperCall")
    fun finalize() {
        // Only drops the connectivity reference; the other fields keep their values.
        connectivityManager = null
    }
}
