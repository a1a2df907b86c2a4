/* Stand-in for androidx.paging (Paging 3), which Maven Central does not serve: the members this app calls. */
package androidx.paging

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** One generation of paged data: the adapter it is submitted to loads its pages. */
class PagingData<T : Any> internal constructor(internal val fetcher: PageFetcher<*, T>)

internal class PageFetcher<Key : Any, Value : Any>(
    val config: PagingConfig,
    val initialKey: Key?,
    val factory: () -> PagingSource<Key, Value>
) {
    fun start(scope: CoroutineScope, worker: CoroutineDispatcher, listener: PageListener<Value>): PageLoader<Value> =
        Generation(this, scope, worker, listener).also { it.start() }
}

/** Told, on the submitting coroutine's thread, of every change of the loaded items or load states. */
internal interface PageListener<Value : Any> {
    /** [items] is the whole list now; [position]/[count] the inserted range, or null after a refresh. */
    fun onItems(items: List<Value>, position: Int?, count: Int)
    fun onStates(states: CombinedLoadStates)
}

internal interface PageLoader<Value : Any> {
    /** The item at [index] was read: loads the next (or previous) page when it is near the end. */
    fun accessed(index: Int)
}

private enum class Direction { REFRESH, PREPEND, APPEND }

private class Generation<Key : Any, Value : Any>(
    private val fetcher: PageFetcher<Key, Value>,
    private val scope: CoroutineScope,
    private val worker: CoroutineDispatcher,
    private val listener: PageListener<Value>
) : PageLoader<Value> {
    /**
     * One source serves the whole generation: nothing here reacts to an invalidated source or
     * calls getRefreshKey, whereas the library replaces an invalidated source with a new one from
     * the factory.
     */
    private val source = fetcher.factory()
    private val items = ArrayList<Value>()
    private var prevKey: Key? = null
    private var nextKey: Key? = null
    private var refresh: LoadState = LoadState.NotLoading(false)
    private var prepend: LoadState = LoadState.NotLoading(false)
    private var append: LoadState = LoadState.NotLoading(false)

    fun start() = load(Direction.REFRESH, fetcher.initialKey)

    override fun accessed(index: Int) {
        if (refresh != LoadState.Loading && refresh !is LoadState.Error) {
            val distance = fetcher.config.prefetchDistance
            val next = nextKey
            // After an append or prepend error that side is no longer NotLoading, so later reads
            // never load it again, and this stub has no retry() as the library's adapter does.
            if (next != null && append is LoadState.NotLoading && index >= items.size - 1 - distance) {
                load(Direction.APPEND, next)
            }
            val prev = prevKey
            if (prev != null && prepend is LoadState.NotLoading && index <= distance) {
                load(Direction.PREPEND, prev)
            }
        }
    }

    private fun setState(direction: Direction, state: LoadState) {
        when (direction) {
            Direction.REFRESH -> refresh = state
            Direction.PREPEND -> prepend = state
            Direction.APPEND -> append = state
        }
        listener.onStates(CombinedLoadStates(refresh, prepend, append))
    }

    private fun load(direction: Direction, key: Key?) {
        setState(direction, LoadState.Loading)
        val config = fetcher.config
        val params: PagingSource.LoadParams<Key> = when (direction) {
            Direction.REFRESH -> PagingSource.LoadParams.Refresh(key, config.initialLoadSize, config.enablePlaceholders)
            Direction.PREPEND -> PagingSource.LoadParams.Prepend(key!!, config.pageSize, config.enablePlaceholders)
            Direction.APPEND -> PagingSource.LoadParams.Append(key!!, config.pageSize, config.enablePlaceholders)
        }
        scope.launch {
            val result = try {
                withContext(worker) { source.load(params) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                PagingSource.LoadResult.Error(e)
            }
            when (result) {
                is PagingSource.LoadResult.Error -> setState(direction, LoadState.Error(result.throwable))
                is PagingSource.LoadResult.Page -> {
                    when (direction) {
                        Direction.REFRESH -> {
                            items.clear()
                            items.addAll(result.data)
                            prevKey = result.prevKey
                            nextKey = result.nextKey
                            listener.onItems(ArrayList(items), null, items.size)
                        }
                        Direction.PREPEND -> {
                            items.addAll(0, result.data)
                            prevKey = result.prevKey
                            listener.onItems(ArrayList(items), 0, result.data.size)
                        }
                        Direction.APPEND -> {
                            val position = items.size
                            items.addAll(result.data)
                            nextKey = result.nextKey
                            listener.onItems(ArrayList(items), position, result.data.size)
                        }
                    }
                    if (direction == Direction.REFRESH) {
                        prepend = LoadState.NotLoading(prevKey == null)
                        append = LoadState.NotLoading(nextKey == null)
                        setState(direction, LoadState.NotLoading(false))
                    } else {
                        setState(direction, LoadState.NotLoading(
                            if (direction == Direction.APPEND) nextKey == null else prevKey == null))
                    }
                }
            }
        }
    }
}
