/*
 * Holds one fixed set of draughts rule options and answers rule questions from it. Instances come
 * from the nested Builder, or from a Parcel in the field order writeToParcel uses. The direction
 * methods map a piece, and in a capture chain the last step direction, to shared static direction
 * arrays. filterMoves narrows a list of candidate moves to the captures the options require.
 * toBoardString and the square tests turn size, playable colour and piece rows into a starting
 * position, while toSettingsKey, isSameRules and the static helpers compare the options with
 * presets from RulesPresets.
 */
package rules;

import android.content.Context;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.LinkedList;
import java.util.List;

import app.notation.BoardSymbol;
import velreza.board.Board;
import pl.garmerex.velreza.R;
import pl.garmerex.velreza.entities.Entity;
import pl.garmerex.velreza.moves.Move;

public class Rules implements Parcelable {
    /**
     * The four three-direction diagonal sets each drop the reverse of the last step, so after
     * UP_LEFT a queen may go UP_LEFT, UP_RIGHT or DOWN_LEFT but never DOWN_RIGHT. They are shared
     * instances, so a caller that changed one would change it for every later call.
     */
    private static final Move.Direction[] dirsUpLeftUpRightDownLeft = new Move.Direction[]{
            Move.Direction.UP_LEFT,
            Move.Direction.UP_RIGHT,
            Move.Direction.DOWN_LEFT
    };
    private static final Move.Direction[] dirsUpLeftUpRightDownRight = new Move.Direction[]{
            Move.Direction.UP_LEFT,
            Move.Direction.UP_RIGHT,
            Move.Direction.DOWN_RIGHT
    };
    private static final Move.Direction[] dirsUpLeftDownLeftDownRight = new Move.Direction[]{
            Move.Direction.UP_LEFT,
            Move.Direction.DOWN_LEFT,
            Move.Direction.DOWN_RIGHT
    };
    private static final Move.Direction[] dirsUpRightDownLeftDownRight = new Move.Direction[]{
            Move.Direction.UP_RIGHT,
            Move.Direction.DOWN_LEFT,
            Move.Direction.DOWN_RIGHT
    };
    /**
     * Orthogonal counterparts of the same turn-back rule: after UP the set is UP, RIGHT and LEFT,
     * and DOWN is left out.
     */
    private static final Move.Direction[] dirsUpRightLeft = new Move.Direction[]{
            Move.Direction.UP,
            Move.Direction.RIGHT,
            Move.Direction.LEFT
    };
    private static final Move.Direction[] dirsDownRightLeft = new Move.Direction[]{
            Move.Direction.DOWN,
            Move.Direction.LEFT,
            Move.Direction.RIGHT
    };
    private static final Move.Direction[] dirsLeftUpDown = new Move.Direction[]{
            Move.Direction.LEFT,
            Move.Direction.UP,
            Move.Direction.DOWN
    };
    private static final Move.Direction[] dirsRightDownUp = new Move.Direction[]{
            Move.Direction.RIGHT,
            Move.Direction.DOWN,
            Move.Direction.UP
    };
    /**
     * Two-direction diagonal sets serve both as forward steps for pieces and as capture
     * continuations that stay in the vertical half of the last step.
     */
    private static final Move.Direction[] dirsUpLeftUpRight = new Move.Direction[]{
            Move.Direction.UP_LEFT,
            Move.Direction.UP_RIGHT
    };
    private static final Move.Direction[] dirsDownLeftDownRight = new Move.Direction[]{
            Move.Direction.DOWN_LEFT,
            Move.Direction.DOWN_RIGHT
    };
    /**
     * A forward or vertical step plus both sideways moves, used for orthogonal piece steps and for
     * continuing a capture after a vertical step.
     */
    private static final Move.Direction[] dirsUpLeftRight = new Move.Direction[]{
            Move.Direction.UP,
            Move.Direction.LEFT,
            Move.Direction.RIGHT
    };
    private static final Move.Direction[] dirsDownLeftRight = new Move.Direction[]{
            Move.Direction.DOWN,
            Move.Direction.LEFT,
            Move.Direction.RIGHT
    };
    /**
     * Sideways continuations for a non-queen without backward capture: after LEFT or RIGHT the
     * piece may keep going sideways or turn only toward its own forward side.
     */
    private static final Move.Direction[] dirsLeftUp = new Move.Direction[]{
            Move.Direction.LEFT,
            Move.Direction.UP
    };
    private static final Move.Direction[] dirsRightUp = new Move.Direction[]{
            Move.Direction.RIGHT,
            Move.Direction.UP
    };
    /**
     * Single vertical directions that getPieceDirections returns in orthogonal play, opposite to
     * the piece's forward step.
     */
    private static final Move.Direction[] dirsUp = new Move.Direction[]{
            Move.Direction.UP
    };
    private static final Move.Direction[] dirsDown = new Move.Direction[]{
            Move.Direction.DOWN
    };
    private static final Move.Direction[] dirsLeftDown = new Move.Direction[]{
            Move.Direction.LEFT,
            Move.Direction.DOWN
    };
    private static final Move.Direction[] dirsRightDown = new Move.Direction[]{
            Move.Direction.RIGHT,
            Move.Direction.DOWN
    };
    /**
     * Full direction sets for entities that are not velreza, chosen by isDiagonalMoves.
     */
    private static final Move.Direction[] dirsAllDiagonals = new Move.Direction[]{
            Move.Direction.UP_LEFT,
            Move.Direction.UP_RIGHT,
            Move.Direction.DOWN_LEFT,
            Move.Direction.DOWN_RIGHT
    };
    private static final Move.Direction[] dirsAllOrthogonal = new Move.Direction[]{
            Move.Direction.UP,
            Move.Direction.LEFT,
            Move.Direction.RIGHT,
            Move.Direction.DOWN
    };
    /**
     * Shared zero-length result, so callers get an empty array rather than null when no directions
     * apply.
     */
    private static final Move.Direction[] dirsNone = new Move.Direction[]{
    };

