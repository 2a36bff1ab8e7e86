/*
 * Collects extension helpers for an Android UI layer: lookups that turn missing Bundle,
 * SavedStateHandle, Intent or LiveData values into exceptions, resource and theme shortcuts,
 * Calendar-based Date arithmetic, guards for coroutine continuations, view animations and guarded
 * fragment transactions. The functions hold no shared state. The require* helpers throw
 * IllegalArgumentException or IllegalStateException instead of returning null, so callers must
 * store the value first. Date helpers read fields through a fresh Calendar in the default time
 * zone.
 */
package app.analytics

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.util.Property
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.ViewAnimator

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import app.computerplayer.Player
import ads.PaidImpression
import rules.Rules
import kotlinx.coroutines.CancellableContinuation

import com.google.android.gms.ads.AdValue

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Throws IllegalStateException whenever the value is null, so call this only after the state has
 * been set.
 */
fun <T> MutableLiveData<T>.requireValue(): T = value ?: error("State wasn't initiated")

/**
 * The callback is skipped entirely when the value is null.
 */
fun <T> MutableLiveData<T>.ifValueSet(lastValue: (T) -> Unit) {
    // Reads value once, so a LiveData that holds null is treated the same as one that was never
    // set.
    value?.let { lastValue.invoke(it) }
}

/**
 * Returns the zero-based Calendar month, so January is 0 and December is 11.
 */
val Date.month: Int
    get() {
        val calendar = Calendar.getInstance()
        calendar.time = this
        return calendar.get(Calendar.MONTH)
    }

val Date.year: Int
    get() {
        val calendar = Calendar.getInstance()
        calendar.time = this
        return calendar.get(Calendar.YEAR)
    }

/**
 * get returns null both when the key is absent and when null is stored under it, so both cases
 * throw.
 */
fun SavedStateHandle.requireInt(key: String): Int =
    get<Int>(key) ?: throw IllegalArgumentException("Missing Int = $key")

fun SavedStateHandle.requireLong(key: String): Long =
    get<Long>(key) ?: throw IllegalArgumentException("Missing Long = $key")

fun <T : Parcelable> Bundle.requireParcelable(key: String): T =
    getParcelable(key) ?: throw IllegalArgumentException("Missing parcelable = $key")

fun <T : Parcelable> SavedStateHandle.requireParcelable(key: String): T =
    get<T>(key) ?: throw IllegalArgumentException("Missing parcelable = $key")

fun Bundle.requireString(key: String): String =
    getString(key) ?: throw IllegalArgumentException("Missing string = $key")

fun SavedStateHandle.requireString(key: String): String =
    get<String>(key) ?: throw IllegalArgumentException("Missing String = $key")

/**
 * Returns the translated string associated with the provided resource ID.
 *
 * This is a convenience extension function for fetching a string resource using a context.
 *
 * @param id The resource identifier of the string to retrieve.
 * @return The translated string resource.
 */
fun View.getString2(id: Int): String {
    return context.getString(id)
}

fun View.getFormattedString(id: Int, vararg args: Any): String {
    return context.getString(id, *args)
}

fun RecyclerView.ViewHolder.getFormattedStringFromHolder(id: Int, vararg args: Any): String {
    return itemView.context.getString(id, *args)
}

fun View.getViewColor(id: Int): Int {
    return ContextCompat.getColor(context, id)
}

fun Rules.toSideColor() = if (isWhitePlayerStarts) Player.Color.WHITE else Player.Color.BLACK


fun Fragment.getFragmentColor(id: Int): Int {
    return requireContext().getContextColor(id)
}

fun RecyclerView.ViewHolder.getHolderColor(id: Int): Int {
    return itemView.getViewColor(id)
}

/**
 * Follows attribute references because resolveRefs is true, and returns the raw data field, which
 * holds the color int for a color attribute.
 */
fun Context.resolveThemeAttribute(attrRes: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrRes, typedValue, true)
    return typedValue.data
}

/**
 * Casts to FragmentActivity, so calling it on any other Activity throws ClassCastException.
 */
fun Activity.hasFragmentWithTag(tag: String) =
    (this as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) != null

fun Context.getContextColor(id: Int): Int = ContextCompat.getColor(this, id)

fun Context.getDimensionPixelSize2(id: Int): Int = resources.getDimensionPixelSize(id)

fun View.isDetached(): Boolean {
    return !ViewCompat.isAttachedToWindow(this)
}

