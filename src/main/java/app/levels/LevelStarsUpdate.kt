/*
 * Partial levels row: the two key columns select the row, and only stars is written.
 */
package app.levels

import androidx.room.ColumnInfo

data class LevelStarsUpdate(
    @ColumnInfo(name = "opponent_type")
    val opponentType: String,
    @ColumnInfo(name = "rules_type")
    val rulesType: String,
    val stars: Int,
)
