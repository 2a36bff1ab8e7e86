/*
 * Slides a SnackBarView up from the bottom of the activity's decor view and back down, wiring its
 * two buttons to callbacks that can be replaced. show() attaches the view below the visible area
 * and animates it upward, either at once if it is already laid out or after its next layout pass.
 * hide() animates it downward and, when that finishes, detaches it and resets both callbacks to
 * no-ops. The fields isShown, isHiding and hideAnimator are shared by both paths, so a show during
 * a slide-out cancels that slide-out and its late end callback is ignored. A button click runs the
 * current callback and then hides the bar.
 */
package snackbar

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.core.view.ViewCompat
import app.analytics.dpToPx
import app.analytics.setDebouncedClickListener

class SnackBarPresenter(activity: Activity) {

    private var isHiding = false
    private var isShown = false
    private var hideAnimator: Animator? = null

    private var positiveAction: () -> Unit = {}
    private var negativeAction: () -> Unit = {}

    private val rootView = activity.window.decorView as ViewGroup
    private val view = SnackBarView(activity)
    /**
     * A fixed 48dp offset is added when a navigation bar is detected; the bar's actual height is
     * not measured.
     */
    private val navigationBarHeight = dpToPx(48)
    private val hasNavigationBar: Boolean

    init {
        val rect = Rect()
        val dm = DisplayMetrics()
        val decorView = activity.window.decorView
        decorView.getWindowVisibleDisplayFrame(rect)

        activity.windowManager.defaultDisplay.getRealMetrics(dm)
        // The visible frame ends above the real display bottom when a navigation bar takes space
        hasNavigationBar = (dm.heightPixels != rect.top + rect.height())

        // The lambda reads the field at click time, so a callback set after show() still takes
        // effect.
        view.positiveButton.setDebouncedClickListener(true) {
            positiveAction()
            hide()
        }

        view.negativeButton.setDebouncedClickListener(true) {
            negativeAction()
            hide()
        }
    }

    fun getNegativeAction(): () -> Unit =
        negativeAction

    fun getPositiveAction(): () -> Unit =
        positiveAction

    fun hide() {
        // Repeated hide calls during the slide-out are ignored; isHiding clears in
        // onAnimationEnd or when show() interrupts the slide-out.
        if (isHiding) return
        isHiding = true

        // This moves the view down by the root's full measured height, past the bottom edge.
        val animator =
            ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, rootView.measuredHeight.toFloat())
        animator.interpolator = OvershootInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) = Unit

            override fun onAnimationEnd(animator: Animator) {
                // Cancelling a slide-out from show() still triggers onAnimationEnd; this identity
                // check keeps that late callback from removing the view that was just shown again.
                if (hideAnimator !== animator) return
                hideAnimator = null
                isHiding = false
                rootView.removeView(view)
                // Callbacks are reset after removal, so a later show() with no new actions gives
                // buttons that only hide.
                setPositiveAction {}
                setNegativeAction {}
            }

            override fun onAnimationCancel(animator: Animator) = Unit

            override fun onAnimationStart(animator: Animator) = Unit
        })
        hideAnimator = animator
        animator.start()
    }

    fun setNegativeAction(action: () -> Unit) {
        negativeAction = action
    }

    fun setPositiveAction(action: () -> Unit) {
        positiveAction = action
    }

    fun show() {
        // isShown is cleared by AnimatorEndResetListener when the slide-in ends, not by hide(). So
        // this only blocks calls while the slide-in is running.
        if (isShown) return
        isShown = true
        // The fields are cleared before cancel() so that the cancelled animator's end callback
        // fails the identity check in hide().
        hideAnimator?.let {
            hideAnimator = null
            isHiding = false
            it.cancel()
        }

        // The view may still be attached from a visible bar or an interrupted hide. addView throws
        // if the view already has a parent.
        rootView.removeView(view)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val y = rootView.height.toFloat()
        view.translationY = y

        // Only a laid-out view with no pending layout has a usable measuredHeight; otherwise the
        // target is computed after layout. Example: with a root height of 2000, a view height of
        // 200, dpToPx(4) as 12 and a navigation bar of 144, the target is 1644.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            val animator =
                ObjectAnimator.ofFloat(
                    view,
                    View.TRANSLATION_Y,
                    y - view.measuredHeight - dpToPx(4) -
                            if (hasNavigationBar) navigationBarHeight else 0
                )
            animator.interpolator = OvershootInterpolator()
            animator.start()
            animator.addListener(AnimatorEndResetListener())
        } else {
            val listener = object : View.OnLayoutChangeListener {

                override fun onLayoutChange(
                    v: View
                    , left: Int
                    , top: Int
                    , right: Int
                    , bottom: Int
                    , oldLeft: Int
                    , oldTop: Int
                    , oldRight: Int
                    , oldBottom: Int
                ) {
                    // This is a one-shot listener, so later layout changes do not start the
                    // slide-in again.
                    v.removeOnLayoutChangeListener(this)
                    val animator = ObjectAnimator.ofFloat(
                        view
                        , View.TRANSLATION_Y
                        , y - v.measuredHeight - dpToPx(4) -
                                if (hasNavigationBar) navigationBarHeight else 0
                    )
                    animator.interpolator = OvershootInterpolator()
                    animator.start()
                    animator.addListener(AnimatorEndResetListener())
                }
            }

            view.addOnLayoutChangeListener(listener)
        }

        // Adding the view triggers the layout pass that the listener above waits for.
        rootView.addView(view, params)
    }

    /**
     * Only forwards the texts to the view; it neither shows nor hides it.
     */
    fun updateState(state: SnackBarState) = view.bindState(state)

    /**
     * Re-allows show() once a slide-in ends. Animator.cancel() also ends the animation, so this
     * runs on a cancel too.
     */
    private inner class AnimatorEndResetListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) = Unit

        override fun onAnimationEnd(animator: Animator) {
            isShown = false
        }

        override fun onAnimationCancel(animator: Animator) = Unit

        override fun onAnimationStart(animator: Animator) = Unit
    }
}
