package ads.auth

import ads.api.ApiClientFactory
import ads.resources.SdkContext
import app.data.LoginResponse

/**
 * Logs this app in to the in-house ad server and keeps the access token in [SdkContext], then
 * hands the answer to [block]; a failed login hands it null.
 */
suspend fun withLogin(block: suspend (LoginResponse?) -> Unit) {
    block(login())
}

/** The same login, as the slide banner names it. */
suspend fun requestLogin(block: suspend (LoginResponse?) -> Unit) {
    withLogin(block)
}

private suspend fun login(): LoginResponse? = try {
    val response = ApiClientFactory.createAdApiService(false).login(SdkContext.packageName)
    val body = response.body()
    if (response.code() == 200 && body != null && body.accessToken.isNotEmpty()) {
        SdkContext.accessToken = body.accessToken
        body
    } else {
        null
    }
} catch (e: Exception) {
    null
}
