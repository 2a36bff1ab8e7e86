/*
 * Turns EdgarViewState values into on-screen changes. setCurrentState sends each new state to a
 * hide, show or message routine, which swaps the child shown by edgar, types the bubble text and
 * fades the chat bubble. Hiding ends with BubbleHideListener setting the frame GONE, so showing
 * must restore visibility before it animates.
 */
package pl.garmerex.velreza.onboarding

import databinding.EdgarViewBinding
import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import extensions.displayChild
import extensions.typeText
import pl.garmerex.velreza.R
import pl.garmerex.velreza.onboarding.EdgarViewState.HideEdgarState
import pl.garmerex.velreza.onboarding.EdgarViewState.ShowEdgarState
import pl.garmerex.velreza.onboarding.EdgarViewState.UpdateEdgarMessageState

class EdgarView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding = EdgarViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Starts as null, so the first state passed in is always applied.
     */
    private var currentState: EdgarViewState? = null

    init {
        // CHANGING animates children that move or resize for reasons other than being added or
        // removed.
        layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
        }
        // Lets children, such as the animated bubble, draw outside this view's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }

    fun setCurrentState(state: EdgarViewState) {
        // States compare by value, so a second ShowEdgarState("Hi") or HideEdgarState in a row
        // does nothing and restarts no animation.
        if (currentState != state) {
            currentState = state
            when (state) {
                HideEdgarState -> hideEdgar()
                is ShowEdgarState -> showEdgar(state.message)
                is UpdateEdgarMessageState -> updateEdgarMessage(state.message)
            }
        }
    }

    private fun hideEdgar() {
        binding.apply {
            edgar.displayChild(1)
            idleEdgar.w()
            hideChatBubble()
        }
    }

    private fun showEdgar(message: String) {
        binding.apply {
            edgar.displayChild(0)
            talkingEdgar.w()
            chatBubbleLabel.typeText(message)
            showChatBubble()
        }
    }

    private fun updateEdgarMessage(message: String) {
        binding.apply {
            chatBubbleLabel.typeText(message)
            // The bubble is toggled only when blankness and visibility disagree. A blank message
            // hides a visible bubble, and "Hello" shows a bubble that is not visible. Any other
            // case only retypes the text.
            if (message.isBlank() && chatBubbleFrame.visibility == View.VISIBLE) {
                hideChatBubble()
            }
            if (message.isNotBlank() && chatBubbleFrame.visibility != View.VISIBLE) {
                showChatBubble()
            }
        }
    }

    private fun hideChatBubble() {
        binding.apply {
            val bubbleFrame = chatBubbleFrame
            // The text is cleared at once, but the frame stays visible until the out animation
            // ends.
            chatBubbleLabel.text = ""
            getChatBubbleHideAnimation().apply {
                setAnimationListener(BubbleHideListener(binding))
                bubbleFrame.startAnimation(this)
            }
        }
    }

    private fun showChatBubble() {
        binding.apply {
            chatBubbleLabel.visibility = View.VISIBLE
            chatBubbleFrame.apply {
                // Undoes the GONE state left by a hide, since the in animation does not change
                // visibility.
                visibility = View.VISIBLE
                alpha = 1.0f
                getChatBubbleShowAnimation().apply {
                    startOffset = BUBBLE_START_DELAY
                    startAnimation(this)
                }
            }
            // loadAnimation returns a new instance on each call, so the label gets its own copy
            // with the same 600 ms delay.
            getChatBubbleShowAnimation().run {
                startOffset = BUBBLE_START_DELAY
                chatBubbleLabel.startAnimation(this)
            }
        }
    }

    private fun getChatBubbleHideAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.velreza_bubble_out)
    }

    private fun getChatBubbleShowAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.velreza_bubble_in)
    }

    companion object {
        private const val BUBBLE_START_DELAY = 600L
    }
}
