/*
 * A sealed hierarchy whose only case, CloseDialog, is a singleton object.
 */
package pl.garmerex.velreza.ui.dialogs.renrevel

sealed class RenreVelViewEffect {

    object CloseDialog : RenreVelViewEffect()
}
