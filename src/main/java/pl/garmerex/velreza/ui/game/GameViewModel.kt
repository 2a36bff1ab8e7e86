/*
 * Runs one board game session for the game screen. It builds or restores a GameSession, publishes
 * a GameViewState through LiveData and one-shot GameViewEffects through a SingleLiveEvent, and
 * drives board touches, moves, hints, undos, draws and game end through the session's callbacks.
 * Coins, levels, purchases, the NortaVex ad state and player or game creation are reached through
 * interface delegation to constructor objects. `start` must run first: it replaces `game`,
 * registers the callbacks and makes the first assignment to the view state. Until then, every view
 * state update, done as `mutableViewState.value?.let`, does nothing.
 */
package pl.garmerex.velreza.ui.game

import ads.AdLoadState
import ads.Advertisement
import ads.PaidImpression
import app.analytics.GameEventLogger
import app.analytics.Preferences
import app.analytics.RemoteConfigManager
import app.analytics.requireValue
import android.graphics.Point
import android.view.MotionEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import common.AppServicesMaintainer
import app.common.BaseViewModel
import app.common.ResourceProvider
import app.common.SingleLiveEvent
import app.delegates.GameType
import app.delegates.CurrencyBackend
import app.delegates.NortaVexObserver
import app.delegates.GameModeSelector
import app.delegates.LevelRepository
import app.delegates.MatchPresenceController
import app.delegates.OnlineMatchController
import app.delegates.PurchaseStateProvider
import dispatch.DispatcherProvider
import drawing.BoardNotationDrawerProvider
import game.GameCreator
import game.GameOutcomeEvaluator
import app.base.GameSession
import ui.gamestate.GameEndData
import ui.gamestate.GameTimer
import ui.gamestate.GameViewState
import hints.HintStrategy
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import network.NetworkMonitor
import app.notation.FenNotation
import notifications.NotificationScheduler
import pl.garmerex.velreza.GameOutcome
import pl.garmerex.velreza.R
import pl.garmerex.velreza.entities.Entity
import pl.garmerex.velreza.moves.Move
import pl.garmerex.velreza.save.GameSave
import pl.garmerex.velreza.statistics.StatisticsRepository
import pl.garmerex.velreza.ui.SoundPlayer
import pl.garmerex.velreza.ui.SurpriseViewState
import pl.garmerex.velreza.ui.newsettings.PiecesVersion
import pl.garmerex.velreza.ui.restartgame.RestartReason
import pl.garmerex.velreza.ui.shop.ShopTab
import app.player.factory.PlayerFactory
import app.computerplayer.EntityAction
import app.computerplayer.Player
import app.rateapp.RateAppDialogManager
import rewards.RewardPack
import rules.Rules
import rules.RulesRepository
import ui.hilt.surprise.SurpriseHandler
import app.format.DurationFormatter
import purchases.UserStorage

/**
 * Constructor parameters without `val` exist only to back the delegated interfaces after the
 * colon. Calls to those interfaces' methods made here are forwarded by Kotlin to the matching
 * delegate object.
 */
