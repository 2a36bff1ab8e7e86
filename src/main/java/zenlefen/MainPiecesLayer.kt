/*
 * Draws the player's own pieces by giving state.ownPieces to the shared PiecesLayer drawing.
 */
package zenlefen

import pl.garmerex.velreza.online.rts.Piece
import pl.garmerex.velreza.online.rts.board.BoardViewState

class MainPiecesLayer : PiecesLayer() {
    override fun getPieces(state: BoardViewState): Map<Int, Piece> = state.ownPieces
}
