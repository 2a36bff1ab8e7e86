/*
 * Checks that the squares layer draws the theme's light square image on a light field and its dark
 * square image on a dark one. Two adjacent fields are drawn onto a 20 by 10 bitmap through draw2.
 * Robolectric's legacy canvas shadow describes each bitmap drawn by its resource name and
 * position, and the test reads that description. The theme comes from the storage's lastLevel, as
 * BoardTheme.fromId builds it.
 */
package zenlefen

import android.graphics.Bitmap
import android.graphics.Canvas
import dispatch.DefaultDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.garmerex.velreza.online.rts.board.BoardViewState
import pl.garmerex.velreza.ui.newsettings.BoardTheme
import purchases.UserStorage

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class SquaresLayerTest {
    @Test
    fun aLightFieldIsDrawnWithTheLightSquareAndADarkFieldWithTheDarkOne() {
        val app = RuntimeEnvironment.getApplication()
        val storage = UserStorage(app, CoroutineScope(Dispatchers.Unconfined), DefaultDispatchers())
        val theme = BoardTheme.fromId(storage.lastLevel)
        // Turns a drawable id into its resource entry name, which is how the canvas description
        // names drawn bitmaps.
        fun square(resId: Int) = app.resources.getResourceEntryName(resId)

        // Room for two 10 by 10 fields side by side.
        val board = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(board)
        val layer = SquaresLayer(app, storage)
        // Field 0 is light when the zero field is white; field 1 beside it is dark.
        val state = BoardViewState(size = 8, isA1White = true)
        layer.draw2(canvas, state, 0, 0, 0f, 0f, 10f, 10f)
        layer.draw2(canvas, state, 1, 0, 10f, 0f, 20f, 10f)

        // The legacy canvas describes its own bitmap, then each bitmap drawn on it by its resource.
        val drawn = shadowOf(canvas).description.lines().drop(1)
        // Exactly two draws, one for each field.
        assertEquals(2, drawn.size)
        // The trailing space keeps a name that is a prefix of another from matching. The first
        // square, drawn at the origin, has no " at " in its line.
        assertTrue(drawn[0], drawn[0].contains(square(theme.lightSquareImage) + " ") && " at " !in drawn[0])
        // The dark square is drawn at x 10, where the second field starts.
        assertTrue(drawn[1], drawn[1].contains(square(theme.darkSquareImage) + " ") && drawn[1].endsWith("at (10,0)"))
    }
}
