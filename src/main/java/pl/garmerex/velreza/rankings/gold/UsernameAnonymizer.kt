/*
 * Masks a name by keeping its first two and last characters and putting a dot for each one
 * between, e.g. "abcdef" becomes "ab...f"; "abc" becomes "a.c", and shorter names stay whole.
 */
package pl.garmerex.velreza.rankings.gold

class UsernameAnonymizer {

    fun anonymize(originalText: String): String =
        when (originalText.length) {
            in 0..2 -> originalText
            3 -> "${originalText[0]}.${originalText[2]}"
            else -> buildString {
                append(originalText[0]) // first character
                append(originalText[1])
                for (i in 2 until originalText.lastIndex) {
                    append(".")
                }
                append(originalText[originalText.lastIndex])
            }
        }
}
