/*
 * Holds one side's game state: its color, name and type, its entities, the legal moves set from
 * outside, and the entity and move being built from touches. Control flows from selectEntityAt,
 * which starts a fresh Move through createMove, to handleTouch, which extends that move one
 * touched square at a time. selectMove instead adopts a finished Move and switches to
 * SelectingState. Turn questions such as canSelect, isReady or canEnd go to the current
 * PlayerState, which starts as IdleState and changes only through setState.
 */
package app.computerplayer;

import android.graphics.Point;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import velreza.board.Square;
import playerstate.IdleState;
import playerstate.PlayerState;
import playerstate.SelectingState;
import pl.garmerex.velreza.entities.Entity;
import pl.garmerex.velreza.moves.Move;

public class Player {

  public enum Color {

    WHITE('w'),

    BLACK('b');

    private final char symbol;

    Color(char symbol) {
      this.symbol = symbol;
    }

    /**
     * Matching ignores case, so 'W' and 'w' both give WHITE; any other character throws
     * IllegalArgumentException.
     */
    public static Color fromChar(char c) {
      for (Color color : values()) {
        if (Character.toLowerCase(c) == color.symbol) return color;
      }
      throw new IllegalArgumentException("Cannot find color = " + c);
    }

    public char getSymbol() {
      return symbol;
    }

    public Color opposite() {
      if (this == WHITE) return BLACK;
      return WHITE;
    }
  }

    /**
     * "random" picks a side with a fresh Random, any unknown name falls through to WHITE, and a
     * null name throws NullPointerException from the string switch.
     */
    public static Color colorFromName(String colorName) {
    switch (colorName) {
      case "random":
        return new Random().nextBoolean() ? Color.WHITE : Color.BLACK;
      case "black":
        return Color.BLACK;
      case "white":
      default:
        return Color.WHITE;
    }
  }

    /**
     * Public and replaceable; selectEntityAt calls it only when its changeEntityState argument is
     * true.
     */
    public EntityAction entityListener = EntityAction.handler;
    public Move bestMove;

    private final List<Entity> entities;
    private final String name;
    private final Color color;
    private final String type;
    private Move selectedMove;
    private Move pendingMove;
    private Entity selectedEntity;
    /**
     * Volatile so that a list swapped in by setMoves on another thread is seen by readers;
     * setMoves keeps the caller's list itself rather than a copy.
     */
    private volatile List<Move> moves;
    private PlayerState state;

    /**
     * One source of randomness per player, package-private so ComputerPlayer.rollChance can draw
     * from it.
     */
    final Random random;

    public Player(String type, Color color, String name) {
        this.color = color;
        this.name = name;
        this.entities = new LinkedList<>();
        this.moves = new LinkedList<>();
        this.state = new IdleState(this);
        this.random = new Random();
        this.type = type;
    }

