/*
 * The operations a board screen uses to select squares, read the offered moves and their results,
 * and commit or clear a move, all keyed by square ids.
 */
package rules.session

import pl.garmerex.velreza.online.rts.RtsMove

interface MoveSelector {
    fun selectSquare(square: Int)

    fun legalTargets(): List<Int>

    fun tryMove(square: Int): MoveResult

    fun chooseMove(move: RtsMove)

    fun clearSelection()

    fun offerMoves(moves: List<RtsMove>)

    fun checkMove(square: Int): MoveCheck

    fun getAvailableMoves(): List<RtsMove>

    fun getCurrentMove(): RtsMove?

    fun getResults(): Map<Int, MoveResult>

    fun getPendingId(): Int?
}
