package levelbutton

import androidx.annotation.DrawableRes

/**
 * One computer level on the new-game screen: whether it is open, its price, the stars won, the
 * opponent's avatar, whether it is a VIP level and whether the player's VIP unlocks its decoration.
 * The price shows only on a closed level that costs something.
 */
data class LevelButtonState(
    val isOpen: Boolean = false,
    val price: Int = 0,
    val starCount: Int = 0,
    @DrawableRes val enemyAvatarId: Int = 0,
    val isVIP: Boolean = false,
    val isGraphicalDecorationUnlocked: Boolean = false,
    val shouldShowPrice: Boolean = !isOpen && price > 0,
    val levelDifficultyFactor: Float = 1f,
)
