package flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that rethrows its stored error on any emit, so error must be set first.
 */
internal class ErrorCollector : FlowCollector<Any?> {

    @JvmField
    var error: Throwable? = null

    override suspend fun emit(value: Any?) {
        throw error!!
    }
}
