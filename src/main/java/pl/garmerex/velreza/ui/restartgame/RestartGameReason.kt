/*
 * Maps each restart reason to an integer code; fromCode throws NoSuchElementException when no
 * reason has the given code.
 */
package pl.garmerex.velreza.ui.restartgame

enum class RestartReason(val code: Int) {
    USER_REQUEST(1),
    RULES_CHANGED(2);

    companion object {
        fun fromCode(code: Int): RestartReason =
            values().first { it.code == code }
    }
}
