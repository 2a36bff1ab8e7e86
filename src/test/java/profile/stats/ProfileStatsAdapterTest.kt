/*
 * Tests how the profile stats adapter turns per-rules statistics into views, and how a second
 * submission replaces the earlier one. The first test creates and binds view holders by hand. It
 * reads the labels inside each rules row and clicks the empty-state play button, which should
 * reach onRulesClick. The second test attaches the adapter to a RecyclerView and submits two
 * versions of the stats. It waits for each list update and lays the list out, then reads the bound
 * row at position 0.
 */
package profile.stats

import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import online.welrolor.EloData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import pl.garmerex.velreza.R
import pl.garmerex.velreza.ui.userprofile.OnlineRulesStatsView
import rules.RulesPresets

@RunWith(RobolectricTestRunner::class)
class ProfileStatsAdapterTest {
    /**
     * Views inflated from this context resolve theme attributes from AppTheme and not from the
     * bare application.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * The !! makes a missing id fail at once with a NullPointerException, so a wrong id cannot
     * pass as an empty label.
     */
    private fun View.label(id: Int): TextView = findViewById<TextView>(id)!!

    @Test
    fun rulesRowsShowGamesWinsAndEloAndTheEmptyListLeadsToOnlineRooms() {
        val factory = ProfileItemFactory()
        val adapter = ProfileStatsAdapter()
        var playClicked = false
        adapter.onRulesClick = { playClicked = true }
        // The rules item sits at position 0 and the empty-state item at position 1. The view types
        // read below depend on this order.
        adapter.submitItems(listOf(
            factory.createRulesStatsItem(listOf(
                OnlineRulesStatsItem(R.drawable.pl, R.string.polish_velreza, 10, 7, 4,
                    EloData(1250, RulesPresets.presetFor("polish"))),
                OnlineRulesStatsItem(R.drawable.ru, R.string.russian_velreza, 8, 2, 0, null)
            )),
            factory.createNoRulesStatsItem(showOnlineButton = true)
        ))
        // The parent only has to exist for onCreateViewHolder to inflate against. This list is
        // never given the adapter or laid out.
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

        val rules = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(rules, 0)
        val rows = rules.itemView as LinearLayout
        // One child view per entry given to createRulesStatsItem, here two.
        assertEquals(2, rows.childCount)
        val polish = rows.getChildAt(0) as OnlineRulesStatsView
        assertEquals("7", polish.label(R.id.gamesNumberLabel).text.toString())
        assertEquals("4", polish.label(R.id.winNumberLabel).text.toString())
        assertTrue(polish.label(R.id.rulesNameLabel).text.endsWith("(10x10)"))
        assertTrue(polish.label(R.id.eloLabel).visibility == View.VISIBLE)
        assertFalse(rows.getChildAt(1).label(R.id.eloLabel).visibility == View.VISIBLE)

        val noRules = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1))
        adapter.onBindViewHolder(noRules, 1)
        // Robolectric's SystemClock.setCurrentTimeMillis moves its clock forward, so the click
        // comes a second later on the clock than the binding.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1000)
        noRules.itemView.label(R.id.playButton).performClick()
        // The flag is set only by the lambda above, so this proves that the empty-state button
        // calls onRulesClick.
        assertTrue(playClicked)
    }

    @Test
    fun updatedStatsReplaceTheRulesRowsInsteadOfAddingToThem() {
        val factory = ProfileItemFactory()
        val adapter = ProfileStatsAdapter()
        // Unlike the first test, the adapter is attached here, so layout binds the view holders
        // the way the app does.
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        fun show(vararg rows: OnlineRulesStatsItem) {
            val item = factory.createRulesStatsItem(rows.toList())
            adapter.submitItems(listOf(item))
            // The list may update asynchronously. Each pass sleeps 5 ms and then runs the tasks
            // posted to the main looper, until currentList holds just the new item. After 200
            // passes, about one second, it goes on without failing.
            repeat(200) { if (adapter.currentList != listOf(item)) { Thread.sleep(5); ShadowLooper.idleMainLooper() } }
            // An exact 1080 by 1920 measure and a layout make RecyclerView create and bind holders
            // for the visible positions.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }
        show(OnlineRulesStatsItem(R.drawable.pl, R.string.polish_velreza, 10, 7, 4, null),
            OnlineRulesStatsItem(R.drawable.ru, R.string.russian_velreza, 8, 2, 0, null))
        // Another game won under Polish rules: the profile submits the reloaded stats.
        show(OnlineRulesStatsItem(R.drawable.pl, R.string.polish_velreza, 10, 8, 5, null),
            OnlineRulesStatsItem(R.drawable.ru, R.string.russian_velreza, 8, 2, 0, null))

        val rows = list.findViewHolderForAdapterPosition(0)!!.itemView as LinearLayout
        // If rows were appended and not replaced, the two submissions would leave four children
        // here, and the first one would still show 7 games.
        assertEquals(2, rows.childCount)
        assertEquals("8", rows.getChildAt(0).label(R.id.gamesNumberLabel).text.toString())
    }
}
