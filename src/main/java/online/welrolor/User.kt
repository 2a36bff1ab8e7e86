/*
 * Keeps the local user's identity, login, VIP and dirty flags, and profile, and writes them into a
 * Parcel by hand. A user who is not yet online gets an empty online id and name, a default avatar
 * and the GB country.
 */
package online.welrolor

import android.os.Parcel
import android.os.Parcelable
import app.avatar.Avatar
import app.country.Country
import kotlinx.parcelize.parcelableCreator
import pl.garmerex.velreza.R

data class User(
  val uuid: String,
  val onlineId: String = "",
  val isLoggedIn: Boolean,
  val isVip: Boolean,
  val isDirty: Boolean,
  val name: String = "",
  val avatar: Avatar = Avatar(),
  val country: Country = Country(code = "GB", flagResId = R.drawable.gb)
) : Parcelable {

  override fun describeContents(): Int = 0

  /**
   * Strings and the three flags go first, then avatar and country through their own writeToParcel.
   * The reader must follow this exact order, or later fields are misread.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(uuid)
    parcel.writeString(onlineId)
    // Flags are stored as 1 or 0 and read back with != 0.
    parcel.writeInt(if (isLoggedIn) 1 else 0)
    parcel.writeInt(if (isVip) 1 else 0)
    parcel.writeInt(if (isDirty) 1 else 0)
    parcel.writeString(name)
    avatar.writeToParcel(parcel, flags)
    country.writeToParcel(parcel, flags)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    final val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
      override fun createFromParcel(parcel: Parcel): User {
        return User(
          uuid = parcel.readString()!!,
          onlineId = parcel.readString()!!,
          isLoggedIn = parcel.readInt() != 0,
          isVip = parcel.readInt() != 0,
          isDirty = parcel.readInt() != 0,
          name = parcel.readString()!!,
          avatar = parcelableCreator<Avatar>().createFromParcel(parcel),
          country = Country.CREATOR.createFromParcel(parcel),
        )
      }

      override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
  }
}
