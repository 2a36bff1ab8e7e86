package visitors;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

import pl.garmerex.velreza.entities.Entity;
import pl.garmerex.velreza.moves.Move;
import rules.Rules;
import velreza.board.Board;
import velreza.search.MoveGenerator;

/**
 * Walks the moves of a piece that start in one direction: plain steps (a man one square, a
 * "checkers" queen one square, other queens any number of free squares) and capture chains. The
 * piece has been lifted off its square by MoveGenerator, so its own square counts as free.
 * <p>
 * Captured pieces stay on the board until the move ends, so they cannot be jumped twice and they
 * block the way; under Turkish rules they leave at once and the square is free. Queens of the
 * "german" type capture from afar but land right behind the captured piece. A man reaching the
 * far row in the middle of a capture goes on as a queen under Russian rules; elsewhere it goes on
 * as a man and is promoted only where the move ends. Under Italian rules a man may not capture a
 * queen. Where a capture can go on from a landing square, the piece must go on.
 */
public class ForwardMoveVisitor {

    private static final ForwardMoveVisitor INSTANCE = new ForwardMoveVisitor();

    public static ForwardMoveVisitor getInstance() {
        return INSTANCE;
    }

    /**
     * @param start the square next to the piece in the given direction
     */
    public void visit(MoveGenerator generator, Entity entity, Move move, Point start, Move.Direction direction) {
        Board board = generator.getBoard();
        if (isFree(board, move, start, false)) {
            Point to = start;
            while (true) {
                Move step = new Move(move);
                step.addJumpPoint(to);
                generator.addMove(step);
                if (!isFlying(generator.getRules(), entity.isQueen())) break;
                to = generator.getAdjacent(to, direction);
                if (!isFree(board, move, to, false)) break;
            }
        }
        capture(generator, entity, move, entity.getBoardPosition(), direction, entity.isQueen());
    }

    /**
     * Adds every finished capture chain that begins by capturing from {@code from} in the
     * direction. Returns false when there is nothing to capture that way.
     */
    boolean capture(MoveGenerator generator, Entity entity, Move move, Point from, Move.Direction direction, boolean asQueen) {
        Board board = generator.getBoard();
        Rules rules = generator.getRules();
        Entity target = findTarget(generator, entity, move, from, direction, asQueen);
        if (target == null) return false;

        List<Move> next = new ArrayList<>();
        List<Boolean> nextAsQueen = new ArrayList<>();
        List<Boolean> goesOn = new ArrayList<>();
        boolean anyGoesOn = false;
        Point landing = generator.getAdjacent(target.getBoardPosition(), direction);
        while (isFree(board, move, landing, rules.isTurkish())) {
            Move captureMove = new Move(move);
            captureMove.addJumpWithCapture(landing, target);
            boolean queen = asQueen;
            if (move.getPromotionPoint() != null) {
                captureMove.setPromotionPoint(move.getPromotionPoint());
            }
            if (!queen && promotesDuringCapture(rules) && board.isHomeRow(landing, entity.isStartTop())) {
                captureMove.setPromotionPoint(landing);
                queen = true;
            }
            boolean canGoOn = false;
            for (Move.Direction after : generator.getDirectionsAfterCapture(entity, direction)) {
                if (findTarget(generator, entity, captureMove, landing, after, queen) != null) {
                    canGoOn = true;
                    break;
                }
            }
            anyGoesOn |= canGoOn;
            next.add(captureMove);
            nextAsQueen.add(queen);
            goesOn.add(canGoOn);
            if (!isFlying(rules, asQueen) || rules.hasQueenMovesType("german")) break;
            landing = generator.getAdjacent(landing, direction);
        }

        for (int i = 0; i < next.size(); i++) {
            Move captureMove = next.get(i);
            if (anyGoesOn) {
                if (!goesOn.get(i)) continue;
                for (Move.Direction after : generator.getDirectionsAfterCapture(entity, direction)) {
                    capture(generator, entity, captureMove, captureMove.getLastPoint(), after, nextAsQueen.get(i));
                }
            } else {
                generator.addMove(captureMove);
            }
        }
        return true;
    }

    /**
     * The enemy piece that can be captured from {@code from} in the direction, or null.
     */
    private Entity findTarget(MoveGenerator generator, Entity entity, Move move, Point from, Move.Direction direction, boolean asQueen) {
        Board board = generator.getBoard();
        Rules rules = generator.getRules();
        Point point = generator.getAdjacent(from, direction);
        if (isFlying(rules, asQueen)) {
            while (isFree(board, move, point, rules.isTurkish())) {
                point = generator.getAdjacent(point, direction);
            }
        }
        if (!board.isOnBoard(point) || !board.isEnemyAt(entity, point)) return null;
        Entity target = board.entityAt(point);
        if (move.getCapturedEntities().contains(target)) return null;
        if (rules.isItalian() && !asQueen && target.isQueen()) return null;
        Point landing = generator.getAdjacent(point, direction);
        return isFree(board, move, landing, rules.isTurkish()) ? target : null;
    }

    private boolean isFree(Board board, Move move, Point point, boolean capturedLeave) {
        if (!board.isOnBoard(point) || !board.squareAt(point).isPlayable()) return false;
        Entity entity = board.entityAt(point);
        return entity == null || (capturedLeave && move.getCapturedEntities().contains(entity));
    }

    private boolean isFlying(Rules rules, boolean queen) {
        return queen && rules.isLongQueenMoves();
    }

    private boolean promotesDuringCapture(Rules rules) {
        return "russian".equals(rules.getRulesName());
    }
}
