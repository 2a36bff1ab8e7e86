/*
 * Mirrors the protocol's clock-extension reason as a local enum, converting one value at a time
 * through fromProtocol.
 */
package pl.garmerex.velreza.online.rts

import io.elbelia.boardgameprotocol.Rts

enum class FreezeReason {
    UNDEFINED,
    DISCONNECTED,
    OPPONENT_TURN,
    GAME_NOT_STARTED;

    companion object {

        /**
         * The when has no else branch, so a new protocol constant stops compilation here until it
         * is mapped.
         */
        fun fromProtocol(reason: Rts.ClockExtension.Reason): FreezeReason {
            return when (reason) {
                Rts.ClockExtension.Reason.UNDEFINED -> UNDEFINED
                Rts.ClockExtension.Reason.DISCONNECTED -> DISCONNECTED
                Rts.ClockExtension.Reason.OPPONENT_TURN -> OPPONENT_TURN
                Rts.ClockExtension.Reason.GAME_NOT_STARTED -> GAME_NOT_STARTED
                // An unknown protocol value gives the same result as an unset reason.
                Rts.ClockExtension.Reason.UNRECOGNIZED -> UNDEFINED
            }
        }
    }
}
