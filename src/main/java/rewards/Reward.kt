package rewards

import android.os.Parcelable

/**
 * Sealed Parcelable base, so RewardItem can write any reward subtype with writeParcelable.
 */
sealed class Reward : Parcelable
