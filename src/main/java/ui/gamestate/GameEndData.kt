/*
 * Game-end summary sent between Android components as a Parcelable. writeToParcel and CREATOR must
 * write and read the eight fields in the same order, or values end up in the wrong fields.
 */
package ui.gamestate

import android.os.Parcel
import android.os.Parcelable
import app.computerplayer.Player
import pl.garmerex.velreza.GameOutcome

data class GameEndData(
    val opponentType: String,
    val rulesType: String,
    val gameResult: GameOutcome,
    val winnerColor: Player.Color,
    val starsRewardNumber: Int,
    val leftEntities: Int,
    val entityDrawableResId: Int,
    val isNewLevelUnlocked: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(opponentType)
            writeString(rulesType)
            // Enums are written by name. valueOf throws on read if a name no longer exists.
            writeString(gameResult.name)
            writeString(winnerColor.name)
            writeInt(starsRewardNumber)
            writeInt(leftEntities)
            writeInt(entityDrawableResId)
            // The flag is written as 1 or 0, and any nonzero int reads back as true.
            writeInt(if (isNewLevelUnlocked) 1 else 0)
        }
    }

    /**
     * Android looks for this object by the name CREATOR. The !! reads fail at once if a string
     * comes back null.
     */
    companion object CREATOR : Parcelable.Creator<GameEndData> {
        override fun createFromParcel(parcel: Parcel): GameEndData {
            return GameEndData(
                opponentType = parcel.readString()!!,
                rulesType = parcel.readString()!!,
                gameResult = GameOutcome.valueOf(parcel.readString()!!),
                winnerColor = Player.Color.valueOf(parcel.readString()!!),
                starsRewardNumber = parcel.readInt(),
                leftEntities = parcel.readInt(),
                entityDrawableResId = parcel.readInt(),
                isNewLevelUnlocked = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<GameEndData?> {
            return arrayOfNulls(size)
        }
    }
}
