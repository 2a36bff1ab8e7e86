/*
 * Contract for picking game modes: from a list with a per-mode callback, or one directly.
 */
package app.delegates

import kotlinx.coroutines.CoroutineScope

interface GameModeSelector {
    fun selectModes(scope: CoroutineScope, modes: List<GameType>, update: (GameType) -> Unit)
    fun selectMode(mode: GameType)
}
