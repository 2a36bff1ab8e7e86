/*
 * Holds the header's avatar state, country name and nickname.
 */
package ui.fragment

import app.avatar.AvatarViewState

data class IdCardHeaderState(
    val avatarViewState: AvatarViewState,
    val countryName: String,
    val nickname: String
)
