/*
 * Records one checkers move as an ordered list of board points plus the pieces it captures, and
 * answers route questions about it. The constructor seeds the list with the moving piece's
 * position. addJumpWithCapture then appends the captured piece's square and the landing square, so
 * a single capture from A over B to C reads [A, B, C]. Equality and hashing use only the jump
 * points, while status, score and promotion point are extra state set by callers.
 */
package pl.garmerex.velreza.moves;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.garmerex.velreza.entities.Entity;

public class Move {
    /**
     * Moving entity
     */
    private final Entity piece;
    /**
     * Public, and both constructors reset it to 0; nothing in this class changes it afterwards.
     */
    public int score;
    private List<Entity> capturedEntities;
    private Point promotionPoint;

    /**
     * Jump points list. The first item is the moving entity's initial position.
     */
    private List<Point> jumpPoints;

    /**
     * Starts as UNKNOWN; only setStatus changes it.
     */
    private MoveStatus status = MoveStatus.UNKNOWN;

    public Move(Entity entity) {
        // Must run before addJumpPoint, which writes into jumpPoints.
        initLists();
        piece = entity;
        addJumpPoint(entity.getBoardPosition());
        score = 0;
    }

    /**
     * Add a new jump point, where piece lands. This can be without a capture either.
     *
     * @param p - jumped to point
     */
    public void addJumpPoint(Point p) {
        jumpPoints.add(p);
    }

    /**
     * Add a new capture and its jump point.
     *
     * @param p      - landing point
     * @param entity - captured entity
     */
    public void addJumpWithCapture(Point p, Entity entity) {
        // A null entity adds only the landing point, giving a plain step with no capture.
        if (entity != null) {
            addJumpPoint(entity.getBoardPosition());         // add captured piece position
            capturedEntities.add(entity);               // add the entity itself
        }
        addJumpPoint(p);                            // add a new jump point
    }

    /**
     * Adds the captured entity's position as a jump point and the entity as a capture.
     */
    public void addCapture(Entity p) {
        // Unlike addJumpWithCapture, this adds no landing point, so the caller must append one
        // separately.
        addJumpPoint(p.getBoardPosition());
        capturedEntities.add(p);
    }

    public void addCapturedEntity(Entity p) {
        // Skips an entity that is already present by equals, and adds no jump point.
        if (!capturedEntities.contains(p)) {
            capturedEntities.add(p);
        }
    }

    public void setPromotionPoint(Point p) {
        promotionPoint = p;
    }

