/*
 * Renders a draughts-style board for a GameSession as a square Android view, with a tiled board
 * image, coloured special fields, grid lines, both players' pieces, a capture animation and an
 * overlay from the session's notation drawer. onMeasure picks the largest square that fits inside
 * the padding, capped by a dimension resource. It then derives the cell size, which drives the
 * theme colours, piece drawables and the scaled board bitmap. A forward move animates the piece's
 * worldPosition through the move's jump points; on each frame, captured pieces the mover reaches
 * are deactivated, and at the end the move goes to the listener. An undo plays reversed moves
 * together and then resets the current player's state. Drawing and animation do nothing until
 * setGame supplies a session, and loadSelectionAnimation must run before any capture starts the
 * selection animation.
 */
package pl.garmerex.velreza.ui.board;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import velreza.search.AnimationCallback;
import velreza.search.MoveListener;

import velreza.board.Board;
import velreza.board.Notation;
import velreza.board.Square;

import callbacks.OnFinishedListener;

import app.base.GameSession;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.entities.Entity;
import pl.garmerex.velreza.moves.Move;
import pl.garmerex.velreza.ui.newsettings.BoardTheme;
import pl.garmerex.velreza.ui.newsettings.PiecesVersion;

import app.computerplayer.Player;

import resources.DrawableUtils;

import app.analytics.Preferences;

import playerstate.GameStateUpdate;

import game.events.EntityHandler;
import game.events.TouchHandler;

public class VelrezaBoardImageView extends View {

    /**
     * Field-type codes returned by Square.getSide(). Light and dark fields come from the tiled
     * bitmap; drawField paints the other types over it.
     */
    private static final int LIGHT_FIELD = 1;
    private static final int DARK_FIELD = 2;
    private static final int HINT = 3;
    private static final int CORRECT_PICK = 4;
    private static final int IMPROPER_PICK = 5;
    private static final int WRONG_PICK = 6;
    private static final int VELREZA_DARK = 7;
    private static final int VELREZA_LIGHT = 8;
    private static final int HINT_FIELD = 9;
    private static final int LAST_MOVE = 10;

    /**
     * Square state codes that drawPieceOfType turns into a king drawable; any other state draws
     * nothing.
     */
    private static final int STATE_DARK_KING = 2;
    private static final int STATE_LIGHT_KING = 3;

