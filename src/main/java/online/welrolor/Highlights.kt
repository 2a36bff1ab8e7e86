/*
 * Counts wins per rule set and writes that map into a Parcel as a size followed by key and value
 * pairs, which CREATOR reads back in the same order.
 */
package online.welrolor

import android.os.Parcel
import android.os.Parcelable
import rules.Rules

data class Highlights(val winsByRules: Map<Rules, Int>) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The leading size tells the reader how many pairs to consume; an empty map writes just 0.
    parcel.writeInt(winsByRules.size)
    winsByRules.forEach { (rules, wins) ->
      parcel.writeParcelable(rules, flags)
      parcel.writeInt(wins)
    }
  }

  companion object {
    @Suppress("unused")
    @JvmField
    final val CREATOR: Parcelable.Creator<Highlights> = object : Parcelable.Creator<Highlights> {
      override fun createFromParcel(source: Parcel): Highlights {
        val size = source.readInt()
        val mapOfRulesWins = mutableMapOf<Rules, Int>()
        repeat(size) {
          // A null rules entry throws here instead of producing a null key.
          mapOfRulesWins[source.readParcelable<Rules>(Highlights::class.java.classLoader)!!] =
            source.readInt()
        }
        return Highlights(winsByRules = mapOfRulesWins)
      }

      override fun newArray(size: Int): Array<Highlights?> = arrayOfNulls<Highlights>(size)
    }
  }
}
