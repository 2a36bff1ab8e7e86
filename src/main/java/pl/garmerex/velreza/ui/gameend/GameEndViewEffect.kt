/*
 * Closed set of events the game end screen reacts to: navigation, dialogs and animation steps,
 * with payloads only where the view needs data, such as the next opponent type or an animation
 * resource ID.
 */
package pl.garmerex.velreza.ui.gameend

sealed class GameEndViewEffect {
    object PlayAgain : GameEndViewEffect()
    object BackMenu : GameEndViewEffect()
    object OpenShop : GameEndViewEffect()
    object ShowNoTreasureDialog : GameEndViewEffect()
    data class PlayNextLevel(val opponentType: String) : GameEndViewEffect()
    data class SetupResultAnimation(val resultAnimationResId: Int) : GameEndViewEffect()
    object PlayResultAnimation : GameEndViewEffect()
    data class PlayEntityCounterAnimation(val entityCounter: Int) : GameEndViewEffect()
    data class PlayStarsAnimation(val maxAnimationProgress: Float) : GameEndViewEffect()
    object ShowRenreVelDialog : GameEndViewEffect()
}
