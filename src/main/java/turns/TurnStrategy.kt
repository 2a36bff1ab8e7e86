/*
 * Base class for turn strategies. Subclasses record results in turnStates during resolveTurn and
 * checkTurn, and most of them clear it in finishTurn.
 */
package turns

import pl.garmerex.velreza.online.rts.RtsMove
import rules.session.MoveCheck
import rules.session.MoveResult
import rules.session.MoveSession

abstract class TurnStrategy {
    /**
     * Maps a position id to its latest result. Each id keeps only its newest entry.
     */
    val turnStates = mutableMapOf<Int, MoveResult>()

    abstract fun resolveTurn(player: MoveSession, id: Int): MoveResult

    abstract fun checkTurn(player: MoveSession, id: Int)

    abstract fun finishTurn(player: MoveSession, id: Int): MoveCheck

    abstract fun getTargetPositions(player: MoveSession): List<Int>

    abstract fun getPendingMove(player: MoveSession): RtsMove?

    abstract fun getTurnColor(player: MoveSession): Int?

    abstract fun getAvailableMoves(player: MoveSession): List<RtsMove>
}
