package pl.garmerex.velreza

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import pl.garmerex.velreza.ui.menu.MenuActivity
import rules.RulesPresets
import standin.IdTokens
import standin.realtime.RealtimeGameServer
import standin.realtime.TimeControl
import standin.rest.RestBackend
import standin.rest.RoomGroup
import standin.rest.RoomSpec

/**
 * The start command (README): `tools/build.sh test -Dtest=ShowTheApp`. Runs the app in Robolectric
 * from its launcher intent, with the loopback stand-ins of the REST back end and the realtime server
 * running, follows the screens it opens (splash, menu, then each menu button's screen), prints each
 * screen's visible texts and writes a PNG of each to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowTheApp {
    companion object {
        private val realtime = RealtimeGameServer("local", IdTokens::userIdOf)
        private val rest = RestBackend(realtime, "local", listOf(
            RoomGroup("1", "Russian", listOf(
                RoomSpec("room-1", "Classic", RulesPresets.russianRules(), TimeControl(30_000, perTurn = true), 50, 1, 20, 10),
            )),
        ))

        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheStandIns() {
            // This runs once, before any test method, so it is in place before the first activity
            // is built.
            System.setProperty("velreza.rest.url", rest.baseUrl)
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val out = File("target/screens").apply { mkdirs() }

    /**
     * Each of the 300 rounds idles the looper and sleeps 10 ms, so it gives up after at least
     * about 3 s. nextStartedActivity removes the intent it returns, so each intent is handled
     * once.
     */
    private fun nextStarted(): Intent? {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    /**
     * Depth-first, in child order. A hidden view drops its whole subtree, and blank texts are
     * skipped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        else -> emptyList()
    }

    private fun show(intent: Intent): Activity {
        // This throws if the intent has no component.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val screen = Robolectric.buildActivity(cls, intent).setup().visible().get()
        // Gives the screen's network calls to the stand-ins time to answer.
        repeat(40) {
            // Forty rounds of 50 ms of looper time plus 50 ms of real sleep come to about 2 s of
            // wall time per screen.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        val root = screen.window.decorView
        println("== ${cls.simpleName}: ${texts(root).joinToString(" | ")}")
        // Bitmap.createBitmap rejects a zero width or height, so an unlaid decor view still yields
        // a 1x1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "${cls.simpleName}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return screen
    }

    @Test
    fun showTheApp() {
        show(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The cast fails the test if the splash leads anywhere but the menu.
        val menu = show(nextStarted() ?: error("the splash opened nothing")) as MenuActivity
        val content = menu.viewBinding.content
        // Each tab of the tab layout is clicked as a button too.
        val buttons = listOf(content.cpuGameButton, content.friendGameButton, content.onlineGameButton,
            content.nortaVexButton, content.zenteToButton, content.avatarContainer) +
            (0 until content.tabLayout.childCount).map { content.tabLayout.getChildAt(it) }
        for (button in buttons) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            button.performClick()
            // When a click starts nothing, the polling times out and the loop moves on. Screens
            // that are opened are never finished.
            nextStarted()?.let { show(it) }
        }
        for (item in listOf(R.id.action_settings, R.id.action_statistics)) {
            shadowOf(menu).clickMenuItem(item)
            nextStarted()?.let { show(it) }
        }
    }
}
