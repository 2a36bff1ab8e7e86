/*
 * Room entity recording a named event for an owner UUID, with creation and modification times in
 * epoch milliseconds.
 */
package app.blackbox

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "blackbox_compound_events"
)
/**
 * The modified time defaults to the creation time, so a newly built row has both values equal.
 */
data class BlackBoxCompoundEventEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "owner_uuid")
    val ownerUuid: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "creation_timestamp_ms")
    val createdAtTimestampMs: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "modified_timestamp_ms")
    val modifiedAtTimestampMs: Long = createdAtTimestampMs
)
