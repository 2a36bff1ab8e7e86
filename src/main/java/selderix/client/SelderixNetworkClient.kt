/*
 * Puts a realtime game socket client behind swappable NetworkClientState objects. connect,
 * joinMatch, disconnect and sendData pass this client to the current state object. State changes
 * go through setConnection. authenticate and createConnection move the state to Connecting and
 * then Connected. Socket callbacks push match data, disconnects and error codes into three
 * channels, which are exposed as flows. Failures are logged and returned as ApiResult.Error with a
 * fixed numeric code for each operation.
 */
package selderix.client

import app.error.ErrorCode101Exception
import app.error.ErrorCode102Exception
import app.network.state.ConnectedNetworkClientState
import app.network.state.ConnectingNetworkClientState
import app.network.state.DisconnectedNetworkClientState
import app.network.state.GameJoinedNetworkClientState
import app.network.state.NetworkClientState
import app.remote.FirebaseAuthSource
import app.remote.FirestoreSource
import app.remote.api.ApiFailure
import app.remote.api.ApiResult
import app.remote.fetchIdToken
import com.synozo.selderix.Client
import com.synozo.selderix.Error
import com.synozo.selderix.Match
import com.synozo.selderix.MatchData
import com.synozo.selderix.Session
import com.synozo.selderix.SocketListener
import dispatch.DispatcherProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import online.welrolor.GameData
import pl.garmerex.velreza.online.network.data.RtsConfig
import purchases.UserStorage

