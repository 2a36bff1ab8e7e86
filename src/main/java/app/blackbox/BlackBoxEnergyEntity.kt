/*
 * Room entity tracking a current value and a running total spent for an owner UUID, both Int and
 * starting at zero.
 */
package app.blackbox

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "blackbox_energy"
)
/**
 * Each timestamp default calls System.currentTimeMillis separately, so the two values can differ
 * slightly when the object is built.
 */
data class BlackBoxEnergyEntity(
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
    val modifiedAtTimestampMs: Long = System.currentTimeMillis()
)
