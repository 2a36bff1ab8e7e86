package pl.garmerex.velreza.online.rts

import ads.AdRequestFactory
import ads.Advertisement
import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.SavedStateHandle
import androidx.test.platform.app.InstrumentationRegistry
import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import app.avatars.AvatarCatalog
import app.blackbox.BlackBoxUserEntity
import app.common.ResourceProvider
import app.country.CountryCodeProvider
import app.country.CountryRepository
import app.delegates.CheckersUserPurchasesDelegate
import app.delegates.EnergyDelegate
import app.delegates.StreakDelegate
import app.format.MinuteSecondFormatter
import app.mapping.EloEntryMapper
import app.mapping.GameEntityMapper
import app.mapping.PlayerDataMapper
import app.online.OnlineGamePreferences
import app.purchase.UserPurchases
import app.remote.FirebaseAuthSource
import app.remote.FirestoreSource
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.moshi.Moshi
import common.ActivityProvider
import dispatch.DefaultDispatchers
import io.elbelia.boardgameprotocol.Game
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import logging.ErrorLoggerImpl
import network.NetworkMonitor
import okhttp3.OkHttpClient
import online.welrolor.RoomTimes
import online.welrolor.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import pl.garmerex.velreza.appconfig.AppConfig
import pl.garmerex.velreza.online.game.gameover.GameEndOutcome
import pl.garmerex.velreza.online.network.data.RtsConfig
import pl.garmerex.velreza.rankings.gold.UsernameAnonymizer
import pl.garmerex.velreza.ui.SoundPlayer
import purchases.UserStorage
import rewards.RewardPack
import rewards2.UserLimitedRewards
import rules.RulesPresets
import rules.RulesRepository
import rules.notation.EloRulesChecker
import rules.notation.RulesNotationValidator
import rules.session.MoveSession
import selderix.client.SelderixAuthClient
import selderix.client.SelderixNetworkClient
import standin.IdTokens
import standin.realtime.ComputerSeatMatch
import standin.realtime.RealtimeGameServer
import standin.realtime.SeatPlayer
import standin.realtime.TimeControl
import treasure.fragment.VibrationSettingViewModel
import ui.consent.ConsentManager
import velreza.rendering.AkamaiServiceFactory
import velreza.rendering.PieceDrawableProvider
import velreza.rendering.PieceFactory
import app.delegates.CheckersUserEloDelegate
import testsupport.RealBackends
import android.graphics.Point
import android.os.Looper
import app.computerplayer.ComputerEasyPlayer
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import androidx.lifecycle.ViewModelStore
import app.base.GameSession
import app.computerplayer.ComputerGrandmasterPlayer
import app.computerplayer.Player
import app.di.CoroutineScopeModule
import app.format.NumberFormatter
import app.remote.ApiClient
import java.util.Collections
import pl.garmerex.velreza.moves.EngineConfig
import pl.garmerex.velreza.moves.Move
import pl.garmerex.velreza.online.network.data.PlayerEntity
import pl.garmerex.velreza.ui.userprofile.UserProfileViewModel
import profile.stats.ProfileItemFactory
import profile.stats.ProfileRulesStatsItem
import selderix.client.RtsClient
import standin.rest.RestBackend
import standin.rest.RoomGroup
import standin.rest.RoomSpec
import android.widget.TextView
import io.elbelia.boardgameprotocol.Rts
import java.util.concurrent.atomic.AtomicInteger
import org.robolectric.android.controller.ActivityController
import pl.garmerex.velreza.R
import standin.realtime.MatchHandler

