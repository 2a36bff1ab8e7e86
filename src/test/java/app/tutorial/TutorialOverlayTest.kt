/*
 * Shows a TutorialOverlay over a button in a bare activity and checks the whole cycle. The overlay
 * becomes the newest child of the decor view, holding a copy of the button and a Lottie hand,
 * while the button itself goes transparent. A tap on the copy calls the callback once, restores
 * the button and removes the overlay.
 */
package app.tutorial

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TutorialOverlayTest {

    @Test
    fun theTutorialPointsAtTheLevelAndGoesOnItsTap() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val easyButton = Button(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(easyButton, 200, 100) })
        // Runs pending main looper work, layout included, before the overlay reads the button.
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView as ViewGroup
        // The overlay is expected at this index, right after the decor view's existing children.
        val children = decor.childCount
        var tapped = 0

        TutorialOverlay(activity).show(easyButton) { tapped++ }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        // The dim layer holds a copy of the button and the hand; the button itself is hidden.
        val overlay = decor.getChildAt(children) as FrameLayout
        assertEquals(2, overlay.childCount)
        assertTrue(overlay.getChildAt(1) is LottieAnimationView)
        assertEquals(0f, easyButton.alpha)

        // Clicks are debounced from the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        overlay.getChildAt(0).performClick()
        assertEquals(1, tapped)
        assertEquals(1f, easyButton.alpha)
        assertEquals(children, decor.childCount)
    }
}
