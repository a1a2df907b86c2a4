/*
 * Sends all four ad-server calls through request, which opens an HttpURLConnection on the IO
 * dispatcher, writes an optional JSON body, and wraps the status with either the parsed body or
 * the raw error text. The path is appended directly to baseUrl, so baseUrl must end in a slash for
 * the URL to be well formed.
 */
package ads.api

import android.util.Log
import app.data.AppAds
import app.data.LoginResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Calls of the in-house ad server. Each runs on the IO dispatcher and returns the status with the
 * parsed body; a connection failure throws [IOException].
 *
 * - `POST auth/login` `{"package_name": ..}` → [LoginResponse]
 * - `GET ads/{adId}` with `Authorization: Bearer <token>` → [AppAds]
 * - `GET ads/{adId}?timeout=s` (the slide banner) → [AppAds]
 * - `GET ads/{adId}/offline` → the offline ad JSON, kept as text
 */
class AdApiService(private val baseUrl: String, private val debug: Boolean) {

    private val gson = Gson()

    suspend fun login(packageName: String): ApiResponse<LoginResponse> =
        request("POST", "auth/login", null, gson.toJson(mapOf("package_name" to packageName)), LoginResponse::class.java)

    suspend fun getAd(authorization: String, adId: String): ApiResponse<AppAds> =
        request("GET", "ads/${encode(adId)}", authorization, null, AppAds::class.java)

    /**
     * The value is in seconds for both the server's query parameter and the local limits: 5 gives
     * a 5000 ms connect limit and a 5000 ms read limit.
     */
    suspend fun getAds(authorization: String, adId: String, timeout: Int): ApiResponse<AppAds> =
        request("GET", "ads/${encode(adId)}?timeout=$timeout", authorization, null, AppAds::class.java,
            timeoutMillis = timeout * 1000)

    suspend fun getOfflineAd(authorization: String, adId: String): ApiResponse<String> =
        request("GET", "ads/${encode(adId)}/offline", authorization, null, String::class.java)

    internal suspend fun <T> request(
        method: String,
        path: String,
        authorization: String?,
        jsonBody: String?,
        type: Class<T>,
        timeoutMillis: Int = DEFAULT_TIMEOUT_MS
    ): ApiResponse<T> = withContext(Dispatchers.IO) {
        val url = URL(baseUrl + path)
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.connectTimeout = timeoutMillis
            connection.readTimeout = timeoutMillis
            connection.setRequestProperty("Accept", "application/json")
            authorization?.let { connection.setRequestProperty("Authorization", it) }
            // The body is written before responseCode is read, because reading the code sends the
            // request, and the output stream cannot be written after that.
            if (jsonBody != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(jsonBody.toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            if (debug) Log.d(TAG, "$method $url -> $code")
            if (code in 200..299) {
                val text = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                @Suppress("UNCHECKED_CAST")
                val body = if (type == String::class.java) text as T else gson.fromJson(text, type)
                ApiResponse(code, body, null)
            } else {
                // A server may give no error stream; the error text is then empty rather than
                // null.
                val text = connection.errorStream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""
                ApiResponse<T>(code, null, ApiResponse.ErrorBody(text))
            }
        } finally {
            // This runs after success, an error status and an exception alike, so the connection
            // is always released.
            connection.disconnect()
        }
    }

    /**
     * Form-style encoding keeps the id in one path segment: a space becomes a plus sign and a
     * slash becomes %2F.
     */
    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

    companion object {
        private const val TAG = "EcoAdApi"
        private const val DEFAULT_TIMEOUT_MS = 15_000
    }
}
