/*
 * Room entity keeping one Int counter per row for an owner UUID, starting at zero, with
 * epoch-millisecond timestamps.
 */
package app.blackbox

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 makes Room generate the key when the row is inserted.
 */
@Entity(tableName = "blackbox_game_starts")
data class BlackBoxGameStartEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo("owner_uuid")
    val ownerUuid: String,
    @ColumnInfo("counter")
    val counter: Int = 0,
    @ColumnInfo(name = "creation_timestamp_ms")
    val createdAtTimestampMs: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "modified_timestamp_ms")
    val modifiedAtTimestampMs: Long = System.currentTimeMillis()
)
