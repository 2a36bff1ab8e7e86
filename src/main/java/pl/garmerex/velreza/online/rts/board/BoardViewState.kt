/*
 * Immutable snapshot of a square board for drawing: side to move, edge length, orientation flags
 * and maps keyed by cell index, with pieces split relative to sideToMove.
 */
package pl.garmerex.velreza.online.rts.board

import pl.garmerex.velreza.online.rts.Piece
import pl.garmerex.velreza.online.rts.PlayerColor

data class BoardViewState(
    val sideToMove: PlayerColor = PlayerColor.UNDEFINED,
    val size: Int = 0,
    val isA1White: Boolean = false,
    val isRotated: Boolean = false,
    val pieces: Map<Int, Piece> = emptyMap(),
    val highlights: Map<Int, Int> = emptyMap(),
    val items: Map<Int, Int> = emptyMap(),
    val playableFields: List<Int> = emptyList()
) {
    val cellCount = size * size

    val isSized = size > 0

    val ownPieces = pieces.filter { it.value.color == sideToMove }

    /**
     * With sideToMove UNDEFINED, every piece whose color is not UNDEFINED counts as an opponent
     * piece.
     */
    val opponentPieces = pieces.filter { it.value.color != sideToMove }
}
