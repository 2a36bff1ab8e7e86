/*
 * Parses a state summary string into the rules code, the colour to move and the move number. The
 * board field is skipped. Both builder setters store the same string, and nothing is parsed until
 * build.
 */
package app.notation

import app.computerplayer.Player

/**
 * Reads GameSession.getStateSummary(): "<rules code> <board string> <colour to move> <move number>".
 */
class FenNotation private constructor(
    val rulesNotation: String,
    val turnColor: Player.Color,
    val moveNumber: Int,
) {

    class Builder {
        private var fen = ""

        fun setFen(fen: String): Builder {
            this.fen = fen
            return this
        }

        fun setNotation(notation: String): Builder = setFen(notation)

        fun build(): FenNotation {
            // Splitting on single spaces means a doubled space shifts the indices. Fewer than four
            // parts throws IndexOutOfBoundsException, and a move field such as "x" throws
            // NumberFormatException.
            val parts = fen.trim().split(" ")
            return FenNotation(
                rulesNotation = parts[0],
                turnColor = Player.Color.fromChar(parts[2][0]),
                moveNumber = parts[3].toInt(),
            )
        }
    }
}
