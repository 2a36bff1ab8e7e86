/*
 * Runs the network client against a local realtime game server through a whole match and through
 * the server's refusal codes. Each test signs in anonymously and opens a match with a
 * computer-controlled seat. It then drives the client with connect, joinMatch, sendData and
 * disconnect. Server messages come in through observeStates(), which a collector on a
 * Default-dispatcher scope puts into a blocking queue. The test thread takes them from that queue,
 * so it can wait for a given action while the main looper keeps running on its own thread.
 */
package selderix.client

import app.di.CoroutineScopeModule
import app.mapping.EloEntryMapper
import app.mapping.GameEntityMapper
import app.mapping.PlayerDataMapper
import app.remote.FirebaseAuthSource
import app.remote.FirestoreSource
import app.remote.api.ApiResult
import com.google.firebase.auth.FirebaseAuth
import com.squareup.moshi.Moshi
import com.synozo.selderix.MatchData
import dispatch.DefaultDispatchers
import io.elbelia.boardgameprotocol.Game
import io.elbelia.boardgameprotocol.Rts
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.ErrorLoggerImpl
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import pl.garmerex.velreza.online.network.data.RtsConfig
import pl.garmerex.velreza.online.rts.GameOutcome
import pl.garmerex.velreza.online.rts.GameResultCode
import pl.garmerex.velreza.online.rts.PlayerColor
import pl.garmerex.velreza.online.rts.RtsGameState
import pl.garmerex.velreza.online.rts.RtsRequestEncoder
import pl.garmerex.velreza.rankings.gold.UsernameAnonymizer
import purchases.UserStorage
import rules.RulesPresets
import rules.RulesRepository
import rules.notation.EloRulesChecker
import rules.notation.RulesNotationValidator
import standin.IdTokens
import standin.realtime.ComputerSeatMatch
import standin.realtime.RealtimeGameServer
import standin.realtime.SeatPlayer
import standin.realtime.TimeControl
import velreza.rendering.AkamaiServiceFactory
import app.country.CountryRepository
import app.avatars.AvatarCatalog

