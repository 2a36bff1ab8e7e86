/*
 * Handles a capture turn for one color. resolveTurn and finishTurn look only at moves whose from
 * equals that color. finishTurn picks the longest matching move, wraps it in MoveCheck.Good, and
 * clears turnStates first.
 */
package turns

import pl.garmerex.velreza.online.rts.RtsMove
import rules.session.MoveCheck
import rules.session.MoveResult
import rules.session.MoveSession

class CaptureMoveStrategy(
    private val color: Int,
    private val availableMoves: List<RtsMove>,
) : TurnStrategy() {
    override fun resolveTurn(
        player: MoveSession,
        id: Int,
    ): MoveResult {
        val result = player.selectMoveById(availableMoves, id).let {
            // When a move exists from color to id, the result is Matched no matter what
            // selectMoveById returned. Otherwise the session's result is kept.
            if (availableMoves.any { move -> move.from == color && move.to == id }) {
                MoveResult.Matched
            } else {
                it
            }
        }
        turnStates[id] = result
        return result
    }

    override fun checkTurn(
        player: MoveSession,
        id: Int,
    ) {
        // No-op
    }

    override fun finishTurn(
        player: MoveSession,
        id: Int,
    ): MoveCheck {
        turnStates.clear()
        // The search runs over the moves sorted longest first, so the move with the most squares
        // wins when several end at id. For example, with 2-square and 4-square moves both ending
        // at id, the 4-square one is returned as Good. If no move ends at id, the result is Bad.
        return getAvailableMoves(player).find { it.to == id }?.let(MoveCheck::Good)
            ?: MoveCheck.Bad
    }

    override fun getTargetPositions(player: MoveSession): List<Int> = player.toIds(availableMoves)

    override fun getPendingMove(player: MoveSession): RtsMove? = null

    override fun getTurnColor(player: MoveSession) = color

    override fun getAvailableMoves(player: MoveSession) = availableMoves
        .filter { it.from == color }
        .sortedWith(MoveLengthComparator())

    // Longest moves first
    private class MoveLengthComparator : Comparator<RtsMove> {
        // Comparing o2 to o1, instead of o1 to o2, sorts by squares.size in descending order.
        override fun compare(
            o1: RtsMove,
            o2: RtsMove,
        ): Int = o2.squares.size.compareTo(o1.squares.size)
    }
}
