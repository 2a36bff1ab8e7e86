/*
 * Maps each TimeControl to the name string and icon drawable shown for a room. Both whens have no
 * else branch, so a new TimeControl case will not compile until both functions handle it.
 */
package pl.garmerex.velreza.online.rooms

import online.welrolor.TimeControl
import pl.garmerex.velreza.R

class RoomTypeResources {

    fun getRoomNameResource(roomType: TimeControl): Int {
        return when (roomType) {
            TimeControl.BonusTimeControl -> R.string.online_room_blitz_name
            TimeControl.TurnTimeControl -> R.string.online_room_classic_name
        }
    }

    fun getRoomIconResource(roomType: TimeControl): Int {
        return when (roomType) {
            TimeControl.BonusTimeControl -> R.drawable.ic_decoration_art_thunder
            TimeControl.TurnTimeControl -> R.drawable.ic_decoration_art_crown
        }
    }
}
