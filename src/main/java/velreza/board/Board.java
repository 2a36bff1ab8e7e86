/*
 * Holds a grid of squares sized by the rules and sends every placement, move and highlight change
 * to the square at the given coordinate. Squares are indexed [x][y]. Square.setEntity keeps each
 * entity's board position in step with its square, and moveEntity also updates the entity's world
 * position through Notation.
 */
package velreza.board;

import android.graphics.Point;

import pl.garmerex.velreza.entities.Entity;
import rules.Rules;

public class Board {

    private final Square[][] squares;
    private final int size;

    public Board(Rules rules) {
        size = rules.getBoardSize();
        squares = new Square[size][size];

        for (int y = size - 1; y >= 0; y -= 1) {
            for (int x = 0; x < size; x += 1) {
                squares[x][y] = Square.create(rules, x, y);
            }
        }
    }

    public void reset() {
        for (int y = 0; y < size; y += 1) {
            for (int x = 0; x < size; x += 1) {
                squareAt(x, y).reset();
            }
        }
    }

    public int getSize() {
        return size;
    }

    public Entity entityAt(int x, int y) {
        return squareAt(x, y).getEntity();
    }

    public Entity entityAt(Point position) {
        return squareAt(position.x, position.y).getEntity();
    }

    public Square squareAt(int x, int y) {
        return squares[x][y];
    }

    public Square squareAt(Point position) {
        return squareAt(position.x, position.y);
    }

    /**
     * White's home row is the top index, size - 1, and black's is row 0, so on an 8-square board
     * these are y == 7 and y == 0.
     */
    public boolean isHomeRow(Point position, boolean isWhite) {
        return isWhite
            ? position.y == size - 1
            : position.y == 0;
    }

    public boolean hasEntityAt(Point position) {
        return squareAt(position.x, position.y).hasEntity();
    }

    public boolean isEnemyAt(Entity player, Point position) {
        Entity enemy = entityAt(position);
        // An empty square holds no enemy; otherwise any entity whose colour differs from the given
        // entity's colour counts as one.
        if (enemy == null) return false;
        return !enemy.hasColor(player.getColor());
    }

    public boolean isOnBoard(Point position) {
        return Notation.isOnBoard(position, size);
    }

    public void moveEntity(Entity entity, Point from, Point to) {
        squareAt(from.x, from.y).clearEntity();
        entity.setWorldPosition(Notation.toWorldPosition(to, size));
        squareAt(to.x, to.y).setEntity(entity);
    }

    /**
     * Unlike moveEntity, this leaves the world position as it was, so only the board position
     * changes.
     */
    public void relocateEntity(Entity entity, Point from, Point to) {
        squareAt(from.x, from.y).clearEntity();
        squareAt(to.x, to.y).setEntity(entity);
    }

    public void clearSquare(Point position) {
        squareAt(position.x, position.y).clearEntity();
    }

    /**
     * Uses the position already stored on the entity, which setEntity then writes back unchanged.
     */
    public void placeEntity(Entity entity) {
        squareAt(entity.getBoardPosition()).setEntity(entity);
    }

    public void setStatus(Point position, int status) {
        squareAt(position.x, position.y).setState(status);
    }

    public void setSide(Point position, int side) {
        squareAt(position.x, position.y).setSide(side);
    }
}
