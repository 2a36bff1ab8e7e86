/*
 * Builds board piece entities for the game view. Every path that starts from a board position
 * turns it into a world position through Notation.toWorldPosition and the cell size, then creates
 * a DraughtEntity. createEntity maps a BoardSymbol to a draught or a queen. It makes a queen by
 * first building a draught and converting it with toQueenEntity, which checks that its source is a
 * draught.
 */
package entity;

import android.graphics.Point;
import android.graphics.PointF;

import app.computerplayer.Player;

import app.notation.BoardSymbol;

import velreza.board.Notation;
import velreza.board.Square;

import pl.garmerex.velreza.entities.DraughtEntity;
import pl.garmerex.velreza.entities.Entity;
import pl.garmerex.velreza.entities.QueenEntity;

public class EntityFactory {

    /**
     * Velreza are rebuilt so their world position is recomputed for ceilSize. Any other entity
     * goes to the QueenEntity constructor, which is not given ceilSize.
     */
    public static Entity wrapEntity(Entity entity, int ceilSize) {
        // A draught is not reused: it is rebuilt from its colour, board position and start side.
        if (entity.isDraught()) {
            return createDraughtEntity(entity.getColor(), entity.getBoardPosition(), ceilSize, entity.isStartTop());
        } else {
            return new QueenEntity(entity);
        }
    }

    public static DraughtEntity createDraughtEntity(Player.Color color, Point boardPosition, int ceilSize, boolean startTop) {
        PointF worldPosition = Notation.toWorldPosition(boardPosition, ceilSize);
        return new DraughtEntity(color, boardPosition, worldPosition, startTop);
    }
    public static Entity createEntity(BoardSymbol type, Square square, int ceilSize, Player.Color orientation) {
        switch (type) {
            case QUEEN_WHITE:
            case QUEEN_BLACK:
                Player.Color queenColor = Player.Color.fromChar(type.getColorChar());
                // startTop is true when the piece colour differs from the board orientation. With
                // orientation WHITE, QUEEN_BLACK gives colour BLACK and startTop true, while
                // QUEEN_WHITE gives false.
                return createQueenEntity(queenColor, square.getPosition(), ceilSize, queenColor != orientation);
            case DRAUGHT_WHITE:
            case DRAUGHT_BLACK:
                Player.Color color = Player.Color.fromChar(type.getColorChar());
                return createDraughtEntity(color, square.getPosition(), ceilSize, color != orientation);
            // Any symbol other than the four piece symbols throws, so callers must filter out
            // non-piece symbols first.
            default:
                throw new IllegalArgumentException("Cannot create entity = " + type);
        }
    }

    private static QueenEntity createQueenEntity(Player.Color color, Point boardPosition, int ceilSize, boolean startTop) {
        PointF worldPosition = Notation.toWorldPosition(boardPosition, ceilSize);
        DraughtEntity draughtEntity = new DraughtEntity(color, boardPosition, worldPosition, startTop);
        return toQueenEntity(draughtEntity);
    }

    public static QueenEntity toQueenEntity(Entity entity) {
        // Throws IllegalArgumentException for any entity that is not a draught, including one that
        // is already a queen.
        if (!entity.isDraught()) {
            throw new IllegalArgumentException("You can create queen only from draught");
        }
        return new QueenEntity((DraughtEntity) entity);
    }
}