/**
 * Both ends are inclusive and compared in epoch milliseconds. If startDate is after endDate, the
 * range is empty and the result is false.
 */
fun Date.isBetween(startDate: Date, endDate: Date): Boolean {
    return time in startDate.time..endDate.time
}

fun <T> SavedStateHandle.requireValue(key: String): T {
    return get<T>(key) ?: throw IllegalArgumentException("Missing value for key = $key")
}

fun Context.requireDrawable(resId: Int): Drawable {
    return getDrawableCompat(resId)
        ?: throw IllegalArgumentException("Cannot find drawable = $resId")
}

/**
 * Turns false as soon as finish() has been called, before destruction.
 */
fun Activity.isActiveActivity(): Boolean {
    return !isFinishing && !isDestroyed
}

/**
 * Drops the value when the continuation is no longer active, because it was already resumed or
 * cancelled, so a late callback does not resume it a second time.
 */
fun <T> CancellableContinuation<T>.resumeSafely(value: T) =
    if (!isActive) Unit else resume(value)

fun <T> CancellableContinuation<T>.resumeWithExceptionSafely(error: Throwable) =
    if (!isActive) Unit else resumeWithException(error)

/**
 * BigDecimal.valueOf goes through Double.toString, so 2.675.roundTo(2, RoundingMode.HALF_UP) gives
 * 2.68, although the binary value lies just below 2.675. A negative decimals rounds left of the
 * point: 1234.5 with -2 gives 1200.0.
 */
fun Double.roundTo(decimals: Int, roundingMode: RoundingMode): Double =
    BigDecimal.valueOf(this).setScale(decimals, roundingMode).toDouble()

/**
 * The returned animator is not started, so the caller must call start(). Each cycle lasts duration
 * ms, and repeats counts the extra cycles, which is unlimited by default.
 */
fun View.animatePulse(duration: Long, repeats: Int = ObjectAnimator.INFINITE): ObjectAnimator {
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        createPulseHolder(View.SCALE_X),
        createPulseHolder(View.SCALE_Y)
    ).setDuration(duration)
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.repeatCount = repeats
    // When the view leaves the window, the listener removes itself and cancels the animator, so an
    // endless pulse stops on a detached view. Because the listener runs only once, re-attaching
    // the view does not restart the pulse.
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            removeOnAttachStateChangeListener(this)
            animator.removeAllListeners()
            animator.removeAllUpdateListeners()
            animator.cancel()
        }
    })
    return animator
}

// Scale keyframes for one pulse, resting at 0.85.
private fun createPulseHolder(property: Property<View, Float>): PropertyValuesHolder {
    // Both axes use this curve. Up to fraction 0.32 of a cycle, the scale rises from 0.85 to a
    // peak of 1.105 at 0.18, dips to 0.794 at 0.29 and returns to 0.85. It then holds there, so
    // most of each cycle is a pause between beats.
    return PropertyValuesHolder.ofKeyframe(
        property,
        Keyframe.ofFloat(0.00f, 0.85f),
        Keyframe.ofFloat(0.01f, 0.85f),
        Keyframe.ofFloat(0.02f, 0.85f),
        Keyframe.ofFloat(0.03f, 0.853f),
        Keyframe.ofFloat(0.04f, 0.861f),
        Keyframe.ofFloat(0.05f, 0.873f),
        Keyframe.ofFloat(0.06f, 0.89f),
        Keyframe.ofFloat(0.07f, 0.909f),
        Keyframe.ofFloat(0.08f, 0.931f),
        Keyframe.ofFloat(0.09f, 0.954f),
        Keyframe.ofFloat(0.10f, 0.977f),
        Keyframe.ofFloat(0.11f, 1.01f),
        Keyframe.ofFloat(0.12f, 1.024f),
        Keyframe.ofFloat(0.13f, 1.046f),
        Keyframe.ofFloat(0.14f, 1.065f),
        Keyframe.ofFloat(0.15f, 1.081f),
        Keyframe.ofFloat(0.16f, 1.094f),
        Keyframe.ofFloat(0.17f, 1.102f),
        Keyframe.ofFloat(0.18f, 1.105f),
        Keyframe.ofFloat(0.19f, 1.098f),
        Keyframe.ofFloat(0.20f, 1.078f),
        Keyframe.ofFloat(0.21f, 1.047f),
        Keyframe.ofFloat(0.22f, 1.006f),
        Keyframe.ofFloat(0.23f, 0.965f),
        Keyframe.ofFloat(0.24f, 0.92f),
        Keyframe.ofFloat(0.25f, 0.879f),
        Keyframe.ofFloat(0.26f, 0.843f),
        Keyframe.ofFloat(0.27f, 0.816f),
        Keyframe.ofFloat(0.28f, 0.8f),
        Keyframe.ofFloat(0.29f, 0.794f),
        Keyframe.ofFloat(0.30f, 0.801f),
        Keyframe.ofFloat(0.31f, 0.819f),
        Keyframe.ofFloat(0.32f, 0.85f),
        Keyframe.ofFloat(1.00f, 0.85f)
    )
}

