/*
 * Builds one ZenteToPageFragment per tab, each given the leaderboard id at its position.
 */
package zenteto

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import pl.garmerex.velreza.rankings.gold.ZenteToTab

class ZenteToPagerAdapter(
    activity: FragmentActivity,
    private val leaderboardIds: List<String>
) : FragmentStateAdapter(activity) {

    /**
     * Count follows ZenteToTab, so leaderboardIds needs at least that many entries.
     */
    override fun getItemCount(): Int = ZenteToTab.values().size

    override fun createFragment(position: Int): Fragment {
        return ZenteToPageFragment.newInstance(leaderboardIds[position])
    }
}
