/*
 * Engine tuning settings read from JSON under snake_case keys: a params string, random-move
 * percentages for easy, medium and hard, and an eval blur, each defaulted when its key is absent.
 */
package pl.garmerex.velreza.moves

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class EngineConfig(
    @Json(name = "params")
    val params: String = "stabilize extend tradedown progress center balance edge deepBritish",
    @Json(name = "easy_random_move_percentage")
    val easyRandomMovePercentage: Int = 50,
    @Json(name = "medium_random_move_percentage")
    val mediumRandomMovePercentage: Int = 25,
    @Json(name = "hard_random_move_percentage")
    val hardRandomMovePercentage: Int = 12,
    @Json(name = "eval_blur")
    val evalBlur: Int = 24,
)
