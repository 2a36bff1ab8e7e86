/*
 * A coin counter widget that reads its icon, frame and plus-sign visibility, and an optional cap,
 * from XML attributes, then shows a numeric label. When a state's old and new values differ, a
 * ValueAnimator counts the label from the old value to the new one over one second, and its update
 * listener rewrites the text on each frame. When the values match, the label is set directly. If
 * the view is not attached, the animation is ended at once. Otherwise a detach listener ends it
 * early, and that listener is removed either on detach or when the animation finishes.
 */
package pl.garmerex.velreza.treasure

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import app.binding.WalletViewBinding
import pl.garmerex.velreza.R
import treasure.fragment.WalletViewState

class WalletView(context: Context, attributeSet: AttributeSet?) : RelativeLayout(context, attributeSet) {

    private val binding: WalletViewBinding = WalletViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * -1 means no cap. Any other value is appended to the label, so a count of 5 with maxValue 10
     * shows "5/10".
     */
    var maxValue = -1

    init {
        // Indices in R.styleable.WalletView: 0 icon, 1 max value, 2 frame, 3 plus sign
        val styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.WalletView, 0, 0)
        binding.icon.setBackgroundResource(styledAttributes.getResourceId(0, R.drawable.coin))
        binding.frameBackground.visibility = if (styledAttributes.getBoolean(2, true)) VISIBLE else GONE
        binding.plusSign.visibility = if (styledAttributes.getBoolean(3, true)) VISIBLE else GONE
        // Defaults to -1 when the attribute is absent, so labels then carry no suffix.
        maxValue = styledAttributes.getInt(1, -1)
        styledAttributes.recycle()
    }

    fun animateToState(newCoins: WalletViewState) {
        if (newCoins.oldValue == newCoins.newValue) {
            setLabelText(newCoins.newValue.toString())
        } else {
            val animator = ValueAnimator.ofInt(newCoins.oldValue, newCoins.newValue)
            animator.duration = 1000L
            animator.addUpdateListener {
                updateLabel(this, it as ValueAnimator)
            }
            animator.start()

            // end() jumps straight to the final value and fires the update listener, so a detached
            // view still ends up showing newValue.
            if (!ViewCompat.isAttachedToWindow(this)) {
                animator.end()
            } else {
                val detachListener = object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {}

                    override fun onViewDetachedFromWindow(view: View) {
                        removeOnAttachStateChangeListener(this)
                        animator.end()
                    }
                }
                addOnAttachStateChangeListener(detachListener)
                // Drops the detach listener once the count finishes, so a later detach does not
                // touch this finished animator.
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        removeOnAttachStateChangeListener(detachListener)
                    }
                })
            }
        }
    }

    private fun setLabelText(text: String) {
        binding.label.text = if (maxValue == -1) {
            text
        } else {
            "$text/$maxValue"
        }
    }

    fun getIconView(): ImageView = binding.icon

    companion object {
        private fun updateLabel(view: WalletView, animator: ValueAnimator) {
            val value = animator.animatedValue.toString()
            view.setLabelText(value)
        }
    }

}
