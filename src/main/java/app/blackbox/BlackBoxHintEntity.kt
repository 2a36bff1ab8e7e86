/*
 * Room entity holding a single Int counter for an owner UUID in the blackbox_hints table, starting
 * at zero.
 */
package app.blackbox

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "blackbox_hints")
data class BlackBoxHintEntity(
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
