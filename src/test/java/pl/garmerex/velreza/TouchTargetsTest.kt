package pl.garmerex.velreza

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.computerplayer.Player
import app.di.DatabaseModule
import app.levels.LevelDetailsEntity
import com.airbnb.lottie.LottieAnimationView
import androidx.fragment.app.FragmentActivity
import dispatch.DefaultDispatchers
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import pl.garmerex.velreza.online.profilesetup.ProfileSetupActivity
import pl.garmerex.velreza.online.rooms.OnlineRoomsActivity
import pl.garmerex.velreza.online.rts.RtsOnlineGameActivity
import pl.garmerex.velreza.online.rts.RtsGameState
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewEffect
import app.gameend.GameEndFragment
import app.gameover.ui.OnlineGameEndDialog
import velreza.elo.unlock.UnlockEloDialogFragment
import pl.garmerex.velreza.newgame.NewGameActivity
import pl.garmerex.velreza.newgame.NewGameViewEffect
import rewards.RewardPack
import ui.gamestate.GameEndData
import pl.garmerex.velreza.statistics.StatisticsActivity
import pl.garmerex.velreza.ui.GameActivity
import pl.garmerex.velreza.ui.game.GameViewEffect
import pl.garmerex.velreza.ui.menu.MenuActivity
import pl.garmerex.velreza.ui.menu.MenuViewEffect
import pl.garmerex.velreza.ui.shop.ShopActivity
import pl.garmerex.velreza.ui.shop.ShopTab
import pl.garmerex.velreza.ui.shop.ShopViewEffect
import pl.garmerex.velreza.specialevent.PromotionTheme
import purchases.UserStorage
import rewards.RewardItem
import rules.RulesPresets
import rules.RulesRepository
import specialevent.SpecialEvent
import standin.IdTokens
import standin.realtime.RealtimeGameServer
import standin.realtime.TimeControl
import standin.rest.RestBackend
import standin.rest.RoomGroup
import standin.rest.RoomSpec

