/*
 * Pairs a rating value with the rules it applies to, and flattens both into a Parcel so the pair
 * can be passed between Android components or processes.
 */
package online.welrolor

import android.os.Parcel
import android.os.Parcelable
import rules.Rules

data class EloData(
  val value: Int,
  val rules: Rules
) : Parcelable {

  fun isPositive() = value > 0

  override fun describeContents(): Int = 0

  /**
   * Field order here must match createFromParcel: the int first, then the rules object.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(value)
    parcel.writeParcelable(rules, flags)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    final val CREATOR: Parcelable.Creator<EloData> = object : Parcelable.Creator<EloData> {
      override fun createFromParcel(source: Parcel): EloData = EloData(
        value = source.readInt(),
        rules = source.readParcelable<Rules>(EloData::class.java.classLoader)!!
      )

      override fun newArray(size: Int): Array<EloData?> = arrayOfNulls<EloData>(size)
    }
  }
}
