/*
 * Broadcasts game-type selections. selectMode emits a GameType into a shared flow from the
 * delegated application scope, and each selectModes call starts a collector in the caller's scope
 * that passes matching values to its callback on the main dispatcher. The flow has no replay, so a
 * collector only sees values emitted after it subscribes.
 */
package app.delegates

import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class UserAchievementDelegate(
    dispatcherProvider: DispatcherProvider,
    appScope: CoroutineScope
) : GameModeSelector, DispatcherProvider by dispatcherProvider, CoroutineScope by appScope {

    private val unlockedAchievements: MutableSharedFlow<GameType> = MutableSharedFlow()
    private val achievementUpdates: SharedFlow<GameType> = unlockedAchievements.asSharedFlow()

    override fun selectModes(
        scope: CoroutineScope,
        modes: List<GameType>,
        update: (GameType) -> Unit
    ) {
        scope.launch(mainDispatcher) {
            // An empty filter lets every achievement through.
            achievementUpdates
                .filter { modes.isEmpty() || modes.contains(it) }
                .collect { update(it) }
        }
    }

    override fun selectMode(mode: GameType) {
        launch(mainDispatcher) {
            // With no buffer, emit suspends until every current collector has taken the value, and
            // with no collectors it is dropped.
            unlockedAchievements.emit(mode)
        }
    }
}
