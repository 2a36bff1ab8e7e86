package pl.garmerex.velreza.ui.game

import android.graphics.Point
import android.os.Looper
import android.view.MotionEvent
import app.base.GameSession
import app.binding.GameEndDialogBinding
import app.computerplayer.Player
import app.gameend.GameEndFragment
import dispatch.DefaultDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.garmerex.velreza.moves.EngineConfig
import pl.garmerex.velreza.moves.Move
import pl.garmerex.velreza.save.GameSave
import pl.garmerex.velreza.ui.GameActivity
import pl.garmerex.velreza.ui.splash.SplashActivity
import purchases.UserStorage
import rules.RulesRepository

@RunWith(RobolectricTestRunner::class)
class GameTouchTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The game screen as the menu opens it, its board as activity_game inflates it. */
    private fun open(opponent: String, continueGame: Boolean = false): GameActivity =
        Robolectric.buildActivity(GameActivity::class.java, GameActivity.createIntent(app, opponent, continueGame)).setup().get()

    /** Runs the main looper, while the computer searches off it, until [done] (at most 10 s). */
    private fun pumpUntil(done: () -> Boolean): Boolean {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /** Taps each square in turn on the board, as a finger does. */
    private fun GameActivity.tap(points: List<Point>) {
        val board = viewBinding.velrezaBoard
        val cell = board.width / viewModel.game.board.size
        for (point in points) for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            board.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, point.x * cell + cell / 2f, point.y * cell + cell / 2f, 0))
        }
    }

    @Test
    fun aTwoPlayerGameAlternatesSidesByTouchOnTheBoard() {
        val screen = open("human")
        val game = screen.viewModel.game
        repeat(6) { played ->
            val side = game.currentPlayer
            val waiting = game.getOpponentForColor(side.color)
            val move = game.getPlayerMoves(side).last()
            // The side not on turn cannot pick up its pieces.
            screen.tap(listOf(waiting.entities.first().boardPosition, move.lastPoint))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(played, game.pendingMoves.size)
            screen.tap(move.jumpPoints)
            // The board animates the move; when it ends the screen plays it and the turn passes.
            assertTrue(pumpUntil { game.currentPlayer === waiting })
            assertEquals(move, game.pendingMoves.last())
        }
    }

    @Test
    fun everyCaptureOfTheHumanPlayingBlackIsTakenByTappingItsSquares() {
        val screen = open("computer_easy")
        val game = screen.viewModel.game
        val human = game.humanPlayer
        assertEquals(Player.Color.BLACK, human.color)
        var captures = 0
        while (captures < 3) {
            assertTrue(pumpUntil { game.currentPlayer === human && human.isActive })
            val moves = game.getPlayerMoves(human)
            val move = moves.firstOrNull { it.hasCaptures() } ?: moves.first()
            val made = game.pendingMoves.size
            screen.tap(move.jumpPoints)
            assertTrue(move.toString(), pumpUntil { game.pendingMoves.size > made })
            assertEquals(move, game.pendingMoves[made])
            if (move.hasCaptures()) captures++
        }
    }

    /** Whether [check] holds once [move] is made; the move is then taken back. */
    private fun GameSession.after(move: Move, check: () -> Boolean) = handleMove(move).let { check() }.also { undoMove(move) }

    /**
     * Saves a game against the computer with the human (White) on turn, one move from leaving Black
     * no piece or move: Black walks into White's captures.
     */
    private fun saveANearlyWonGame() {
        val storage = UserStorage(app, CoroutineScope(Dispatchers.Unconfined), DefaultDispatchers())
        val rules = RulesRepository(app, storage).createDefaultRules()
        val game = GameSession(Player("human", Player.Color.WHITE, "w"), Player("human", Player.Color.BLACK, "b"), rules, EngineConfig())
        while (true) {
            val side = game.currentPlayer
            val other = game.getOpponentForColor(side.color)
            val moves = game.getPlayerMoves(side)
            if (side.isWhite && moves.any { game.after(it) { game.getPlayerMoves(other).isEmpty() } }) break
            val feed = moves.firstOrNull { !side.isWhite && game.after(it) { game.getPlayerMoves(other).any { m -> m.hasCaptures() } } }
            game.makeMove(feed ?: moves.first(), true)
        }
        storage.saveGame(GameSave(game.getStateSummary(), game.moveNotation, 'w', "computer_easy"))
    }

    @Test
    fun theLastCaptureEndsTheGameAndTheEndDialogsButtonsLeadWhereTheirCodeSays() {
        // The splash sets up the levels, as on the app's first start.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        assertTrue(pumpUntil { shadowOf(app).nextStartedActivity != null })
        // The menu resumes the saved game; the human's capture ends it and the end dialog opens.
        fun endDialog(): Pair<GameActivity, GameEndDialogBinding> {
            saveANearlyWonGame()
            val screen = open("computer_easy", continueGame = true)
            val game = screen.viewModel.game
            screen.tap(game.getPlayerMoves(game.humanPlayer).first { game.after(it) { game.getPlayerMoves(game.playerBlack).isEmpty() } }.jumpPoints)
            var dialog: GameEndFragment? = null
            assertTrue(pumpUntil { (screen.supportFragmentManager.findFragmentByTag(GameEndFragment.TAG) as GameEndFragment?)?.also { dialog = it } != null })
            // Past the counter's animation and the buttons' debounce.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
            return screen to GameEndDialogBinding.bind(dialog!!.requireView())
        }
        endDialog().let { (screen, end) ->
            val game = screen.viewModel.game
            end.retryButton.performClick()
            assertTrue(pumpUntil { screen.viewModel.game !== game })
        }
        endDialog().second.nextLevelButton.performClick()
        var next: android.content.Intent? = null
        assertTrue(pumpUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null })
        assertEquals("computer_medium", next!!.getBundleExtra("Bundle")!!.getString("extra_opponent_type"))
        endDialog().let { (screen, end) ->
            end.menuButton.performClick()
            assertTrue(pumpUntil { screen.isFinishing })
        }
    }
}
