/* Stand-in for androidx.paging (Paging 3), which Maven Central does not serve: the members this app
 * calls. Pages are loaded from a PagingSource as the list is scrolled, as the library does. */
package androidx.paging

/** How many items a [PagingSource] loads at once, and how close to the end of the list the next load starts. */
class PagingConfig @JvmOverloads constructor(
    val pageSize: Int,
    val prefetchDistance: Int = pageSize,
    val enablePlaceholders: Boolean = true,
    val initialLoadSize: Int = pageSize * 3
) {
    init {
        require(pageSize > 0) { "Page size must be > 0" }
    }
}
