package ads.offline

import ads.api.ApiClientFactory
import ads.auth.withLogin
import ads.resources.SdkContext
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Keeps the offline ad of the default ad id in `cacheDir/<defaultAdId>` (the file
 * [SdkContext.isOfflineAdCached] looks for). [start] hands the cached ad to the listener, if one is
 * set, then refreshes the file from the ad server; with no cache and no server the listener gets
 * the error.
 */
class OfflineAdLoader private constructor(context: Context) {

    private val appContext = context.applicationContext
    private var listener: EcoOfflineListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val gson = Gson()

    fun setOfflineAdCallback(listener: EcoOfflineListener) {
        this.listener = listener
    }

    fun start() {
        CoroutineScope(Dispatchers.IO).launch {
            val adId = SdkContext.defaultAdId
            if (adId.isEmpty()) {
                deliverError("No default ad id")
                return@launch
            }
            val file = File(appContext.cacheDir, adId)
            val cached = readCached(file)
            if (cached != null) deliver(cached)
            val fresh = fetch(adId, file)
            if (cached == null) {
                if (fresh != null) deliver(fresh) else deliverError("No offline ad")
            }
        }
    }

    private fun readCached(file: File): OfflineAd? = try {
        if (file.exists()) gson.fromJson(file.readText(Charsets.UTF_8), OfflineAd::class.java) else null
    } catch (e: Exception) {
        null
    }

    /** Fetches the offline ad and stores it; a 401 logs in once. Null when the server gives none. */
    private suspend fun fetch(adId: String, file: File): OfflineAd? {
        var token = SdkContext.accessToken
        repeat(2) {
            if (token.isEmpty()) {
                withLogin { token = it?.accessToken ?: "" }
                if (token.isEmpty()) return null
            }
            val response = try {
                ApiClientFactory.createAdApiService(false).getOfflineAd("Bearer $token", adId)
            } catch (e: Exception) {
                return null
            }
            when (response.code()) {
                200 -> {
                    val text = response.body() ?: return null
                    val ad = try {
                        gson.fromJson(text, OfflineAd::class.java)
                    } catch (e: Exception) {
                        null
                    } ?: return null
                    file.writeText(text, Charsets.UTF_8)
                    return ad
                }
                401 -> token = ""
                else -> return null
            }
        }
        return null
    }

    private fun deliver(ad: OfflineAd) {
        val l = listener ?: return
        mainHandler.post { l.onLoaded(ad) }
    }

    private fun deliverError(error: String) {
        val l = listener ?: return
        mainHandler.post { l.onError(error) }
    }

    /** Builds a loader for [context]: `BackgroundWorker(ctx).build().start()`. */
    class BackgroundWorker(private val context: Context) {
        fun build(): OfflineAdLoader = OfflineAdLoader(context)
    }
}
