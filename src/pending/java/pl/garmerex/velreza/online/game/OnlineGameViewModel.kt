/*
 * Runs one online game screen. start() publishes a first UI state and a placeholder game, then
 * collects server game updates. Each update either builds the real GameState or is checked against
 * it: missing server moves are replayed, and a diverging record rebuilds the game. Moves made on
 * the board are applied locally first and then sent with a hash of the move record; a rejected
 * move can be undone, reported and followed by a reload. The mutable game, lastActiveColor and the
 * turn timer are shared by update handling, move sending and round-end handling, while the view
 * reads uiState snapshots and one-shot effects.
 */
package pl.garmerex.velreza.online.game

import ads.Advertisement
import android.graphics.Point
import android.view.MotionEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.ApiClient
import common.AppServicesMaintainer
import app.common.BaseViewModel
import app.common.CountDownTimer
import app.common.SingleLiveEvent
import clock.GameClockFormatter
import app.analytics.GameEventLogger as FirebaseLogger
import common.GameConfig
import common.require
import app.analytics.requireParcelable
import app.analytics.requireValue
import common.toPlayerColor
import crypto.LenEncryptor
import delegates.BlackBoxDelegate
import delegates.EnergyDelegate
import delegates.PushMessagesDelegate
import dispatch.DispatcherProvider
import engine.EngineConfigProvider
import gameresult.isWin
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.catch
import logging.ErrorLogger
import model.GameUpdate
import notation.MoveParser
import pl.garmerex.velreza.GameOutcome
import pl.garmerex.velreza.R
import pl.garmerex.velreza.entities.Entity
import pl.garmerex.velreza.moves.Move
import pl.garmerex.velreza.online.game.gameover.GameOverReason
import pl.garmerex.velreza.online.network.data.ApiReason
import pl.garmerex.velreza.online.network.data.ApiResult
import pl.garmerex.velreza.ui.SoundPlayer
import player.Player
import player.Player.Color as PlayerColor
import players.PlayersFactory
import response.ApiError
import response.ApiResponse
import rewards.Reward
import rules.RulesHandler
import storage.UserStorage
import widgets.AvatarState
import widgets.PlayerPanelState

/**
 * Player pair creation, energy() and loadBlackBox() come from the injected delegates through
 * Kotlin interface delegation, so they are called here as if they were members.
 */
