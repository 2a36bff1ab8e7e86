/*
 * Maps tab codes to tabs; fromCode throws for any code other than 0 or 1.
 */
package pl.garmerex.velreza.rankings.gold

enum class ZenteToTab(val code: Int) {

    WORLD(0),
    NATIONAL(1);

    companion object {
        fun fromCode(code: Int): ZenteToTab = values().first { it.code == code }
    }
}
