package velreza.rendering

import android.graphics.PointF
import pl.garmerex.velreza.online.rts.Piece
import pl.garmerex.velreza.online.rts.RtsPiece

class PieceFactory(private val drawableProvider: PieceDrawableProvider) {

    /**
     * Position defaults to Piece.POSITION_NOT_SET. An UNDEFINED color throws in drawableFor
     * before any Piece exists.
     */
    fun createPiece(rtsPiece: RtsPiece, position: PointF = Piece.POSITION_NOT_SET) =
        Piece(rtsPiece.color, drawableProvider.drawableFor(rtsPiece), position)
}
