/*
 * Room entity for the per-owner undos counter, which the version 1-to-2 migration fills from
 * UserStorage.
 */
package app.blackbox

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Default timestamps are taken when the object is built, not when the row is written.
 */
@Entity(tableName = "undos")
data class BlackBoxUndoEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "owner_uuid") val ownerUuid: String,
    @ColumnInfo(name = "counter") val counter: Int = 0,
    @ColumnInfo(name = "created_at") val createdAtTimestampMs: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "modified_at") val modifiedAtTimestampMs: Long = System.currentTimeMillis(),
)
