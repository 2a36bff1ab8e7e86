/*
 * Wraps one reward row by inflating its layout into a ConstraintLayout and forwarding the item
 * state's reward to the nested reward view. Clipping is turned off so child content can draw
 * beyond this view's bounds.
 */
package pl.garmerex.velreza.quicktournament.rewards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ViewQuickTournamentRewardsItemBinding
import tournamentrewards.QuickTournamentRewardItemState

class QuickTournamentRewardsItemView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

  private val binding =
    ViewQuickTournamentRewardsItemBinding.inflate(LayoutInflater.from(context), this)

  init {
    clipChildren = false
    clipToPadding = false
  }

  fun bindState(state: QuickTournamentRewardItemState) {
    binding.reward.bindState(state.reward)
  }

}
