/*
 * Draws the opponent's pieces by giving state.opponentPieces to the shared PiecesLayer drawing.
 */
package zenlefen

import pl.garmerex.velreza.online.rts.Piece
import pl.garmerex.velreza.online.rts.board.BoardViewState

class OpponentPiecesLayer : PiecesLayer() {
    override fun getPieces(state: BoardViewState): Map<Int, Piece> = state.opponentPieces
}
