/*
 * Holds the three avatar states the dialog draws, left to right.
 */
package app.avatar

data class NewAvatarsViewState(
    val leftAvatar: AvatarViewState,
    val centeredAvatar: AvatarViewState,
    val rightAvatar: AvatarViewState,
)
