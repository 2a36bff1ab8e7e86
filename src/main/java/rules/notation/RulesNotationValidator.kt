/*
 * Checks rules-notation strings against one anchored pattern; for example, "10_21d001l0" matches.
 * matches returns a boolean, while validate throws IllegalArgumentException on mismatch.
 */
package rules.notation

import java.util.regex.Pattern

class RulesNotationValidator {
    private val pattern: Pattern = Pattern.compile("^([0-9]{1,2})_([123])([01])([dcg])([01])([01])([01])([lda])([01])$")

    fun matches(rulesNotation: String): Boolean {
        return pattern.matcher(rulesNotation).find()
    }

    fun validate(rulesNotation: String) {
        require(pattern.matcher(rulesNotation).find()) {
            "$rulesNotation is not valid"
        }
    }
}
