/*
 * Holds everything the rules description dialog shows: the name resource, texts for queen moves
 * and capture type, two check-mark flags, and the game for the preview board.
 */
package app.rules

import androidx.annotation.StringRes
import app.base.GameSession

data class RulesDescriptionState(
    @StringRes val rulesNameResId: Int,
    val queenMovesType : String,
    val backwardCapture: Boolean,
    val captureType: String,
    val queenCapturePriority: Boolean,
    val game: GameSession
)
