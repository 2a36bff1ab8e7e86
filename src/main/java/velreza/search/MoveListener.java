package velreza.search;

import pl.garmerex.velreza.moves.Move;

/**
 * Told of a move once the board has finished animating it.
 */
public interface MoveListener {

    MoveListener DEFAULT = move -> {
    };

    void onMove(Move move);
}
