/*
 * Keeps one draughts-like game: a board filled from a row-by-row notation string, two players
 * whose states mark who is on turn, and a list of played moves that can be taken back. Legal moves
 * come from the move generator and are cached on each piece, so touch handling, hints and
 * selection all read the same lists. The constructors set players' states and orientation before
 * any piece is placed. Touches of the human build a move point by point; a finished move goes out
 * through movePerformedCallback, and playTurn steps back through pendingMoves.
 */
package app.base

import app.analytics.toSideColor
import app.notation.BoardSymbol
import app.notation.MoveNotationParser
import app.player.factory.EngineFactory
import playerstate.IdleState
import playerstate.TurnState
import playerstate.GameStateUpdate
import velreza.board.Board
import velreza.board.Notation
import velreza.search.MoveGenerator
import entity.EntityFactory
import game.events.EmptyNotationDrawer
import game.events.NotationDrawer
import kotlin.jvm.Volatile
import pl.garmerex.velreza.GameOutcome
import pl.garmerex.velreza.entities.Entity
import pl.garmerex.velreza.moves.EngineConfig
import pl.garmerex.velreza.moves.Move
import app.computerplayer.ComputerPlayer
import app.computerplayer.EntityAction
import app.computerplayer.Player
import pl.garmerex.velreza.save.GameSave
import android.graphics.Point
import rules.Rules
import java.util.LinkedList

class GameSession : BaseGame {
    override val playerWhite: Player
    override val playerBlack: Player
    override val rules: Rules
    private val engineConfig: EngineConfig
    override val board: Board
    private val moveGenerator: MoveGenerator
    override val pendingMoves: MutableList<Move> = LinkedList()
    override val notationHistory = MoveNotationParser()
    override val flipped: Boolean

    override var moveCallback: (Move) -> Unit = {}
    override var refreshCallback: () -> Unit = {}
    override var moveAppliedCallback: (Move, Boolean) -> Unit = { _, _ -> }
    override var setupCallback: () -> Unit = {}
    override var stateChangedCallback: (GameOutcome) -> Unit = {}

    @Volatile
    override var moveNumber: Int = 0

    @Volatile
    private var finished = false
    private var state: GameOutcome = GameOutcome.EMPTY
    private var moveCount = 0
    private var notationDrawer: NotationDrawer = EmptyNotationDrawer()
    override var playDepth: Int = 0

    /**
     * Builds a copy of another session on a new board of the same rules; pieces are wrapped, not
     * shared, and players go through EngineFactory.upgradeToEngine.
     */
    constructor(game: GameSession) {
        engineConfig = game.engineConfig
        flipped = game.flipped
        rules = game.rules
        board = Board(rules)
        moveGenerator = MoveGenerator(rules, board, engineConfig)
        playerWhite = EngineFactory.upgradeToEngine(game.playerWhite)
        playerBlack = EngineFactory.upgradeToEngine(game.playerBlack)
        pendingMoves.addAll(game.pendingMoves)
        // Copy every entity of the source board onto the same field of this board
        for (x in 0..<board.size) {
            for (y in 0..<board.size) {
                game.board.entityAt(x, y)?.let { entity ->
                    val targetField = board.squareAt(x, y)
                    val copiedEntity = EntityFactory.wrapEntity(entity, board.size)
                    setFieldEntity(targetField, copiedEntity)
                }
            }
        }
        // The copy's players start idle; the turn goes to the side that is to move in the source.
        setActivePlayer(getOpponentForColor(game.currentPlayer.color))
    }

    /**
     * Order matters here: states must be set before currentPlayer is read at the end, and flipped,
     * board and moveGenerator must exist before loadNotation places pieces.
     */
    constructor(
        playerWhite: Player,
        playerBlack: Player,
        rules: Rules,
        engineConfig: EngineConfig,
        turnColor: Player.Color = rules.toSideColor(),
        boardNotation: String = "",
        gameState: GameOutcome = GameOutcome.PLAY,
        len: String = "",
        moveNumber: Int = 0,
    ) {
        this.engineConfig = engineConfig
        this.playerWhite = playerWhite
        this.playerBlack = playerBlack
        this.rules = rules
        this.moveNumber = moveNumber
        if (turnColor == Player.Color.WHITE) {
            playerWhite.state = GameStateUpdate(playerWhite)
            playerBlack.state = IdleState(playerBlack)
        } else {
            playerWhite.state = IdleState(playerWhite)
            playerBlack.state = GameStateUpdate(playerBlack)
        }
        // With no human player, black's color is used, so flipped then depends on black alone.
        val humanColor = if (playerWhite.isHuman) playerWhite.color else playerBlack.color
        flipped = humanColor != rules.toSideColor()
        board = Board(rules)
        moveGenerator = MoveGenerator(rules, board, engineConfig)
        state = gameState
        // An empty boardNotation falls back to the start position of the rules.
        val notation = boardNotation.ifEmpty { rules.toBoardString() }
        loadNotation(notation, humanColor)
        loadBoard(len, board, flipped)
        getPlayerMoves(currentPlayer)
        refresh()
    }

