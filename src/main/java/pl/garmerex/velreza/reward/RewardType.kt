/*
 * Lists the reward kinds, each tied to the string label used to look it up.
 */
package pl.garmerex.velreza.reward

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RewardType(val value: String) : Parcelable {
    GOLD("gold"), ENERGY("energy"), NO_ADS("no_ads");

    companion object {
        val allValues = values()

        /**
         * Scans the values in declaration order; an unknown label throws NoSuchElementException.
         */
        fun fromValue(type: String): RewardType = allValues.first { it.value == type }
    }
}
