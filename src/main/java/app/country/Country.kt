/*
 * Pairs a country code with a flag resource id, gives its name in the default locale, and lets
 * Android pass it between components as a Parcelable.
 */
package app.country

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class Country(
    val code: String,
    val flagResId: Int,
) : Parcelable {
    fun getDisplayName(): String {
        // An empty language makes displayCountry name only the region.
        return Locale("", this.code).displayCountry
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // createFromParcel must read the fields back in this same order.
        out.writeString(code)
        out.writeInt(flagResId)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Country> {
                override fun createFromParcel(parcel: Parcel) =
                    Country(
                        code = parcel.readString()!!,
                        flagResId = parcel.readInt(),
                    )

                override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
            }
    }
}