/**
 * The result depends only on the arguments, not on the receiver. date is read as day, month, year
 * and time as hours, minutes, seconds; the month is shifted to Calendar's zero-based index, so a
 * month part of 1 becomes 0.
 */
fun Date.parseDateTime(
    date: String,
    dateDelimiter: String = "/",
    time: String = "0:0:0",
    timeDelimiter: String = ":"
): Date {
    // Fewer than three parts throws IndexOutOfBoundsException, a non-numeric part throws
    // NumberFormatException, and extra parts are ignored.
    val dateParts = date.split(dateDelimiter)
    val day = dateParts[0].toInt()
    val month = dateParts[1].toInt() - 1
    val year = dateParts[2].toInt()
    val timeParts = time.split(timeDelimiter)
    val hours = timeParts[0].toInt()
    val minutes = timeParts[1].toInt()
    val seconds = timeParts[2].toInt()
    // Calendar is lenient by default, so out-of-range fields roll over: day 32 of month index 0
    // becomes day 1 of index 1. Milliseconds keep the value taken from getInstance().
    val calendar = Calendar.getInstance()
    calendar.set(year, month, day, hours, minutes, seconds)
    return calendar.time
}

/**
 * Sets the enabled state of the view and adjusts the alpha accordingly.
 * When enabled, the alpha is set to 1.0f (fully opaque).
 * When disabled, the alpha is set to 0.6f.
 *
 * @param enabled The desired enabled state of the view.
 */
fun View.setEnabledWithAlpha(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1.0f else 0.6f
}

/**
 * Drops clicks that arrive within interval ms of the last accepted one. With touchFeedback set,
 * the function also takes over touch handling to play press animations and trigger the click
 * itself.
 */
fun <T : View> T.setDebouncedClickListener(
    touchFeedback: Boolean = false,
    interval: Long = 700L,
    block: (T) -> Unit
) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // With interval 700, a click at 1000 ms runs block, one at 1500 ms is dropped (500 <
            // 700) and one at 1800 ms runs. Dropped clicks do not move the window.
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }
            block(v as T)
            // The time is stamped after block returns, so the window counts from the end of a slow
            // block.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })

    if (touchFeedback) {
        // Returning true consumes every event, so the view's own click detection never runs. An
        // ACTION_UP inside the bounds calls performClick, which passes through the debounced
        // listener above, while a release outside only plays the release animation. A disabled
        // view consumes touches but neither animates nor clicks.
        setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (isEnabled) PressAnimations.pressDown(this)
                }

                MotionEvent.ACTION_UP -> {
                    if (isEnabled) {
                        if (motionEvent.x >= 0 && motionEvent.x <= view.width &&
                            motionEvent.y >= 0 && motionEvent.y <= view.height
                        ) {
                            view.performClick()
                        }
                        PressAnimations.pressRelease(this)
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    if (isEnabled) PressAnimations.pressRelease(this)
                }
            }
            true
        }
    }
}


/**
 * Negative days move backwards, and Calendar.add carries across month and year boundaries.
 */
fun Date.addDays(days: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.DATE, days)
    return calendar.time
}


/**
 * Set margins for a view; a null value keeps the current margin.
 * @param left Left margin in pixels
 * @param top Top margin in pixels
 * @param right Right margin in pixels
 * @param bottom Bottom margin in pixels
 */
fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
        val leftMargin = left ?: params.leftMargin
        val topMargin = top ?: params.topMargin
        val rightMargin = right ?: params.rightMargin
        val bottomMargin = bottom ?: params.bottomMargin
        params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        // Reassigning layoutParams makes the view request a new layout, which changing params
        // alone would not. For params that are not MarginLayoutParams, nothing happens.
        layoutParams = params
    }
}


/**
 * Returns this Intent for chaining; requireBundleExtra throws IllegalStateException if the extra
 * is absent.
 */
