package playerstate;

import app.computerplayer.Player;
import pl.garmerex.velreza.moves.Move;
import velreza.board.Square;

/**
 * The player on turn has chosen a move (Player.selectMove) that waits to be confirmed on its last
 * square.
 */
public class SelectingState extends GameStateUpdate {

    public SelectingState(Player player) {
        super(player);
    }

    @Override
    public boolean canConfirm(Square square) {
        Move move = player.getPendingMove();
        return move != null && move.endsAt(square.getPosition());
    }

    @Override
    public boolean canEnd() {
        return player.getPendingMove() != null;
    }

    @Override
    public boolean isComplete() {
        return canEnd();
    }
}
