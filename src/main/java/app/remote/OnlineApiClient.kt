/*
 * Wraps each remote operation in an ApiResult. User data reads go to cloudFirestoreClient, and the
 * other calls go through apiService with headers built from the signed-in user's ID token. Every
 * HTTP call except createGame and saveGame runs inside perform, which checks compatibility,
 * retries thrown failures with growing delays and passes the last exception to handleException.
 * handleException turns error bodies, app exceptions and other failures into ApiFailure codes, and
 * reports the unexpected ones through errorLogger. userStorage.isAuthTokenRefreshNeeded is the
 * only state shared between calls.
 */
package app.remote

import app.analytics.LocaleProvider2
import app.analytics.logError
import app.error.AppException
import app.error.ErrorCode101Exception
import app.error.ErrorCode102Exception
import logging.ErrorLogger
import app.remote.api.ApiCompatibilityVerifier
import app.remote.api.ApiFailure
import app.remote.api.ApiResult
import app.remote.api.ApiService
import com.squareup.moshi.Moshi
import kotlinx.coroutines.delay
import online.welrolor.EloData
import online.welrolor.GameData
import pl.garmerex.velreza.online.network.data.ApiError
import pl.garmerex.velreza.online.network.data.ClientFeatures
import pl.garmerex.velreza.online.network.data.CountryRank
import pl.garmerex.velreza.online.network.data.ErrorResponse
import pl.garmerex.velreza.online.network.data.HighlightsEntity
import pl.garmerex.velreza.online.network.data.HighlightsWinsEntity
import pl.garmerex.velreza.online.network.data.LeaderboardDefinition
import pl.garmerex.velreza.online.network.data.LeaderboardEntry
import pl.garmerex.velreza.online.network.data.OnlineGameHighlightsEntity
import pl.garmerex.velreza.online.network.data.OnlineGroup
import pl.garmerex.velreza.online.network.data.OnlineHighlightsEntity
import pl.garmerex.velreza.online.network.data.RoomTicket
import purchases.UserStorage
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.math.pow

