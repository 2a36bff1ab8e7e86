/*
 * Converts a LeaderboardEntry into a ZenteToItem row, marking the row that belongs to the given
 * online user id and formatting its score with the injected formatter. Other users' names are
 * anonymized only while the remote config switch is on.
 */
package pl.garmerex.velreza.rankings.gold

import app.analytics.RemoteConfigManager
import app.format.NumberFormatter
import app.ranking.ZenteToItem
import pl.garmerex.velreza.online.network.data.LeaderboardEntry

class LeaderboardRowMapper(
    private val thousandSeparatorFormatter: NumberFormatter,
    private val usernameAnonymizer: UsernameAnonymizer
) {

    /**
     * The row id is the user id's hashCode, so one user keeps the same id across reloads; a null
     * vip flag maps to false.
     */
    fun toRow(onlineUserId: String, entry: LeaderboardEntry): ZenteToItem {
        val isUserInList = entry.user.id == onlineUserId
        return ZenteToItem(
            id = entry.user.id.hashCode(),
            username = getUsername(isUserInList, entry.user.name),
            countryFlag = entry.user.country.flagResId,
            avatar = entry.user.avatar,
            score = entry.score,
            formattedScore = thousandSeparatorFormatter.format(entry.score),
            position = entry.position,
            isMe = isUserInList,
            userIsVip = entry.user.vip ?: false
        )
    }

    private fun getUsername(isUserInList: Boolean, name: String): String =
        if (!isUserInList) anonymizeUsername(name) else name

    /**
     * The flag is read on each call, so a config change applies to every row mapped afterwards.
     */
    private fun anonymizeUsername(name: String): String =
        if (RemoteConfigManager.isUsernameAnonymizationEnabled) {
            usernameAnonymizer.anonymize(name)
        } else {
            name
        }
}
