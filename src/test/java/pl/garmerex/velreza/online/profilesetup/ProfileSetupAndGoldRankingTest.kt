package pl.garmerex.velreza.online.profilesetup

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.analytics.GameEventLogger
import app.avatars.AvatarCatalog
import app.avatars.UnlockedAvatarProvider
import app.blackbox.BlackBoxUserEntity
import app.country.CountryCodeProvider
import app.country.CountryRepository
import app.delegates.CheckersUserPurchasesDelegate
import app.format.NumberFormatter
import app.purchase.UserPurchases
import app.remote.FirebaseAuthSource
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.util.concurrent.TimeUnit
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.ErrorLoggerImpl
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pl.garmerex.velreza.R
import pl.garmerex.velreza.online.network.data.PlayerEntity
import pl.garmerex.velreza.online.rooms.OnlineRoomsActivity
import pl.garmerex.velreza.rankings.country.CountryRankingActivity
import pl.garmerex.velreza.rankings.gold.LeaderboardIdResolver
import pl.garmerex.velreza.rankings.gold.LeaderboardRowMapper
import pl.garmerex.velreza.rankings.gold.UsernameAnonymizer
import pl.garmerex.velreza.rankings.gold.ZenteToViewEffect
import pl.garmerex.velreza.rankings.gold.ZenteToViewModel
import pl.garmerex.velreza.rankings.gold.viewpager.ZenteToPageViewEffect
import pl.garmerex.velreza.rankings.gold.viewpager.ZenteToPageViewModel
import pl.garmerex.velreza.ui.menu.MenuActivity
import pl.garmerex.velreza.ui.userprofile.UserProfileActivity
import purchases.UserStorage
import ranking.CountryRankingTopItem
import rewards2.UserLimitedRewards
import rules.RulesPresets
import rules.RulesRepository
import standin.IdTokens
import standin.realtime.RealtimeGameServer
import standin.realtime.TimeControl
import standin.rest.RestBackend
import standin.rest.RoomGroup
import standin.rest.RoomSpec
import testsupport.RealBackends
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Profile set-up (its screens as the app opens them, and its view model) and the rankings against the REST
 * stand-in, with the user in a Room store.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSetupAndGoldRankingTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Unconfined runs each coroutine on the calling thread up to its first suspension, so storage
     * and purchases start work without waiting for a looper.
     */
    private val unconfined = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher = Dispatchers.Unconfined
    }
    /** The view models set their live data on the main thread, as on a device. */
    private val onMain = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Main
        override val defaultDispatcher = Dispatchers.Main
    }
    /**
     * SupervisorJob keeps one failed child from cancelling the rest; the scope is cancelled only
     * in tearDown.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val realtime = RealtimeGameServer("key", IdTokens::userIdOf)
    /**
     * One room group holding a single room, whose rules are taken from a preset code.
     */
    private val rest = RestBackend(realtime, "key", listOf(RoomGroup("1", "Polish", listOf(
        // International draughts, on its 10x10 board.
        RoomSpec("room-1", "Classic", RulesPresets.rulesFromCode(context, "10_11d010d1"), TimeControl(30_000, perTurn = true), 50, 1, 20, 10)
    ))))
    private val storage = UserStorage(context, scope, unconfined)
    private val countries = CountryRepository()
    private val avatars = AvatarCatalog()
    private val rules = RulesRepository(context, storage)
    private val purchases = CheckersUserPurchasesDelegate(UserPurchases(scope, unconfined), UserLimitedRewards(scope, unconfined), unconfined)
    private val backends = RealBackends(
        context, storage, purchases, object : CountryCodeProvider { override fun defaultCountryCode() = "GB" }, rest.baseUrl
    )
    private val api = backends.api
    /**
     * Kotlin runs property initialisers in the order they are declared, so scope, storage and
     * backends must be declared above this point for await to be usable here.
     */
    private val users = backends.user.also {
        // The black box writes the user's row at the first start.
        await { backends.database.getBlackBoxDao().insertUsers(listOf(BlackBoxUserEntity(storage.uuid, countryCode = "GB"))) }
    }

    @Before
    fun pointTheAppAtTheStandIn() {
        // The base URL is set before every test and cleared in tearDown, so it never carries over
        // from one test to the next.
        System.setProperty("velreza.rest.url", rest.baseUrl)
    }

    @After
    fun tearDown() {
        System.clearProperty("velreza.rest.url")
        // The scope is cancelled first, so no launched coroutine is still running when the
        // backends and servers behind it close; the servers then close in the reverse order of
        // their creation.
        scope.cancel()
        backends.close()
        rest.close()
        realtime.close()
    }

    /** Runs the main looper (where the view models and Firebase deliver) until the condition holds. */
    private fun pump(done: () -> Boolean) {
        // Up to 1000 rounds, each with a 5 ms sleep, so a condition that never holds fails after a
        // few seconds rather than hanging.
        repeat(1000) {
            if (done()) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        fail("timed out")
    }

    private fun <T> await(block: suspend () -> T): T {
        var result: Result<T>? = null
        // runCatching captures a thrown exception as a Result, and getOrThrow below rethrows it on
        // the test thread, so failures surface in the test instead of in the scope.
        scope.launch { result = runCatching { block() } }
        pump { result != null }
        return result!!.getOrThrow()
    }

    /**
     * The observer is never removed, so the list keeps growing with every later emission, and it
     * starts with the current value if one is already set.
     */
    private fun <T> LiveData<T>.recorded(): List<T> = mutableListOf<T>().also { list -> observeForever { list += it } }

    /**
     * The saved state carries the same "Bundle" extra that the activity's intent would carry, so
     * the view model reads normal or edit mode exactly as the screen would; the pump waits for its
     * first state.
     */
    private fun profileSetup(inEditMode: Boolean = false) = ProfileSetupViewModel(
        onMain, api, UnlockedAvatarProvider(avatars, storage), countries, GameEventLogger(context), storage, ErrorLoggerImpl(false),
        SavedStateHandle(mapOf("Bundle" to ProfileSetupActivity.createIntent(context, inEditMode).getBundleExtra("Bundle"))),
        users, backends.blackBox, purchases
    ).also { setup -> pump { setup.state.value != null } }

    /** Opens the screen as Android opens it. */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> open(intent: Intent): A =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()

    /** The screen the app started last. */
    private fun <A : Activity> opened(): A {
        var next: Intent? = null
        // Each found intent is taken off the shadow's queue of started activities, so successive
        // calls return the screens in the order the app started them.
        pump { shadowOf(context).nextStartedActivity?.also { next = it } != null }
        return open(next!!)
    }

    private fun View.tap() {
        // The main looper's clock is advanced by a second and whatever falls due runs before the
        // click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        performClick()
    }

    private fun ProfileSetupActivity.save(nickname: String) {
        // The click is only made once the view model has a state to act on.
        pump { viewModel.state.value != null }
        viewBinding.profileCardView.inputNicknameView.setText(nickname)
        viewBinding.profileCardView.saveButton.tap()
    }

    /** The menu, as the splash opens it from the launcher. */
    private fun menu(): MenuActivity {
        // The launcher intent opens the splash; the menu is then whatever the splash starts.
        open<Activity>(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        return opened()
    }

    /** A new user goes from the menu to the rooms, which send to the profile set-up, and back. */
    private fun roomsOfANewUser(): OnlineRoomsActivity {
        menu().viewBinding.content.onlineGameButton.tap()
        val rooms = opened<OnlineRoomsActivity>()
        // The rooms screen is taken off the queue first because it starts before the set-up, and
        // it is already finishing by the time the set-up opens.
        val setup = opened<ProfileSetupActivity>()
        assertTrue(rooms.isFinishing)
        setup.save("")
        // An empty nickname leaves the save button disabled, so the tap above saves nothing and
        // the set-up stays open.
        assertFalse(setup.viewBinding.profileCardView.saveButton.isEnabled)
        setup.save("Ann")
        // After the save, a fresh rooms screen is started; it counts as loaded once its room list
        // is not empty.
        return opened<OnlineRoomsActivity>().apply { pump { viewModel.uiStateFlow.value!!.rooms.isNotEmpty() } }
    }

    /** The player as the back end wrote it to the Firestore stand-in. */
    private fun player(uid: String) =
        FirebaseFirestore.getInstance().document("users/$uid").get().result.toObject(PlayerEntity::class.java)!!


    @Test
    fun aNewUserSetsUpTheProfileFromTheRoomsAndComesBackToThem() {
        val rooms = roomsOfANewUser()
        pump { rooms.findViewById<TextView>(R.id.boardSizeLabel) != null }
        assertFalse(rooms.viewBinding.errorPlaceholder.root.isShown)
        // The label reflects the 10x10 board of the single room's rules.
        assertEquals("Board 10x10", rooms.findViewById<TextView>(R.id.boardSizeLabel)!!.text)
    }

    @Test
    fun editingFromTheUserProfileOpensTheSetUpInEditModeAndUpdatesThePlayer() {
        menu().viewBinding.content.avatarContainer.tap()
        val setup = opened<ProfileSetupActivity>()
        setup.save("Ann")
        // The avatar is recorded here so the edit screen can be checked to show the same one.
        val avatar = setup.viewModel.state.value!!.userData.avatar
        val profile = opened<UserProfileActivity>()
        pump { profile.findViewById<View>(R.id.profileAvatarContainer) != null }
        profile.findViewById<View>(R.id.profileAvatarContainer)!!.tap()

        val edit = opened<ProfileSetupActivity>()
        pump { edit.viewModel.state.value != null }
        assertEquals(context.getString(R.string.profile_edit_title), edit.viewBinding.appBarLayout.toolbar.title)
        assertEquals("Ann", edit.viewBinding.profileCardView.inputNicknameView.text.toString())
        assertEquals(avatar, edit.viewModel.state.value!!.userData.avatar)
        edit.save("Bea")
        // The profile-updated dialog comes once the back end has taken the update.
        pump { edit.supportFragmentManager.fragments.isNotEmpty() }
        assertEquals("Bea", player(FirebaseAuth.getInstance().currentUser!!.uid).name)
    }

    @Test
    fun theCountryRankingOpensFromTheRoomsWithItsPodium() {
        roomsOfANewUser().viewBinding.countryRankingButton.tap()
        val ranking = opened<CountryRankingActivity>()
        pump { ranking.viewBinding.countryRankingRecyclerView.adapter!!.itemCount > 0 }
        // The podium is the three top items among the ranking rows.
        assertEquals(3, ranking.viewModel.viewState.value!!.rankingItems.count { it is CountryRankingTopItem })
    }

    @Test
    fun aBlankNicknameIsNotSaved() {
        val setup = profileSetup()
        val effects = setup.effect.recorded()
        // A whitespace-only name counts as blank.
        setup.onNameChanged("   ")
        assertFalse(setup.state.value!!.saveButtonEnabled)
        setup.save()
        // Twenty rounds give any posted work a chance to run before the test checks that no effect
        // and no sign-in happened.
        repeat(20) { ShadowLooper.idleMainLooper() }
        assertEquals(emptyList<ProfileSetupViewEffect>(), effects)
        assertFalse(await { users.getUserState() }.isLoggedIn)
    }

    @Test
    fun editingAProfileTheBackEndLostAsksToCreateItAgain() {
        await {
            FirebaseAuthSource().signInAnonymously()
            // The online id "lost" belongs to no player on the back end, which is the case under
            // test.
            users.updateUserState(users.getUserState().copy(onlineId = "lost", isLoggedIn = true, name = "Ann"))
        }
        val edit = profileSetup(inEditMode = true)
        val effects = edit.effect.recorded()
        edit.save()
        pump { effects.isNotEmpty() }
        assertEquals(listOf(ProfileSetupViewEffect.RecreateProfile), effects)
        assertFalse(await { users.getUserState() }.isLoggedIn)
    }

    @Test
    fun theGoldRankingLoadsTheWorldAndNationalPages() {
        // A create call that fails makes this cast throw, so the uid is known to come from a
        // successful call.
        val uid = await { (api.createGame("Ann", 3, "PL", false) as app.remote.api.ApiResult.Success).data }
        await {
            users.updateUserState(users.getUserState().copy(onlineId = uid, isLoggedIn = true, name = "Ann", country = countries.findByCode("PL")))
            api.submitScore(500, "PL")
        }

        val ranking = ZenteToViewModel(api, LeaderboardIdResolver(), users, onMain)
        val rankingEffects = ranking.effects.recorded()
        pump { rankingEffects.isNotEmpty() }
        // One page is expected for the world and one keyed by the user's country code, here PL.
        assertEquals(listOf(ZenteToViewEffect.SetupViewPagerAdapter(listOf("user-gold", "user-gold-country:PL"))), rankingEffects)

        for (id in listOf("user-gold", "user-gold-country:PL")) {
            val page = ZenteToPageViewModel(
                api, LeaderboardRowMapper(NumberFormatter(), UsernameAnonymizer()), users, onMain,
                SavedStateHandle(mapOf("leaderboard_id" to id))
            )
            val pageEffects = page.effects.recorded()
            pump { pageEffects.isNotEmpty() }
            // single() fails unless the board holds exactly one row, namely the only player who
            // submitted a score.
            val row = page.uiState.value!!.items.single()
            assertEquals(listOf("Ann", 500, 1, true), listOf(row.username, row.score, row.position, row.isMe))
            assertEquals(ZenteToPageViewEffect.AddStickyItemDecoration(row), pageEffects.single())
        }
    }
}
