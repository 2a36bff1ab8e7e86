/*
 * Runs one online real-time match screen: binary batches from the client's state stream are parsed
 * off the main thread into a first-in-first-out queue of updates, and processActions applies them
 * one at a time to an immutable view state published through LiveData, with one-shot commands for
 * the view sent through a separate event stream. Almost every update handler ends by calling
 * processActions, which drains the queue as a chain of calls; Jump, Remove, the awaiting-players
 * state and the final Elo step do not continue the chain right away, so the queue waits for a
 * later processActions call. Touches go through the MoveSelector, and a completed move is both
 * queued locally and sent to the server. Two countdown timers mirror the server's clocks between
 * updates. A lost connection starts a bounded silent reconnect, and the game end picks the result
 * dialog and updates counters through the delegated interfaces.
 */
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import online.welrolor.EloData
import app.remote.api.ApiResult
import network.NetworkMonitor
import velreza.rendering.PieceFactory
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
import rewards.RewardPack
import rules.RulesRepository
import rules.session.MoveResult
import rules.session.MoveSelector
import rules.session.MoveCheck
import purchases.UserStorage
import java.util.concurrent.TimeUnit

/**
 * The delegated interfaces are implemented by the injected delegates, so unqualified calls in this
 * class such as getEnergy, addElo, getAllItems, getOwnedItems, getUserState and the
 * increase...Counter methods resolve to one of them.
 */