class OnlineGameViewModel(
    dispatcherProvider: DispatcherProvider,
    playersFactory: PlayersFactory,
    savedStateHandle: SavedStateHandle,
    private val advertisement: Advertisement,
    private val userStorage: UserStorage,
    private val rulesHandler: RulesHandler,
    private val apiClient: ApiClient,
    private val soundPlayer: SoundPlayer,
    private val moveParser: MoveParser,
    private val gameClockFormatter: GameClockFormatter,
    private val firebaseLogger: FirebaseLogger,
    private val errorLogger: ErrorLogger,
    private val lenEncryptor: LenEncryptor<String, String>,
    engineConfigProvider: EngineConfigProvider,
    energyDelegate: EnergyDelegate,
    blackBoxDelegate: BlackBoxDelegate,
    pushMessagesDelegate: PushMessagesDelegate,
    appServicesMaintainer: AppServicesMaintainer
) : BaseViewModel(dispatcherProvider, appServicesMaintainer),
    PlayersFactory by playersFactory,
    EnergyDelegate by energyDelegate,
    BlackBoxDelegate by blackBoxDelegate,
    PushMessagesDelegate {

    /**
     * The three lists overlap, and handleSendMoveApiFailure checks each one on its own. For
     * example, not-player-turn undoes the move because it is not in the no-undo list, shows no
     * code and reloads. game-status-not-allow-for-action only undoes the move. A type in none of
     * the lists undoes the move, shows its code and does not reload.
     */
    companion object {
        // Problem types after which the local move is not undone
        private val NO_UNDO_ERROR_TYPES = listOf(
            "https://games.example/api/problems/gameplay/last-move-duplicated",
            "https://games.example/api/problems/gameplay/len-hash-mismatch"
        )

        // Problem types after which the game is reloaded from the server
        private val RESYNC_ERROR_TYPES = listOf(
            "https://games.example/api/problems/gameplay/last-move-duplicated",
            "https://games.example/api/problems/gameplay/not-player-turn",
            "https://games.example/api/problems/gameplay/len-hash-mismatch"
        )

        // Problem types for which no error code is shown
        private val SILENT_ERROR_TYPES = listOf(
            "https://games.example/api/problems/gameplay/last-move-duplicated",
            "https://games.example/api/problems/gameplay/not-player-turn",
            "https://games.example/api/problems/gameplay/len-hash-mismatch",
            "https://games.example/api/problems/gameplay/game-status-not-allow-for-action"
        )
    }

    /**
     * Holds the whole screen as one immutable snapshot. It stays null until start() sets it, and
     * until then every updateUiState call returns without effect.
     */
    private val uiState = MutableLiveData<OnlineGameUiState>()

    val uiStateLive: LiveData<OnlineGameUiState> = uiState

    /**
     * One-off commands for the view, such as setup, redraw, move animation, undo, dialogs and
     * navigation, kept apart from the persistent uiState.
     */
    private val effectChannel = SingleLiveEvent<OnlineGameViewEffect>()
    val effects: LiveData<OnlineGameViewEffect> = effectChannel

    /**
     * The game id, variant, stake, rewards, clock times and room name all come from this object,
     * which is read from the saved state under this key when the ViewModel is built.
     */
    private val preferences: OnlinePreferences =
        savedStateHandle.require().requireParcelable("extra_online_preferences") as OnlinePreferences
    private val gameId: String = preferences.gameId

    /**
     * Placeholder with rules for the chosen variant and no server data yet. handleGameUpdate uses
     * game.isEmpty() to decide between building the game with initGame and reconciling an update,
     * and initGame replaces this reference.
     */
    private var game = GameState(
        rules = rulesHandler.getRules(preferences.variant),
        engineConfig = engineConfigProvider.engineConfig()
    )

    /**
     * The countdown for the side to move is restarted only when the turn colour changes.
     * lastActiveColor holds the turnColor of the last handled update, and null means no update has
     * been handled yet.
     */
    private val timer = CountDownTimer()
    private var lastActiveColor: PlayerColor? = null

    /**
     * The game starts loading as soon as the ViewModel is created.
     */
    init {
        start()
    }

    // Publishes a changed copy of the current state, only when it differs
    private inline fun updateUiState(transform: OnlineGameUiState.() -> OnlineGameUiState) {
        val current = uiState.value ?: return
        val updated = current.transform()
        if (updated != uiState.value) {
            uiState.value = updated
        }
    }

    /**
     * Order matters: the first OnlineGameUiState must exist before updates are collected, because
     * every later change goes through updateUiState. The opponent panel starts with an empty
     * avatar until initGame fills it from the first update.
     */
    private fun start() = launch {
        effectChannel.value = OnlineGameViewEffect.GameSetup(game)
        effectChannel.value = OnlineGameViewEffect.InvalidateBoard
        val profile = preferences.profile
        uiState.value = OnlineGameUiState(
            R.string.your_turn,
            true,
            PlayerPanelState(profile.avatar, profile.name),
            PlayerPanelState(AvatarState(0, android.R.color.transparent))
        )
        userStorage.onOnlineGameStarted()
        advertisement.loadAdsIfConsented()
        loadBlackBox()
        // Collection runs in its own coroutine, so start() does not wait for any server update.
        collectGameUpdates()
    }

    /**
     * Called only for the first update. It logs a game start when the update's player colour
     * equals the game's starting colour.
     */
    private fun saveGameIfOwnMove(gameUpdate: GameUpdate) {
        if (gameUpdate.player.color == game.startingColor.toPlayerColor()) {
            firebaseLogger.logGameStarted(preferences.variant, preferences.stake)
        }
    }

    private fun logUnfinishedGame(gameUpdate: GameUpdate) {
        // Reports only when it is still the player's turn and the local countdown has time left.
        // The time recorded is the formatted text of the player's clock, not milliseconds.
        if (gameUpdate.isPlayerTurn && timer.getRemainingTime() > 0L) {
            firebaseLogger.logUnfinishedGame(
                gameUpdate.id,
                gameUpdate.player.color,
                uiState.requireValue().playerTime
            )
            errorLogger.putValue("gameId", gameUpdate.id)
            errorLogger.putValue("timeLeft", uiState.requireValue().playerTime)
            errorLogger.putValue("playerColor", gameUpdate.player.color.symbol.toString())
            errorLogger.report(
                UnfinishedGameException()
            )
        }
    }

    /**
     * Parses the server move text into board points, allowing for board size and flipping. It then
     * takes the first available move of either player whose positions contain all of those points.
     * Because containsAll is used, a move with positions [A, C, B] matches parsed points {A, B}.
     * If nothing matches, both records are logged and the move is skipped, so the local record
     * stays one move short.
     */
    private fun replayMissingMove(gameUpdate: GameUpdate, moveText: String) {
        val points = moveParser.parsePositions(
            moveText,
            game.board.size,
            game.isFlipped
        )
        val move = (game.playerBlack.availableMoves + game.playerWhite.availableMoves).firstOrNull {
            it.positions.containsAll(points)
        }
        if (move != null) {
            game.performMove(move, false)
        } else {
            errorLogger.putValue("localLen", game.len())
            errorLogger.putValue("serverLen", gameUpdate.len)
            errorLogger.putValue("gameId", preferences.gameId)
            errorLogger.putValue("playerColor", game.activePlayer.color.symbol.toString())
            errorLogger.report(
                MissingMoveException(moveText)
            )
            firebaseLogger.logMissingMove(gameId, moveText)
        }
    }

    /**
     * Non-capture moves by a human sound here. Captures sound through the capture listener
     * instead.
     */
    private fun emitMove(move: Move, doneByUser: Boolean) {
        if (game.activePlayer.isHuman && !move.isCapture) {
            soundPlayer.playMove()
        }
        effectChannel.value = OnlineGameViewEffect.Move(move, doneByUser)
    }

    /**
     * The limit sent depends on whose turn the finished countdown belonged to, as chosen by
     * moveTimeLimit.
     */
    private fun onCountdownFinished(gameUpdate: GameUpdate) = launch {
        val timeout = moveTimeLimit(gameUpdate)
        apiClient.reportTimeout(gameUpdate.id, timeout)
    }

    /**
     * The turn change is checked against lastActiveColor before that field is overwritten, so
     * clocks reset once per turn. The first update builds the game, and later ones are reconciled
     * with it.
     */
    private fun handleGameUpdate(gameUpdate: GameUpdate) {
        if (isColorChanged(gameUpdate)) {
            updateBoardState(gameUpdate)
        }

        lastActiveColor = gameUpdate.turnColor

        if (game.isEmpty()) {
            saveGameIfOwnMove(gameUpdate)
            initGame(gameUpdate)
        } else {
            handleIncomingUpdate(gameUpdate)
        }
    }

    /**
     * The first update always counts as a change, which starts the very first countdown.
     */
    private fun isColorChanged(gameUpdate: GameUpdate): Boolean {
        val lastColor = lastActiveColor ?: return true
        return lastColor != gameUpdate.turnColor
    }

    /**
     * Compares the move lists split from the server record and the local record. If the server has
     * exactly one extra move, this returns false without comparing content. A shorter server list,
     * or two or more extra moves, returns true. With equal lengths, it returns true only if the
     * lists differ. For example, 12 against 11 gives false, 13 against 11 gives true, and two
     * identical lists of 12 give false.
     */
    private fun needsFullResync(gameUpdate: GameUpdate): Boolean {
        val serverLen = moveParser.splitMoves(gameUpdate.len)
        val localLen = moveParser.splitMoves(game.len())
        val diff = serverLen.size - localLen.size
        return when {
            diff == 1 -> false
            diff < 0 || diff > 1 -> true
            else -> localLen != serverLen
        }
    }

    /**
     * A drawn game is logged only when the local player is white.
     */
    private fun logWhiteOutcome(gameUpdate: GameUpdate) {
        if (gameUpdate.player.color == PlayerColor.WHITE) {
            firebaseLogger.logGameDrawn(preferences.variant, preferences.stake)
        }
    }

    /**
     * Replays the trailing moves that the local record lacks, in server order. After
     * needsFullResync, diff here is 0 or 1; for example, 12 server moves against 11 local moves
     * replays only the 12th.
     */
    private fun replayMissingMoves(gameUpdate: GameUpdate) {
        val serverLen = moveParser.splitMoves(gameUpdate.len)
        val localLen = moveParser.splitMoves(game.len())
        val diff = serverLen.size - localLen.size
        if (diff > 0) {
            val previousMoves = serverLen.takeLast(diff)
            previousMoves.forEach { replayMissingMove(gameUpdate, it) }
        }
    }

    /**
     * Rebuilds from the server record, resets both clocks and the countdown, then checks whether
     * this same update also ended the round.
     */
    private fun initGameReset(gameUpdate: GameUpdate) {
        initGame(gameUpdate)
        updateBoardState(gameUpdate)
        handleRoundEnd(gameUpdate)
    }

    /**
     * Feeds the fetched game through the normal update path. Because game is no longer empty, it
     * goes to handleIncomingUpdate and resyncs if the records differ. A failed fetch leaves the
     * state as it was.
     */
    private suspend fun reinitializeGame() {
        val response = apiClient.fetchGame(gameId)
        if (response is ApiResponse.Success) {
            handleGameUpdate(response.value)
        }
    }

    /**
     * Either rebuilds the game or replays what is missing, then dims the panel of the side not to
     * move and checks for the end of the round.
     */
    private fun handleIncomingUpdate(gameUpdate: GameUpdate) {
        if (needsFullResync(gameUpdate)) {
            initGameReset(gameUpdate)
            return
        }

        replayMissingMoves(gameUpdate)
        updateUiState {
            copy(
                turnMessage = gameUpdate.turnMessage(),
                player = player.copy(dimmed = !gameUpdate.isPlayerTurn),
                opponent = opponent.copy(dimmed = gameUpdate.isPlayerTurn)
            )
        }
        handleRoundEnd(gameUpdate)
    }

    /**
     * Fills the opponent panel from the update and shows only the clock of the side to move. It
     * then creates both players with applyEntityMove as their move callback and builds a new
     * GameState from the server rules, turn colour and move record. The engine config and time
     * limit are carried over from the previous game object.
     */
    private fun initGame(gameUpdate: GameUpdate) = launch {
        val opponentInfo = gameUpdate.opponent
        updateUiState {
            copy(
                turnMessage = gameUpdate.turnMessage(),
                player = player.copy(dimmed = !gameUpdate.isPlayerTurn),
                opponent = PlayerPanelState(
                    opponentInfo.avatar,
                    opponentInfo.displayName,
                    dimmed = gameUpdate.isPlayerTurn
                ),
                playerClockVisible = gameUpdate.isPlayerTurn,
                opponentClockVisible = !gameUpdate.isPlayerTurn
            )
        }

        val playerPair = createPlayers(gameUpdate)
        playerPair.first.onEntityMoved = ::applyEntityMove
        playerPair.second.onEntityMoved = ::applyEntityMove

        // White and black are chosen from the pair by each player's colour flags, not by position
        // in the pair.
        val whitePlayer = if (playerPair.first.isWhite) playerPair.first else playerPair.second
        val blackPlayer = if (playerPair.first.isBlack) playerPair.first else playerPair.second
        val rules = rulesHandler.parseRules(gameUpdate.rulesType)
        val engineConfig = game.engineConfig
        val serverLen = gameUpdate.len
        val turnColor = gameUpdate.turnColor
        val timeLimit = game.timeLimit

        game = GameState(
            whitePlayer,
            blackPlayer,
            rules,
            engineConfig,
            turnColor,
            serverLen,
            timeLimit,
            outcome = GameOutcome.PLAY
        )

        // Listeners are attached to the new GameState object that has just been assigned.
        setupGameListeners()

        // GameSetup is sent again so the view works with the new GameState instead of the
        // placeholder.
        effectChannel.value = OnlineGameViewEffect.GameSetup(game)
        effectChannel.value = OnlineGameViewEffect.InvalidateBoard
    }

    /**
     * Game over and draw from the local rules end the round through handleRoundEnd(GameOutcome).
     * Board changes trigger a redraw, captures trigger a sound, and moves are forwarded to the
     * view.
     */
    private fun setupGameListeners() {
        game.setOnGameOverListener { handleRoundEnd(it) }
        game.setOnBoardChangedListener { invalidateBoard() }
        game.setOnCaptureListener { playMoveSound() }
        game.setOnMoveListener { move, doneByUser -> emitMove(move, doneByUser) }
        game.setOnDrawListener { handleRoundEnd(GameOutcome.DRAW) }
    }

    /**
     * The last argument is passed to createPlayerPair unchanged as a fixed tag.
     */
    private fun createPlayers(gameUpdate: GameUpdate): Pair<Player, Player> {
        return createPlayerPair(
            gameUpdate.player.color,
            gameUpdate.player.name,
            gameUpdate.opponent.color,
            gameUpdate.opponent.name,
            "online"
        )
    }

    /**
     * Runs when either player moves an entity. It plays the capture or move sound, then refreshes
     * available moves so the next selection sees the new position, and finally redraws.
     */
    private fun applyEntityMove(entity: Entity) {
        game.updateEntity(entity)
        if (game.hasCaptured(entity)) {
            soundPlayer.playCapture()
        } else {
            soundPlayer.playMove()
        }

        game.refreshMoves()
        effectChannel.value = OnlineGameViewEffect.InvalidateBoard
    }

    /**
     * Each tick writes the remaining time into the clock of the side to move, fixed by the
     * captured update. The duration adds one interval; for example, a 30 second turn gives 31000
     * ms with 1000 ms ticks.
     */
    private fun startTurnTimer(gameUpdate: GameUpdate) {
        timer.setOnTick {
            updateClockText(it, gameUpdate.isPlayerTurn)
        }

        timer.setOnFinish {
            onCountdownFinished(gameUpdate)
        }

        val coundownInterval = TimeUnit.SECONDS.toMillis(1L)
        val countdownDuration = TimeUnit.SECONDS.toMillis(preferences.turnTimeSeconds) + coundownInterval

        timer.start(countdownDuration, coundownInterval)
    }

    private fun stopTurnTimer() {
        timer.stop()
    }

    /**
     * Only one clock text changes per tick, chosen by whose turn it is.
     */
    private fun updateClockText(millis: Long, isPlayerTurn: Boolean) {
        val time = gameClockFormatter.format(millis)
        if (isPlayerTurn) {
            updateUiState { copy(playerTime = time) }
        } else {
            updateUiState { copy(opponentTime = time) }
        }
    }

    /**
     * Both clocks are reset to the starting time and only the clock of the side to move is shown.
     * The old countdown is stopped before a new one starts so the two never run together.
     */
    private fun updateBoardState(gameUpdate: GameUpdate) {
        updateUiState {
            copy(
                playerTime = gameClockFormatter.format(preferences.initialClockMillis()),
                playerClockVisible = gameUpdate.isPlayerTurn,
                opponentTime = gameClockFormatter.format(preferences.initialClockMillis()),
                opponentClockVisible = !gameUpdate.isPlayerTurn
            )
        }
        stopTurnTimer()
        startTurnTimer(gameUpdate)
    }

    private fun invalidateBoard() {
        effectChannel.value = OnlineGameViewEffect.InvalidateBoard
    }

    /**
     * The limit is taken from GameConfig, depending on whether the finished turn was the player's
     * or the opponent's.
     */
    private fun moveTimeLimit(gameUpdate: GameUpdate) = if (gameUpdate.isPlayerTurn) {
        GameConfig.playerTurnTimeout()
    } else {
        GameConfig.opponentTurnTimeout()
    }

    /**
     * Does nothing until the server marks the game finished. A colour win is passed on with that
     * colour, and a draw only logs. Other result values do nothing beyond hiding the clocks.
     */
    private fun handleRoundEnd(gameUpdate: GameUpdate) {
        if (gameUpdate.isFinished) {
            stopTurnTimer()
            updateUiState { copy(playerClockVisible = false, opponentClockVisible = false) }

            when (gameUpdate.result) {
                ApiResult.WHITE_WIN -> handleOutcomeForColor(gameUpdate, PlayerColor.WHITE)
                ApiResult.BLACK_WIN -> handleOutcomeForColor(gameUpdate, PlayerColor.BLACK)
                ApiResult.DRAW -> logWhiteOutcome(gameUpdate)
                else -> Unit
            }
        }
    }

    /**
     * The winner logs a walkover. The loser goes through the unfinished-game check and receives
     * zero coins.
     */
    private fun handleTimeout(gameUpdate: GameUpdate, isWinner: Boolean) {
        if (isWinner) {
            firebaseLogger.logWalkover(preferences.variant, preferences.stake)
        } else {
            logUnfinishedGame(gameUpdate)
        }
        showGameOver(
            if (isWinner) GameOutcome.HUMAN_WIN else GameOutcome.OPPONENT_WIN,
            if (isWinner) GameOverReason.YOU_WIN_ON_TIME else GameOverReason.YOU_LOSS_ON_TIME,
            if (isWinner) {
                preferences.winReward
            } else {
                Reward.Coins(0)
            }
        )
    }

    /**
     * Each update clears the loading state before it is handled. Flow errors are reported, and
     * after catch the collection ends, so no further updates arrive.
     */
    private fun collectGameUpdates() = launch {
        apiClient.gameUpdates(gameId).catch {
            errorLogger.report(it)
        }.collect {
            updateUiState { copy(isLoading = false) }
            handleGameUpdate(it)
        }
    }

    /**
     * Only failures need handling here.
     */
    private fun sendMove(player: Player, move: Move) = launch {
        val response = sendMoveRequest(player, move)
        if (response is ApiResponse.Failure) {
            handleSendMoveFailure(response)
        }
    }

    /**
     * The move text uses the same board size and flip as parsing does. The result and end reason
     * come from the local game after finishMove, so a move that ends the game reports that
     * outcome.
     */
    private suspend fun sendMoveRequest(player: Player, move: Move): ApiResponse<Any> {
        val moveText = moveParser.format(move, game.board.size, game.isFlipped)
        val lenHash = lenEncryptor.encrypt(game.len(1))
        return apiClient.sendMove(
            gameId,
            moveText,
            lenHash,
            resolveWinnerResult(player),
            resolveEndReason()
        )
    }

    /**
     * Problem responses from the server and network errors take separate paths.
     */
    private fun handleSendMoveFailure(failure: ApiResponse.Failure) = launch {
        when (val error = failure.error) {
            is ApiError.Problem -> handleSendMoveApiFailure(error)
            is ApiError.Network -> handleSendMoveError(error)
        }
    }

    /**
     * Runs three independent checks in a fixed order: undo, then error code, then resync. The move
     * is undone before the refetch, so the local record is compared without the rejected move.
     * Loading is shown only while the game is fetched again.
     */
    private suspend fun handleSendMoveApiFailure(error: ApiError.Problem) {
        if (isNoUndoError(error).not()) {
            effectChannel.value = OnlineGameViewEffect.UndoMove(game.undoMove())
        }
        if (isSilentError(error).not()) {
            effectChannel.value = OnlineGameViewEffect.ShowErrorCode(error.code)
        }
        if (isResyncError(error).not()) {
            return
        }
        updateUiState { copy(isLoading = true) }
        reinitializeGame()
        updateUiState { copy(isLoading = false) }
    }

    private fun isSilentError(error: ApiError.Problem) =
        SILENT_ERROR_TYPES.contains(error.problem.type)

    private fun isResyncError(error: ApiError.Problem) =
        RESYNC_ERROR_TYPES.contains(error.problem.type)

    private fun isNoUndoError(error: ApiError.Problem) =
        NO_UNDO_ERROR_TYPES.contains(error.problem.type)

    /**
     * Every network failure undoes the local move, because the server may not have received it.
     */
    private fun handleSendMoveError(error: ApiError.Network) {
        effectChannel.value = OnlineGameViewEffect.UndoMove(game.undoMove())
        // 1004: no internet connection
        if (error.code == 1004) {
            effectChannel.value = OnlineGameViewEffect.ShowErrorNoInternetConnection
        } else {
            effectChannel.value = OnlineGameViewEffect.ShowErrorCode(error.code)
        }
    }

    /**
     * Capture sounds play only when the active player is human.
     */
    private fun playMoveSound() {
        if (game.activePlayer.isHuman) {
            soundPlayer.playCapture()
        }
    }

    /**
     * Loading is shown around the request. Only a successful request ends the game, plays the
     * surrender sound, refreshes ad consent and returns to the rooms. On failure, only the loading
     * state is cleared.
     */
    fun surrender() = launch {
        updateUiState { copy(isLoading = true) }
        val response = apiClient.surrender(gameId)
        updateUiState { copy(isLoading = false) }
        if (response is ApiResponse.Success) {
            game.finish(GameOutcome.OPPONENT_WIN)
            soundPlayer.playSurrender()
            advertisement.requestConsentInfoUpdate()
            effectChannel.value = OnlineGameViewEffect.BackToRooms
        }
    }

    /**
     * Only a reason that isWin accepts, with energy at zero, turns the lose offer off.
     */
    private fun handleGameFinish(gameOverReason: GameOverReason) {
        if (gameOverReason.isWin() && energy() == 0) {
            userStorage.setLoseOfferAvailable(false)
        }
    }

    /**
     * Returns NONE while the game is running and DRAW for a draw. Otherwise the winner is the
     * given player when game.isWinner confirms it, or else that player's opponent. WHITE maps to
     * WHITE_WIN, and any other colour maps to BLACK_WIN.
     */
    private fun resolveWinnerResult(player: Player): ApiResult {
        return if (game.isFinished.not()) {
            ApiResult.NONE
        } else {
            if (game.isDraw) {
                ApiResult.DRAW
            } else {
                var winner = player
                if (game.isWinner(winner).not()) {
                    winner = game.opponentOf(winner.color)
                }
                when (winner.color) {
                    PlayerColor.WHITE -> ApiResult.WHITE_WIN
                    else -> ApiResult.BLACK_WIN
                }
            }
        }
    }

    /**
     * Any finish that is not a draw is reported as NO_PAWNS_OR_MOVES.
     */
    private fun resolveEndReason(): ApiReason {
        return if (game.isFinished.not()) {
            ApiReason.NONE
        } else {
            if (game.isDraw) {
                ApiReason.DRAW
            } else {
                ApiReason.NO_PAWNS_OR_MOVES
            }
        }
    }

    /**
     * The winner logs a walkover and gets winReward; the loser gets zero coins.
     */
    private fun handleSurrenderResult(isWinner: Boolean) {
        if (isWinner) {
            firebaseLogger.logWalkover(preferences.variant, preferences.stake)
        }

        showGameOver(
            if (isWinner) GameOutcome.HUMAN_WIN else GameOutcome.OPPONENT_WIN,
            if (isWinner) GameOverReason.YOU_WIN_BY_SURRENDER else GameOverReason.YOU_LOSE_BY_SURRENDER,
            if (isWinner) preferences.winReward else Reward.Coins(0)
        )
    }

    /**
     * isWinner compares the local player's colour with the winning colour. Only surrender and loss
     * on time are handled here; other reasons do nothing.
     */
    private fun handleOutcomeForColor(gameUpdate: GameUpdate, winnerColor: PlayerColor) {
        val isWinner = gameUpdate.player.color == winnerColor
        when (gameUpdate.reason) {
            ApiReason.SURRENDER -> handleSurrenderResult(isWinner)
            ApiReason.LOSS_ON_TIME -> handleTimeout(gameUpdate, isWinner)
            else -> Unit
        }
    }

    /**
     * Offers coins and energy only when energy is zero and the stored lose offer is still
     * available; otherwise the list is empty.
     */
    private fun buildOpponentWinActions(): List<Reward> {
        return if (energy() == 0 && userStorage.isLoseOfferAvailable()) {
            listOf(Reward.Coins(preferences.loseOfferCoins), Reward.Energy(preferences.loseOfferEnergy))
        } else {
            emptyList()
        }
    }

    /**
     * Always finishes the game. For YOU_LOSE_BY_SURRENDER it stops there, with no sound, dialog or
     * lose-offer handling.
     */
    private fun showGameOver(
        outcome: GameOutcome,
        reason: GameOverReason,
        reward: Reward.Coins
    ) {
        game.finish(outcome)
        if (reason != GameOverReason.YOU_LOSE_BY_SURRENDER) {
            playSound(outcome)
            effectChannel.value = OnlineGameViewEffect.ShowOnlineGameEndDialog(
                preferences.roomName,
                reason,
                reward,
                buildGameEndActions(outcome)
            )
            handleGameFinish(reason)
        }
    }

    /**
     * Used for outcomes from the local rules. The draw dialog carries drawReward, the loss dialog
     * carries no reward argument, and a win is logged and carries winReward. Only the loss branch
     * calls handleGameFinish.
     */
    private fun handleRoundEnd(outcome: GameOutcome) {
        game.finish(outcome)
        playSound(outcome)
        stopTurnTimer()
        updateUiState { copy(playerClockVisible = false, opponentClockVisible = false) }
        when (outcome) {
            GameOutcome.DRAW -> effectChannel.value =
                OnlineGameViewEffect.ShowOnlineGameEndDialog(
                    preferences.roomName,
                    GameOverReason.DRAW,
                    preferences.drawReward,
                    buildGameEndActions(outcome)
                )

            GameOutcome.OPPONENT_WIN -> {
                val gameOverReason = GameOverReason.YOU_LOSE
                effectChannel.value = OnlineGameViewEffect.ShowOnlineGameEndDialog(
                    preferences.roomName,
                    gameOverReason,
                    actions = buildGameEndActions(outcome)
                )
                handleGameFinish(gameOverReason)
            }

            GameOutcome.HUMAN_WIN -> {
                firebaseLogger.logGameWon(
                    preferences.variant,
                    preferences.stake
                )
                effectChannel.value = OnlineGameViewEffect.ShowOnlineGameEndDialog(
                    preferences.roomName,
                    GameOverReason.YOU_WIN,
                    preferences.winReward,
                    buildGameEndActions(outcome)
                )
            }

            else -> Unit
        }
    }

    /**
     * A draw or a win gives one coin reward from GameConfig converted to Int. A loss gives the
     * lose offer list, which may be empty.
     */
    private fun buildGameEndActions(outcome: GameOutcome): List<Reward> = when (outcome) {
        GameOutcome.DRAW, GameOutcome.HUMAN_WIN -> {
            listOf(Reward.Coins(GameConfig.onlineRewardCoins().toInt()))
        }

        GameOutcome.OPPONENT_WIN -> buildOpponentWinActions()

        else -> emptyList()
    }

    /**
     * A draw plays the same sound as a win.
     */
    private fun playSound(outcome: GameOutcome) = launch {
        when (outcome) {
            GameOutcome.HUMAN_WIN,
            GameOutcome.DRAW -> soundPlayer.playWin()

            GameOutcome.OPPONENT_WIN -> soundPlayer.playLose()
            else -> Unit
        }
    }

    fun onEntityPressed(entity: Entity) {
        game.selectEntity(entity)
        soundPlayer.playPick()
    }

    /**
     * finishMove runs before sendMove, so the record hash and the finish state include this move.
     * The sending player is found from the moved entity's colour. With sendToServer false, the
     * move is only applied locally.
     */
    fun onMoveMade(move: Move, sendToServer: Boolean) {
        if (game.activePlayer.isHuman && move.isPromotion) {
            soundPlayer.playPromotion()
        }
        game.finishMove(move)
        val player = game.playerOf(move.entity.color)
        if (sendToServer) {
            sendMove(player, move)
        }
    }

    /**
     * Touches outside the board are ignored. Each touch handler returns whether a redraw is
     * needed, and other actions return false.
     */
    fun onBoardTouch(event: MotionEvent, boardPosition: Point) {
        if (game.board.contains(boardPosition)) {
            val invalidate = when (event.action) {
                MotionEvent.ACTION_DOWN -> game.onTouchDown(boardPosition)
                MotionEvent.ACTION_UP -> game.onTouchUp()
                MotionEvent.ACTION_MOVE -> game.onTouchMove(boardPosition)
                else -> false
            }
            if (invalidate) {
                effectChannel.value = OnlineGameViewEffect.InvalidateBoard
            }
        }
    }

    /**
     * An unfinished game asks for surrender confirmation; a finished one returns to the rooms.
     */
    fun requestExit() = launch {
        if (game.isFinished.not()) {
            showSurrenderDialog()
        } else {
            effectChannel.value = OnlineGameViewEffect.BackToRooms
        }
    }

    fun showSurrenderDialog() {
        effectChannel.value = OnlineGameViewEffect.ShowSurrenderDialog
    }
}
