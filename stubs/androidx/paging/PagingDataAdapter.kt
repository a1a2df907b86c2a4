/* Stand-in for androidx.paging (Paging 3), which Maven Central does not serve: the members this app calls. */
package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A RecyclerView adapter over [PagingData]: [submitData] loads the pages (on [workerDispatcher]),
 * reading an item near the end loads the next one, and load states go to the listeners.
 */
abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder> @JvmOverloads constructor(
    private val diffCallback: DiffUtil.ItemCallback<T>,
    @Suppress("unused") private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val workerDispatcher: CoroutineDispatcher = Dispatchers.Default
) : RecyclerView.Adapter<VH>() {

    private val loadStateListeners = CopyOnWriteArrayList<(CombinedLoadStates) -> Unit>()
    private var items: List<T> = emptyList()
    private var loader: PageLoader<T>? = null
    private var loadStates: CombinedLoadStates? = null

    /** Shows [pagingData], replacing what was shown; suspends until the caller is cancelled (by the next data). */
    suspend fun submitData(pagingData: PagingData<T>) {
        coroutineScope {
            val listener = object : PageListener<T> {
                override fun onItems(items: List<T>, position: Int?, count: Int) {
                    val old = this@PagingDataAdapter.items
                    this@PagingDataAdapter.items = items
                    if (position == null) {
                        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                            override fun getOldListSize() = old.size
                            override fun getNewListSize() = items.size
                            override fun areItemsTheSame(o: Int, n: Int) = diffCallback.areItemsTheSame(old[o], items[n])
                            override fun areContentsTheSame(o: Int, n: Int) = diffCallback.areContentsTheSame(old[o], items[n])
                        }).dispatchUpdatesTo(this@PagingDataAdapter)
                    } else if (count > 0) {
                        notifyItemRangeInserted(position, count)
                    }
                }

                override fun onStates(states: CombinedLoadStates) {
                    loadStates = states
                    loadStateListeners.forEach { it(states) }
                }
            }
            loader = pagingData.fetcher.start(this, workerDispatcher, listener)
            awaitCancellation()
        }
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        loadStateListeners.add(listener)
        loadStates?.let(listener)
    }

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        loadStateListeners.remove(listener)
    }

    /** The item at [position]; reading it may start loading the next page. */
    protected fun getItem(position: Int): T? {
        loader?.accessed(position)
        return items.getOrNull(position)
    }

    override fun getItemCount(): Int = items.size
}
