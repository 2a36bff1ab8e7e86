/*
 * Renders a hint button whose badge shows a count, a loading spinner, an error icon, or nothing,
 * depending on a BadgeState. The constructor reads the main icon resource from styled attributes
 * and inflates the child layout. onFinishInflate then looks up the child views and applies that
 * icon, so the state methods need it to have run. setBadgeState picks between an immediate redraw
 * and two pulse animations that scale the badge icon and text together after a delay. The slow
 * animation steps the shown number from startCount up to count, one pulse per step, and both
 * animations report completion to the listener set with setOnBadgeAnimationEndListener.
 */
package pl.garmerex.velreza.hint;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import pl.garmerex.velreza.R;
import app.base.ViewStyleableIds;
import pl.garmerex.velreza.ui.badge.BadgeState;

/**
 * Main logic about visualizing icon which changes number (as a text) on top of it.
 */
public class BadgeImageView extends FrameLayout {

    private ImageView badgeIcon;
    private TextView badgeText;
    private ImageView mainIcon;
    private ProgressBar progressBar;
    private ImageView innerIcon;
    private Integer mainIconResId;
    /**
     * Starts as NONE and never becomes null, so the animation callbacks call it without a check.
     */
    private BadgeAnimationEndListener animationEndListener = BadgeAnimationEndListener.NONE;
    /**
     * Number shown during a slow animation. It is reset to startCount when one starts and raised
     * by the listener callbacks, so two overlapping slow animations share and overwrite it.
     */
    private int currentCount;

    public BadgeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    private void advanceCount() {
        currentCount++;
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Index 0 of the styleable set holds the main icon; when it is absent the hints menu
        // drawable is used.
        TypedArray arr = context.obtainStyledAttributes(attrs, ViewStyleableIds.BADGE_IMAGE_VIEW, defStyleAttr, 0);
        try {
            mainIconResId = arr.getResourceId(0, R.drawable.ic_bottom_menu_hints);
        } finally {
            if (arr != null) {
                arr.recycle();
            }
        }
        // The layout is inflated after the attributes are read and recycled, but the children are
        // only looked up later, in onFinishInflate.
        inflate(context, R.layout.widget_hint_button, this);
    }

    /**
     * Sets the four badge parts for the ad state. Loading shows the spinner, an error shows the
     * inner icon, UNKNOWN and PREMIUM hide everything, and every other state shows the formatted
     * count as text.
     */
    private void applyState(BadgeState widgetState) {
        switch (widgetState.adState) {
            case AD_LOAD_STARTED:
                badgeIcon.setVisibility(View.VISIBLE);
                badgeText.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                innerIcon.setVisibility(View.GONE);
                badgeText.setText("");
                break;
            case AD_LOAD_ERROR:
                badgeIcon.setVisibility(View.VISIBLE);
                badgeText.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                innerIcon.setVisibility(View.VISIBLE);
                badgeText.setText("");
                break;
            case UNKNOWN:
            case PREMIUM:
                badgeIcon.setVisibility(View.GONE);
                badgeText.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                innerIcon.setVisibility(View.GONE);
                badgeText.setText("");
                break;
            default:
                badgeIcon.setVisibility(View.VISIBLE);
                badgeText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                innerIcon.setVisibility(View.GONE);
                badgeText.setText(BadgeState.format(widgetState.count, widgetState.label));
                break;
        }
    }

