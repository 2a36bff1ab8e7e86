/*
 * Closed set of singleton states for the hint button; as objects they carry no data, compare by
 * identity and let a when over them be exhaustive.
 */
package pl.garmerex.velreza.ui.game

sealed class HintButtonViewState {

    @Suppress("MemberVisibilityCanBePrivate")
    object UnknownHintState : HintButtonViewState()

    @Suppress("MemberVisibilityCanBePrivate")
    object LimitedHintState : HintButtonViewState()

    @Suppress("MemberVisibilityCanBePrivate")
    object UnlimitedHintState : HintButtonViewState()

    @Suppress("MemberVisibilityCanBePrivate")
    object LoadingHintState : HintButtonViewState()

    @Suppress("MemberVisibilityCanBePrivate")
    object WaitingForUseHintState : HintButtonViewState()

    /**
     * Each object prints its own class name, such as LoadingHintState.
     */
    override fun toString(): String = javaClass.simpleName
}
