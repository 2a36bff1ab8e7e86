package ads

import android.app.Activity
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rewarded video over the ad stand-in: a reward only from a loaded ad that was watched. */
@RunWith(RobolectricTestRunner::class)
class RewardedManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val manager = RewardedManager(activity.application)
    private val request = AdRequestFactory().createDefaultRequest()

    @After
    fun clearFailSwitch() {
        System.clearProperty("gms.ads.standin.fail")
    }

    /** Runs the call on the main looper, where the ad callbacks arrive, until it is done. */
    private fun <T> onMain(block: suspend () -> T): T {
        var result: T? = null
        CoroutineScope(Dispatchers.Main).launch { result = block() }
        shadowOf(Looper.getMainLooper()).idle()
        return result!!
    }

    @Test
    fun rewardIsEarnedOnlyFromALoadedAdAndOnce() {
        assertEquals(false, onMain { manager.showAd(activity) })
        assertEquals(true, onMain { manager.loadAd(activity, request) })
        assertEquals(AdLoadState.LOAD_SUCCESS, manager.loadState)
        assertEquals(true, onMain { manager.showAd(activity) })
        assertEquals(AdLoadState.LOAD_ERROR, manager.loadState)
        assertEquals(false, onMain { manager.showAd(activity) })
    }

    @Test
    fun failedLoadEarnsNothing() {
        System.setProperty("gms.ads.standin.fail", "true")
        assertEquals(false, onMain { manager.loadAd(activity, request) })
        assertEquals(AdLoadState.LOAD_ERROR, manager.loadState)
        assertEquals(false, onMain { manager.showAd(activity) })
    }
}
