/*
 * Declares Elo storage: add an entry with its difference, read back all entries, and observe
 * changes as last/current pairs.
 */
package app.delegates

import kotlinx.coroutines.CoroutineScope
import online.welrolor.EloData

interface MoveHistoryStore {
    fun collectEloUpdates(scope: CoroutineScope, update: (last: EloData, current: EloData) -> Unit)
    suspend fun addElo(eloData: EloData, diff: Int)
    suspend fun getUserElo(): List<EloData>
}
