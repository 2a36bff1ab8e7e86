/*
 * Room entity for one online_games row, which keeps an owner's game, win, defeat and draw counters
 * for one rules type and notation.
 */
package app.blackbox

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate the key on insert. rulesType and rulesNotation have no defaults
 * and must be passed. Each timestamp default reads the clock separately.
 */
@Entity(tableName = "online_games")
data class BlackBoxOnlineGameEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "owner_uuid") val ownerUuid: String,
    @ColumnInfo(name = "rules_type") val rulesType: String,
    @ColumnInfo(name = "game_counter") val gameCounter: Int = 0,
    @ColumnInfo(name = "win_counter") val winCounter: Int = 0,
    @ColumnInfo(name = "defeat_counter") val defeatCounter: Int = 0,
    @ColumnInfo(name = "draw_counter") val drawCounter: Int = 0,
    @ColumnInfo(name = "created_at") val createdAtTimestampMs: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "modified_at") val modifiedAtTimestampMs: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "rules_notation") val rulesNotation: String,
)
