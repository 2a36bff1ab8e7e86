/*
 * Listens to the chat bubble's out animation and acts only when it ends, by removing the bubble
 * frame from layout.
 */
package pl.garmerex.velreza.onboarding

import databinding.EdgarViewBinding
import android.view.View
import android.view.animation.Animation

class BubbleHideListener(private val binding: EdgarViewBinding) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        // do nothing
    }

    override fun onAnimationEnd(animation: Animation?) {
        // View animations leave visibility unchanged, so the frame is hidden here.
        binding.chatBubbleFrame.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {
        // do nothing
    }
}
