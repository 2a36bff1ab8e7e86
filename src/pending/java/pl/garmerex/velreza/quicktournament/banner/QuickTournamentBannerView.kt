/*
 * A banner view that inflates its layout into itself and redraws from a BannerState. The owner
 * pushes each new state through updateState, which sets the banner's visibility, the timer, the
 * button label and the switcher page. Clicks on the action button are forwarded to the
 * onButtonClick callback.
 */
package pl.garmerex.velreza.quicktournament.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import pl.garmerex.velreza.R
import pl.garmerex.velreza.tournaments.arena.ui.common.ArenaTimerViewState
import databinding.QuickTournamentBannerBinding
import extensions.resolveText
import app.analytics.setDebouncedClickListener

class QuickTournamentBannerView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: QuickTournamentBannerBinding

    /**
     * Defaults to a no-op, so clicks before the owner assigns a handler do nothing.
     */
    var onButtonClick: () -> Unit = {}

    init {
        val inflater = LayoutInflater.from(context)
        binding = QuickTournamentBannerBinding.inflate(inflater, this)

        // The lambda reads onButtonClick on each click, so reassigning the callback later still
        // takes effect.
        binding.actionButton.setDebouncedClickListener(true) { onButtonClick() }
    }

    fun updateState(state: BannerState) {
        val timerView = binding.timerView
        // GONE rather than INVISIBLE, so a hidden banner takes no layout space.
        visibility = if (state.isVisible) VISIBLE else GONE

        timerView.setState(state.toTimerState())
        timerView.isVisible = state.isTimerVisible

        binding.actionButton.text = resolveText(state.messageResId)

        binding.stateSwitcher.displayedChild = state.toChildIndex()
    }

    /**
     * Countdown shows page 0, and both end states share page 1. With no else branch, each new
     * BannerState case must be mapped here.
     */
    private fun BannerState.toChildIndex(): Int {
        return when (this) {
            is BannerState.Countdown -> 0

            BannerState.TimerFinished,
            BannerState.TimerExpired -> 1
        }
    }

    /**
     * Only Countdown carries a label and formattedTime. Finished and Expired both show the same
     * finished timer.
     */
    private fun BannerState.toTimerState(): ArenaTimerViewState {
        return when (this) {
            is BannerState.Countdown -> ArenaTimerViewState.Countdown(
                R.string.arena_section_timer_label_starts_in,
                formattedTime = formattedTime
            )

            BannerState.TimerFinished -> ArenaTimerViewState.Finished

            BannerState.TimerExpired -> ArenaTimerViewState.Finished
        }
    }

    companion object
}
