package hints;

import app.computerplayer.Player;
import playerstate.GameStateUpdate;

/**
 * The human player on turn who asked for a hint: it stays on turn and may still pick its own
 * pieces while the hint move (Player.bestMove) is shown.
 */
public class HintStrategy extends GameStateUpdate {

    public HintStrategy(Player player) {
        super(player);
    }
}
