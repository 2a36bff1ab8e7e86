/*
 * Describes an online player read by Moshi. The keys uid, name, avatar_id and country_code are
 * required, with the last two converted through qualifier-marked adapters, while vip may be absent
 * or null.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep

import app.avatar.Avatar
import app.country.Country

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OnlinePlayer(

    @Json(name = "uid")
    val id: String,

    @Json(name = "name")
    val name: String,

    @AvatarConverter
    @Json(name = "avatar_id")
    val avatar: Avatar,

    @CountryConverter
    @Json(name = "country_code")
    val country: Country,

    @Json(name = "vip")
    val vip: Boolean? = false
)
