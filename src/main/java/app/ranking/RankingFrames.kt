/*
 * Maps a ranking position to drawable resources: positions 1 to 3 get the gold, silver and brown
 * frames and cups, and any other position gets the "above" frame or a transparent cup. The player
 * frames are the variants that ZenteToItem uses when isMe is true.
 */
package app.ranking

import pl.garmerex.velreza.R

/**
 * Keys are 1-based ranking positions, as ZenteToItem passes its position.
 */
object RankingFrames {

    private val playerFrames = mapOf(
        1 to R.drawable.frame_rank_gold_player_no_shadow,
        2 to R.drawable.frame_rank_silver_player_no_shadow,
        3 to R.drawable.frame_rank_brown_player_no_shadow
    )

    private val frames = mapOf(
        1 to R.drawable.frame_rank_gold_no_shadow,
        2 to R.drawable.frame_rank_silver_no_shadow,
        3 to R.drawable.frame_rank_brown_no_shadow
    )

    private val cupIcons = mapOf(
        1 to R.drawable.ic_rank_cup_gold,
        2 to R.drawable.ic_rank_cup_silver,
        3 to R.drawable.ic_rank_cup_brown
    )

    /**
     * These public entry points only delegate to the private lookups, so positions such as 4, 0 or
     * negative numbers all fall back to the defaults.
     */
    fun playerFrame(playerIndex: Int) = findPlayerFrame(playerIndex)

    fun frame(playerIndex: Int) = findFrame(playerIndex)

    fun cupIcon(playerIndex: Int) = findCupIcon(playerIndex)

    private fun findPlayerFrame(playerIndex: Int): Int {
        return playerFrames[playerIndex] ?: R.drawable.frame_rank_above_player_no_shadow
    }

    private fun findFrame(playerIndex: Int): Int {
        return frames[playerIndex] ?: R.drawable.frame_rank_above_no_shadow
    }

    private fun findCupIcon(playerIndex: Int): Int {
        return cupIcons[playerIndex] ?: android.R.color.transparent
    }
}
