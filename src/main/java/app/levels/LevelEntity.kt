/*
 * Projection of a levels row without rules_type, read by the opponent-filtered queries.
 */
package app.levels

import androidx.room.ColumnInfo

data class LevelEntity(
    @ColumnInfo(name = "opponent_type")
    val opponentType: String,
    val unlocked: Boolean,
    val cost: Int,
    val stars: Int,
    @ColumnInfo(name = "order_id")
    val orderId: Int,
)
