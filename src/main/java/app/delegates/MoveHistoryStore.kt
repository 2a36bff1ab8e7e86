package app.delegates

import kotlinx.coroutines.CoroutineScope
import online.welrolor.EloData

interface MoveHistoryStore {
    /**
     * update receives the previous and the current EloData for each change.
     */
    fun collectMoveUpdates(scope: CoroutineScope, update: (last: EloData, current: EloData) -> Unit)
    suspend fun addMove(eloData: EloData, tryNumber: Int)
    suspend fun getMoves(): List<EloData>
}
