package app.remote

import network.ApiResult
import online.welrolor.EloData
import online.welrolor.GameData
import pl.garmerex.velreza.online.network.data.CountryRank
import pl.garmerex.velreza.online.network.data.LeaderboardDefinition
import pl.garmerex.velreza.online.network.data.LeaderboardEntry
import pl.garmerex.velreza.online.network.data.OnlineGroup
import pl.garmerex.velreza.online.network.data.RoomTicket

/**
 * Suspending remote calls. Every result comes back wrapped in ApiResult.
 */
interface ApiClient {

    suspend fun getGame(gameId: String): ApiResult<GameData>

    suspend fun deleteGame(gameId: String): ApiResult<Any>

    suspend fun saveGame(gameId: String, moveCount: Int, fen: String, finished: Boolean): ApiResult<Any>

    suspend fun createGame(friendId: String, timeForGamePerPlayer: Int, fen: String, multiplayer: Boolean): ApiResult<String>

    suspend fun getFriends(): ApiResult<List<EloData>>

    /**
     * Each score is a String key paired with an Int value.
     */
    suspend fun updateScores(scores: List<Pair<String, Int>>): ApiResult<Any>

    /**
     * The Pair holds a single entry plus a list of entries. Because offset defaults to 0 but comes
     * before pageSize, callers omitting offset must pass pageSize by name.
     */
    suspend fun getLeaderboard(
        leaderboardId: String,
        cursor: String,
        offset: Int = 0,
        pageSize: Int
    ): ApiResult<Pair<LeaderboardEntry, List<LeaderboardEntry>>>

    suspend fun getLeaderboardDefinitions(): ApiResult<List<LeaderboardDefinition>>

    suspend fun submitScore(score: Int, leaderboardName: String): ApiResult<Any>

    /**
     * Same paging as getLeaderboard, limited to one country, with no offset.
     */
    suspend fun getCountryLeaderboard(
        leaderboardId: String,
        cursor: String,
        country: Country,
        pageSize: Int
    ): ApiResult<Pair<CountryRank, List<CountryRank>>>

    suspend fun createRoom(password: String): ApiResult<RoomTicket>

    suspend fun leaveRoom(roomId: String): ApiResult<Any>

    suspend fun joinRoom(roomId: String): ApiResult<RoomTicket>

    suspend fun getOnlineGroups(): ApiResult<List<OnlineGroup>>

    /**
     * Filters the given participants by country.
     */
    suspend fun getCountryRanks(
        participantIds: List<String>,
        cursor: String,
        country: Country
    ): ApiResult<List<CountryRank>>

    companion object {

        // Holds "ApiClient", the interface's simple name.
        val tag: String = ApiClient::class.java.simpleName

    }

}