    /**
     * Only 1 and 2 have an effect: 1 keeps the captures that take the most pieces, 2 keeps every
     * capture. Any other value leaves move lists unfiltered and makes isCaptureAllowed false.
     */
    private final int captureType;
    private final int boardSize;
    private final boolean captureBackward;
    /**
     * Compared as a string; "checkers" means short queen moves, and any other value, null
     * included, counts as long in isLongQueenMoves.
     */
    private final String queenMovesType;
    private final boolean queenCapturePriority;
    private final boolean whitePlayerStarts;
    private final boolean firstFieldLight;
    private final boolean diagonalMoves;
    /**
     * Null unless the Builder set it; here only "thai", "italian" and "turkish" change behaviour,
     * and isSameRules does not compare it.
     */
    private final String rulesName;
    /**
     * One of "a", "d" or "l" as read by isPlayableSquare; it must be non-null, because it is
     * switched on and its first character goes into the settings key.
     */
    private final String playableField;

    /**
     * Android looks up this static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Rules> CREATOR = new Parcelable.Creator<Rules>() {
        @Override
        public Rules createFromParcel(Parcel source) {
            return new Rules(source);
        }

        @Override
        public Rules[] newArray(int size) {
            return new Rules[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes; changing one order without the other shifts
     * every later field. Booleans travel as ints, and only 1 reads as true.
     */
    private Rules(Parcel in) {
        captureType = in.readInt();
        boardSize = in.readInt();
        captureBackward = in.readInt() == 1;
        queenMovesType = in.readString();
        queenCapturePriority = in.readInt() == 1;
        whitePlayerStarts = in.readInt() == 1;
        firstFieldLight = in.readInt() == 1;
        diagonalMoves = in.readInt() == 1;
        rulesName = in.readString();
        playableField = in.readString();
    }

