package pl.garmerex.velreza.online.rts

import ads.Advertisement
import android.view.MotionEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.remote.ApiClient
import app.avatars.AvatarProvider
import app.common.BaseViewModel
import app.common.CountDownTimer
import app.common.SingleLiveEvent
import selderix.client.RtsClient
import app.format.DurationFormatter
import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import app.analytics.requireBundle
import app.analytics.logDebug
import app.analytics.requireParcelable
import app.analytics.requireValue
import app.country.Country
import app.country.CountryCatalog
import app.delegates.CounterController
import app.delegates.CurrencyBackend
import app.delegates.MatchPresenceController
import app.delegates.MoveHistoryStore
import app.delegates.UserDelegate
import dispatch.DispatcherProvider
import io.elbelia.boardgameprotocol.Rts
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import online.welrolor.EloData
import net.ApiResult
import network.NetworkMonitor
import pieces.PieceProvider
import pl.garmerex.velreza.online.game.gameover.GameEndOutcome
import pl.garmerex.velreza.online.network.data.RtsConfig
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewEffect.CapturePieceAnimation
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewEffect.Exit
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewEffect.HideDrawPropositionSnackBar
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewEffect.MovePieceAnimation
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewEffect.PlayOpponentAvatarAnimation
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewEffect.PlayOpponentInfoAnimation
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewEffect.PlayScaleTimerDownAnimation
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewEffect.PlayScaleTimerUpAnimation
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewEffect.PlayUserAvatarAnimation
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewEffect.ShowDrawPropositionConfirmationDialog
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewEffect.ShowDrawPropositionRejectedSnackBar
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewEffect.ShowDrawPropositionSnackBar
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewEffect.ShowEloProgressDialog
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewEffect.ShowErrorCodeDialog
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewEffect.ShowOnlineGameEndDialog
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewEffect.ShowPlayerInfoDialog
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewEffect.ShowSurrenderDialog
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewEffect.StopOpponentInfoAnimation
import pl.garmerex.velreza.online.rts.board.BoardViewState
import pl.garmerex.velreza.ui.SoundPlayer
import app.online.OnlineGamePreferences
import app.avatar.Avatar
import rewards.Reward2
import rules.RulesRepository
import rules.session.MoveResult
import rules.session.MoveSelector
import selection.ReleaseResult
import purchases.UserStorage
import java.util.concurrent.TimeUnit

