/*
 * One full row of the levels table: a level is one opponent under one rules type, so that pair
 * forms the primary key.
 */
package app.levels

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "levels", primaryKeys = ["opponent_type", "rules_type"])
data class LevelDetailsEntity(
    @ColumnInfo(name = "opponent_type")
    val opponentType: String,
    @ColumnInfo(name = "rules_type")
    val rulesType: String,
    val unlocked: Boolean,
    val cost: Int,
    @ColumnInfo(name = "order_id")
    val orderId: Int,
    val stars: Int = 0,
)
