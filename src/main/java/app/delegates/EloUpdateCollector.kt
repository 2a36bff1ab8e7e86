/*
 * Adapts a two-argument callback to a flow collector, passing each emitted pair's first and second
 * values.
 */
package app.delegates

import kotlinx.coroutines.flow.FlowCollector
import online.welrolor.EloData

internal class EloUpdateCollector(
    private val update: (EloData, EloData) -> Unit
) : FlowCollector<Pair<EloData, EloData>> {

    override suspend fun emit(value: Pair<EloData, EloData>) {
        update(value.first, value.second)
    }
}
