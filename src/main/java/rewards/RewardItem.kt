/*
 * Pairs a reward with its icon resource and parcels both by hand; RewardItemCreator reads them
 * back in the order writeToParcel writes them.
 */
package rewards

import android.os.Parcel
import android.os.Parcelable

data class RewardItem(
    val reward: Reward,
    val iconResId: Int,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(reward, flags)
        out.writeInt(iconResId)
    }

    override fun describeContents(): Int = 0

    class RewardItemCreator : Parcelable.Creator<RewardItem> {
        override fun createFromParcel(parcel: Parcel): RewardItem {
            // The class loader lets the concrete reward subtype be recreated; a null read throws
            // via the assertion.
            return RewardItem(
                reward = parcel.readParcelable(RewardItem::class.java.classLoader)!!,
                iconResId = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<RewardItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up this static CREATOR field when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RewardItem> = RewardItemCreator()
    }
}