/** The main looper runs on its own thread, where the view model's coroutines and LiveData deliver. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class RtsOnlineGameViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Dispatchers.Default, so background work never waits on the main looper the tests block on.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val dispatchers = DefaultDispatchers()
    /** The app's own scope: the realtime client hands on the server's messages in their order. */
    private val appScope = CoroutineScopeModule.createIoScope(dispatchers)
    private val storage = UserStorage(app, scope, dispatchers)
    private val logger = GameEventLogger(app)
    private val purchases = CheckersUserPurchasesDelegate(UserPurchases(scope, dispatchers), UserLimitedRewards(scope, dispatchers), dispatchers)
    private val countryCode = object : CountryCodeProvider { override fun defaultCountryCode() = "PL" }

    /**
     * runOnMainSync blocks the test thread until the block has run on the main looper thread, and
     * any exception is captured and rethrown here on the test thread.
     */
    private fun <T> onMain(block: () -> T): T {
        var result: Result<T>? = null
        InstrumentationRegistry.getInstrumentation().runOnMainSync { result = runCatching(block) }
        return result!!.getOrThrow()
    }

    /**
     * The condition is evaluated on the main thread, where LiveData and the move session are
     * written; the deadline is 60 s, checked every 20 ms.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!onMain(condition)) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    @Test
    fun theGameStartsFromTheServerAMoveByTouchIsAnsweredADrawOfferDeclinedAndSurrenderEndsItInALoss() {
        FirebaseApp.initializeApp(app)
        val uid = FirebaseAuth.getInstance().signInAnonymously().result.user!!.uid
        // use closes the server at the end, even when an assertion fails.
        RealtimeGameServer("key", IdTokens::userIdOf).use { server ->
            server.openMatch("match-1", setOf(uid), ComputerSeatMatch(
                RulesPresets.russianRules(), SeatPlayer(uid, "Me", 1, "PL", false, 1200),
                SeatPlayer("cpu", "Bot", 2, "DE", false, 1200), 0, Game.Color2.COLOR_WHITE, TimeControl(60_000, 1_000)
            ))
            val session = MoveSession()
            // Built on the main thread because the view model sets its LiveData there.
            val viewModel = onMain { viewModel(uid, RtsConfig("match-1", server.host, server.port, "key", false), session) }
            val effects = start(viewModel)
            fun state() = viewModel.state.value!!

            waitFor("my turn") { session.legalTargets().isNotEmpty() }
            val start = onMain { state() }
            assertEquals(RtsGameState.STATE_ACTIVE, start.rtsGameState)
            assertEquals(PlayerColor.WHITE, start.myColor)
            assertEquals(8, start.boardViewState.size)
            // 24 pieces on 8x8 is twelve a side, the Russian draughts starting position.
            assertEquals(24, start.boardViewState.pieces.size)
            assertEquals(uid, start.myId)
            assertEquals("cpu", start.opponentId)

            // Touch a piece that can move, then its target.
            val from = onMain { session.legalTargets().first() }
            onMain { viewModel.onBoardTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0), from) }
            // Once the origin is selected, the session's first available move supplies the target.
            val to = onMain { session.getAvailableMoves().first().to }
            onMain { viewModel.onBoardTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0), to) }
            assertEquals(PlayerColor.WHITE, onMain { state().boardViewState.pieces[to]?.color })
            // The piece must have moved locally before any answer comes from the server.
            assertTrue(onMain { from !in state().boardViewState.pieces })

            // The computer's answer comes back from the server and my turn with it.
            waitFor("the answer") {
                state().boardViewState.sideToMove == PlayerColor.WHITE && session.legalTargets().isNotEmpty()
            }
            val answered = onMain { state().boardViewState.pieces }
            val blackBefore = start.boardViewState.pieces.filterValues { it.color == PlayerColor.BLACK }.keys
            val blackAfter = answered.filterValues { it.color == PlayerColor.BLACK }.keys
            assertEquals(12, blackAfter.size)
            // Black still has all twelve pieces, so nothing was captured, and exactly one black
            // square is new, so one black piece moved.
            assertEquals(1, (blackAfter - blackBefore).size)

            // A draw offer, once confirmed, goes to the computer seat, which declines it.
            onMain { viewModel.onDrawClick() }
            // effects is a synchronised list that fills on the main thread; last() reads it from
            // the test thread.
            assertTrue(effects.last() is RtsOnlineGameViewEffect.ShowDrawPropositionConfirmationDialog)
            onMain { viewModel.proposeDraw() }
            waitFor("the declined offer") { effects.last() is RtsOnlineGameViewEffect.ShowDrawPropositionRejectedSnackBar }
            // Once an offer has been declined, the draw button stays unavailable.
            assertFalse(onMain { state().drawProposalButtonAvailable })

            onMain { viewModel.onSurrenderClick() }
            assertTrue(effects.last() is RtsOnlineGameViewEffect.ShowSurrenderDialog)
            onMain { viewModel.surrender() }
            waitFor("the end") { state().rtsGameState == RtsGameState.STATE_COMPLETE }
            // After this player's surrender as white, black is the winner.
            assertEquals(GameOutcome.GameOver(PlayerColor.BLACK), onMain { state().rtsResult })
            waitFor("the end dialog") { effects.any { it is RtsOnlineGameViewEffect.ShowOnlineGameEndDialog } }
            val end = effects.filterIsInstance<RtsOnlineGameViewEffect.ShowOnlineGameEndDialog>().single()
            assertEquals(GameEndOutcome.YOU_LOSE_BY_SURRENDER, end.gameEnding)
            onMain { viewModel.disconnect() }
        }
    }

    @Test
    fun aJoinThatFailsEndsTheGameAsStoredOrWithNoStoredEndShowsTheErrorWithoutRetry() {
        FirebaseApp.initializeApp(app)
        val uid = FirebaseAuth.getInstance().signInAnonymously().result.user!!.uid
        RealtimeGameServer("key", IdTokens::userIdOf).use { server ->
            server.openMatch("match-2", setOf("someone-else"), ComputerSeatMatch(
                RulesPresets.russianRules(), SeatPlayer("someone-else", "", 1, "", false, 1200),
                SeatPlayer("cpu", "", 2, "", false, 1200), 0, Game.Color2.COLOR_WHITE, TimeControl(60_000)
            ))
            // Each call builds a fresh view model and session, records its effects from before
            // connect(), waits for the first one, then disconnects and returns a copy made on the
            // main thread.
            fun effectsOfAJoin(): List<RtsOnlineGameViewEffect> {
                val viewModel = onMain { viewModel(uid, RtsConfig("match-2", server.host, server.port, "key", false), MoveSession()) }
                val effects = mutableListOf<RtsOnlineGameViewEffect>()
                onMain {
                    viewModel.effects.observeForever { effects += it }
                    viewModel.connect()
                }
                waitFor("the join's end") { effects.isNotEmpty() }
                assertFalse(onMain { viewModel.state.value!!.progressVisible })
                onMain { viewModel.disconnect() }
                return onMain { effects.toList() }
            }
            // With no stored game, the failed join ends in the error dialog, offered with no
            // retry.
            assertEquals(listOf(RtsOnlineGameViewEffect.ShowErrorCodeDialog(1002, allowRetry = false)), effectsOfAJoin())

            // The server has stored the game's end: white won, its opponent (this player) having lost the connection.
            fun seat(id: String) = mapOf("uid" to id, "name" to "", "avatar_id" to 1, "country_code" to "", "vip" to false, "rating" to emptyMap<String, Int>())
            FirebaseFirestore.getInstance().document("users/$uid/games/game-1").set(mapOf("game" to mapOf(
                "id" to "game-1", "len" to "", "fen" to "", "p_white" to seat("someone-else"), "p_black" to seat(uid),
                "status" to 2, "result" to 0, "result_genesis" to 49, "side_to_move" to 1
            )))
            // With a stored ended game, the same failed join shows the end dialog for the stored
            // result.
            val end = effectsOfAJoin().filterIsInstance<RtsOnlineGameViewEffect.ShowOnlineGameEndDialog>().single()
            assertEquals(GameEndOutcome.YOU_LOSE_BY_CONNECTIVITY_ISSUES, end.gameEnding)
        }
    }

    @Test
    fun aWinOverTheComputerSeatShowsOnTheProfileAsItsRulesRowWithTheWinAndTheNewElo() = withARoom { backends, uid ->
        val session = MoveSession()
        val config = matched(backends.api)
        val viewModel = onMain { viewModel(uid, config, session, backends) }
        val effects = start(viewModel)
        fun state() = viewModel.state.value!!
        // My moves are a stronger engine's, on a board of its own whose human seat is the computer's (so it lies flipped).
        val rules = RulesPresets.russianRules()
        // The second argument of each Player is a colour, not an engine level.
        val mirror = GameSession(ComputerGrandmasterPlayer("Me", Player.Color.WHITE), Player("cpu", Player.Color.BLACK, "Bot"), rules, EngineConfig())
        // Turns the mirror board's coordinates into the view's field index: x is reversed within a
        // row of 8. For example (0,0) is field 7 and (7,3) is field 24.
        fun field(point: Point) = point.y * 8 + 7 - point.x
        // The occupied fields after the move: every piece except those captured and the moving
        // piece itself, plus the move's landing square.
        fun fieldsAfter(move: Move) = (mirror.playerWhite.entities + mirror.playerBlack.entities - move.capturedEntities.toSet() - move.piece)
            .map { field(it.boardPosition) }.toSet() + field(move.lastPoint)
        while (true) {
            var reply: Move? = null
            // When it is my turn and the mirror already has white to move, there is no answer to
            // find; otherwise the black move whose occupied fields match the board's is kept as
            // reply, comparing occupancy only and not colours.
            waitFor("my turn") {
                state().rtsGameState == RtsGameState.STATE_COMPLETE || session.legalTargets().isNotEmpty() &&
                    (mirror.currentPlayer.color == Player.Color.WHITE || mirror.getPlayerMoves(mirror.currentPlayer)
                        .firstOrNull { fieldsAfter(it) == state().boardViewState.pieces.keys }?.also { reply = it } != null)
            }
            if (onMain { state().rtsGameState } == RtsGameState.STATE_COMPLETE) break
            // The computer's answer is first applied to the mirror, so the engine plays on from
            // the same position as the server.
            reply?.let { mirror.makeMove(it, true) }
            val move = mirror.getComputerMove()!!
            onMain {
                // Each move is made of two touches, one on the origin field and one on the landing
                // field.
                viewModel.onBoardTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0), field(move.firstPoint))
                viewModel.onBoardTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0), field(move.lastPoint))
            }
            mirror.makeMove(move, false)
        }
        waitFor("the end dialog") { effects.any { it is RtsOnlineGameViewEffect.ShowOnlineGameEndDialog } }
        assertEquals(GameEndOutcome.YOU_WIN, effects.filterIsInstance<RtsOnlineGameViewEffect.ShowOnlineGameEndDialog>().single().gameEnding)
        // The win reaches the back end, which keeps it on the player's document beside the new rating.
        waitFor("the win on the back end") {
            // Polled until the back end has recorded at least one win by rules on the player's
            // document.
            FirebaseFirestore.getInstance().document("users/$uid").get().result.toObject(PlayerEntity::class.java)!!
                .highlights.online.game.winsByRules.isNotEmpty()
        }

        val profile = onMain {
            UserProfileViewModel(
                ProfileItemFactory(), backends.rules, NumberFormatter(), SavedStateHandle(), logger, dispatchers, backends.user,
                CheckersUserEloDelegate(backends.api, dispatchers, scope, backends.blackBox), backends.blackBox, StreakDelegate(storage),
            )
        }
        waitFor("the profile's rules rows") { profile.state.value!!.profileItems.any { it is ProfileRulesStatsItem } }
        val row = onMain { profile.state.value!!.profileItems.filterIsInstance<ProfileRulesStatsItem>().single().profileItems.single() }
        assertEquals(rules.toSettingsKey(), row.eloData!!.rules.toSettingsKey())
        // One game won, and a rating of 1200 + 16 = 1216 after the single win.
        assertEquals(1 to 1200 + 16, row.wonGames to row.eloData!!.value)
    }

    @Test
    fun aSecondGameStartsAndEndsAfterTheFirstGamesScreenClosedBeforeItsPauseWorkRan() = withARoom { backends, uid ->
        // One realtime client for both games, as the app's component holds one.
        val networkClient = networkClient()
        for (game in 1..2) {
            val session = MoveSession()
            // The store owns the view model, so clear() runs its onCleared just as when a screen
            // is destroyed.
            val store = ViewModelStore()
            val config = matched(backends.api)
            val viewModel = onMain { viewModel(uid, config, session, backends, networkClient).also { store.put("game", it) } }
            val effects = start(viewModel)
            waitFor("game $game to start") { session.legalTargets().isNotEmpty() }
            onMain { viewModel.surrender() }
            waitFor("game $game to end") { effects.any { it is RtsOnlineGameViewEffect.ShowOnlineGameEndDialog } }
            // The screen closes at once: its pause asks for the disconnect, and it is destroyed before that work runs.
            onMain {
                viewModel.disconnect()
                store.clear()
            }
            // The next game starts only after the shared client reports it has disconnected.
            waitFor("the realtime client to let game $game go") { !networkClient.isConnected() }
        }
    }

    /**
     * The game screen as the players matching opens it, its board sliding each piece for as long as on a device (the
     * frames run on the test clock, kept with the wall clock) while the computer seat answers. My moves lead it into
     * capturing until it takes two pieces after a move of mine; after each answer the board shows the game as the
     * engine has it.
     */
    @Test
    @LooperMode(LooperMode.Mode.PAUSED)
    fun aCaptureOfTwoPiecesAnsweringMyMoveShowsOnTheBoardAsTheGameHasIt() = withAGameScreen { controller, _, _ ->
        val rules = RulesPresets.russianRules()
        val screen = controller.get()
        var clock = System.nanoTime()
        // Steps of 10 ms, each advancing the paused looper by exactly the wall time since the last
        // step, so animations last as long as on a device.
        fun run(ms: Int) = repeat(ms / 10) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(System.nanoTime() - clock))
            clock = System.nanoTime()
        }
        fun shown() = screen.viewModel.state.value!!.boardViewState
        // My turn shows as my movable pieces lit; the computer's last slide then ends.
        fun awaitMyTurn() {
            // Up to 250 checks 20 ms apart for highlight value 3, then 300 ms more for the last
            // slide to finish.
            repeat(250) { if (3 !in shown().highlights.values) run(20) }
            run(300)
        }
        // The same game on the engine, White's seat the player's as on the server.
        val game = GameSession(Player("human", Player.Color.WHITE, "Me"), ComputerEasyPlayer("Bot", Player.Color.BLACK), rules, EngineConfig())
        // Field index with rows counted from the top and columns unreversed: for example (0,0) is
        // field 56 and (3,7) is field 3.
        fun field(point: Point) = (7 - point.y) * 8 + point.x
        fun position() = (game.playerWhite.entities + game.playerBlack.entities).associate { field(it.boardPosition) to (it.color == Player.Color.WHITE) }
        // The move is played on the engine, the check reads the resulting position, and the move
        // is undone, so the game is left as it was.
        fun GameSession.after(move: Move, check: () -> Boolean) = handleMove(move).let { check() }.also { undoMove(move) }
        fun Move.answers(check: (List<Move>) -> Boolean) = game.after(this) { check(game.getPlayerMoves(game.playerBlack)) }
        awaitMyTurn()
        do {
            // A move the computer must answer with a capture of two, else one it may, else a quiet one, else any.
            val moves = game.getPlayerMoves(game.playerWhite)
            // The tiers are tried in order: only captures of two or more are possible for black,
            // then at least one such capture is, then black has no capture at all, then any move;
            // when the player has no moves at all, the loop ends.
            val move = moves.firstOrNull { it.answers { b -> b.isNotEmpty() && b.all { m -> m.capturedEntities.size > 1 } } }
                ?: moves.firstOrNull { it.answers { b -> b.any { m -> m.capturedEntities.size > 1 } } }
                ?: moves.firstOrNull { it.answers { b -> b.none { m -> m.hasCaptures() } } } ?: moves.firstOrNull() ?: break
            val board = screen.viewBinding.boardView
            val cell = board.width / 8f
            for ((action, point) in listOf(MotionEvent.ACTION_DOWN to move.firstPoint, MotionEvent.ACTION_UP to move.lastPoint)) {
                // The touch lands at the centre of the cell. For a board 800 px wide a cell is 100
                // px, so point (2,5) touches x 250 and y 250.
                board.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, point.x * cell + cell / 2, (7 - point.y) * cell + cell / 2, 0))
            }
            game.makeMove(move, true)
            awaitMyTurn()
            // The computer's answer is the engine's move that leaves the board as shown.
            val shownPosition = shown().pieces.mapValues { it.value.color == PlayerColor.WHITE }
            // The answer is found by trying each black move on the engine and comparing, square by
            // square, which side stands where with what the board shows.
            val answer = game.getPlayerMoves(game.playerBlack).firstOrNull { game.after(it) { position() == shownPosition } }
            assertTrue("no move of the computer leaves the board as shown: $shownPosition", answer != null)
            game.makeMove(answer!!, false)
        } while (move.hasCaptures() || answer.capturedEntities.size < 2)
    }

    /** The game screen sent to the background and brought back (paused, not stopped) joins its match again. */
    @Test
    @LooperMode(LooperMode.Mode.PAUSED)
    fun theGameScreenPausedAndResumedJoinsItsMatchAgain() = withAGameScreen { screen, _, seat ->
        idleUntil("the join") { seat.joins.get() == 1 }
        // Paused and resumed without being stopped, which has to trigger a second join.
        screen.pause().resume()
        idleUntil("the join after the return") { seat.joins.get() == 2 }
    }

    /**
     * The opponent's draw offer is on the snack bar when my own offer is declined: the OK of the bar telling so only
     * closes it, and accepts no draw.
     */
    @Test
    @LooperMode(LooperMode.Mode.PAUSED)
    fun theOkOfTheDeclinedOfferSnackBarShownOverTheOpponentsOfferAcceptsNoDraw() = withAGameScreen { screen, offer, seat ->
        val activity = screen.get()
        fun button() = activity.window.decorView.findViewById<TextView>(R.id.positiveButton)
        idleUntil("my turn") { activity.viewBinding.drawProposalButton.isEnabled }
        // The lambda sends the prepared draw-state message to this player, which shows the offer
        // bar with its positive button.
        offer()
        idleUntil("the opponent's offer") { button()?.text == activity.getString(R.string.rts_online_draw_proposition_positive_button) }
        // My own offer, confirmed, goes to the computer seat, which declines it.
        activity.viewModel.proposeDraw()
        // The same button now reads OK, so the bar is showing the declined offer over the
        // opponent's.
        idleUntil("the declined offer") { button()!!.text == activity.getString(R.string.action_ok) }
        // The player reads the bar a moment before pressing its OK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button()!!.performClick()
        activity.viewModel.surrender()
        idleUntil("the surrender") { Rts.Request.RequestCase.SURRENDER in seat.requests }
        // Only requests from the first draw proposal on are compared, so an accept sent by the OK
        // click would show up here between the two.
        assertEquals(
            listOf(Rts.Request.RequestCase.PROPOSE_DRAW, Rts.Request.RequestCase.SURRENDER),
            seat.requests.dropWhile { it != Rts.Request.RequestCase.PROPOSE_DRAW }
        )
    }

    /** The computer seat, keeping the player's joins and requests as the server hands them on. */
    private class RecordingSeat(private val seat: ComputerSeatMatch) : MatchHandler by seat {
        val joins = AtomicInteger()
        /**
         * Synchronised, because requests are appended as the server hands them on while the test
         * reads the list.
         */
        val requests: MutableList<Rts.Request.RequestCase> = Collections.synchronizedList(mutableListOf())

        override fun onJoin(match: RealtimeGameServer.OpenMatch, userId: String) {
            joins.incrementAndGet()
            seat.onJoin(match, userId)
        }

        override fun onData(match: RealtimeGameServer.OpenMatch, userId: String, opCode: Long, data: ByteArray) {
            // The request is recorded before it is forwarded, so it is already in the list by the
            // time the seat reacts to it.
            requests += Rts.Request.parseFrom(data).requestCase
            seat.onData(match, userId, opCode, data)
        }
    }

    /**
     * The game screen as the players matching opens it, set up against the computer seat on the realtime stand-in; with
     * it, the opponent's draw offer as the server sends it.
     */
    private fun withAGameScreen(block: (ActivityController<RtsOnlineGameActivity>, () -> Unit, RecordingSeat) -> Unit) {
        FirebaseApp.initializeApp(app)
        // With the Choreographer paused, frames run only as the looper's clock is advanced.
        ShadowChoreographer.setPaused(true)
        val uid = FirebaseAuth.getInstance().signInAnonymously().result.user!!.uid
        RealtimeGameServer("key", IdTokens::userIdOf).use { server ->
            val seat = RecordingSeat(ComputerSeatMatch(
                RulesPresets.russianRules(), SeatPlayer(uid, "Me", 1, "PL", false, 1200), SeatPlayer("cpu", "Bot", 2, "DE", false, 1200), 0,
                Game.Color2.COLOR_WHITE, TimeControl(60_000, 1_000)
            ))
            val match = server.openMatch("match-4", setOf(uid), seat)
            // A server action saying a draw may be proposed and may be accepted or rejected, which
            // the screen shows as the opponent's offer.
            val offer = Rts.Actions.newBuilder().addActions(Rts.Action.newBuilder().setSetDrawState(
                Rts.DrawExtension.Action.SetDrawState.newBuilder().setCanProposeDraw(true).setCanAcceptOrRejectDraw(true)
            )).build()
            val intent = RtsOnlineGameActivity.createIntent(app, preferences(uid), RtsConfig("match-4", server.host, server.port, "key", false))
            // The block gets the controller after setup(), which has taken the activity through to
            // resume, so the screen has already started joining the match.
            block(Robolectric.buildActivity(RtsOnlineGameActivity::class.java, intent).setup(), { match.send(uid, 0, offer.toByteArray()) }, seat)
        }
    }

    /** Runs the paused main looper, its clock kept with the wall clock, until [condition] holds. */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        // In PAUSED mode the test runs on the main thread, so the condition reads views and
        // LiveData directly; the deadline here is 20 s.
        val end = System.currentTimeMillis() + 20_000
        var clock = System.nanoTime()
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(System.nanoTime() - clock))
            clock = System.nanoTime()
        }
    }

    /** The REST stand-in with a room whose computer seat plays at the easiest level, and the user signed up there. */
    private fun withARoom(block: (RealBackends, String) -> Unit) {
        FirebaseApp.initializeApp(app)
        RealtimeGameServer("key", IdTokens::userIdOf).use { server ->
            RestBackend(server, "key", listOf(RoomGroup("1", "Russian", listOf(
                RoomSpec("room-1", "Classic", RulesPresets.russianRules(), TimeControl(60_000, 1_000), 0, 0, 20, 10, computerLevel = 0)
            )))).use { rest ->
                RealBackends(app, storage, purchases, countryCode, rest.baseUrl).use { backends ->
                    block(backends, runBlocking { backends.api.createGame("Me", 1, "PL", false).asSuccess()!!.data })
                }
            }
        }
    }

    /** A match the back end makes in that room, as the players matching screen gets it. */
    private fun matched(api: ApiClient): RtsConfig =
        runBlocking { api.joinRoom(api.createRoom("room-1").asSuccess()!!.data.id).asSuccess()!!.data.rts!! }

    /** Connects the view model as its screen does, playing the board's part of the animations; returns its effects. */
    private fun start(viewModel: RtsOnlineGameViewModel): List<RtsOnlineGameViewEffect> = onMain {
        // Synchronised, because the observer appends on the main thread while tests read the list
        // from their own thread.
        val effects = Collections.synchronizedList(mutableListOf<RtsOnlineGameViewEffect>())
        viewModel.effects.observeForever { effect ->
            effects += effect
            when (effect) {
                is RtsOnlineGameViewEffect.MovePieceAnimation -> {
                    // Stands in for the board view at the end of an animation: the piece is moved,
                    // then the queued actions continue.
                    viewModel.movePiece(effect.from, effect.to)
                    viewModel.processActions()
                }
                is RtsOnlineGameViewEffect.CapturePieceAnimation -> viewModel.processActions()
                else -> Unit
            }
        }
        // Connecting only after the observer is attached means no effect is missed.
        viewModel.connect()
        // The returned list goes on filling for as long as the view model emits.
        effects
    }

    private fun networkClient(): SelderixNetworkClient {
        val players = PlayerDataMapper(
            AvatarCatalog(), CountryRepository(), EloEntryMapper(app), EloRulesChecker(RulesNotationValidator()), UsernameAnonymizer(),
            RulesRepository(app, storage),
        )
        // The client runs on appScope, which the comment on that field ties to handing on the
        // server's messages in order.
        return SelderixNetworkClient(
            SelderixAuthClient(AkamaiServiceFactory(OkHttpClient(), Moshi.Builder().build())),
            FirebaseAuthSource(), appScope, storage, ErrorLoggerImpl(false),
            FirestoreSource(GameEntityMapper(players), players), dispatchers
        )
    }

    /**
     * The session parameters the screen would receive, with this uid set as the signed-in player's
     * online id.
     */
    private fun preferences(uid: String) = OnlineGamePreferences(
        "game-1", User(uuid = "local", onlineId = uid, isLoggedIn = true, isVip = false, isDirty = false, name = "Me"),
        RewardPack.CoinsPack(20), RewardPack.CoinsPack(10), "russian", RulesPresets.russianRules().toSettingsKey(),
        "room-1", "Classic", 10, 1, online.welrolor.TimeControl.BonusTimeControl, RoomTimes()
    )

    private fun viewModel(
        uid: String, config: RtsConfig, session: MoveSession,
        backends: RealBackends = RealBackends(app, storage, purchases, countryCode), networkClient: RtsClient = networkClient(),
    ): RtsOnlineGameViewModel {
        val avatars = AvatarCatalog()
        val countries = CountryRepository()
        val rules = backends.rules
        val blackBox = backends.blackBox
        // The signed-in player's profile row, as the set-up writes it.
        runBlocking { backends.database.getBlackBoxDao().insertUsers(listOf(BlackBoxUserEntity(storage.uuid, countryCode = "PL", name = "Me", onlineId = uid, isLoggedIn = true))) }
        val consent = ConsentManager(app, logger, countryCode)
        val advertisement = Advertisement(
            app, object : ActivityProvider { override fun currentActivity() = null }, logger, consent, scope,
            storage, ErrorLoggerImpl(false), AdRequestFactory(), dispatchers, RemoteConfigManager { AppConfig() }, purchases, blackBox,
        )
        // The same keys the screen puts in its intent, wrapped in the "Bundle" entry of the saved
        // state below.
        val extras = Bundle().apply {
            putParcelable("extra_rts_online_preferences", preferences(uid))
            putParcelable("extra_rts_config", config)
        }
        return RtsOnlineGameViewModel(
            backends.api, RtsRequestEncoder(), networkClient, NetworkMonitor(app),
            PieceFactory(PieceDrawableProvider(ResourceProvider(app), storage)), session, MinuteSecondFormatter(),
            avatars, countries, storage, SoundPlayer(app), advertisement, ErrorLoggerImpl(false), logger, rules,
            blackBox, EnergyDelegate(VibrationSettingViewModel(storage, scope, dispatchers), logger, blackBox, dispatchers, scope),
            SavedStateHandle(mapOf("Bundle" to extras)), dispatchers, StreakDelegate(storage),
            backends.user, CheckersUserEloDelegate(backends.api, dispatchers, scope, blackBox), appScope,
        )
    }
}
