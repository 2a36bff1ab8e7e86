package app.delegates

import purchases.UserStorage

class StreakDelegate(private val userStorage: UserStorage) : CounterController {

    override fun getValue(): Int = userStorage.dailyStreak

    override fun pause() {
        // levelIndex grows by one per pause. dailyStreak takes it only when it exceeds
        // dailyStreak.
        val levelIndex = userStorage.levelIndex + 1
        userStorage.levelIndex = levelIndex
        if (levelIndex > userStorage.dailyStreak) {
            userStorage.dailyStreak = levelIndex
        }
    }

    override fun reset() {
        userStorage.levelIndex = 0
    }
}
