/*
 * Holds the three profile values a user can edit: nickname, avatar and country.
 */
package pl.garmerex.velreza.online.profilesetup

import app.avatar.Avatar
import app.country.Country

data class EditableUserData(
    val nickname: String,
    val avatar: Avatar,
    val country: Country
)
