/*
 * Describes the profile header row: avatar, country, user ID and name, preformatted gold text and
 * VIP flag, plus the layout it is drawn with.
 */
package profile.stats

import adapter.AdapterItem
import app.avatar.Avatar
import app.country.Country
import pl.garmerex.velreza.R

data class ProfileAvatarStatsItem(
    override val itemId: Int,
    val avatar: Avatar,
    val country: Country,
    val userId: String,
    val userName: String,
    val gatheredGoldFormatted: String,
    val isVip: Boolean
) : AdapterItem {

    override val layoutResId: Int
        get() = R.layout.view_holder_profile_avatar_stats

    /**
     * Compares every field except itemId, so two headers with different IDs but equal data count
     * as the same content.
     */
    override fun isContentSame(itemList: AdapterItem): Boolean {
        return itemList is ProfileAvatarStatsItem
                && itemList.avatar == avatar
                && itemList.country == country
                && itemList.userId == userId
                && itemList.userName == userName
                && itemList.gatheredGoldFormatted == gatheredGoldFormatted
                && itemList.isVip == isVip
    }
}