class RtsOnlineGameViewModel(
    private val apiClient: ApiClient,
    private val rtsRequestMaker: RtsRequestEncoder,
    private val networkClient: RtsClient,
    private val networkMonitor: NetworkMonitor,
    private val pieceProvider: PieceFactory,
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
    private val appScope: CoroutineScope,
) : BaseViewModel(dispatcherProvider),
    MatchPresenceController by energyDelegate,
    CurrencyBackend by blackBoxDelegate,
    CounterController by onlineWinDelegate,
    UserDelegate by userDelegate,
    MoveHistoryStore by userEloDelegate {

    companion object {
        /**
         * Milliseconds to wait before each silent connect attempt, and between checks while the
         * client reports it is still connecting.
         */
        private const val RECONNECTION_TIME = 3000L
    }

    /**
     * The screen starts with the progress indicator shown; joinMatch, setActiveGameState,
     * finishGame and the error paths hide it.
     */
    private val stateLiveData = MutableLiveData(
        RtsOnlineGameViewState(
            progressVisible = true
        )
    )

    val state: LiveData<RtsOnlineGameViewState> = stateLiveData

    /**
     * Dialogs, animations and navigation the view must perform once, kept apart from the
     * persistent state above.
     */
    private val effectsChannel = SingleLiveEvent<RtsOnlineGameViewEffect>()

    val effects: LiveData<RtsOnlineGameViewEffect> = effectsChannel

    /**
     * Both values are read once from the arguments bundle in the SavedStateHandle and fix the
     * room, rewards, fees, rules and match id for the whole lifetime of the view model.
     */
    private val preferences: OnlineGamePreferences =
        savedStateHandle.requireBundle().requireParcelable("extra_rts_online_preferences")

    private val rtsConfig: RtsConfig =
        savedStateHandle.requireBundle().requireParcelable("extra_rts_config")

    /**
     * Parsed batches are appended at the end. A server Move's actions are inserted at the front,
     * so they run before anything already waiting. isAnimationPending inspects the head.
     */
    private val pendingActions = mutableListOf<RtsUpdate>()

    /**
     * Despite the colour names, this countdown always drives the local player's timer
     * (updateMyTimer, onMyTimerTick), and blackClock always drives the opponent's, whatever colour
     * the player has.
     */
    private val whiteClock = CountDownTimer()

    private val blackClock = CountDownTimer()

    /**
     * Incremented once per real connect attempt in reconnectSilently; only rejoinMatch(true) sets
     * it back to 0.
     */
    private var reconnectAttempts = 0

    // The last disconnect, which a connect on the screen's return waits for.
    private var disconnectJob: Job? = null

    /**
     * Holds the value returned by the start counter delegate in setActiveGameState; it is read by
     * the three end-of-game dialogs.
     */
    private var playedGamesCount = 0

    /**
     * Subscriptions start at construction, so server states, lost-connection signals and socket
     * errors are collected before connect() is first called.
     */
    init {
        collectMatchDataUpdates()
        collectLostConnectionUpdates()
        collectSocketErrorUpdates()
    }

    private fun youWin(genesis: GameResultCode) {
        // Unlike the loss and draw paths, a win calls pause() rather than reset() before the win
        // sound.
        pause()
        soundPlayer.playGameWin()
        // Result codes without a case of their own fall back to a plain win.
        val outcome = when (genesis) {
            is GameResultCode.LossOnTime -> GameEndOutcome.YOU_WIN_ON_TIME
            is GameResultCode.NoPawnsOrMoves -> GameEndOutcome.YOU_WIN
            is GameResultCode.Surrender -> GameEndOutcome.YOU_WIN_BY_SURRENDER
            is GameResultCode.ConnectivityError -> GameEndOutcome.YOU_WIN_BY_OPPONENT_CONNECTIVITY_ISSUES
            else -> GameEndOutcome.YOU_WIN
        }
        // The rating prompt is offered only after more than gamesToUnlockElo games. playedGamesCount
        // stays 0 until setActiveGameState's background count returns.
        val effect = ShowOnlineGameEndDialog(
            roomId = preferences.roomId,
            eloUnlocked = playedGamesCount > RemoteConfigManager.gamesToUnlockElo,
            gameEnding = outcome,
            rewardPacks = listOf(preferences.winReward),
            bonusPacks = listOf(RewardPack.CoinsPack(RemoteConfigManager.coinsDailyReward.toInt())),
        )
        effectsChannel.value = effect
        firebaseLogger.logPlayerStatus(GameEventLogger.GameResult.WinResult)
        logWinReason(genesis)
        // Example: items (A, 3) and (B, 0) give [(A, 3)] to updateScores; if no item has a win,
        // the task returns without calling the API.
        launchTask {
            increaseOnlineGameWinCounter(preferences.rulesNotation)
            val highscore = getAllItems()
                .filter { it.winCounter > 0 }
                .map { it.rulesNotation to it.winCounter }
                .takeIf { it.isNotEmpty() } ?: return@launchTask
            apiClient.updateScores(highscore)
        }
    }

    /**
     * A loss grants no reward packs; the bonus list comes from buildEndRewards, which returns the
     * fee refund only while the user is out of energy and has played before.
     */
    private fun youLose(genesis: GameResultCode) {
        reset()
        soundPlayer.stopSound()
        val outcome = when (genesis) {
            is GameResultCode.LossOnTime -> GameEndOutcome.YOU_LOSS_ON_TIME
            is GameResultCode.NoPawnsOrMoves -> GameEndOutcome.YOU_LOSE
            is GameResultCode.Surrender -> GameEndOutcome.YOU_LOSE_BY_SURRENDER
            is GameResultCode.ConnectivityError -> GameEndOutcome.YOU_LOSE_BY_CONNECTIVITY_ISSUES
            else -> GameEndOutcome.YOU_LOSE
        }
        val effect = ShowOnlineGameEndDialog(
            roomId = preferences.roomId,
            eloUnlocked = playedGamesCount > RemoteConfigManager.gamesToUnlockElo,
            gameEnding = outcome,
            rewardPacks = emptyList(),
            bonusPacks = buildEndRewards()
        )
        effectsChannel.value = effect
        firebaseLogger.logPlayerStatus(GameEventLogger.GameResult.LoseResult)
        // When getEnergy() is 0, this clears the rating-prompted flag in user storage.
        resetRejoinFlag()
        launchTask {
            increaseOnlineGameDefeatCounter(preferences.rulesNotation)
        }
    }

    private fun handleDraw() {
        reset()
        soundPlayer.playGameWin()
        val effect = ShowOnlineGameEndDialog(
            roomId = preferences.roomId,
            eloUnlocked = playedGamesCount > RemoteConfigManager.gamesToUnlockElo,
            gameEnding = GameEndOutcome.DRAW,
            rewardPacks = listOf(preferences.drawReward),
            bonusPacks = listOf(RewardPack.CoinsPack(RemoteConfigManager.coinsDailyReward.toInt()))
        )
        effectsChannel.value = effect
        // Only the white side's client logs the room draw event, while both sides log the draw
        // player status.
        val color = stateLiveData.requireValue().myColor
        if (color == PlayerColor.WHITE) {
            firebaseLogger.logQmGameDrawEvent(preferences.roomId, preferences.roomName)
        }
        firebaseLogger.logPlayerStatus(GameEventLogger.GameResult.DrawResult)
        launchTask {
            increaseOnlineGameDrawCounter(preferences.rulesNotation)
        }
    }

    /**
     * The winning colour from the server is compared with ours; any other winner counts as a loss
     * for this client.
     */
    private fun handleGameEnd(color: PlayerColor, genesis: GameResultCode) {
        if (color == stateLiveData.requireValue().myColor) {
            youWin(genesis)
        } else {
            youLose(genesis)
        }
    }

    /**
     * Builds EloData from the new rating and the rules parsed from the room's notation, then
     * records it together with the change. The next queued update is pulled only after addElo
     * returns, inside the coroutine.
     */
    private fun updateElo(elo: Int, diff: Int): Job = launchTask {
        val eloData = EloData(elo, rulesHandler.createRulesFromNotation(preferences.rulesNotation))
        addElo(eloData, diff)
        processActions()
    }

    /**
     * Stops both countdowns and marks the state complete with timers and the opponent status
     * hidden, then picks the ending. NoResult refunds the gold and energy fees, disables the
     * rating prompt and records an exception with the result code. Any other outcome only updates
     * the state.
     */
    private fun finishGame(outcome: GameOutcome, resultGenesis: GameResultCode) {
        whiteClock.stop()
        blackClock.stop()
        stateLiveData.value?.let {
            val value = it.copy(
                progressVisible = false,
                rtsGameState = RtsGameState.STATE_COMPLETE,
                rtsResult = outcome,
                isMyTimerVisible = false,
                isOpponentTimerVisible = false,
                opponentStatusEnabled = false,
            )
            // The state is assigned only when the copy differs, so observers are not notified for
            // an unchanged value; the same pattern repeats through the file.
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        when (outcome) {
            is GameOutcome.GameOver -> {
                handleGameEnd(outcome.winner, resultGenesis)
            }

            GameOutcome.Draw -> handleDraw()
            GameOutcome.NoResult -> {
                soundPlayer.stopSound()
                val rewards = listOf(
                    RewardPack.CoinsPack(preferences.goldFee),
                    RewardPack.EnergyPack(preferences.energyFee)
                )

                val effect = ShowOnlineGameEndDialog(
                    roomId = preferences.roomId,
                    eloUnlocked = false,
                    gameEnding = GameEndOutcome.ABANDONED,
                    rewardPacks = rewards,
                    bonusPacks = emptyList(),
                )
                effectsChannel.value = effect
                firebaseLogger.logPlayerStatus(GameEventLogger.GameResult.NoResultResult)
                errorLogger.log("matchId", rtsConfig.matchId)
                val exception = IllegalStateException("Game ends with no result , genesis = ${resultGenesis.code}")
                errorLogger.logException(exception)

            }

            else -> Unit
        }
        // Called after every branch, so updates queued behind the end of the game are still
        // applied.
        processActions()
    }

    private fun updateTurn(side: PlayerColor) {
        val isNotMine = side != stateLiveData.requireValue().myColor
        // On the opponent's turn the local selection is dropped. On our turn the offered moves are
        // emptied until the next SetAvailableMoves supplies fresh ones.
        if (isNotMine) {
            player.clearSelection()
        } else {
            player.offerMoves(emptyList())
        }
        // Each avatar is dimmed while the other side is to move: ours when it is not our
        // turn, the opponent's when it is.
        val myAvatarViewState = stateLiveData.requireValue().myAvatarViewState.copy(dim = isNotMine)
        val opponentAvatarViewState =
            stateLiveData.requireValue().opponentAvatarViewState.copy(dim = !isNotMine)
        // sideToMove stored here is later read by updatePieceAfterMove to decide whether to play
        // the promotion sound.
        val boardViewState = stateLiveData.requireValue().boardViewState.copy(sideToMove = side)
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

    /**
     * Replaces the piece at index with a newly built one that keeps the old piece's position. If
     * no piece sits at index, the board is left as it is, but the queue still continues.
     */
    private fun updatePieceAfterMove(index: Int, piece: RtsPiece) {
        val state = stateLiveData.requireValue().boardViewState
        val newPieces = state.pieces.toMutableMap()
        val removed = newPieces.remove(index)
        if (removed != null) {
            newPieces[index] = pieceProvider.createPiece(piece, removed.position)
            val turn = state.sideToMove
            val myColor = stateLiveData.requireValue().myColor
            // The promotion sound plays only for a queen appearing on our own turn.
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
     * Unlike most handlers, this does not call processActions: the queue stays put until
     * processActions is called again from outside.
     */
    private fun capturePiece(index: Int) {
        soundPlayer.playCapture()
        // The captured piece leaves the board as its animation starts.
        stateLiveData.value?.let {
            val value = it.copy(boardViewState = it.boardViewState.copy(pieces = it.boardViewState.pieces - index))
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        effectsChannel.value = CapturePieceAnimation(index)
    }

    /**
     * Only the effect is emitted here. The board map is changed by the public movePiece, and the
     * next update is not pulled.
     */
    private fun movePieceAnimation(from: Int, to: Int) {
        effectsChannel.value = MovePieceAnimation(from, to)
    }

    /**
     * Puts a newly built piece at index, overwriting anything already there, and continues the
     * queue.
     */
    private fun updatePieceAnimationAdd(index: Int, piece: RtsPiece) {
        val state = stateLiveData.requireValue().boardViewState
        val newPieces = state.pieces.toMutableMap()
        newPieces[index] = pieceProvider.createPiece(piece)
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

    /**
     * Replaces the whole board view state. Highlights and items are rebuilt right after by
     * handleUpdate's updateHighlights, and fields not passed here take the BoardViewState
     * constructor defaults until later updates set them.
     */
    private fun updateBoard(
        pieces: Map<Int, RtsPiece>,
        gridSize: Int,
        zeroFieldColor: PlayerColor,
        playableFields: List<Int>
    ) {
        val viewPieces = pieces.mapValues { (_, rtsPiece) ->
            pieceProvider.createPiece(rtsPiece)
        }
        stateLiveData.value?.let {
            // The board is rotated when the local player is black. Field 0 is light when the
            // server's zero field colour is white.
            val isRotated = stateLiveData.requireValue().myColor == PlayerColor.BLACK
            val isA1White = zeroFieldColor == PlayerColor.WHITE
            val value = it.copy(
                boardViewState = BoardViewState(
                    size = gridSize,
                    isA1White = isA1White,
                    isRotated = isRotated,
                    pieces = viewPieces,
                    playableFields = playableFields,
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
        // squares maps a board index to a highlight code, and captures maps a move's first square
        // to a capture marker code. Later writes overwrite earlier ones, so the order of the
        // blocks below decides the final code. For example, a legal target (3) that is also the
        // first square of an available move ends as 4.
        val squares = mutableMapOf<Int, Int>()
        val captures = mutableMapOf<Int, Int>()
        // The current move's squares are marked with code 10 only while the first-game flag is
        // set.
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
        // Per-square results of the current selection: Matched gives 4, NotFound gives 6, and any
        // other result leaves the square as it was.
        val results = player.getResults()
        results.keys.forEach { i ->
            val result = results.getValue(i)
            if (result == MoveResult.Matched) squares[i] = 4
            if (result == MoveResult.NotFound) squares[i] = 6
        }
        // For each available move, its first square gets 4 and every other square gets 5. For
        // example, squares [12, 21, 30] give 12→4, 21→5, 30→5. A move that replaces a piece also
        // marks its first square in captures: 2 for a white piece, 3 otherwise.
        player.getAvailableMoves().forEach { move ->
            val key = move.squares.first()
            move.squares.forEach { from ->
                val type = if (from == key) 4 else 5
                squares[from] = type
            }
            move.replacedPiece?.let {
                captures[key] = if (it.color == PlayerColor.WHITE) {
                    2
                } else {
                    3
                }
            }
        }
        // The pending square is written last, so it shows code 4 whatever was set before.
        val number = player.getPendingId()
        if (number != null) {
            squares[number] = 4
        }
        stateLiveData.value?.let {
            val value = it.copy(
                boardViewState = it.boardViewState.copy(
                    highlights = squares,
                    items = captures,
                ),
            )
            if (value != stateLiveData.value) stateLiveData.value = value
        }
    }

    private fun handleBoardMoves(moves: List<RtsMove>) {
        // The new moves replace the selector's offer; the highlights follow after handleUpdate
        // returns.
        player.offerMoves(moves)
        processActions()
    }

    /**
     * The device must be online and the client connected; failing either shows its dialog and
     * skips both the touch and the highlight refresh. Actions other than down, up and move only
     * refresh the highlights.
     */
    fun onBoardTouch(event: MotionEvent, index: Int) {
        val online = networkMonitor.isOnline()
        if (online.not()) {
            effectsChannel.value = createOfflineEffect()
            return
        }
        val connected = networkClient.isConnected()
        if (connected.not()) {
            effectsChannel.value = createNetworkErrorEffect()
            return
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> onTouchDown(index)
            MotionEvent.ACTION_UP -> onTouchUp(index)
            MotionEvent.ACTION_MOVE -> handleAction(index)
        }
        updateHighlights()
    }

    private fun onTouchDown(index: Int) {
        // Down starts a selection; the sound depends on whether the square matched a move, and a
        // waiting result stays silent.
        val select = player.tryMove(index)
        when (select) {
            MoveResult.NotFound -> soundPlayer.playSelectNegative()
            MoveResult.Matched -> soundPlayer.playSelectPositive()
            MoveResult.Waiting -> Unit
        }
    }

    private fun onTouchUp(index: Int) {
        // Only a Good check on release completes a move. Other results leave the selection to the
        // next touch.
        val release = player.checkMove(index)
        if (release is MoveCheck.Good) {
            onMoveCompleted(release.availableMove)
        }
    }

    private fun handleAction(action: Int) {
        player.selectSquare(action)
    }

    private fun updatePlayers(player: RtsPlayer) {
        // The side is chosen by comparing the player's online id with the local user's id from the
        // preferences.
        val avatar = avatarsProvider.findById(player.avatarId)
        val country = countryProvider.findByCode(player.countryCode)
        if (preferences.user.onlineId == player.onlineId) {
            updateMyPlayer(player, avatar, country)
        } else {
            updateOpponentPlayer(player, avatar, country)
        }
        processActions()
    }

    /**
     * Stores our id, which enables onMyAvatarClick, and updates the avatar view; an animated
     * avatar also starts its animation.
     */
    private fun updateMyPlayer(player: RtsPlayer, avatar: Avatar, country: Country) {
        val avatarViewState = stateLiveData.requireValue().myAvatarViewState
        stateLiveData.value?.let {
            val value = it.copy(
                myId = player.onlineId,
                myAvatarViewState = avatarViewState.copy(
                    avatar = avatar,
                    country = country,
                    isVip = player.isVip,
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

    /**
     * Stores the opponent's id, which enables onOpponentAvatarClick, and starts the avatar and
     * info animations when they apply.
     */
    private fun updateOpponentPlayer(player: RtsPlayer, avatar: Avatar, country: Country) {
        val avatarViewState = stateLiveData.requireValue().opponentAvatarViewState
        stateLiveData.value?.let {
            val value = it.copy(
                opponentId = player.onlineId,
                opponentAvatarViewState = avatarViewState.copy(
                    avatar = avatar,
                    country = country,
                    isVip = player.isVip,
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

    /**
     * Used with createOfflineEffect by the touch, draw and surrender entry points: a client
     * without a connection and an offline device get different dialog codes. Both dialogs allow
     * retry and show the close control, but not exit.
     */
    private fun createNetworkErrorEffect(): RtsOnlineGameViewEffect {
        return ShowErrorCodeDialog(
            errorCode = 1001,
            allowRetry = true,
            showX = true,
            allowExit = false,
        )
    }

    private fun createOfflineEffect(): RtsOnlineGameViewEffect {
        return ShowErrorCodeDialog(
            errorCode = 1005,
            allowRetry = true,
            showX = true,
            allowExit = false,
        )
    }

    /**
     * Called only from youLose.
     */
    private fun resetRejoinFlag() {
        if (getEnergy() == 0) {
            userStorage.setRatingPrompted(false)
        }
    }

    /**
     * Computed on each read, since energy and the played-games flag can change during the match.
     */
    private val canShowRewards get() = getEnergy() == 0 && userStorage.hasPlayedGames()

    /**
     * Example: with energy 0 and games already played, a loss offers a coins pack of goldFee and
     * an energy pack of energyFee; otherwise the bonus list is empty.
     */
    private fun buildEndRewards(): List<RewardPack> = if (canShowRewards) {
        listOf(RewardPack.CoinsPack(preferences.goldFee), RewardPack.EnergyPack(preferences.energyFee))
    } else {
        emptyList()
    }

    /**
     * Reached through the Reset update. Hides the progress indicator, marks the game active and
     * records the start. The start counter runs in a coroutine, while the queue continues at once.
     */
    private fun setActiveGameState() {
        stateLiveData.value?.let {
            val value = it.copy(
                progressVisible = false,
                rtsGameState = RtsGameState.STATE_ACTIVE,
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
        launchTask {
            // Until this returns, playedGamesCount keeps its previous value.
            playedGamesCount = increaseOnlineGameStartCounter(preferences.rulesNotation)
        }
        processActions()
    }

    /**
     * Any send failure is shown as an error dialog carrying the failure's code.
     */
    private suspend fun confirmReadiness() {
        val result = networkClient.sendData(rtsConfig.matchId, rtsRequestMaker.confirmReadiness())
        handleSendResult(result)
    }

    /**
     * Stores our colour and the server's game state, then acts on that state. UNDEFINED and ACTIVE
     * continue the queue, and COMPLETE continues it through finishGame. The awaiting-players
     * branch only sends readiness, so the queue resumes with the next received batch or the next
     * processActions call.
     */
    private fun setGameState(
        color: PlayerColor,
        gameState: RtsGameState,
        outcome: GameOutcome,
        genesis: GameResultCode
    ) {
        stateLiveData.value?.let {
            val value = it.copy(
                myColor = color,
                rtsGameState = gameState,
            )
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        // The tick listeners are re-registered on every SetGameState, replacing whatever was
        // set before.
        whiteClock.setOnTick { millis: Long -> onMyTimerTick(millis) }
        blackClock.setOnTick { millis: Long -> onOpponentTimerTick(millis) }
        when (gameState) {
            RtsGameState.UNDEFINED -> processActions()
            RtsGameState.STATE_ACTIVE -> {
                stateLiveData.value?.let {
                    val value = it.copy(progressVisible = false)
                    if (value != stateLiveData.value) {
                        stateLiveData.value = value
                    }
                }
                processActions()
            }

            RtsGameState.STATE_AWAITING_PLAYERS -> {
                launchTask {
                    confirmReadiness()
                }
            }

            RtsGameState.STATE_COMPLETE -> finishGame(outcome, genesis)
            else -> Unit
        }
    }

    /**
     * The match id is attached to the error log before every update. Highlights are recomputed
     * after every update, including those that leave the queue waiting.
     */
    private fun handleUpdate(update: RtsUpdate) {
        errorLogger.log("matchId", rtsConfig.matchId)
        when (update) {
            is RtsUpdate.SetGameState -> setGameState(
                update.myColor,
                update.rtsGameState,
                update.result,
                update.resultGenesis
            )

            is RtsUpdate.InitBoard -> updateBoard(
                update.piecesMap,
                update.boardSize,
                update.zeroFieldColor,
                update.playableFields
            )

            is RtsUpdate.SwitchSide -> updateTurn(update.sideToMove)
            is RtsAction.Jump -> movePieceAnimation(update.from, update.to)
            is RtsAction.Remove -> capturePiece(update.from)
            is RtsAction.Add -> updatePieceAnimationAdd(update.to, update.rtsPiece)
            is RtsUpdate.SetAvailableMoves -> handleBoardMoves(update.moves)
            is RtsAction.Replace -> updatePieceAfterMove(update.from, update.rtsPiece)
            is RtsUpdate.Move -> handleMove(update.rtsMove)
            is RtsUpdate.SetPlayer -> updatePlayers(update.player)
            is RtsUpdate.SetClock -> handleClock(update.clock)
            is RtsUpdate.SetDrawState -> updateDrawState(
                update.canProposeDraw,
                update.canAcceptOrRejectDraw,
                update.proposalRejected
            )

            RtsUpdate.Reset -> setActiveGameState()
            is RtsUpdate.CompleteGame -> finishGame(update.result, update.genesis)
            is RtsUpdate.EloProgress -> updateElo(update.value, update.valueChange)
            RtsUpdate.Idle -> processActions()
            else -> Unit
        }
        updateHighlights()
    }

    /**
     * The clock is routed by comparing its colour with ours; our clock drives whiteClock, and the
     * other drives blackClock.
     */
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
        // clock. A frozen clock is shown at leftMilliseconds.
        whiteClock.stop()
        val time = gameClockFormatter.format(clock.leftMilliseconds)
        stateLiveData.value?.let {
            val value = it.copy(
                myTurnLeftTime = time,
                isMyTimerVisible = clock.visible,
            )
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        // The scale animations play only when the clock is visible; a running clock restarts from
        // the server's remaining time.
        if (clock.freeze) {
            playScaleTimerDown(clock.visible, true)
        } else {
            whiteClock.start(clock.leftMilliseconds)
            playScaleTimerUp(clock.visible, true)
        }
    }

    /**
     * Same flow as updateMyTimer for the opponent. In addition, the opponent status shows while
     * the clock is frozen for the DISCONNECTED reason.
     */
    private fun updateOpponentTimer(clock: RtsClock) {
        blackClock.stop()
        val time = gameClockFormatter.format(clock.leftMilliseconds)
        stateLiveData.value?.let {
            val value = it.copy(
                opponentTurnLeftTime = time,
                isOpponentTimerVisible = clock.visible,
                opponentStatusEnabled = clock.freezeReason == FreezeReason.DISCONNECTED,
            )
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        if (clock.freeze) {
            playScaleTimerDown(clock.visible, false)
        } else {
            blackClock.start(clock.leftMilliseconds)
            playScaleTimerUp(clock.visible, false)
        }
    }

    /**
     * Tick callback of whiteClock, registered in setGameState. Only our own timer plays the
     * low-time warning.
     */
    private fun onMyTimerTick(millis: Long) {
        val time = gameClockFormatter.format(millis)
        stateLiveData.value?.let {
            val value = it.copy(myTurnLeftTime = time)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        playClockWarning(millis)
    }

    private fun onOpponentTimerTick(millis: Long) {
        val time = gameClockFormatter.format(millis)
        stateLiveData.value?.let {
            val value = it.copy(opponentTurnLeftTime = time)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
    }

    /**
     * toSeconds truncates, so 10999 ms counts as 10 s and plays the sound on that tick, while
     * 11000 ms does not. The sound repeats on every tick below that.
     */
    private fun playClockWarning(millis: Long) {
        if (TimeUnit.MILLISECONDS.toSeconds(millis) <= 10L) {
            soundPlayer.playEndTurn()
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

    /**
     * The surrender button becomes available on the first draw-state update and this method never
     * turns it off. The second argument comes from the update's canAcceptOrRejectDraw and decides
     * whether the offer snackbar appears.
     */
    private fun updateDrawState(canProposeDraw: Boolean, drawProposed: Boolean, drawRejected: Boolean) {
        stateLiveData.value?.let {
            val value = it.copy(
                surrenderButtonAvailable = true,
                drawProposalButtonAvailable = canProposeDraw,
                canAcceptOrRejectDraw = drawProposed,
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

    /**
     * A loss on time, surrender and connectivity win log the room end event, a win by no pawns or
     * moves logs the room win event, and other codes log nothing.
     */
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
     * Parses the whole batch on the background dispatcher and appends every update. When the queue
     * head is an RtsAction, nothing runs now and processing waits for the next processActions
     * call; otherwise the head is handled at once.
     */
    private suspend fun handleRtsActions(bytes: ByteArray) {
        val updates = withContext(backgroundDispatcher()) {
            parseActions(bytes)
        }
        updates.forEach { addPendingAction(it) }
        if (isAnimationPending()) {
            return
        }
        processActions()
    }

    private suspend fun handleRtsError(bytes: ByteArray) {
        val error = withContext(backgroundDispatcher()) {
            // Protocol buffer parse of the error message.
            Rts.Error.parseFrom(bytes)
        }
        logDebug(error.toString(), "RTS_TAG")
        // An error without a code returns here, skipping the progress reset and the exception
        // logging below.
        when (error.code ?: return) {
            Rts.Error.Code.NOT_A_PARTICIPANT -> {
                effectsChannel.value = ShowErrorCodeDialog(errorCode = 1006, allowRetry = false)
            }

            // Disconnects and counts the internal error. Retry is offered while the count before
            // this error is below 3: the first three errors allow it, and the fourth does not.
            Rts.Error.Code.INTERNAL_ERROR -> {
                disconnect()
                val errorCount = stateLiveData.requireValue().internalErrorRetryCount
                stateLiveData.value?.let {
                    val value = it.copy(internalErrorRetryCount = errorCount + 1)
                    if (value != stateLiveData.value) {
                        stateLiveData.value = value
                    }
                }
                effectsChannel.value = ShowErrorCodeDialog(errorCode = 1007, allowRetry = errorCount < 3)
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
     * Successful sends need no handling here, because the server's reply arrives through the state
     * stream.
     */
    private fun handleSendResult(result: ApiResult<*>) {
        val failure = result.failureOrNull()
        if (failure != null) {
            effectsChannel.value = ShowErrorCodeDialog(errorCode = failure.code)
        }
    }

    /**
     * True when the next queued update is a board action rather than a state update.
     */
    private fun isAnimationPending(): Boolean {
        return pendingActions.firstOrNull() is RtsAction
    }

    /**
     * An already ready client only hides the progress indicator. Otherwise the join clears our
     * reconnecting status whatever the result, and a failed join checks the game history.
     */
    private suspend fun joinMatch() {
        if (networkClient.isReady()) {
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
            val value = it.copy(myStatusEnabled = false)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        if (result.failureOrNull() != null) {
            joinMatchErrorHandling()
        }
    }

    /**
     * If the history has this game, the match is treated as finished and finishGame runs with the
     * server's stored result and code. A history error shows dialog 1002 without retry. Either way
     * the progress indicator is hidden.
     */
    private suspend fun joinMatchErrorHandling() {
        val result = networkClient.getGameHistory(getUserState().onlineId, preferences.gameId)
        if (result is ApiResult.Error) {
            effectsChannel.value = ShowErrorCodeDialog(errorCode = 1002, allowRetry = false)
        } else if (result is ApiResult.Success) {
            finishGame(
                GameOutcome.fromNetworkResult(result.data.result),
                GameResultCode.fromNetworkResultCode(result.data.resultGenesis)
            )
        }
        stateLiveData.value?.let {
            val value = it.copy(progressVisible = false)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
    }

    /**
     * The server's move actions go ahead of whatever is queued, the first of them is applied right
     * away, and only then is the move passed to the selector.
     */
    private fun handleMove(move: RtsMove) {
        pendingActions.addAll(0, move.actions)
        processActions()
        player.chooseMove(move)
    }

    /**
     * The local move is applied at once without waiting for the server: draw proposal is disabled,
     * its actions are appended at the end of the queue and started, the move is sent, and the
     * selector is told.
     */
    private fun onMoveCompleted(move: RtsMove) {
        stateLiveData.value?.let {
            // Moving disables the draw proposal button until the next SetDrawState re-enables
            // it.
            val value = it.copy(drawProposalButtonAvailable = false)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        move.actions.forEach { addPendingAction(it) }
        processActions()
        sendMove(move)
        player.chooseMove(move)
    }

    private suspend fun reconnectSilently() {
        // Every failed connect or join recurses and counts as one attempt, so rtsReconnectionCount
        // bounds the recursion. With a cap of 5, that means at most five connects, each preceded
        // by a 3000 ms wait.
        if (reconnectAttempts >= RemoteConfigManager.rtsReconnectionCount) {
            return
        }
        // Waiting for a connect already in progress does not count as an attempt.
        if (networkClient.isConnecting()) {
            delay(RECONNECTION_TIME)
            reconnectSilently()
            return
        }
        // Our reconnecting status stays on until a join succeeds.
        reconnectAttempts++
        stateLiveData.value?.let {
            val value = it.copy(myStatusEnabled = true)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        delay(RECONNECTION_TIME)
        val connectResult = networkClient.connect(rtsConfig)
        if (!connectResult.isSuccess) {
            reconnectSilently()
            return
        }
        val joinResult = networkClient.joinMatch(rtsConfig.matchId)
        if (joinResult.isSuccess) {
            stateLiveData.value?.let {
                val value = it.copy(myStatusEnabled = false)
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

    /**
     * collect handles one lost-connection signal at a time, so a signal that arrives during a
     * reconnect waits for it to finish.
     */
    private fun collectLostConnectionUpdates(): Job = launchTask {
        networkClient.observeMessages().collect {
            reconnectSilently()
        }
    }

    private fun collectMatchDataUpdates(): Job = launchTask {
        networkClient.observeStates().collect { matchData ->
            // Op code 0 carries action batches and 2 carries errors; other codes are ignored.
            when (matchData.opCode.toInt()) {
                0 -> handleRtsActions(matchData.data)
                2 -> handleRtsError(matchData.data)
            }
        }
    }

    /**
     * Each emission from the count stream is handled as one socket error.
     */
    private fun collectSocketErrorUpdates(): Job = launchTask {
        networkClient.observeCount().collect {
            // A socket error carries no protocol bytes: it disconnects and shows dialog code 1009.
            disconnect()
            effectsChannel.value = ShowErrorCodeDialog(errorCode = 1009)
        }
    }

    /**
     * Making a move while a draw offer is open rejects the offer first; rejectDraw runs as its own
     * job and is not awaited before the move is sent.
     */
    private fun sendMove(move: RtsMove): Job = launchTask {
        if (stateLiveData.requireValue().canAcceptOrRejectDraw) {
            rejectDraw()
            effectsChannel.value = HideDrawPropositionSnackBar
        }
        val result = networkClient.sendData(rtsConfig.matchId, rtsRequestMaker.makeMove(move.code))
        handleSendResult(result)
    }

    /**
     * Waits for any pending disconnect, then does nothing if the game is complete or the client is
     * connecting, connected or ready. Otherwise stops the countdowns, shows progress, connects and
     * joins; a connect error only hides the progress indicator.
     */
    fun connect(): Job = launchTask {
        disconnectJob?.join()
        if (stateLiveData.requireValue().rtsGameState == RtsGameState.STATE_COMPLETE) {
            return@launchTask
        }
        if (networkClient.isConnecting() || networkClient.isConnected() || networkClient.isReady()) {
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
        if (result is ApiResult.Error) {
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

    // In the app's scope: leaving the game disconnects even once the screen's scope is cancelled.
    fun disconnect(): Job = appScope.launch(dispatcher()) {
        whiteClock.stop()
        blackClock.stop()
        networkClient.disconnect()
    }.also { disconnectJob = it }

    /**
     * Moves the view piece from one index to the other, overwriting any piece at the target. A
     * missing source leaves the map unchanged, so nothing is published. Example: pieces {5: p}
     * with (5, 9) give {9: p}.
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

    /**
     * The progress indicator is shown but not hidden here; it stays until a later state change
     * hides it, such as finishGame.
     */
    fun surrender(): Job = launchTask {
        stateLiveData.value?.let {
            val value = it.copy(progressVisible = true)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        val result = networkClient.sendData(rtsConfig.matchId, rtsRequestMaker.surrender())
        handleSendResult(result)
    }

    /**
     * disconnect runs in the app scope, so it still completes after the view model's own scope is
     * cancelled.
     */
    override fun onCleared() {
        super.onCleared()
        disconnect()
    }

    /**
     * Progress shows only while the request is in flight; the draw result itself arrives as a
     * server update.
     */
    fun acceptDraw(): Job = launchTask {
        stateLiveData.value?.let {
            val value = it.copy(progressVisible = true)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        val result = networkClient.sendData(rtsConfig.matchId, rtsRequestMaker.acceptDraw())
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
        // An empty queue makes this a no-op. The method is public because the Jump and Remove
        // handlers do not call it.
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
        val result = networkClient.sendData(rtsConfig.matchId, rtsRequestMaker.proposeDraw())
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
        val result = networkClient.sendData(rtsConfig.matchId, rtsRequestMaker.rejectDraw())
        stateLiveData.value?.let {
            val value = it.copy(progressVisible = false)
            if (value != stateLiveData.value) {
                stateLiveData.value = value
            }
        }
        handleSendResult(result)
    }

    /**
     * Checks connectivity the same way as the board touch before asking for confirmation; the
     * request is sent only through proposeDraw.
     */
    fun onDrawClick() {
        if (!networkMonitor.isOnline()) {
            effectsChannel.value = createOfflineEffect()
            return
        }
        if (!networkClient.isConnected()) {
            effectsChannel.value = createNetworkErrorEffect()
            return
        }
        effectsChannel.value = ShowDrawPropositionConfirmationDialog
    }

    /**
     * Passing true gives a fresh set of silent attempts once the cap in reconnectSilently has been
     * reached.
     */
    fun rejoinMatch(resetAttempts: Boolean = false): Job = launchTask {
        if (resetAttempts) {
            reconnectAttempts = 0
        }
        reconnectSilently()
    }

    /**
     * gamesPlayed is the first owned item's game counter for these rules, or 1 when there is none.
     * For example, with gamesToUnlockElo at 5, a count of 5 shows the Elo progress dialog and a
     * count of 6 exits.
     */
    fun requestGameFinish(): Job = launchTask {
        val rulesNotation = preferences.rulesNotation
        val games = getOwnedItems(rulesNotation)
        var gamesPlayed = 1
        val first = games.firstOrNull()
        if (first != null) {
            gamesPlayed = first.gameCounter
        }
        // The Elo progress dialog is shown up to and including gamesToUnlockElo games, except after an
        // abandoned (NoResult) match.
        if (gamesPlayed <= RemoteConfigManager.gamesToUnlockElo.toInt() &&
            stateLiveData.requireValue().rtsResult != GameOutcome.NoResult
        ) {
            effectsChannel.value = ShowEloProgressDialog(gamesPlayed, rulesNotation)
        } else {
            effectsChannel.value = Exit
        }
    }

    fun onMyAvatarClick() {
        val current = stateLiveData.requireValue()
        // The id is empty until a SetPlayer update for that side has been handled, so clicks
        // before then do nothing.
        if (current.myId.isEmpty()) {
            return
        }
        effectsChannel.value = ShowPlayerInfoDialog(current.myId)
    }

    /**
     * The first opponent click marks the info as seen, so later SetPlayer updates no longer start
     * the info animation. The running animation is stopped before the dialog opens.
     */
    fun onOpponentAvatarClick() {
        val current = stateLiveData.requireValue()
        if (current.opponentId.isEmpty()) {
            return
        }
        userStorage.setOnlineInfoSeen(true)
        effectsChannel.value = StopOpponentInfoAnimation
        effectsChannel.value = ShowPlayerInfoDialog(current.opponentId)
    }

    /**
     * Checks connectivity the same way as onDrawClick before asking for confirmation.
     */
    fun onSurrenderClick() {
        if (!networkMonitor.isOnline()) {
            effectsChannel.value = createOfflineEffect()
            return
        }
        if (!networkClient.isConnected()) {
            effectsChannel.value = createNetworkErrorEffect()
            return
        }
        effectsChannel.value = ShowSurrenderDialog
    }

    /**
     * Back and the error dialog's exit: a forced request, or one without a connection, exits;
     * during an active game leaving means surrendering.
     */
    fun requestExit(forced: Boolean = false) {
        if (forced || !networkClient.isConnected()) {
            effectsChannel.value = Exit
            return
        }
        // With no state there is nothing to decide, so the request is dropped. Outside an active
        // game, leaving exits directly.
        val state = stateLiveData.value ?: return
        if (state.rtsGameState == RtsGameState.STATE_ACTIVE) onSurrenderClick()
        else effectsChannel.value = Exit
    }
}
