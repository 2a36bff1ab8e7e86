/*
 * Room entity tracking, for an owner UUID, the current amount, the total spent and the total
 * collected, all Int and starting at zero.
 */
package app.blackbox

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "blackbox_gold"
)
/**
 * Because total_collected is declared last, positional construction must pass both timestamps
 * before it, and named arguments avoid that.
 */
data class BlackBoxGoldEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "owner_uuid")
    val ownerUuid: String,
    @ColumnInfo("current_value")
    val currentValue: Int = 0,
    @ColumnInfo("total_spend")
    val totalSpend: Int = 0,
    @ColumnInfo(name = "creation_timestamp_ms")
    val createdAtTimestampMs: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "modified_timestamp_ms")
    val modifiedAtTimestampMs: Long = System.currentTimeMillis(),
    @ColumnInfo("total_collected")
    val totalCollected: Int = 0
)
