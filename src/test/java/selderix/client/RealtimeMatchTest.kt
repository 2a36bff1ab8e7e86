package selderix.client

import com.squareup.moshi.Moshi
import com.synozo.selderix.DefaultClient
import com.synozo.selderix.Error
import com.synozo.selderix.MatchData
import com.synozo.selderix.SocketListener
import io.elbelia.boardgameprotocol.Game
import io.elbelia.boardgameprotocol.Rts
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.garmerex.velreza.online.network.data.RtsConfig
import pl.garmerex.velreza.online.rts.GameOutcome
import pl.garmerex.velreza.online.rts.GameResultCode
import pl.garmerex.velreza.online.rts.PlayerColor
import pl.garmerex.velreza.online.rts.RtsGameState
import pl.garmerex.velreza.online.rts.RtsRequestEncoder
import rules.RulesPresets
import standin.realtime.ComputerSeatMatch
import standin.realtime.RealtimeGameServer
import standin.realtime.SeatPlayer
import standin.realtime.TimeControl
import velreza.rendering.AkamaiServiceFactory

@RunWith(RobolectricTestRunner::class)
class RealtimeMatchTest {
    @Test
    fun aMatchGivesTheBoardAndMovesAnswersAMoveAndEndsInALossOnSurrender() = runBlocking {
        RealtimeGameServer("key") { it.removePrefix("token-") }.use { server ->
            val me = SeatPlayer("uid-1", "Me", 1, "PL", false, 1200)
            server.openMatch("match-1", setOf("uid-1"), ComputerSeatMatch(
                RulesPresets.russianRules(), me, SeatPlayer("cpu", "Bot", 2, "", false, 1200), 0,
                Game.Color2.COLOR_WHITE, TimeControl(60_000, 1_000)
            ))
            val config = RtsConfig("match-1", server.host, server.port, "key", false)
            val session = SelderixAuthClient(AkamaiServiceFactory(OkHttpClient(), Moshi.Builder().build()))
                .authenticate("token-uid-1", config, true)
            val received = LinkedBlockingQueue<MatchData>()
            val client = DefaultClient(config.serverKey, config.host, config.port, config.ssl, 0, 3000L, 5000L, false)
            val socket = client.createSocket(config.host, config.port, config.ssl, 5000, 3)
            socket.connect(session, object : SocketListener {
                override fun onError(error: Error) = Unit
                override fun onDisconnect(cause: Throwable?) = Unit
                override fun onMatchData(matchData: MatchData) = received.put(matchData)
            }).await()
            socket.joinMatch(config.matchId).await()
            val encoder = RtsRequestEncoder()
            val actions = ArrayDeque<Rts.Action>()
            fun receive(until: (Rts.Action) -> Boolean): Rts.Action {
                while (true) {
                    while (actions.isNotEmpty()) actions.removeFirst().let { if (until(it)) return it }
                    val data = received.poll(10, TimeUnit.SECONDS) ?: error("No answer")
                    assertEquals(0L, data.opCode)
                    actions += Rts.Actions.parseFrom(data.data).actionsList
                }
            }

            val waiting = receive { it.hasSetGameState() }.setGameState
            assertEquals(RtsGameState.STATE_AWAITING_PLAYERS, RtsGameState.fromProtocol(waiting.state))
            assertEquals(PlayerColor.WHITE, PlayerColor.fromProtocol(waiting.yourColor))
            socket.sendMatchData(config.matchId, 1, encoder.confirmReadiness())
            val board = receive { it.hasInitBoard() }.initBoard
            assertEquals(64, board.boardId)
            assertEquals(24, board.piecesCount)
            val moves = receive { it.hasSetAvailableMoves() && it.setAvailableMoves.availableMovesCount > 0 }
            // White opens with one of its seven moves; the computer answers.
            assertEquals(7, moves.setAvailableMoves.availableMovesCount)
            val opening = moves.setAvailableMoves.availableMovesList.first()
            socket.sendMatchData(config.matchId, 1, encoder.makeMove(opening.code))
            assertEquals(opening.code, receive { it.hasMove() }.move.code)
            val answer = receive { it.hasMove() }.move
            assertTrue(answer.stepsList.first().jumps.fieldIndexesCount >= 2)
            receive { it.hasSetAvailableMoves() && it.setAvailableMoves.availableMovesCount > 0 }

            socket.sendMatchData(config.matchId, 1, encoder.surrender())
            val end = receive { it.hasCompleteGame() }.completeGame.finalSave
            assertEquals(GameOutcome.GameOver(PlayerColor.BLACK), GameOutcome.fromGameResult(end.result))
            assertEquals(GameResultCode.Surrender(2), GameResultCode.fromGenesisResult(end.resultGenesis))
            assertTrue(receive { it.hasShowSummary() }.showSummary.getItems(0).eloProgress.elo.valueChange < 0)
            client.disconnect()
        }
    }
}
