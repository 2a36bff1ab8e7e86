package playerstate;

import app.computerplayer.Player;
import velreza.board.Square;

/**
 * Where a player stands in the turn cycle. The default answers are those of a player who is not
 * on turn.
 */
public abstract class PlayerState {

    protected final Player player;

    public PlayerState(Player player) {
        this.player = player;
    }

    public boolean canSelect(Square square) {
        return false;
    }

    public boolean canConfirm(Square square) {
        return false;
    }

    public boolean isWaiting() {
        return false;
    }

    public boolean isActive() {
        return false;
    }

    public boolean canEnd() {
        return false;
    }

    public boolean isComplete() {
        return false;
    }

    public boolean isReady() {
        return false;
    }
}
