/*
 * Shows a heart icon with a count and animates changes to that count. In setState, equal states
 * are skipped. Otherwise it sets the icon, then shows either the unlimited text or the old count,
 * and when the state asks for animation it plays a pulse for an increase or a slide-out for any
 * other change. The listeners write the new count partway through or at the end, and both
 * animators are cancelled when the view is detached.
 */
package pl.garmerex.velreza.hearts

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import state.HeartsState
import databinding.HeartsCounterBinding
import interpolator.PulseInterpolator
import extensions.getString
import pl.garmerex.velreza.R

class HeartsCounterView : LinearLayout {

  private val binding = HeartsCounterBinding.inflate(LayoutInflater.from(context), this)

  constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
    orientation = HORIZONTAL
    gravity = Gravity.CENTER_VERTICAL
    clipChildren = false
    clipToPadding = false
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // In the layout preview a fixed sample state is applied so the counter renders something.
    if (isInEditMode) {
      setState(HeartsState(2))
    }
  }

  private var state: HeartsState? = null

  fun setState(newState: HeartsState) {
    val oldState = state
    // Equality is HeartsState's own; an equal state leaves the text and any running animation
    // untouched.
    if (oldState == newState) {
      return
    }
    state = newState
    binding.icon.setImageResource(newState.iconRes())

    if (newState.isUnlimited()) {
      binding.counter.text = getString(R.string.hearts_counter_unlimited)
    } else {
      // Only the old count is written here; the new count appears when an animation listener sets
      // it.
      binding.counter.text = newState.oldCount().toString()
      if (newState.shouldAnimate()) {
        animateCountChange(newState)
      }
    }
  }

  private var pulseAnimator: ObjectAnimator? = null

  private fun animateCountChange(newState: HeartsState) {
    val newCount = newState.newCount()
    // Equal counts go to the slide-out branch.
    if (newCount > newState.oldCount()) {
      startPulseAnimation(newCount)
    } else {
      startSlideOutAnimation(newCount)
    }
  }

  private fun startPulseAnimation(newCount: Int) {
    pulseAnimator?.cancel()
    // With pulseScale 0.3 the container grows from 1.0 to 1.3 times its size, and repeatCount 1
    // with REVERSE shrinks it back, so one pulse lasts 2 × 150 ms = 300 ms.
    val pulseScale = .3F
    val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1F, 1F + pulseScale)
    val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1F, 1F + pulseScale)
    pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.container, scaleX, scaleY).apply {
      duration = 150L
      repeatCount = 1
      repeatMode = ValueAnimator.REVERSE
      interpolator = PulseInterpolator()
      addListener(PulseListener(binding, newCount))
    }.also(ObjectAnimator::start)
  }

  private var slideAnimatorSet: AnimatorSet? = null

  private fun startSlideOutAnimation(newCount: Int) {
    slideAnimatorSet?.cancel()
    // Slides up by its own measured height while fading out; before the first measure
    // measuredHeight is 0, which leaves only the fade.
    slideAnimatorSet = AnimatorSet().apply {
      playTogether(
        ObjectAnimator.ofFloat(
          binding.container,
          View.TRANSLATION_Y,
          (-binding.container.measuredHeight).toFloat()
        ).apply {
          interpolator = AccelerateDecelerateInterpolator()
        },
        ObjectAnimator.ofFloat(binding.container, View.ALPHA, 0F).apply {
          interpolator = AccelerateDecelerateInterpolator()
        }
      )
      addListener(SlideOutListener(binding, newCount))
      duration = 400L
    }.also(AnimatorSet::start)
  }

  private class PulseListener(private val binding: HeartsCounterBinding, private val count: Int) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) = Unit

    /**
     * Fires once, at the turn between growing and shrinking, so the number changes while the
     * counter is enlarged.
     */
    override fun onAnimationRepeat(animation: Animator) {
      binding.counter.text = count.toString()
    }

  }

  private class SlideOutListener(private val binding: HeartsCounterBinding, private val count: Int) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) = Unit

    /**
     * Position and opacity are restored after the number is swapped, so the counter reappears in
     * place showing the new count.
     */
    override fun onAnimationEnd(animation: Animator) {
      binding.counter.text = count.toString()
      binding.container.translationY = 0F
      binding.container.alpha = 1F
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit

  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    pulseAnimator?.cancel()
    slideAnimatorSet?.cancel()
  }

  companion object

}
