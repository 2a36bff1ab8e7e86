/*
 * A closed set of update messages, one variant per kind of change: board setup, game state,
 * player, draw options, legal moves, clock, game end, side to move, a single move and rating
 * progress. Because the class is sealed, a `when` over it can cover every case without an else
 * branch.
 */
package pl.garmerex.velreza.online.rts

sealed class RtsUpdate {
    data class InitBoard(
        val piecesMap: Map<Int, RtsPiece>,
        val boardSize: Int,
        val playableFields: List<Int>,
        val startingColor: PlayerColor,
        val zeroFieldColor: PlayerColor
    ) : RtsUpdate()

    data class SetGameState(
        val rtsGameState: RtsGameState,
        val myColor: PlayerColor,
        val result: GameOutcome,
        val resultGenesis: GameResultCode
    ) : RtsUpdate()

    data class SetPlayer(val player: RtsPlayer) : RtsUpdate()

    /**
     * Three separate flags rather than one state, so any mix of them can be true together.
     */
    data class SetDrawState(
        val canProposeDraw: Boolean,
        val canAcceptOrRejectDraw: Boolean,
        val proposalRejected: Boolean
    ) : RtsUpdate()

    data class SetAvailableMoves(val moves: List<RtsMove>) : RtsUpdate()

    data class SetClock(val clock: RtsClock) : RtsUpdate()

    data class CompleteGame(val result: GameOutcome, val genesis: GameResultCode) : RtsUpdate()

    data class SwitchSide(val sideToMove: PlayerColor) : RtsUpdate()

    data class Move(val rtsMove: RtsMove) : RtsUpdate()

    /**
     * Carries both the new value and its change, so a receiver need not keep the previous value to
     * show the difference.
     */
    data class EloProgress(val value: Int, val valueChange: Int) : RtsUpdate()

    /**
     * Singleton markers with no payload; each reference is the same instance.
     */
    object Reset : RtsUpdate()
    object Idle : RtsUpdate()
}
