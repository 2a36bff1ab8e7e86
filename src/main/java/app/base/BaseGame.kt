package app.base

import app.computerplayer.Player
import app.notation.MoveNotationParser
import entity.EntityFactory
import game.events.NotationDrawer
import pl.garmerex.velreza.GameOutcome
import pl.garmerex.velreza.entities.Entity
import pl.garmerex.velreza.moves.Move
import playerstate.GameStateUpdate
import playerstate.IdleState
import rules.Rules
import velreza.board.Board
import velreza.board.Notation
import velreza.board.Square
import java.util.ArrayList

/**
 * The state of a game: whose turn it is, the moves each side has, making and taking back moves,
 * and the end of the game. The engine searches by pairs of handleMove/undoMove (also named
 * applyMove/takeBackMove), which change only the position; makeMove plays a move in the game.
 */
abstract class BaseGame {
    abstract val playerWhite: Player
    abstract val playerBlack: Player
    abstract val rules: Rules
    abstract val board: Board
    abstract val pendingMoves: MutableList<Move>
    abstract val notationHistory: MoveNotationParser
    abstract val flipped: Boolean

    abstract var moveCallback: (Move) -> Unit
    abstract var refreshCallback: () -> Unit
    abstract var moveAppliedCallback: (Move, Boolean) -> Unit
    abstract var setupCallback: () -> Unit
    abstract var stateChangedCallback: (GameOutcome) -> Unit

    /**
     * Moves in a row without a capture or a man's move; Rules.isDrawMoveLimit reads it.
     */
    abstract var moveNumber: Int
    abstract var playDepth: Int

    abstract fun getMovesFor(entity: Entity): List<Move>
    abstract fun isAtDrawMoveLimit(): Boolean
    abstract fun isNotPlaying(): Boolean
    abstract fun getNotationDrawer(): NotationDrawer
    abstract fun setNotationDrawer(boardNotationDrawer: NotationDrawer)
    abstract fun isEmpty(): Boolean

    /**
     * What a made move changed, so that taking it back restores the same objects in the same
     * places. One per entry of pendingMoves.
     */
    private class Undo(
        val moveNumber: Int,
        val pieceIndex: Int,
        val queen: Entity?,
        val capturedIndexes: IntArray,
    )

    private val undos = ArrayList<Undo>()

    private var lastWinner: Player? = null

    private var drawProposed = false
    private var drawProposedListener: () -> Unit = {}

    /**
     * Told when the draw-move limit is reached: the players decide whether the game ends in a draw.
     */
    fun setOnDrawProposedListener(listener: () -> Unit) {
        drawProposedListener = listener
    }

    /**
     * Only while the position is still at the limit: a finished game or a move taken back ends the
     * proposal.
     */
    fun isDrawProposed(): Boolean = drawProposed && isAtDrawMoveLimit()

    /**
     * The draw is refused and the game goes on: the turn passes on, held back while the proposal
     * was open.
     */
    fun rejectDraw() {
        if (!isDrawProposed()) return
        drawProposed = false
        moveAppliedCallback(pendingMoves.last(), getOpponentForColor(currentPlayer.color).isHuman)
    }

    /**
     * The player whose state is active; white when neither is.
     */
    val currentPlayer: Player
        get() = if (playerBlack.isActive && !playerWhite.isActive) playerBlack else playerWhite

    /**
     * The side that won when the game last ended, otherwise the player on turn.
     */
    val winner: Player
        get() = lastWinner ?: currentPlayer

    fun isPlaying(): Boolean = !isNotPlaying()

    fun getOpponentForColor(color: Player.Color): Player =
        if (color == Player.Color.WHITE) playerBlack else playerWhite

    fun isPlayerTurn(player: Player): Boolean = currentPlayer === player

    private fun ownerOf(entity: Entity): Player =
        if (entity.color == Player.Color.WHITE) playerWhite else playerBlack

    /**
     * Every move of the player's pieces, filtered by the rules (mandatory, majority and queen
     * captures). The list is new on each call, as the engine sorts it.
     */
    fun getPlayerMoves(player: Player): MutableList<Move> {
        val moves = ArrayList<Move>()
        for (entity in ArrayList(player.entities)) {
            moves.addAll(getMovesFor(entity))
        }
        val playerMoves = ArrayList(rules.filterMoves(moves))
        player.setMoves(playerMoves)
        return playerMoves
    }

    /**
     * Puts the entity on the square and gives it to the player of its colour.
     */
    fun setFieldEntity(square: Square, entity: Entity) {
        square.setEntity(entity)
        ownerOf(entity).addEntity(entity)
    }

    /**
     * Captured pieces the screen has taken off while it shows the capture, with their places in
     * their owner's list.
     */
    private val takenOff = ArrayList<Pair<Entity, Int>>()

    /**
     * The move's animation has reached this captured piece: it leaves its owner's pieces at once;
     * the move, when made, takes it off the board.
     */
    fun setFieldEntity(entity: Entity) {
        val owner = ownerOf(entity)
        val index = owner.entities.indexOf(entity)
        if (index < 0) return
        takenOff.add(entity to index)
        owner.entities.removeAt(index)
    }