internal class OnlineApiClient(
    private val cloudFirestoreClient: FirestoreSource,
    private val firebaseAuthClient: FirebaseAuthSource,
    private val apiService: ApiService,
    private val moshi: Moshi,
    private val localeProvider: LocaleProvider2,
    private val apiCompatibilityVerifier: ApiCompatibilityVerifier,
    private val errorLogger: ErrorLogger,
    private val userStorage: UserStorage
) : ApiClient {

    override suspend fun createGame(
        name: String,
        avatarId: Int,
        countryCode: String,
        vip: Boolean
    ): ApiResult<String> {
        // This call runs once, with no compatibility check and no retry. Any exception from
        // headers() or createUser goes to handleException with request code 103.
        return try {
            // This signs in anonymously rather than waiting for an existing user, so the profile
            // is created under whatever uid this returns. A null user returns code 101 before any
            // request is sent.
            val user = firebaseAuthClient.signInAnonymously() ?: return ApiResult.Error(ApiFailure.Code(101))
            val headerMap = headers()
            // The response is discarded, and success carries the uid as the String result.
            apiService.createUser(
                headerMap,
                user.uid,
                mapOf(
                    "name" to name,
                    "avatar_id" to avatarId,
                    "country_code" to countryCode,
                    "vip" to vip
                )
            )
            ApiResult.Success(user.uid)
        } catch (e: Exception) {
            // avatarId and vip become strings here because RequestParams holds only Map<String,
            // String>, while the request body keeps their original types.
            handleException(e, 103, params = RequestParams(
                type = HttpMethod.Post,
                params = mapOf(
                    "name" to name,
                    "avatar_id" to avatarId.toString(),
                    "country_code" to countryCode,
                    "vip" to vip.toString()
                )
            ))
        }
    }

    override suspend fun saveGame(
        name: String,
        avatarId: Int,
        countryCode: String,
        vip: Boolean
    ): ApiResult<Any> {
        return try {
            // Unlike createGame, this waits for an already signed-in user, so with no user it
            // returns code 101 without calling the server.
            val user = firebaseAuthClient.awaitUser() ?: return ApiResult.Error(ApiFailure.Code(101))
            val headerMap = headers()
            val response = apiService.updateUser(
                headerMap,
                user.uid,
                mapOf(
                    "name" to name,
                    "avatar_id" to avatarId,
                    "country_code" to countryCode,
                    "vip" to vip
                )
            )
            ApiResult.Success(response)
        } catch (e: Exception) {
            handleException(e, 115, params = RequestParams(
                type = HttpMethod.Put,
                params = mapOf(
                    "name" to name,
                    "avatar_id" to avatarId.toString(),
                    "country_code" to countryCode,
                    "vip" to vip.toString()
                )
            ))
        }
    }

    override suspend fun getGame(gameId: String): ApiResult<GameData> {
        // awaitUser is outside the try, so an exception it throws reaches the caller instead of
        // becoming a code.
        val user = firebaseAuthClient.awaitUser() ?: return ApiResult.Error(ApiFailure.Code(101))
        val data = try {
            cloudFirestoreClient.getGame(user.uid, gameId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorLogger.recordException(e)
            null
        }
        // A read that threw and a read that returned null both end as code 114, but only the first
        // is recorded.
        data ?: return ApiResult.Error(ApiFailure.Code(114))
        return ApiResult.Success(data)
    }

    override suspend fun deleteGame(token: String): ApiResult<Any> {
        val user = firebaseAuthClient.awaitUser() ?: return ApiResult.Error(ApiFailure.Code(101))
        return perform(
            requestCode = 112,
            block = {
                val response = apiService.addMessagingToken(headers(), user.uid, mapOf("fcm_token" to token))
                ApiResult.Success(response)
            }
        )
    }

    override suspend fun getOnlineGroups(): ApiResult<List<OnlineGroup>> {
        // Among all calls, only this one records the locale in its error params. currentLocale()
        // is evaluated again inside the block on each attempt.
        return perform(
            requestCode = 120,
            params = RequestParams(
                type = HttpMethod.Get,
                params = mapOf("userLocal" to currentLocale())
            ),
            block = {
                val rooms = apiService.getRooms(headers(), locale = currentLocale(), types = listOf(2, 1, 100)).data
                ApiResult.Success(rooms)
            }
        )
    }

    override suspend fun getPlayerElo(): ApiResult<List<EloData>> {
        val user = firebaseAuthClient.awaitUser() ?: return ApiResult.Error(ApiFailure.Code(101))
        val data = try {
            // A player whose elo is null is treated like a failed read and returns code 128.
            cloudFirestoreClient.getPlayer(user.uid).elo
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorLogger.recordException(e)
            null
        }
        data ?: return ApiResult.Error(ApiFailure.Code(128))
        return ApiResult.Success(data)
    }

    override suspend fun getLeaderboard(
        leaderboardId: String,
        userId: String,
        offset: Int,
        limit: Int
    ): ApiResult<Pair<LeaderboardEntry?, List<LeaderboardEntry>>> {
        // The pair holds the requestedRank entry, which may be null, and the entries list returned
        // for this offset and limit.
        return perform(
            requestCode = 124,
            block = {
                val leaderboard = apiService.getLeaderboard(headers(), leaderboardId, userId, offset, limit)
                ApiResult.Success(leaderboard.requestedRank to leaderboard.data.entries)
            }
        )
    }

    override suspend fun getLeaderboardDefinitions(): ApiResult<List<LeaderboardDefinition>> {
        return perform(
            requestCode = 122,
            block = {
                val leaderboards = apiService.getLeaderboardDefinitions(headers()).data.entries
                ApiResult.Success(leaderboards)
            }
        )
    }

    override suspend fun getCountryLeaderboard(
        roomId: String,
        countryCode: String,
        timeFrame: Country,
        limit: Int
    ): ApiResult<Pair<CountryRank?, List<CountryRank>>> {
        // The params map repeats all four arguments as strings, so a failure report includes each
        // of them.
        return perform(
            requestCode = 118,
            params = RequestParams(
                type = HttpMethod.Get,
                params = mapOf("roomId" to roomId, "timeFrame" to timeFrame.id.toString(), "countryCode" to countryCode, "limit" to limit.toString())
            ),
            block = {
                val leaderboard = apiService.getRoomLeaderboard(headers(), roomId, timeFrame.id, countryCode, limit)
                ApiResult.Success(leaderboard.countryRank to leaderboard.data.entries)
            }
        )
    }

    override suspend fun getCountryRanks(
        ids: List<String>,
        countryCode: String,
        timeFrame: Country
    ): ApiResult<List<CountryRank>> {
        // This call passes no params, so a failure report has only the uuid and any API error
        // fields.
        return perform(
            requestCode = 119,
            block = {
                val ranks = apiService.getCountryRank(headers(), ids, countryCode, timeFrame.id).data.entries
                ApiResult.Success(ranks)
            }
        )
    }

    override suspend fun updateScores(scores: List<Pair<String, Int>>): ApiResult<Any> {
        val user = firebaseAuthClient.awaitUser() ?: return ApiResult.Error(ApiFailure.Code(101))
        return perform(
            requestCode = 129,
            block = {
                val highlights = OnlineHighlightsEntity(OnlineGameHighlightsEntity(scores.map {
                    // Each pair maps to a HighlightsWinsEntity of its first and second values, so
                    // listOf("a" to 3) sends one entry with "a" and 3.
                    HighlightsWinsEntity(
                        it.first,
                        it.second
                    )
                }))
                val response = apiService.updateHighlightsData(headers(), user.uid, mapOf("data" to HighlightsEntity(highlights)))
                ApiResult.Success(response)
            }
        )
    }

    override suspend fun leaveRoom(token: String): ApiResult<Any> {
        val user = firebaseAuthClient.awaitUser() ?: return ApiResult.Error(ApiFailure.Code(101))
        return perform(
            requestCode = 113,
            block = {
                val response = apiService.updateMessagingToken(headers(), user.uid, mapOf("fcm_token" to token))
                ApiResult.Success(response)
            }
        )
    }

    override suspend fun joinRoom(ticketId: String): ApiResult<RoomTicket> {
        // With maxAttempts = 1, perform sends the first exception straight to handleException, so
        // the ticket fetch is never repeated.
        return perform(
            requestCode = 108,
            params = RequestParams(
                type = HttpMethod.Post,
                params = mapOf("ticketId" to ticketId)
            ),
            maxAttempts = 1,
            block = {
                val ticket = apiService.getTicket(headers(), ticketId)
                ApiResult.Success(ticket.data)
            }
        )
    }

    override suspend fun createRoom(roomId: String): ApiResult<RoomTicket> {
        return perform(
            requestCode = 107,
            params = RequestParams(
                type = HttpMethod.Post,
                params = mapOf("roomId" to roomId)
            ),
            block = {
                val client = ClientFeatures(false, true)
                val ticket = apiService.createTicket(headers(), mapOf("room_id" to roomId, "client_capabilities" to client))
                ApiResult.Success(ticket.data)
            }
        )
    }

    override suspend fun submitScore(score: Int, countryCode: String): ApiResult<Any> {
        val user = firebaseAuthClient.awaitUser() ?: return ApiResult.Error(ApiFailure.Code(101))
        // The country code is nested under attributes, and "ugold" is passed as the third
        // argument.
        return perform(
            requestCode = 125,
            block = {
                val response = apiService.updateUserData(headers(), user.uid, "ugold", mapOf("score" to score, "attributes" to mapOf("country_code" to countryCode)))
                ApiResult.Success(response)
            }
        )
    }

    /**
     * headers() is called inside each perform block, so every retry fetches the user and the token
     * again.
     */
    private suspend fun headers(): Map<String, String> {
        // These throw instead of returning ApiResult, so the surrounding catch decides the
        // outcome. Inside perform they are retried, because they are not HttpException.
        val user = firebaseAuthClient.awaitUser() ?: throw ErrorCode101Exception()
        val token = user.fetchIdToken(userStorage.isAuthTokenRefreshNeeded) ?: throw ErrorCode102Exception()
        // Every successful header build clears isAuthTokenRefreshNeeded, and a 401 in handleException sets
        // it back to true. Both run only for calls that build headers.
        userStorage.isAuthTokenRefreshNeeded = false
        return mapOf(
            "Authorization" to bearerHeader(token),
            "User-Agent" to "Checkers/2.23.2 (Android)",
            "Accept" to "application/json",
            "Content-Type" to "application/json",
        )
    }
    private fun bearerHeader(token: String): String = "Bearer $token"
    /**
     * attempt and delaySeconds are set only by the recursive call, so callers leave them at their
     * defaults. Only thrown exceptions cause a retry; a block that returns ApiResult.Error is
     * returned as is.
     */
    private suspend fun <T> perform(
        requestCode: Int,
        params: RequestParams? = null,
        maxAttempts: Int = 3,
        attempt: Int = 1,
        delaySeconds: Double = 0.0,
        block: suspend () -> ApiResult<T>
    ): ApiResult<T> {
        try {
            // verify() runs before every attempt, and an exception it throws takes the same retry
            // path as a request failure.
            apiCompatibilityVerifier.verify()
            if (delaySeconds > 0) {
                // toLong() truncates delaySeconds to whole seconds.
                delay(TimeUnit.SECONDS.toMillis(delaySeconds.toLong()))
            }
            return block()
        } catch (e: Exception) {
            // Retries with exponential backoff unless attempts are used up or the server rejected the request (4xx)
            return if (attempt < maxAttempts && !isClientError(e)) {
                // With maxAttempts = 3, attempt 2 starts after 2^0 = 1 s and attempt 3 after 2^1 =
                // 2 s. If attempt 3 fails, its exception goes to handleException after about 3 s
                // of waiting in all.
                perform(requestCode, params, maxAttempts, attempt + 1, 2.0.pow(attempt - 1), block)
            } else {
                handleException(e, requestCode, params)
            }
        }
    }

    /**
     * A 401 counts as a client error, so it is not retried here.
     */
    private fun isClientError(e: Exception): Boolean = e is HttpException && e.code() in 400..499

    private fun <T> handleException(
        e: Exception,
        requestCode: Int,
        params: RequestParams? = null
    ): ApiResult<T> {
        // HttpException is judged by its parsed body, AppException keeps its own errorCode,
        // cancellation is rethrown, and anything else becomes code 104.
        return when (e) {
            is HttpException -> {
                // A missing response gives code 121, and nothing is reported.
                val response = e.response() ?: return ApiResult.Error(ApiFailure.Code(121))
                // An unparsable body gives code 105, and parseErrorResponse has already logged the
                // raw response.
                val errorResponse = parseErrorResponse(response) ?: return ApiResult.Error(ApiFailure.Code(105))
                when {
                    // This checks the status inside the body, not the HTTP code. Because it comes
                    // first, a 401 body of any type ends as code 126 without a report.
                    errorResponse.error.status == 401 -> {
                        userStorage.isAuthTokenRefreshNeeded = true
                        ApiResult.Error(ApiFailure.Server(errorResponse.error, 126))
                    }

                    // An exact match on the type string returns code 100, with no ApiError
                    // attached and no report.
                    errorResponse.error.type == "https://api.example/api/problems/general-errors/unsupported-client-version" -> {
                        ApiResult.Error(ApiFailure.Code(100))
                    }

                    errorResponse.error.type == "https://api.example/api/problems/general-errors/user-does-not-exist" -> {
                        // This is recorded without the custom keys that reportError sets.
                        errorLogger.recordException(UserNotExistException(e))
                        ApiResult.Error(ApiFailure.Server(errorResponse.error, 127))
                    }

                    else -> {
                        reportError(e, errorResponse.error, params)
                        // This is the only branch where the caller's requestCode reaches the
                        // result, paired with the server's ApiError.
                        ApiResult.Error(ApiFailure.Server(errorResponse.error, requestCode))
                    }
                }
            }

            is AppException -> ApiResult.Error(ApiFailure.Code(e.errorCode))
            is CancellationException -> throw e
            else -> {
                // Any remaining exception is logged, reported without params and mapped to code
                // 104.
                logError("ApiClient Exception = $e, cause = ${e.cause}")
                reportError(e)
                ApiResult.Error(ApiFailure.Code(104))
            }
        }
    }

    /**
     * Request params are written as custom keys under their own names. For example, a failed
     * joinRoom adds ticketId and request_type POST next to uuid and the ApiError fields.
     */
    private fun reportError(e: Exception, apiError: ApiError? = null, requestParams: RequestParams? = null) {
        errorLogger.setCustomKey("uuid",userStorage.uuid)
        if (apiError != null) {
            errorLogger.setCustomKey("status", apiError.status.toString())
            errorLogger.setCustomKey("type", apiError.type)
            errorLogger.setCustomKey("details", apiError.details)
            errorLogger.setCustomKey("title", apiError.title)
        }
        if (requestParams != null) {
            errorLogger.setCustomKey("request_type", requestParams.type.name)
            requestParams.params.forEach {
                errorLogger.setCustomKey(it.key, it.value)
            }
        }
        // The caught exception becomes the cause of a WrappedException.
        errorLogger.recordException(WrappedException(e))
    }

    private fun parseErrorResponse(response: Response<*>): ErrorResponse? {
        // A missing body becomes an empty string, which Moshi cannot read, so it lands in the
        // catch like malformed JSON. string() reads the error body once.
        val errorJsonString = response.errorBody()?.string() ?: ""
        return try {
            // A body of the JSON literal null returns null here without any logging.
            moshi.adapter(ErrorResponse::class.java).lenient().fromJson(errorJsonString)
        } catch (e: Exception) {
            // These keys keep the raw response so the unparsable body can be inspected with the
            // exception recorded below.
            errorLogger.setCustomKey("message", response.message())
            errorLogger.setCustomKey("body", errorJsonString)
            errorLogger.setCustomKey("httpCode", response.code().toString())
            errorLogger.setCustomKey("url", response.raw().request.url.toString())
            errorLogger.setCustomKey("headers", response.headers().toString())
            errorLogger.recordException(IllegalArgumentException("Not parsable error body"))
            null
        }
    }

    private fun currentLocale(): String {
        // This uses Locale.toString(), for example en_US, both for getRooms and in the error
        // params.
        return localeProvider.getLocale().toString()
    }

    /**
     * It is open so that UserNotExistException can extend it, and both keep the caught exception
     * as the cause.
     */
    private open class WrappedException(exception: Exception): Exception(exception)
    private class UserNotExistException(exception: Exception): WrappedException(exception)

    /**
     * It holds only strings because reportError copies each entry directly into errorLogger custom
     * keys.
     */
    private data class RequestParams (
        val type: HttpMethod,
        val params: Map<String, String>
    )

    /**
     * name is what reportError writes as request_type. Put appears only in saveGame's error
     * params.
     */
    private sealed class HttpMethod(val name: String) {
        object Get : HttpMethod("GET")
        object Post : HttpMethod("POST")
        object Put : HttpMethod("PUT")
    }
}
