/*
 * Turns one rating entry into EloData, using the key for the rules and the value for the rating.
 */
package app.mapping

import android.content.Context
import online.welrolor.EloData
import rules.RulesPresets

class EloEntryMapper(private val context: Context) {

    fun map(elo: Map.Entry<String, Int>): EloData {
        // A key without the "elo," prefix passes through unchanged.
        val rulesNotation = elo.key.removePrefix("elo,")
        val rules = RulesPresets.rulesFromCode(context, rulesNotation)
        return EloData(elo.value, rules)
    }
}
