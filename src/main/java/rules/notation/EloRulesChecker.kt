/*
 * Accepts an entry only when it starts with "elo," and the remainder passes
 * RulesNotationValidator.matches.
 */
package rules.notation

class EloRulesChecker(
    private val rulesNotationValidator: RulesNotationValidator
) {
    fun isValidEloEntry(elo: String): Boolean {
        if (!elo.startsWith("elo,")) {
            return false
        }
        val content = elo.removePrefix("elo,")
        return rulesNotationValidator.matches(content)
    }

    companion object {
    }
}
