/*
 * Two outcomes of a check: Good wraps an RtsMove, Bad carries nothing.
 */
package rules.session

import pl.garmerex.velreza.online.rts.RtsMove

sealed class MoveCheck {
    data class Good(val availableMove: RtsMove) : MoveCheck()
    object Bad : MoveCheck()
}
