/*
 * Holds the current TurnStrategy, starting with IdleMoveStrategy, and forwards each MoveSelector
 * call to it, passing itself so the strategy can read or change the session. The strategy changes
 * only through chooseMove, clearSelection, offerMoves and a selectMoveById that finds a match.
 */
package rules.session

import pl.garmerex.velreza.online.rts.RtsMove
import turns.AvailableMoveStrategy
import turns.CaptureMoveStrategy
import turns.IdleMoveStrategy
import turns.NoMovesStrategy
import turns.TurnStrategy
import turns.WaitingMoveStrategy

class MoveSession : MoveSelector {
    private var strategy: TurnStrategy = IdleMoveStrategy()
    /**
     * Written only by chooseMove, so clearSelection and offerMoves keep the last chosen move.
     */
    var chosenMove: RtsMove? = null
        private set

    private fun setStrategy(newStrategy: TurnStrategy) {
        strategy = newStrategy
    }

    override fun selectSquare(square: Int) {
        strategy.checkTurn(this, square)
    }

    override fun legalTargets(): List<Int> {
        return strategy.getTargetPositions(this)
    }

    override fun tryMove(square: Int): MoveResult {
        return strategy.resolveTurn(this, square)
    }

    override fun chooseMove(move: RtsMove) {
        chosenMove = move
        setStrategy(WaitingMoveStrategy())
    }

    override fun clearSelection() {
        setStrategy(NoMovesStrategy())
    }

    override fun offerMoves(moves: List<RtsMove>) {
        setStrategy(AvailableMoveStrategy(moves))
    }

    override fun checkMove(square: Int): MoveCheck {
        return strategy.finishTurn(this, square)
    }

    override fun getAvailableMoves(): List<RtsMove> {
        return strategy.getAvailableMoves(this)
    }

    override fun getCurrentMove(): RtsMove? {
        return strategy.getPendingMove(this)
    }

    override fun getResults(): Map<Int, MoveResult> {
        // toMap builds a new map, so later changes to the strategy's states do not show up in the
        // result.
        return strategy.turnStates.toMap()
    }

    override fun getPendingId(): Int? {
        return strategy.getTurnColor(this)
    }

    fun toIds(moves: List<RtsMove>): List<Int> {
        // Keeps order and duplicates: two moves that start at square 12 give 12 twice.
        return moves.map { it.from }
    }

    // Switches to capture mode when one of the moves starts at the clicked square.
    fun selectMoveById(
        moves: List<RtsMove>,
        clickedId: Int
    ): MoveResult {
        // The whole list goes to CaptureMoveStrategy, not just the first match. With no match, the
        // strategy stays as it was.
        return moves.firstOrNull { it.from == clickedId }
            ?.let { setStrategy(CaptureMoveStrategy(clickedId, moves)); MoveResult.Matched  }
            ?: MoveResult.NotFound
    }
}