    /**
     * Copies the builder's current values, so later setter calls on the same builder do not change
     * this instance.
     */
    public Rules(Builder builder) {
        captureType = Builder.getCaptureType(builder);
        captureBackward = Builder.getCaptureBackward(builder);
        boardSize = Builder.getBoardSize(builder);
        queenMovesType = Builder.getQueenMovesType(builder);
        queenCapturePriority = Builder.getQueenCapturePriority(builder);
        whitePlayerStarts = Builder.getWhitePlayerStarts(builder);
        firstFieldLight = Builder.getFirstFieldLight(builder);
        playableField = Builder.getPlayableField(builder);
        diagonalMoves = Builder.getDiagonalMoves(builder);
        rulesName = Builder.getRulesName(builder);
    }

    /**
     * Keeps only capturing moves when a capture is available, according to the capture type:
     * type 1 keeps the longest captures, type 2 keeps all captures. With queen capture priority,
     * queen captures are preferred when present.
     *
     * @param moves Input moves.
     * @return Filtered moves.
     */
    public List<Move> filterMoves(List<Move> moves) {
        // kingHasCaptures can only become true with queen priority on: then the scan keeps going
        // past non-queen captures until it finds a queen capture. Without priority the first
        // capture by any piece ends the scan.
        boolean kingHasCaptures = false;
        boolean anyHasCaptures = false;
        for (Move move : moves) {
            if (move.hasCaptures()) {
                if (isQueenCapturePriority()) {
                    if (move.getPiece().isQueen()) {
                        kingHasCaptures = true;
                    } else {
                        anyHasCaptures = true;
                        continue;
                    }
                }
                anyHasCaptures = true;
                break;
            }
        }

        // Example with priority on and type 1: a man capturing three pieces, a queen capturing one
        // and a quiet move leave only the queen's single capture. Without priority only the man's
        // triple capture is left. With no captures, or a type other than 1 or 2, the input list
        // itself is returned.
        switch (getCaptureType()) {
            case 1:
                if (kingHasCaptures && isQueenCapturePriority()) {
                    // Narrowing to queen captures first means the longest-capture rule is then
                    // applied only among queen moves.
                    moves = keepPriorityCaptures(moves);
                }
                if (anyHasCaptures)
                    moves = keepLongestCaptures(moves);
                break;
            case 2:
                if (kingHasCaptures && isQueenCapturePriority()) {
                    moves = keepPriorityCaptures(moves);
                }
                if (anyHasCaptures)
                    moves = keepCaptures(moves);
                break;
        }


        return moves;
    }

    /**
     * Returns the last point of a move made by a non-queen piece when that point lies on the
     * board's home row for the piece's side, otherwise null.
     *
     * @param move  A move to check.
     * @param board Board used to check the row.
     * @return The move's last point or null.
     */
    public Point getCaptureSquare(Move move, Board board) {
        final Entity piece = move.getPiece();
        if (!piece.isQueen()) {
            if (board.isHomeRow(move.getLastPoint(), piece.isStartTop())) {
                return move.getLastPoint();
            }
        }
        return null;
    }

    /**
     * Velreza get their forward step directions. Every other entity gets all four diagonals or
     * all four orthogonals.
     */
    public Move.Direction[] getDirectionsFor(Entity checked) {
        Move.Direction[] dirs;
        // Draughts starting at the top step toward lower rows and the others toward higher rows;
        // queens and other non-draught entities get the full set for the board's geometry.
        if (checked.isDraught()) {
            dirs = getManDirections(checked.isStartTop());
        } else
            dirs = getDefaultDirections();
        return dirs;
    }

    /**
     * Gives the directions allowed after a step in lastDir. With backward capture on, every
     * entity, not only queens, may go any way except straight back; without it a non-queen gets
     * the sets chosen by getCaptureDirections.
     */
    public Move.Direction[] getMoveDirections(Entity ent, Move.Direction lastDir) {
        if (isCaptureBackward()) {
            return getQueenDirections(lastDir);
        } else {
            if (ent.isQueen())
                return getQueenDirections(lastDir);
            else {
                return getCaptureDirections(lastDir, ent.isStartTop());
            }
        }
    }

