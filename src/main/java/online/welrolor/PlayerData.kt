/*
 * Describes one player's public profile, ratings and win highlights, and writes them into a Parcel
 * by hand. Nested objects are written with their own writeToParcel and no class header, so
 * createFromParcel must call each matching creator directly, in exactly the same sequence.
 */
package online.welrolor

import android.os.Parcel
import android.os.Parcelable
import app.avatar.Avatar
import kotlinx.parcelize.parcelableCreator
import app.country.Country

data class PlayerData(
  val id: String,
  val country: Country,
  val name: String,
  val avatar: Avatar,
  val isVip: Boolean,
  val elo: List<EloData>,
  val highlights: Highlights
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    country.writeToParcel(parcel, flags)
    parcel.writeString(name)
    avatar.writeToParcel(parcel, flags)
    // The flag is stored as 1 or 0, and the reader treats any nonzero value as true.
    parcel.writeInt(if (isVip) 1 else 0)
    // The rating count comes before the entries so the reader knows how many EloData records to
    // consume, for example 2 followed by two records.
    parcel.writeInt(elo.size)
    elo.forEach { elo -> elo.writeToParcel(parcel, flags) }
    highlights.writeToParcel(parcel, flags)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    final val CREATOR: Parcelable.Creator<PlayerData> = object : Parcelable.Creator<PlayerData> {
      override fun createFromParcel(source: Parcel): PlayerData {
        // Each !! turns a missing string into an exception instead of a null field.
        val id = source.readString()!!
        val country = Country.CREATOR.createFromParcel(source)
        val name = source.readString()!!
        val avatar = parcelableCreator<Avatar>().createFromParcel(source)
        val isVip = source.readInt() != 0
        val elo = ArrayList<EloData>()
        repeat(source.readInt()) {
          elo.add(EloData.CREATOR.createFromParcel(source))
        }
        val highlights = Highlights.CREATOR.createFromParcel(source)
        return PlayerData(
          id = id,
          country = country,
          name = name,
          avatar = avatar,
          isVip = isVip,
          elo = elo,
          highlights = highlights
        )
      }

      override fun newArray(size: Int): Array<PlayerData?> = arrayOfNulls<PlayerData>(size)
    }
  }
}
