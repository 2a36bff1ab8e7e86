package velreza.search;

import android.animation.Animator;
import android.animation.ValueAnimator;

/**
 * Update and lifecycle listener of an animation in one; every call does nothing unless overridden.
 */
public abstract class AnimationCallback implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
