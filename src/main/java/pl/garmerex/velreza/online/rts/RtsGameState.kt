/*
 * A local copy of the protocol game lifecycle: awaiting players, then active, then complete,
 * converted by fromProtocol.
 */
package pl.garmerex.velreza.online.rts

import io.elbelia.boardgameprotocol.Rts

enum class RtsGameState {
    UNDEFINED,
    STATE_AWAITING_PLAYERS,
    STATE_ACTIVE,
    STATE_COMPLETE;

    companion object {

        fun fromProtocol(state: Rts.GameState): RtsGameState {
            return when (state) {
                Rts.GameState.UNDEFINED -> UNDEFINED
                // Unknown protocol states fall back to UNDEFINED instead of making the conversion
                // fail.
                Rts.GameState.UNRECOGNIZED -> UNDEFINED
                Rts.GameState.STATE_AWAITING_PLAYERS -> STATE_AWAITING_PLAYERS
                Rts.GameState.STATE_ACTIVE -> STATE_ACTIVE
                Rts.GameState.STATE_COMPLETE -> STATE_COMPLETE
            }
        }
    }
}
