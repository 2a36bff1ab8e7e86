/*
 * Gives no-op start and end animation callbacks; implementers must still handle cancel and repeat.
 */
package app.analytics

import android.animation.Animator

interface AnimatorCallbacks : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // not implemented
    }

    override fun onAnimationEnd(animation: Animator) {
        // not implemented
    }
}
