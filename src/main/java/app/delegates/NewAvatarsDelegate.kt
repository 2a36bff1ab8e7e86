/*
 * Decides whether a rating prompt should show, using a stored level count as a one-shot gate. Once
 * the count is 4 or more, the answer is false. Below that, a logged-in user whose online-game
 * start counter is at least 3 gets true.
 */
package app.delegates

import purchases.UserStorage

internal class NewAvatarsDelegate(
    private val userStorage: UserStorage,
    userDelegate: UserDelegate,
    blackBoxDelegate: CurrencyBackend
) : RatingPromptSource, UserDelegate by userDelegate, CurrencyBackend by blackBoxDelegate {

    override suspend fun isRatingPromptShown(): Boolean {
        val levelCount = MISSION_COUNT + 1
        // MISSION_COUNT + 1 is 4, the same value written on a true result, so no later call
        // answers true while the count stays at 4 or more.
        if (levelCount <= userStorage.levelCount) {
            return false
        }

        val user = getUserState()
        val bestStreak = getOnlineGameStartCounter()

        // Returning true also sets levelCount to 4, so every true result rewrites it.
        return if (user.isLoggedIn && bestStreak >= MISSION_GOAL) {
            userStorage.levelCount = MISSION_NUMBER
            true
        } else {
            false
        }
    }

    private companion object {
        private const val MISSION_GOAL: Int = 3
        private const val MISSION_NUMBER: Int = 4
        private const val MISSION_COUNT: Int = 3
    }
}
