/*
 * Maps integer status codes to enum values; fromCode throws NoSuchElementException when no code
 * matches.
 */
package pl.garmerex.velreza.online.network.data

enum class GameStatus(val code: Int) {
    ACTIVE(1),
    COMPLETE(2),
    AWAITING_OPPONENT(3),
    FROZEN(4);

    companion object {
        fun fromCode(code: Int) = values().first { gameStatus -> gameStatus.code == code }
    }
}
