/*
 * Declares the Retrofit calls to the REST back end, one suspend function per HTTP request. Headers
 * arrive per call as a map. Path parameters fill URL segments, and List query parameters repeat
 * the key once per element. The user and token writes return nothing, while the reads return
 * ApiResponse wrappers or response types of their own.
 */
package app.remote.api

import pl.garmerex.velreza.online.network.data.ApiResponse
import pl.garmerex.velreza.online.network.data.CountryRank
import pl.garmerex.velreza.online.network.data.CountryRankingApiResponse
import pl.garmerex.velreza.online.network.data.Entries
import pl.garmerex.velreza.online.network.data.LeaderboardApiResponse
import pl.garmerex.velreza.online.network.data.LeaderboardDefinition
import pl.garmerex.velreza.online.network.data.OnlineGroup
import pl.garmerex.velreza.online.network.data.RoomTicket
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's REST back end, as OnlineApiClient calls it. Every call carries the Firebase ID token in
 * the headers; failures come back as ErrorResponse bodies.
 */
@JvmSuppressWildcards
interface ApiService {

    /**
     * POST creates the user at this path, and updateUser below PUTs to the same path.
     */
    @POST("users/{uid}")
    suspend fun createUser(@HeaderMap headers: Map<String, String>, @Path("uid") uid: String, @Body user: Map<String, Any>)

    @PUT("users/{uid}")
    suspend fun updateUser(@HeaderMap headers: Map<String, String>, @Path("uid") uid: String, @Body user: Map<String, Any>)

    /**
     * POST adds a messaging token and the PUT below replaces it. Both send the token as a string
     * map.
     */
    @POST("users/{uid}/messaging-token")
    suspend fun addMessagingToken(@HeaderMap headers: Map<String, String>, @Path("uid") uid: String, @Body token: Map<String, String>)

    @PUT("users/{uid}/messaging-token")
    suspend fun updateMessagingToken(@HeaderMap headers: Map<String, String>, @Path("uid") uid: String, @Body token: Map<String, String>)

    /**
     * Both uid and key fill path segments, so the data map is stored under one key per user.
     */
    @PUT("users/{uid}/data/{key}")
    suspend fun updateUserData(
        @HeaderMap headers: Map<String, String>,
        @Path("uid") uid: String,
        @Path("key") key: String,
        @Body data: Map<String, Any>
    )

    @PUT("users/{uid}/highlights")
    suspend fun updateHighlightsData(@HeaderMap headers: Map<String, String>, @Path("uid") uid: String, @Body highlights: Map<String, Any>)

    /**
     * A List query repeats the key, so types [1, 2] becomes types=1&types=2 alongside locale.
     */
    @GET("rooms")
    suspend fun getRooms(
        @HeaderMap headers: Map<String, String>,
        @Query("locale") locale: String,
        @Query("types") types: List<Int>
    ): ApiResponse<List<OnlineGroup>>

    @POST("tickets")
    suspend fun createTicket(@HeaderMap headers: Map<String, String>, @Body ticket: Map<String, Any>): ApiResponse<RoomTicket>

    /**
     * Fetches one ticket by the id placed in the path.
     */
    @GET("tickets/{ticketId}")
    suspend fun getTicket(@HeaderMap headers: Map<String, String>, @Path("ticketId") ticketId: String): ApiResponse<RoomTicket>

    /**
     * Returns CountryRankingApiResponse directly rather than an ApiResponse wrapper.
     */
    @GET("rooms/{roomId}/country-leaderboard")
    suspend fun getRoomLeaderboard(
        @HeaderMap headers: Map<String, String>,
        @Path("roomId") roomId: String,
        @Query("time_frame") timeFrameId: Int,
        @Query("country_code") countryCode: String,
        @Query("limit") limit: Int
    ): CountryRankingApiResponse

    /**
     * Each room id adds its own room_ids parameter to the request.
     */
    @GET("country-ranks")
    suspend fun getCountryRank(
        @HeaderMap headers: Map<String, String>,
        @Query("room_ids") roomIds: List<String>,
        @Query("country_code") countryCode: String,
        @Query("time_frame") timeFrameId: Int
    ): ApiResponse<Entries<CountryRank>>

    @GET("leaderboards")
    suspend fun getLeaderboardDefinitions(@HeaderMap headers: Map<String, String>): ApiResponse<Entries<LeaderboardDefinition>>

    /**
     * Pages through a leaderboard with offset and limit. For example, offset 20 and limit 10 ask
     * for entries 21 to 30.
     */
    @GET("leaderboards/{leaderboardId}/entries")
    suspend fun getLeaderboard(
        @HeaderMap headers: Map<String, String>,
        @Path("leaderboardId") leaderboardId: String,
        @Query("user_id") userId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): LeaderboardApiResponse
}
