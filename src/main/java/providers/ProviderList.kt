package providers

import android.content.Context
import app.analytics.Preferences
import labels.CoordinateRenderer
import labels.MoveNumberRenderer
import zenlefen.BoardLayer
import zenlefen.EmptyLayer
import zenlefen.HighlightLayer
import zenlefen.MainPiecesLayer
import zenlefen.OpponentPiecesLayer
import zenlefen.PieceMarkersLayer
import zenlefen.SquaresLayer
import purchases.UserStorage

/**
 * Builds the board layers from a Context and the stored user settings, in a fixed order: squares,
 * highlight, markers, opponent pieces, main pieces, and a label layer chosen by a stored setting.
 */
class ProviderList(
    private val context: Context,
    private val userStorage: UserStorage,
) {

    private fun createPlayer(): BoardLayer {
        // The value read for 3 selects the labels: 1 gives coordinate labels, 2 gives move
        // numbers, and any other value gives an empty layer.
        val optionId = userStorage.getLevelScore(3)
        return when (optionId) {
            1 -> CoordinateRenderer(context, userStorage)
            2 -> MoveNumberRenderer(context, userStorage)
            else -> EmptyLayer()
        }
    }

    fun getProviders(): List<BoardLayer> {
        val squaresLayer = SquaresLayer(context, userStorage)
        // The theme is applied after SquaresLayer is built, so only the layers created after this
        // line are built under the default board style.
        context.setTheme(Preferences.defaultBoardStyle)
        val highlightLayer = HighlightLayer(context)
        val markersLayer = PieceMarkersLayer(userStorage, context)
        val othersPiecesLayer = OpponentPiecesLayer()
        val myPiecesLayer = MainPiecesLayer()
        val labelLayer = createPlayer()
        // The returned list keeps this order of construction.
        return listOf(
            squaresLayer,
            highlightLayer,
            markersLayer,
            othersPiecesLayer,
            myPiecesLayer,
            labelLayer
        )
    }
}
