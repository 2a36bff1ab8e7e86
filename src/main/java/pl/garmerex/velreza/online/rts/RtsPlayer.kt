/*
 * Player profile data; color and name are private yet still count in equality.
 */
package pl.garmerex.velreza.online.rts

data class RtsPlayer(
    private val color: PlayerColor,
    val avatarId: Int,
    val countryCode: String,
    val onlineId: String,
    private val name: String,
    val isVip: Boolean,
)
