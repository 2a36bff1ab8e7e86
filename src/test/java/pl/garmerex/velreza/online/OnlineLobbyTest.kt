/*
 * Drives the online lobby end to end under Robolectric, with a REST back end and a realtime game
 * server started by the test and RealBackends wiring the app's API client, Room database and user
 * repository to them. Each test first signs up a profile and stores it as the logged-in user, then
 * builds the rooms, matching or country-ranking view model on the main thread through main and
 * follows its LiveData with record. In instrumentation looper mode the main thread runs by itself,
 * so assertions wait with await, which also moves the shadow clock on so the view models' delays
 * pass. close tears down the scope, the backends and both servers after each test.
 */
package pl.garmerex.velreza.online

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.platform.app.InstrumentationRegistry
import ads.AdRequestFactory
import ads.Advertisement
import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import app.avatars.AvatarCatalog
import app.blackbox.BlackBoxUserEntity
import app.country.CountryCodeProvider
import app.country.CountryRepository
import app.delegates.CheckersUserPurchasesDelegate
import app.delegates.CoinsDelegate
import app.delegates.EnergyDelegate
import app.delegates.MessagingTokenDelegate
import app.mapping.EloEntryMapper
import app.mapping.GameEntityMapper
import app.mapping.PlayerDataMapper
import app.online.OnlineGamePreferences
import app.purchase.UserPurchases
import app.remote.ApiClient
import app.remote.Country
import app.remote.FirebaseAuthSource
import app.remote.FirestoreSource
import app.remote.api.ApiResult
import com.google.firebase.FirebaseApp
import com.squareup.moshi.Moshi
import common.ActivityProvider
import dispatch.DefaultDispatchers
import dispatch.DispatcherProvider
import java.net.URI
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import logging.ErrorLoggerImpl
import online.fenvilor.OnlineGroupMapper
import online.welrolor.toRoomTimes
import online.welrolor.toTimeControl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowSystemClock
import pl.garmerex.velreza.R
import pl.garmerex.velreza.appconfig.AppConfig
import pl.garmerex.velreza.messaging.CheckersMessagingTokenRepository
import pl.garmerex.velreza.messaging.FirebaseTokenFetcher
import pl.garmerex.velreza.online.playersmatching.OnlinePlayersMatchingActivity
import pl.garmerex.velreza.online.playersmatching.OnlinePlayersMatchingViewEffect
import pl.garmerex.velreza.online.playersmatching.OnlinePlayersMatchingViewModel
import pl.garmerex.velreza.online.rooms.OnlineRoomsViewEffect
import pl.garmerex.velreza.online.rooms.OnlineRoomsViewModel
import pl.garmerex.velreza.online.rooms.RoomTypeResources
import pl.garmerex.velreza.online.rts.RtsRequestEncoder
import pl.garmerex.velreza.rankings.country.CountryRankingActivity
import pl.garmerex.velreza.rankings.country.CountryRankingViewModel
import pl.garmerex.velreza.rankings.gold.UsernameAnonymizer
import purchases.UserStorage
import ranking.CountryRankingRulesItem
import ranking.CountryRankingTopItem
import ranking.NoRankingItem
import rewards.RewardPack.CoinsPack
import rewards2.UserLimitedRewards
import rules.RulesPresets
import rules.RulesRepository
import rules.notation.EloRulesChecker
import rules.notation.RulesNotationValidator
import selderix.client.SelderixAuthClient
import selderix.client.SelderixNetworkClient
import standin.IdTokens
import standin.realtime.RealtimeGameServer
import standin.realtime.TimeControl
import standin.rest.RestBackend
import standin.rest.RoomGroup
import standin.rest.RoomSpec
import treasure.fragment.SoundSettingViewModel
import treasure.fragment.VibrationSettingViewModel
import ui.consent.ConsentManager
import velreza.rendering.AkamaiServiceFactory
import testsupport.RealBackends
import common.AdsPurchaseChecker
import com.squareup.moshi.Types
import orders.OrdersIdsRepository
import payments.ProductMapper
import payments.Purchaser

