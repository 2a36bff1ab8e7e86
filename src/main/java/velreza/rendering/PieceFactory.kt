package velreza.rendering

import android.graphics.PointF
import pl.garmerex.velreza.online.rts.Piece
import pl.garmerex.velreza.online.rts.RtsPiece

class PieceFactory(private val drawableProvider: PieceDrawableProvider) {

    /**
     * Position defaults to Piece.defaultPosition(). An UNDEFINED color throws in drawableFor
     * before any Piece exists.
     */
    fun createPiece(rtsPiece: RtsPiece, position: PointF = Piece.defaultPosition()) =
        Piece(rtsPiece.color, drawableProvider.drawableFor(rtsPiece), position)
}
