/*
 * Room entity recording that an owner has performed a named action.
 */
package app.blackbox

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key on name and owner_uuid allows one row per action per owner. modified_at
 * defaults to the exact created_at value.
 */
@Entity(tableName = "user_actions", primaryKeys = ["name", "owner_uuid"])
data class BlackBoxUserActionEntity(
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "owner_uuid") val ownerUuid: String,
    @ColumnInfo(name = "created_at") val createdAtTimestampMs: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "modified_at") val modifiedAtTimestampMs: Long = createdAtTimestampMs,
)
