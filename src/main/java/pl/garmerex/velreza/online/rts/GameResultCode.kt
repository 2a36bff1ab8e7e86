/*
 * Maps game-end reasons, from the protocol enum or from the network enum, into a smaller set of
 * result categories. Each result keeps the source constant's number next to its category. Both
 * mappers return the same sealed type, but their codes come from different enums, so the same Int
 * need not mean the same reason.
 */
package pl.garmerex.velreza.online.rts

import io.elbelia.boardgameprotocol.Game
import pl.garmerex.velreza.online.network.data.GameEndReason

sealed class GameResultCode {
    /**
     * The number of the source enum constant. Data class equality includes it, so STALEMATE and
     * TRIPLE_REPETITION both give Draw but are not equal to each other.
     */
    abstract val code: Int

    data class NoPawnsOrMoves(override val code: Int) : GameResultCode()
    data class LossOnTime(override val code: Int) : GameResultCode()
    data class Surrender(override val code: Int) : GameResultCode()
    data class Draw(override val code: Int) : GameResultCode()
    data class Abandoned(override val code: Int) : GameResultCode()
    data class ConnectivityError(override val code: Int) : GameResultCode()
    data class Unrecognized(override val code: Int) : GameResultCode()

    companion object {
        /**
         * Many reasons share one category. RESERVED, CHECKMATE, RULES_VIOLATION, TECHNICAL_ISSUE
         * and TECHNICAL_MOVES_LIMIT_REACHED all go to NoPawnsOrMoves, and the listed draw reasons,
         * including ADJUDICATION, go to Draw, with only the code telling them apart.
         */
        fun fromGenesisResult(resultGenesis: Game.EndReason): GameResultCode = when (resultGenesis) {
            Game.EndReason.RESERVED -> NoPawnsOrMoves(resultGenesis.number)
            Game.EndReason.CHECKMATE -> NoPawnsOrMoves(resultGenesis.number)
            Game.EndReason.SURRENDER -> Surrender(resultGenesis.number)
            Game.EndReason.LOSS_ON_TIME -> LossOnTime(resultGenesis.number)
            Game.EndReason.NO_PAWNS_OR_MOVES -> NoPawnsOrMoves(resultGenesis.number)
            Game.EndReason.RULES_VIOLATION -> NoPawnsOrMoves(resultGenesis.number)
            Game.EndReason.OPPONENT_CONNECTIVITY_ERRORS -> ConnectivityError(resultGenesis.number)
            Game.EndReason.ADJUDICATION -> Draw(resultGenesis.number)
            Game.EndReason.STALEMATE -> Draw(resultGenesis.number)
            Game.EndReason.INSUFFICIENT_MATERIAL -> Draw(resultGenesis.number)
            Game.EndReason.FIFTY_MOVES_RULE -> Draw(resultGenesis.number)
            Game.EndReason.TRIPLE_REPETITION -> Draw(resultGenesis.number)
            Game.EndReason.DRAW_BY_AGREEMENT -> Draw(resultGenesis.number)
            Game.EndReason.CONSECUTIVE_QUEEN_MOVES -> Draw(resultGenesis.number)
            Game.EndReason.TECHNICAL_ISSUE -> NoPawnsOrMoves(resultGenesis.number)
            Game.EndReason.TECHNICAL_MOVES_LIMIT_REACHED -> NoPawnsOrMoves(resultGenesis.number)
            Game.EndReason.ABANDONED -> Abandoned(resultGenesis.number)
            // number throws for UNRECOGNIZED; -1 is the value protobuf gives this constant.
            Game.EndReason.UNRECOGNIZED -> Unrecognized(-1)
        }

        /**
         * Reads the network enum's own value instead of a protobuf number. NONE falls into
         * NoPawnsOrMoves, and DRAW and DRAW_BY_AGREEMENT share one branch while keeping their
         * separate values.
         */
        fun fromNetworkResultCode(resultGenesis: GameEndReason): GameResultCode = when (resultGenesis) {
            GameEndReason.NONE -> NoPawnsOrMoves(resultGenesis.value)
            GameEndReason.NO_PAWNS_OR_MOVES -> NoPawnsOrMoves(resultGenesis.value)
            GameEndReason.OPPONENT_CONNECTIVITY_ERROR -> ConnectivityError(resultGenesis.value)
            GameEndReason.SURRENDER -> Surrender(resultGenesis.value)
            GameEndReason.LOSS_ON_TIME -> LossOnTime(resultGenesis.value)
            GameEndReason.ABANDONED -> Abandoned(resultGenesis.value)
            GameEndReason.DRAW, GameEndReason.DRAW_BY_AGREEMENT -> Draw(resultGenesis.value)
        }
    }
}
