package pl.garmerex.velreza.online.profilesetup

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
import com.google.firebase.firestore.FirebaseFirestore
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.ErrorLoggerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import pl.garmerex.velreza.online.network.data.PlayerEntity
import pl.garmerex.velreza.rankings.gold.LeaderboardIdResolver
import pl.garmerex.velreza.rankings.gold.LeaderboardRowMapper
import pl.garmerex.velreza.rankings.gold.UsernameAnonymizer
import pl.garmerex.velreza.rankings.gold.ZenteToViewEffect
import pl.garmerex.velreza.rankings.gold.ZenteToViewModel
import pl.garmerex.velreza.rankings.gold.viewpager.ZenteToPageViewEffect
import pl.garmerex.velreza.rankings.gold.viewpager.ZenteToPageViewModel
import purchases.UserStorage
import rewards2.UserLimitedRewards
import rules.RulesRepository
import standin.IdTokens
import standin.realtime.RealtimeGameServer
import standin.rest.RestBackend
import testsupport.RealBackends
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Profile set-up and the gold ranking against the REST stand-in, with the user in a Room store. */
@RunWith(RobolectricTestRunner::class)
class ProfileSetupAndGoldRankingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val unconfined = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher = Dispatchers.Unconfined
    }
    /** The view models set their live data on the main thread, as on a device. */
    private val onMain = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Main
        override val defaultDispatcher = Dispatchers.Main
    }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val realtime = RealtimeGameServer("key", IdTokens::userIdOf)
    private val rest = RestBackend(realtime, "key", emptyList())
    private val storage = UserStorage(context, scope, unconfined)
    private val countries = CountryRepository()
    private val avatars = AvatarCatalog()
    private val rules = RulesRepository(context, storage)
    private val purchases = CheckersUserPurchasesDelegate(UserPurchases(scope, unconfined), UserLimitedRewards(scope, unconfined), unconfined)
    private val backends = RealBackends(
        context, storage, purchases, object : CountryCodeProvider { override fun defaultCountryCode() = "GB" }, rest.baseUrl
    )
    private val api = backends.api
    private val users = backends.user.also {
        // The black box writes the user's row at the first start.
        await { backends.database.getMoveDao().insertGames(listOf(BlackBoxUserEntity(storage.uuid, countryCode = "GB"))) }
    }

    @After
    fun tearDown() {
        scope.cancel()
        backends.close()
        rest.close()
        realtime.close()
    }

    /** Runs the main looper (where the view models and Firebase deliver) until the condition holds. */
    private fun pump(done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        fail("timed out")
    }

    private fun <T> await(block: suspend () -> T): T {
        var result: Result<T>? = null
        scope.launch { result = runCatching { block() } }
        pump { result != null }
        return result!!.getOrThrow()
    }

    private fun <T> LiveData<T>.recorded(): List<T> = mutableListOf<T>().also { list -> observeForever { list += it } }

    private fun profileSetup(vararg extras: Pair<String, Any?>) = ProfileSetupViewModel(
        onMain, api, UnlockedAvatarProvider(avatars, storage), countries, GameEventLogger(context), storage,
        ErrorLoggerImpl(false), SavedStateHandle(mapOf(*extras)), users, backends.blackBox, purchases
    ).also { setup -> pump { setup.state.value != null } }

    /** The player as the back end wrote it to the Firestore stand-in. */
    private fun player(uid: String) =
        FirebaseFirestore.getInstance().document("users/$uid").get().result.toObject(PlayerEntity::class.java)!!


    @Test
    fun savingANewProfileCreatesTheUserAndEditModeUpdatesIt() {
        val setup = profileSetup(
            ProfileSetupViewModel.EXTRA_REGISTRATION_COMPLETE_VIEW_EFFECT to ProfileSetupViewEffect.OpenOnlineRooms
        )
        val effects = setup.effect.recorded()
        setup.onNameChanged("Ann")
        setup.onAvatarSelected(avatars.findById(3))
        setup.onCountrySelected(countries.findByCode("PL"))
        setup.save()
        pump { effects.isNotEmpty() }
        assertEquals(listOf(ProfileSetupViewEffect.OpenOnlineRooms), effects)
        val user = await { users.getUserState() }
        assertTrue(user.isLoggedIn)
        val created = player(user.onlineId)
        assertEquals(listOf("Ann", 3, "PL"), listOf(created.name, created.avatarId, created.countryCode))

        val edit = profileSetup(ProfileSetupViewModel.EXTRA_IN_EDIT_MODE to true)
        val editEffects = edit.effect.recorded()
        assertEquals("Ann", edit.state.value!!.userData.nickname)
        edit.onNameChanged("Bea")
        edit.save()
        pump { editEffects.isNotEmpty() }
        assertEquals(listOf(ProfileSetupViewEffect.ShowProfileUpdatedDialog(3)), editEffects)
        assertEquals("Bea", player(user.onlineId).name)
        assertFalse(await { users.getUserState() }.isDirty)
    }

    @Test
    fun aBlankNicknameIsNotSaved() {
        val setup = profileSetup()
        val effects = setup.effect.recorded()
        setup.onNameChanged("   ")
        assertFalse(setup.state.value!!.saveButtonEnabled)
        setup.save()
        repeat(20) { ShadowLooper.idleMainLooper() }
        assertEquals(emptyList<ProfileSetupViewEffect>(), effects)
        assertFalse(await { users.getUserState() }.isLoggedIn)
    }

    @Test
    fun editingAProfileTheBackEndLostAsksToCreateItAgain() {
        await {
            FirebaseAuthSource().signInAnonymously()
            users.updateUserState(users.getUserState().copy(onlineId = "lost", isLoggedIn = true, name = "Ann"))
        }
        val edit = profileSetup(ProfileSetupViewModel.EXTRA_IN_EDIT_MODE to true)
        val effects = edit.effect.recorded()
        edit.save()
        pump { effects.isNotEmpty() }
        assertEquals(listOf(ProfileSetupViewEffect.RecreateProfile), effects)
        assertFalse(await { users.getUserState() }.isLoggedIn)
    }

    @Test
    fun theGoldRankingLoadsTheWorldAndNationalPages() {
        val uid = await { (api.createGame("Ann", 3, "PL", false) as app.remote.api.ApiResult.Success).data }
        await {
            users.updateUserState(users.getUserState().copy(onlineId = uid, isLoggedIn = true, name = "Ann", country = countries.findByCode("PL")))
            api.submitScore(500, "PL")
        }

        val ranking = ZenteToViewModel(api, LeaderboardIdResolver(), users, onMain)
        val rankingEffects = ranking.effects.recorded()
        pump { rankingEffects.isNotEmpty() }
        assertEquals(listOf(ZenteToViewEffect.SetupViewPagerAdapter(listOf("user-gold", "user-gold-country:PL"))), rankingEffects)

        for (id in listOf("user-gold", "user-gold-country:PL")) {
            val page = ZenteToPageViewModel(
                api, LeaderboardRowMapper(NumberFormatter(), UsernameAnonymizer()), users, onMain,
                SavedStateHandle(mapOf("leaderboard_id" to id))
            )
            val pageEffects = page.effects.recorded()
            pump { pageEffects.isNotEmpty() }
            val row = page.uiState.value!!.items.single()
            assertEquals(listOf("Ann", 500, 1, true), listOf(row.username, row.score, row.position, row.isMe))
            assertEquals(ZenteToPageViewEffect.AddStickyItemDecoration(row), pageEffects.single())
        }
    }
}
