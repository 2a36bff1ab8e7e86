/*
 * Handles a turn limited to a fixed list of moves. resolveTurn stores the session's selection
 * result in turnStates. checkTurn marks positions by whether a move starts there. finishTurn
 * always clears the map and returns Bad.
 */
package turns

import pl.garmerex.velreza.online.rts.RtsMove
import rules.session.MoveCheck
import rules.session.MoveResult
import rules.session.MoveSession

class AvailableMoveStrategy(
    private val availableMoves: List<RtsMove>,
) : TurnStrategy() {
    override fun resolveTurn(
        player: MoveSession,
        id: Int,
    ): MoveResult {
        val selectMoveById = player.selectMoveById(availableMoves, id)
        turnStates[id] = selectMoveById
        return selectMoveById
    }

    override fun checkTurn(
        player: MoveSession,
        id: Int,
    ) {
        // If moves start at 12 and 17, then id 17 is stored as Matched and id 5 as NotFound.
        turnStates[id] = availableMoves.any { it.from == id }.let {
            if (it) MoveResult.Matched else MoveResult.NotFound
        }
    }

    override fun finishTurn(
        player: MoveSession,
        id: Int,
    ): MoveCheck {
        turnStates.clear()
        return MoveCheck.Bad
    }

    override fun getTargetPositions(player: MoveSession): List<Int> = player.toIds(availableMoves)

    override fun getPendingMove(player: MoveSession) = player.chosenMove

    override fun getTurnColor(player: MoveSession): Int? = null

    /**
     * This returns an empty list no matter what list the constructor received.
     */
    override fun getAvailableMoves(player: MoveSession): List<RtsMove> = emptyList()
}
