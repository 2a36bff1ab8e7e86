/*
 * Holds one piece's state: a fixed kind, color, rotation and startTop, a mutable board cell and
 * world position, an active flag, a move counter and a cached list of possible moves. Subclasses
 * supply only the score. The five-argument constructor derives startTop from color, the
 * six-argument one takes it as given, and both then set the positions. The move list and counter
 * are only stored here, and callers fill, clear and reset them.
 */
package pl.garmerex.velreza.entities;

import android.graphics.Point;
import android.graphics.PointF;

import androidx.annotation.Keep;

import app.analytics.Preferences;

import app.computerplayer.Player;

import java.util.List;

import pl.garmerex.velreza.moves.Move;

public abstract class Entity {

    /**
     * Null until setPossibleMoves is called, and null again after clearPossibleMoves. The list is
     * stored as passed, not copied.
     */
    private List<Move> possibleMoves;

    private final EntityKind kind;
    private final Player.Color color;
    private final int rotation;
    private final boolean startTop;
    /**
     * The entity owns this instance, and setWorldPosition overwrites it field by field, so the
     * caller's PointF is never kept. getWorldPosition hands out this same mutable object.
     */
    private PointF worldPosition = new PointF();

    private Point boardPosition;

    private boolean active = true;

    private int moveCount;

    Entity(EntityKind kind, Player.Color color, int rotation, boolean startTop) {
        this.kind = kind;
        this.color = color;
        this.rotation = rotation;
        this.startTop = startTop;
        this.moveCount = 0;
    }

    Entity(EntityKind kind, Player.Color color, Point boardPosition, PointF worldPosition,
           int rotation) {
        // startTop is true only for BLACK; for example, a WHITE piece gets false.
        this(kind, color, boardPosition, worldPosition, rotation,
                Player.Color.BLACK.equals(color));
    }

    Entity(EntityKind kind, Player.Color color, Point boardPosition, PointF worldPosition,
           int rotation, boolean startTop) {
        this(kind, color, rotation, startTop);

        setBoardPosition(boardPosition);
        setWorldPosition(worldPosition);
    }

    public void resetMoveCount() {
        moveCount = 0;
    }

    public void clearPossibleMoves() {
        possibleMoves = null;
    }

    public abstract long getScore();

    public Point getBoardPosition() {
        return boardPosition;
    }

    public Player.Color getColor() {
        return color;
    }

    public List<Move> getPossibleMoves() {
        return possibleMoves;
    }

    public int getMoveDistance() {
        // WHITE pieces get 3, and any other color gets 2.
        return isWhite() ? 3 : 2;
    }

    @Keep
    public PointF getWorldPosition() {
        return worldPosition;
    }

    public int getMoveCount() {
        return moveCount;
    }

    public int getRotation() {
        return rotation;
    }

    public boolean isAt(Point position) {
        // Returns false while no board cell is set, instead of throwing.
        return this.boardPosition != null && this.boardPosition.equals(position);
    }

    @Keep
    public void setWorldPosition(PointF worldPosition) {
        this.worldPosition.x = worldPosition.x;
        this.worldPosition.y = worldPosition.y;
    }

    public boolean isActive() {
        // Also false whenever Preferences.captureAnimation is false, whatever setActive stored.
        return this.active && Preferences.captureAnimation;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean hasColor(Player.Color color) {
        return this.color.equals(color);
    }

    public boolean isStartTop() {
        return startTop;
    }

    public void incrementMoveCount() {
        moveCount++;
    }

    public boolean isDraught() {
        return EntityKind.DRAUGHT.equals(kind);
    }

    public boolean isQueen() {
        return EntityKind.QUEEN.equals(kind);
    }

    public boolean isWhite() {
        return Player.Color.WHITE.equals(color);
    }

    public void setBoardPosition(Point boardPosition) {
        // Keeps the given Point itself, so later changes to that Point move this piece too.
        this.boardPosition = boardPosition;
    }

    public void setPossibleMoves(List<Move> possibleMoves) {
        this.possibleMoves = possibleMoves;
    }

    @Override
    public String toString() {
        return "Entity{"
                + "mPlayerColor=" + color
                + ", mBoardPosition=" + boardPosition
                + ", mType=" + kind
                + ", mStartTop=" + startTop + '}';
    }

    public enum EntityKind {
        DRAUGHT,
        QUEEN
    }

}
