/*
 * Shows the profile statistics list by registering four item delegates: an inline avatar header,
 * BasicStatsDelegate, RulesStatsDelegate and an inline delegate for the row shown when there are
 * no rules statistics. The owner sets the two callback properties, and the click listeners
 * attached during binding call them.
 */
package profile.stats

import android.view.View
import adapter.AdapterItem
import adapter.DelegateAdapter
import adapter.ItemDelegate
import app.analytics.setDebouncedClickListener
import app.avatar.AvatarViewState
import pl.garmerex.velreza.R

class ProfileStatsAdapter : DelegateAdapter<AdapterItem>() {

    /**
     * Read when the click happens, not at bind time, so a lambda assigned after rows are bound
     * still takes effect.
     */
    var onAvatarClick: () -> Unit = {}

    /**
     * Called from the play button on the no-rules row.
     */
    var onRulesClick: () -> Unit = {}

    init {
        addDelegate(
            object : ItemDelegate<ProfileAvatarStatsItem, ProfileAvatarStatsViewHolder> {
                override val layoutRes = R.layout.view_holder_profile_avatar_stats

                override fun createViewHolder(view: View) = ProfileAvatarStatsViewHolder(view)

                override fun bindViewHolder(
                    item: ProfileAvatarStatsItem,
                    viewHolder: ProfileAvatarStatsViewHolder,
                    position: Int
                ) {
                    viewHolder.binding.apply {
                        profileAvatar.bindState(AvatarViewState(
                            avatar = item.avatar,
                            isVip = item.isVip
                        ))
                        // Set again on every bind, so a recycled holder's listener is always
                        // replaced by a fresh one.
                        profileAvatarContainer.setDebouncedClickListener(true) { onAvatarClick.invoke() }
                        // The animation is started only for animated avatars; for other avatars
                        // nothing else is called on the view here.
                        if (item.avatar.isAnimated) {
                            profileAvatar.playAnimation()
                        }
                        flagIcon.setImageResource(item.country.flagResId)
                        usernameLabel.text = item.userName
                        gatheredGoldSumValue.text = item.gatheredGoldFormatted
                    }
                }
            }
        )
        addDelegate(BasicStatsDelegate())
        addDelegate(RulesStatsDelegate())
        addDelegate(
            object : ItemDelegate<ProfileNoRulesStatsItem, ProfileNoRulesStatsViewHolder> {
                override val layoutRes = R.layout.view_holder_profile_no_rules_stats

                override fun createViewHolder(view: View) = ProfileNoRulesStatsViewHolder(view)

                override fun bindViewHolder(
                    item: ProfileNoRulesStatsItem,
                    viewHolder: ProfileNoRulesStatsViewHolder,
                    position: Int
                ) {
                    // GONE rather than INVISIBLE, so a hidden button takes no space; the listener
                    // below is attached either way.
                    viewHolder.binding.playButton.visibility =
                        if (item.showOnlineButton) View.VISIBLE else View.GONE
                    viewHolder.binding.playButton.setDebouncedClickListener(true) { onRulesClick.invoke() }
                }
            }
        )
    }
}
