/*
 * Lists the one-off actions the restart dialog can ask its screen to perform, each as a singleton
 * object.
 */
package pl.garmerex.velreza.ui.restartgame

sealed class RestartGameViewEffect {
    object Resign : RestartGameViewEffect()
    object PlayAgain : RestartGameViewEffect()
    object OpenShop : RestartGameViewEffect()
    object ShowNoTreasureDialog : RestartGameViewEffect()
}
