/*
 * Pairs a piece's owning color with its kind, compared by value.
 */
package pl.garmerex.velreza.online.rts

data class RtsPiece(val color: PlayerColor, val kind: PieceKind)
