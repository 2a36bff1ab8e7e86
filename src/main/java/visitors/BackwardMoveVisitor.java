package visitors;

import android.graphics.Point;

import pl.garmerex.velreza.entities.Entity;
import pl.garmerex.velreza.moves.Move;
import velreza.search.MoveGenerator;

/**
 * Walks the captures of a man backwards, where the rules allow them (Rules.getPieceDirections).
 * A man never steps backwards, so only capture chains are added; they follow the same rules as
 * in ForwardMoveVisitor.
 */
public class BackwardMoveVisitor {

    private static final BackwardMoveVisitor INSTANCE = new BackwardMoveVisitor();

    public static BackwardMoveVisitor getInstance() {
        return INSTANCE;
    }

    /**
     * @param start the piece's own square
     */
    public void visit(MoveGenerator generator, Entity entity, Move move, Point start, Move.Direction direction) {
        ForwardMoveVisitor.getInstance().capture(generator, entity, move, start, direction, entity.isQueen());
    }
}
