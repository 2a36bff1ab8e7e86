/*
 * Carries one tournament resource decoded by Moshi: resource_type is required, while the amount,
 * the id and the fallback amount and type may each be null or absent.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TournamentResource(
    @Json(name = "resource_type")
    val type: String,
    @Json(name = "resource_amount")
    val amount: Int?,
    @Json(name = "resource_id")
    val resourceId: String?,
    @Json(name = "fallback_amount")
    val fallbackAmount: Int?,
    @Json(name = "fallback_to")
    val fallbackType: String?
)
