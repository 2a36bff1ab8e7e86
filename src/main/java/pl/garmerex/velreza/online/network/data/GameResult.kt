/*
 * Maps integer codes to game outcomes; fromValue throws NoSuchElementException for any code
 * outside the five entries.
 */
package pl.garmerex.velreza.online.network.data

enum class GameResult(val value: Int) {
    NONE(-1),
    WHITE_WIN(0),
    BLACK_WIN(1),
    DRAW(2),
    NO_RESULT(3);

    companion object {
        /**
         * Cached once, because values() builds a new array on every call.
         */
        private val VALUES = values()

        fun fromValue(value: Int): GameResult {
            return VALUES.first { it.value == value }
        }
    }
}
