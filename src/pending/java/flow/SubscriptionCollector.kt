package flow

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import v9.h_2

/**
 * Runs the subscription action against the delegate wrapped by h_2 with the current coroutine
 * context, then runs it for a chained SubscriptionCollector delegate in turn. Emitted values go
 * straight to the delegate.
 */
internal class SubscriptionCollector<T>(
    private var delegate: FlowCollector<T>,
    private var collectBlock: suspend (FlowCollector<in T>) -> Unit,
) : FlowCollector<T> {

    suspend fun onSubscription() {
        val safeCollector = h_2(delegate, coroutineContext)
        try {
            collectBlock(safeCollector)
        } finally {
            // Called in finally, so it runs even when collectBlock throws; the chained delegate is
            // then skipped.
            safeCollector.w()
        }

        // A chained subscriber runs its own subscription action as well
        val upstream = delegate
        if (upstream is SubscriptionCollector<*>) {
            upstream.onSubscription()
        }
    }

    override suspend fun emit(value: T) = delegate.emit(value)
}
