/*
 * Holds everything the online matching screen shows for the player and the opponent, with a few
 * display values derived once when the state is built. Country details are dropped for both
 * players once they are matched.
 */
package pl.garmerex.velreza.online.playersmatching

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.avatar.Avatar
import app.country.Country
import online.welrolor.RoomTimes
import online.welrolor.TimeControl

data class OnlinePlayersMatchingViewState(
    val playerAvatar: Avatar,
    val playerCountry: Country,
    val playerCountryPosition: String,
    val playerIsVip: Boolean,
    val opponentAvatar: Avatar,
    val opponentCountry: Country? = null,
    val opponentCountryPosition: String? = null,
    val opponentIsVip: Boolean,
    @DrawableRes val roomDrawableResId: Int,
    val roomTimes: RoomTimes,
    val roomType: TimeControl,
    @StringRes val roomNameResId: Int,
    @StringRes val infoTextResId: Int,
    val showRetryButton: Boolean = false,
    val playersAreMatched: Boolean = false
) {

    /**
     * A known position such as "3" becomes "3.", while a null position shows " - ".
     */
    val opponentCountryPositionLabel = opponentCountryPosition?.let { "$it." } ?: " - "

    /**
     * With no opponent country, the flag falls back to a transparent colour, so the flag view
     * stays empty.
     */
    @DrawableRes
    val opponentCountryFlagResId = opponentCountry?.flagResId ?: android.R.color.transparent

    // Countries are only shown while the players are not matched yet
    val playerCountryToShow: Country? = if (!playersAreMatched) {
        playerCountry
    } else {
        null
    }

    /**
     * The opponent country may already be null before matching, so this can be null either way.
     */
    val opponentCountryToShow: Country? = if (!playersAreMatched) {
        opponentCountry
    } else {
        null
    }
}
