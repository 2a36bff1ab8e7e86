/*
 * Carries the settings of one online game (player, rewards, rules, room, fees and time control) as
 * a Parcelable, so it can travel in a Bundle or Intent. writeToParcel and
 * ParcelCreator.createFromParcel must stay in step: fields are written and read in exactly the
 * same order. Nested objects are written by their own writeToParcel and read back through their
 * creators. Adding, removing or reordering a field means changing both methods together.
 */
package app.online

import android.os.Parcel
import android.os.Parcelable
import online.welrolor.RoomTimes
import online.welrolor.TimeControl
import online.welrolor.User
import kotlinx.parcelize.parcelableCreator
import rewards.RewardPack

/**
 * Obiekt do przekazywania preferencji gry
 */
data class OnlineGamePreferences(
    val gameId: String,
    val user: User,
    val winReward: RewardPack.CoinsPack,
    val drawReward: RewardPack.CoinsPack,
    val rulesType: String,
    val rulesNotation: String,
    val roomId: String,
    val roomName: String,
    val goldFee: Int,
    val energyFee: Int,
    val roomType: TimeControl,
    val roomTimes: RoomTimes
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(gameId)
        user.writeToParcel(out, flags)
        winReward.writeToParcel(out, flags)
        drawReward.writeToParcel(out, flags)
        out.writeString(rulesType)
        out.writeString(rulesNotation)
        out.writeString(roomId)
        out.writeString(roomName)
        out.writeInt(goldFee)
        out.writeInt(energyFee)
        // TimeControl goes through writeParcelable, which records its class name, so it is read
        // back with readParcelable and a class loader; the other nested objects are written inline
        // with no type marker.
        out.writeParcelable(roomType, flags)
        roomTimes.writeToParcel(out, flags)
    }

    class ParcelCreator : Parcelable.Creator<OnlineGamePreferences> {
        /**
         * The !! calls throw if a string or TimeControl slot reads back as null.
         */
        override fun createFromParcel(source: Parcel): OnlineGamePreferences {
            return OnlineGamePreferences(
                source.readString()!!,
                User.CREATOR.createFromParcel(source),
                parcelableCreator<RewardPack.CoinsPack>().createFromParcel(source),
                parcelableCreator<RewardPack.CoinsPack>().createFromParcel(source),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readParcelable<TimeControl>(OnlineGamePreferences::class.java.classLoader)!!,
                RoomTimes.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<OnlineGamePreferences?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<OnlineGamePreferences> = ParcelCreator()
    }
}
