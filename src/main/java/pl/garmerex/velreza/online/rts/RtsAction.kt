/*
 * A closed set of board edits that a move is built from, each addressing squares by integer index.
 */
package pl.garmerex.velreza.online.rts

sealed class RtsAction : RtsUpdate() {

    data class Jump(val from: Int, val to: Int): RtsAction()

    data class Remove(val from: Int): RtsAction()

    data class Replace(val from: Int, val rtsPiece: RtsPiece): RtsAction()

    data class Add(val to: Int, val rtsPiece: RtsPiece): RtsAction()
}
