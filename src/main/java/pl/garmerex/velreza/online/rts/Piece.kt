/*
 * Holds one player's piece with its drawable and a mutable position; the point (-1, -1) marks a
 * piece that has not been placed yet.
 */
package pl.garmerex.velreza.online.rts

import android.graphics.PointF
import android.graphics.drawable.Drawable
import androidx.annotation.Keep

@Keep
data class Piece(val color: PlayerColor, val drawable: Drawable, var position: PointF) {

    val hasPosition
        get() = position != POSITION_NOT_SET

    override fun toString() = "$color(${position.x},${position.y})"

    companion object {

        const val PROPERTY_POSITION = "position"

        val POSITION_NOT_SET = PointF(-1f, -1f)
    }
}
