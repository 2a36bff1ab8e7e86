package playerstate;

import app.computerplayer.Player;
import velreza.board.Square;

/**
 * The player is on turn and may pick one of its own pieces.
 */
public class GameStateUpdate extends PlayerState {

    public GameStateUpdate(Player player) {
        super(player);
    }

    @Override
    public boolean canSelect(Square square) {
        return square.hasEntity() && square.getEntity().hasColor(player.getColor());
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
