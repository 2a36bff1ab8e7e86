/*
 * Shows the rewards for one quick-tournament event. The activity observes a view model and renders
 * its state into six fixed reward rows. onCreate inflates the binding before subscribing to
 * LiveData, so renderState can reach the views when the first state arrives.
 */
package pl.garmerex.velreza.quicktournament.rewards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import databinding.ActivityQuickTournamentRewardsBinding
import extensions.bundle
import tournamentrewards.QuickTournamentRewardsState
import tournamentrewards.QuickTournamentRewardsViewModel

class QuickTournamentRewardsActivity : QuickTournamentRewardsBaseActivity() {

  companion object {
    /**
     * The event id is stored as a string extra under key_event_id.
     */
    fun createIntent(context: Context, eventId: String): Intent {
      return Intent(context, QuickTournamentRewardsActivity::class.java)
        .bundle { putString("key_event_id", eventId) }
    }
  }

  lateinit var viewBinding: ActivityQuickTournamentRewardsBinding

  override val viewModel by viewModels<QuickTournamentRewardsViewModel>()

  /**
   * This is lazy so the binding is read only after onCreate assigns it. Touching it earlier
   * throws, because viewBinding is lateinit.
   */
  private val rewardItems by lazy {
    listOf(
      viewBinding.firstRewardsItem,
      viewBinding.secondRewardsItem,
      viewBinding.thirdRewardsItem,
      viewBinding.fourthRewardsItem,
      viewBinding.fifthRewardsItem,
      viewBinding.sixthRewardsItem
    )
  }

  /**
   * Items map to rows by position. A state with more than six items throws
   * IndexOutOfBoundsException, while fewer items leave the later rows as they were.
   */
  override fun renderState(state: QuickTournamentRewardsState) {
    super.renderState(state)
    state.items.forEachIndexed { index, item ->
      rewardItems[index].bindState(item)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewBinding = ActivityQuickTournamentRewardsBinding.inflate(layoutInflater)
    setContentView(viewBinding.root)
    viewModel.rewardEvents.observe(this) { handleEvent(it) }
    viewModel.rewardsState.observe(this) { renderState(it) }
  }

}
