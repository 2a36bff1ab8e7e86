/*
 * Room entity holding an Int counter for an owner UUID in the blackbox_interstitials table,
 * starting at zero.
 */
package app.blackbox

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Both timestamps default to the current epoch milliseconds when the object is built, not when
 * Room writes it.
 */
@Entity(tableName = "blackbox_interstitials")
data class BlackBoxInterstitialEntity(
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