/**
 * Rooms, players matching and the country ranking against the REST, Firebase and realtime
 * stand-ins. The main looper runs on its own thread, where the view models and Firebase tasks run.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class OnlineLobbyTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The view models and delegates take this provider: main work goes to Dispatchers.Main, which
     * Robolectric backs with the main looper, and background work goes to Dispatchers.Default.
     */
    private val onMain = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Main
        override val defaultDispatcher = Dispatchers.Default
    }
    /**
     * With a SupervisorJob, one failing child does not cancel the rest of the shared scope; close
     * cancels the whole scope after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * RestBackend is built on this server, and the matching test expects the opened game to carry
     * this server's port.
     */
    private val realtime = RealtimeGameServer("key", IdTokens::userIdOf)
    /**
     * Group 1 holds room-1 and room-2 with Russian rules, and group 2 holds room-3 with Polish
     * rules; the tests read 50 and 500 back as the gold fees of room-1 and room-2, and a match in
     * room-1 takes 50 coins and 1 energy.
     */
    private val groups = listOf(
        RoomGroup("1", "Russian", listOf(
            RoomSpec("room-1", "Classic", RulesPresets.russianRules(), TimeControl(30_000, perTurn = true), 50, 1, 20, 10),
            RoomSpec("room-2", "Blitz", RulesPresets.russianRules(), TimeControl(180_000, 2_000), 500, 1, 200, 100)
        )),
        RoomGroup("2", "Polish", listOf(
            RoomSpec("room-3", "Classic", RulesPresets.polishRules(), TimeControl(30_000, perTurn = true), 50, 1, 20, 10)
        ))
    )
    /**
     * RealBackends points the app's API client at this server's baseUrl, so every api call in the
     * tests reaches it.
     */
    private val rest = RestBackend(realtime, "key", groups)
    /**
     * Every test starts with 100 coins and 2 energy: enough for room-1's fee of 50 but not for
     * room-2's fee of 500.
     */
    private val storage = UserStorage(context, scope, onMain).also {
        it.coins = 100
        it.energy = 2
    }
    private val countries = CountryRepository()
    private val avatars = AvatarCatalog()
    private val rules = RulesRepository(context, storage)
    private val logger = GameEventLogger(context)
    private val userPurchases = UserPurchases(scope, onMain)
    private val purchases = CheckersUserPurchasesDelegate(userPurchases, UserLimitedRewards(scope, onMain), onMain)
    private val backends = RealBackends(
        context, storage, purchases, object : CountryCodeProvider { override fun defaultCountryCode() = "PL" }, rest.baseUrl
    )
    private val coins = CoinsDelegate(SoundSettingViewModel(storage, scope, onMain), logger, backends.blackBox, onMain, scope)
    private val energy = EnergyDelegate(VibrationSettingViewModel(storage, scope, onMain), logger, backends.blackBox, onMain, scope)
    /**
     * Only the Firestore source of the ranking test's network client uses this mapper.
     */
    private val players = PlayerDataMapper(
        avatars, countries, EloEntryMapper(context), EloRulesChecker(RulesNotationValidator()), UsernameAnonymizer(), rules
    )
    private val api = backends.api
    private val database = backends.database
    private val users = backends.user

    @After
    fun close() {
        // Cancelling the scope first stops its coroutines before the backends and servers they use
        // are closed; the REST server is closed before the realtime server it was built on.
        scope.cancel()
        backends.close()
        rest.close()
        realtime.close()
    }

    /** A profile made on the back end and stored as the logged-in user. */
    private fun signUp(): String = runBlocking {
        // Any non-Success result fails this cast with a ClassCastException, so a failed sign-up
        // ends the test here.
        val uid = (api.createGame("Ann", 3, "PL", false) as ApiResult.Success).data
        // The stored entity repeats the name, country and avatar sent to the back end and takes
        // the returned id as onlineId with isLoggedIn set, so the view models find a logged-in
        // user with this online id.
        database.getBlackBoxDao().insertUsers(listOf(
            BlackBoxUserEntity(storage.uuid, countryCode = "PL", name = "Ann", onlineId = uid, isLoggedIn = true, avatarId = 3)
        ))
        uid
    }

    /**
     * Runs block synchronously on the main thread and returns its result; the view models and
     * their LiveData observers are created through this.
     */
    private fun <T> main(block: () -> T): T {
        var result: T? = null
        InstrumentationRegistry.getInstrumentation().runOnMainSync { result = block() }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** Every value from now on, observed on the main thread. */
    private fun <T> LiveData<T>.record(): List<T> =
        Collections.synchronizedList(mutableListOf<T>()).also { values -> observeForever { values += it } }

    /** Polls while the main looper's clock runs on, so the view models' delays pass. */
    private fun <T : Any> await(value: () -> T?): T {
        repeat(1500) {
            value()?.let { return it }
            ShadowSystemClock.advanceBy(Duration.ofMillis(25))
            Thread.sleep(10)
        }
        throw AssertionError("Nothing came")
    }

    /**
     * Builds the rooms view model with its ads, purchaser and push-token collaborators on the main
     * thread, after initialising FirebaseApp, and returns it paired with its recorded effects.
     */
    private fun roomsViewModel(): Pair<OnlineRoomsViewModel, List<OnlineRoomsViewEffect>> = main {
        FirebaseApp.initializeApp(context)
        val advertisement = Advertisement(
            context, object : ActivityProvider { override fun currentActivity() = null }, logger,
            ConsentManager(context, logger, object : CountryCodeProvider { override fun defaultCountryCode() = "PL" }),
            scope, storage, ErrorLoggerImpl(false), AdRequestFactory(), onMain, RemoteConfigManager { AppConfig() },
            purchases, backends.blackBox
        )
        val purchaser = Purchaser(
            context, object : ActivityProvider { override fun currentActivity() = null }, logger,
            OrdersIdsRepository(context, Moshi.Builder().build().adapter(Types.newParameterizedType(List::class.java, String::class.java))),
            userPurchases, ProductMapper(), scope, ErrorLoggerImpl(false), onMain,
        )
        val tokens = MessagingTokenDelegate(FirebaseTokenFetcher(), CheckersMessagingTokenRepository(storage, scope, onMain), storage, onMain)
        val rooms = OnlineRoomsViewModel(
            onMain, api, OnlineGroupMapper(rules, purchases), storage, rules, advertisement, ErrorLoggerImpl(false),
            coins, energy, purchases, tokens, users, AdsPurchaseChecker(purchaser, advertisement)
        )
        // Recording starts right after construction, so any effect the view model sends while it
        // starts up is kept.
        rooms to rooms.effectsFlow.record()
    }

    /** The matching screen's extras for a room of the first group, as the rooms screen hands them on. */
    private fun matchingExtras(roomId: String): SavedStateHandle {
        val user = runBlocking { users.getUserState() }
        val room = runBlocking { (api.getOnlineGroups() as ApiResult.Success).data }.first().rooms.first()
        val preferences = OnlineGamePreferences(
            "", user, CoinsPack(room.reward.win), CoinsPack(room.reward.draw), room.gameInfo.rules.rulesName,
            room.gameInfo.rules.toSettingsKey(), roomId, room.name, room.goldFee, room.energyFee, room.toTimeControl(), room.toRoomTimes()
        )
        val extras = OnlinePlayersMatchingActivity.createIntent(context, preferences, "-").getBundleExtra("Bundle")
        return SavedStateHandle(mapOf("Bundle" to extras))
    }

    @Test
    fun roomsComeGroupedByRulesAndARoomOpensTheMatchingOnlyWithTheFeesAtHand() {
        // The rules type is stored before the view model is built because it decides which group
        // is shown first.
        signUp()
        storage.onlineRulesType = "polish"
        val (rooms, effects) = roomsViewModel()

        // The group of the stored rules comes first; the next group holds the other rules' rooms.
        val polish = await { rooms.uiStateFlow.value?.takeIf { it.rooms.isNotEmpty() && !it.progressVisible } }
        assertEquals(listOf("room-3"), polish.rooms.map { it.id })
        assertEquals(rules.getRulesShortNameResId("polish"), polish.rulesViewState.rulesNameResId)
        assertEquals("-", polish.countryRankPosition)
        // nextGroup changes the state while still on the main thread, so it is read at once
        // without await, and it also stores the new group's rules type.
        main { rooms.nextGroup() }
        val russian = rooms.uiStateFlow.value!!
        assertEquals(listOf("room-1", "room-2"), russian.rooms.map { it.id })
        assertEquals(listOf(50, 500), russian.rooms.map { it.goldFee })
        assertEquals("russian", storage.onlineRulesType)
        // The device's push token is registered with the back end.
        await { storage.isMessagingTokenRegistered.takeIf { it } }

        // 100 coins do not pay the 500 of the blitz room: the coins offer shows instead.
        main { rooms.onRoomClicked(russian.rooms[1]) }
        assertEquals(
            OnlineRoomsViewEffect.ShowNotEnoughTreasureDialog(CoinsPack(RemoteConfigManager.coinsGiantPack.toInt()), 3),
            effects.last()
        )
        // room-1's fee of 50 fits within the 100 coins, so the matching screen opens.
        main { rooms.onRoomClicked(russian.rooms[0]) }
        assertTrue(effects.last().toString(), effects.last() is OnlineRoomsViewEffect.OpenPlayersMatching)
        // Nothing is spent before a match.
        assertEquals(100, storage.coins)
    }

    @Test
    fun aUserWithoutAProfileIsSentToTheProfileSetup() {
        // No signUp here, so no user is logged in.
        val (rooms, effects) = roomsViewModel()
        // Waits for the first effect; the list check then proves it was the only one and that no
        // rooms were loaded.
        await { effects.lastOrNull() }
        assertEquals(listOf(OnlineRoomsViewEffect.OpenProfileSetup), effects)
        assertEquals(emptyList<Any>(), rooms.uiStateFlow.value!!.rooms)
    }

    @Test
    fun theBackEndsFailuresReachTheUserAsTheirDialogs() {
        signUp()
        // A room the back end does not know: the search stops with a retry and the error's code.
        val unknownRoom = matchingExtras("no-such-room")
        // The view model starts the search by itself once it is built, and the test expects the
        // error dialog with code 107 for the unknown room.
        val (matching, matchingEffects) = main {
            val matching = OnlinePlayersMatchingViewModel(
                onMain, api, avatars, RoomTypeResources(), ErrorLoggerImpl(false), unknownRoom,
                coins, energy, purchases
            )
            matching to matching.viewEffect.record()
        }
        assertEquals(OnlinePlayersMatchingViewEffect.ShowErrorCodeDialog(107), await { matchingEffects.lastOrNull() })
        assertTrue(matching.viewState.value!!.showRetryButton)

        // With the back end gone the rooms show their error placeholder and the no-connection dialog.
        rest.close()
        val (rooms, roomsEffects) = roomsViewModel()
        assertEquals(OnlineRoomsViewEffect.ShowErrorNoInternetConnection, await { roomsEffects.lastOrNull() })
        assertTrue(rooms.uiStateFlow.value!!.errorPlaceholderVisible)
        // Back on its port, the back end answers the retry: the rooms show without the placeholder.
        RestBackend(realtime, "key", groups, URI(rest.baseUrl).port).use {
            // loadRooms is the retry, and await then waits for rooms to arrive.
            main { rooms.loadRooms() }
            assertFalse(await { rooms.uiStateFlow.value?.takeIf { it.rooms.isNotEmpty() } }.errorPlaceholderVisible)
        }
    }

    @Test
    fun aTicketIsMatchedTheFeesAreTakenOnceAndTheGameOpensOnTheRealtimeServer() {
        signUp()
        val extras = matchingExtras("room-1")
        // Matching starts by itself as soon as the view model is built; no call is needed to begin
        // it.
        val (matching, effects) = main {
            val matching = OnlinePlayersMatchingViewModel(
                onMain, api, avatars, RoomTypeResources(), ErrorLoggerImpl(false), extras,
                coins, energy, purchases
            )
            matching to matching.viewEffect.record()
        }

        val open = await { effects.filterIsInstance<OnlinePlayersMatchingViewEffect.OpenRtsOnlineGame>().firstOrNull() }
        // The effect's text must carry the realtime server's port, so the game opens there and not
        // on the REST server.
        assertTrue(open.toString(), open.toString().contains("port=${realtime.port}"))
        // The opponent is the computer seat the server wrote to Firestore.
        val state = matching.viewState.value!!
        assertTrue(state.playersAreMatched)
        assertEquals(1, state.opponentAvatar.id)
        // The fees come off once: 50 coins from 100 and 1 energy from 2, and the single gold
        // animation shows there was only one charge.
        assertEquals(100 - 50, storage.coins)
        assertEquals(2 - 1, storage.energy)
        assertEquals(1, effects.count { it is OnlinePlayersMatchingViewEffect.ShowGoldAnimation })
    }

    @Test
    fun aRoomsCountryRankingIsAnEmptyPodiumUntilAGameIsPlayedThenListsTheUsersCountry() {
        signUp()
        // The ranking screen's extras are built through its createIntent, as for the matching
        // screen.
        val extras = CountryRankingActivity.createIntent(context, "room-1", "russian").getBundleExtra("Bundle")
        val ranking = main {
            CountryRankingViewModel(api, rules, countries, users, onMain, SavedStateHandle(mapOf("Bundle" to extras)))
        }
        // Before any game, the list is a rules header, three top items ranked "1." to "3.", and a
        // closing NoRankingItem.
        val empty = await { ranking.viewState.value?.rankingItems?.takeIf { it.isNotEmpty() } }
        assertEquals(
            CountryRankingRulesItem(rules.getRulesFlagResId("russian"), rules.getRulesLongNameResId("russian")),
            empty.first()
        )
        assertEquals(listOf("1.", "2.", "3."), empty.filterIsInstance<CountryRankingTopItem>().map { it.rankText })
        assertTrue(empty.last() is NoRankingItem)

        // A game in the room, given up at once, puts the user's country on the board.
        runBlocking {
            // createRoom's Success data is a ticket, and joining it returns the realtime details
            // that the network client connects with.
            val ticket = (api.createRoom("room-1") as ApiResult.Success).data
            val rts = (api.joinRoom(ticket.id) as ApiResult.Success).data.rts!!
            val client = SelderixNetworkClient(
                SelderixAuthClient(AkamaiServiceFactory(OkHttpClient(), Moshi.Builder().build())), FirebaseAuthSource(), scope,
                storage, ErrorLoggerImpl(false), FirestoreSource(GameEntityMapper(players), players), DefaultDispatchers()
            )
            // connect and joinMatch must both succeed before any data is sent; readiness is
            // confirmed and then the game is given up.
            assertTrue(client.connect(rts).isSuccess)
            assertTrue(client.joinMatch(rts.matchId).isSuccess)
            client.sendData(rts.matchId, RtsRequestEncoder().confirmReadiness())
            client.sendData(rts.matchId, RtsRequestEncoder().surrender())
            // Polls the leaderboard until asSuccess gives a value, since the result reaches the
            // back end only after the game ends; runBlocking is needed because await takes a plain
            // lambda.
            await { runBlocking { api.getCountryLeaderboard("room-1", "PL", Country.COUNTRY, 10) }.asSuccess() }
            client.disconnect()
        }
        // A fresh load is asked for after the game.
        main { ranking.loadCountryRanking() }
        // The wait ends once the list no longer closes with NoRankingItem.
        val ranked = await { ranking.viewState.value?.rankingItems?.takeIf { it.isNotEmpty() && it.last() !is NoRankingItem } }
        val top = ranked.filterIsInstance<CountryRankingTopItem>().single()
        assertEquals(countries.findByCode("PL").flagResId, top.countryFlagResId)
        assertEquals("1.", top.rankText)
        assertEquals(R.drawable.frame_rank_selection, top.selectionBackgroundResId)
        // Two items remain: the rules header and the single PL entry, ranked first and framed as
        // the user's own country.
        assertEquals(2, ranked.size)
    }
}
