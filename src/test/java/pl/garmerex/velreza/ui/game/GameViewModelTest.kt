/*
 * Drives GameViewModel directly and acts as the board view: it collects the view model's effects
 * and hands moves back through onEntityPlaced and onMoveMade, the way the board's animation would.
 * All dispatchers and the scope are Dispatchers.Main, and the Room DAO runs queries and
 * transactions inline, so idle, which runs the main looper over ten seconds of virtual time,
 * advances every step. The init block seeds six computer levels with only the first unlocked.
 * twoPieces swaps in a GameCreator that builds a near-final position when a test needs one. The
 * tests cover the computer's reply, save and resume, paid hints and undos, unlocking the next
 * level through GameEndViewModel, the draw move limit, and two humans sharing the device.
 */
package pl.garmerex.velreza.ui.game

import ads.AdRequestFactory
import ads.Advertisement
import android.graphics.Point
import android.os.Looper
import android.view.MotionEvent
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import app.base.GameSession
import app.common.ResourceProvider
import app.computerplayer.Player
import app.country.CountryCodeProvider
import app.delegates.CheckersGameLevelDelegate
import app.delegates.CheckersUserPurchasesDelegate
import app.delegates.CoinsDelegate
import app.delegates.EnergyDelegate
import app.delegates.RewardedAdDelegate
import app.delegates.UserAchievementDelegate
import app.format.HourMinuteSecondFormatter
import app.format.MinuteSecondFormatter
import app.levels.LevelDetailsEntity
import app.player.factory.DefaultPlayerFactory
import app.purchase.UserPurchases
import app.rateapp.RateAppDialogManager
import com.google.firebase.FirebaseApp
import com.squareup.moshi.Moshi
import common.ActivityProvider
import dispatch.DispatcherProvider
import drawing.BoardNotationDrawerProvider
import game.GameCreator
import game.GameFactory
import game.GameOutcomeEvaluator
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.ErrorLoggerImpl
import network.NetworkMonitor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.garmerex.velreza.GameOutcome
import pl.garmerex.velreza.appconfig.AppConfig
import pl.garmerex.velreza.moves.EngineConfig
import pl.garmerex.velreza.moves.Move
import pl.garmerex.velreza.newgame.levels.LevelsDatabase
import pl.garmerex.velreza.statistics.StatisticsRepository
import pl.garmerex.velreza.ui.GameActivity
import pl.garmerex.velreza.ui.SoundPlayer
import pl.garmerex.velreza.ui.gameend.GameEndViewEffect
import pl.garmerex.velreza.ui.gameend.GameEndViewModel
import purchases.UserStorage
import rewards2.UserLimitedRewards
import rules.Rules
import rules.RulesRepository
import treasure.fragment.SoundSettingViewModel
import treasure.fragment.VibrationSettingViewModel
import ui.consent.ConsentManager
import ui.gamestate.CountDownTimer
import ui.gamestate.GameTimer
import ui.hilt.surprise.SurpriseHandler
import velreza.search.EngineConfigLoader
import testsupport.RealBackends
import common.AdsPurchaseChecker
import com.squareup.moshi.Types
import orders.OrdersIdsRepository
import payments.ProductMapper
import payments.Purchaser
import notifications.SurpriseNotification
import notifications.SurpriseReadyScheduler

