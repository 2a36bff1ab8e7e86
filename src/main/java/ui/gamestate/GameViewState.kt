/*
 * Immutable snapshot of everything the game screen shows. The flags in its body are derived from
 * the constructor values.
 */
package ui.gamestate

import pl.garmerex.velreza.ui.SurpriseViewState
import pl.garmerex.velreza.ui.game.HintButtonViewState
import pl.garmerex.velreza.ui.game.UndoButtonViewState

data class GameViewState(
    val opponentType: String,
    val fen: String,
    val len: String = "",
    val isHintButtonVisible: Boolean,
    val isUndoButtonVisible: Boolean = true,
    val gameClockFormattedTime: String,
    val title: String,
    val showLoading: Boolean,
    val gameEndData: GameEndData? = null,
    val showBanner: Boolean,
    val hintButtonState: HintButtonViewState = HintButtonViewState.UnknownHintState,
    val undoButtonState: UndoButtonViewState = UndoButtonViewState.UnknownUndoState,
    val surpriseState: SurpriseViewState = SurpriseViewState.Unknown,
    val undoCost: Int,
    val hintCost: Int,
    val isShopVisible: Boolean,
) {
    /**
     * These are computed when the object is built, so copy() computes them again. As body
     * properties they are not part of equals, hashCode or toString. A cost of zero or below gives
     * false.
     */
    val hasHint = hintCost > 0
    val hasUndo = undoCost > 0
    /**
     * True for every state other than NotAvailable, including the default Unknown.
     */
    val surpriseAvailable = surpriseState !is SurpriseViewState.NotAvailable
}
