/*
 * Lets Moshi decode a RulesConverter-qualified string into Rules through
 * RulesRepository.createRulesFromFen; encoding back always throws UnsupportedOperationException.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import rules.Rules
import rules.RulesRepository

class RulesParamsAdapter(
    private val rulesHandler: RulesRepository
) {
    @FromJson
    @RulesConverter
    fun fromJson(fen: String): Rules {
        return rulesHandler.createRulesFromFen(fen)
    }

    @ToJson
    fun toJson(@RulesConverter rules: Rules): String {
        throw UnsupportedOperationException()
    }
}
