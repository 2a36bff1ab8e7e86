/*
 * Converts moves to space-separated square notation and back, leaving the square and board-flip
 * math to Notation.
 */
package app.notation

import android.graphics.Point
import velreza.board.Notation
import pl.garmerex.velreza.moves.Move
import java.util.regex.Pattern

class MoveNotationParser {
    /**
     * Matches a lowercase letter plus one or two digits, such as "a1" or "c10".
     */
    private val pattern = Pattern.compile("([a-z][0-9]{1,2})")

    /**
     * A blank string gives an empty list. Repeated spaces give empty entries.
     */
    fun splitNotation(len: String): List<String> {
        return if (len.isBlank()) {
            listOf()
        } else {
            len.split(" ")
        }
    }

    fun joinNotation(moves: List<Move>, boardSize: Int, flipMode: Boolean): String {
        val builder = StringBuilder()
        moves.forEach {
            val notation = moveToNotation(it, boardSize, flipMode)
            builder.append(notation)
            builder.append(" ")
        }
        // Trims the trailing separator, so an empty move list gives "".
        return builder.toString().trim { it <= ' ' }
    }

    fun moveToNotation(move: Move, boardSize: Int, flipMode: Boolean): String {
        val notation = Notation.toNotation(move, boardSize, flipMode)
        return notation
    }

    /**
     * Each square found becomes a Point, in order of appearance. "c3-d4" gives two points, and
     * text that doesn't match is skipped.
     */
    fun toPoints(moveNotation: String, boardSize: Int, flipMode: Boolean): List<Point> {
        val matcher = pattern.matcher(moveNotation)
        val points = mutableListOf<Point>()
        while (matcher.find()) {
            val notationSquare = matcher.group()

            val col = Notation.parseColumn(notationSquare, boardSize, flipMode)
            val row = Notation.parseRow(notationSquare, boardSize, flipMode)
            points += Point(col, row)
        }
        return points
    }
}
