/*
 * Room entity for the sessions table, whose columns match the CREATE TABLE in the version 1-to-2
 * migration.
 */
package app.blackbox

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * That migration inserts the first row with counter 0. An id of 0 here lets Room assign the key.
 */
@Entity(tableName = "sessions")
data class BlackBoxSessionEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "owner_uuid") val ownerUuid: String,
    @ColumnInfo(name = "counter") val counter: Int = 0,
    @ColumnInfo(name = "created_at") val createdAtTimestampMs: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "modified_at") val modifiedAtTimestampMs: Long = System.currentTimeMillis(),
)