    /**
     * Copies only the type, color and name; the copy starts with no entities, no moves and an
     * IdleState.
     */
    public Player(Player player) {
        this(player.getType(), player.getColor(), player.getName());
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    /**
     * Returns false and changes nothing when no move is selected, the square is not playable, or
     * the point is already one of the move's jump points; every other path returns true.
     */
    public boolean handleTouch(Square square, boolean blockingEntity) {
        if (selectedMove == null || !square.isPlayable()) return false;
        Point touchedPoint = square.getPosition();
        if (!selectedMove.containsJumpPoint(touchedPoint)) {
            // A point where the move does not end, or where it starts, becomes a jump point, and
            // any entity on that square is recorded as captured first.
            if (isBlocked(touchedPoint)) {
                if (square.hasEntity()) {
                    Entity capturedEntity = square.getEntity();
                    selectedMove.addCapturedEntity(capturedEntity);
                }
                selectedMove.addJumpPoint(touchedPoint);
            } else if (!blockingEntity) {
                selectedMove.setStatus(Move.MoveStatus.INCORRECT);
            }
            return true;
        }
        return false;
    }

    private boolean isBlocked(Point touchedPoint) {
        return !selectedMove.endsAt(touchedPoint) || selectedMove.startsAt(touchedPoint);
    }

    /**
     * Picks the first entity at the position. Switching to a different entity resets the old one's
     * move count, while choosing the same one again keeps counting up. It also drops any pending
     * move and replaces selectedMove with a fresh Move. If no entity is there it returns false and
     * leaves the selection unchanged.
     */
    public boolean selectEntityAt(Point position, boolean changeEntityState) {
        for (Entity entity : entities) {
            if (entity.isAt(position)) {
                final Entity prevEntity = selectedEntity;
                if (prevEntity != null && !entity.equals(prevEntity)) selectedEntity.resetMoveCount();
                clearPendingMove();
                selectedEntity = entity;
                entity.incrementMoveCount();
                createMove(entity);
                if (changeEntityState) entityListener.handle(entity);
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new list on each call from the moves whose piece equals the entity, so the result
     * is empty when none match.
     */
    public List<Move> getMovesFor(Entity entity) {
        List<Move> playerMoves = new LinkedList<>();
        for (Move move : moves) {
            if (move.getPiece().equals(entity)) playerMoves.add(move);
        }
        return playerMoves;
    }

    public void setMoves(List<Move> moves) {
        this.moves = moves;
    }

    /**
     * selectEntityAt runs first because it clears pendingMove; setting pendingMove afterwards
     * keeps it. The state still becomes SelectingState even when no entity stands on the move's
     * first point.
     */
    public void selectMove(Move move) {
        final Point firstPoint = move.getFirstPoint();
        selectEntityAt(firstPoint, false);
        pendingMove = move;
        setState(new SelectingState(this));
    }

    /**
     * Clears only the entities' possible moves; reset also drops the pending move, the selected
     * move and the selected entity.
     */
    public void refresh() {
        resetEntities();
    }

    public void reset() {
        resetEntities();
        clearPendingMove();
        clearSelectedMove();
        clearSelectedEntity();
    }

    void resetEntities() {
        for (Entity entity : entities) {
            entity.clearPossibleMoves();
        }
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public void clearPendingMove() {
        pendingMove = null;
    }

    public void clearSelectedMove() {
        selectedMove = null;
    }

    public void clearSelectedEntity() {
        selectedEntity = null;
    }

    public PlayerState getState() {
        return state;
    }

    public void setState(PlayerState state) {
        this.state = state;
    }

    public boolean canSelect(Square square) {
        return state.canSelect(square);
    }

    public boolean canConfirm(Square square) {
        return state.canConfirm(square);
    }

    public boolean isWaiting() {
        return state.isWaiting();
    }

    public boolean isActive() {
        return state.isActive();
    }

    public boolean canEnd() {
        return state.canEnd();
    }

    public boolean isComplete() {
        return state.isComplete();
    }

    public boolean isReady() {
        return state.isReady();
    }

    /** Only a human on turn may take moves back. */
    public boolean canUndo() {
        return isHuman() && isReady();
    }

    public Player.Color getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public boolean isComputer() {
        return false;
    }

    public boolean isHuman() {
        return !isComputer();
    }

    public Move getPendingMove() {
        return pendingMove;
    }

    public Move getSelectedMove() {
        return selectedMove;
    }

    public void setSelectedMove(Move move) {
        selectedMove = move;
    }

    public void createMove(Entity entity) {
        selectedMove = new Move(entity);
    }

    public void addEntity(Entity entity) {
        entities.add(entity);
    }

    public Entity getSelectedEntity() {
        return selectedEntity;
    }

    /**
     * Returns the first of the entity's moves that is a loop, or null when there is none.
     */
    public Move getCompletingMove(Entity entity) {
        for (Move move : getMovesFor(entity)) {
            if (move.isLoop()) return move;
        }
        return null;
    }

    public String getType() {
        return type;
    }

    public boolean isWhite() {
        return Color.WHITE.equals(this.color);
    }

    public boolean isBlack() {
        return Color.BLACK.equals(this.color);
    }

    public boolean hasSelectedEntity() {
        return selectedEntity != null;
    }

    /**
     * True as soon as any assigned move, for any entity, has captures; an empty move list gives
     * false.
     */
    public boolean hasCompletingMove() {
        for (Move move : moves) {
            if (move.hasCaptures()) {
                return true;
            }
        }
        return false;
    }

  @Override
  public String toString() {
    return "Player{" +
      "mColor=" + color +
      ", mName='" + name + '\'' +
      ", mPlayerState=" + state.getClass().getSimpleName() +
      ", mType='" + type + '\'' +
      '}';
  }
}
