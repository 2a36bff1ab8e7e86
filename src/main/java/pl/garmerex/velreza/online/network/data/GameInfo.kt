/*
 * Pairs a game's modifiers with Rules read from the initial_fen JSON field via the RulesConverter
 * qualifier, using a Moshi-generated adapter.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import rules.Rules

@JsonClass(generateAdapter = true)
@Keep
data class GameInfo(
    @field:Json(name = "modifiers") val modifiers: List<GameModifier>,
    @field:Json(name = "initial_fen") @RulesConverter val rules: Rules
)
