/*
 * Avatar view model events: scroll to a list position, or report the chosen avatar.
 */
package pl.garmerex.velreza.online.profilesetup.avatars

import avatars.AvatarItem

sealed class AvatarViewEffect {
    data class ScrollToSelectedItem(val position: Int) : AvatarViewEffect()

    data class ChooseAvatar(val avatarItem: AvatarItem) : AvatarViewEffect()
}
