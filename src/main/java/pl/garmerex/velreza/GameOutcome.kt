/*
 * Lists the possible states of a game, each with an integer code.
 */
package pl.garmerex.velreza

enum class GameOutcome(val value: Int) {
    EMPTY(0),
    PLAY(1),
    DRAW(2),
    HUMAN_WIN(3),
    OPPONENT_WIN(4);

    companion object
}