    /**
     * Returns backward directions for a draught only when backward capture is on. A top-start
     * piece, which steps down, gets UP_LEFT and UP_RIGHT, or UP in orthogonal play, the reverse of
     * its forward steps. Every other case returns the shared empty array.
     */
    public Move.Direction[] getPieceDirections(Entity ent) {
        if (isCaptureBackward() && ent.isDraught()) {
            if (isDiagonalMoves()) {
                if (ent.isStartTop())
                    return dirsUpLeftUpRight;
                else
                    return dirsDownLeftDownRight;
            } else {
                if (ent.isStartTop())
                    return dirsUp;
                else
                    return dirsDown;
            }
        } else
            return dirsNone;
    }

    /**
     * Maps the last step to the three directions that exclude going straight back. DOWN, and any
     * value not listed, reaches default and gets DOWN, LEFT and RIGHT.
     */
    private Move.Direction[] getQueenDirections(Move.Direction direction) {
        switch (direction) {
            case UP_LEFT:
                return dirsUpLeftUpRightDownLeft;
            case UP_RIGHT:
                return dirsUpLeftUpRightDownRight;
            case DOWN_LEFT:
                return dirsUpLeftDownLeftDownRight;
            case DOWN_RIGHT:
                return dirsUpRightDownLeftDownRight;
            case UP:
                return dirsUpRightLeft;
            case RIGHT:
                return dirsRightDownUp;
            case LEFT:
                return dirsLeftUpDown;
            default:
                return dirsDownRightLeft;
        }
    }

    private Move.Direction[] getDefaultDirections() {
        if (isDiagonalMoves())
            return dirsAllDiagonals;
        else
            return dirsAllOrthogonal;
    }

    /**
     * Diagonal and vertical last steps keep their vertical half and ignore startTop, so after
     * DOWN_RIGHT the piece may go DOWN_LEFT or DOWN_RIGHT. Only sideways steps depend on side:
     * after LEFT a top-start piece may go LEFT or DOWN, the other side LEFT or UP. RIGHT and
     * unlisted values reach default.
     */
    private Move.Direction[] getCaptureDirections(Move.Direction lastDir, boolean startTop) {
        switch (lastDir) {
            case UP_LEFT:
            case UP_RIGHT:
                return dirsUpLeftUpRight;
            case DOWN_LEFT:
            case DOWN_RIGHT:
                return dirsDownLeftDownRight;
            case UP:
                return dirsUpLeftRight;
            case LEFT:
                return startTop ? dirsLeftDown : dirsLeftUp;
            case DOWN:
                return dirsDownLeftRight;
            default:
                return startTop ? dirsRightDown : dirsRightUp;
        }
    }

    /**
     * In orthogonal play both sideways steps are added to the single forward step.
     */
    private Move.Direction[] getManDirections(boolean startTop) {
        if (isDiagonalMoves()) {
            if (startTop) {
                return dirsDownLeftDownRight;
            } else
                return dirsUpLeftUpRight;
        } else {
            if (startTop)
                return dirsDownLeftRight;
            else
                return dirsUpLeftRight;
        }
    }

    /**
     * Writes one symbol per square, top row (y = size - 1) first and left to right within a row,
     * so the first symbol is square (0, size - 1). The side that does not move first fills the low
     * rows: with white starting, rows below pieceRows get black velreza and the top pieceRows
     * rows get white ones. On 8x8 with three piece rows, rows 3 and 4 stay empty.
     */
    public String toBoardString() {
        final int size = getBoardSize();
        final StringBuilder res = new StringBuilder(size * size);
        final int upperBorder = size - 1;
        // The same row count is used for both sides, so the two blocks are always equal in height.
        final int pieceRows = getPieceRows();

        for (int y = upperBorder; y >= 0; --y) {
            for (int x = 0; x < size; ++x) {
                // Turkish rules empty the top and bottom rows before the piece-row checks run, so
                // on 8x8 with three piece rows the pieces sit only in rows 1 and 2 and rows 5 and
                // 6.
                if (isTurkish() && (y == upperBorder || y == 0)) {
                    res.append(BoardSymbol.FIELD_EMPTY.getSymbol());
                } else if (isPlayableSquare(x, y)) {
                    // Rows count from the bottom: y < pieceRows is the low block and y >= size -
                    // pieceRows the high block; on 10x10 with four rows that is rows 0 to 3 and 6
                    // to 9.
                    if (y < pieceRows) {
                        res.append((isWhitePlayerStarts() ? BoardSymbol.DRAUGHT_BLACK : BoardSymbol.DRAUGHT_WHITE).getSymbol());
                    } else if (y >= size - pieceRows) {
                        res.append((isWhitePlayerStarts() ? BoardSymbol.DRAUGHT_WHITE : BoardSymbol.DRAUGHT_BLACK).getSymbol());
                    } else {
                        res.append(BoardSymbol.FIELD_EMPTY.getSymbol());
                    }
                } else {
                    // Squares that isPlayableSquare rejects are marked forbidden, not empty, so
                    // they are told apart from vacant playable squares.
                    res.append(BoardSymbol.FIELD_FORBIDDEN.getSymbol());
                }
            }
        }
        return res.toString();
    }

