/*
 * Builds the four profile list items. Each kind gets a fixed itemId from the companion constants,
 * so a rebuilt item of the same kind has the same ID as the one it replaces.
 */
package profile.stats

import app.avatar.Avatar
import app.country.Country

class ProfileItemFactory {

    fun createAvatarStatsItem(
        avatar: Avatar,
        country: Country,
        userId: String,
        userName: String,
        gatheredGoldFormatted: String,
        isVip: Boolean
    ): ProfileAvatarStatsItem = ProfileAvatarStatsItem(
        itemId = PROFILE_AVATAR_STATS_ITEM_ID,
        avatar = avatar,
        country = country,
        userId = userId,
        userName = userName,
        gatheredGoldFormatted = gatheredGoldFormatted,
        isVip = isVip
    )

    /**
     * All counts default to zero, and with zero played games the resulting item's winRate is 0.0.
     */
    fun createBasicStatsItem(
        playedGames: Int = 0,
        wonGames: Int = 0,
        longestWinNumber: Int = 0
    ): ProfileBasicStatsItem = ProfileBasicStatsItem(
        itemId = PROFILE_BASIC_STATS_ITEM_ID,
        playedGames = playedGames,
        wonGames = wonGames,
        longestWinNumber = longestWinNumber
    )

    /**
     * The list is stored as given, so its order is the order in which RulesStatsDelegate adds the
     * rules rows.
     */
    fun createRulesStatsItem(
        onlineGamesStatsItems: List<OnlineRulesStatsItem>
    ): ProfileRulesStatsItem = ProfileRulesStatsItem(
        itemId = PROFILE_RULES_STATS_ITEM_ID,
        profileItems = onlineGamesStatsItems
    )

    fun createNoRulesStatsItem(showOnlineButton: Boolean) = ProfileNoRulesStatsItem(
        itemId = PROFILE_NO_RULES_STATS_ITEM_ID,
        showOnlineButton = showOnlineButton
    )

    /**
     * The IDs differ by kind, so each kind of item keeps an ID no other kind uses.
     */
    companion object {
        private const val PROFILE_AVATAR_STATS_ITEM_ID = 1
        private const val PROFILE_BASIC_STATS_ITEM_ID = 2
        private const val PROFILE_RULES_STATS_ITEM_ID = 3
        private const val PROFILE_NO_RULES_STATS_ITEM_ID = 4
    }
}