    /**
     * Reads one character per square, starting at the top row and going left to right, so the
     * string needs at least size × size characters or indexing fails; squares whose symbol is not
     * a piece stay empty.
     */
    private fun loadNotation(
        notation: String,
        color: Player.Color
    ) {
        var index = 0

        val rows = board.size
        for (y in (rows - 1) downTo 0) {
            for (x in 0..<board.size) {
                // With isTurkish the outermost rows get no pieces, yet their characters are still consumed
                if (!rules.isTurkish || (y != rows - 1 && y != 0)) {
                    val char = notation[index]
                    val boardSymbol = BoardSymbol.fromChar(char)
                    if (boardSymbol.isPiece()) {
                        // When flipped, both coordinates are mirrored, so the string always reads
                        // from the same side.
                        val xx = Notation.mirrorIndex(x, rows, flipped)
                        val yy = Notation.mirrorIndex(y, rows, flipped)
                        val field = board.squareAt(xx, yy)
                        val entity = EntityFactory.createEntity(boardSymbol, field, rows, color)
                        setFieldEntity(field, entity)
                    }
                }
                index++
            }
        }
    }

    /**
     * Hands back the latest pending move after undoMove has been called on it, or null when
     * nothing was played.
     */
    private fun pollNextMove(): Move? {
        if (pendingMoves.isEmpty()) return null
        val move = pendingMoves.last()
        undoMove(move)
        return move
    }

    /**
     * An empty list is cached as well, so generation runs once per piece until possibleMoves is
     * set back to null.
     */
    override fun getMovesFor(entity: Entity): List<Move> {
        val entityMoves = entity.possibleMoves
        if (entityMoves != null) {
            return entityMoves
        }
        val moves = moveGenerator.generateMoves(entity)
        entity.possibleMoves = moves
        return moves
    }

    fun finishGame() {
        finished = true
        setActivePlayer(currentPlayer)
    }

    /**
     * Throws when neither player is a computer.
     */
    fun getComputerMove(): Move? = moveGenerator.chooseBestMove(computerOpponent!!, this)

    fun getDefaultMove(): Move? = moveGenerator.chooseMove(this)

    fun getRandomComputerMove(): Move? = moveGenerator.pickRandomMove(computerOpponent!!, this)

    fun getHumanMove(): Move? = moveGenerator.pickRandomMove(humanPlayer, this)

    /**
     * Only moves already cached on the piece at the move's first point are matched; an ungenerated
     * list gives null.
     */
    fun selectMove(selectedMove: Move): Move? {
        val entity: Entity = board.entityAt(selectedMove.firstPoint) ?: return null
        val moves = entity.possibleMoves ?: return null
        return moves.find { it == selectedMove }?.also {
            currentPlayer.setSelectedMove(it)
        }
    }

    /**
     * Four space-separated fields: settings key, start board, side to move, move number.
     */
    fun getStateSummary(): String =
        "${rules.toSettingsKey()} ${rules.toBoardString()} ${currentPlayer.color.symbol} $moveNumber"

    /**
     * White is checked first, so with two humans white is returned.
     */
    val humanPlayer: Player get() = when {
        playerWhite.isHuman -> playerWhite
        playerBlack.isHuman -> playerBlack
        else -> throw IllegalStateException("There is no human player available")
    }

    val moveNotation: String get() =
        notationHistory.joinNotation(pendingMoves, rules.boardSize, flipped)

    val opponentType: String get() = computerOpponent?.type ?: "human"

    /**
     * A player that reports isComputer but is not a ComputerPlayer makes the cast throw.
     */
    val computerOpponent: ComputerPlayer? get() = when {
        playerWhite.isComputer -> playerWhite as ComputerPlayer
        playerBlack.isComputer -> playerBlack as ComputerPlayer
        else -> null
    }

    fun hasPendingMoves(): Boolean = pendingMoves.isNotEmpty()

    /**
     * Once finished, the draw limit is never reported.
     */
    override fun isAtDrawMoveLimit(): Boolean = !finished && rules.isDrawMoveLimit(moveNumber)

    override fun isNotPlaying(): Boolean = state != GameOutcome.PLAY

    override fun getNotationDrawer(): NotationDrawer = notationDrawer

    /**
     * Throws through humanPlayer when the game has no human.
     */
    fun createSave(gameTime: Long): GameSave = GameSave(
        getStateSummary(),
        moveNotation,
        humanPlayer.color.symbol,
        opponentType,
        gameTime
    )

