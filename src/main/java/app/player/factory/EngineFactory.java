/*
 * Turns a player into a fresh instance. Computer players are rebuilt as the engine class that
 * matches their type string, keeping their name and colour. Any other player is passed to the
 * Player constructor that takes a Player.
 */
package app.player.factory;

import app.computerplayer.ComputerEasyPlayer;
import app.computerplayer.ComputerExpertPlayer;
import app.computerplayer.ComputerGrandmasterPlayer;
import app.computerplayer.ComputerHardPlayer;
import app.computerplayer.ComputerMasterPlayer;
import app.computerplayer.ComputerMediumPlayer;
import app.computerplayer.ComputerPlayer;
import app.computerplayer.Player;

public class EngineFactory {

    public static Player upgradeToEngine(Player player) {
        if (player.isComputer()) {
            // The cast relies on isComputer() being true only for ComputerPlayer instances.
            ComputerPlayer computer = (ComputerPlayer) player;
            return createEngine(computer.getType(), computer.getName(), player.getColor());
        }
        return new Player(player);
    }

    private static ComputerPlayer createEngine(String type, String name, Player.Color color) {
        switch (type) {
            case "computer_grandmaster":
                return new ComputerGrandmasterPlayer(name, color);
            case "computer_master":
                return new ComputerMasterPlayer(name, color);
            case "computer_expert":
                return new ComputerExpertPlayer(name, color);
            case "computer_hard":
                return new ComputerHardPlayer(name, color);
            case "computer_medium":
                return new ComputerMediumPlayer(name, color);
            // Any type string not matched above falls back to the easy engine.
            default:
                return new ComputerEasyPlayer(name, color);
        }
    }

}
