/*
 * Closed set of singleton, data-free undo button states, so a when over them can be exhaustive.
 */
package pl.garmerex.velreza.ui.game

sealed class UndoButtonViewState {

    @Suppress("MemberVisibilityCanBePrivate")
    object UnknownUndoState : UndoButtonViewState()

    @Suppress("MemberVisibilityCanBePrivate")
    object LimitedUndoState : UndoButtonViewState()

    @Suppress("MemberVisibilityCanBePrivate")
    object UnlimitedUndoState : UndoButtonViewState()

    @Suppress("MemberVisibilityCanBePrivate")
    object UndoingState : UndoButtonViewState()

    /**
     * Prints the runtime subclass name, such as UndoingState.
     */
    override fun toString(): String = javaClass.simpleName
}
