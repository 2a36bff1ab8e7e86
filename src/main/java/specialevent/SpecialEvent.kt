/*
 * Holds a dated promotion and its rewards, and carries it between Android components as a
 * Parcelable. Equality, hashing and toString cover all five fields. writeToParcel and the CREATOR
 * must agree on one field order: sku, theme, start date, end date, reward count, then each reward.
 */
package specialevent

import android.os.Parcel
import android.os.Parcelable
import pl.garmerex.velreza.specialevent.PromotionTheme
import rewards.RewardItem
import java.util.Date

class SpecialEvent(
    val sku: String,
    val type: PromotionTheme,
    val startDate: Date,
    val endDate: Date,
    val rewards: List<RewardItem>
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpecialEvent) return false

        if (sku != other.sku) return false
        if (type != other.type) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (rewards != other.rewards) return false

        return true
    }

    /**
     * Folds the fields in with the usual 31 multiplier, so events equal under equals always hash
     * alike; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = sku.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + rewards.hashCode()
        return result
    }

    override fun toString(): String {
        return "SpecialEvent(sku=$sku, type=$type, startDate=$startDate, endDate=$endDate, rewards=$rewards)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeString(sku)
        type.writeToParcel(destination, flags)
        // Dates travel as Serializable values and come back as new Date objects cast on read.
        destination.writeSerializable(startDate)
        destination.writeSerializable(endDate)
        // The size prefix tells createFromParcel how many reward records follow; without it the
        // reader could not tell where the list ends.
        destination.writeInt(rewards.size)
        rewards.forEach { it.writeToParcel(destination, flags) }
    }

    companion object CREATOR : Parcelable.Creator<SpecialEvent> {

        override fun createFromParcel(source: Parcel): SpecialEvent {
            return SpecialEvent(
                sku = source.readString()!!,
                type = PromotionTheme.CREATOR.createFromParcel(source),
                startDate = source.readSerializable() as Date,
                endDate = source.readSerializable() as Date,
                rewards = mutableListOf<RewardItem>().apply {
                    // A count of zero gives an empty reward list.
                    val count = source.readInt()
                    for (i in 0 until count) {
                        this.add(RewardItem.CREATOR.createFromParcel(source))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SpecialEvent?> {
            return arrayOfNulls(size)
        }
    }
}
