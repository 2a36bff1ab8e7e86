package playerstate;

import app.computerplayer.Player;

/**
 * The player waits for the opponent's move.
 */
public class IdleState extends PlayerState {

    public IdleState(Player player) {
        super(player);
    }

    @Override
    public boolean isWaiting() {
        return true;
    }
}
