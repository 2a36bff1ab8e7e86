/*
 * A frame layout that draws an avatar with an optional flag, frame and VIP decorations, all set
 * through bindState. The binding is inflated as a field initializer, before the constructor body
 * turns off clipping. applyAvatarImage keeps the last image resource it applied, so binding the
 * same avatar again leaves the running image or animation alone. playAnimation starts the image's
 * animation only when it is not already playing.
 */
package pl.garmerex.velreza.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.avatar.Avatar
import app.avatar.AvatarViewState
import binding.AvatarViewBinding
import pl.garmerex.velreza.R

class AvatarView : FrameLayout {

    private val binding = AvatarViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    fun playAnimation() {
        if (binding.avatarImage.isAnimating) {
            return
        }
        binding.avatarImage.playAnimation()
    }

    fun bindState(state: AvatarViewState) {
        applyAvatarImage(state.avatar)
        // With no country the flag is hidden, and its previous drawable stays in place.
        binding.flagView.isVisible = state.country != null
        state.country?.let { binding.flagView.setImageResource(it.flagResId) }
        binding.avatarFrame.isVisible = state.isFrameVisible
        binding.vipDecorationLabel.isVisible = state.isVip
        binding.vipFrame.isVisible = state.isVip
        binding.vipDecorationCrown.isVisible = state.isVip
        // scale is used as alpha, not size, on the image and every decoration, so they all fade
        // together.
        binding.avatarImage.alpha = state.scale
        binding.avatarFrame.alpha = state.scale
        binding.vipFrame.alpha = state.scale
        binding.vipDecorationCrown.alpha = state.scale
        binding.vipDecorationLabel.alpha = state.scale
        binding.flagView.alpha = state.scale
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Sample content for the layout editor preview.
        if (isInEditMode) {
            bindState(
                AvatarViewState(
                    avatar = Avatar(
                        id = 0,
                        imageResId = R.drawable.av1_new,
                    ),
                    country = null,
                    isFrameVisible = false,
                    isVip = false,
                )
            )
        }
    }

    private fun applyAvatarImage(avatar: Avatar) {
        if (currentAvatarId == avatar.imageResId) {
            return
        }
        currentAvatarId = avatar.imageResId
        // Animated avatars load the resource as an animation, and the rest as a static drawable.
        if (avatar.isAnimated) {
            binding.avatarImage.setAnimation(currentAvatarId)
        } else {
            binding.avatarImage.setImageResource(currentAvatarId)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Lets child views, such as the decorations, draw outside this layout's bounds.
        setClipChildren(false)
        setClipToPadding(false)
    }

    /**
     * Holds the image resource id last applied, not the avatar's id. It starts at 0, which is not
     * a valid resource id, so the first bind always sets an image.
     */
    private var currentAvatarId = 0
}