@RunWith(RobolectricTestRunner::class)
class GameViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Main
        override val defaultDispatcher = Dispatchers.Main
    }
    /**
     * The scope has no SupervisorJob, so one failed child coroutine cancels it for the rest of the
     * test.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Every view model made in a test shares this storage, so a game saved by one is the game a
     * resumed one reads, and the coin balances set in tests are what hints and undos are charged
     * against.
     */
    private val userStorage = UserStorage(app, scope, dispatchers)
    private val logger = GameEventLogger(app)
    private val userPurchases = UserPurchases(scope, dispatchers)
    private val purchases = CheckersUserPurchasesDelegate(userPurchases, UserLimitedRewards(scope, dispatchers), dispatchers)
    private val backend = RealBackends(app, userStorage, purchases).blackBox
    /**
     * Field initialisers run in declaration order. Initialising Firebase inside this run block
     * places it before ConsentManager and Advertisement are built. The ActivityProvider returns
     * null, so no activity is available to the ads.
     */
    private val advertisement = run {
        FirebaseApp.initializeApp(app)
        val consent = ConsentManager(app, logger, object : CountryCodeProvider { override fun defaultCountryCode() = "PL" })
        Advertisement(
            app, object : ActivityProvider { override fun currentActivity() = null }, logger, consent, scope,
            userStorage, ErrorLoggerImpl(false), AdRequestFactory(), dispatchers, RemoteConfigManager { AppConfig() },
            purchases, backend,
        )
    }
    /**
     * The purchaser never connects to billing here and is only passed to AdsPurchaseChecker.
     */
    private val purchaser = Purchaser(
        app, object : ActivityProvider { override fun currentActivity() = null }, logger,
        OrdersIdsRepository(app, Moshi.Builder().build().adapter(Types.newParameterizedType(List::class.java, String::class.java))),
        userPurchases, ProductMapper(), scope, ErrorLoggerImpl(false), dispatchers,
    )
    private val rulesRepository = RulesRepository(app, userStorage)
    /**
     * The default rules' name is the rules key used for the level rows seeded in init.
     */
    private val rulesName = rulesRepository.createDefaultRules().rulesName
    /**
     * Running the query and transaction executors inline makes DAO calls finish on the calling
     * thread, with nothing left for the looper to run.
     */
    private val dao = Room.inMemoryDatabaseBuilder(app, LevelsDatabase::class.java)
        .allowMainThreadQueries()
        .setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build().levelDao()
    private val levels = CheckersGameLevelDelegate(dao, rulesRepository, purchases, dispatchers, scope)
    private val players = DefaultPlayerFactory(ResourceProvider(app))
    private val games = GameFactory(players, EngineConfigLoader(Moshi.Builder().build(), ErrorLoggerImpl(false)))
    /**
     * One shared list: every view model that gameViewModel builds, including a resumed one,
     * appends its effects here.
     */
    private val effects = mutableListOf<GameViewEffect>()

    init {
        val types = listOf("easy", "medium", "hard", "expert", "master", "grandmaster")
        runBlocking {
            // Only index 0, "computer_easy", is seeded unlocked, which is why a win there can
            // unlock "computer_medium".
            dao.saveLevelDetails(types.mapIndexed { i, type -> LevelDetailsEntity("computer_$type", rulesName, i == 0, 0, i + 1) })
        }
    }

    /**
     * Advancing ten seconds of virtual time also runs any delayed tasks posted within that span,
     * such as timer ticks or the computer's turn.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

    /**
     * The launch arguments travel as intent extras, so the view model reads its opponent type and
     * continue flag just as the activity would supply them.
     */
    private fun gameViewModel(continueGame: Boolean, creator: GameCreator = games, opponentType: String = "computer_easy") = GameViewModel(
        dispatchers, GameTimer(), SoundPlayer(app), userStorage, ResourceProvider(app), logger, RateAppDialogManager(app),
        rulesRepository, advertisement, SurpriseHandler(scope, dispatchers, CountDownTimer(), userStorage, logger),
        RemoteConfigManager { AppConfig() }, NetworkMonitor(app), StatisticsRepository(userStorage), GameOutcomeEvaluator(),
        BoardNotationDrawerProvider(userStorage),
        SurpriseReadyScheduler(app, SurpriseNotification(app, logger), userStorage, purchases),
        // The launch arguments as the navigator's intent carries them to the activity's view models.
        SavedStateHandle.createHandle(null, GameActivity.createIntent(app, opponentType, continueGame).extras),
        players, creator, HourMinuteSecondFormatter(), MinuteSecondFormatter(),
        CoinsDelegate(SoundSettingViewModel(userStorage, scope, dispatchers), logger, backend, dispatchers, scope),
        EnergyDelegate(VibrationSettingViewModel(userStorage, scope, dispatchers), logger, backend, dispatchers, scope),
        purchases, RewardedAdDelegate(advertisement, dispatchers), levels, UserAchievementDelegate(dispatchers, scope), backend,
        AdsPurchaseChecker(purchaser, advertisement),
    ).also { vm ->
        vm.effects.observeForever { effects += it }
        // Idling before returning lets game setup finish, and if the computer moves first its
        // opening move effect is already waiting in effects.
        idle()
    }

    /** The move of the board's next move animation, which the board hands back when it ends. */
    private fun nextMove(): Move? {
        // Effects are cleared once a Move is found, so later checks see only newer effects. When
        // no Move is pending the result is null, which is how playComputer knows to stop.
        val effect = effects.firstOrNull { it is GameViewEffect.Move } ?: return null
        effects.clear()
        // The move is read through reflection from the effect's private field named "move".
        return GameViewEffect.Move::class.java.getDeclaredField("move").apply { isAccessible = true }.get(effect) as Move
    }

    /** As the board hands a move back: its animation gives each captured piece to the piece listener first. */
    private fun play(vm: GameViewModel, move: Move) {
        // Captured pieces are handed over before onMoveMade, the same order the board's animation
        // uses.
        move.capturedEntities.forEach { vm.onEntityPlaced(it) }
        vm.onMoveMade(move)
        idle()
    }

    /** Plays the computer's moves until the human is on turn. */
    private fun playComputer(vm: GameViewModel) {
        // Stops when no move animation is pending, which means the human is on turn or the view
        // model is waiting.
        while (true) play(vm, nextMove() ?: return)
    }

    private fun touch(vm: GameViewModel, points: List<Point>) {
        // Each square is sent as its own ACTION_DOWN with zero coordinates; the Point argument
        // carries the position, and a single idle follows the whole sequence.
        points.forEach { vm.onBoardTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0), it) }
        idle()
    }

    /**
     * Lists every square column by column, with "." for an empty square and the queen flag plus
     * colour for a piece, so two positions can be compared as strings.
     */
    private fun describe(game: GameSession) = (0 until game.board.size).joinToString("") { x ->
        (0 until game.board.size).joinToString("") { y -> game.board.entityAt(x, y)?.let { "${it.isQueen}${it.color}" } ?: "." }
    }

    @Test
    fun theComputerAnswersATouchedMoveAndTheSavedGameResumesWhereItWas() {
        val vm = gameViewModel(continueGame = false)
        // If the computer plays first, its opening moves are handed back here until the human is
        // on turn.
        playComputer(vm)
        val game = vm.game
        val human = game.humanPlayer
        assertSame(human, game.currentPlayer)
        val move = game.getPlayerMoves(human).first()
        touch(vm, move.jumpPoints)
        val played = nextMove()
        assertEquals(move, played)
        // onMoveMade is called without onEntityPlaced, as in play, so no captured pieces are
        // handed over for this move.
        vm.onMoveMade(played!!)
        idle()
        val answer = nextMove()!!
        assertEquals(game.computerOpponent!!.color, answer.piece.color)
        vm.onMoveMade(answer)
        idle()
        assertSame(human, game.currentPlayer)

        // The second view model finds the save in the shared storage, which the first one must
        // have written after the computer's answer.
        val resumed = gameViewModel(continueGame = true).game
        assertEquals(game.moveNotation, resumed.moveNotation)
        assertEquals(describe(game), describe(resumed))
        assertEquals(human.color, resumed.humanPlayer.color)
        assertSame(resumed.humanPlayer, resumed.currentPlayer)
    }

    @Test
    fun aHintIsPaidInCoinsAndRefusedWithoutThem() {
        val price = RemoteConfigManager.costHint.toInt()
        // One coin short of the hint's price: for a price of 10 the balance is 9, and the refusal
        // must leave it at 9.
        userStorage.coins = price - 1
        val vm = gameViewModel(continueGame = false)
        playComputer(vm)
        val human = vm.game.humanPlayer
        vm.onHintButtonClicked()
        idle()
        assertTrue(effects.any { it is GameViewEffect.ShowNotEnoughTreasureDialog })
        // A null bestMove shows that no hint search ran after the refusal.
        assertNull(human.bestMove)
        assertEquals(price - 1, userStorage.coins)

        // One more coin brings the balance to exactly the price, so the paid hint leaves 0.
        vm.addCoins(1, GameEventLogger.ItemType.SurpriseItem)
        idle()
        vm.onHintButtonClicked()
        idle()
        assertEquals(0, userStorage.coins)
        assertNotNull(human.bestMove)
        assertEquals(HintButtonViewState.WaitingForUseHintState, vm.viewState.value!!.hintButtonState)
    }

    @Test
    fun anUndoTakesBackTheMoveAndTheAnswerForItsPriceAndIsRefusedWithoutIt() {
        // The balance is set to exactly one undo's price, so a second undo must be refused.
        userStorage.coins = RemoteConfigManager.costUndo.toInt()
        val vm = gameViewModel(continueGame = false)
        playComputer(vm)
        val game = vm.game
        val position = describe(game)
        val notation = game.moveNotation
        touch(vm, game.getPlayerMoves(game.humanPlayer).first().jumpPoints)
        playComputer(vm)
        // By now the human has moved and the computer has answered, so the undo has both moves to
        // take back.
        vm.requestUndo()
        idle()
        assertEquals(1, effects.count { it is GameViewEffect.UndoMoves })
        // onUndoUpdated is the board's callback once the undo animation ends; the coin and
        // position checks follow it.
        vm.onUndoUpdated()
        assertEquals(0, userStorage.coins)
        // The position and notation match those captured before the human's move, so both the move
        // and the answer were removed.
        assertEquals(position, describe(game))
        assertEquals(notation, game.moveNotation)
        assertSame(game.humanPlayer, game.currentPlayer)

        // Effects are cleared so that the refusal seen next comes from this second request, made
        // with 0 coins.
        effects.clear()
        vm.requestUndo()
        idle()
        assertTrue(effects.any { it is GameViewEffect.ShowNotEnoughTreasureDialog })
        assertEquals(notation, game.moveNotation)
    }

    /**
     * A game of the human's piece in the middle of the board and one opponent piece (dx, dy) away,
     * the human on turn, moveNumber moves since the last capture or man's move.
     */
    private fun twoPieces(dx: Int, dy: Int, queens: Boolean, moveNumber: Int) = object : GameCreator by games {
        // The rules, players and moveNumber from twoPieces shape the game; len, turnColor and
        // moveCount are ignored.
        override fun createGame(
            rules: Rules, humanPlayer: Player, opponentPlayer: Player, len: String, turnColor: Player.Color, moveCount: Int,
        ): GameSession {
            val size = rules.boardSize
            // For an 8-square board, y is 3, one row below the middle.
            val y = size / 2 - 1
            // The human's piece goes on whichever of columns y and y + 1 is playable in row y, so
            // it always stands on a playable square.
            val x = (y..y + 1).first { rules.isPlayableSquare(it, y) }
            fun symbol(player: Player) = if (queens) player.color.symbol.uppercaseChar() else player.color.symbol
            val board = buildString {
                // Rows are written from the top (size - 1) down to 0 and each row left to right,
                // so the string begins with the top row.
                for (row in size - 1 downTo 0) for (column in 0 until size) append(
                    when (Point(column, row)) {
                        Point(x, y) -> symbol(humanPlayer)
                        Point(x + dx, y + dy) -> symbol(opponentPlayer)
                        else -> '.'
                    }
                )
            }
            val white = if (humanPlayer.isWhite) humanPlayer else opponentPlayer
            val black = if (humanPlayer.isWhite) opponentPlayer else humanPlayer
            // The human's colour is passed as the colour on turn, so the human always moves first.
            return GameSession(white, black, rules, EngineConfig(), humanPlayer.color, board, moveNumber = moveNumber)
        }
    }

    @Test
    fun aWonLevelUnlocksTheNextInTheEndDialog() {
        // The human's man and a lone enemy man next to it: the human's first move takes it and wins.
        val lastCapture = twoPieces(dx = 1, dy = 1, queens = false, moveNumber = 0)
        val vm = gameViewModel(continueGame = false, creator = lastCapture)
        // single() asserts that capturing the lone diagonal neighbour is the only legal move.
        val move = vm.game.getPlayerMoves(vm.game.humanPlayer).single()
        touch(vm, move.jumpPoints)
        // play hands the captured piece to the view model before the move, and that capture leaves
        // the opponent with no pieces.
        play(vm, nextMove()!!)
        val end = vm.viewState.value!!.gameEndData!!
        assertEquals(GameOutcome.HUMAN_WIN, end.gameResult)
        assertEquals(1, end.starsRewardNumber)
        assertTrue(end.isNewLevelUnlocked)
        assertTrue(runBlocking { levels.getLevel("computer_medium") }.unlocked)

        // A separate GameEndViewModel is fed the same end data to check that the unlock reaches
        // the end dialog and its next-level button.
        val gameEnd = GameEndViewModel(
            dispatchers, logger, advertisement, SoundPlayer(app),
            CoinsDelegate(SoundSettingViewModel(userStorage, scope, dispatchers), logger, backend, dispatchers, scope), purchases, levels,
        )
        val endEffects = mutableListOf<GameEndViewEffect>()
        gameEnd.effectsLive.observeForever { endEffects += it }
        gameEnd.showResult(end)
        idle()
        assertTrue(gameEnd.gameDataLive.value!!.isNewLevelUnlocked)
        gameEnd.playNextLevel()
        idle()
        assertEquals(GameEndViewEffect.PlayNextLevel("computer_medium"), endEffects.last())
    }

    @Test
    fun theDrawMoveLimitProposesADrawThatCanBeRefusedOrAccepted() {
        val rules = rulesRepository.createDefaultRules()
        // limit is the first count from 0 to 100 that the rules treat as the draw limit; first
        // throws if no such count exists.
        val limit = (0..100).first { rules.isDrawMoveLimit(it) }
        // Two queens apart, one queen move before the limit.
        val vm = gameViewModel(continueGame = false, creator = twoPieces(dx = 2, dy = 0, queens = true, moveNumber = limit - 1))
        val game = vm.game
        val move = game.getPlayerMoves(game.humanPlayer).first()
        touch(vm, move.jumpPoints)
        // A plain queen move captures nothing, so onMoveMade alone is enough here.
        vm.onMoveMade(nextMove()!!)
        idle()
        assertTrue(effects.any { it == GameViewEffect.OpenDrawPropositionDialog })
        assertTrue(game.isDrawProposed())
        // The computer waits for the answer, and a refused draw lets it move.
        assertNull(nextMove())
        vm.cancelDraw()
        idle()
        assertTrue(!game.isDrawProposed() && !game.isFinished())
        // Once the draw is refused, the computer's move effect appears; nextMove also clears
        // effects.
        assertEquals(game.computerOpponent!!.color, nextMove()!!.piece.color)

        // The draw is then accepted, and it ends the game with a DRAW outcome.
        vm.onDrawAccepted()
        idle()
        assertEquals(GameOutcome.DRAW, vm.viewState.value!!.gameEndData!!.gameResult)
        assertTrue(game.isFinished())
    }

    @Test
    fun aSecondHumanOnTheDevicePlaysTheOtherSideByTouch() {
        // The "human" opponent type gives a game with no computer opponent, so every move here is
        // made by touch.
        val vm = gameViewModel(continueGame = false, opponentType = "human")
        assertEquals("human", vm.viewState.value!!.opponentType)
        val game = vm.game
        assertNull(game.computerOpponent)
        repeat(3) {
            val side = game.currentPlayer
            assertTrue(side.isHuman)
            touch(vm, game.getPlayerMoves(side).first().jumpPoints)
            vm.onMoveMade(nextMove()!!)
            idle()
            assertEquals(side.color.opposite(), game.currentPlayer.color)
            // The title follows whoever is on turn.
            assertEquals(game.currentPlayer.name, vm.viewState.value!!.title)
        }
    }

    @Test
    fun aTwoPlayerGameEndsOnTheCaptureOfTheLastPiece() {
        // The same capture position as the level-win test, with both sides played by humans; the
        // human on turn makes the capture.
        val vm = gameViewModel(continueGame = false, creator = twoPieces(dx = 1, dy = 1, queens = false, moveNumber = 0), opponentType = "human")
        val game = vm.game
        val taker = game.currentPlayer
        touch(vm, game.getPlayerMoves(taker).single().jumpPoints)
        play(vm, nextMove()!!)
        // The game is finished and the captured side has no pieces left, and the outcome is still
        // recorded as HUMAN_WIN.
        assertTrue(game.isFinished() && game.getOpponentForColor(taker.color).entities.isEmpty())
        assertEquals(GameOutcome.HUMAN_WIN, vm.viewState.value!!.gameEndData!!.gameResult)
    }
}
