package pl.garmerex.velreza.online.rts

import com.synozo.selderix.MatchData
import kotlinx.coroutines.flow.FlowCollector

private class MessageCollector(
    private val model: RtsOnlineGameViewModel
) : FlowCollector<MatchData> {
    override suspend fun emit(value: MatchData) {
        // Op code 0 carries action batches and 2 carries errors.
        when (value.opCode.toInt()) {
            0 -> model.handleRtsActions(value.data)
            2 -> model.handleRtsError(value.data)
            else -> Unit /* We don't use other codes. If we receive sth with them, then ignore it. */
        }
    }
}