    /**
     * Works in one pass: a higher capture count clears the list and raises the bar, and equal
     * counts are appended. Counts 1, 3, 2, 3 leave the second and fourth moves, in input order.
     * Quiet moves are dropped, so with no captures the result is empty; the caller's list is never
     * changed.
     */
    private List<Move> keepLongestCaptures(List<Move> moves) {
        final List<Move> filtered = new LinkedList<>();
        int maxCapturesFound = 0;
        for (Move move : moves) {
            if (move.hasCaptures()) {
                if (move.getCapturedCount() > maxCapturesFound) {
                    filtered.clear();
                    maxCapturesFound = move.getCapturedCount();
                }
                if (move.getCapturedCount() == maxCapturesFound)
                    filtered.add(move);
            }
        }
        return filtered;
    }

    /**
     * Drops quiet moves and keeps captures of any length in input order, in a new list.
     */
    private List<Move> keepCaptures(List<Move> moves) {
        final List<Move> filtered = new LinkedList<>();
        for (Move move : moves) {
            if (move.hasCaptures())
                filtered.add(move);
        }
        return filtered;
    }

    /**
     * Keeps only captures made by queens; non-queen captures are dropped even when they take more
     * pieces.
     */
    private List<Move> keepPriorityCaptures(List<Move> moves) {
        final List<Move> filtered = new LinkedList<>();
        for (Move move : moves) {
            if (move.hasCaptures() && move.getPiece().isQueen())
                filtered.add(move);
        }
        return filtered;
    }

    public int getBoardSize() {
        return boardSize;
    }

    public int getCaptureType() {
        return captureType;
    }

    public boolean isCaptureBackward() {
        return captureBackward;
    }

    public boolean isWhitePlayerStarts() {
        return whitePlayerStarts;
    }

    public boolean isFirstFieldLight() {
        return firstFieldLight;
    }

    public String getQueenMovesType() {
        return queenMovesType;
    }

    /**
     * TextUtils.equals is null-safe: two nulls compare equal, and null against a string is false.
     */
    public boolean hasQueenMovesType(String type) {
        return TextUtils.equals(queenMovesType, type);
    }

    /**
     * Only "checkers" counts as short; "velreza", "german", any other string and null all report
     * long moves.
     */
    public boolean isLongQueenMoves() {
        return !hasQueenMovesType("checkers");
    }

    public boolean isQueenCapturePriority() {
        return queenCapturePriority;
    }

    public boolean isDiagonalMoves() {
        return diagonalMoves;
    }

    public boolean isCaptureAllowed() {
        return captureType == 1 || captureType == 2;
    }

    /**
     * Board size and rules name are ignored, so a preset built at the default size still matches
     * stored rules of another size. playableField must be non-null on this instance.
     */
    public boolean isSameRules(Rules other) {
        return
                captureType == other.captureType &&
                        firstFieldLight == other.firstFieldLight &&
                        captureBackward == other.captureBackward &&
                        playableField.equals(other.playableField) &&
                        queenCapturePriority == other.queenCapturePriority &&
                        TextUtils.equals(queenMovesType, other.queenMovesType) &&
                        diagonalMoves == other.diagonalMoves &&
                        whitePlayerStarts == other.whitePlayerStarts
                ;
    }

