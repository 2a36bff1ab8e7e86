package app.remote

import app.remote.api.ApiResult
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

    /**
     * Registers the device's messaging token with the back end.
     */
    suspend fun deleteGame(token: String): ApiResult<Any>

    /**
     * Updates the user's profile.
     */
    suspend fun saveGame(name: String, avatarId: Int, countryCode: String, vip: Boolean): ApiResult<Any>

    /**
     * Signs in anonymously and creates the user's profile; gives the user's id.
     */
    suspend fun createGame(name: String, avatarId: Int, countryCode: String, vip: Boolean): ApiResult<String>

    suspend fun getPlayerElo(): ApiResult<List<EloData>>

    /**
     * Each score is a String key paired with an Int value.
     */
    suspend fun updateScores(scores: List<Pair<String, Int>>): ApiResult<Any>

    /**
     * The Pair holds the requested user's entry, if ranked, plus the page of entries.
     */
    suspend fun getLeaderboard(
        leaderboardId: String,
        userId: String,
        offset: Int,
        limit: Int
    ): ApiResult<Pair<LeaderboardEntry?, List<LeaderboardEntry>>>

    suspend fun getLeaderboardDefinitions(): ApiResult<List<LeaderboardDefinition>>

    suspend fun submitScore(score: Int, countryCode: String): ApiResult<Any>

    /**
     * The room's ranking of countries: the given country's rank plus the top entries.
     */
    suspend fun getCountryLeaderboard(
        roomId: String,
        countryCode: String,
        timeFrame: Country,
        limit: Int
    ): ApiResult<Pair<CountryRank?, List<CountryRank>>>

    /**
     * Opens a match ticket in the room.
     */
    suspend fun createRoom(roomId: String): ApiResult<RoomTicket>

    /**
     * Updates the device's messaging token with the back end.
     */
    suspend fun leaveRoom(token: String): ApiResult<Any>

    /**
     * Reads the match ticket back.
     */
    suspend fun joinRoom(ticketId: String): ApiResult<RoomTicket>

    suspend fun getOnlineGroups(): ApiResult<List<OnlineGroup>>

    /**
     * The country's ranks in the given rooms.
     */
    suspend fun getCountryRanks(
        ids: List<String>,
        countryCode: String,
        timeFrame: Country
    ): ApiResult<List<CountryRank>>

    companion object {

        // Holds "ApiClient", the interface's simple name.
        val tag: String = ApiClient::class.java.simpleName

    }

}
