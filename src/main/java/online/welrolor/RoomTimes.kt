/*
 * Holds a room's timing as two longs, with a turn time of 60 and no extra time by default, and
 * passes them through a Parcel.
 */
package online.welrolor

import android.os.Parcel
import android.os.Parcelable

data class RoomTimes(val turnTime: Long = 60, val extraTime: Long = 0) : Parcelable {

  override fun describeContents(): Int = 0

  /**
   * Turn time is written first, then extra time, and createFromParcel reads them in that order.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(turnTime)
    parcel.writeLong(extraTime)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    final val CREATOR: Parcelable.Creator<RoomTimes> = object : Parcelable.Creator<RoomTimes> {
      override fun createFromParcel(source: Parcel): RoomTimes = RoomTimes(
        turnTime = source.readLong(),
        extraTime = source.readLong(),
      )

      override fun newArray(size: Int): Array<RoomTimes?> = arrayOfNulls<RoomTimes>(size)
    }
  }
}
