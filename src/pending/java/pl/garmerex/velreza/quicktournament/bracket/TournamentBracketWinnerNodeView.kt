/*
 * A bracket node view for the winner slot. It inflates its own layout into itself. bind shows only
 * the state's avatar, and getAvatarView returns that same avatar view to callers.
 */
package pl.garmerex.velreza.quicktournament.bracket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import avatarconfig.AvatarConfig
import bracketnode.TournamentBracketNodeState
import bracketnode.TournamentBracketNodeView
import databinding.TournamentBracketWinnerNodeBinding

class TournamentBracketWinnerNodeView
constructor(
    context: Context,
    attributeSet: AttributeSet?
) : TournamentBracketNodeView(context, attributeSet) {

    private val binding =
        TournamentBracketWinnerNodeBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    override fun bind(state: TournamentBracketNodeState) {
        // All other fields of the node state are ignored, and highlighted is always false whatever
        // the state holds.
        binding.avatarView.setConfig(AvatarConfig(state.avatar, highlighted = false))
    }

    override fun getAvatarView(): View = binding.avatarView
}