    /**
     * Shared by the forward-move animator as both update and end listener. It runs capture
     * detection and redraws on each frame, and at the end finishes the move and hands it on.
     */
    private final AnimationCallback animationCallback = new AnimationCallback() {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Capture detection runs only once startMove has set animating, so undo animators,
            // which use a different listener, never trigger it.
            if (animating) {
                updateDrag();
            }

            invalidate();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Requires selectionAnimation to have been supplied by loadSelectionAnimation.
            selectionAnimation.stop();
            // Captured entities are marked before the listener sees the move, so it receives the
            // move with its captures already recorded.
            currentMove.markCapturedEntities();
            moveListener.onMove(currentMove);
        }
    };

    /**
     * Upper bound in pixels on the board's side, read once in the constructor.
     */
    private final int maxBoardSize;

    /**
     * Inset in pixels of the last-move frame from each cell edge.
     */
    private final int lastMovePadding;

    private final Paint gridPaint;

    private final Paint boardPaint = new Paint();

    private final Paint fieldPaint = new Paint();

    private final Paint lastMoveFramePaint = new Paint();

    private GameSession game;

    private AnimationDrawable selectionAnimation;

    private Drawable hintDrawable;

    private Drawable darkPiece;

    private Drawable lightPiece;

    private Drawable darkKing;

    private Drawable lightKing;

    /**
     * Board image scaled to a 2x2 block of cells and tiled by drawBoardFields; replaced by each
     * reloadBoardBitmap call.
     */
    private Bitmap boardBitmap;

    /**
     * Field-type code to colour, resolved from the current theme and rebuilt by loadColors on
     * every applyTheme.
     */
    private SparseIntArray colorMap;

    /**
     * Replaced on each playUndoAnimation call; the initial empty set keeps getUndoAnimatorSet from
     * returning null before any undo.
     */
    private AnimatorSet undoAnimatorSet = new AnimatorSet();
    /**
     * Animator of the most recent forward move; null until startMove has run once.
     */
    private ValueAnimator moveAnimator;

    /**
     * Top-left pixel of the selection animation, placed so that its two-cell-wide bounds are
     * centred on a captured piece.
     */
    private final Point selectionOffset = new Point();
    private final PointEvaluator pointEvaluator = new PointEvaluator();
    /**
     * Single result object of PointEvaluator; each evaluate call overwrites and returns this same
     * instance.
     */
    private final PointF tempPoint = new PointF();
    private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    private Move currentMove;

    /**
     * Side of one field in pixels, using integer division: for example, 805 px on a 10-field board
     * gives 80 px, leaving 5 px past the last field.
     */
    private int cellSize;

    private int cellHalfSize;

    /**
     * Whether boardBitmap is currently rotated; cleared whenever the bitmap is decoded again.
     */
    private boolean flipped = false;

    private boolean animating;

    /**
     * Style last applied by setPiecesStyle; refreshPiecesStyle compares against it to avoid
     * reloading unchanged drawables.
     */
    private int piecesStyleId = 0;
    /**
     * Side chosen in onMeasure. scaleToPixels multiplies fractional world coordinates by it, so x
     * = 0.5 on an 800 px board is pixel 400.
     */
    private int boardPixelSize;
    private int highlightColor;
    private BoardTheme boardStyle;
    public TouchHandler touchListener = TouchHandler.HANDLER;
    public EntityHandler pieceClickListener = EntityHandler.HANDLER;

    /**
     * Replaced by the listener passed to each startMove.
     */
    private MoveListener moveListener = MoveListener.DEFAULT;

    public VelrezaBoardImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VelrezaBoardImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxBoardSize = getResources().getDimensionPixelSize(R.dimen.board_container_max_size);
        // Starting at theme id 0 means setBoardStyle reloads only when given a different id or
        // flip state.
        boardStyle = BoardTheme.fromId(0);

        lastMoveFramePaint.setAntiAlias(true);
        lastMoveFramePaint.setStyle(Paint.Style.STROKE);
        lastMoveFramePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.board_fields_last_move_frame_width));
        lastMoveFramePaint.setColor(ContextCompat.getColor(context, R.color.highlight_color_last_move));
        lastMovePadding = getResources().getDimensionPixelSize(R.dimen.board_fields_last_move_frame_padding);

        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(Color.BLACK);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.board_fields_lines_stroke));

        // highlightColor depends on boardStyle, so it is set here and again whenever setBoardStyle
        // changes the style.
        updateHighlightColor();
    }

    /**
     * Skips the work when neither style nor flip changed. Otherwise it reloads the notation colour
     * and the board bitmap, which is scaled and rotated only once cellSize is known.
     */
    public void setBoardStyle(int boardStyleId, boolean isFlipped) {
        if (this.boardStyle.id != boardStyleId || this.flipped != isFlipped) {
            this.boardStyle = BoardTheme.fromId(boardStyleId);
            updateHighlightColor();
            reloadBoardBitmap(isFlipped);
        }
    }

    /**
     * Ignored until a session is set. The listener replaces the previous one and receives the move
     * when its animation ends.
     */
    public void startMove(Move move, MoveListener listener) {
        if (game == null) {
            return;
        }
        this.moveListener = listener;

        currentMove = move;
        animating = true;
        animateMove(move, game);
    }

    /**
     * reverseJumps is called on each move before its animator reads the jump points, and the
     * resulting animators all play together. Moves are ignored until a session is set.
     */
    public void playUndoAnimation(List<Move> moves, OnFinishedListener onFinishedListener) {
        if (game == null) {
            return;
        }

        List<Animator> animators = new ArrayList<>();
        for (Move move : moves) {
            move.reverseJumps();
            animators.add(createMoveAnimator(move, game));
        }

        // A new set on every call; getUndoAnimatorSet returns the latest one.
        undoAnimatorSet = new AnimatorSet();
        undoAnimatorSet.playTogether(animators);
        undoAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Runs once all the undo animators have finished: the current player's state is
                // replaced with a fresh GameStateUpdate before the caller is notified.
                Player player = game.getCurrentPlayer();
                player.setState(new GameStateUpdate(player));
                onFinishedListener.onFinished();
            }
        });
        undoAnimatorSet.start();
    }

    /**
     * Reloads drawables only when the stored style preference differs from the one last applied.
     */
    public void refreshPiecesStyle() {
        int newPick = Preferences.getPiecesPicker(getContext());
        if (piecesStyleId != newPick) {
            setPiecesStyle(newPick);
        }
    }

    public ValueAnimator getMoveDraughtAnimation() {
        return moveAnimator;
    }

    public AnimatorSet getUndoAnimatorSet() {
        return undoAnimatorSet;
    }

    /**
     * Converts a fractional board coordinate to pixels, truncating toward zero; for example, 0.3
     * on a 640 px board gives 192.
     */
    int scaleToPixels(float f) {
        return (int) (boardPixelSize * f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Without a session nothing is drawn; an empty session still shows fields and grid lines
        // but no pieces or overlay.
        if (game == null) {
            return;
        }
        drawBoardFields(canvas, game.getBoard());
        drawGridLines(canvas, game.getBoard());
        if (game.isEmpty()) {
            return;
        }

        // Draw order sets stacking. The waiting player's pieces come first, then the capture animation,
        // then the current player's pieces, then the renderer's overlay.
        drawEntities(canvas, game.getOpponentForColor(game.getCurrentPlayer().getColor()).getEntities());
        drawAnimation(canvas, selectionAnimation, selectionOffset);
        drawEntities(canvas, game.getCurrentPlayer().getEntities());
        drawGame(canvas, game);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the smaller of the padded width and height so the board stays square, then caps it
        // at maxBoardSize. For example, specs of 1080x1600 with 16 px padding on each side give
        // 1048 before the cap.
        int minDimen = Math.min(MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight(),
                MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom());
        int newSize = Math.min(minDimen, maxBoardSize);
        this.boardPixelSize = newSize;
        setMeasuredDimension(newSize, newSize);
        // Cell size and everything sized from it are rebuilt after every measure pass.
        updateCellSize();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-clickable view returns false so the touch is not consumed.
        if (!isClickable()) {
            return false;
        }
        // The touch is converted to a field index before touchListener sees it; returning true
        // consumes the whole gesture.
        Point fieldPoint = toFieldPoint(event.getX(), event.getY());
        touchListener.onTouch(event, fieldPoint);
        return true;
    }

    /**
     * Takes a position in world units. The animation spans 2x2 cells, so shifting by one cell
     * centres it: with 0.25 on an 800 px board and 80 px cells, posX is 200, the offset 120 and
     * the span 120..280.
     */
    void startSelectionAt(PointF position) {
        int posX = scaleToPixels(position.x);
        int posY = scaleToPixels(position.y);
        selectionOffset.x = posX - cellSize;
        selectionOffset.y = posY - cellSize;
        selectionAnimation.setBounds(0, 0, cellSize * 2, cellSize * 2);
        // Passing true for restart rewinds the frame sequence to its first frame.
        selectionAnimation.setVisible(true, true);
        selectionAnimation.start();
    }

    /**
     * Cell size is not recomputed here; that happens on the next measure pass through
     * updateCellSize.
     */
    public void setGame(GameSession game) {
        this.game = game;
    }

    /**
     * Loads the four piece drawables and the hint drawable for the style and sizes each to one
     * cell. If cellSize is still 0, their bounds stay empty until a reload after measuring.
     */
    public void setPiecesStyle(int styleId) {
        this.piecesStyleId = styleId;
        PiecesVersion version = PiecesVersion.fromStyleId(styleId);
        Context context = getContext();
        lightPiece = DrawableUtils.loadDrawable(context, version.getLightPieceDrawableResId());
        darkPiece = DrawableUtils.loadDrawable(context, version.getDarkPieceDrawableResId());
        // Bounds sit at the origin; drawDrawableAt translates the canvas to place each piece.
        lightPiece.setBounds(0, 0, cellSize, cellSize);
        darkPiece.setBounds(0, 0, cellSize, cellSize);
        lightKing = DrawableUtils.loadDrawable(context, version.getLightQueenDrawableResId());
        darkKing = DrawableUtils.loadDrawable(context, version.getDarkQueenDrawableResId());
        lightKing.setBounds(0, 0, cellSize, cellSize);
        darkKing.setBounds(0, 0, cellSize, cellSize);

        hintDrawable = DrawableUtils.loadDrawable(context, R.drawable.ic_hint_selection);
        hintDrawable.setBounds(0, 0, cellSize, cellSize);
    }

    /**
     * Takes the drawable of another view in the activity; the cast requires that drawable to be an
     * AnimationDrawable.
     */
    public void loadSelectionAnimation(Activity activity) {
        ImageView boardAnimationView = activity.findViewById(R.id.animation_view);
        selectionAnimation = (AnimationDrawable) boardAnimationView.getDrawable();
    }

    /**
     * Needs both a session and a measured size; the board's size in fields comes from the session.
     */
    public void updateCellSize() {
        if (game == null || boardPixelSize <= 0) {
            return;
        }
        cellSize = boardPixelSize / game.getBoard().getSize();
        cellHalfSize = cellSize / 2;
        // The rules' first-field-light flag is passed as the flip argument, so the board bitmap is
        // rotated 90 degrees when it is true.
        applyTheme(game.getRules().isFirstFieldLight());
    }

    /**
     * Colours, pieces and bitmap are reloaded in turn, and the pieces and bitmap take their size
     * from the current cellSize.
     */
    public void applyTheme(boolean isFlipped) {
        loadColors(createTheme());
        reloadPiecesStyle();
        reloadBoardBitmap(isFlipped);
    }

    public void reloadPiecesStyle() {
        setPiecesStyle(Preferences.getPiecesPicker(getContext()));
    }

    /**
     * Used for highlighted special fields; only the two king states produce a drawing.
     */
    private void drawPieceOfType(final Canvas canvas, int pieceType, int x, int y) {
        switch (pieceType) {
            case STATE_DARK_KING:
                drawDrawableAt(canvas, darkKing, x, y);
                break;
            case STATE_LIGHT_KING:
                drawDrawableAt(canvas, lightKing, x, y);
                break;
            default:
                break;
        }
    }

    /**
     * Draws only while the animation is both running and visible, shifted to selectionOffset;
     * synchronized on the view.
     */
    private synchronized void drawAnimation(Canvas canvas, AnimationDrawable drawable, Point selectionOffset) {
        if (drawable == null) {
            return;
        }
        if (drawable.isRunning() && drawable.isVisible()) {
            canvas.save();
            canvas.translate(selectionOffset.x, selectionOffset.y);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    private void drawBoardFields(Canvas canvas, Board board) {
        int size = board.getSize();
        // The board bitmap covers a 2x2 block of fields, so it is tiled over the board.
        for (int row = 0; row < size / 2; row++) {
            for (int column = 0; column < size / 2; column++) {
                // The row index sets x and the column index sets y, the same mapping drawField
                // uses.
                canvas.drawBitmap(boardBitmap, row * cellSize * 2, column * cellSize * 2, boardPaint);
            }
        }
        // Plain light and dark fields are already in the bitmap, so only other field types are
        // painted, and a highlighted one also gets a king drawn from its state.
        for (int row = 0; row < size; row++) {
            for (int column = 0; column < size; column++) {
                Square square = board.squareAt(row, column);
                int fieldType = square.getSide();
                if (fieldType == LIGHT_FIELD || fieldType == DARK_FIELD) {
                    continue;
                }
                drawField(canvas, row, column, fieldType);
                if (square.isHighlighted()) {
                    drawPieceOfType(canvas, square.getState(), row * cellSize, column * cellSize);
                }
            }
        }
    }

    private void drawEntities(Canvas canvas, List<Entity> entities) {
        for (Entity entity : entities) {
            drawEntity(canvas, entity);
        }
    }

    /**
     * The world position is the piece's centre, so subtracting half a cell gives the top-left
     * corner for the cell-sized drawable.
     */
    private void drawEntity(Canvas canvas, Entity entity) {
        PointF position = entity.getWorldPosition();
        int x = scaleToPixels(position.x) - cellHalfSize;
        int y = scaleToPixels(position.y) - cellHalfSize;
        // Queens use the king drawables; isWhite picks light or dark.
        if (entity.isQueen()) {
            drawDrawableAt(canvas, entity.isWhite() ? lightKing : darkKing, x, y);
        } else {
            drawDrawableAt(canvas, entity.isWhite() ? lightPiece : darkPiece, x, y);
        }
    }

    /**
     * Painted last, above all pieces, using the cell size and the theme's notation colour.
     */
    private void drawGame(Canvas canvas, GameSession game) {
        game.getNotationDrawer().draw(canvas, game, cellSize, highlightColor);
    }

    /**
     * Drawables are bounded at the origin, so the translation is what positions them; save and
     * restore keep it from affecting later draws.
     */
    private void drawDrawableAt(final Canvas canvas, Drawable drawable, float x, float y) {
        canvas.save();
        canvas.translate(x, y);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * Linear interpolation between two PointF keyframes: fraction 0.25 from (0.1, 0.1) to (0.5,
     * 0.3) gives (0.2, 0.15).
     */
    public class PointEvaluator implements TypeEvaluator {
        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            PointF start = (PointF) startValue;
            PointF end = (PointF) endValue;
            tempPoint.x = start.x + (fraction * (end.x - start.x));
            tempPoint.y = start.y + (fraction * (end.y - start.y));
            return tempPoint;
        }
    }

    /**
     * Returns a new bitmap rotated by angle degrees with filtering; a 90-degree turn of a square
     * bitmap keeps its size.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Applies the default board style to the view's context and returns its theme, from which
     * loadColors resolves attributes.
     */
    private Resources.Theme createTheme() {
        Context context = getContext();
        context.setTheme(Preferences.defaultBoardStyle);
        return context.getTheme();
    }

    /**
     * Animates the piece's worldPosition through its jump points, converted to world coordinates,
     * as keyframes. The duration is getRotation() times the point count, so 150 and 3 points give
     * 450 ms.
     */
    private void animateMove(Move move, final GameSession game) {
        List<PointF> points = new LinkedList<>();
        int boardSize = game.getBoard().getSize();
        for (Point point : move.getJumpPoints()) {
            points.add(Notation.toWorldPosition(point, boardSize));
        }
        Entity piece = move.getPiece();
        // ObjectAnimator sets the property through a setWorldPosition method on Entity, found by
        // name.
        moveAnimator = ObjectAnimator.ofObject(piece, "worldPosition", pointEvaluator, points.toArray());
        moveAnimator.setDuration(piece.getRotation() * move.getJumpPoints().size());
        moveAnimator.setInterpolator(interpolator);
        moveAnimator.addUpdateListener(animationCallback);
        moveAnimator.addListener(animationCallback);
        moveAnimator.start();
    }

    /**
     * Rotates 90 degrees only when the state changes; reloadBoardBitmap clears flipped first, so a
     * fresh bitmap is rotated at most once.
     */
    private void setFlipped(boolean flipped) {
        if (this.flipped != flipped) {
            this.boardBitmap = rotateBitmap(boardBitmap, 90);
            this.flipped = flipped;
        }
    }

    private void updateHighlightColor() {
        this.highlightColor = ContextCompat.getColor(getContext(), boardStyle.getNotationColor());
    }

    /**
     * Finds the first still-active captured entity within the threshold of the mover on both axes.
     * It deactivates that entity, starts the selection animation there and passes it to
     * pieceClickListener, handling at most one capture per frame.
     */
    private void updateDrag() {
        PointF piecePosition = currentMove.getPiece().getWorldPosition();
        for (Entity capturedEntity : currentMove.getCapturedEntities()) {
            // Captures already removed are skipped, so each one is handled only once.
            if (!capturedEntity.isActive()) {
                continue;
            }
            PointF capturedPosition = capturedEntity.getWorldPosition();
            float deltaX = Math.abs(capturedPosition.x - piecePosition.x);
            float deltaY = Math.abs(capturedPosition.y - piecePosition.y);
            // In world units; on an 800 px board this is 25 px.
            float threshold = 0.03125f;
            // The moving piece has reached a captured piece: remove it and play the selection animation there.
            if (deltaX <= threshold && deltaY <= threshold) {
                capturedEntity.setActive(false);
                startSelectionAt(capturedPosition);
                pieceClickListener.handle(capturedEntity);
                break;
            }
        }
    }

    /**
     * Floor maps negative coordinates to -1 rather than 0; the returned point holds column then
     * row.
     */
    private Point toFieldPoint(float eventX, float eventY) {
        int col = (int) Math.floor(eventX / cellSize);
        int row = (int) Math.floor(eventY / cellSize);
        return new Point(col, row);
    }

    /**
     * Builds the same keyframe path as animateMove but without capture detection; each frame
     * refreshes the session and redraws, and the caller starts it.
     */
    private ObjectAnimator createMoveAnimator(Move move, final GameSession game) {
        List<PointF> points = new LinkedList<>();
        int boardSize = game.getBoard().getSize();
        for (Point point : move.getJumpPoints()) {
            points.add(Notation.toWorldPosition(point, boardSize));
        }
        Entity piece = move.getPiece();
        ObjectAnimator animator = ObjectAnimator.ofObject(piece, "worldPosition", pointEvaluator, points.toArray());
        animator.setDuration(piece.getRotation() * move.getJumpPoints().size());
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> onMoveAnimationUpdate(game, animation));
        return animator;
    }

    private void drawGridLines(Canvas canvas, Board board) {
        // The red-black theme is drawn without grid lines.
        if (boardStyle == BoardTheme.BOARD_RED_BLACK) {
            return;
        }
        drawHorizontalLines(canvas, board);
        drawVerticalLines(canvas, board);
    }

    /**
     * Draws boardSize + 1 lines so both outer edges get a border; 8 fields give 9 lines.
     */
    private void drawHorizontalLines(Canvas canvas, Board board) {
        int boardSize = board.getSize();
        int lineEnd = cellSize * boardSize;
        for (int i = 0; i <= boardSize; i++) {
            canvas.drawLine(0, i * cellSize, lineEnd, i * cellSize, gridPaint);
        }
    }

    private void drawVerticalLines(Canvas canvas, Board board) {
        int boardSize = board.getSize();
        int lineEnd = cellSize * boardSize;
        for (int i = 0; i <= boardSize; i++) {
            canvas.drawLine(i * cellSize, 0, i * cellSize, lineEnd, gridPaint);
        }
    }

    /**
     * Returns the raw data of the resolved attribute, which for colour attributes is the colour
     * int.
     */
    private int resolveThemeColor(int colorAttrId, Resources.Theme theme) {
        TypedValue typedValue = new TypedValue();
        theme.resolveAttribute(colorAttrId, typedValue, true);
        return typedValue.data;
    }

    /**
     * Hint fields draw the hint drawable and last-move fields a frame, so fieldPaint's colour is
     * used only for the remaining types.
     */
    private void drawField(Canvas canvas, int rowAt, int colAt, int fieldColor) {
        fieldPaint.setColor(colorMap.get(fieldColor));
        int left = rowAt * cellSize;
        int top = colAt * cellSize;
        if (fieldColor == HINT_FIELD) {
            drawDrawableAt(canvas, hintDrawable, left, top);
        } else if (fieldColor == LAST_MOVE) {
            drawLastMoveFrame(canvas, left, top);
        } else {
            canvas.drawRect(left, top, left + cellSize, top + cellSize, fieldPaint);
        }
    }

    /**
     * Draws a square outline inset by lastMovePadding; a cell at left 80 with 80 px cells and 6 px
     * padding spans 86 to 154.
     */
    private void drawLastMoveFrame(Canvas canvas, Integer left, Integer top) {
        int x1 = left + lastMovePadding;
        int y1 = top + lastMovePadding;
        int x2 = left + cellSize - lastMovePadding;
        int y2 = top + lastMovePadding;
        int x3 = left + cellSize - lastMovePadding;
        int y3 = top + cellSize - lastMovePadding;
        int x4 = left + lastMovePadding;
        int y4 = top + cellSize - lastMovePadding;
        canvas.drawLine(x1, y1, x2, y2, lastMoveFramePaint);
        canvas.drawLine(x2, y2, x3, y3, lastMoveFramePaint);
        canvas.drawLine(x3, y3, x4, y4, lastMoveFramePaint);
        canvas.drawLine(x4, y4, x1, y1, lastMoveFramePaint);
    }

    /**
     * Each undo frame refreshes the session before redrawing.
     */
    private void onMoveAnimationUpdate(final GameSession game, ValueAnimator animation) {
        game.refresh();
        invalidate();
    }

    /**
     * Always starts from a freshly decoded, unrotated resource with flipped cleared. Scaling to
     * two cells and rotation happen only once cellSize is known; otherwise the bitmap keeps its
     * resource size.
     */
    private void reloadBoardBitmap(boolean isFlipped) {
        this.flipped = false;
        this.boardBitmap = BitmapFactory.decodeResource(getResources(), boardStyle.getBoardImage());
        if (cellSize > 0) {
            boardBitmap = Bitmap.createScaledBitmap(boardBitmap, cellSize * 2, cellSize * 2, false);
            setFlipped(isFlipped);
        }
    }

    /**
     * CORRECT_PICK and HINT_FIELD resolve the same attribute. LIGHT_FIELD has no entry, and
     * drawBoardFields never passes it to drawField.
     */
    private void loadColors(Resources.Theme theme) {
        colorMap = new SparseIntArray(9);
        colorMap.put(VELREZA_DARK, resolveThemeColor(R.attr.velreza_dark, theme));
        colorMap.put(VELREZA_LIGHT, resolveThemeColor(R.attr.velreza_light, theme));
        colorMap.put(DARK_FIELD, resolveThemeColor(R.attr.board_dark, theme));
        colorMap.put(CORRECT_PICK, resolveThemeColor(R.attr.highlight_color_correct, theme));
        colorMap.put(IMPROPER_PICK, resolveThemeColor(R.attr.highlight_color_partial, theme));
        colorMap.put(WRONG_PICK, resolveThemeColor(R.attr.highlight_color_wrong, theme));
        colorMap.put(HINT, resolveThemeColor(R.attr.highlight_color_available, theme));
        colorMap.put(HINT_FIELD, resolveThemeColor(R.attr.highlight_color_correct, theme));
        colorMap.put(LAST_MOVE, resolveThemeColor(R.attr.highlight_color_last_move, theme));
    }
}
