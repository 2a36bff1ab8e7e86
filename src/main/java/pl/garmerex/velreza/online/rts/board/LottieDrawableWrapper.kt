/*
 * Wraps a LottieDrawable bound to a host View so a capture animation can be sized, placed and
 * drawn on that view's canvas. Setup registers the view as the drawable's callback and invalidates
 * it on every animator update, then starts loading the default composition asynchronously.
 */
package pl.garmerex.velreza.online.rts.board

import android.graphics.Canvas
import android.view.View
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import pl.garmerex.velreza.R

data class LottieDrawableWrapper(
    val view: View,
    val drawable: LottieDrawable = LottieDrawable(),
    var posX: Float = 0f,
    var posY: Float = 0f
) {
    init {
        drawable.enableMergePathsForKitKatAndAbove(true)
        drawable.setCallback(view)
        drawable.addAnimatorUpdateListener { view.invalidate() }
        loadAnimation()
    }

    fun draw(canvas: Canvas) = drawable.draw(canvas)

    fun isRunning() = drawable.isRunning()

    fun isVisible() = drawable.isVisible()

    /**
     * The composition is set only when the listener fires, so the drawable can be without one
     * right after construction.
     */
    fun loadAnimation(resId: Int = R.raw.anim_capture_blow4) {
        LottieCompositionFactory.fromRawRes(view.context, resId).addListener {
            drawable.setComposition(it)
        }
    }

    fun play() {
        drawable.setVisible(true, true)
        drawable.playAnimation()
    }

    fun setSize(size: Int) {
        // The same size is used for width and height, with bounds starting at the origin.
        drawable.setBounds(
            0, 0, size, size
        )
    }
}
