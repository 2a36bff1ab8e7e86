/*
 * Room entity for the users table, with one row per uuid holding profile and sign-in state.
 */
package app.blackbox

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The uuid is supplied, not generated, and countryCode has no default. The name and is_logged_in
 * defaults match the DEFAULT clauses the 1-to-2 migration uses, and Room stores the Boolean fields
 * as 0 or 1.
 */
@Entity(tableName = "users")
data class BlackBoxUserEntity(
    @PrimaryKey val uuid: String,
    @ColumnInfo(name = "created_at") val createdAtTimestampMs: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "modified_at") val modifiedAtTimestampMs: Long = createdAtTimestampMs,
    @ColumnInfo(name = "country_code") val countryCode: String,
    @ColumnInfo(name = "name", defaultValue = "") val name: String = "",
    @ColumnInfo(name = "online_id") val onlineId: String = "",
    @ColumnInfo(name = "is_logged_in", defaultValue = "0") val isLoggedIn: Boolean = false,
    @ColumnInfo(name = "avatar_id") val avatarId: Int = 0,
    @ColumnInfo(name = "is_vip") val isVip: Boolean = false,
    @ColumnInfo(name = "is_dirty") val isDirty: Boolean = false,
)
