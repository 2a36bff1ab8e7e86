/*
 * Maps integer game-end codes to named reasons; fromValue scans the entries in turn and throws
 * IllegalArgumentException for any code not listed.
 */
package pl.garmerex.velreza.online.network.data

enum class GameEndReason(val value: Int) {
    NONE(-1),
    NO_PAWNS_OR_MOVES(4),
    SURRENDER(2),
    LOSS_ON_TIME(3),
    OPPONENT_CONNECTIVITY_ERROR(49),
    ABANDONED(204),
    DRAW_BY_AGREEMENT(105),
    DRAW(106);

    companion object {
        fun fromValue(value: Int): GameEndReason {
            return GameEndReason.entries.find { it.value == value }
                ?: throw IllegalArgumentException("Cannot find ResultGenesis with value = $value")
        }
    }
}
