package app.delegates

import app.analytics.GameEventLogger
import kotlinx.coroutines.CoroutineScope

/**
 * Tracks online player count and per-position presence. Updates arrive through a two-integer
 * callback.
 */
interface MatchPresenceController {
    val onlinePlayersCount: Int

    val isOnlineConnected: Boolean

    fun observeOnlinePresence(
        scope: CoroutineScope,
        update: (Int, Int) -> Unit
    )

    fun markMatchPresence(position: Int, source: GameEventLogger.ItemType)

    fun clearMatchPresence(position: Int, source: GameEventLogger.ItemType)

    fun isMatchPresent(position: Int): Boolean
}
