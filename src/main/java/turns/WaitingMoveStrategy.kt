/*
 * Handles a turn spent waiting. Every resolved or checked id is recorded and returned as Waiting.
 * There are no targets, moves, color or pending move. finishTurn clears the map and returns Bad.
 */
package turns

import pl.garmerex.velreza.online.rts.RtsMove
import rules.session.MoveCheck
import rules.session.MoveResult
import rules.session.MoveSession

class WaitingMoveStrategy : TurnStrategy() {
    override fun resolveTurn(
        player: MoveSession,
        id: Int,
    ): MoveResult {
        // The stored value matches the returned one, so later reads of turnStates agree with what
        // the caller received.
        turnStates[id] = MoveResult.Waiting
        return MoveResult.Waiting
    }

    override fun checkTurn(
        player: MoveSession,
        id: Int,
    ) {
        turnStates[id] = MoveResult.Waiting
    }

    override fun finishTurn(
        player: MoveSession,
        id: Int,
    ): MoveCheck {
        // Clearing the map drops the Waiting marks, so the next turn starts with an empty map.
        turnStates.clear()
        return MoveCheck.Bad
    }

    override fun getTargetPositions(player: MoveSession): List<Int> = listOf()

    override fun getPendingMove(player: MoveSession): RtsMove? = null

    override fun getTurnColor(player: MoveSession): Int? = null

    override fun getAvailableMoves(player: MoveSession): List<RtsMove> = emptyList()
}