class RtsOnlineGameViewModel(
    private val apiClient: ApiClient,
    private val rtsRequestMaker: StatsDataAccess,
    private val networkClient: RtsClient,
    private val networkMonitor: NetworkMonitor,
    private val pieceProvider: PieceProvider,
    private val player: MoveSelector,
    private val gameClockFormatter: DurationFormatter,
    private val avatarsProvider: AvatarProvider,
    private val countryProvider: CountryCatalog,
    private val userStorage: UserStorage,
    private val soundPlayer: SoundPlayer,
    private val advertisement: Advertisement,
    private val errorLogger: ErrorLogger,
    private val firebaseLogger: GameEventLogger,
    private var rulesHandler: RulesRepository,
    blackBoxDelegate: CurrencyBackend,
    energyDelegate: MatchPresenceController,
    savedStateHandle: SavedStateHandle,
    dispatcherProvider: DispatcherProvider,
    onlineWinDelegate: CounterController,
    userDelegate: UserDelegate,
    userEloDelegate: MoveHistoryStore,
) : BaseViewModel(dispatcherProvider),
    MatchPresenceController by energyDelegate,
    CurrencyBackend by blackBoxDelegate,
    CounterController by onlineWinDelegate,
    UserDelegate by userDelegate,
    MoveHistoryStore by userEloDelegate {

    companion object {
        private const val RECONNECTION_TIME = 3000L
    }

    /**
     * The progress indicator starts visible and stays on until a join, a game-state update or an
     * error hides it.
     */
    private val stateLiveData = MutableLiveData(
        RtsOnlineGameViewState(
            progressVisible = true
        )
    )

    val state: LiveData<RtsOnlineGameViewState> = stateLiveData

    private val effectsChannel = SingleLiveEvent<RtsOnlineGameViewEffect>()

    val effects: LiveData<RtsOnlineGameViewEffect> = effectsChannel

    private val preferences: OnlineGamePreferences =
        savedStateHandle.requireBundle().requireParcelable("extra_rts_online_preferences")

    private val rtsConfig: RtsConfig =
        savedStateHandle.requireBundle().requireParcelable("extra_rts_config")

    private val pendingActions = mutableListOf<RtsUpdate>()

    /**
     * Despite the names, whiteClock always drives the local player's clock and blackClock the
     * opponent's, whatever colour the local player has (see setGameState and the timer updates).
     */
    private val whiteClock = CountDownTimer()

    private val blackClock = CountDownTimer()

    private var reconnectAttempts = 0

    private var playedGamesCount = 0

    /**
     * The collectors start in the constructor, so match data can be queued before connect() is
     * called.
     */
    init {
        collectMatchDataUpdates()
        collectLostConnectionUpdates()
        collectSocketErrorUpdates()
    }

    private fun youWin(genesis: GameResultCode) {
        increaseWinStreak()
        soundPlayer.playGameWin()
        val outcome = when (genesis) {
            is GameResultCode.LossOnTime -> GameEndOutcome.YOU_WIN_ON_TIME
            is GameResultCode.NoPawnsOrMoves -> GameEndOutcome.YOU_WIN
            is GameResultCode.Surrender -> GameEndOutcome.YOU_WIN_BY_SURRENDER
            is GameResultCode.ConnectivityError -> GameEndOutcome.YOU_WIN_BY_OPPONENT_CONNECTIVITY_ISSUES
            else -> GameEndOutcome.YOU_WIN
        }
        // The rating prompt is offered only after more than eloUnlock games. playedGamesCount
        // stays 0 until setActiveGameState's background count returns.
        val effect = ShowOnlineGameEndDialog(
            roomId = preferences.roomTitle,
            showInAppRatingDialog = playedGamesCount > RemoteConfigManager.gamesToUnlockElo,
            outcome = outcome,
            rewards = listOf(preferences.channel),
            setRewards = listOf(Reward2.Coins(RemoteConfigManager.coinsDailyReward.toInt())),
        )
        effectsChannel.value = effect
        firebaseLogger.logPlayerStatus(GameEventLogger.GameResult.WinResult)
        logWinReason(genesis)
        launchTask {
            synchronizeGameDataRemote(preferences.rulesNotation)
            // Only entries with a positive length are sent. When none remain, the score update is
            // skipped entirely.
            val highscore = getMoves()
                .filter { it.length > 0 }
                .map { it.onlineId to it.length }
                .takeIf { it.isNotEmpty() } ?: return@launchTask
            apiClient.updateScores(highscore)
        }
    }

    private fun youLose(genesis: GameResultCode) {
        resetWinStreak()
        soundPlayer.stopSound()
        val outcome = when (genesis) {
            is GameResultCode.LossOnTime -> GameEndOutcome.YOU_LOSS_ON_TIME
            is GameResultCode.NoPawnsOrMoves -> GameEndOutcome.YOU_LOSE
            is GameResultCode.Surrender -> GameEndOutcome.YOU_LOSE_BY_SURRENDER
            is GameResultCode.ConnectivityError -> GameEndOutcome.YOU_LOSE_BY_CONNECTIVITY_ISSUES
            else -> GameEndOutcome.YOU_LOSE
        }
        val effect = ShowOnlineGameEndDialog(
            roomId = preferences.roomTitle,
            showInAppRatingDialog = playedGamesCount > RemoteConfigManager.gamesToUnlockElo,
            outcome = outcome,
            rewards = emptyList(),
            setRewards = buildEndRewards()
        )
        effectsChannel.value = effect
        firebaseLogger.logPlayerStatus(GameEventLogger.GameResult.LoseResult)
        // When energyAmount() is 0, this clears the rating-prompted flag in user storage.
        resetRejoinFlag()
        launchTask {
            syncGamesRemote(preferences.rulesNotation)
        }
    }

    private fun handleDraw() {
        resetWinStreak()
        soundPlayer.playGameWin()
        val effect = ShowOnlineGameEndDialog(
            roomId = preferences.roomTitle,
            showInAppRatingDialog = playedGamesCount > RemoteConfigManager.gamesToUnlockElo,
            outcome = GameEndOutcome.DRAW,
            rewards = listOf(preferences.drawChannel),
            setRewards = listOf(Reward2.Coins(RemoteConfigManager.coinsDailyReward.toInt()))
        )
        effectsChannel.value = effect
        // The draw event is logged only on the white side, but the generic game-end event is
        // logged by both.
        val color = stateLiveData.requireValue().myColor
        if (color == PlayerColor.WHITE) {
            firebaseLogger.logQmGameDrawEvent(preferences.roomId, preferences.roomName)
        }
        firebaseLogger.logPlayerStatus(GameEventLogger.GameResult.DrawResult)
        launchTask {
            drawGameRemote(preferences.rulesNotation)
        }
    }

    private fun handleGameEnd(color: PlayerColor, genesis: GameResultCode) {
        if (color == stateLiveData.requireValue().myColor) {
            youWin(genesis)
        } else {
            youLose(genesis)
        }
    }

    private fun updateElo(elo: Int, diff: Int): Job = launchTask {
        val eloData = EloData(elo, rulesHandler.rulesFor(preferences.rulesNotation))
        updateEloRemote(eloData, diff)
    }

    /**
     * Both clocks are stopped before the state turns complete, so no tick can overwrite the final
     * clock text.
     */
    private fun finishGame(outcome: GameOutcome, resultGenesis: GameResultCode) {
        whiteClock.stop()
        blackClock.stop()
        stateLiveData.value?.let {
            val value = it.copy(
                progressVisible = false,
                gameState = GameState.STATE_COMPLETE,
                result = outcome,
                myClockHighlighted = false,
                opponentClockHighlighted = false,
                opponentDisconnected = false,
            )
            // Assigning only on change keeps LiveData from re-emitting an identical state to
            // observers.
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        when (outcome) {
            is GameOutcome.GameOver -> {
                handleGameEnd(outcome.winner, resultGenesis)
            }

            GameOutcome.Draw -> handleDraw()
            // NoResult is treated as an abandoned match. It shows a fixed reward dialog with no
            // rating prompt, and the genesis code is recorded as a logged exception.
            GameOutcome.NoResult -> {
                soundPlayer.stopSound()
                val rewards = listOf(
                    Reward2.Coins(preferences.winReward),
                    Reward2.Energy(preferences.drawReward)
                )

                val effect = ShowOnlineGameEndDialog(
                    roomId = preferences.roomTitle,
                    showInAppRatingDialog = false,
                    outcome = GameEndOutcome.ABANDONED,
                    rewards = rewards,
                    setRewards = emptyList(),
                )
                effectsChannel.value = effect
                firebaseLogger.logPlayerStatus(GameEventLogger.GameResult.NoResultResult)
                errorLogger.log("matchId", rtsConfig.matchId)
                val exception = IllegalStateException("Game ends with no result , genesis = ${resultGenesis.code}")
                errorLogger.logException(exception)

            }

            else -> Unit
        }
        // This continues draining the update queue. Every non-animation handler ends this way.
        processActions()
    }

    private fun updateTurn(side: PlayerColor) {
        val isNotMine = side != stateLiveData.requireValue().myColor
        // On the opponent's turn the local selection is dropped. On our turn the offered moves are
        // emptied until the next MovesChanged supplies fresh ones.
        if (isNotMine) {
            player.clearSelection()
        } else {
            player.offerMoves(emptyList())
        }
        // Each avatar shows progress while the other side is to move: ours when it is not our
        // turn, the opponent's when it is.
        val myAvatarViewState = stateLiveData.requireValue().myAvatarViewState.copy(progressVisible = isNotMine)
        val opponentAvatarViewState =
            stateLiveData.requireValue().opponentAvatarViewState.copy(progressVisible = !isNotMine)
        val boardViewState = stateLiveData.requireValue().boardViewState.copy(turn = side)
        stateLiveData.value?.let {
            val value = it.copy(
                boardViewState = boardViewState,
                myAvatarViewState = myAvatarViewState,
                opponentAvatarViewState = opponentAvatarViewState,
            )
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        processActions()
    }

    private fun updatePieceAfterMove(index: Int, piece: RtsPiece) {
        val state = stateLiveData.requireValue().boardViewState
        val newPieces = state.pieces.toMutableMap()
        val removed = newPieces.remove(index)
        // The piece is replaced only if one already sits at the index, and it keeps that square's
        // stored position. The queue still advances either way.
        if (removed != null) {
            newPieces[index] = pieceProvider.get(piece, removed.position)
            val turn = state.turn
            val myColor = stateLiveData.requireValue().myColor
            // The promotion sound plays only for queens made on the local player's turn.
            if (piece.kind == PieceKind.QUEEN && turn == myColor) {
                soundPlayer.playBecomeQueen()
            }
            stateLiveData.value?.let {
                val value = it.copy(
                    boardViewState = state.copy(pieces = newPieces),
                )
                if (value != stateLiveData.value) {
                    stateLiveData.value = value
                }
            }
        }
        processActions()
    }

    /**
     * This handler and movePieceAnimation do not call processActions. The queue stalls on them
     * until processActions is called again from outside.
     */
    private fun capturePiece(index: Int) {
        soundPlayer.playCapture()
        effectsChannel.value = CapturePieceAnimation(index)
    }

    private fun movePieceAnimation(from: Int, to: Int) {
        effectsChannel.value = MovePieceAnimation(from, to)
    }

    private fun updatePieceAnimationAdd(index: Int, piece: RtsPiece) {
        val state = stateLiveData.requireValue().boardViewState
        val newPieces = state.pieces.toMutableMap()
        newPieces[index] = pieceProvider.get(piece)
        stateLiveData.value?.let {
            val value = it.copy(
                boardViewState = state.copy(pieces = newPieces),
            )
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        processActions()
    }

    private fun updateBoard(
        pieces: Map<Int, RtsPiece>,
        gridSize: Int,
        zeroPieceColor: PlayerColor?,
        visibleSquares: List<Int>
    ) {
        val viewPieces = pieces.mapValues { (_, rtsPiece) ->
            pieceProvider.get(rtsPiece)
        }
        stateLiveData.value?.let {
            // The board is rotated when the local player is black. It is "landscape" whenever
            // zeroPieceColor is anything but white, including null.
            val isRotated = stateLiveData.requireValue().myColor == PlayerColor.BLACK
            val isLandscape = zeroPieceColor != PlayerColor.WHITE
            val value = it.copy(
                boardViewState = BoardViewState(
                    gridSize = gridSize,
                    isLandscape = isLandscape,
                    isRotated = isRotated,
                    pieces = viewPieces,
                    captures = visibleSquares,
                ),
            )
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        processActions()
    }

    // Values are highlight type codes understood by the board view.
    private fun updateHighlights() {
        // Later writes overwrite earlier ones for the same square, so the order below sets
        // precedence. Pending id beats available moves, which beat selection results, which beat
        // legal targets, which beat first-session hints.
        val squares = mutableMapOf<Int, Int>()
        val captures = mutableMapOf<Int, Int>()
        val isFirstTime = userStorage.isFirstGameEnabled()
        if (isFirstTime) {
            val play = player.getCurrentMove()
            play?.squares?.forEach {
                squares[it] = 10
            }
        }
        val displayHighlights = userStorage.isHelpEnabled()
        if (displayHighlights) {
            player.legalTargets().forEach {
                squares[it] = 3
            }
        }
        val results = player.getResults()
        results.keys.forEach { i ->
            val result = results.getValue(i)
            if (result == MoveResult.Matched) squares[i] = 4
            if (result == MoveResult.NotFound) squares[i] = 6
        }
        player.getAvailableMoves().forEach { move ->
            val key = move.squares.first()
            // The first square of each available move gets code 4, and every other square on its
            // path gets 5.
            move.squares.forEach { from ->
                val type = if (from == key) 4 else 5
                squares[from] = type
            }
            // The capture marker is stored on the move's first square, coded by the colour of the
            // replaced piece: 2 for white, 3 otherwise.
            move.replacedPiece?.let {
                captures[key] = if (it.color == PlayerColor.WHITE) {
                    2
                } else {
                    3
                }
            }
        }
        val number = player.getPendingId()
        if (number != null) {
            squares[number] = 4
        }
        stateLiveData.value?.let {
            val value = it.copy(
                boardViewState = it.boardViewState.copy(
                    highlights = squares,
                    captureHighlights = captures,
                ),
            )
            if (value != stateLiveData.value) stateLiveData.value = value
        }
    }

    private fun handleBoardMoves(moves: List<RtsMove>) {
        player.offerMoves(moves)
        processActions()
    }

    fun onBoardTouch(event: MotionEvent, index: Int) {
        val online = networkMonitor.isOnline()
        // The offline check runs first, so with no network the offline dialog (1005) wins over the
        // socket dialog (1001).
        if (online.not()) {
            effectsChannel.value = createOfflineEffect()
            return
        }
        val connected = networkClient.isConnected
        if (connected.not()) {
            effectsChannel.value = createNetworkErrorEffect()
            return
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> onTouchDown(index)
            MotionEvent.ACTION_UP -> onTouchUp(index)
            MotionEvent.ACTION_MOVE -> handleAction(index)
        }
        // Highlights are rebuilt after every touch event, including moves and unhandled actions.
        updateHighlights()
    }

    private fun onTouchDown(index: Int) {
        val select = player.selectSquare(index)
        when (select) {
            MoveResult.NotFound -> soundPlayer.playNegativeSelect()
            MoveResult.Matched -> soundPlayer.playSelect()
            MoveResult.Ignored -> Unit
        }
    }

    private fun onTouchUp(index: Int) {
        val release = player.release(index)
        if (release is ReleaseResult.MoveCompleted) {
            onMoveCompleted(release.move)
        }
    }

    private fun handleAction(action: Int) {
        player.drag(action)
    }

    private fun updatePlayers(player: RtsPlayer) {
        val avatar = avatarsProvider.findById(player.avatarId)
        val country = countryProvider.findByCode(player.countryCode)
        // A player is "mine" only when its online id equals the id of the user passed in the
        // preferences.
        if (preferences.user.onlineId == player.onlineId) {
            updateMyPlayer(player, avatar, country)
        } else {
            updateOpponentPlayer(player, avatar, country)
        }
        processActions()
    }

    private fun updateMyPlayer(player: RtsPlayer, avatar: Avatar, country: Country) {
        val avatarViewState = stateLiveData.requireValue().myAvatarViewState
        stateLiveData.value?.let {
            val value = it.copy(
                myId = player.onlineId,
                myAvatarViewState = avatarViewState.copy(
                    avatar = avatar,
                    country = country,
                    badgeVisible = player.hasBadge,
                ),
            )
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        if (avatar.isAnimated) {
            effectsChannel.value = PlayUserAvatarAnimation
        }
    }

    private fun updateOpponentPlayer(player: RtsPlayer, avatar: Avatar, country: Country) {
        val avatarViewState = stateLiveData.requireValue().opponentAvatarViewState
        stateLiveData.value?.let {
            val value = it.copy(
                opponentId = player.onlineId,
                opponentAvatarViewState = avatarViewState.copy(
                    avatar = avatar,
                    country = country,
                    badgeVisible = player.hasBadge,
                )
            )
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        if (avatar.isAnimated) {
            effectsChannel.value = PlayOpponentAvatarAnimation
        }
        // The opponent info animation plays until isOnlineInfoSeen() reports true.
        val isInfoSeen = userStorage.isOnlineInfoSeen()
        val playTimerInfoAnimation = isInfoSeen.not()
        if (playTimerInfoAnimation) {
            effectsChannel.value = PlayOpponentInfoAnimation
        }
    }

    private fun createNetworkErrorEffect(): RtsOnlineGameViewEffect {
        return ShowErrorCodeDialog(
            code = 1001,
            retry = true,
            join = true,
            exit = false,
        )
    }

    private fun createOfflineEffect(): RtsOnlineGameViewEffect {
        return ShowErrorCodeDialog(
            code = 1005,
            retry = true,
            join = true,
            exit = false,
        )
    }

    private fun resetRejoinFlag() {
        if (energyAmount() == 0) {
            userStorage.setRatingPrompted(false)
        }
    }

    private val canShowRewards get() = energyAmount() == 0 && userStorage.hasPlayedGames()

    /**
     * Coins and energy are offered after a loss only when energy is exhausted and games have been
     * played before.
     */
    private fun buildEndRewards(): List<Reward2> = if (canShowRewards) {
        listOf(Reward2.Coins(preferences.winReward), Reward2.Energy(preferences.drawReward))
    } else {
        emptyList()
    }

    private fun setActiveGameState() {
        stateLiveData.value?.let {
            val value = it.copy(
                progressVisible = false,
                gameState = GameState.STATE_ACTIVE,
            )
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        if (stateLiveData.requireValue().myColor == PlayerColor.WHITE) {
            firebaseLogger.logQmGameStartEvent(preferences.roomId, preferences.roomName)
        }
        firebaseLogger.logUserGameStart()
        userStorage.increaseOnlineGamesCount()
        advertisement.trackAdEvent()
        // playedGamesCount is filled in asynchronously, so end-of-game dialogs built before this
        // completes still see 0.
        launchTask {
            playedGamesCount = increaseGamesCount(preferences.rulesNotation)
        }
        processActions()
    }

    private suspend fun confirmReadiness() {
        val result = networkClient.sendMatchData(rtsConfig.matchId, rtsRequestMaker.confirmReadinessRequest())
        handleSendResult(result)
    }

    private fun setGameState(
        color: PlayerColor,
        gameState: GameState,
        outcome: GameOutcome,
        genesis: GameResultCode
    ) {
        stateLiveData.value?.let {
            val value = it.copy(
                myColor = color,
                gameState = gameState,
            )
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        // The tick listeners are re-registered on every GameStateChanged, replacing whatever was
        // set before.
        whiteClock.setOnTick { millis: Long -> onMyTimerTick(millis) }
        blackClock.setOnTick { millis: Long -> onOpponentTimerTick(millis) }
        when (gameState) {
            GameState.UNDEFINED -> processActions()
            GameState.STATE_ACTIVE -> {
                stateLiveData.value?.let {
                    val value = it.copy(progressVisible = false)
                    if (value != stateLiveData.value) {
                        stateLiveData.value = value
                    }
                }
                processActions()
            }

            // This branch does not call processActions. Queued updates wait until the next
            // incoming batch or an explicit processActions call.
            GameState.STATE_AWAITING_PLAYERS -> {
                launchTask {
                    confirmReadiness()
                }
            }

            GameState.STATE_COMPLETE -> finishGame(outcome, genesis)
            else -> Unit
        }
    }

    /**
     * The match id is tagged on every update, so any later logged exception carries it.
     */
    private fun handleUpdate(update: RtsUpdate) {
        errorLogger.log("matchId", rtsConfig.matchId)
        when (update) {
            is RtsUpdate.GameStateChanged -> setGameState(
                update.color,
                update.gameState,
                update.outcome,
                update.genesis
            )

            is RtsUpdate.BoardChanged -> updateBoard(
                update.pieces,
                update.gridSize,
                update.zeroPieceColor,
                update.visibleSquares
            )

            is RtsUpdate.TurnChanged -> updateTurn(update.color)
            is RtsAction.MovePiece -> movePieceAnimation(update.from, update.to)
            is RtsAction.CapturePiece -> capturePiece(update.index)
            is RtsAction.AddPiece -> updatePieceAnimationAdd(update.index, update.piece)
            is RtsUpdate.MovesChanged -> handleBoardMoves(update.moves)
            is RtsAction.ReplacePiece -> updatePieceAfterMove(update.index, update.piece)
            is RtsUpdate.MoveMade -> handleMove(update.move)
            is RtsUpdate.PlayerChanged -> updatePlayers(update.player)
            is RtsUpdate.ClockChanged -> handleClock(update.clock)
            is RtsUpdate.DrawStateChanged -> updateDrawState(
                update.canProposeDraw,
                update.drawProposed,
                update.drawRejected
            )

            RtsUpdate.GameStarted -> setActiveGameState()
            is RtsUpdate.GameFinished -> finishGame(update.outcome, update.genesis)
            is RtsUpdate.EloChanged -> updateElo(update.elo, update.diff)
            RtsUpdate.Idle -> processActions()
            else -> Unit
        }
        // Each handler calls processActions before returning here, so consecutive updates nest.
        // Highlights are recomputed once per update as those calls unwind.
        updateHighlights()
    }

    private fun handleClock(clock: RtsClock) {
        if (clock.color == stateLiveData.requireValue().myColor) {
            updateMyTimer(clock)
        } else {
            updateOpponentTimer(clock)
        }
        processActions()
    }

    private fun updateMyTimer(clock: RtsClock) {
        // The previous countdown is reset before restarting, so two countdowns never tick the same
        // clock. A paused clock is shown frozen at timeLeft.
        whiteClock.stop()
        val time = gameClockFormatter.format(clock.timeLeft)
        stateLiveData.value?.let {
            val value = it.copy(
                myClock = time,
                myClockHighlighted = clock.isHighlighted,
            )
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        if (clock.isPaused) {
            playScaleTimerDown(clock.isHighlighted, true)
        } else {
            whiteClock.start(clock.timeLeft)
            playScaleTimerUp(clock.isHighlighted, true)
        }
    }

    private fun updateOpponentTimer(clock: RtsClock) {
        blackClock.stop()
        val time = gameClockFormatter.format(clock.timeLeft)
        stateLiveData.value?.let {
            val value = it.copy(
                opponentClock = time,
                opponentClockHighlighted = clock.isHighlighted,
                opponentDisconnected = clock.connectionStatus == ConnectionStatus.DISCONNECTED,
            )
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        if (clock.isPaused) {
            playScaleTimerDown(clock.isHighlighted, false)
        } else {
            blackClock.start(clock.timeLeft)
            playScaleTimerUp(clock.isHighlighted, false)
        }
    }

    private fun onMyTimerTick(millis: Long) {
        val time = gameClockFormatter.format(millis)
        stateLiveData.value?.let {
            val value = it.copy(myClock = time)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        playClockWarning(millis)
    }

    private fun onOpponentTimerTick(millis: Long) {
        val time = gameClockFormatter.format(millis)
        stateLiveData.value?.let {
            val value = it.copy(opponentClock = time)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
    }

    private fun playClockWarning(millis: Long) {
        // toSeconds truncates: 10999 ms counts as 10 s and ticks, 11000 ms does not. Only the
        // local clock warns.
        if (TimeUnit.MILLISECONDS.toSeconds(millis) <= 10L) {
            soundPlayer.playClockTick()
        }
    }

    private fun playScaleTimerDown(animate: Boolean, isMine: Boolean) {
        if (animate) {
            effectsChannel.value = PlayScaleTimerDownAnimation(isMine)
        }
    }

    private fun playScaleTimerUp(animate: Boolean, isMine: Boolean) {
        if (animate) {
            effectsChannel.value = PlayScaleTimerUpAnimation(isMine)
        }
    }

    private fun updateDrawState(canProposeDraw: Boolean, drawProposed: Boolean, drawRejected: Boolean) {
        stateLiveData.value?.let {
            val value = it.copy(
                surrenderButtonAvailable = true,
                drawProposalButtonAvailable = canProposeDraw,
                drawProposed = drawProposed,
            )
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        if (drawProposed) {
            effectsChannel.value = ShowDrawPropositionSnackBar
        }
        if (drawRejected) {
            effectsChannel.value = ShowDrawPropositionRejectedSnackBar
        }
        processActions()
    }

    private fun logWinReason(genesis: GameResultCode) {
        when (genesis) {
            is GameResultCode.LossOnTime,
            is GameResultCode.Surrender,
            is GameResultCode.ConnectivityError ->
                firebaseLogger.logQmGameEndEvent(preferences.roomId, preferences.roomName)

            is GameResultCode.NoPawnsOrMoves ->
                firebaseLogger.logQmGameWinEvent(preferences.roomId, preferences.roomName)

            else -> Unit
        }
    }

    /**
     * Parsing runs on the background dispatcher, but the queue is touched only after withContext
     * returns.
     */
    private suspend fun handleRtsActions(bytes: ByteArray) {
        val updates = withContext(backgroundDispatcher()) {
            RtsUpdate.fromBytes(bytes)
        }
        updates.forEach { addPendingAction(it) }
        // If the head of the queue is an animation action, draining waits for processActions to be
        // called again. Otherwise the new batch is processed immediately.
        if (isAnimationPending()) {
            return
        }
        processActions()
    }

    private suspend fun handleRtsError(bytes: ByteArray) {
        val error = withContext(backgroundDispatcher()) {
            Rts.Error.parseFrom(bytes)
        }
        logDebug(error.toString(), "RTS_TAG")
        // An error without a code returns here, before progress is hidden and before the error is
        // logged.
        when (error.code ?: return) {
            Rts.Error.Code.NOT_A_PARTICIPANT -> {
                effectsChannel.value = ShowErrorCodeDialog(code = 1006, retry = false)
            }

            Rts.Error.Code.INTERNAL_ERROR -> {
                disconnect()
                // The count is read before incrementing, so the first three internal errors
                // (counts 0, 1, 2) offer retry and the fourth does not.
                val errorCount = stateLiveData.requireValue().errorCount
                stateLiveData.value?.let {
                    val value = it.copy(errorCount = errorCount + 1)
                    if (value != stateLiveData.value) {
                        stateLiveData.value = value
                    }
                }
                effectsChannel.value = ShowErrorCodeDialog(code = 1007, retry = errorCount < 3)
            }

            else -> Unit
        }
        stateLiveData.value?.let {
            val value = it.copy(progressVisible = false)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        errorLogger.log("matchId", rtsConfig.matchId)
        errorLogger.logException(RtsException(error))
    }

    /**
     * Only failures produce a dialog, using the failure's own error code. Success is ignored.
     */
    private fun handleSendResult(result: ApiResult<out Any>) {
        val failure = result.failureOrNull()
        if (failure != null) {
            effectsChannel.value = ShowErrorCodeDialog(code = failure.error.code)
        }
    }

    private fun isAnimationPending(): Boolean {
        return pendingActions.firstOrNull() is RtsAction
    }

    private suspend fun joinMatch() {
        // If already joined, only the progress indicator is cleared. No second join is sent.
        if (networkClient.isJoined) {
            stateLiveData.value?.let {
                val value = it.copy(progressVisible = false)
                if (value != stateLiveData.value) {
                    stateLiveData.value = value
                }
            }
            return
        }
        val result = networkClient.joinMatch(rtsConfig.matchId)
        stateLiveData.value?.let {
            val value = it.copy(reconnecting = false)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        if (result.failureOrNull() != null) {
            joinMatchErrorHandling()
        }
    }

    /**
     * A failed join falls back to asking the server for the match result. A result finishes the
     * game locally with the server's outcome and genesis, and a failed lookup shows 1002 without
     * retry.
     */
    private suspend fun joinMatchErrorHandling() {
        val result = networkClient.fetchMatchResult(getUser().onlineId, preferences.matchToken)
        if (result is ApiResult.Failure) {
            effectsChannel.value = ShowErrorCodeDialog(code = 1002, retry = false)
        } else if (result is ApiResult.Success) {
            finishGame(
                GameOutcome.fromCode(result.value.outcome),
                GameResultCode.fromCode(result.value.genesis)
            )
        }
        stateLiveData.value?.let {
            val value = it.copy(progressVisible = false)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
    }

    private fun handleMove(move: RtsMove) {
        // The received move's actions go to the front of the queue, ahead of updates already
        // waiting. The move is then applied to the selector after draining starts.
        pendingActions.addAll(0, move.actions)
        processActions()
        player.applyMove(move)
    }

    private fun onMoveCompleted(move: RtsMove) {
        stateLiveData.value?.let {
            // Moving disables the draw proposal button until the next DrawStateChanged re-enables
            // it.
            val value = it.copy(drawProposalButtonAvailable = false)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        // Local move actions are appended to the end of the queue, unlike received moves.
        // Animations run before the move is sent and applied.
        move.actions.forEach { addPendingAction(it) }
        processActions()
        sendMove(move)
        player.applyMove(move)
    }

    private suspend fun reconnectSilently() {
        // Every failed connect or join recurses and counts as one attempt, so maxReconnectAttempts
        // bounds the recursion. With a cap of 5, that means at most five connects, each preceded
        // by a 3000 ms wait.
        if (reconnectAttempts >= RemoteConfigManager.rtsReconnectionCount) {
            return
        }
        // While a connection is already in progress, this waits RECONNECTION_TIME and tries again.
        if (networkClient.isConnecting) {
            delay(RECONNECTION_TIME)
            reconnectSilently()
            return
        }
        reconnectAttempts++
        stateLiveData.value?.let {
            val value = it.copy(reconnecting = true)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        delay(RECONNECTION_TIME)
        val connectResult = networkClient.connect(rtsConfig)
        if (!connectResult.isSuccess()) {
            reconnectSilently()
            return
        }
        val joinResult = networkClient.joinMatch(rtsConfig.matchId)
        if (joinResult.isSuccess()) {
            stateLiveData.value?.let {
                val value = it.copy(reconnecting = false)
                if (value != stateLiveData.value) {
                    stateLiveData.value = value
                }
            }
            return
        }
        reconnectSilently()
    }

    private fun updatePieceCaptureSound() = Unit

    private fun addPendingAction(update: RtsUpdate) {
        pendingActions.add(update)
    }

    private fun collectLostConnectionUpdates(): Job = launchTask {
        networkClient.lostConnectionUpdates().collect {
            reconnectSilently()
        }
    }

    private fun collectMatchDataUpdates(): Job = launchTask {
        networkClient.matchDataUpdates().collect { matchData ->
            // Op code 0 carries action batches and 2 carries errors; other codes are ignored.
            when (matchData.opCode.toInt()) {
                0 -> handleRtsActions(matchData.data)
                2 -> handleRtsError(matchData.data)
            }
        }
    }

    private fun collectSocketErrorUpdates(): Job = launchTask {
        networkClient.socketErrorUpdates().collect {
            // A socket error carries no protocol bytes: it disconnects and shows dialog code 1009.
            disconnect()
            effectsChannel.value = ShowErrorCodeDialog(code = 1009)
        }
    }

    private fun sendMove(move: RtsMove): Job = launchTask {
        // Moving while the opponent's draw offer is open rejects it. rejectDraw runs as its own
        // job and is not awaited before the move is sent.
        if (stateLiveData.requireValue().drawProposed) {
            rejectDraw()
            effectsChannel.value = HideDrawPropositionSnackBar
        }
        val result = networkClient.sendMatchData(rtsConfig.matchId, rtsRequestMaker.moveRequest(move.steps))
        handleSendResult(result)
    }

    fun connect(): Job = launchTask {
        // Nothing reconnects after the game is complete, or while the client is connecting,
        // connected or joined.
        if (stateLiveData.requireValue().gameState == GameState.STATE_COMPLETE) {
            return@launchTask
        }
        if (networkClient.isConnecting || networkClient.isConnected || networkClient.isJoined) {
            return@launchTask
        }
        whiteClock.stop()
        blackClock.stop()
        stateLiveData.value?.let {
            val value = it.copy(progressVisible = true)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        val result = networkClient.connect(rtsConfig)
        // A failed connect only hides progress. No error dialog is emitted here.
        if (result is ApiResult.Failure) {
            stateLiveData.value?.let {
                val value = it.copy(progressVisible = false)
                if (value != stateLiveData.value) {
                    stateLiveData.value = value
                }
            }
        } else if (result is ApiResult.Success) {
            joinMatch()
        }
    }

    fun disconnect(): Job = launchTask {
        whiteClock.stop()
        blackClock.stop()
        networkClient.disconnect()
    }

    /**
     * If no piece is at from, the pieces map is unchanged and no new state is emitted.
     */
    fun movePiece(from: Int, to: Int) {
        stateLiveData.value?.let {
            val newPieces = it.boardViewState.pieces.toMutableMap()
            val piece = newPieces.remove(from)
            if (piece != null) {
                newPieces[to] = piece
            }
            val value = it.copy(
                boardViewState = it.boardViewState.copy(pieces = newPieces),
            )
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
    }

    fun surrender(): Job = launchTask {
        stateLiveData.value?.let {
            val value = it.copy(progressVisible = true)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        val result = networkClient.sendMatchData(rtsConfig.matchId, rtsRequestMaker.surrenderRequest())
        handleSendResult(result)
    }

    override fun onClear() {
        super.onClear()
        disconnect()
    }

    fun acceptDraw(): Job = launchTask {
        stateLiveData.value?.let {
            val value = it.copy(progressVisible = true)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        val result = networkClient.sendMatchData(rtsConfig.matchId, rtsRequestMaker.acceptDrawRequest())
        stateLiveData.value?.let {
            val value = it.copy(progressVisible = false)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        handleSendResult(result)
    }

    // Pending updates are handled one at a time; each handler asks for the next one.
    fun processActions() {
        val update = pendingActions.removeFirstOrNull()
        if (update != null) {
            handleUpdate(update)
        }
    }

    fun proposeDraw(): Job = launchTask {
        stateLiveData.value?.let {
            val value = it.copy(progressVisible = true)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        val result = networkClient.sendMatchData(rtsConfig.matchId, rtsRequestMaker.proposeDrawRequest())
        stateLiveData.value?.let {
            val value = it.copy(progressVisible = false)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        handleSendResult(result)
    }

    fun rejectDraw(): Job = launchTask {
        stateLiveData.value?.let {
            val value = it.copy(progressVisible = true)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        val result = networkClient.sendMatchData(rtsConfig.matchId, rtsRequestMaker.rejectDrawRequest())
        stateLiveData.value?.let {
            val value = it.copy(progressVisible = false)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        handleSendResult(result)
    }

    fun onDrawClick() {
        if (!networkMonitor.isOnline()) {
            effectsChannel.value = createOfflineEffect()
            return
        }
        if (!networkClient.isConnected) {
            effectsChannel.value = createNetworkErrorEffect()
            return
        }
        effectsChannel.value = ShowDrawPropositionConfirmationDialog
    }

    /**
     * Passing resetAttempts = true restores the full budget of reconnect attempts after the cap
     * was reached.
     */
    fun rejoinMatch(resetAttempts: Boolean = false): Job = launchTask {
        if (resetAttempts) {
            reconnectAttempts = 0
        }
        reconnectSilently()
    }

    fun requestGameFinish(): Job = launchTask {
        val rulesNotation = preferences.rulesNotation
        val games = getGames(rulesNotation)
        // With no stored games for these rules, this counts as one played game.
        var gamesPlayed = 1
        val first = games.firstOrNull()
        if (first != null) {
            gamesPlayed = first.gamesPlayed
        }
        // The Elo progress dialog is shown up to and including eloUnlock games, except after an
        // abandoned (NoResult) match.
        if (gamesPlayed <= RemoteConfigManager.gamesToUnlockElo.toInt() &&
            stateLiveData.requireValue().result != GameOutcome.NoResult
        ) {
            effectsChannel.value = ShowEloProgressDialog(gamesPlayed, rulesNotation)
        } else {
            effectsChannel.value = Exit
        }
    }

    fun onMyAvatarClick() {
        val current = stateLiveData.requireValue()
        // The id is empty until a PlayerChanged update for that side has been handled, so clicks
        // before then do nothing.
        if (current.myId.isEmpty()) {
            return
        }
        effectsChannel.value = ShowPlayerInfoDialog(current.myId)
    }

    fun onOpponentAvatarClick() {
        val current = stateLiveData.requireValue()
        if (current.opponentId.isEmpty()) {
            return
        }
        userStorage.setOnlineInfoSeen(true)
        effectsChannel.value = StopOpponentInfoAnimation
        effectsChannel.value = ShowPlayerInfoDialog(current.opponentId)
    }

    fun onSurrenderClick() {
        if (!networkMonitor.isOnline()) {
            effectsChannel.value = createOfflineEffect()
            return
        }
        if (!networkClient.isConnected) {
            effectsChannel.value = createNetworkErrorEffect()
            return
        }
        effectsChannel.value = ShowSurrenderDialog
    }
}
