// Stand-in for the realtime game server's referee (outside service), for tests and local runs: one
// match of the app's player against a computer seat whose moves the project's own engine
// (app.base.GameSession) chooses. It speaks the project's protocol (src/main/proto/rts.proto):
// Rts.Request in under op code 1, Rts.Actions out under op code 0.
// Field indexes follow the rows of the engine's board as GameSession lays it out for the player:
// index = row * size + column, row 0 first. A move's code is its field indexes joined by "-" (or "x"
// when it captures).
package standin.realtime

import android.graphics.Point
import app.base.GameSession
import app.computerplayer.ComputerEasyPlayer
import app.computerplayer.ComputerExpertPlayer
import app.computerplayer.ComputerGrandmasterPlayer
import app.computerplayer.ComputerHardPlayer
import app.computerplayer.ComputerMasterPlayer
import app.computerplayer.ComputerMediumPlayer
import app.computerplayer.Player
import io.elbelia.boardgameprotocol.Arbiter
import io.elbelia.boardgameprotocol.Game
import io.elbelia.boardgameprotocol.Rts
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.math.roundToInt
import pl.garmerex.velreza.GameOutcome
import pl.garmerex.velreza.entities.Entity
import pl.garmerex.velreza.moves.EngineConfig
import pl.garmerex.velreza.moves.Move
import rules.Rules

/** A seat as the other side sees it. */
class SeatPlayer(
    val userId: String,
    val name: String,
    val avatarId: Int,
    val countryCode: String,
    val vip: Boolean,
    val elo: Int
)

/**
 * [totalMs] a side has to think; with [perTurn] every turn starts again from [totalMs], otherwise
 * each move adds [bonusMs].
 */
class TimeControl(val totalMs: Long, val bonusMs: Long = 0, val perTurn: Boolean = false)

/** The end of a match, as the server keeps it. */
class MatchResult(val result: Game.GameResult, val reason: Game.EndReason, val eloChange: Int)

