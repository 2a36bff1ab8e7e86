/*
 * Room entity holding an owner UUID, a currency code and a revenue total in micros, stored as a
 * Long and starting at zero.
 */
package app.blackbox

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the key on insert, and both timestamps default to the current epoch
 * milliseconds.
 */
@Entity(tableName = "blackbox_ad_revenue")
data class BlackBoxAdRevenueEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo("owner_uuid")
    val ownerUuid: String,
    @ColumnInfo("currency_code")
    val currencyCode: String,
    @ColumnInfo("total_micros")
    val totalMicros: Long = 0L,
    @ColumnInfo("creation_timestamp_ms")
    val createdAtTimestampMs: Long = System.currentTimeMillis(),
    @ColumnInfo("modified_timestamp_ms")
    val modifiedAtTimestampMs: Long = System.currentTimeMillis()
)
