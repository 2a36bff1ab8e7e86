package app.delegates

import app.analytics.GameEventLogger
import kotlinx.coroutines.CoroutineScope

/**
 * Online game requests are keyed by an integer position and tagged with a source item type.
 */
interface OnlineMatchController {
    val onlineGameState: Int

    fun requestOnlineGame(position: Int, source: GameEventLogger.ItemType)

    fun cancelOnlineRequest(position: Int, source: GameEventLogger.ItemType)

    fun observeOnlineGameState(
        scope: CoroutineScope,
        update: (Int, Int) -> Unit
    )

    fun isOnlineRequestQueued(position: Int): Boolean
}
