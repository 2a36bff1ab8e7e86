package online.welrolor

import pl.garmerex.velreza.online.network.data.Room

// Modifier 1 carries a time per turn, modifier 2 a total time with a bonus per move.
fun Room.toRoomTimes(): RoomTimes {
  // Throws NoSuchElementException when neither modifier 1 nor 2 is present.
  val modifier = gameInfo.modifiers.first { it.id == 1 || it.id == 2 }

  return when (modifier.id) {
    1 -> RoomTimes(
      turnTime = (modifier.params["turn_time"] as Double).toLong()
    )

    // Here turnTime holds the player's total time; each param cast throws if the value is absent
    // or not a Double.
    2 -> RoomTimes(
      turnTime = (modifier.params["player_total_time"] as Double).toLong(),
      extraTime = (modifier.params["bonus_for_move"] as Double).toLong()
    )

    else -> {
      RoomTimes()
    }
  }
}

fun Room.toTimeControl(): TimeControl {
  // Reads the first time modifier (1 or 2); any id other than 2 maps to turn-time control.
  return when (gameInfo.modifiers.firstOrNull { it.id == 1 || it.id == 2 }?.id) {
    1 -> TimeControl.TurnTimeControl
    2 -> TimeControl.BonusTimeControl
    else -> TimeControl.TurnTimeControl
  }
}