/** The main looper runs on its own thread, where Firebase tasks and the main dispatcher deliver. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class SelderixNetworkClientTest {
    /**
     * Default and not Unconfined: the collector has to run apart from the test thread, which
     * blocks on the queue.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Builds a fresh client on each call, wired from real mappers, real storage and an IO scope,
     * so the tests share no client state.
     */
    private fun networkClient(): SelderixNetworkClient {
        val context = RuntimeEnvironment.getApplication()
        val dispatchers = DefaultDispatchers()
        val userStorage = UserStorage(context, scope, dispatchers)
        val avatars = AvatarCatalog()
        val countries = CountryRepository()
        val players = PlayerDataMapper(
            avatars, countries, EloEntryMapper(context), EloRulesChecker(RulesNotationValidator()),
            UsernameAnonymizer(), RulesRepository(context, userStorage)
        )
        return SelderixNetworkClient(
            SelderixAuthClient(AkamaiServiceFactory(OkHttpClient(), Moshi.Builder().build())),
            // The app's own scope, which hands on the server's messages in their order.
            FirebaseAuthSource(), CoroutineScopeModule.createIoScope(dispatchers), userStorage, ErrorLoggerImpl(false),
            FirestoreSource(GameEntityMapper(players), players), dispatchers
        )
    }

    /**
     * Reads the task's result straight away, so the anonymous sign-in has to be complete when this
     * returns. The uid is the one the server is told to admit.
     */
    private fun signedInUser(): String =
        FirebaseAuth.getInstance().signInAnonymously().result.user!!.uid

    @Test
    fun aMatchGivesTheBoardAndMovesAnswersAMoveAndEndsInALossOnSurrender(): Unit = runBlocking {
        val uid = signedInUser()
        // use closes the server when the block ends, even when an assertion fails inside it.
        RealtimeGameServer("key", IdTokens::userIdOf).use { server ->
            server.openMatch("match-1", setOf(uid), ComputerSeatMatch(
                RulesPresets.russianRules(), SeatPlayer(uid, "Me", 1, "PL", false, 1200),
                SeatPlayer("cpu", "Bot", 2, "", false, 1200), 0, Game.Color2.COLOR_WHITE, TimeControl(60_000, 1_000)
            ))
            // The key matches the one the server was started with, so the login is accepted.
            val config = RtsConfig("match-1", server.host, server.port, "key", false)
            val client = networkClient()
            val received = LinkedBlockingQueue<MatchData>()
            scope.launch { client.observeStates().collect { received.put(it) } }
            val actions = ArrayDeque<Rts.Action>()
            // Drains buffered actions first and drops each one that does not match. Only when none
            // are left does it wait up to 10 s for the next message, which must have op code 0 and
            // holds a batch of actions. If no message comes within that time, the test fails with
            // "No answer".
            fun receive(until: (Rts.Action) -> Boolean): Rts.Action {
                while (true) {
                    while (actions.isNotEmpty()) actions.removeFirst().let { if (until(it)) return it }
                    val data = received.poll(10, TimeUnit.SECONDS) ?: error("No answer")
                    assertEquals(0L, data.opCode)
                    actions += Rts.Actions.parseFrom(data.data).actionsList
                }
            }
            val encoder = RtsRequestEncoder()

            assertTrue(client.connect(config).isSuccess)
            assertTrue(client.joinMatch(config.matchId).isSuccess)
            // isReady is checked only after both connect and join have succeeded.
            assertTrue(client.isReady())
            // Before readiness is confirmed, the server reports that it is waiting for players and
            // that this client plays white.
            val waiting = receive { it.hasSetGameState() }.setGameState
            assertEquals(RtsGameState.STATE_AWAITING_PLAYERS, RtsGameState.fromProtocol(waiting.state))
            assertEquals(PlayerColor.WHITE, PlayerColor.fromProtocol(waiting.yourColor))
            client.sendData(config.matchId, encoder.confirmReadiness())
            // Confirming readiness is what makes the server send the initial board: board id 64
            // with 24 pieces.
            val board = receive { it.hasInitBoard() }.initBoard
            assertEquals(64, board.boardId)
            assertEquals(24, board.piecesCount)
            // White opens with one of its seven moves; the computer answers.
            val moves = receive { it.hasSetAvailableMoves() && it.setAvailableMoves.availableMovesCount > 0 }
            assertEquals(7, moves.setAvailableMoves.availableMovesCount)
            val opening = moves.setAvailableMoves.availableMovesList.first()
            assertTrue(client.sendData(config.matchId, encoder.makeMove(opening.code)).isSuccess)
            // The computer's reply is a move whose first step touches at least two field indexes.
            assertTrue(receive { it.hasMove() }.move.stepsList.first().jumps.fieldIndexesCount >= 2)
            // Waits until it is this side's turn again before surrendering.
            receive { it.hasSetAvailableMoves() && it.setAvailableMoves.availableMovesCount > 0 }

            client.sendData(config.matchId, encoder.surrender())
            val end = receive { it.hasCompleteGame() }.completeGame.finalSave
            // White surrendered, so the outcome is a game won by black, and the player loses Elo
            // in the summary below.
            assertEquals(GameOutcome.GameOver(PlayerColor.BLACK), GameOutcome.fromGameResult(end.result))
            assertEquals(GameResultCode.Surrender(2), GameResultCode.fromGenesisResult(end.resultGenesis))
            assertTrue(receive { it.hasShowSummary() }.showSummary.getItems(0).eloProgress.elo.valueChange < 0)
            assertTrue(client.disconnect().isSuccess)
            // After disconnect the client must also report itself as not connected.
            assertTrue(!client.isConnected())
        }
    }

    @Test
    fun aLoginTheServerRefusesOrAMatchOfOthersFailsWithTheirCodes(): Unit = runBlocking {
        // Signs in only so that a user exists. The match admits just "someone-else", which is not
        // the signed-in uid.
        signedInUser()
        RealtimeGameServer("key", IdTokens::userIdOf).use { server ->
            server.openMatch("match-2", setOf("someone-else"), ComputerSeatMatch(
                RulesPresets.polishRules(), SeatPlayer("someone-else", "", 1, "", false, 1200),
                SeatPlayer("cpu", "", 2, "", false, 1200), 0, Game.Color2.COLOR_WHITE, TimeControl(60_000)
            ))
            val client = networkClient()
            val refused = client.connect(RtsConfig("match-2", server.host, server.port, "wrong-key", false))
            // A wrong key is refused with code 1001, and the client stays disconnected.
            assertEquals(1001, (refused as ApiResult.Error).error.code)
            assertTrue(!client.isConnected())

            assertTrue(client.connect(RtsConfig("match-2", server.host, server.port, "key", false)).isSuccess)
            // With the right key the connection succeeds, but joining a match of others fails with
            // 1002. Sending to that match then fails with 1003.
            assertEquals(1002, client.joinMatch("match-2").failureOrNull()?.code)
            assertEquals(1003, client.sendData("match-2", RtsRequestEncoder().surrender()).failureOrNull()?.code)
            client.disconnect()
        }
    }
}
