/*
 * Room entity holding a per-owner rewarded_videos counter with creation and modification times in
 * milliseconds.
 */
package app.blackbox

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 leaves key generation to Room when the row is inserted.
 */
@Entity(tableName = "rewarded_videos")
data class BlackBoxRewardedVideoEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "owner_uuid") val ownerUuid: String,
    @ColumnInfo(name = "counter") val counter: Int = 0,
    @ColumnInfo(name = "created_at") val createdAtTimestampMs: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "modified_at") val modifiedAtTimestampMs: Long = System.currentTimeMillis(),
)
