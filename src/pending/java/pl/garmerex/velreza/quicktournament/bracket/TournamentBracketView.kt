/*
 * Draws a tournament bracket from a TournamentBracketState. It inflates one layout that holds
 * fifteen node views, fourteen path views and a winner group. render then binds each state node
 * and path to the view at the same index, and shows or hides the winner group.
 */
package pl.garmerex.velreza.quicktournament.bracket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import bracketnode.TournamentBracketNodeView
import databinding.TournamentBracketViewBinding

class TournamentBracketView
constructor(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    private val binding =
        TournamentBracketViewBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    // Node views in slot order: state.nodes index i goes to node(i+1), so the state's list order
    // must follow this order.
    private val nodesLazy = lazy {
        listOf<TournamentBracketNodeView>(
            binding.node1,
            binding.node2,
            binding.node3,
            binding.node4,
            binding.node5,
            binding.node6,
            binding.node7,
            binding.node8,
            binding.node9,
            binding.node10,
            binding.node11,
            binding.node12,
            binding.node13,
            binding.node14,
            binding.node15
        )
    }
    private val nodes by nodesLazy
    private val pathsLazy = lazy {
        listOf(
            binding.path1,
            binding.path2,
            binding.path3,
            binding.path4,
            binding.path5,
            binding.path6,
            binding.path7,
            binding.path8,
            binding.path9,
            binding.path10,
            binding.path11,
            binding.path12,
            binding.path13,
            binding.path14
        )
    }
    private val paths by pathsLazy

    // Lets child views draw past this layout's bounds and padding without being cut off.
    init {
        clipChildren = false
        clipToPadding = false
    }

    fun render(state: TournamentBracketState) {
        // Lists longer than the views (more than 15 nodes or 14 paths) throw
        // IndexOutOfBoundsException. Shorter lists leave the remaining views showing what they
        // last had.
        state.nodes.forEachIndexed { index, node -> nodes[index].bind(node) }
        state.paths.forEachIndexed { index, path -> paths[index].render(path) }
        binding.winnerLayoutGroup.visibility =
            when (state.winner) {
                TournamentBracketWinner.None -> GONE
                else -> VISIBLE
            }
    }
}