class ComputerSeatMatch(
    private val rules: Rules,
    private val player: SeatPlayer,
    private val computer: SeatPlayer,
    private val computerLevel: Int,
    private val playerColor: Game.Color2,
    private val timeControl: TimeControl,
    private val onComplete: (MatchResult) -> Unit = {}
) : MatchHandler {
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "match-clock").apply { isDaemon = true } }
    private var game: GameSession? = null
    private var match: RealtimeGameServer.OpenMatch? = null
    private var state = Rts.GameState.STATE_AWAITING_PLAYERS
    private var finalSave: Arbiter.GameSave? = null
    private var movesOnTurn: Map<String, Move> = emptyMap()
    private var canProposeDraw = true
    private val left = mutableMapOf<Game.Color2, Long>()
    private var turnStartedAt = 0L
    private var timeout: ScheduledFuture<*>? = null

    private val computerColor = if (playerColor == Game.Color2.COLOR_WHITE) Game.Color2.COLOR_BLACK else Game.Color2.COLOR_WHITE

    @Synchronized
    override fun onJoin(match: RealtimeGameServer.OpenMatch, userId: String) {
        this.match = match
        if (userId != player.userId) return
        send(gameState())
    }

    @Synchronized
    override fun onData(match: RealtimeGameServer.OpenMatch, userId: String, opCode: Long, data: ByteArray) {
        if (userId != player.userId || opCode != OP_REQUEST) return
        val request = runCatching { Rts.Request.parseFrom(data) }.getOrElse {
            match.send(userId, OP_ERROR, Rts.Error.newBuilder().setCode(Rts.Error.Code.INTERNAL_ERROR).build().toByteArray())
            return
        }
        when {
            request.hasConfirmReadiness() -> if (game == null) start() else send(*fullState().toTypedArray())
            state != Rts.GameState.STATE_ACTIVE -> Unit
            request.hasMakeMove() -> {
                val move = movesOnTurn[request.makeMove.code]
                if (move == null) send(availableMoves()) else play(move)
            }
            request.hasProposeDraw() && canProposeDraw -> {
                // The computer seat declines every offer; the player may offer again after a move.
                canProposeDraw = false
                send(drawState(shouldInform = true))
            }
            request.hasSurrender() -> finish(winner = computerColor, reason = Game.EndReason.SURRENDER)
        }
    }

    override fun onLeave(match: RealtimeGameServer.OpenMatch, userId: String) = Unit

    private fun start() {
        val human = Player("human", playerColor.toEngine(), player.name)
        val cpu = computerPlayer(computerColor.toEngine())
        val white = if (playerColor == Game.Color2.COLOR_WHITE) human else cpu
        val black = if (playerColor == Game.Color2.COLOR_WHITE) cpu else human
        val first = if (rules.isWhitePlayerStarts) Player.Color.WHITE else Player.Color.BLACK
        game = GameSession(white, black, rules, EngineConfig(), first)
        state = Rts.GameState.STATE_ACTIVE
        left[playerColor] = timeControl.totalMs
        left[computerColor] = timeControl.totalMs
        send(*board().toTypedArray(), action { setActivateGame(Rts.Action.ActivateGame.getDefaultInstance()) })
        startTurn()
    }

    /** Everything the player needs to draw the game as it stands, with the clocks and moves of the turn. */
    private fun fullState(): List<Rts.Action> = board() + clocks() + availableMoves()

    private fun board(): List<Rts.Action> {
        val game = game ?: return listOf(gameState())
        val size = game.board.size
        val initBoard = Arbiter.Action.InitBoard.newBuilder()
            .setBoardId(size * size)
            .setStartingColor(if (rules.isWhitePlayerStarts) Game.Color2.COLOR_WHITE else Game.Color2.COLOR_BLACK)
            .setZeroFieldColor(if (game.board.squareAt(0, size - 1).isPlayable) Game.Color2.COLOR_BLACK else Game.Color2.COLOR_WHITE)
        for (index in 0 until size * size) {
            val point = pointOf(index, size)
            if (game.board.squareAt(point).isPlayable) initBoard.addPlayableFieldIndexes(index)
            game.board.entityAt(point)?.let {
                initBoard.addPieces(Arbiter.PlacedPiece.newBuilder().setFieldIndex(index).setPiece(pieceOf(it)))
            }
        }
        return listOf(
            action { setInitBoard(initBoard) },
            seat(player, playerColor),
            seat(computer, computerColor),
            drawState(shouldInform = false),
            gameState(),
            action { setSetSideToMove(Arbiter.Action.SetSideToMove.newBuilder().setSideToMove(game.currentPlayer.color.toProtocol())) },
        )
    }

    private fun startTurn() {
        val game = game ?: return
        turnStartedAt = System.currentTimeMillis()
        val side = game.currentPlayer.color.toProtocol()
        movesOnTurn = if (side == playerColor) codes(game.getPlayerMoves(game.currentPlayer), game.board.size) else emptyMap()
        timeout?.cancel(false)
        timeout = timer.schedule({ onTimeout(side) }, left.getValue(side), TimeUnit.MILLISECONDS)
        send(*(clocks() + availableMoves()).toTypedArray())
        // The computer seat answers after a person's pause, as an opponent across the network does: the app plays the
        // moves it is sent one after the other, and an answer that came while the player's own move still slid ran
        // beside it (the capturing piece could leave the board).
        if (side == computerColor) timer.schedule({ playComputerMove(game) }, THINK_MS, TimeUnit.MILLISECONDS)
    }

    @Synchronized
    private fun playComputerMove(game: GameSession) {
        if (state != Rts.GameState.STATE_ACTIVE) return
        play(game.getComputerMove() ?: game.getRandomComputerMove() ?: return)
    }

    @Synchronized
    private fun onTimeout(side: Game.Color2) {
        val game = game ?: return
        if (state == Rts.GameState.STATE_ACTIVE && game.currentPlayer.color.toProtocol() == side) {
            left[side] = 0
            finish(winner = if (side == playerColor) computerColor else playerColor, reason = Game.EndReason.LOSS_ON_TIME)
        }
    }

    private fun play(move: Move) {
        val game = game ?: return
        val mover = game.currentPlayer.color.toProtocol()
        val spent = System.currentTimeMillis() - turnStartedAt
        left[mover] = if (timeControl.perTurn) timeControl.totalMs else left.getValue(mover) - spent + timeControl.bonusMs
        val moveAction = moveOf(move, game.board.size)
        var outcome: GameOutcome? = null
        game.stateChangedCallback = { outcome = it }
        game.makeMove(move, mover == playerColor)
        if (mover == playerColor) canProposeDraw = true
        // The player's own move is not sent back: the app has played it already as the player made it.
        send(
            *listOfNotNull(action { setMove(moveAction) }.takeIf { mover == computerColor }).toTypedArray(),
            action { setSetSideToMove(Arbiter.Action.SetSideToMove.newBuilder().setSideToMove(game.currentPlayer.color.toProtocol())) },
            drawState(shouldInform = false)
        )
        when (outcome) {
            null, GameOutcome.PLAY, GameOutcome.EMPTY -> startTurn()
            GameOutcome.DRAW -> finish(winner = null, reason = Game.EndReason.CONSECUTIVE_QUEEN_MOVES)
            else -> finish(winner = mover, reason = Game.EndReason.NO_PAWNS_OR_MOVES)
        }
    }

    private fun finish(winner: Game.Color2?, reason: Game.EndReason) {
        timeout?.cancel(false)
        game?.finishGame()
        movesOnTurn = emptyMap()
        state = Rts.GameState.STATE_COMPLETE
        val result = when (winner) {
            null -> Game.GameResult.DRAW
            Game.Color2.COLOR_WHITE -> Game.GameResult.WHITE_WIN
            else -> Game.GameResult.BLACK_WIN
        }
        val save = Arbiter.GameSave.newBuilder().setResult(result).setResultGenesis(reason).build()
        finalSave = save
        // Elo with K = 32 against the computer seat's rating.
        val score = when (winner) { null -> 0.5; playerColor -> 1.0; else -> 0.0 }
        val expected = 1 / (1 + 10.0.pow((computer.elo - player.elo) / 400.0))
        val change = (32 * (score - expected)).roundToInt()
        val summary = Rts.Action.ShowSummary.newBuilder().addItems(
            Rts.Action.ShowSummary.Item.newBuilder().setEloProgress(
                Rts.Action.ShowSummary.EloProgress.newBuilder().setElo(
                    Rts.Action.ShowSummary.Elo.newBuilder().setCurrentValue((player.elo + change).toLong()).setValueChange(change.toLong())
                )
            )
        )
        // A live end comes as CompleteGame alone; the completed state with its save reaches a
        // player who joins again (board()), as the client ends the game on either.
        send(
            *clocks().toTypedArray(),
            action { setCompleteGame(Rts.Action.CompleteGame.newBuilder().setFinalSave(save)) },
            action { setShowSummary(summary) }
        )
        timer.shutdown()
        onComplete(MatchResult(result, reason, change))
    }

    private fun gameState(): Rts.Action = action {
        setSetGameState(Rts.Action.SetGameState.newBuilder().setState(state).setYourColor(playerColor).also { builder ->
            finalSave?.let { builder.setFinalSave(it) }
        })
    }

    private fun drawState(shouldInform: Boolean): Rts.Action = action {
        setSetDrawState(
            Rts.DrawExtension.Action.SetDrawState.newBuilder()
                .setCanProposeDraw(state == Rts.GameState.STATE_ACTIVE && canProposeDraw)
                .setShouldInformAboutProposalRejection(shouldInform)
        )
    }

    private fun availableMoves(): Rts.Action = action {
        setSetAvailableMoves(Arbiter.Action.SetAvailableMoves.newBuilder().addAllAvailableMoves(movesOnTurn.keys.map { code ->
            moveOf(movesOnTurn.getValue(code), game!!.board.size)
        }))
    }

    private fun clocks(): List<Rts.Action> {
        val side = game?.currentPlayer?.color?.toProtocol()
        return listOf(playerColor, computerColor).map { color ->
            val running = state == Rts.GameState.STATE_ACTIVE && color == side
            val spent = if (running && !timeControl.perTurn) System.currentTimeMillis() - turnStartedAt else 0
            action {
                setSetPlayerClockState(
                    Rts.ClockExtension.Action.SetPlayerClockState.newBuilder()
                        .setPlayerColor(color)
                        .setLeftMilliseconds(maxOf(0, (left[color] ?: timeControl.totalMs) - spent))
                        .setVisible(true)
                        .setFreeze(!running)
                        .setFreezeReason(
                            when {
                                state == Rts.GameState.STATE_AWAITING_PLAYERS -> Rts.ClockExtension.Reason.GAME_NOT_STARTED
                                running -> Rts.ClockExtension.Reason.UNDEFINED
                                else -> Rts.ClockExtension.Reason.OPPONENT_TURN
                            }
                        )
                )
            }
        }
    }

    private fun seat(seat: SeatPlayer, color: Game.Color2): Rts.Action = action {
        setSetFirebasePlayer(
            Rts.FirebaseExtension.Action.SetFirebasePlayer.newBuilder()
                .setPlayerColor(color).setAvatarId(seat.avatarId).setName(seat.name)
                .setFirebaseId(seat.userId).setCountryCode(seat.countryCode).setVip(seat.vip)
        )
    }

    private fun send(vararg actions: Rts.Action) {
        match?.send(player.userId, OP_ACTIONS, Rts.Actions.newBuilder().addAllActions(actions.toList()).build().toByteArray())
    }

    private fun computerPlayer(color: Player.Color): Player = when (computerLevel) {
        0 -> ComputerEasyPlayer(computer.name, color)
        1 -> ComputerMediumPlayer(computer.name, color)
        2 -> ComputerHardPlayer(computer.name, color)
        3 -> ComputerExpertPlayer(computer.name, color)
        4 -> ComputerMasterPlayer(computer.name, color)
        else -> ComputerGrandmasterPlayer(computer.name, color)
    }

    private companion object {
        const val OP_ACTIONS = 0L
        const val OP_REQUEST = 1L
        const val OP_ERROR = 2L
        const val THINK_MS = 500L

        fun action(set: Rts.Action.Builder.() -> Unit): Rts.Action = Rts.Action.newBuilder().apply(set).build()

        fun indexOf(point: Point, size: Int) = (size - 1 - point.y) * size + point.x

        fun pointOf(index: Int, size: Int) = Point(index % size, size - 1 - index / size)

        fun Player.Color.toProtocol(): Game.Color2 = if (this == Player.Color.WHITE) Game.Color2.COLOR_WHITE else Game.Color2.COLOR_BLACK

        fun Game.Color2.toEngine(): Player.Color = if (this == Game.Color2.COLOR_WHITE) Player.Color.WHITE else Player.Color.BLACK

        fun pieceOf(entity: Entity, queen: Boolean = entity.isQueen): Arbiter.Piece =
            Arbiter.Piece.newBuilder().setColor(entity.color.toProtocol()).setKind(if (queen) 1 else 0).build()

        /** The legal moves by code; two moves of one path keep apart by a suffix. */
        fun codes(moves: List<Move>, size: Int): Map<String, Move> {
            val byCode = LinkedHashMap<String, Move>()
            for (move in moves) {
                val base = move.jumpPoints.joinToString(if (move.hasCaptures()) "x" else "-") { indexOf(it, size).toString() }
                var code = base
                var n = 1
                while (code in byCode) code = "$base#${n++}"
                byCode[code] = move
            }
            return byCode
        }

        fun moveOf(move: Move, size: Int): Arbiter.Action.Move {
            val code = move.jumpPoints.joinToString(if (move.hasCaptures()) "x" else "-") { indexOf(it, size).toString() }
            val builder = Arbiter.Action.Move.newBuilder().setCode(code).addSteps(
                Arbiter.Action.Move.Step.newBuilder().setJumps(
                    Arbiter.Action.Move.Step.Jumps.newBuilder().addAllFieldIndexes(move.jumpPoints.map { indexOf(it, size) })
                )
            )
            for (captured in move.capturedEntities) {
                builder.addSteps(Arbiter.Action.Move.Step.newBuilder().setCapture(
                    Arbiter.Action.Move.Step.Capture.newBuilder().setFieldIndex(indexOf(captured.boardPosition, size))
                ))
            }
            if (move.isPromoted && move.piece.isDraught) {
                builder.addSteps(Arbiter.Action.Move.Step.newBuilder().setReplace(
                    Arbiter.Action.Move.Step.Replace.newBuilder()
                        .setFieldIndex(indexOf(move.lastPoint, size))
                        .setNewPiece(pieceOf(move.piece, queen = true))
                ))
            }
            return builder.build()
        }
    }
}
