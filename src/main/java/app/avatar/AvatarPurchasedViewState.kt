/*
 * Immutable state pairing the purchased avatar with the current user.
 */
package app.avatar

import online.welrolor.User

data class AvatarPurchasedViewState(
    val purchasedAvatar: Avatar,
    val user: User,
)
