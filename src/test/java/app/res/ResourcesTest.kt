/*
 * Guards the resources the app reads by hand instead of through generated names. Literal id
 * holders and positional attribute tables must equal the R values they copy, parallel arrays must
 * line up entry for entry, and every bundled PNG and Lottie JSON must load. The image and
 * animation checks list files under src/main/res relative to the working directory, so they expect
 * the test to run from the module's root. Each file found is then looked up by name as a resource
 * of the app's package.
 */
package app.res

import android.content.Context
import android.graphics.BitmapFactory
import org.robolectric.RuntimeEnvironment
import app.base.ViewStyleableIds
import app.res.ids.DialogIds
import app.res.ids.LayoutIds
import com.airbnb.lottie.LottieCompositionFactory
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.garmerex.velreza.R

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun literalIdsAndPositionalTablesNameTheResourcesTheirCallersRead() {
        assertEquals(R.id.dialogId, DialogIds.dialogId)
        assertEquals(R.layout.layout_id, LayoutIds.layoutId)
        // Views read these tables by position (TabLayout 0, SettingsLabelPickerView 0, TabView 2/4/6,
        // AppBarView 1/2/3, WalletView 1/3, PickerView 4).
        assertArrayEquals(intArrayOf(R.attr.selectionEnabled), ViewStyleableIds.TabLayout)
        assertArrayEquals(intArrayOf(R.attr.buttonColor), ViewStyleableIds.buttonAttrs)
        assertEquals(R.attr.tabViewBadgeMargin, ViewStyleableIds.TabView[2])
        assertEquals(R.attr.tabViewBadgeSize, ViewStyleableIds.TabView[4])
        assertEquals(R.attr.tabViewBadgeVisible, ViewStyleableIds.TabView[6])
        // subList(1, 4) covers positions 1 to 3, because the end index is exclusive.
        assertEquals(
            listOf(R.attr.optionsGravity, R.attr.currencies, R.attr.walletClickable),
            ViewStyleableIds.AppBarView.toList().subList(1, 4)
        )
        // WalletView is checked in R.styleable itself, not in a copied table.
        assertEquals(R.attr.maxValue, R.styleable.WalletView[1])
        assertEquals(R.attr.plusSignVisible, R.styleable.WalletView[3])
        assertEquals(R.attr.previewImages, ViewStyleableIds.PICKER_VIEW[4])
        assertEquals(R.attr.previewImages, ViewStyleableIds.ImagePickerPreferenceStyle[1])
    }

    @Test
    fun parallelArraysHaveEqualLengthsAndOwnRulesComeLast() {
        val res = context.resources
        // The length is taken before recycle runs, and also returns that length, so the typed
        // array is released on every call.
        fun typedSize(id: Int) = res.obtainTypedArray(id).run { length().also { recycle() } }
        assertEquals(res.getStringArray(R.array.boardSizeValues).size, res.getStringArray(R.array.boardSizeArray).size)
        val captures = res.getStringArray(R.array.captureTypeValues)
        assertEquals(captures.size, res.getStringArray(R.array.captureTypeArray).size)
        assertEquals(captures.size, typedSize(R.array.captureTypeTextResIds))
        // Besides matching lengths, the capture type values must end with 3.
        assertEquals("3", captures.last())
        val queens = res.getStringArray(R.array.queen_moves_type)
        assertEquals(queens.size, res.getStringArray(R.array.queen_moves_list).size)
        assertEquals(queens.size, typedSize(R.array.queenMovesTextResIds))
        val players = res.getStringArray(R.array.playerTypeValues)
        assertEquals(players.size, typedSize(R.array.playerTypeTextResIds))
        val rules = res.getStringArray(R.array.rules_list_type)
        assertEquals(rules.size, res.getStringArray(R.array.rules_list).size)
        // The own rules type comes last among the rules types.
        assertEquals("own", rules.last())
        // Light and dark preview piece images are paired by index, so their counts must agree.
        assertEquals(typedSize(R.array.preview_pieces_images), typedSize(R.array.preview_pieces_dark_images))
    }

    @Test
    fun placeholderImagesAndAnimationsLoad() {
        // The !! fails the test if the folder is missing, and the next line fails it if the folder
        // is empty.
        val files = File("src/main/res/drawable-nodpi").listFiles { f -> f.name.endsWith(".png") }!!
        assertTrue(files.isNotEmpty())
        for (file in files) {
            val name = file.name.removeSuffix(".png")
            // The resource name is the file name without .png; the message of each assertion names
            // the file that failed.
            val id = context.resources.getIdentifier(name, "drawable", context.packageName)
            val bitmap = BitmapFactory.decodeResource(context.resources, id)
            assertNotNull(name, bitmap)
            assertTrue(name, bitmap.width > 0 && bitmap.height > 0)
        }
        for (file in File("src/main/res/raw").listFiles { f -> f.name.endsWith(".json") }!!) {
            val name = file.name.removeSuffix(".json")
            val id = context.resources.getIdentifier(name, "raw", context.packageName)
            // A Lottie result holds no value when the JSON could not be parsed into a composition.
            assertNotNull(name, LottieCompositionFactory.fromRawResSync(context, id).value)
        }
    }
}
