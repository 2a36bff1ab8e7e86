/*
 * Handles a turn in which no position can be chosen. Every resolved or checked id is recorded as
 * NotFound. There are no targets, no color and no moves. finishTurn clears the map and returns
 * Bad.
 */
package turns

import pl.garmerex.velreza.online.rts.RtsMove
import rules.session.MoveCheck
import rules.session.MoveResult
import rules.session.MoveSession

class IdleMoveStrategy : TurnStrategy() {
    override fun resolveTurn(
        player: MoveSession,
        id: Int,
    ): MoveResult {
        // The same NotFound value is stored and returned, so callers see the same result in
        // turnStates and in the return value.
        turnStates[id] = MoveResult.NotFound
        return MoveResult.NotFound
    }

    override fun checkTurn(
        player: MoveSession,
        id: Int,
    ) {
        turnStates[id] = MoveResult.NotFound
    }

    override fun finishTurn(
        player: MoveSession,
        id: Int,
    ): MoveCheck {
        turnStates.clear()
        return MoveCheck.Bad
    }

    override fun getTargetPositions(player: MoveSession): List<Int> = listOf()

    /**
     * The pending move is still read from the session, even though this strategy offers no moves.
     */
    override fun getPendingMove(player: MoveSession) = player.chosenMove

    override fun getTurnColor(player: MoveSession): Int? = null

    override fun getAvailableMoves(player: MoveSession): List<RtsMove> = emptyList()
}