    /**
     * Shows startCount, then after 700 ms pulses the icon and text twice (one repeat, 300 ms per
     * pulse). The text switches to count when the pulse starts.
     */
    private void playQuickAnimation(final BadgeState widgetState) {
        showBadge(widgetState);
        final int count = widgetState.count;
        ObjectAnimator animatorScaleXIcon = ObjectAnimator.ofFloat(badgeIcon, "scaleX", 1.0f, 1.8f, 1.0f);
        animatorScaleXIcon.setDuration(300);
        animatorScaleXIcon.setRepeatCount(1);
        ObjectAnimator animatorScaleYIcon = ObjectAnimator.ofFloat(badgeIcon, "scaleY", 1.0f, 1.8f, 1.0f);
        animatorScaleYIcon.setDuration(300);
        animatorScaleYIcon.setRepeatCount(1);
        ObjectAnimator animatorScaleXText = ObjectAnimator.ofFloat(badgeText, "scaleX", 1.0f, 1.8f, 1.0f);
        animatorScaleXText.setDuration(300);
        animatorScaleXText.setRepeatCount(1);
        ObjectAnimator animatorScaleYText = ObjectAnimator.ofFloat(badgeText, "scaleY", 1.0f, 1.8f, 1.0f);
        animatorScaleYText.setDuration(300);
        animatorScaleYText.setRepeatCount(1);
        AnimatorListenerAdapter listenerAdapter = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                badgeText.setText(BadgeState.format(count, widgetState.label));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animationEndListener.onBadgeAnimationEnd();
            }
        };
        // The listener sits only on the icon's scaleX animator, so its callbacks fire once per
        // pulse rather than once for each of the four animators.
        animatorScaleXIcon.addListener(listenerAdapter);
        AnimatorSet set = new AnimatorSet();
        set.setStartDelay(700);
        set.play(animatorScaleXIcon).with(animatorScaleYIcon).with(animatorScaleXText).with(animatorScaleYText);
        set.start();
    }

    /**
     * First step of both animations: shows the badge with the starting number before the delayed
     * pulses begin.
     */
    private void showBadge(BadgeState widgetState) {
        badgeIcon.setVisibility(View.VISIBLE);
        badgeText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        innerIcon.setVisibility(View.GONE);
        badgeText.setText(BadgeState.format(widgetState.startCount, widgetState.label));
    }

    /**
     * Dispatches on the animation kind; an animation value not listed here leaves the view as it
     * is.
     */
    public void setBadgeState(BadgeState widgetState) {
        switch (widgetState.animation) {
            case IMMEDIATE:
                applyState(widgetState);
                break;
            case SLOW:
                playSlowAnimation(widgetState);
                break;
            case QUICK:
                playQuickAnimation(widgetState);
                break;
        }
    }

    /**
     * Pulses once per step between startCount and count. Example: startCount 2 and count 5 give a
     * repeat count of 5 - 2 - 1 = 2, so three pulses; the start shows 3 and the two repeats show 4
     * and 5.
     */
    public void playSlowAnimation(final BadgeState badgeState) {
        showBadge(badgeState);
        int repeatCount = badgeState.count - badgeState.startCount;
        currentCount = badgeState.startCount;
        repeatCount--;
        // When count is at most startCount + 1, a single pulse plays instead of passing a negative
        // repeat count.
        if(repeatCount <= 0) {
            repeatCount = 0;
        }
        ObjectAnimator animatorScaleXIcon = ObjectAnimator.ofFloat(badgeIcon, "scaleX", 1.0f, 1.8f, 1.0f);
        animatorScaleXIcon.setDuration(300);
        animatorScaleXIcon.setRepeatCount(repeatCount);
        ObjectAnimator animatorScaleYIcon = ObjectAnimator.ofFloat(badgeIcon, "scaleY", 1.0f, 1.8f, 1.0f);
        animatorScaleYIcon.setDuration(300);
        animatorScaleYIcon.setRepeatCount(repeatCount);
        ObjectAnimator animatorScaleXText = ObjectAnimator.ofFloat(badgeText, "scaleX", 1.0f, 1.8f, 1.0f);
        animatorScaleXText.setDuration(300);
        animatorScaleXText.setRepeatCount(repeatCount);
        ObjectAnimator animatorScaleYText = ObjectAnimator.ofFloat(badgeText, "scaleY", 1.0f, 1.8f, 1.0f);
        animatorScaleYText.setDuration(300);
        animatorScaleYText.setRepeatCount(repeatCount);
        AnimatorListenerAdapter listenerAdapter = new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Each start or repeat raises the number by one, never past count, matching one pulse per step.
                currentCount = Math.min(currentCount + 1, badgeState.count);
                badgeText.setText(BadgeState.format(currentCount, badgeState.label));
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                // Each repeat is one more pulse, so the shown number follows the pulse count.
                advanceCount();
                badgeText.setText(BadgeState.format(currentCount, badgeState.label));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Leaves currentCount at the final value, whatever the earlier callbacks counted.
                currentCount = badgeState.count;
                animationEndListener.onBadgeAnimationEnd();
            }

        };
        animatorScaleXIcon.addListener(listenerAdapter);
        AnimatorSet set = new AnimatorSet();
        set.setStartDelay(700);
        set.play(animatorScaleXIcon).with(animatorScaleYIcon).with(animatorScaleXText).with(animatorScaleYText);
        set.start();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        badgeIcon = findViewById(R.id.view_hint_badge_icon);
        badgeText = findViewById(R.id.view_hint_badge_text);
        mainIcon = findViewById(R.id.view_hint_main_icon);
        progressBar = findViewById(R.id.view_badge_progressbar);
        innerIcon = findViewById(R.id.view_badge_inner_icon);
        // Applies the icon id read in the constructor, which runs before this callback.
        if(mainIconResId != null) {
            mainIcon.setImageResource(mainIconResId);
        }
    }

    public void setOnBadgeAnimationEndListener(BadgeAnimationEndListener listener) {
        // Passing null clears the listener by falling back to NONE.
        this.animationEndListener = listener == null ? BadgeAnimationEndListener.NONE : listener;
    }

}
