package ads.api

/**
 * Builds the clients of the in-house ad servers. Their address is a setting: the system property
 * `eco.ads.url` (the start command sets it), else the key `ads_base_url` of the SDK preferences
 * (see [ads.resources.SdkContext]), else this machine on port 8089.
 */
object ApiClientFactory {

    const val BASE_URL_PROPERTY = "eco.ads.url"
    const val BASE_URL_PREF_KEY = "ads_base_url"
    private const val DEFAULT_BASE_URL = "http://localhost:8089/"

    /** Where the ad and cross-promotion servers answer, always ending in "/". */
    fun baseUrl(): String {
        val url = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: ads.resources.SdkContext.getBaseUrlSetting()?.takeIf { it.isNotBlank() }
            ?: DEFAULT_BASE_URL
        return if (url.endsWith("/")) url else "$url/"
    }

    /** The ad service (login, banner and app-open ads); [debug] logs every call. */
    fun createAdApiService(debug: Boolean): AdApiService = AdApiService(baseUrl(), debug)

    /** The same service, as the slide banner names it. */
    fun getService(debug: Boolean): AdApiService = createAdApiService(debug)
}
