/*
 * Draws the connector between bracket nodes, switching between a plain path and a winner path
 * based on the state's type.
 */
package pl.garmerex.velreza.quicktournament.bracket

import databinding.TournamentBracketPathBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

internal class TournamentBracketPathView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private val binding = TournamentBracketPathBinding.inflate(LayoutInflater.from(context), this)

    init {
        // With clipping turned off, children can draw outside this view's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }

    fun render(state: TournamentBracketPathState) {
        binding.run {
            // At most one of the two paths is shown, and a state of any other type hides both.
            // glowPath is hidden on every render.
            path.isVisible = state is TournamentBracketPathState.Path
            winnerPath.isVisible = state is TournamentBracketPathState.WinnerPath
            glowPath.isVisible = false
        }
    }
}
