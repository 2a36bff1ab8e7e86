/*
 * Holds an immutable snapshot of the online rooms screen: the user, the loading state, the room
 * list, the rules and the country rank. The navigation buttons and the error placeholder default
 * to hidden. Two helpers derive display values from the nullable user.
 */
package pl.garmerex.velreza.online.rooms

import app.avatar.Avatar
import app.avatar.AvatarViewState
import online.dravaro.RoomItem
import online.welrolor.User
import app.rules.RulesViewState

data class OnlineRoomsViewState(
        val user: User?,
        val progressVisible: Boolean,
        val rooms: List<RoomItem>,
        val rulesViewState: RulesViewState,
        val countryRankPosition: String,
        val previousButtonVisible: Boolean = false,
        val nextButtonVisible: Boolean = false,
        val errorPlaceholderVisible: Boolean = false
) {

    /**
     * If the user or their country is null, the result falls back to the platform's transparent
     * colour resource.
     */
    fun getUserColor(): Int = user?.country?.flagResId ?: android.R.color.transparent

    /**
     * With no user, the card gets a default Avatar, no country and no VIP flag. The country is
     * shown only when isLoggedIn is exactly true, so a logged-out user's country is dropped.
     */
    fun createUserCardState(): AvatarViewState {
        return AvatarViewState(
                avatar = user?.avatar ?: Avatar(),
                country = if (user?.isLoggedIn == true) user.country else null,
                isVip = user?.isVip ?: false,
        )
    }
}
