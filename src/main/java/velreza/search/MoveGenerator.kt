/*
 * Collects the legal moves for one entity and picks moves for the computer. generateMoves lifts
 * the entity off the board and runs a forward visitor for each of its directions and a backward
 * visitor for each of its piece directions. The visitors call back into addMove, getAdjacent,
 * getBoard and getRules. addMove keeps the shared moves list free of captures that a longer
 * capture supersedes. Choosing a move is delegated to a VelrezaEngine set up from EngineConfig in
 * init, or done by pickRandomMove with weighted noise.
 */
package velreza.search

import android.graphics.Point
import app.base.GameSession
import app.computerplayer.ComputerPlayer
import app.computerplayer.Player
import velreza.board.Board
import pl.garmerex.velreza.entities.Entity
import pl.garmerex.velreza.moves.EngineConfig
import pl.garmerex.velreza.moves.Move
import pl.garmerex.velreza.moves.Move.Direction
import rules.Rules
import visitors.BackwardMoveVisitor
import visitors.ForwardMoveVisitor
import java.util.LinkedList
import java.util.Random

/**
 * Class handles generating possible moves for entities on the board and choosing moves using the engine.
 */
class MoveGenerator(
    private val rules: Rules,
    private val board: Board,
    engineConfig: EngineConfig
) {

    /**
     * Filled by addMove during one generateMoves call. Each call assigns a fresh list, so a list
     * returned earlier is not changed by the next call.
     */
    private var moves: MutableList<Move> = LinkedList()
    private val engine: VelrezaEngine
    private val random = Random()

    private fun scoreOf(move: Move): Int {
        val score = move.capturedValue
        // Promotion adds 1, so a promoting capture ranks above an equal non-promoting capture.
        return if (move.isPromoted) score + 1 else score
    }

    private fun supersedes(long: Move, short: Move): Boolean {
        val longPiece = long.piece
        // For a queen, covering every entity the shorter move captured is enough. This only
        // applies when the shorter move captured something, because an empty list would be
        // contained in any move.
        if (longPiece.isQueen) {
            val partialCaptured = short.capturedEntities
            if (partialCaptured.isNotEmpty() && long.capturedEntities.containsAll(partialCaptured)) {
                return true
            }
        }
        return long.containsAllJumpsOf(short)
    }

    fun addMove(move: Move) {
        val toRemove: MutableList<Move> = LinkedList()
        for (potentiallyShorterMove in moves) {
            val isSuperset = supersedes(move, potentiallyShorterMove)
            // An earlier move is dropped only when the new move captures strictly more and
            // supersedes it. Equal counts keep both moves.
            if (move.capturedCount > potentiallyShorterMove.capturedCount && isSuperset) {
                toRemove.add(potentiallyShorterMove)
            }
        }
        if (toRemove.size > 0) {
            moves.removeAll(toRemove)
        }
        move.setStatus(Move.MoveStatus.CORRECT)
        // The square from rules.getCaptureSquare is stored as the promotion point only when one is
        // returned.
        val promotionPoint = rules.getCaptureSquare(move, board)
        if (promotionPoint != null) {
            move.setPromotionPoint(promotionPoint)
        }
        moves.add(move)
    }

    fun generateMoves(entity: Entity): List<Move> {
        moves = LinkedList()
        val entityPosition = entity.boardPosition
        // The entity's own square is cleared while the visitors walk paths from it. Every exit
        // path, including an interrupted one, puts the entity back.
        board.clearSquare(entityPosition)

        /** generate possible forward moves  */
        val directions = rules.getDirectionsFor(entity)
        for (direction in directions) {
            // Checking the interrupt flag lets a thread that cancels the search stop it between
            // directions. In that case the call returns an empty list instead of a partial one.
            if (Thread.currentThread().isInterrupted) {
                board.placeEntity(entity)
                return emptyList()
            }
            val adjacent = offsetPosition(entityPosition, direction)
            val forwardVisitor = ForwardMoveVisitor.getInstance()
            // Forward search starts from the neighbouring square, while the backward search below
            // starts from the entity's own square.
            forwardVisitor.visit(this, entity, Move(entity), adjacent, direction)
        }
        /** generate possible backward moves  */
        val backwardDirections = rules.getPieceDirections(entity)
        for (direction in backwardDirections) {
            if (Thread.currentThread().isInterrupted) {
                board.placeEntity(entity)
                return emptyList()
            }
            val backwardVisitor = BackwardMoveVisitor.getInstance()
            backwardVisitor.visit(this, entity, Move(entity), entityPosition, direction)
        }
        board.placeEntity(entity)
        return moves
    }

    fun chooseMove(game: GameSession): Move? {
        val computerOpponent = game.computerOpponent!!
        val depth = computerOpponent.bonusRating.toInt()
        val humanPlayer = game.humanPlayer
        val move: Move?
        move = if (computerOpponent.isMaster) {
            engine.chooseMove(humanPlayer, game, depth + 1)
        } else {
            engine.chooseMove(humanPlayer, game, 6)
        }
        return move
    }

    fun chooseBestMove(computerPlayer: ComputerPlayer, game: GameSession?): Move? {
        return engine.chooseMove(computerPlayer, game, computerPlayer.bonusRating.toInt())
    }

    fun pickRandomMove(player: Player, game: GameSession): Move {
        val _moves = game.getPlayerMoves(player)
        System.out.println(" Engine plays random move")
        var bestScore = -1000
        var bestMove = _moves[0]
        for (move in _moves) {
            // Random noise of 0 to 24 is added to each score. A capture scoring 3 loses to a quiet
            // move when the quiet move's noise is more than 3 higher. Ties keep the earlier move,
            // and an empty move list throws at _moves[0].
            val score = scoreOf(move) + random.nextInt(25)
            if (score > bestScore) {
                bestScore = score
                bestMove = move
            }
        }
        return bestMove
    }

    fun getBoard(): Board {
        return board
    }

    fun getDirectionsAfterCapture(
        entity: Entity?,
        captureDirection: Direction?
    ): Array<Direction> {
        val allPossibleMoveDirections = rules.getMoveDirections(entity, captureDirection)
        return allPossibleMoveDirections
    }

    fun getRules(): Rules {
        return rules
    }

    fun offsetPosition(position: Point, direction: Direction, distanceMultiplier: Int = 1): Point {
        // y grows downward, since UP is (0, -1). For example, (3, 4) moved DOWN_LEFT with a
        // multiplier of 2 gives (1, 6). Every Direction value that is listed has an offset.
        val distance = directionOffsets.getValue(direction)
        return Point(
            position.x + distance.x * distanceMultiplier,
            position.y + distance.y * distanceMultiplier
        )
    }

    fun getAdjacent(position: Point, direction: Direction): Point {
        return offsetPosition(position, direction)
    }

    companion object {
        private val directionOffsets: Map<Direction, Point> = mapOf(
            Direction.UP to Point(0, -1),
            Direction.UP_RIGHT to Point(1, -1),
            Direction.RIGHT to Point(1, 0),
            Direction.DOWN_RIGHT to Point(1, 1),
            Direction.DOWN to Point(0, 1),
            Direction.DOWN_LEFT to Point(-1, 1),
            Direction.LEFT to Point(-1, 0),
            Direction.UP_LEFT to Point(-1, -1)
        )
    }

    /**
     * Applies the strategy params, the random-move chances for each difficulty, and the evaluation
     * noise width before any move is chosen.
     */
    init {
        engine = VelrezaEngine()
        engine.applyStrategy(engineConfig.params)
        engine.setEasyRandomChance(engineConfig.easyRandomMovePercentage)
        engine.setMediumRandomChance(engineConfig.mediumRandomMovePercentage)
        engine.setHardRandomChance(engineConfig.hardRandomMovePercentage)
        engine.setNoiseWidth(engineConfig.evalBlur)
    }
}