class GameViewModel(
    dispatcherProvider: DispatcherProvider,
    internal val gameTimer: GameTimer,
    internal val soundPlayer: SoundPlayer,
    internal val userStorage: UserStorage,
    private val resourcesResolver: ResourceProvider,
    private val firebaseLogger: GameEventLogger,
    private val rater: RateAppDialogManager,
    private val rulesHandler: RulesRepository,
    private val advertisement: Advertisement,
    private val surpriseHandler: SurpriseHandler,
    internal val remoteConfig: RemoteConfigManager,
    private val networkMonitor: NetworkMonitor,
    private val statistician: StatisticsRepository,
    private val starsReferee: GameOutcomeEvaluator,
    private val boardNotationDrawerProvider: BoardNotationDrawerProvider,
    private val surpriseScheduler: NotificationScheduler,
    private val savedStateHandle: SavedStateHandle,
    playersFactory: PlayerFactory,
    gameFactory: GameCreator,
    internal val gameClockFormatter: DurationFormatter,
    private val surpriseClockFormatter: DurationFormatter,
    coinsDelegate: OnlineMatchController,
    energyDelegate: MatchPresenceController,
    userPurchasesDelegate: PurchaseStateProvider,
    rewardedAdDelegate: NortaVexObserver,
    gameLevelDelegate: LevelRepository,
    userAchievementDelegate: GameModeSelector,
    blackBoxDelegate: CurrencyBackend,
    appServicesMaintainer: AppServicesMaintainer
) : BaseViewModel(dispatcherProvider, appServicesMaintainer), PlayerFactory by playersFactory, GameCreator by gameFactory,
    OnlineMatchController by coinsDelegate, MatchPresenceController by energyDelegate,
    PurchaseStateProvider by userPurchasesDelegate, NortaVexObserver by rewardedAdDelegate,
    LevelRepository by gameLevelDelegate, GameModeSelector by userAchievementDelegate,
    CurrencyBackend by blackBoxDelegate {

    // Stays null until `start` assigns a full state. Each later update copies the current state
    // and assigns it only when it differs, so observers are not notified for changes that change
    // nothing.
    internal val mutableViewState = MutableLiveData<GameViewState>()
    val viewState: LiveData<GameViewState> = mutableViewState

    // Carries one-time actions such as dialogs, navigation and board redraws, in contrast to the
    // persistent view state.
    internal val mutableEffects = SingleLiveEvent<GameViewEffect>()
    val effects: LiveData<GameViewEffect> = mutableEffects

    // Starts as a default-rules game, so `game` is never uninitialised. `restoreSavedGame` or
    // `newGameFor` replaces it when `start` runs.
    internal var game: GameSession = createDefaultGame(rulesHandler.createDefaultRules())

    // refreshes the hint and undo prices when the remote configuration changes
    internal val remoteConfigListener = object : RemoteConfigManager.ConfigListener {
        // Recomputes both prices from the current purchase state, so the costs drop to 0 while a
        // purchase is active and follow the remote values otherwise.
        override fun onConfigUpdated(manager: RemoteConfigManager) {
            mutableViewState.value?.let { current ->
                val newState = current.copy(hintCost = hintPrice(), undoCost = undoPrice())
                if (newState != mutableViewState.value) mutableViewState.value = newState
            }
        }
    }

    // The one collector that follows the surprise countdown; replaced when a new one starts.
    private var surpriseTicksJob: Job? = null

    // Read on first use, normally from `start`, from the launch bundle's "extra_opponent_type".
    private val opponentType: String by lazy {
        OpponentTypeProvider(savedStateHandle)()
    }

    // Set by setupCoroutine to the scope the game was set up in.
    internal var coroutineScope: CoroutineScope? = null

    // `observeDelegates` runs before `setupCoroutine`, so the purchase, ad and countdown
    // collectors are active from the first setup step.
    init {
        launchCoroutine {
            observeDelegates(this)
            setupCoroutine(this, savedStateHandle, this@GameViewModel)
        }
    }

    // The save is used only when all three hold: the caller asked for it, a save exists, and it
    // has a FEN. Either branch replaces `game` and returns the opponent and the clock base in
    // milliseconds; a fresh game returns 0.
    private fun loadSavedOrNewGame(useSave: Boolean, opponentType: String): Pair<Player, Long> {
        val save = userStorage.loadGame()
        return if (useSave && save != null && save.fenPresent) {
            restoreSavedGame(save)
        } else {
            newGameFor(opponentType)
        }
    }

    // Premium users never see the surprise, whatever the countdown. Otherwise only a value of
    // exactly 0 means Ready. Any other value, for example 90000, becomes a Countdown holding the
    // formatted time.
    private fun surpriseViewState(timeLeft: Long, adState: AdLoadState): SurpriseViewState {
        return if (isPremium()) {
            SurpriseViewState.NotAvailable
        } else if (timeLeft == 0L) {
            SurpriseViewState.Ready(
                resourcesResolver.getString(R.string.surprise_ready_title),
                adState
            )
        } else {
            SurpriseViewState.Countdown(
                surpriseClockFormatter.format(
                    timeLeft
                )
            )
        }
    }

    // With `gameCounter` at 0 and rules where white starts, the human gets BLACK; if white does
    // not start, the human gets WHITE.
    private fun pieceColorForHuman(rules: Rules): Player.Color {
        val humanSettingsColor = userStorage.humanPlayerColor
        return if (Preferences.gameCounter == 0) {
            if (rules.isWhitePlayerStarts) Player.Color.BLACK else Player.Color.WHITE
        } else {
            // the first game picks the colour from the rules, later games use the colour chosen in settings
            Player.colorFromName(humanSettingsColor)
        }
    }

    // Any outcome other than a human win, an opponent win or a draw falls back to the generic game
    // over text.
    private fun resultTextRes(outcome: GameOutcome): Int {
        return when (outcome) {
            GameOutcome.HUMAN_WIN -> R.string.game_over_you_have_won
            GameOutcome.OPPONENT_WIN -> R.string.game_over_you_have_lost
            GameOutcome.DRAW -> R.string.draw
            else -> R.string.game_over
        }
    }

    // The opponent type is read before `finishGame`, and the save is cleared so a finished game is
    // not offered for restore. The statistics, sound, level stars, next-level unlock and end data
    // are all computed before the dialog shows. The end data is also stored in the view state so
    // `openGameEndIfOver` can show the dialog again later.
    private fun handleGameOver(outcome: GameOutcome): Job = launchCoroutine {
        val playedOpponentType = game.opponentType
        game.finishGame()
        userStorage.clearGameSave()
        gameTimer.pause()
        statistician.recordResult(outcome, playedOpponentType)
        playSound(outcome, this@GameViewModel)
        processGameResult(outcome)
        logGameOver(game, outcome)
        // The rate dialog is considered only after a human win, and the rater decides using the
        // game counter and the current wall-clock time.
        val rateAppShown = GameOutcome.HUMAN_WIN == outcome &&
            rater.shouldShowRateApp(Preferences.gameCounter, System.currentTimeMillis())
        val starsReward = starsReferee.evaluateResult(game, outcome)
        updateStarsNumberWhenBetterResult(game.opponentType, starsReward)
        val leftEntities = countLeftHumanEntities(game)
        val drawableRes = menDrawableRes(game)
        val rulesName = game.rules.rulesName
        val nextLevelUnlocked = unlockNextLevelIfWon(playedOpponentType, rulesName, outcome)
        // Taken from whoever is the current player after `finishGame` has run.
        val winnerColor = game.currentPlayer.color
        val endData = GameEndData(
            playedOpponentType,
            rulesName,
            outcome,
            winnerColor,
            starsReward,
            leftEntities,
            drawableRes,
            nextLevelUnlocked
        )
        // The 300 ms pause comes before any dialog is emitted, once the result work above has
        // finished.
        delay(300)
        // Exactly one dialog is emitted. When the rate question wins, the end dialog can still be
        // opened later from the stored `gameEndData`.
        if (rateAppShown) {
            mutableEffects.value = GameViewEffect.OpenRateAppQuestionDialog
        } else {
            mutableEffects.value = GameViewEffect.OpenGameEndDialog(endData)
        }
        mutableViewState.value?.let { current ->
            val newState = current.copy(
                title = resourcesResolver.getString(resultTextRes(outcome)),
                showLoading = false,
                gameEndData = endData,
                showBanner = false
            )
            if (newState != mutableViewState.value) mutableViewState.value = newState
        }
    }

    // The price is read from the remote configuration on each call. Coins are removed before the
    // hint search starts. With too few coins, nothing is charged and the not-enough-treasure
    // dialog opens instead.
    private fun useLimitedHint(player: Player) {
        val price = RemoteConfigManager.costHint.toInt()
        if (hasCoins(price)) {
            removeCoins(
                price,
                GameEventLogger.ItemType.Hint(mutableViewState.requireValue().opponentType)
            )
            findBestHumanMove(player)
        } else {
            onNotEnoughCoins()
        }
    }

    // Follows the same charge-then-act rule as `useLimitedHint`, but runs inside a coroutine.
    private fun limitedUndoAction(): Job = launchCoroutine {
        val price = RemoteConfigManager.costUndo.toInt()
        if (hasCoins(price)) {
            removeCoins(
                price,
                GameEventLogger.ItemType.Undo(mutableViewState.requireValue().opponentType)
            )
            performUndo()
        } else {
            onNotEnoughCoins()
        }
    }

    // Waits 500 ms before building the request. No banner effect is emitted when `createAdRequest`
    // returns null.
    internal fun loadBannerWithDelay(): Job = launchCoroutine {
        delay(500)
        val adRequest = advertisement.createAdRequest()
        if (adRequest != null) {
            mutableEffects.value = GameViewEffect.LoadBanner(adRequest)
        }
    }

    // A game with two human players always uses the same fixed drawable. Otherwise the user's
    // piece style picks the light or dark drawable, matching the human player's side.
    private fun menDrawableRes(game: GameSession): Int {
        if (!game.playerWhite.isComputer() && !game.playerBlack.isComputer()) {
            return R.drawable.men_02a
        }
        val pieces = userStorage.piecesStyle()
        val piecesVersion = PiecesVersion.fromStyleId(pieces)
        return if (game.humanPlayer.isWhite()) {
            piecesVersion.lightPieceDrawableResId
        } else {
            piecesVersion.darkPieceDrawableResId
        }
    }

    // When the countdown reaches 0 and the NortaVex state is anything other than LOAD_SUCCESS, the
    // state is reset. This runs both on each tick and once in `start`.
    private fun onSurpriseCountdownEnd(timeLeft: Long) {
        if (timeLeft == 0L && getNortaVexState() != AdLoadState.LOAD_SUCCESS) {
            resetNortaVex()
        }
    }

    // A start with opponent type "computer_master" also logs the stored play count.
    private fun trackOpponentType(opponentType: String) {
        firebaseLogger.logGameStart(Preferences.gameCounter)
        firebaseLogger.logGameStartByOpponent(opponentType)
        if ("computer_master" == opponentType) {
            val playCount = userStorage.playCount
            firebaseLogger.logGameStartMaster(playCount)
        }
    }

    // Logs "human" as the opponent type when the session has no computer opponent.
    private fun logGameOver(game: GameSession, outcome: GameOutcome) {
        val computerOpponent = game.computerOpponent
        val opponentType: String =
            if (computerOpponent != null) computerOpponent.type else "human"
        firebaseLogger.logGameEnd(opponentType, outcome)
    }

    // The end-turn sound plays only for a human move without captures. The loading indicator is
    // cleared before the view receives the Move effect.
    private fun onMovePerformed(move: Move) {
        if (game.currentPlayer.isHuman() && !move.hasCaptures()) {
            soundPlayer.playEndTurn()
        }
        mutableViewState.value?.let { current ->
            val newState = current.copy(showLoading = false)
            if (newState != mutableViewState.value) mutableViewState.value = newState
        }
        mutableEffects.value = GameViewEffect.Move(move)
    }

    // Once the dialog closes, `resetViewState` brings the banner back, since the dialog hides it.
    private fun onNotEnoughCoins() {
        showNotEnoughTreasureDialog { resetViewState() }
    }

    // Setting UndoingState makes `requestUndo` ignore further taps until `onUndoUpdated`
    // recomputes the button state. The view receives whatever `playTurn` returns, wrapped in the
    // UndoMoves effect.
    private fun performUndo(): Job = launchCoroutine {
        mutableViewState.value?.let { current ->
            val newState = current.copy(
                undoButtonState = UndoButtonViewState.UndoingState
            )
            if (newState != mutableViewState.value) mutableViewState.value = newState
        }
        mutableEffects.value = GameViewEffect.UndoMoves(game.playTurn())
        firebaseLogger.logUndoAction()
        increaseUndoCounter()
    }

    // Only a human win selects the FirstWin mode.
    private fun processGameResult(outcome: GameOutcome): Job = launchCoroutine {
        if (outcome == GameOutcome.HUMAN_WIN) {
            selectMode(GameType.FirstWin)
        }
    }

    // Stores the session together with the clock's elapsed time, so a restored game resumes both
    // the position and the clock.
    private fun saveGameSnapshot() {
        userStorage.saveGame(game.createSave(gameTimer.elapsed))
    }

    // Returns 0 for a game between two humans and for an unfinished game. Otherwise it returns the
    // number of entities the human player still holds.
    private fun countLeftHumanEntities(game: GameSession): Int {
        if (!game.playerWhite.isComputer() && !game.playerBlack.isComputer()) {
            return 0
        }
        if (!game.isFinished()) {
            return 0
        }
        val size = game.humanPlayer.entities.size
        check(size >= 0) { "number of left human entities cannot be less than 0" }
        return size
    }

    // Must run after `loadSavedOrNewGame`, because that step replaces `game`, and callbacks set on
    // the earlier session would not fire. `onCleared` removes them again with `resetCallbacks`.
    private fun registerGameListeners() {
        game.stateChangedCallback = { handleGameOver(it) }
        game.moveAppliedCallback = { _, _ -> onTurnChanged() }
        game.moveCallback = { onMoveStarted() }
        game.movePerformedCallback = { move, _ -> onMovePerformed(move) }
        game.setOnDrawProposedListener { onDrawProposed() }
    }

    // A hint needs a non-empty, unfinished game, a ready player, and the session's own approval
    // for that player.
    private fun canRequestHint(player: Player): Boolean {
        return !game.isEmpty() && !game.isFinished() && player.isReady() && game.canGiveHint(player)
    }

    // Pauses the clock and hides the banner while the draw dialog is open. `cancelDraw` resumes
    // the clock, and `onDrawAccepted` ends the game instead.
    private fun onDrawProposed() {
        gameTimer.pause()
        mutableViewState.value?.let { current ->
            val newState = current.copy(showBanner = false)
            if (newState != mutableViewState.value) mutableViewState.value = newState
        }
        mutableEffects.value = GameViewEffect.OpenDrawPropositionDialog
    }

    // Shows the no-internet dialog only when the device is offline, the surprise is Ready and the
    // ad load failed. `requestSurprise` continues afterwards either way.
    private fun checkSurpriseNetwork(state: SurpriseViewState) {
        val isReady = state is SurpriseViewState.Ready
        val loadError = state.adState == AdLoadState.LOAD_ERROR
        if (!networkMonitor.isOnline() && isReady && loadError) {
            mutableEffects.value = GameViewEffect.ShowErrorNoInternetDialog
        }
    }

    // Each purchase update reloads the banner and refreshes the banner flag, the button states and
    // both prices together, since all of them depend on the purchase state.
    private fun observeDelegates(scope: CoroutineScope) {
        collectPurchaseUpdates(scope) {
            loadBannerWithDelay()
            mutableViewState.value?.let { current ->
                val newState = current.copy(
                    showBanner = shouldShowBanner(),
                    hintButtonState = hintButtonState(),
                    undoButtonState = undoButtonState(),
                    undoCost = undoPrice(),
                    hintCost = hintPrice()
                )
                if (newState != mutableViewState.value) mutableViewState.value = newState
            }
        }
        observeNortaVex(scope) { updateSurpriseState(adState = it) }
        collectSurpriseCountDownTicks()
    }

    // Cancels the previous collector before starting a new one, so only one collector updates the
    // surprise state at a time. `claimSurpriseReward` relies on this when it restarts the
    // countdown.
    private fun collectSurpriseCountDownTicks(): Job {
        surpriseTicksJob?.cancel()
        return launchCoroutine {
            surpriseHandler.remaining.collect { timeLeft ->
                updateSurpriseState(timeLeft = timeLeft)
                onSurpriseCountdownEnd(timeLeft)
            }
        }.also { surpriseTicksJob = it }
    }

    // The start of the reward is always logged. The dialog opens and the banner hides only when
    // the offer named "surprise" is valid.
    private suspend fun showRewardedAd() {
        firebaseLogger.logSurpriseRewardStart()
        if (isOfferValid("surprise")) {
            firebaseLogger.logSurpriseRewarded()
            mutableViewState.value?.let { current ->
                val newState = current.copy(showBanner = false)
                if (newState != mutableViewState.value) mutableViewState.value = newState
            }
            mutableEffects.value = GameViewEffect.OpenSurpriseDialog
        }
    }

    // The rules are rebuilt from the notation stored in the save, not from the current settings.
    // The turn colour and move number come from the parsed FEN. The saved duration is returned so
    // the clock continues from it.
    private fun restoreSavedGame(save: GameSave): Pair<Player, Long> {
        val fenParser = FenNotation.Builder().setFen(save.fen).build()
        val rules = rulesHandler.createRulesFromNotation(fenParser.rulesNotation)
        val humanColor = Player.Color.fromChar(save.playerColor)
        val (humanPlayer, opponent) = createPlayers(
            humanColor,
            save.opponentType
        )
        // Both players send entity touches to `onEntityTouched`.
        humanPlayer.entityListener = EntityAction { entity: Entity -> onEntityTouched(entity) }
        opponent.entityListener = EntityAction { entity: Entity -> onEntityTouched(entity) }
        game = createGame(
            rules,
            humanPlayer,
            opponent,
            save.len,
            fenParser.turnColor,
            fenParser.moveNumber
        )
        return Pair(opponent, save.duration)
    }

    // The tick listener is set before `start`, so ticks counted from `elapsedBase` reach the view
    // model.
    private fun startGameClock(elapsed: Long): Job = launchCoroutine {
        gameTimer.onTick = ClockTickListener(this@GameViewModel)
        gameTimer.start(elapsedBase = elapsed)
    }

    private fun onMoveStarted() {
        if (game.currentPlayer.isHuman()) {
            soundPlayer.playSelectPositive()
        }
    }

    // Uses the current default rules. The game is saved at once, so a save exists from the opening
    // position. The clock base is 0.
    private fun newGameFor(opponentType: String): Pair<Player, Long> {
        val rules = rulesHandler.createDefaultRules()
        val (humanPlayer, opponent) = createPlayers(
            pieceColorForHuman(rules),
            opponentType
        )
        humanPlayer.entityListener = EntityAction { entity: Entity -> onEntityTouched(entity) }
        opponent.entityListener = EntityAction { entity: Entity -> onEntityTouched(entity) }
        game = createGame(rules, humanPlayer, opponent)
        saveGameSnapshot()
        return Pair(opponent, 0L)
    }

    // The sound depends on the entity's selection state after `selectEntity` runs: the positive
    // sound if it is now selected, the end-turn sound otherwise.
    private fun onEntityTouched(entity: Entity) {
        game.selectEntity(entity)
        if (game.isEntitySelected(entity)) {
            soundPlayer.playSelectPositive()
        } else {
            soundPlayer.playEndTurn()
        }
        game.refresh()
        mutableEffects.value = GameViewEffect.InvalidateBoard
    }

    // The wait pads the search to the opponent's `baseRating` in milliseconds. For example, with a
    // rating of 800 and a 300 ms search, it waits 500 ms; a 1000 ms search waits 0. When
    // `selectMove` returns null, no move is performed.
    private fun findBestCPUMove(): Job = launchCoroutine {
        mutableViewState.value?.let { current ->
            val newState = current.copy(showLoading = true)
            if (newState != mutableViewState.value) mutableViewState.value = newState
        }
        val start = System.currentTimeMillis()
        // The search runs on the default dispatcher.
        val move = withContext(defaultDispatcher()) {
            bestCpuMove(this@GameViewModel)
        }
        val elapsed = System.currentTimeMillis() - start
        val remain = max(0L, game.computerOpponent!!.baseRating - elapsed)
        delay(remain)
        mutableViewState.value?.let { current ->
            val newState = current.copy(showLoading = false)
            if (newState != mutableViewState.value) mutableViewState.value = newState
        }
        val picked = game.selectMove(move)
        if (picked != null) {
            onMovePerformed(picked)
        }
    }

    // Sets a HintStrategy as the player's state, then searches off the main thread. The result is
    // stored in `bestMove`, and the board is redrawn to show it. WaitingForUseHintState makes
    // further hint taps do nothing until `onTurnChanged` recomputes the button.
    private fun findBestHumanMove(player: Player): Job = launchCoroutine {
        firebaseLogger.logHintAction()
        increaseHintCounter()
        player.state = HintStrategy(player)
        mutableViewState.value?.let { current ->
            val newState = current.copy(
                showLoading = true,
                hintButtonState = HintButtonViewState.LoadingHintState
            )
            if (newState != mutableViewState.value) mutableViewState.value = newState
        }
        val move = withContext(defaultDispatcher()) {
            bestHumanMove(this@GameViewModel)
        }
        mutableViewState.value?.let { current ->
            val newState = current.copy(
                showLoading = false,
                hintButtonState = HintButtonViewState.WaitingForUseHintState
            )
            if (newState != mutableViewState.value) mutableViewState.value = newState
        }
        player.bestMove = move
        game.refresh()
        mutableEffects.value = GameViewEffect.InvalidateBoard
    }

    // Needed at start because no turn change fires for the side that moves first.
    private fun startComputerIfOnTurn(player: Player) {
        if (player.isComputer() && player.isActive()) {
            findBestCPUMove()
        }
    }

    // Each turn change resets the title and hint button. If the computer is now to move, its
    // search starts.
    private fun onTurnChanged() {
        mutableViewState.value?.let { current ->
            val title = game.currentPlayer.name
            val newState = current.copy(
                title = title,
                hintButtonState = hintButtonState()
            )
            if (newState != mutableViewState.value) mutableViewState.value = newState
        }
        mutableEffects.value = GameViewEffect.InvalidateBoard
        if (game.currentPlayer.isComputer()) {
            findBestCPUMove()
        }
    }

    // Unlocks the next level only after a human win; any other outcome returns false.
    private suspend fun unlockNextLevelIfWon(
        opponentType: String,
        rulesName: String,
        outcome: GameOutcome
    ): Boolean {
        if (outcome == GameOutcome.HUMAN_WIN) {
            return unlockNextLevel(opponentType, rulesName)
        }
        return false
    }

    // Games against a human are skipped. Stars are written only when they beat the stored value: a
    // level at 2 stars is updated by a 3-star result but left alone by a 1-star result.
    private suspend fun updateStarsNumberWhenBetterResult(opponentType: String, stars: Int) {
        if (opponentType == "human") return
        val level = getLevel(opponentType)
        val rulesName = rulesHandler.createDefaultRules().rulesName
        if (level.stars < stars) {
            updateLevelStars(opponentType, rulesName, stars)
        }
    }

    // The banner shows unless ads have been removed.
    private fun shouldShowBanner(): Boolean {
        return !hasRemovedAds()
    }

    // Both defaults read the current values, so a caller can pass only the value that changed.
    private fun updateSurpriseState(
        timeLeft: Long = surpriseHandler.countdownValue,
        adState: AdLoadState = getNortaVexState()
    ) {
        mutableViewState.value?.let { current ->
            val newState = current.copy(
                surpriseState = surpriseViewState(timeLeft, adState)
            )
            if (newState != mutableViewState.value) mutableViewState.value = newState
        }
    }

    // An active purchase makes hints unlimited; without one, each hint is paid for.
    private fun hintButtonState(): HintButtonViewState {
        return if (hasActivePurchase())
            HintButtonViewState.UnlimitedHintState
        else
            HintButtonViewState.LimitedHintState
    }

    // The price is 0 with an active purchase; otherwise it is the remote hint cost as an Int.
    private fun hintPrice(): Int {
        return if (hasActivePurchase())
            0
        else RemoteConfigManager.costHint.toInt()
    }

    // Mirrors `hintButtonState` for undo.
    private fun undoButtonState(): UndoButtonViewState {
        return if (hasActivePurchase())
            UndoButtonViewState.UnlimitedUndoState
        else
            UndoButtonViewState.LimitedUndoState
    }

    // Mirrors `hintPrice`, using the remote undo cost.
    private fun undoPrice(): Int {
        return if (hasActivePurchase())
            0
        else RemoteConfigManager.costUndo.toInt()
    }

    // Consent information is refreshed only when the game being left is unfinished.
    fun onRestartConfirmed(reason: RestartReason): Job = launchCoroutine {
        if (!game.isFinished()) {
            advertisement.requestConsentInfoUpdate()
        }
        restartGameWithReason(reason)
    }

    // Clears the session callbacks, so the game no longer calls into this cleared view model.
    override fun onCleared() {
        super.onCleared()
        remoteConfig.removeListener(remoteConfigListener)
        game.resetCallbacks()
    }

    fun playNextLevel(opponentType: String) {
        mutableEffects.value = GameViewEffect.PlayNextLevel(opponentType)
    }

    fun processPaidImpression(paidImpression: PaidImpression): Job = launchCoroutine {
        addPaidImpression(paidImpression)
    }

    // Applies the same consent rule as `onRestartConfirmed`, then returns to the new-game screen.
    fun requestExit(): Job = launchCoroutine {
        if (!game.isFinished()) {
            advertisement.requestConsentInfoUpdate()
        }
        mutableEffects.value = GameViewEffect.BackToNewGame
    }

    // The Unknown, Loading and Waiting states ignore taps, so a hint cannot be requested again
    // while one is loading or waiting to be used.
    fun onHintButtonClicked() {
        val player = game.currentPlayer
        if (!canRequestHint(player)) return
        when (mutableViewState.requireValue().hintButtonState) {
            HintButtonViewState.UnknownHintState, HintButtonViewState.WaitingForUseHintState -> Unit
            HintButtonViewState.LoadingHintState -> Unit
            HintButtonViewState.UnlimitedHintState -> findBestHumanMove(player)
            HintButtonViewState.LimitedHintState -> useLimitedHint(player)
        }
    }

    // Premium users never get the shop.
    fun openShop(shopTab: ShopTab) {
        if (!isPremium()) {
            mutableEffects.value = GameViewEffect.OpenShop(shopTab)
        }
    }

    // Acts on the ad state stored in the current surprise state. UNKNOWN shows the not-ready
    // dialog with the surprise text and hides the banner. LOAD_ERROR resets the ad, and
    // LOAD_STARTED does nothing.
    fun requestSurprise(): Job = launchCoroutine {
        val viewState = mutableViewState.value
        if (viewState != null) {
            checkSurpriseNetwork(viewState.surpriseState)
            when (viewState.surpriseState.adState) {
                AdLoadState.UNKNOWN -> {
                    mutableEffects.value = GameViewEffect.OpenSurpriseNotReadyDialog(
                        viewState.surpriseState.text
                    )
                    mutableViewState.value?.let { current ->
                        val newState = current.copy(showBanner = false)
                        if (newState != mutableViewState.value) mutableViewState.value = newState
                    }
                }

                AdLoadState.LOAD_SUCCESS -> showRewardedAd()
                AdLoadState.LOAD_ERROR -> resetNortaVex()
                AdLoadState.LOAD_STARTED -> Unit
            }
        }
    }

    // Undo requires an unfinished, non-empty game with pending moves, whose current player can
    // undo. It also exits when no view state exists yet.
    fun requestUndo(): Job = launchCoroutine {
        if (!game.isFinished() && !game.isEmpty() && game.hasPendingMoves() && game.currentPlayer.canUndo()) {
            val undoState = mutableViewState.value?.undoButtonState ?: return@launchCoroutine
            when (undoState) {
                UndoButtonViewState.UnknownUndoState, UndoButtonViewState.UndoingState -> Unit
                UndoButtonViewState.UnlimitedUndoState -> performUndo()
                UndoButtonViewState.LimitedUndoState -> limitedUndoAction()
            }
        }
    }

    // The restart dialog was closed without restarting.
    fun restartGame(reason: RestartReason): Job = launchCoroutine {
        hideRestartGameDialog(reason, this@GameViewModel)
    }

    // A rules change goes back to the new-game screen; any other reason restarts in place.
    fun restartGameWithReason(reason: RestartReason) {
        resetViewState()
        if (RestartReason.RULES_CHANGED == reason) {
            mutableEffects.value = GameViewEffect.BackToNewGame
        } else {
            mutableEffects.value = GameViewEffect.RestartGame
        }
    }

    // Runs the full game-over flow with a DRAW outcome.
    fun onDrawAccepted() {
        handleGameOver(GameOutcome.DRAW)
    }

    // Restores only the banner flag, using the purchase state.
    fun resetViewState() {
        mutableViewState.value?.let { current ->
            val newState = current.copy(showBanner = shouldShowBanner())
            if (newState != mutableViewState.value) mutableViewState.value = newState
        }
    }

    // Resumes the clock that `onDrawProposed` paused.
    fun cancelDraw(): Job = launchCoroutine {
        game.rejectDraw()
        gameTimer.resume()
        resetViewState()
    }

    fun onEntityPlaced(entity: Entity) {
        game.setFieldEntity(entity)
        soundPlayer.playSelectPositive()
    }

    // Does nothing until `handleGameOver` has stored end data.
    fun openGameEndIfOver() {
        val state = mutableViewState.value ?: return
        val gameEndData = state.gameEndData
        if (gameEndData != null) {
            mutableEffects.value = GameViewEffect.OpenGameEndDialog(gameEndData)
            mutableViewState.value?.let { current ->
                val newState = current.copy(showBanner = false)
                if (newState != mutableViewState.value) mutableViewState.value = newState
            }
        }
    }

    // Refreshes the ad status, the notation drawer and the board style from the current settings.
    // If the rules now differ from the game's rules, the clock stays paused (as `openSettings`
    // left it), the banner hides and the restart dialog opens. Otherwise the clock resumes.
    fun checkSettings(): Job = launchCoroutine {
        advertisement.refreshAdStatus()
        game.setNotationDrawer(boardNotationDrawerProvider.provide())
        game.refresh()
        val newRules = rulesHandler.createDefaultRules()
        mutableEffects.value = GameViewEffect.UpdateBoardStyle(newRules)
        mutableEffects.value = GameViewEffect.InvalidateBoard
        val isChanged = game.rules.isChangedFrom(newRules)
        mutableViewState.value?.let { current ->
            val newState = current.copy(
                showBanner = if (isChanged) false else shouldShowBanner()
            )
            if (newState != mutableViewState.value) mutableViewState.value = newState
        }
        if (isChanged) {
            gameTimer.pause()
            mutableEffects.value = GameViewEffect.OpenRestartGameDialog(
                RestartReason.RULES_CHANGED,
                opponentType
            )
        } else {
            gameTimer.resume()
        }
    }

    // After 300 ms, the coins are credited and the countdown start is saved. The collector is
    // restarted before the countdown starts, so the new ticks are collected. A notification is
    // then scheduled, and the surprise and banner states are refreshed.
    fun claimSurpriseReward(coins: Int): Job = launchCoroutine {
        delay(300)
        addCoins(coins, GameEventLogger.ItemType.SurpriseItem)
        surpriseHandler.saveCountdownStart()
        collectSurpriseCountDownTicks()
        surpriseHandler.startSurpriseCountdown()
        surpriseScheduler.schedule()
        updateSurpriseState()
        mutableViewState.value?.let { current ->
            val newState = current.copy(showBanner = shouldShowBanner())
            if (newState != mutableViewState.value) mutableViewState.value = newState
        }
    }

    // Hides the banner and offers a coins pack sized by the remote `coinsRv` value. The callback
    // runs when the dialog is dismissed.
    fun showNotEnoughTreasureDialog(onDialogDismissed: () -> Unit) {
        mutableViewState.value?.let { current ->
            val newState = current.copy(showBanner = false)
            if (newState != mutableViewState.value) mutableViewState.value = newState
        }
        mutableEffects.value = GameViewEffect.ShowNotEnoughTreasureDialog(
            RewardPack.CoinsPack(RemoteConfigManager.coinsRv.toInt()),
            onDialogDismissed
        )
    }

    // Pauses the clock and hides the banner while the restart dialog is open.
    fun restartGameWithDialog(reason: RestartReason) {
        gameTimer.pause()
        firebaseLogger.logNewGame()
        mutableEffects.value = GameViewEffect.OpenRestartGameDialog(
            reason,
            opponentType
        )
        mutableViewState.value?.let { current ->
            val newState = current.copy(showBanner = false)
            if (newState != mutableViewState.value) mutableViewState.value = newState
        }
    }

    fun openSettings() {
        gameTimer.pause()
        mutableEffects.value = GameViewEffect.OpenSettings
    }

    // The game is loaded first, so the setup effects and the first full state describe the new
    // session. Loading shows when a computer opponent is active at start. Listeners are registered
    // after the clock starts, and a computer that moves first is started after tracking. Only
    // games not restored from a save increase the game start counter.
    fun start(useSave: Boolean): Job = launchCoroutine {
        val (opponent, duration) = loadSavedOrNewGame(useSave, opponentType)
        game.setNotationDrawer(boardNotationDrawerProvider.provide())
        mutableEffects.value = GameViewEffect.GameSetup(game)
        mutableEffects.value = GameViewEffect.InvalidateBoard
        val timeLeft = surpriseHandler.countdownValue
        mutableViewState.value = GameViewState(
            opponentType = opponentType,
            fen = game.getStateSummary(),
            len = game.moveNotation,
            gameClockFormattedTime = gameClockFormatter.format(duration),
            title = game.currentPlayer.name,
            showLoading = opponent.isComputer() && opponent.isActive(),
            isHintButtonVisible = opponentType != "human",
            showBanner = shouldShowBanner(),
            hintButtonState = hintButtonState(),
            hintCost = hintPrice(),
            undoButtonState = undoButtonState(),
            undoCost = undoPrice(),
            surpriseState = surpriseViewState(timeLeft, getNortaVexState()),
            isShopVisible = !isPremium()
        )
        onSurpriseCountdownEnd(timeLeft)
        startGameClock(duration)
        registerGameListeners()
        if (userStorage.launchCount == 1) {
            selectMode(GameType.FirstCpuGame)
        }
        trackOpponentType(opponentType)
        advertisement.trackAdEvent()
        startComputerIfOnTurn(opponent)
        if (!useSave) {
            increaseGameStartCounter()
        }
    }

    // While a draw is proposed, any touch reopens the draw dialog; after the game ends, any touch
    // reopens the end dialog. Points off the board and other touch actions are ignored, and the
    // board is redrawn only when the session reports a change.
    fun onBoardTouch(event: MotionEvent, boardPosition: Point) {
        if (game.isDrawProposed()) {
            onDrawProposed()
            return
        }
        if (game.isFinished()) {
            openGameEndIfOver()
            return
        }
        if (game.board.isOnBoard(boardPosition)) {
            var changed = false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> changed = game.onTouchDown(boardPosition)
                MotionEvent.ACTION_UP -> changed = game.onTouchUp()
                MotionEvent.ACTION_MOVE -> changed = game.onTouchMove(boardPosition)
            }
            if (changed) {
                mutableEffects.value = GameViewEffect.InvalidateBoard
            }
        }
    }

    fun onMoveMade(move: Move) {
        // Checked before `makeMove`, so a turn change caused by the move cannot affect which
        // player the sound is for.
        val byHuman = game.currentPlayer.isHuman()
        if (byHuman && move.isPromoted()) {
            soundPlayer.playBecomeQueen()
        }
        // The game is saved after every move, and the move notation in the view state is updated.
        game.makeMove(move, byHuman)
        saveGameSnapshot()
        mutableViewState.value?.let { current ->
            val newState = current.copy(
                len = game.moveNotation
            )
            if (newState != mutableViewState.value) mutableViewState.value = newState
        }
    }

    // Recomputing the undo button replaces the UndoingState set by `performUndo`, which lets
    // `requestUndo` act again.
    fun onUndoUpdated() {
        saveGameSnapshot()
        mutableViewState.value?.let { current ->
            val newState = current.copy(
                len = game.moveNotation,
                hintButtonState = hintButtonState(),
                undoButtonState = undoButtonState()
            )
            if (newState != mutableViewState.value) mutableViewState.value = newState
        }
    }

    companion object
}
