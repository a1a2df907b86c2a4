package app.lifecycle

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// Custom CoroutineScope for managing coroutine lifecycles
internal class ScopeCloser(context: CoroutineContext) : Closeable, CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    /**
     * Cancelling the context's Job stops every coroutine launched in this scope.
     */
    override fun close() {
        coroutineContext.cancel() // Cancel the coroutine scope
    }
}
