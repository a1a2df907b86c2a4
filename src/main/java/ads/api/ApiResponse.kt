package ads.api

/**
 * One answer of the in-house ad server: the HTTP status, the parsed body of a 2xx answer, and the
 * raw text of any other answer.
 */
class ApiResponse<T>(
    private val code: Int,
    private val body: T?,
    private val errorBody: ErrorBody?
) {
    fun code(): Int = code

    fun body(): T? = body

    fun errorBody(): ErrorBody? = errorBody

    val isSuccessful: Boolean get() = code in 200..299

    class ErrorBody(private val text: String) {
        fun string(): String = text
    }
}
