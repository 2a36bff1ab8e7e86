/*
 * Starts the app's screens as Android would and checks what each one leads to: splash to menu,
 * menu buttons and tabs to their screens, rules arrows through the presets, and dialogs showing
 * words. It also checks that consent, surprise coins and energy refills end up in storage. View
 * models work off the main thread, so pumpUntil idles the main looper with short sleeps until a
 * condition holds. nextStarted takes the next started intent and open builds its activity, so
 * tests chain the two. A handler set before each test collects crashes from any thread, and @After
 * fails the test if any were caught.
 */
package pl.garmerex.velreza

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.avatar.Avatar
import java.util.concurrent.TimeUnit
import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import app.binding.ConsentDialogBinding
import app.binding.GameEndDialogBinding
import app.binding.SurpriseReadyBinding
import app.common.BaseActivity
import app.country.LocaleCountryProvider
import dispatch.DefaultDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.robolectric.annotation.Config
import purchases.UserStorage
import ui.consent.ConsentFragment
import ui.consent.ConsentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pl.garmerex.velreza.nortavex.NortaVexActivity
import pl.garmerex.velreza.newgame.NewGameActivity
import pl.garmerex.velreza.online.profilesetup.ProfileSetupActivity
import pl.garmerex.velreza.online.profilesetup.ProfileSetupViewEffect
import pl.garmerex.velreza.online.rooms.OnlineRoomsActivity
import pl.garmerex.velreza.rankings.gold.ZenteToActivity
import pl.garmerex.velreza.statistics.StatisticsActivity
import pl.garmerex.velreza.ui.GameActivity
import pl.garmerex.velreza.common.widget.treasurebar.TreasureBarView
import pl.garmerex.velreza.newgame.NewGameViewEffect
import pl.garmerex.velreza.ui.game.GameViewEffect
import pl.garmerex.velreza.ui.menu.MenuActivity
import pl.garmerex.velreza.ui.menu.MenuViewEffect
import pl.garmerex.velreza.ui.shop.ShopViewEffect
import pl.garmerex.velreza.ui.newsettings.NewSettingsActivity
import pl.garmerex.velreza.ui.shop.ShopActivity
import pl.garmerex.velreza.ui.splash.SplashActivity
import pl.garmerex.velreza.ui.userprofile.UserProfileActivity
import renrevel.RenreVelDialog
import velreza.gameupdate.GameUpdateDialog
import ui.hilt.surprise.StateFragmentTarget
import ui.hilt.surprise.SurpriseFragmentTarget

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()

    /** What the screens throw on the main thread or in their coroutines: a screen that crashes has not opened. */
    private val crashes = mutableListOf<Throwable>()

    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun catchCrashes() {
        // Crashes may come from several threads at once, so the list is only touched under its own
        // lock.
        val handler = Thread.UncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }
        Thread.setDefaultUncaughtExceptionHandler(handler)
        // A thread's own handler takes precedence over the default one, so the test's thread is
        // given it too.
        Thread.currentThread().uncaughtExceptionHandler = handler
    }

    @After
    fun noScreenCrashed() {
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
        Thread.currentThread().uncaughtExceptionHandler = null
        // Each crash is cut to its first 12 stack trace lines, so a failure shows where every
        // screen crashed.
        assertEquals(emptyList<String>(), synchronized(crashes) { crashes.map { it.stackTraceToString().lines().take(12).joinToString("\n") } })
    }

    /** Runs the main looper, while the view models work off it, until [done] (at most 6 s). */
    private fun pumpUntil(done: () -> Boolean): Boolean {
        // Runs 600 rounds of one idle and a 10 ms sleep, about 6 s of waiting, before it gives up
        // and returns false. Several callers ignore that result and rely on a later assertion
        // instead.
        repeat(600) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    private fun nextStarted(): Intent {
        var next: Intent? = null
        // Robolectric hands out each started intent once, so repeated calls see the screens in the
        // order they were started.
        pumpUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next ?: throw AssertionError("no activity started")
    }

    /** Opens the started activity as Android would and returns it with its view model in place. */
    private fun open(intent: Intent): Activity {
        // The class is loaded from the intent's component name, so the screen that opens is the
        // one the intent names.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup takes the activity through creation, start, resume and visibility with the given
        // intent.
        val screen = Robolectric.buildActivity(cls, intent).setup().get()
        // The cast fails for a screen that is not a BaseActivity, and the message names the class
        // whose view model is missing.
        assertNotNull(cls.simpleName, (screen as BaseActivity<*, *, *>).viewModel)
        return screen
    }

    @Test
    fun theLauncherIntentStartsTheAppAndTheSplashLeadsToTheMenu() {
        assertTrue(app is VelrezaApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = open(launch) as SplashActivity
        assertNotNull(splash.navigationController)

        assertEquals(MenuActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun eachMenuButtonOpensItsScreenWithItsViewModel() {
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val menu = open(nextStarted()) as MenuActivity
        ShadowLooper.idleMainLooper()
        val content = menu.viewBinding.content
        // Past the buttons' 700 ms debounce, which counts from the clock's start too.
        fun View.tap() { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); performClick() }
        // Each press is paired with the screens it may open; where a second class is listed,
        // ProfileSetupActivity is accepted in place of the first.
        val buttons = listOf<Pair<() -> Unit, List<Class<*>>>>(
            { content.cpuGameButton.tap() } to listOf(NewGameActivity::class.java),
            { content.friendGameButton.tap() } to listOf(GameActivity::class.java),
            { content.onlineGameButton.tap() } to listOf(OnlineRoomsActivity::class.java, ProfileSetupActivity::class.java),
            { content.nortaVexButton.tap() } to listOf(NortaVexActivity::class.java),
            { content.zenteToButton.tap() } to listOf(ZenteToActivity::class.java, ProfileSetupActivity::class.java),
            { content.avatarContainer.tap() } to listOf(UserProfileActivity::class.java, ProfileSetupActivity::class.java),
            { shadowOf(menu).clickMenuItem(R.id.action_settings); Unit } to listOf(NewSettingsActivity::class.java),
            { shadowOf(menu).clickMenuItem(R.id.action_statistics); Unit } to listOf(StatisticsActivity::class.java),
        )
        for ((press, expected) in buttons) {
            press()
            // Every started screen is also opened, which checks that it builds with its view
            // model.
            val intent = nextStarted()
            assertTrue("$expected: ${intent.component!!.className}", expected.any { it.name == intent.component!!.className })
            open(intent)
        }
        for (tab in 0 until content.tabLayout.childCount) {
            content.tabLayout.getChildAt(tab).tap()
            val intent = nextStarted()
            assertEquals(ShopActivity::class.java.name, intent.component!!.className)
            open(intent)
        }
        // A surprise whose ad failed to load starts loading it again; the next press shows the ad, then the dialog.
        repeat(2) {
            // Each press waits up to 6 s for a fragment without failing on a timeout; only the
            // check after both presses counts.
            content.surpriseButton.tap()
            pumpUntil { menu.supportFragmentManager.fragments.isNotEmpty() }
        }
        assertTrue(menu.viewModel.stateLiveData.value?.surpriseState.toString(), menu.supportFragmentManager.fragments.any {
            it is SurpriseFragmentTarget || it is StateFragmentTarget
        })
    }

    @Test
    fun theNewGameScreensRulesArrowsRunThroughTheTenPresetsAndTheGameStartsWithTheOneShown() {
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        nextStarted()
        // The splash runs first, its started intent is discarded, and the new game screen is
        // opened directly.
        val screen = open(Intent(app, NewGameActivity::class.java)) as NewGameActivity
        val shown = screen.findViewById<TextView>(R.id.rulesName)!!
        // press waits out the debounce, clicks the arrow and waits until the shown rules name
        // changes, failing if it never does; it returns the new name.
        fun press(arrow: View): String {
            val before = shown.text.toString()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            arrow.performClick()
            assertTrue(pumpUntil { shown.text.toString() != before })
            return shown.text.toString()
        }
        val first = shown.text.toString()
        val right = List(10) { press(screen.viewBinding.rulesView.getRightArrow()) }
        // Each preset once (Thai is not read as German), then back to the first.
        assertEquals(right.toString(), 10, right.toSet().size)
        assertEquals(first, right.last())
        val left = List(10) { press(screen.viewBinding.rulesView.getLeftArrow()) }
        // Going left from p0 gives p9 … p1, p0. The right list reversed is p0, p9 … p1; drop(1)
        // removes p0, and first is appended at the end.
        assertEquals(right.reversed().drop(1) + first, left)
        // The last preset but one is Thai; its game starts with Thai rules.
        press(screen.viewBinding.rulesView.getLeftArrow())
        press(screen.viewBinding.rulesView.getLeftArrow())
        // The easy button has its own debounce, so the clock moves on first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        screen.viewBinding.easyButton.performClick()
        val game = open(nextStarted()) as GameActivity
        // The game is played with the rules shown when it started, and the new game screen still
        // shows Thai afterwards.
        assertEquals("thai", game.viewModel.game.rules.rulesName)
        assertEquals(app.getString(R.string.thai_velreza), shown.text.toString())
    }

    @Test
    fun theVipOfferAndGameUpdateDialogsGetTheirViewModelsFromTheComponent() {
        val menu = open(Intent(app, MenuActivity::class.java)) as MenuActivity
        for (dialog in listOf(RenreVelDialog.newInstance(), GameUpdateDialog.newInstance())) {
            menu.supportFragmentManager.beginTransaction().add(dialog, null).commitNow()
            // Kotlin keeps a delegated property's delegate in a field named after the property
            // plus $delegate. Reading its Lazy value creates the view model, and a null or a throw
            // fails the test.
            val viewModel = dialog.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
            assertNotNull(dialog.javaClass.simpleName, (viewModel.get(dialog) as Lazy<*>).value)
        }
        ShadowLooper.idleMainLooper()
    }

    @Test
    @Config(qualifiers = "pl-rPL")
    fun inACountryThatNeedsConsentTheSplashAsksAndTheAcceptedChoiceIsKeptBeforeTheMenu() {
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as SplashActivity
        var consent: ConsentFragment? = null
        // Waits until the splash has added the consent fragment under its tag.
        pumpUntil { (splash.supportFragmentManager.findFragmentByTag(ConsentFragment.getTag()) as ConsentFragment?)?.also { consent = it } != null }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(emptyList<String>(), blankLabels(consent!!.requireView()))
        ConsentDialogBinding.bind(consent!!.requireView()).acceptConsentButton.performClick()
        // Read back through a new ConsentManager, the stored status is 5 after the acceptance.
        assertEquals(5, ConsentManager(app, GameEventLogger(app), LocaleCountryProvider()).readConsentStatus())
        assertEquals(MenuActivity::class.java.name, nextStarted().component!!.className)
    }

    /** The ids of the shown labels and buttons under [view] that show no words. */
    private fun blankLabels(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { blankLabels(view.getChildAt(it)) } +
            // A button made of a frame reads the words inside it.
            listOfNotNull(view.takeIf { it.isClickable && words(it).isBlank() }?.let { app.resources.getResourceEntryName(it.id) })
        view is TextView -> if (view.text.isNullOrBlank()) listOf(app.resources.getResourceEntryName(view.id)) else emptyList()
        else -> emptyList()
    }

    /**
     * Joins the text of every shown TextView under the view, in child order; hidden views add
     * nothing.
     */
    private fun words(view: View): String = when {
        !view.isShown -> ""
        view is ViewGroup -> (0 until view.childCount).joinToString("") { words(view.getChildAt(it)) }
        else -> (view as? TextView)?.text?.toString().orEmpty()
    }

    @Test
    fun theDialogsOpenedByTheirScreensShowWordsOnEveryLabelAndButton() {
        // Takes a snapshot of the fragments, runs show, and waits for a new fragment that has a
        // view. Its labels may be filled in later, so it waits for them before asserting that none
        // is blank. The fragment is returned for further taps.
        fun <A : FragmentActivity> A.showsWords(name: String, show: A.() -> Unit): Fragment {
            val before = supportFragmentManager.fragments.toSet()
            show()
            var dialog: Fragment? = null
            pumpUntil { (supportFragmentManager.fragments - before).firstOrNull { it.view != null }?.also { dialog = it } != null }
            assertNotNull(name, dialog)
            pumpUntil { blankLabels(dialog!!.requireView()).isEmpty() }
            assertEquals(name, emptyList<String>(), blankLabels(dialog!!.requireView()))
            return dialog!!
        }
        // The splash sets up the levels the new-game screen reads.
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        (open(nextStarted()) as MenuActivity).apply {
            // The view effects are applied straight to the screen instead of waiting for its view
            // model to send them.
            showsWords("new avatars") { MenuViewEffect.ShowNewAvatarsDialog.apply(this) }
            showsWords("surprise ready") { MenuViewEffect.OpenSurpriseDialog.apply(this) }
        }
        (open(NewGameActivity.createIntent(app)) as NewGameActivity).showsWords("level locked") {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            // With the debounce passed, a tap on the medium level must open the level locked
            // dialog.
            findViewById<View>(R.id.new_game_medium)!!.performClick()
        }
        (open(GameActivity.createIntent(app, "human", false)) as GameActivity).apply {
            val draw = showsWords("draw proposal") { GameViewEffect.OpenDrawPropositionDialog.apply(this) }
            // The accepted draw ends the game between two people: its end reads as whole sentences.
            val end = showsWords("game end") {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                draw.requireView().findViewById<View>(R.id.positiveButton)!!.performClick()
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            }
            val description = GameEndDialogBinding.bind(end.requireView()).resultDescription.text.toString()
            // The game end description must end in a full stop.
            assertTrue(description, description.endsWith("."))
            showsWords("rate app") { GameViewEffect.OpenRateAppQuestionDialog.apply(this) }
        }
        (open(Intent(app, StatisticsActivity::class.java)) as StatisticsActivity).showsWords("clear statistics") {
            shadowOf(this).clickMenuItem(R.id.action_clear_stats)
        }
        (open(ShopActivity.createIntent(app, 0)) as ShopActivity).showsWords("avatar purchased") {
            // An avatar with id 1 and cost 100 is enough for the purchased dialog.
            ShopViewEffect.ShowAvatarPurchasedDialog(Avatar(id = 1, cost = 100)).apply(this)
        }
        // The rooms send a user without a profile to the set-up, which shows the same dialog.
        (open(ProfileSetupActivity.createIntent(app, false)) as ProfileSetupActivity).showsWords("no connection") {
            ProfileSetupViewEffect.ShowErrorNoInternetConnection.apply(this)
        }
    }

    @Test
    fun theSurprisePaysItsCoinsPackOnlyOnceItsCountdownHasRunOut() {
        // The test keeps its own UserStorage on the application and reads through it the coins the
        // claim adds.
        val storage = UserStorage(app, CoroutineScope(Dispatchers.Unconfined), DefaultDispatchers())
        val coins = storage.coins
        // Each round waits out the debounce, taps the surprise, lets another second pass and looks
        // for a fragment matching until, for up to 600 rounds.
        fun pressSurprise(menu: MenuActivity, until: (Fragment) -> Boolean) = pumpUntil {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            menu.viewBinding.content.surpriseButton.performClick()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            menu.supportFragmentManager.fragments.any(until)
        }
        // The splash starts the countdown the menu shows.
        fun startTheApp(): MenuActivity {
            open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            return open(nextStarted()) as MenuActivity
        }
        // With the ready time an hour away, the surprise opens its SurpriseFragmentTarget and pays
        // nothing.
        storage.surpriseResetMs = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1)
        assertTrue(pressSurprise(startTheApp()) { it is SurpriseFragmentTarget })
        assertEquals(coins, storage.coins)

        // At one millisecond in the past the countdown is over, and the surprise opens the
        // StateFragmentTarget that offers coins.
        storage.surpriseResetMs = System.currentTimeMillis() - 1
        val menu = startTheApp()
        assertTrue(pressSurprise(menu) { it is StateFragmentTarget })
        val ready = SurpriseReadyBinding.bind(menu.supportFragmentManager.fragments.first { it is StateFragmentTarget }.requireView())
        val offered = ready.coinsLabel.text.toString().toInt()
        assertTrue(offered in 50..65)
        ready.claimButton.performClick()
        assertTrue(pumpUntil { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); storage.coins != coins })
        // The coins grow by exactly the offer, so the pack is paid once.
        assertEquals(coins + offered, storage.coins)
    }

    @Test
    fun anOverdueEnergyRefillIsAddedOnceAndTheMenusTreasureBarShowsIt() {
        val storage = UserStorage(app, CoroutineScope(Dispatchers.Unconfined), DefaultDispatchers())
        val period = TimeUnit.MINUTES.toMillis(RemoteConfigManager.refillingEnergyTime)
        // Past the first session's starter energy, with no energy of 2 and one or two refills due.
        for ((overdue, shows) in listOf(1 to "1/2", 2 to "2/2")) {
            storage.resetProgress(true)
            storage.energy = 0
            // The session started (overdue − 1) periods and a minute ago. For overdue 1 that is a
            // minute ago, and energy 1 is expected; for 2 it is one period and a minute ago, and
            // energy 2 is expected.
            storage.sessionStartTime = System.currentTimeMillis() - (overdue - 1) * period - TimeUnit.MINUTES.toMillis(1)
            open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            val menu = open(nextStarted()) as MenuActivity
            pumpUntil { storage.energy > 0 }
            // Runs the full 6 s, so a refill added twice would show before the count is checked.
            pumpUntil { false }
            assertEquals(overdue, storage.energy)
            val bar = menu.findViewById<TreasureBarView>(R.id.treasureBar)!!
            assertEquals(shows, bar.energyView.findViewById<TextView>(R.id.label)!!.text.toString())
            // The countdown to the next refill shows while energy is missing.
            val countdown = bar.findViewById<TextView>(R.id.energyTime)!!
            // Below 2 energy the countdown shows with text; at 2 it is hidden or blank.
            assertEquals(overdue < 2, countdown.isShown && countdown.text.isNotBlank())
        }
    }
}
