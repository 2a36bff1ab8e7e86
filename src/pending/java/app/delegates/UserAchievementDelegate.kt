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
) : UserAchievementNotifier, DispatcherProvider by dispatcherProvider, CoroutineScope by appScope {

    /**
     * No replay or buffer, so an achievement emitted while nothing collects is lost, and emit
     * suspends until every current collector has taken it.
     */
    private val unlockedAchievements: MutableSharedFlow<UserAchievement> = MutableSharedFlow()
    private val achievementUpdates: SharedFlow<UserAchievement> = unlockedAchievements.asSharedFlow()

    override fun collectUserAchievementUpdates(
        scope: CoroutineScope,
        filteredAchievements: List<UserAchievement>,
        update: (UserAchievement) -> Unit
    ) {
        scope.launch(main) {
            // An empty filter lets every achievement through.
            achievementUpdates
                .filter { filteredAchievements.isEmpty() || filteredAchievements.contains(it) }
                .collect { update(it) }
        }
    }

    override fun userAchievementUnlocked(achievement: UserAchievement) {
        // Launched on the app scope so callers never suspend on a slow collector.
        launch(main) {
            unlockedAchievements.emit(achievement)
        }
    }
}
