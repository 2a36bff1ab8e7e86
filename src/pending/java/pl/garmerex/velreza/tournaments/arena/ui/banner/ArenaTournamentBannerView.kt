/*
 * Banner for an arena tournament with live, upcoming, finished, cancelled and hidden looks.
 * bindState first sets visibility from whether the state is hidden. The when then chooses the
 * flipper child, the live icon, the countdown and the button label. Live and upcoming share the
 * banner child and a countdown whose title depends on the arena format. Finished and cancelled
 * switch to their own children and leave the timer as it was. The single action button forwards to
 * onButtonClick.
 */
package pl.garmerex.velreza.tournaments.arena.ui.banner

import arena.ArenaTournamentInfo
import tournament.TournamentDetails
import databinding.ArenaTournamentBannerBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import pl.garmerex.velreza.tournaments.arena.ui.common.ArenaTimerViewState
import extensions.onClickDebounced

class ArenaTournamentBannerView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    companion object {
        // children of the content flipper
        private const val BANNER_STATE = 0
        private const val RESULTS_STATE = 1
        private const val CANCELLED_STATE = 2
    }

    private val binding = ArenaTournamentBannerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only FIXED_TIME gets the first title; every other format, including any new one, gets the
     * second.
     */
    private fun titleResId(info: ArenaTournamentInfo): Int {
        val isFixedTimeMode = info.format == TournamentDetails.ArenaFormat.FIXED_TIME
        return if (isFixedTimeMode) 2131952448 else 2131951967
    }

    /**
     * The listener set in init reads this property at click time, so reassigning it later still
     * takes effect.
     */
    var onButtonClick: () -> Unit = {}

    init {
        clipChildren = false
        clipToPadding = false

        binding.actionButton.onClickDebounced(skipDebounce = true) {
            onButtonClick()
        }
    }

    fun bindState(state: ArenaBannerState) {
        // The hidden branch below also sets GONE, so what this line adds is restoring VISIBLE
        // after a hidden state was shown.
        visibility = if (state != ArenaBannerState.HiddenBannerState) View.VISIBLE else View.GONE

        when (state) {
            is ArenaBannerState.LiveBannerState -> {
                binding.contentFlipper.displayedChild = BANNER_STATE
                // Cleared explicitly because an earlier upcoming state may have left the icon
                // visible; only upcoming shows it, via showLiveIcon.
                binding.liveIconView.isVisible = false
                binding.timerView.setState(
                    ArenaTimerViewState.Countdown(
                        titleResId(state.tournamentInfo),
                        state.remainingTime
                    )
                )
                binding.actionButton.setText(2131951667)
            }

            is ArenaBannerState.UpcomingBannerState -> {
                binding.contentFlipper.displayedChild = BANNER_STATE
                binding.liveIconView.isVisible = state.showLiveIcon
                binding.timerView.setState(
                    ArenaTimerViewState.Countdown(
                        titleResId(state.tournamentInfo),
                        state.remainingTime
                    )
                )
                binding.actionButton.setText(2131951668)
            }

            is ArenaBannerState.FinishedBannerState -> {
                // Reset because a previous upcoming state may have shown the icon, though the
                // results child is displayed instead.
                binding.liveIconView.isVisible = false
                binding.contentFlipper.displayedChild = RESULTS_STATE
                binding.actionButton.setText(2131951809)
            }

            is ArenaBannerState.CancelledBannerState -> {
                binding.liveIconView.isVisible = false
                binding.contentFlipper.displayedChild = CANCELLED_STATE
                binding.actionButton.setText(2131952350)
            }

            // Matched by equality, not with is, because this state is a single object; no other
            // views are touched, so they keep their last values until the banner is shown again.
            ArenaBannerState.HiddenBannerState -> {
                this.visibility = View.GONE
            }
        }
    }

}
