package pl.garmerex.velreza.online.rts.board

import android.graphics.Canvas
import android.view.View
import com.airbnb.lottie.a_2
import com.airbnb.lottie.o_2
import pl.garmerex.velreza.R

data class LottieDrawableWrapper(
    val view: View,
    val drawable: o_2 = o_2(),
    var posX: Float = 0f,
    var posY: Float = 0f
) {
    init {
        drawable.A(true)
        // Drawable.setCallback lets the drawable ask this view to redraw and schedule frames.
        drawable.setCallback(view)
        drawable.q { view.invalidate() }
        loadAnimation()
    }

    fun draw(canvas: Canvas) = drawable.draw(canvas)

    fun isRunning() = drawable.isRunning()

    fun isVisible() = drawable.isVisible()

    fun loadAnimation(resId: Int = R.raw.anim_capture_blow4) {
        a_2.s(view.context, resId).d {
            drawable.z0(it)
        }
    }

    fun play() {
        // The second argument asks the drawable to restart.
        drawable.setVisible(true, true)
        drawable.r0()
    }

    /**
     * Bounds always start at the origin; posX and posY are not applied here.
     */
    fun setSize(size: Int) {
        drawable.setBounds(
            0, 0, size, size
        )
    }
}
