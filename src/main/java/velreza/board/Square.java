/*
 * Represents one board cell. Its coordinates, colour and playability are read from the rules when
 * it is created. Its occupant, highlight state and display side can change, and reset restores the
 * state and side to their defaults without touching the occupant.
 */
package velreza.board;

import android.graphics.Point;

import pl.garmerex.velreza.entities.Entity;
import rules.Rules;

public class Square {

    private final Point position;
    private final boolean playable;
    private final boolean whiteSide;

    private Entity entity;
    // 1 is the default, unhighlighted state
    private int state = 1;
    private int side;

    private Square(Point position, boolean whiteSide, boolean playable) {
        this.position = position;
        this.whiteSide = whiteSide;
        this.playable = playable;
        // Side must be derived from the colour before first use, and reset repeats this to undo
        // any setSide change.
        computeSide();
    }

    public static Square create(Rules rules, int x, int y) {
        // Both flags come from the rules for these coordinates and never change afterwards.
        boolean whiteSide = rules.isLightSquare(x, y);
        boolean playable = rules.isPlayableSquare(x, y);
        return new Square(new Point(x, y), whiteSide, playable);
    }

    // Side 1 for light squares, 2 for the others
    private void computeSide() {
        side = whiteSide ? 1 : 2;
    }

    public void reset() {
        computeSide();
        setState(1);
    }

    public int getSide() {
        return side;
    }

    public Entity getEntity() {
        return entity;
    }

    public int getState() {
        return state;
    }

    public Point getPosition() {
        return position;
    }

    public boolean hasEntity() {
        return entity != null;
    }

    public boolean isHighlighted() {
        return state != 1;
    }

    public boolean isPlayable() {
        return playable;
    }

    public void clearEntity() {
        entity = null;
    }

    public void setSide(int side) {
        this.side = side;
    }

    /**
     * Requires a non-null entity, because the entity is given this square's position; use
     * clearEntity to empty the square.
     */
    public void setEntity(Entity entity) {
        this.entity = entity;
        entity.setBoardPosition(position);
    }

    public void setState(int state) {
        this.state = state;
    }

}