class SelderixNetworkClient(
    private val selderixAuthClient: SelderixAuthClient,
    private val authClient: FirebaseAuthSource,
    private val appScope: CoroutineScope,
    private val userStorage: UserStorage,
    private val errorLogger: ErrorLogger,
    private val cloudFirestoreClient: FirestoreSource,
    private val dispatcherProvider: DispatcherProvider
) : RtsClient, DispatcherProvider by dispatcherProvider {
    /**
     * These are rendezvous channels, so each send suspends until a collector takes the item. That
     * is why callbacks send from appScope coroutines rather than inline. With receiveAsFlow, each
     * item reaches only one collector.
     */
    private val matchDataFlow = Channel<MatchData>()
    private val disconnectFlow = Channel<Unit>()
    private val errorCodeFlow = Channel<Int>()

    private fun setConnection(new: NetworkClientState) {
        connection = new
    }

    /**
     * Starts disconnected and is replaced only through setConnection, including from socket
     * callbacks.
     */
    private var connection: NetworkClientState = DisconnectedNetworkClientState()

    override fun isConnected(): Boolean = connection.isConnected()

    override fun isConnecting(): Boolean = connection.isConnecting()

    /**
     * The state object decides what connecting means in its current state. Any exception resets
     * the state to Disconnected and yields code 1001.
     */
    override suspend fun connect(config: RtsConfig) : ApiResult<*> {
        try {
            connection.connect(this, config)
            return ApiResult.Success(Any())
        } catch (e: Exception) {
            errorLogger.logError(e)
            setConnection(DisconnectedNetworkClientState())
            return ApiResult.Error(ApiFailure.Code(1001))
        }
    }

    suspend fun authenticate(config: RtsConfig): Session {
        // Set before any suspension, so isConnecting reports true for the whole authentication.
        setConnection(ConnectingNetworkClientState())
        return withContext(dispatcherProvider.mainDispatcher) {
            val firebaseUser = authClient.awaitUser() ?: throw ErrorCode101Exception()
            // The stored refresh flag decides whether a fresh ID token is fetched. It is cleared
            // only after the game-server authentication succeeds.
            val idToken = firebaseUser.fetchIdToken(userStorage.isAuthTokenRefreshNeeded) ?: throw ErrorCode102Exception()
            val authToken = userStorage.selderixAuthToken
            // The last argument is true when no token is stored yet, for example on first use or
            // after the token was blanked.
            val selderixSession = selderixAuthClient.authenticate(idToken, config, authToken.isBlank())
            // The session's token overwrites the stored one, so the next call sees a non-blank
            // token.
            userStorage.selderixAuthToken = selderixSession.authToken
            userStorage.isAuthTokenRefreshNeeded = false
            selderixSession
        }
    }

    override fun observeStates(): Flow<MatchData> = matchDataFlow.receiveAsFlow()

    override fun observeMessages(): Flow<Unit> = disconnectFlow.receiveAsFlow()

    override fun observeCount(): Flow<Int> = errorCodeFlow.receiveAsFlow()

    suspend fun createConnection(client: Client, config: RtsConfig, selderixSession: Session): Pair<Client, Connection> {
        val socket = client.createSocket(
                config.host,
                config.port,
                config.ssl,
                5000,
                3
        )
        // The state becomes Connected only after the socket's connect future completes. If it
        // fails, the exception reaches the caller before any state change.
        socket.connect(
            selderixSession,
            object : SocketListener {
                // Every socket error is reported to observers as code 1009.
                override fun onError(error: Error) {
                    errorLogger.logError(SelderixErrorException(error))
                    appScope.launch {
                        errorCodeFlow.send(1009)
                    }
                }

                // A disconnect with a null cause is not logged or sent to observers, but the state
                // is still reset.
                override fun onDisconnect(cause: Throwable?) {
                    cause?.also {
                        errorLogger.logError(ConnectionException(it))
                        appScope.launch {
                            disconnectFlow.send(Unit)
                        }
                    }
                    setConnection(DisconnectedNetworkClientState())
                }

                override fun onMatchData(matchData: MatchData) {
                    appScope.launch {
                        matchDataFlow.send(matchData)
                    }
                }
            }
        ).await()
        // The state object keeps the socket together with its session, so later joinMatch and
        // sendData calls can go through it.
        val connection = Connection(
            socket,
            selderixSession
        )
        setConnection(ConnectedNetworkClientState(client, connection))
        return client to connection
    }

    /**
     * The state returns a Triple. All three parts are stored in the joined state, and the third,
     * the Match, is returned.
     */
    override suspend fun joinMatch(matchId: String): ApiResult<Match> {
        return try {
            val data = withContext(mainDispatcher) {
                connection.joinMatch(this@SelderixNetworkClient, matchId)
            }
            setConnection(GameJoinedNetworkClientState(data.first, data.second, data.third))
            ApiResult.Success(data.third)
        } catch (e: Exception) {
            errorLogger.logError(e)
            ApiResult.Error(ApiFailure.Code(1002))
        }
    }

    override suspend fun getGameHistory(userId: String, gameId: String): ApiResult<GameData> {
        return try {
            // A missing game and a thrown error both map to code 1008.
            val data = cloudFirestoreClient.getGame(userId, gameId) ?: return ApiResult.Error(ApiFailure.Code(1008))
            ApiResult.Success(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorLogger.logError(e)
            ApiResult.Error(ApiFailure.Code(1008))
        }
    }

    override suspend fun disconnect(): ApiResult<*> {
        return try {
            // The state is reset only if the state object's disconnect succeeds. If it throws, the
            // current state is kept and code 1004 is returned.
            connection.disconnect(this)
            setConnection(DisconnectedNetworkClientState())
            ApiResult.Success(Any())
        } catch (e: Exception) {
            errorLogger.logError(e)
            ApiResult.Error(ApiFailure.Code(1004))
        }
    }

    /**
     * True only when the current state reports being in a match.
     */
    override fun isReady(): Boolean = connection.isInMatch()

    /**
     * Leaves the state unchanged. Any failure while sending through the state object yields code
     * 1003.
     */
    override suspend fun sendData(matchId: String, data: ByteArray): ApiResult<*> {
        return try {
            withContext(mainDispatcher) {
                connection.sendMatchData(this@SelderixNetworkClient, matchId, data)
            }
            ApiResult.Success(Any())
        } catch (e: Exception) {
            errorLogger.logError(e)
            ApiResult.Error(ApiFailure.Code(1003))
        }
    }

}