    override fun setNotationDrawer(boardNotationDrawer: NotationDrawer) {
        this.notationDrawer = boardNotationDrawer
    }

    /**
     * Puts every callback back to a no-op, and both players' entity listeners back to the shared
     * handler.
     */
    fun resetCallbacks() {
        stateChangedCallback = {}
        refreshCallback = {}
        moveCallback = {}
        moveAppliedCallback = { _, _ -> }
        movePerformedCallback = { _, _ -> }
        setupCallback = {}
        playerWhite.entityListener = EntityAction.handler
        playerBlack.entityListener = EntityAction.handler
    }

    override fun isEmpty(): Boolean = state == GameOutcome.EMPTY

    /** A touched piece of the player on turn becomes its selected piece. */
    fun selectEntity(entity: Entity) {
        currentPlayer.selectEntityAt(entity.boardPosition, false)
    }

    fun isEntitySelected(entity: Entity): Boolean = currentPlayer.selectedEntity == entity

    /** A hint is searched only for the player on turn, and only while it has a legal move. */
    fun canGiveHint(player: Player): Boolean =
        player === currentPlayer && getPlayerMoves(player).isNotEmpty()

    fun isFinished(): Boolean = finished

    /**
     * Called with a whole legal move the human on turn has chosen on the board; the game screen
     * animates it and then plays it with makeMove.
     */
    var movePerformedCallback: (Move, Boolean) -> Unit = { _, _ -> }

    /**
     * A touch of the human on turn: an own piece is selected; a point that goes on with the
     * selected piece's legal move is added to it, and a whole move is performed. True when the
     * selection changed.
     */
    fun onTouchDown(point: Point): Boolean {
        val player = currentPlayer
        // Touches are ignored after the game ends, while a computer is on turn, or outside the
        // board.
        if (finished || !player.isHuman || !player.isActive || !board.isOnBoard(point)) return false
        if (player.canSelect(board.squareAt(point.x, point.y))) {
            return player.selectEntityAt(point, true)
        }
        val selected = player.selectedMove ?: return false
        // Example: a selected move with jump points [a] and a touch at b gives path [a, b]; only
        // moves of the same piece whose first two jump points are a, b stay.
        val path = selected.jumpPoints + point
        val moves = getPlayerMoves(player).filter {
            it.piece == selected.piece && it.jumpPoints.size >= path.size &&
                it.jumpPoints.subList(0, path.size) == path
        }
        if (moves.isEmpty()) return false
        // The point is kept even when only longer moves match, so later touches can go on from it.
        selected.addJumpPoint(point)
        // Only a move that ends exactly at this point is performed; a longer match waits for more
        // touches.
        moves.find { it.jumpPoints.size == path.size }?.let { movePerformedCallback(it, true) }
        return true
    }

    /**
     * Dragging the selected piece: a new square that is not an own piece counts as a touch.
     */
    fun onTouchMove(point: Point): Boolean {
        val player = currentPlayer
        // Staying on the last added point is not a new touch.
        if (!board.isOnBoard(point) || player.selectedMove?.lastPoint == point) return false
        return !player.canSelect(board.squareAt(point.x, point.y)) && onTouchDown(point)
    }

    /**
     * Lifting the finger never changes the selection.
     */
    fun onTouchUp(): Boolean = false

    /**
     * Only pending moves and player states are reset; pieces on the board stay where they are.
     */
    fun resetGame(gameState: GameOutcome) {
        pendingMoves.clear()
        playerWhite.state = IdleState(playerWhite)
        playerBlack.state = IdleState(playerBlack)
        state = gameState
    }

    /**
     * Takes back the last move; against a computer, a second one too, so the human is on turn
     * again.
     */
    fun playTurn(): List<Move> {
        val playedMoves: MutableList<Move> = LinkedList()
        // An inactive current player gets an empty list back and nothing is taken back, though
        // moveCount still grows.
        if (!currentPlayer.isActive) return playedMoves
        val firstMove = pollNextMove()
        if (firstMove != null) {
            playedMoves += firstMove
            val color = currentPlayer.color
            val opponent = getOpponentForColor(color)
            if (opponent.isComputer) {
                val secondMove = pollNextMove()
                if (secondMove != null) {
                    playedMoves += secondMove
                }
            } else {
                // Against another human, setActivePlayer is called with the player now current.
                setActivePlayer(currentPlayer)
            }
            currentPlayer.state = TurnState(currentPlayer)
            // Moves for the player now on turn are generated again so the cache matches the board.
            getPlayerMoves(currentPlayer)
            refresh()
        }
        ++moveCount
        return playedMoves
    }
}
