/*
 * Holds a saved game's state, with a default for every field so that JSON missing some keys can
 * still be loaded.
 */
package pl.garmerex.velreza.save

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameSave(
    @Json(name = "fen") val fen: String = "",
    @Json(name = "len") val len: String = "",
    @Json(name = "playerColor") val playerColor: Char = 'w',
    @Json(name = "opponentType") val opponentType: String = "",
    @Json(name = "duration") val duration: Long = 0L
) {
    /**
     * Computed once at construction; an empty or whitespace-only fen gives false.
     */
    val fenPresent = !fen.isBlank()
}
