/*
 * Runs an ApiClient over HTTP against a local RestBackend and the RealtimeGameServer it is built
 * on, wiring the client from the same NetworkModule factories the app uses. One test takes a
 * player from profile creation through the room list, a room ticket and its match, to the game the
 * realtime server wrote. The other checks the error code each failing call maps to. JUnit builds a
 * new instance per test, so each test gets fresh servers, which @After closes.
 */
package app.remote

import app.analytics.LocaleProvider
import app.mapping.EloEntryMapper
import app.mapping.GameEntityMapper
import app.mapping.PlayerDataMapper
import app.remote.api.ApiCompatibilityVerifier
import app.remote.api.ApiResult
import app.di.NetworkModule
import dispatch.DefaultDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import logging.ErrorLoggerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import pl.garmerex.velreza.online.network.data.RoomTicket
import pl.garmerex.velreza.online.network.data.AvatarAdapter
import pl.garmerex.velreza.online.network.data.CountryAdapter
import pl.garmerex.velreza.online.network.data.EventDoubleTriggersAdapter
import pl.garmerex.velreza.online.network.data.EventTriggersAdapter
import pl.garmerex.velreza.online.network.data.RulesParamsAdapter
import pl.garmerex.velreza.rankings.gold.UsernameAnonymizer
import purchases.UserStorage
import rules.RulesPresets
import rules.RulesRepository
import rules.notation.EloRulesChecker
import rules.notation.RulesNotationValidator
import standin.IdTokens
import standin.realtime.RealtimeGameServer
import standin.realtime.TimeControl
import standin.rest.RestBackend
import standin.rest.RoomGroup
import standin.rest.RoomSpec
import app.country.CountryRepository
import app.avatars.AvatarCatalog

/** The main looper runs on its own thread, where Firebase tasks deliver. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class OnlineApiClientTest {
    private val realtime = RealtimeGameServer("key", IdTokens::userIdOf)
    /**
     * One group holding one room, room-1, with the Russian preset rules; the first test expects
     * exactly this room and these rules back from getOnlineGroups.
     */
    private val rest = RestBackend(realtime, "key", listOf(
        RoomGroup("1", "Russian", listOf(
            RoomSpec("room-1", "Classic", RulesPresets.russianRules(), TimeControl(30_000, perTurn = true), 10, 1, 20, 10)
        ))
    ))

    @After
    fun close() {
        // The REST back end is closed before the realtime server it was given.
        rest.close()
        realtime.close()
    }

    /** Built the way NetworkModule builds it, with the back end's address pointed at the stand-in. */
    private fun apiClient(): ApiClient {
        val context = RuntimeEnvironment.getApplication()
        // UserStorage gets its own scope; with a SupervisorJob, one failing child coroutine does
        // not cancel the others.
        val userStorage = UserStorage(context, CoroutineScope(SupervisorJob() + Dispatchers.Default), DefaultDispatchers())
        val rules = RulesRepository(context, userStorage)
        val avatars = AvatarCatalog()
        val countries = CountryRepository()
        val players = PlayerDataMapper(
            avatars, countries, EloEntryMapper(context), EloRulesChecker(RulesNotationValidator()), UsernameAnonymizer(), rules
        )
        // This Moshi instance carries the app's own adapters for rules, avatars, countries and
        // event triggers, and it goes both to Retrofit and to the client.
        val moshi = NetworkModule.createMoshi(
            RulesParamsAdapter(rules), AvatarAdapter(avatars), CountryAdapter(countries),
            EventTriggersAdapter(), EventDoubleTriggersAdapter()
        )
        val http = NetworkModule.createHttpClient(NetworkModule.createLoggingInterceptor(), NetworkModule.createRequestLogger())
        // Retrofit's base URL is the local back end's, so every ApiService call reaches it.
        val apiService = NetworkModule.createApiService(NetworkModule.createRetrofit(http, moshi, rest.baseUrl))
        return NetworkModule.createAuthRepository(
            FirebaseAuthSource(), apiService, moshi, FirestoreSource(GameEntityMapper(players), players),
            LocaleProvider(context), ApiCompatibilityVerifier(), ErrorLoggerImpl(false), userStorage
        )
    }

    @Test
    fun aTicketCreatedInARoomBecomesAMatchedGameOnTheRealtimeServer(): Unit = runBlocking {
        val client = apiClient()
        // The cast to ApiResult.Success fails the test on any other result; the uid kept here is
        // later matched against the game's white player.
        val uid = (client.createGame("Ann", 3, "PL", false) as ApiResult.Success).data
        val groups = (client.getOnlineGroups() as ApiResult.Success).data
        assertEquals(listOf("room-1"), groups.single().rooms.map { it.id })
        // Rules are compared by their settings key rather than as objects.
        assertEquals(RulesPresets.russianRules().toSettingsKey(), groups.single().rooms.single().gameInfo.rules.toSettingsKey())

        val ticket = (client.createRoom("room-1") as ApiResult.Success).data
        assertEquals(RoomTicket.STATUS_IN_PROGRESS, ticket.status)
        // Joining the ticket that createRoom returned completes the match, and the answer carries
        // the realtime server's port.
        val matched = (client.joinRoom(ticket.id) as ApiResult.Success).data
        assertEquals(RoomTicket.STATUS_COMPLETE, matched.status)
        assertEquals(realtime.port, matched.rts!!.port)
        // The game the server wrote names the player and the computer seat.
        val game = (client.getGame(matched.gameId!!) as ApiResult.Success).data
        assertNotNull(game)
        assertEquals(uid, game.playerWhite.id)
    }

    @Test
    fun restErrorsMapToTheirCodes(): Unit = runBlocking {
        val client = apiClient()
        FirebaseAuthSource().signInAnonymously()
        // This back end has no profile for the user yet.
        assertEquals(127, client.saveGame("Ann", 3, "PL", false).failureOrNull()?.code)
        client.createGame("Ann", 3, "PL", false)
        // With the profile now created, each call below names an id the back end was never given,
        // and each is expected to fail with its own code.
        assertEquals(108, client.joinRoom("no-such-ticket").failureOrNull()?.code)
        assertEquals(107, client.createRoom("no-such-room").failureOrNull()?.code)
        assertEquals(114, client.getGame("no-such-game").failureOrNull()?.code)
    }
}