    /**
     * Adds board size to the comparison. The rules name is still ignored.
     */
    public boolean isChangedFrom(Rules other) {
        return boardSize != other.getBoardSize() ||
                !isSameRules(other)
                ;
    }

    /**
     * The layout is board size, "_", then one character per option: capture type, backward
     * capture, first letter of the queen moves type, queen priority, diagonal moves, first field
     * light, first letter of the playable field, and white starts; "velreza" queen moves are
     * written 'd'. Polish rules on a 10x10 board give "10_11d010d1". Both strings must be non-empty.
     */
    public String toSettingsKey() {
        return boardSize +
                "_" + captureType +
                (captureBackward ? 1 : 0) +
                (hasQueenMovesType("velreza") ? 'd' : queenMovesType.charAt(0)) +
                (queenCapturePriority ? 1 : 0) +
                (diagonalMoves ? 1 : 0) +
                (firstFieldLight ? 1 : 0) +
                playableField.charAt(0) +
                (whitePlayerStarts ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the contract the Parcel constructor reads back; rulesName and
        // playableField may be null, and writeString carries null through to readString.
        dest.writeInt(captureType);
        dest.writeInt(boardSize);
        dest.writeInt(captureBackward ? 1 : 0);
        dest.writeString(queenMovesType);
        dest.writeInt(queenCapturePriority ? 1 : 0);
        dest.writeInt(whitePlayerStarts ? 1 : 0);
        dest.writeInt(firstFieldLight ? 1 : 0);
        dest.writeInt(diagonalMoves ? 1 : 0);
        dest.writeString(rulesName);
        dest.writeString(playableField);
    }

    public int getPieceRows() {
        // The thai name overrides size and always gives 2 rows. Otherwise 6x6 gives 2, 10x10 gives
        // 4, and 8x8 or any other size gives 3.
        if (TextUtils.equals(rulesName, "thai"))
            return 2;
        switch (boardSize) {
            case 6:
                return 2;
            case 10:
                return 4;
            default:
                return 3;
        }
    }

    public boolean isItalian() {
        return "italian".equals(rulesName);
    }

    public boolean isTurkish() {
        return "turkish".equals(rulesName);
    }

    public boolean isDrawMoveLimit(int noCaptureMoves) {
        // Tests for the exact count. The limit is 25 on every size except 8x8 with short
        // ("checkers") queen moves, where it is 50, so the English preset on its default 8x8 board
        // returns true at 50 and false at 25.
        switch (getBoardSize()) {
            case 6:
                return noCaptureMoves == 25;
            case 8:
                if (isLongQueenMoves())
                    return noCaptureMoves == 25;
                else
                    return noCaptureMoves == 50;
            default: {
                return noCaptureMoves == 25;
            }
        }
    }

    public String getPlayableField() {
        return playableField;
    }

    /**
     * Parity test: with firstFieldLight false a square is light when x + y is even, so (0, 0) is
     * light and (1, 0) dark; true swaps the two colours.
     */
    public boolean isLightSquare(int x, int y) {
        return (x + y) % 2 == (firstFieldLight ? 1 : 0);
    }

    public boolean isPlayableSquare(int x, int y) {
        // A null playableField makes the string switch throw NullPointerException. Unknown values
        // fall through default into "a", so every square is playable. Polish settings ("d",
        // firstFieldLight false) make (1, 0) playable and (0, 0) not.
        switch (playableField) {
            default:
            case "a":
                return true;
            case "d":
                return !isLightSquare(x, y);
            case "l":
                return isLightSquare(x, y);
        }
    }

    public String getRulesName() {
        return rulesName;
    }

    /**
     * Defaults are capture type 1 on 8x8, backward capture, "velreza" queen moves, no queen
     * priority, diagonal play on "d" squares, light first field and white first. rulesName stays
     * null unless set.
     */
    public static class Builder {
        private int captureType = 1;
        private int boardSize = 8;
        private boolean captureBackward = true;
        private String queenMovesType = "velreza";
        private boolean queenCapturePriority = false;
        private boolean whitePlayerStarts = true;
        private boolean firstFieldLight = true;
        private boolean diagonalMoves = true;
        private String rulesName;
        private String playableField = "d";

        public Builder() {
        }

        /**
         * Static accessors read a builder's fields for the Rules constructor; each setter returns
         * the same builder so calls can be chained.
         */
        static int getCaptureType(Builder builder) {
            return builder.captureType;
        }

        static boolean getCaptureBackward(Builder builder) {
            return builder.captureBackward;
        }

        Builder setCaptureBackward(boolean captureBackward) {
            this.captureBackward = captureBackward;
            return this;
        }

        static boolean getDiagonalMoves(Builder builder) {
            return builder.diagonalMoves;
        }

        Builder setDiagonalMoves(boolean diagonalMoves) {
            this.diagonalMoves = diagonalMoves;
            return this;
        }

        static boolean getFirstFieldLight(Builder builder) {
            return builder.firstFieldLight;
        }

        Builder setFirstFieldLight(boolean firstFieldLight) {
            this.firstFieldLight = firstFieldLight;
            return this;
        }

        Builder setRulesName(String rulesName) {
            this.rulesName = rulesName;
            return this;
        }

        Builder setPlayableField(String field) {
            this.playableField = field;
            return this;
        }

        static String getPlayableField(Builder builder) {
            return builder.playableField;
        }

        static String getRulesName(Builder builder) {
            return builder.rulesName;
        }

        static boolean getQueenCapturePriority(Builder builder) {
            return builder.queenCapturePriority;
        }

        static boolean getWhitePlayerStarts(Builder builder) {
            return builder.whitePlayerStarts;
        }

        static int getBoardSize(Builder builder) {
            return builder.boardSize;
        }

        static String getQueenMovesType(Builder builder) {
            return builder.queenMovesType;
        }

        public Builder setCaptureType(int captureType) {
            this.captureType = captureType;
            return this;
        }

        public Builder setQueenCapturePriority(boolean queenCapturePriority) {
            this.queenCapturePriority = queenCapturePriority;
            return this;
        }

        Builder setWhitePlayerStarts(boolean whitePlayerStarts) {
            this.whitePlayerStarts = whitePlayerStarts;
            return this;
        }

        public Builder setBoardSize(int boardSize) {
            this.boardSize = boardSize;
            return this;
        }

        Builder setQueenMovesType(String queenMovesType) {
            this.queenMovesType = queenMovesType;
            return this;
        }

        /**
         * Each call makes a new Rules from the current values, so one builder can produce several
         * instances.
         */
        public Rules build() {
            return new Rules(this);
        }
    }

    /**
     * Loads the stored rules and returns the first name in the resource list whose preset matches
     * them by isSameRules, so board size and rules name do not matter. "own" is skipped, having no
     * preset, and is also the answer when nothing matches. A listed name that presetFor does not
     * know is compared against the Polish preset.
     */
    public static String getRulesType(Context aContext) {
        final String[] rules = aContext.getResources().getStringArray(R.array.rules_list_type);
        final Rules curr = RulesPresets.loadRules(aContext);
        for (String r : rules) {
            if (!TextUtils.equals(r, "own")) {
                if (RulesPresets.presetFor(r).isSameRules(curr))
                    return r;
            }
        }
        return "own";
    }

    /**
     * The last index always maps to "own", whatever the array holds there; other indexes return
     * the entry itself, and an index outside the array throws ArrayIndexOutOfBoundsException.
     */
    public static String getRulesTypeAt(Context aContext, int i) {
        final String[] rulesTypes = aContext.getResources().getStringArray(R.array.rules_list_type);
        if (i == rulesTypes.length - 1)
            return "own";
        else
            return rulesTypes[i];
    }

    @Override
    public String toString() {
        // Gives Object's class-name-and-hash form; no rule values are included.
        return super.toString();
    }
}