/**
 * The app on a phone-sized screen, from its launcher intent, touched by MotionEvents as a finger
 * touches it: every enabled clickable view of each screen and dialog must be brought into its window
 * (scrolling its parents as a finger would), be large enough to hit, and take a finger's press.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TouchTargetsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val realtime = RealtimeGameServer("key", IdTokens::userIdOf)
    private val rest = RestBackend(realtime, "key", listOf(
        RoomGroup("1", "Russian", listOf(
            RoomSpec("room-1", "Classic", RulesPresets.russianRules(), TimeControl(30_000, perTurn = true), 50, 1, 20, 10),
            RoomSpec("room-2", "Blitz", RulesPresets.russianRules(), TimeControl(60_000, 1_000), 50, 1, 20, 10),
        )),
        RoomGroup("2", "Polish", listOf(
            RoomSpec("room-3", "Classic", RulesPresets.polishRules(), TimeControl(30_000, perTurn = true), 50, 1, 20, 10),
        )),
    ))
    private val storage = UserStorage(app, CoroutineScope(Dispatchers.Unconfined), DefaultDispatchers())

    /** The controller of each screen opened, to turn it as a device does. */
    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    /** Each view a finger cannot press: where it is, what window it is in. */
    private val faults = mutableListOf<String>()

    @Before
    fun pointTheAppAtTheStandIns() {
        System.setProperty("velreza.rest.url", rest.baseUrl)
    }

    @After
    fun stopTheStandIns() {
        System.clearProperty("velreza.rest.url")
        rest.close()
        realtime.close()
    }

    private fun pump(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    private fun pumpUntil(done: () -> Boolean): Boolean {
        repeat(1500) {
            pump(10)
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    private fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).setup().visible()
        return controller.get().also { controllers[it] = controller; pump(500) }
    }

    private fun opened(): Activity {
        var next: Intent? = null
        assertTrue(pumpUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null })
        return open(next!!)
    }

    private fun View.name() = if (id > 0) resources.getResourceEntryName(id) else javaClass.simpleName

    /** The view and all views under it. */
    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { all(it) }?.toList() ?: emptyList())

    /** The names of the shown views under [view], in the order a reader meets them. */
    private fun reading(view: View): List<String> = all(view).filter { it.isShown && it.id > 0 }.map { it.name() }

    /** Each picker reads "◀ value ▶": all that it shows lies between its two arrows. */
    private fun arrowsAround(root: View) {
        val lefts = all(root).filter { it.isShown && it.id == R.id.arrowLeft }
        assertTrue(lefts.isNotEmpty())
        for (left in lefts) {
            val row = left.parent as ViewGroup
            val right = row.findViewById<View>(R.id.arrowRight)!!
            val values = row.children.filter { it.isShown && it.width > 0 && it !== left && it !== right }.toList()
            assertTrue((row.parent as View).name(), values.isNotEmpty() && values.all { left.right <= it.left && it.right <= right.left })
        }
    }

    /** Every shown and enabled view under [view] that takes a tap. */
    private fun tappable(view: View): List<View> = all(view).filter { it.isShown && it.isEnabled && (it.isClickable || it.hasOnClickListeners()) }

    /** The part of the view a finger sees, once its scrolling parents have brought it in. */
    private fun View.onScreen(): Rect {
        requestRectangleOnScreen(Rect(0, 0, width, height), true)
        pump()
        return Rect().also { if (!getGlobalVisibleRect(it)) it.setEmpty() }
    }

    private fun finger(root: View, action: Int, at: Rect, down: Long) =
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.exactCenterX(), at.exactCenterY(), 0))

    /** Taps the view where a finger would, past the buttons' debounce. */
    private fun View.tap() {
        pump(1000)
        val at = onScreen()
        val down = SystemClock.uptimeMillis()
        finger(rootView, MotionEvent.ACTION_DOWN, at, down)
        pump(50)
        finger(rootView, MotionEvent.ACTION_UP, at, down)
        pump()
    }

    /** Drags a finger up the view from its centre, half its height. */
    private fun View.swipeUp() {
        val at = onScreen()
        val down = SystemClock.uptimeMillis()
        fun up(step: Int) = Rect(at).apply { offset(0, -step * at.height() / 20) }
        finger(rootView, MotionEvent.ACTION_DOWN, at, down)
        for (step in 1..10) { pump(10); finger(rootView, MotionEvent.ACTION_MOVE, up(step), down) }
        finger(rootView, MotionEvent.ACTION_UP, up(10), down)
        pump(500)
    }

    private val firstTouchTarget = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
    private val touchTargetChild = Class.forName("android.view.ViewGroup\$TouchTarget").getDeclaredField("child").apply { isAccessible = true }

    /** The views a finger's touch went through, from the window's root to the one that took it. */
    private fun touched(root: View): List<View> = generateSequence(root) { view ->
        (view as? ViewGroup)?.let { firstTouchTarget.get(it) }?.let { touchTargetChild.get(it) as View }
    }.toList()

    /** Presses each clickable view of the window at its centre (then lifts the finger off it) and notes each miss. */
    private fun check(window: String, root: View) {
        val min = 40 * root.resources.displayMetrics.density
        val tapped = tappable(root)
        assertTrue(window, tapped.isNotEmpty())
        for (view in tapped) {
            val at = view.onScreen()
            val inside = at.width() >= min && at.height() >= min && Rect(0, 0, root.width, root.height).contains(at)
            val down = SystemClock.uptimeMillis()
            val hit = inside && finger(root, MotionEvent.ACTION_DOWN, at, down).let {
                (view in touched(root)).also { finger(root, MotionEvent.ACTION_CANCEL, at, down); pump() }
            }
            if (!hit) faults += "$window: ${view.name()} at $at in ${root.width}x${root.height}"
            if (!shows(view) && view.name() != "touch_outside") faults += "$window: ${view.name()} shows no word and no image"
        }
        for (image in all(root).filterIsInstance<ImageView>().filter { it.isShown }) {
            if ((image.drawable ?: image.background) == null || image.width == 0 || image.height == 0) faults += "$window: ${image.name()} shows no image"
        }
    }

    /** Whether a finger sees what the view is: a word, an image or a drawing of its own. */
    private fun shows(view: View): Boolean = view.isShown && when (view) {
        is CompoundButton, is EditText -> true
        is TextView -> !view.text.isNullOrBlank()
        is ImageView -> view.drawable != null
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it)) }
        else -> view.javaClass.name.startsWith("pl.garmerex")
    }

    /** What the view shows, drawn as the screen draws it. */
    private fun View.picture() = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

    private fun check(activity: Activity) = check(activity.javaClass.simpleName, activity.window.decorView)

    /** Opens the dialog as its screen does, checks it and closes it. */
    private fun <A : FragmentActivity> A.checkDialog(name: String, show: A.() -> Unit): DialogFragment {
        val before = supportFragmentManager.fragments.toSet()
        show()
        var dialog: DialogFragment? = null
        assertTrue(name, pumpUntil {
            (supportFragmentManager.fragments - before).filterIsInstance<DialogFragment>()
                .firstOrNull { it.dialog?.window != null && it.view != null }?.also { dialog = it } != null
        })
        pump(500)
        check(name, dialog!!.dialog!!.window!!.decorView)
        return dialog!!
    }

    /** The dialog the screen shows with [tag], once it has its window. */
    private fun FragmentActivity.shown(tag: String): DialogFragment {
        var dialog: DialogFragment? = null
        assertTrue(tag, pumpUntil { (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.takeIf { it.view != null }?.also { dialog = it } != null })
        pump(3000)
        check(tag, dialog!!.dialog!!.window!!.decorView)
        return dialog!!
    }

    private fun <A : FragmentActivity> A.dialog(name: String, show: A.() -> Unit) =
        checkDialog(name, show).dismissAllowingStateLoss().also { pump() }

    /** The tutorial's copy of the button it points at, over the dimmed screen. */
    private fun tutorial(screen: Activity): View {
        var copy: View? = null
        assertTrue(pumpUntil { tappable(screen.window.decorView).lastOrNull { it !is ViewGroup && it.id == View.NO_ID }?.also { copy = it } != null })
        return copy!!
    }

    @Test
    fun everyScreenAndDialogOfTheGameAgainstTheComputerTakesAFingerOnEachButton() {
        // A user who has won the easy, medium and grandmaster levels with one, two and three stars.
        DatabaseModule.provideLevelsDatabase(app, emptyArray()).apply {
            val won = listOf("easy" to 1, "medium" to 2, "hard" to 0, "expert" to 0, "master" to 0, "grandmaster" to 3)
            runBlocking { levelDao().saveLevelDetails(RulesRepository(app, storage).getRuleTypes().flatMap { rules ->
                won.mapIndexed { at, (level, stars) -> LevelDetailsEntity("computer_$level", rules, stars > 0, 0, at + 1, stars) }
            }) }
            close()
        }
        storage.setGameLevelsDbMigrated(true)
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val menu = opened() as MenuActivity
        // The tutorial shows the computer game, then the easy level.
        tutorial(menu).tap()
        val newGame = opened() as NewGameActivity
        tutorial(newGame).tap()
        val game = opened() as GameActivity
        check(game)
        // After a win over the computer the game end shows its three stars.
        val win = GameEndData("computer_easy", "polish", GameOutcome.HUMAN_WIN, Player.Color.WHITE, 3, 5, R.drawable.men_01a, false)
        game.checkDialog("game end") { GameViewEffect.OpenGameEndDialog(win).apply(this) }.apply {
            val stars = requireView().findViewById<LottieAnimationView>(R.id.levelsStarsAnimationView)!!
            assertTrue(pumpUntil { stars.isShown && stars.progress == 1f })
            dismissAllowingStateLoss()
        }
        game.dialog("draw proposal") { GameViewEffect.OpenDrawPropositionDialog.apply(this) }
        game.dialog("rate app") { GameViewEffect.OpenRateAppQuestionDialog.apply(this) }
        game.dialog("restart") { shadowOf(this).clickMenuItem(R.id.action_new_game) }
        game.finish()

        check(newGame)
        arrowsAround(newGame.window.decorView)
        assertEquals("rulesTitle", reading(newGame.viewBinding.rulesView).drop(1).first())
        newGame.dialog("rules description") { viewBinding.rulesView.getRulesDescription().tap() }
        // Each level shows the stars it was won with, a locked level its lock.
        val stars = listOf(R.id.new_game_easy, R.id.new_game_medium, R.id.new_game_grandmaster)
            .map { newGame.findViewById<View>(it)!!.findViewById<View>(R.id.levelStarsAnimationView)!!.picture() }
        assertTrue(stars.withIndex().all { (at, picture) -> stars.drop(at + 1).none { it.sameAs(picture) } })
        assertTrue(newGame.findViewById<View>(R.id.new_game_hard)!!.findViewById<View>(R.id.levelLockIcon)!!.isShown)
        newGame.dialog("level locked") { findViewById<View>(R.id.new_game_hard)!!.tap() }
        newGame.dialog("VIP offer") { findViewById<View>(R.id.new_game_grandmaster)!!.tap() }
        newGame.dialog("no energy") { NewGameViewEffect.ShowNotEnoughTreasureDialog(RewardPack.EnergyPack(2)).apply(this) }
        newGame.finish()

        check(menu)
        menu.dialog("new avatars") { MenuViewEffect.ShowNewAvatarsDialog.apply(this) }
        menu.dialog("surprise ready") { MenuViewEffect.OpenSurpriseDialog.apply(this) }
        menu.dialog("special event") {
            MenuViewEffect.ShowSpecialEventDialog(SpecialEvent("checkers_special_event", PromotionTheme.HALLOWEEN, Date(0), Date(),
                listOf(RewardItem(RewardPack.CoinsPack(100), 0), RewardItem(RewardPack.EnergyPack(10), 0)))).apply(this)
        }
        menu.dialog("surprise not ready") { MenuViewEffect.OpenSurpriseNotReadyDialog("1:00:00").apply(this) }
        menu.dialog("gold migration") { MenuViewEffect.ShowGoldMigration(10, 2).apply(this) }
        menu.dialog("no connection") { MenuViewEffect.ShowErrorNoInternetDialog.apply(this) }
        shadowOf(menu).clickMenuItem(R.id.action_settings)
        val settings = opened().also { check(it) }.window.decorView
        arrowsAround(settings)
        // The settings read in order: each header before what it heads, each switch after its title.
        val read = reading(settings)
        val headers = mapOf("chooseBoardView" to "boardSettingsLabel", "chooseBoardSizeView" to "boardSettingsLabel",
            "choosePieceView" to "pawnSettingsLabel", "choosePieceColorView" to "pawnSettingsLabel", "chooseRulesFlagView" to "rulesSettingsLabel",
            "mandatoryCaptureContainer" to "rulesSettingsLabel", "queenMovesTypePicker" to "queenOptionsLabel")
        for ((control, header) in headers) {
            assertEquals(control, header, read.take(read.indexOf(control)).last { it in headers.values })
        }
        for ((at, switch) in read.withIndex().filter { it.value.endsWith("Switch") }) {
            assertTrue(read[at - 1], read[at - 1].removePrefix(switch.removeSuffix("Switch")) in listOf("Title", "Description"))
        }
        shadowOf(menu).clickMenuItem(R.id.action_statistics)
        check(opened())
        (open(Intent(app, StatisticsActivity::class.java)) as StatisticsActivity).dialog("clear statistics") {
            shadowOf(this).clickMenuItem(R.id.action_clear_stats)
        }
        menu.viewBinding.content.nortaVexButton.tap()
        check(opened())
        // The gold ranking of a user without a profile.
        menu.viewBinding.content.zenteToButton.tap()
        check(opened())
        menu.viewBinding.content.tabLayout.getChildAt(1).tap()
        (opened() as ShopActivity).apply {
            check(this)
            viewBinding.tabLayout.getChildAt(ShopTab.AVATARS.value).tap()
            check(this)
            // A bought avatar's row moves last, where it says the avatar is owned in place of its Buy.
            checkDialog("avatar purchased") { tappable(viewBinding.shopList).first { it.id == R.id.purchaseButton }.tap() }
                .requireView().findViewById<View>(R.id.laterButton)!!.tap()
            val owned = getString(R.string.shop_avatar_owned)
            assertTrue(pumpUntil {
                viewBinding.shopList.swipeUp()
                all(viewBinding.shopList).any { it is TextView && it.isShown && it.text == owned && !it.onScreen().isEmpty }
            })
            dialog("subscription warning") { ShopViewEffect.ShowSubscriptionWarningDialog.apply(this) }
        }
        // A game between two people ends in an accepted draw.
        menu.viewBinding.content.friendGameButton.tap()
        (opened() as GameActivity).apply {
            checkDialog("draw proposal") { GameViewEffect.OpenDrawPropositionDialog.apply(this) }
                .requireView().findViewById<View>(R.id.positiveButton)!!.tap()
            shown(GameEndFragment.TAG).requireView().findViewById<View>(R.id.menuButton)!!.tap()
            assertTrue(isFinishing)
        }
        assertEquals(emptyList<String>(), faults)
    }

    @Test
    fun theOnlineGameIsPlayedByTouchFromTheProfileSetUpToTheEndOfTheGame() {
        storage.coins = 100
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val menu = opened() as MenuActivity
        // Back from the computer game the tutorial points at, the online game.
        tutorial(menu).tap()
        opened().finish()
        menu.viewBinding.content.onlineGameButton.tap()
        opened()
        // The rooms send a user without a profile to the set-up: an avatar and a country picked from their sheets.
        val setup = opened() as ProfileSetupActivity
        assertTrue(pumpUntil { setup.viewModel.state.value != null })
        check(setup)
        val avatars = setup.checkDialog("avatars") { viewBinding.profileCardView.selectAvatarButton.tap() }
        tappable(avatars.requireView().findViewById<View>(R.id.avatarList)!!).last().tap()
        avatars.requireView().findViewById<View>(R.id.selectAvatarButton)!!.tap()
        val countryBefore = setup.viewModel.state.value!!.userData.country
        val sheet = setup.checkDialog("countries") { viewBinding.profileCardView.selectCountryButton.tap() }
        tappable(sheet.requireView().findViewById<View>(R.id.country_list)!!).last().tap()
        sheet.requireView().findViewById<View>(R.id.country_save_button)!!.tap()
        assertNotEquals(countryBefore, setup.viewModel.state.value!!.userData.country)
        setup.viewBinding.profileCardView.inputNicknameView.apply { tap(); setText("Ann") }
        setup.viewBinding.profileCardView.saveButton.tap()

        val rooms = opened() as OnlineRoomsActivity
        assertTrue(pumpUntil { rooms.viewModel.uiStateFlow.value?.rooms?.isNotEmpty() == true })
        pump(500)
        // The room's card shows whole once its Play is in reach: its name, board, time, fees and reward.
        fun card() = (rooms.findViewById<View>(R.id.playButton)!!.also { it.onScreen() }.parent as ViewGroup).children
            .filterIsInstance<TextView>().filter { it.isShown }.toList()
            .onEach { label -> assertEquals(label.text.toString(), label.height, Rect().also { label.getGlobalVisibleRect(it) }.height()) }
            .map { it.text.toString() }
        assertEquals(listOf("Classic", "Board 8x8", "30 s per turn", "No extra time", "1", "50", "20", "1", "points"), card())
        check(rooms)
        rooms.viewBinding.nextButton.tap()
        assertTrue(pumpUntil { rooms.viewModel.uiStateFlow.value?.previousButtonVisible == true })
        pump(1000)
        assertEquals("Blitz 1+1", card().first())
        check(rooms)
        rooms.viewBinding.previousButton.tap()
        for (button in listOf(rooms.viewBinding.countryRankingButton, rooms.viewBinding.profileView, menu.viewBinding.content.zenteToButton)) {
            button.tap()
            check(opened())
        }
        rooms.findViewById<View>(R.id.playButton)!!.tap()
        check(opened())
        val game = opened() as RtsOnlineGameActivity
        fun state() = game.viewModel.state.value
        assertTrue(pumpUntil { state()?.drawProposalButtonAvailable == true })
        check(game)
        game.dialog("opponent's card") { viewBinding.opponentAvatarView.tap() }
        game.dialog("connection error") { RtsOnlineGameViewEffect.ShowErrorCodeDialog(3).apply(this) }
        game.checkDialog("draw offer") { viewBinding.drawProposalButton.tap() }
            .requireView().findViewById<View>(R.id.positiveButton)!!.tap()
        // The computer seat declines the offer it was sent.
        assertTrue(pumpUntil { state()?.drawProposalButtonAvailable == false })
        game.checkDialog("surrender") { viewBinding.surrenderButton.tap() }
            .requireView().findViewById<View>(R.id.acceptButton)!!.tap()
        assertTrue(pumpUntil { state()?.rtsGameState == RtsGameState.STATE_COMPLETE })
        game.shown(OnlineGameEndDialog.tag).requireView().findViewById<View>(R.id.okButton)!!.tap()
        game.shown(UnlockEloDialogFragment.tag)
        // Turned while the Elo dialog is up, the screen comes back with it.
        val turned = controllers.getValue(game).recreate().get() as RtsOnlineGameActivity
        turned.shown(UnlockEloDialogFragment.tag).requireView().findViewById<View>(R.id.okButton)!!.tap()
        assertTrue(pumpUntil { turned.isFinishing })
        assertEquals(emptyList<String>(), faults)
    }
}
