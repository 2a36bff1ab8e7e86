/*
 * Lists the two actions the game update screen can ask its view to perform.
 */
package pl.garmerex.velreza.ui.game.update

sealed class GameUpdateViewEffect {
    object OpenStore : GameUpdateViewEffect()
    object ExitOnline : GameUpdateViewEffect()
}
