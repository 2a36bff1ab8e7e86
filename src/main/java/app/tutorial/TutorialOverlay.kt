/*
 * Shows a dimmed full-screen layer over an activity's decor view that spotlights a target view.
 * The target, and an optional extra view, are copied as bitmaps into image views placed at their
 * on-screen positions, and a looping Lottie hand is added at the target's center. Each start or
 * repeat of the hand restarts a pulse on the target's copy. While the overlay is up the real
 * target is transparent. A click on its copy runs the caller's action, restores the target's alpha
 * and tears the overlay down.
 */
package app.tutorial

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.drawToBitmap
import app.analytics.AnimatorCallbacks
import app.analytics.dpToPx
import app.analytics.isHidden
import app.analytics.setDebouncedClickListener
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import pl.garmerex.velreza.R

class TutorialOverlay(activity: Activity) {

    private val decorView: ViewGroup = activity.window.decorView as ViewGroup
    private val overlay: FrameLayout = FrameLayout(activity).apply {
        setBackgroundResource(R.color.black_65)
        // Being clickable, the overlay consumes touches on the dimmed area so they do not reach
        // the views underneath.
        isClickable = true
    }
    private val fullScreenParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    companion object

    fun show(targetView: View, extraView: View? = null, onClick: () -> Unit) {
        // Runs after 300 ms, and if the target is hidden by then nothing is shown.
        targetView.postDelayed({
            if (targetView.isHidden()) return@postDelayed
            attachOverlay()
            // The extra view's copy is added first, so the target's copy and the hand are drawn
            // above it.
            extraView?.let { placeSnapshot(it, createSnapshotView(it)) }
            val snapshotView = createSnapshotView(targetView)
            val placeRect = placeSnapshot(targetView, snapshotView)
            snapshotView.setDebouncedClickListener(true) {
                onClick()
                targetView.alpha = 1f
                removeOverlay()
            }
            val animationView = createHandView(targetView.context)
            addHandView(placeRect, animationView)
            playHandAnimation(animationView, snapshotView)
            // Alpha is restored only by the copy's click handler, so until that click the real
            // target stays invisible.
            targetView.alpha = 0f
        }, 300L)
    }

    private fun createHandView(context: Context): LottieAnimationView = LottieAnimationView(context).apply {
        setAnimation(R.raw.tutorial_hand)
        repeatCount = LottieDrawable.INFINITE
    }

    private fun createSnapshotView(view: View): View {
        // drawToBitmap throws if the view has not been laid out yet.
        val bitmap = view.drawToBitmap()
        return ImageView(view.context).apply { setImageBitmap(bitmap) }
    }

    private fun removeOverlay() {
        overlay.removeAllViews()
        decorView.removeView(overlay)
    }

    private fun playHandAnimation(animationView: LottieAnimationView, snapshotView: View) {
        val pulseAnimator = snapshotView.createPulseAnimator()
        animationView.addAnimationListener(RestartingAnimatorListener(pulseAnimator))
        animationView.playAnimation()
    }

    private fun addHandView(placeRect: Rect, animationView: LottieAnimationView) {
        val layoutParams = FrameLayout.LayoutParams(46.dpToPx(), 62.dpToPx()).apply {
            // The hand's top-left corner sits at the target's center: a rect (100,200)-(300,260)
            // puts it at (200,230).
            leftMargin = placeRect.centerX()
            topMargin = placeRect.centerY()
        }
        overlay.addView(animationView, layoutParams)
    }

    private fun placeSnapshot(view: View, snapshotView: View): Rect {
        var placeRect = Rect()
        // The global visible rect is in window coordinates and is used as margins inside the
        // full-screen overlay. For a partly clipped view it covers only the visible part, while
        // the copy keeps the view's full width and height.
        view.getGlobalVisibleRect(placeRect)
        val layoutParams = FrameLayout.LayoutParams(view.width, view.height).apply {
            leftMargin = placeRect.left
            topMargin = placeRect.top
        }
        overlay.addView(snapshotView, layoutParams)
        return placeRect
    }

    private fun attachOverlay() {
        // Removing first means a repeated show re-adds the overlay rather than adding a view that
        // already has a parent, which would throw.
        decorView.removeView(overlay)
        decorView.addView(overlay, fullScreenParams)
    }

    /**
     * Restarting on the hand's start and on each repeat makes the copy pulse once per hand loop.
     */
    private class RestartingAnimatorListener(private val pulseAnimator: ObjectAnimator) : AnimatorCallbacks {
        override fun onAnimationStart(animation: Animator) = pulseAnimator.start()
        override fun onAnimationRepeat(animation: Animator) = pulseAnimator.start()
        override fun onAnimationCancel(animation: Animator) = Unit
    }
}
