/*
 * Ranking row that carries a player's display data and derives what the view holder needs. The
 * 1-based position picks the cup and frame through RankingFrames, isMe picks the frame variant and
 * the text colour, and the private avatar is exposed only as an AvatarViewState. The adapter
 * compares rows through itemId and isContentSame.
 */
package app.ranking

import adapter.AdapterItem
import app.avatar.Avatar
import app.avatar.AvatarViewState
import pl.garmerex.velreza.R

data class ZenteToItem(
    val id: Int,
    val username: String,
    val countryFlag: Int,
    private val avatar: Avatar,
    val score: Int,
    val formattedScore: String,
    val position: Int,
    val isMe: Boolean,
    val userIsVip: Boolean
) : AdapterItem {

    /**
     * Zero-based, so position 1 gives 0.
     */
    val positionIndex = position - 1
    /**
     * cupIcon is fixed when the item is constructed, while frameDrawable and textColor are
     * recomputed on every read.
     */
    val cupIcon = RankingFrames.cupIcon(position)
    val frameDrawable
        get() = when (isMe) {
            true -> RankingFrames.playerFrame(position)
            else -> RankingFrames.frame(position)
        }
    val textColor
        get() = when (isMe) {
            true -> R.color.brown
            else -> R.color.beige
        }

    override val layoutResId: Int = R.layout.view_holder_gold_ranking_item

    override fun isContentSame(itemList: AdapterItem): Boolean {
        val other = itemList as? ZenteToItem ?: return false

        // id and formattedScore are not compared, so a change only in them reports
        // unchanged content.
        return other.username == username &&
                other.userIsVip == userIsVip &&
                other.countryFlag == countryFlag &&
                other.avatar == avatar &&
                other.score == score &&
                other.position == position &&
                other.isMe == isMe
    }

    override val itemId: Int get() = id

    fun avatarParams(): AvatarViewState {
        return AvatarViewState(
            avatar = avatar,
            isFrameVisible = false,
            isVip = userIsVip
        )
    }
}
