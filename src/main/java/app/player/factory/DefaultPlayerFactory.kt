/*
 * Builds the two players for a game from the human's chosen colour and an opponent type string.
 * createPlayers returns the human first and the opponent second. The opponent is either another
 * human or one of six computer levels chosen by exact string match. Every display name comes from
 * the injected ResourceProvider, and an unrecognised type throws IllegalArgumentException.
 */
package app.player.factory

import app.common.ResourceProvider
import app.computerplayer.ComputerEasyPlayer
import app.computerplayer.ComputerExpertPlayer
import app.computerplayer.ComputerGrandmasterPlayer
import app.computerplayer.ComputerHardPlayer
import app.computerplayer.ComputerMasterPlayer
import app.computerplayer.ComputerMediumPlayer
import app.computerplayer.Player

import pl.garmerex.velreza.R

class DefaultPlayerFactory(
    private val resourcesResolver: ResourceProvider
) : PlayerFactory {

    override fun createPlayers(humanColor: Player.Color, opponentType: String): Pair<Player, Player> {
        val opponentColor = humanColor.opposite()

        // The human's name depends on the opponent type: in a two-human game each side is named by
        // its colour, so WHITE gets player_white; otherwise the human is labelled with the
        // your_turn string.
        val humanPlayer = createHumanPlayer(humanColor, getPlayerName(humanColor, opponentType))
        val opponentPlayer = createPlayer(opponentColor, opponentType)

        return Pair(first = humanPlayer, second = opponentPlayer)
    }

    /**
     * Every human, whichever path creates it, carries the fixed type tag "human", the same literal
     * the opponent type is compared against.
     */
    override fun createHumanPlayer(color: Player.Color, name: String): Player =
        Player("human", color, name)

    private fun createPlayer(color: Player.Color, type: String) =
        if ("human" == type) {
            createHumanPlayer(color, getPlayerName(color, type))
        } else {
            createComputerPlayer(color, type)
        }

    private fun getPlayerName(color: Player.Color, type: String) =
        if ("human" == type) {
            resourcesResolver.getString(if (Player.Color.WHITE == color) R.string.player_white else R.string.player_black)
        } else {
            resourcesResolver.getString(R.string.your_turn)
        }

    /**
     * Matching is exact and case-sensitive; any other string throws.
     */
    private fun createComputerPlayer(color: Player.Color, type: String) =
        when (type) {
            "computer_grandmaster" -> ComputerGrandmasterPlayer(resourcesResolver.getString(R.string.computer_player_grandmaster), color)
            "computer_easy" -> ComputerEasyPlayer(resourcesResolver.getString(R.string.computer_player_easy), color)
            "computer_hard" -> ComputerHardPlayer(resourcesResolver.getString(R.string.computer_player_hard), color)
            "computer_expert" -> ComputerExpertPlayer(resourcesResolver.getString(R.string.computer_player_expert), color)
            "computer_master" -> ComputerMasterPlayer(resourcesResolver.getString(R.string.computer_player_master), color)
            "computer_medium" -> ComputerMediumPlayer(resourcesResolver.getString(R.string.computer_player_medium), color)
            else -> throw IllegalArgumentException("Not supported type: $type")
        }

}
