/*
 * A single winner card. bindState writes the name and points text, sets the background from the
 * state's resource id, binds the avatar without animation, and shows the rays only for the current
 * user. In the layout editor, onFinishInflate binds a sample state so the preview is not empty.
 */
package pl.garmerex.velreza.tournaments.arena.ui.arenaranking

import databinding.ArenaRankingWinnerBinding
import ranking.ArenaWinnerState
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import avatar.Avatar
import avatar.AvatarConfig

class ArenaRankingWinnerView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val binding = ArenaRankingWinnerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * With clipping turned off, children may draw outside this view's bounds instead of being cut
     * at its edges or padding.
     */
    init {
        clipToPadding = false
        clipChildren = false
    }

    fun bindState(state: ArenaWinnerState) {
        binding.nameText.text = state.playerName
        binding.pointsText.text = state.points
        binding.backgroundView.setBackgroundResource(state.backgroundResId)
        binding.avatarView.bind(
            value = AvatarConfig(
                state = state.avatar,
                animate = false,
                useSimplePlaceholder = false
            )
        )
        // rays keep their space in the layout when hidden
        binding.rays.isInvisible = !state.isCurrentUser
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // isInEditMode is true only inside layout preview tools, so the sample state is never
        // bound in a running app.
        if (isInEditMode) {
            bindState(
                ArenaWinnerState(
                    Avatar(),
                    "Test name",
                    "20 000 00",
                    false,
                    1
                )
            )
        }
    }
}