    public boolean containsJumpPoint(Point point) {
        for (Point p : jumpPoints) {
            if (p.equals(point)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Requires an exact class match, so a subclass instance is never equal to a Move.
        if (another == null || Move.class != another.getClass()) return false;
        boolean result = true;
        Move that = (Move) another;
        if (this.jumpPoints != null) {
            // List equality compares points in order, so [A, B, C] differs from [C, B, A].
            // Captures, piece, status and score play no part.
            result = this.jumpPoints.equals(that.jumpPoints);
        } else if (that.jumpPoints != null) {
            result = false;
        }
        return result;
    }

    public boolean containsAllJumpsOf(Move toCheck) {
        int checkCount;
        List<Point> mJumpPoints = toCheck.getJumpPoints();
        // Tests membership only, ignoring order and repeats. With this move at [A, B, C, D, E], a
        // check of [A, C, E] passes and [A, F] fails. Any longer list fails even if all its points
        // are here, and an empty check always passes.
        if (mJumpPoints.isEmpty() && jumpPoints.isEmpty()) {
            return true;
        } else if (mJumpPoints.size() > jumpPoints.size()) {
            return false;
        } else {
            checkCount = mJumpPoints.size();
            for (int i = 0; i < checkCount; i++) {
                if (!jumpPoints.contains(mJumpPoints.get(i))) {
                    return false;
                }
            }
            return true;
        }
    }

    public boolean containsIntermediatePoint(Point point) {
        for (Point p : jumpPoints) {
            // Points equal to the first or last point never count. In [A, B, C] only B is
            // intermediate, and in the loop [A, B, A] only B is as well.
            if (!p.equals(getFirstPoint()) && !p.equals(getLastPoint()) && p.equals(point))
                return true;
        }
        return false;
    }

    public List<Entity> getCapturedEntities() {
        return capturedEntities;
    }

    @Override
    public int hashCode() {
        return jumpPoints != null ? jumpPoints.hashCode() : 0;
    }

    public int getCapturedCount() {
        return capturedEntities.size();
    }

    public Point getLastPoint() {
        // Throws IndexOutOfBoundsException on an empty list; endsAt and startsAt check for that
        // first.
        return jumpPoints.get(jumpPoints.size() - 1);
    }

    public Entity getPiece() {
        return piece;
    }

    public List<Point> getJumpPoints() {
        return jumpPoints;
    }

    public Point getPromotionPoint() {
        return promotionPoint;
    }

    public int getCapturedValue() {
        int value = 0;
        for (Entity e : capturedEntities) {
            value += e.getScore();
        }
        return value;
    }

    public Point getFirstPoint() {
        return jumpPoints.get(0);
    }

    public MoveStatus getStatus() {
        return status;
    }

    /**
     * Sets the move's status.
     *
     * @param status - new status
     */
    public void setStatus(MoveStatus status) {
        this.status = status;
    }

    public boolean hasCaptures() {
        return capturedEntities.size() > 0;
    }

    public boolean endsAt(Point p) {
        if (jumpPoints.isEmpty()) {
            return false;
        }
        return getLastPoint().equals(p);
    }

    public boolean isPromoted() {
        return promotionPoint != null;
    }

    public boolean startsAt(Point p) {
        if (jumpPoints.isEmpty()) {
            return false;
        }
        return getFirstPoint().equals(p);
    }

    @Override
    public String toString() {
        return "CMove{" +
            "mType=" + status +
            ", mEntity=" + piece +
            ", mJumps=" + jumpPoints +
            ", mCaptured=" + capturedEntities +
            '}';
    }

    public boolean isCorrect() {
        return status == MoveStatus.CORRECT;
    }

    public boolean isLoop() {
        // A single point would trivially equal itself, so at least two points are required.
        if (jumpPoints.size() < 2) {
            return false;
        }
        return getFirstPoint().equals(getLastPoint());
    }

    public boolean isSameRouteAs(Move check) {
        if (!getFirstPoint().equals(check.getFirstPoint()))      // move must start at the same position
        {
            return false;
        }
        if (!getLastPoint().equals(check.getLastPoint()))        // move must end at the same position
        {
            return false;
        }

        boolean result;
        // Two points mean the checked move names only a start and an end, so matching ends
        // suffice. Otherwise each of its points must also appear in this move, in any order.
        if (check.getJumpPoints().size() == 2) {
            result = true;
        } else {
            result = containsAllJumpsOf(check);    // each jump of the checked move must be present in this move
        }
        return result;
    }

    public void initLists() {
        // Replaces both lists, discarding any points and captures already added; 7 and 4 are only
        // starting capacities.
        jumpPoints = new ArrayList<Point>(7);
        capturedEntities = new ArrayList<Entity>(4);
    }

    public void markCapturedEntities() {
        for (Entity entity : capturedEntities) {
            entity.setActive(true);
        }
    }

    /**
     * Reverses the order of the jump points.
     */
    public void reverseJumps() {
        // Swaps start and end, so startsAt and endsAt answer for the opposite squares afterwards.
        Collections.reverse(jumpPoints);
    }

    public enum MoveStatus {
        CORRECT, PARTIAL, INCORRECT, UNKNOWN
    }

    public enum Direction {
        LEFT, UP_LEFT, UP, UP_RIGHT, RIGHT, DOWN_LEFT, DOWN_RIGHT, DOWN
    }

    public Move(Move another) {
        // Copies the lists but shares the Point and Entity objects they hold. In the copy, status
        // stays UNKNOWN, promotionPoint stays null and score is 0.
        jumpPoints = new ArrayList<>(another.getJumpPoints());
        capturedEntities = new ArrayList<>(another.getCapturedEntities());
        piece = another.getPiece();
        score = 0;
    }
}
