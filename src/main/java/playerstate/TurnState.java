package playerstate;

import app.computerplayer.Player;

/**
 * The player is on turn again after moves were taken back.
 */
public class TurnState extends GameStateUpdate {

    public TurnState(Player player) {
        super(player);
    }
}
