/*
 * Holds the avatar list rendered as one immutable view state.
 */
package avatars

data class AvatarsViewState(
    val avatars: List<AvatarItem>
)
