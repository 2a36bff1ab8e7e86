package app.player.factory

import app.computerplayer.Player

/**
 * Builds both sides of a game; the opponent takes the other color.
 */
interface PlayerFactory {

    /**
     * Creates Player objects for the game based on provided color and opponent type.
     *
     * @param humanColor is color selected by player, then opponent has opposite color
     */
    fun createPlayers(humanColor: Player.Color, opponentType: String): Pair<Player, Player>

    fun createHumanPlayer(color: Player.Color, name: String = ""): Player
}
