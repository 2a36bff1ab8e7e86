/*
 * Draws one regular bracket node. The layout is inflated straight into this view, and bind maps a
 * node state onto the avatar, the glow and the click target. The avatar view is exposed through
 * the override of the base TournamentBracketNodeView method.
 */
package pl.garmerex.velreza.quicktournament.bracket

import databinding.TournamentBracketNormalNodeBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import tournamentbracket.TournamentBracketNodeState
import tournamentbracket.TournamentBracketNodeView
import avatar.AvatarConfig

internal class TournamentBracketNormalNodeView(context: Context, attrs: AttributeSet?) : TournamentBracketNodeView(context, attrs) {
    private val binding: TournamentBracketNormalNodeBinding =
        TournamentBracketNormalNodeBinding.inflate(LayoutInflater.from(context), this)

    override fun getAvatarView(): View = binding.avatarView

    override fun bind(state: TournamentBracketNodeState) {
        binding.run {
            // Highlighting is always off here; the avatar shape and the bot flag come from the
            // state.
            avatarView.setConfig(
                AvatarConfig(avatarShape = state.avatar, isBot = state.isBot, isHighlighted = false)
            )
            // Empty nodes hide the avatar as gone, so it takes no space, yet they enable the click
            // area. Filled nodes show the avatar and disable clicks.
            avatarView.isGone = state.isEmpty
            glow.isVisible = state.isGlowing
            clickableView.isEnabled = state.isEmpty
        }
    }
}
