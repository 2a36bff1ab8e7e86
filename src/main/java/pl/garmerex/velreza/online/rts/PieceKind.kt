/*
 * Piece kinds with integer codes; any unknown code decodes to DRAUGHT.
 */
package pl.garmerex.velreza.online.rts

enum class PieceKind(val code: Int) {
    DRAUGHT(0),
    QUEEN(1);

    companion object {
        fun fromCode(code: Int): PieceKind {
            return entries.firstOrNull { it.code == code } ?: DRAUGHT
        }
    }
}
