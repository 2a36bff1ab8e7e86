/*
 * Interpolates PointF values linearly per axis for animators; fraction 0.5 between (0,0) and
 * (10,20) yields a new (5,10).
 */
package pl.garmerex.velreza.online.rts.board

import android.animation.TypeEvaluator
import android.graphics.PointF

class PointFEvaluator() :
    TypeEvaluator<PointF> {

    override fun evaluate(fraction: Float, startValue: PointF, endValue: PointF): PointF {

        val x = startValue.x + fraction * (endValue.x - startValue.x)
        val y = startValue.y + fraction * (endValue.y - startValue.y)

        return PointF(x, y)
    }
}
