/*
 * A strategy that keeps no state. resolveTurn returns Waiting without recording it, finishTurn
 * returns Bad, and every query returns empty or null.
 */
package turns

import pl.garmerex.velreza.online.rts.RtsMove
import rules.session.MoveCheck
import rules.session.MoveResult
import rules.session.MoveSession

class NoMovesStrategy : TurnStrategy() {
    override fun resolveTurn(
        player: MoveSession,
        id: Int,
    ): MoveResult = MoveResult.Waiting

    override fun checkTurn(
        player: MoveSession,
        id: Int,
    ) {
        // No-op
    }

    /**
     * Unlike the other strategies, this finishTurn does not clear turnStates, because nothing here
     * ever writes to it.
     */
    override fun finishTurn(
        player: MoveSession,
        id: Int,
    ): MoveCheck = MoveCheck.Bad

    override fun getTargetPositions(player: MoveSession) = emptyList<Int>()

    override fun getPendingMove(player: MoveSession): RtsMove? = null

    override fun getTurnColor(player: MoveSession): Int? = null

    override fun getAvailableMoves(player: MoveSession) = emptyList<RtsMove>()
}