fun Intent.putBundle(init: Bundle.() -> Unit): Intent {
    val bundle = Bundle().apply(init)
    putExtra("Bundle", bundle)
    return this
}

/**
 * Replaces any arguments already set with a new Bundle, so it must run before the fragment's state
 * is saved.
 */
fun <T : Fragment> T.withArguments(init: Bundle.() -> Unit): T {
    return this.apply {
        arguments = Bundle().apply(init)
    }
}

fun Intent.requireBundleExtra(): Bundle {
    return getBundleExtra("Bundle") ?: error("Bundle is missing")
}

fun <T : Fragment> T.requireArguments(): Bundle =
    arguments ?: throw IllegalStateException("$this has no arguments attached")

/**
 * Skips the setter when the index already matches, so an unchanged index causes no child switch.
 */
fun ViewAnimator.setDisplayedChildIfChanged(index: Int) {
    if (this.displayedChild != index) {
        this.displayedChild = index
    }
}


fun View.animateFloat(property: Property<View, Float>, vararg values: Float): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, property, *values)
}

fun Context.getDrawableCompat(id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}

fun Activity.showDialog(dialogFragment: DialogFragment, tag: String, executePending: Boolean = false) {
    // Does nothing if the activity is finishing or destroyed, or if a fragment with this tag
    // already exists, which keeps repeated calls from stacking duplicate dialogs.
    if (isActiveActivity() && !hasFragmentWithTag(tag)) {
        val fragmentManager = (this as FragmentActivity).supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.add(dialogFragment, tag)

        // When set, the transaction is committed on a later pass of the main looper.
        if (executePending) {
            Handler(Looper.getMainLooper()).post {
                // commitAllowingStateLoss does not throw after onSaveInstanceState, but a commit
                // made then can be lost when the activity is restored.
                transaction.commitAllowingStateLoss()
            }
        } else {
            transaction.commitAllowingStateLoss()
        }
    }
}

fun SavedStateHandle.requireBundle(): Bundle =
    get<Bundle>("Bundle") ?: throw IllegalArgumentException("Missing extras")

fun SavedStateHandle.hasBundle(): Boolean = contains("Bundle")

fun Fragment.showDialog(dialogFragment: DialogFragment, tag: String) {
    // Uses the child fragment manager, so the dialog follows this fragment's lifecycle. Unlike the
    // Activity variant, it checks neither the tag nor the lifecycle state.
    childFragmentManager
        .beginTransaction()
        .add(dialogFragment, tag)
        .commitAllowingStateLoss()
}

/**
 * By default the cursor goes to the end. An explicit cursorPosition must lie in 0..text length, or
 * setSelection throws IndexOutOfBoundsException.
 */
fun EditText.setTextAndCursor(text: CharSequence?, cursorPosition: Int = text?.length ?: 0) {
    setText(text)
    setSelection(cursorPosition)
}

/**
 * Convert dp to px
 * @param dp Value in dp
 * @return Value in px
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Uses the system density rather than a Context's and truncates the result: 10 dp at density 2.625
 * gives 26 px. The JvmName keeps this apart from the top-level dpToPx(Int) on the JVM.
 */
@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)

/**
 * INVISIBLE and GONE both count as hidden, and the parent's visibility is not checked.
 */
fun View.isHidden(): Boolean = visibility != View.VISIBLE


fun logDebug(message: String, tag: String = "TEST2") {
    // No-op.
}

fun logVerbose(message: String, tag: String = "TEST2") {
    // No-op.
}

/**
 * Passes valueMicros unconverted, so the amount stays in millionths of the currencyCode unit.
 */
fun AdValue.toRevenueEvent(adUnitId: String, source: String?): PaidImpression {
    return PaidImpression(
        adUnitId,
        valueMicros,
        currencyCode,
        source
    )
}

fun Activity.showFragment(fragment: DialogFragment, tag: String) = showDialog(fragment, tag)

fun logInfo(message: String, tag: String = "TEST2") {
    // No-op.
}

fun logError(message: String, tag: String = "TEST2") {
    // No-op.
}

/**
 * Leaves an equal text alone, so the cursor does not jump while the user types.
 */
fun EditText.setTextIfChanged(text: CharSequence?) {
    // Null is compared as empty, so passing null to an empty field does nothing. When the text
    // changes, the cursor moves to the end through setTextAndCursor.
    if (this.text.toString() != text?.toString().orEmpty()) {
        setTextAndCursor(text)
    }
}
