/*
 * Header view that shows the top arena winners under a title built from the tournament name.
 * bindState maps each winner entry to an ArenaWinnerState for the matching winner view, and wires
 * that view's click to report the entry's firebaseId through onItemClick.
 */
package pl.garmerex.velreza.tournaments.arena.ui.arenaranking

import databinding.ArenaRankingTop3HeaderBinding
import ranking.ArenaRankingState
import ranking.ArenaWinnerState
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import extensions.formatString
import extensions.onClickDebounced

class ArenaRankingTop3HeaderView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * The click lambdas read this property when they fire, so it can be set before or after
     * bindState.
     */
    var onItemClick: (firebaseId: String) -> Unit = {}

    private val binding =
        ArenaRankingTop3HeaderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Index 0 goes to winnerView1, so list order in state.winners decides which slot each winner
     * fills.
     */
    private val winnerViews =
        listOf(binding.winnerView1, binding.winnerView2, binding.winnerView3)

    init {
        clipChildren = false
        clipToPadding = false
        setBackgroundResource(2131231336)
    }

    fun bindState(state: ArenaRankingState) {
        binding.titleText.text = formatString(2131951765, state.tournamentName)
        // The winner's index picks its view directly, so state.winners must hold at most three
        // entries or the lookup throws.
        for ((index, entry) in state.winners.withIndex()) {
            winnerViews[index].bindState(
                ArenaWinnerState(
                    entry.player.avatar,
                    entry.playerName,
                    entry.points,
                    entry.isCurrentUser,
                    entry.rankingPosition
                )
            )
            winnerViews[index].onClickDebounced(skipDebounce = true) {
                onItemClick(entry.firebaseId)
            }
        }
    }
}
