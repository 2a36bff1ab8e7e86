/*
 * Maps a piece to its drawable from the piece style that the user has stored. It first picks a
 * draught or queen drawable by kind, then chooses the dark or light variant by color. An undefined
 * color raises IllegalArgumentException.
 */
package velreza.rendering

import android.graphics.drawable.Drawable
import app.common.ResourceProvider
import purchases.UserStorage
import pl.garmerex.velreza.online.rts.PieceKind
import pl.garmerex.velreza.online.rts.PlayerColor
import pl.garmerex.velreza.online.rts.RtsPiece
import pl.garmerex.velreza.ui.newsettings.PiecesVersion

class PieceDrawableProvider(
    private val resourcesResolver: ResourceProvider,
    userStorage: UserStorage
) {
    /**
     * The style is read once at construction, so a style changed later only takes effect in a new
     * provider.
     */
    private val theme = PiecesVersion.fromStyleId(userStorage.piecesStyle())

    private fun draughtDrawable(color: PlayerColor) = when (color) {
        PlayerColor.UNDEFINED -> throw IllegalArgumentException("Draught color is undefined")
        // WHITE pieces are drawn with the theme's dark drawables and BLACK pieces with its light
        // ones, and this mapping is the same for queens.
        PlayerColor.WHITE -> resourcesResolver.getDrawable(theme.darkPieceDrawableResId)
        PlayerColor.BLACK -> resourcesResolver.getDrawable(theme.lightPieceDrawableResId)
    }

    private fun queenDrawable(color: PlayerColor) = when (color) {
        PlayerColor.UNDEFINED -> throw IllegalArgumentException("Queen color is undefined")
        PlayerColor.WHITE -> resourcesResolver.getDrawable(theme.darkQueenDrawableResId)
        PlayerColor.BLACK -> resourcesResolver.getDrawable(theme.lightQueenDrawableResId)
    }

    /**
     * The when has no else branch, so a new PieceKind value stops this code from compiling until
     * it is handled here.
     */
    fun drawableFor(rtsPiece: RtsPiece
    ): Drawable = when (rtsPiece.kind) {
        PieceKind.DRAUGHT -> draughtDrawable(rtsPiece.color)
        PieceKind.QUEEN -> queenDrawable(rtsPiece.color)
    }
}
