/*
 * Binds one rewards-tier state into a strip of reward blocks: a limited-time reward, avatars,
 * energy, and a currency block that is always filled. The optional blocks and their plus
 * separators are only ever switched to visible in this method. Rebinding the same view with less
 * content therefore leaves the earlier blocks showing.
 */
package pl.garmerex.velreza.quicktournament.rewards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import avatars.AvatarConfig
import databinding.ViewQuickTournamentRewardsContainerBinding
import extensions.getString
import pl.garmerex.velreza.R
import pl.garmerex.velreza.avatar.AvatarView
import tournamentrewards.QuickTournamentRewardsContainerState

class QuickTournamentRewardsContainerView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet?
) :
  LinearLayout(context, attrs) {

  private val binding =
    ViewQuickTournamentRewardsContainerBinding.inflate(LayoutInflater.from(context), this)

  fun bindState(state: QuickTournamentRewardsContainerState) {
    state.limitedReward?.let {
      binding.limitedTimeRewardText.text = getString(R.string.you_will_receive, it.amount)
      binding.limitedTimeReward.visibility = View.VISIBLE
      binding.limitedTimeRewardPlus.visibility = View.VISIBLE
    }
    val avatarsView = binding.avatars
    // With three avatar slots and two avatars, indices 2 and 1 are filled and slot 0 keeps its
    // layout visibility. With more avatars than children, getChildAt returns null and the cast
    // throws.
    var index = avatarsView.childCount - 1
    // Avatars fill the container from its last child backwards
    state.avatars.forEach { avatar ->
      (avatarsView.getChildAt(index--) as AvatarView).apply {
        visibility = VISIBLE
        bind(AvatarConfig(avatar, isSelected = false, isLocked = false))
        if (avatar.isHighlighted) {
          highlight()
        }
      }
      // This is set inside the loop, so the avatar plus sign appears only when at least one avatar
      // is present.
      binding.avatarsPlus.visibility = View.VISIBLE
    }
    state.energy?.also {
      binding.energyIcon.setImageResource(it.iconRes)
      binding.energyText.text = it.reward.amount.toString()
      binding.energy.visibility = View.VISIBLE
      binding.energyPlus.visibility = View.VISIBLE
    }
    // Currency is read without a null check, unlike the other blocks, and has no visibility
    // toggle.
    binding.currencyIcon.setImageResource(state.currency.iconRes)
    binding.currencyText.text = state.currency.reward.amount.toString()

  }


}