    /**
     * Ends the player's turn: the player waits and its opponent is on turn.
     */
    fun setActivePlayer(player: Player) {
        val opponent = getOpponentForColor(player.color)
        player.reset()
        player.state = IdleState(player)
        opponent.state = GameStateUpdate(opponent)
    }

    /**
     * Makes the move on the board: the piece goes to the last point, captured pieces leave the
     * board and their owner, a promoted man is replaced by a queen.
     */
    fun handleMove(move: Move) {
        // Pieces the screen took off go back first, so that the move takes them in its order.
        for ((entity, index) in takenOff.asReversed()) ownerOf(entity).entities.add(index, entity)
        takenOff.clear()
        val piece = move.piece
        val owner = ownerOf(piece)
        val opponent = getOpponentForColor(owner.color)
        val captured = move.capturedEntities
        val capturedIndexes = IntArray(captured.size)
        for ((i, entity) in captured.withIndex()) {
            capturedIndexes[i] = opponent.entities.indexOf(entity)
            opponent.removeEntity(entity)
            board.clearSquare(entity.boardPosition)
        }
        board.moveEntity(piece, piece.boardPosition, move.lastPoint)
        val pieceIndex = owner.entities.indexOf(piece)
        var queen: Entity? = null
        if (move.isPromoted && piece.isDraught) {
            queen = EntityFactory.toQueenEntity(piece)
            board.squareAt(move.lastPoint).setEntity(queen)
            owner.entities[pieceIndex] = queen
        }
        undos.add(Undo(moveNumber, pieceIndex, queen, capturedIndexes))
        moveNumber = if (move.hasCaptures() || piece.isDraught) 0 else moveNumber + 1
        pendingMoves.add(move)
        clearMoves()
    }

    fun applyMove(move: Move) = handleMove(move)

    /**
     * Takes back the move, which must be the last one made.
     */
    fun undoMove(move: Move) {
        val undo = undos.removeAt(undos.size - 1)
        pendingMoves.removeAt(pendingMoves.size - 1)
        val piece = move.piece
        val owner = ownerOf(piece)
        val opponent = getOpponentForColor(owner.color)
        if (undo.queen != null) {
            owner.entities[undo.pieceIndex] = piece
        }
        board.moveEntity(piece, move.lastPoint, move.firstPoint)
        val captured = move.capturedEntities
        for (i in captured.indices.reversed()) {
            val entity = captured[i]
            board.placeEntity(entity)
            opponent.entities.add(undo.capturedIndexes[i], entity)
        }
        moveNumber = undo.moveNumber
        clearMoves()
    }

    fun takeBackMove(move: Move) = undoMove(move)

    private fun clearMoves() {
        playerWhite.refresh()
        playerBlack.refresh()
    }

    /**
     * Plays the move in the game: makes it, hands the turn to the opponent and reports the end of
     * the game (the opponent has no piece or no move: the mover wins); at the draw-move limit a draw
     * is proposed.
     */
    fun makeMove(move: Move, byHuman: Boolean) {
        moveCallback(move)
        val mover = ownerOf(move.piece)
        handleMove(move)
        setActivePlayer(mover)
        val next = currentPlayer
        val nextMoves = getPlayerMoves(next)
        val over = next.entities.isEmpty() || nextMoves.isEmpty()
        val drawLimit = !over && isAtDrawMoveLimit()
        // The turn passes on (the screen lets the computer answer) only while the game goes on and
        // no draw is proposed; a refused draw passes it on.
        if (!over && !drawLimit) moveAppliedCallback(move, byHuman)
        refresh()
        val outcome = when {
            over -> {
                lastWinner = mover
                if (mover.isHuman) GameOutcome.HUMAN_WIN else GameOutcome.OPPONENT_WIN
            }
            drawLimit -> {
                lastWinner = null
                drawProposed = true
                drawProposedListener()
                return
            }
            else -> return
        }
        stateChangedCallback(outcome)
    }

    /**
     * Replays a saved move list (MoveNotationParser notation) from the loaded position. The turn
     * and the move number stay as given to the game.
     */
    fun loadBoard(len: String, board: Board, flipped: Boolean) {
        val notations = notationHistory.splitNotation(len)
        if (notations.isEmpty()) return
        val givenMoveNumber = moveNumber
        moveNumber = 0
        for (notation in notations) {
            val points = notationHistory.toPoints(notation, board.size, flipped)
            if (points.isEmpty() || !Notation.isOnBoard(points[0], board.size)) break
            val entity = board.entityAt(points[0]) ?: break
            val move = getPlayerMoves(ownerOf(entity)).find { it.jumpPoints == points } ?: break
            handleMove(move)
        }
        moveNumber = givenMoveNumber
        setupCallback()
    }

    /**
     * Clears the square highlights and tells the view to redraw.
     */
    fun refresh() {
        board.reset()
        refreshCallback()
    }
}
