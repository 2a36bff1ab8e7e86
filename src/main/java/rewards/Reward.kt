package rewards

import android.os.Parcelable

/**
 * Abstract Parcelable base (LimitedReward extends it from another package), so RewardItem can write any reward subtype with writeParcelable.
 */
abstract class Reward : Parcelable
