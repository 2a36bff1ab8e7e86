/*
 * Translates the protocol color into a local PlayerColor, using UNDEFINED as the fallback.
 */
package pl.garmerex.velreza.online.rts

import io.elbelia.boardgameprotocol.Game

enum class PlayerColor{
    UNDEFINED,
    WHITE,
    BLACK;

    companion object {

        fun fromProtocol(color: Game.Color2): PlayerColor {
            return when (color) {
                Game.Color2.UNDEFINED -> UNDEFINED
                Game.Color2.COLOR_WHITE -> WHITE
                Game.Color2.COLOR_BLACK -> BLACK
                // UNRECOGNIZED maps to UNDEFINED, the same as an unset color.
                Game.Color2.UNRECOGNIZED -> UNDEFINED
            }
        }
    }

}
