/*
 * Checks that remote config lays local overrides over its defaults and serves JSON strings that
 * Moshi parses into engine, special event and black box configs. It also checks that one analytics
 * call logs the expected Firebase events and parameters. The first test must call fetchConfig and
 * idle the main looper before reading the static RemoteConfigManager values. The second test looks
 * only at events logged after its own call.
 */
package app.analytics

import android.os.Looper
import app.analytics.GameEventLogger.CurrencyType
import app.analytics.GameEventLogger.ItemType
import app.blackbox2.BlackBoxConfigLoader
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import logging.ErrorLoggerImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.garmerex.velreza.appconfig.AppConfig
import pl.garmerex.velreza.blackbox.config.BlackBoxConfig
import pl.garmerex.velreza.online.network.data.EventDoubleTriggersAdapter
import pl.garmerex.velreza.online.network.data.EventTriggersAdapter
import pl.garmerex.velreza.specialevent.SpecialEventEntity
import velreza.search.EngineConfigLoader

@RunWith(RobolectricTestRunner::class)
class RemoteConfigAndAnalyticsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun remoteConfigServesDefaultsAndLocalOverridesThatParseIntoTheJobsObjects() {
        FirebaseApp.initializeApp(context)
        // Trigger lists arrive as comma-separated strings: "1, 3" is expected as [1, 3], an empty
        // string as an empty list and "0.1" as [0.1].
        val blackBoxJson = "{\"rv_counter_event_triggers\":\"1, 3\",\"rv_counter_repeat_event_triggers\":\"\"," +
            "\"undo_counter_event_triggers\":\"2\",\"hint_counter_event_triggers\":\"4\"," +
            "\"ad_revenue_threshold_event_triggers\":\"0.1\"}"
        // Numeric local overrides come from JSON, so they are Doubles.
        RemoteConfigManager {
            AppConfig(mapOf("cost_hint" to 15.0, "black_box_config" to blackBoxJson))
        }.fetchConfig()
        // Task listeners run on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        // The overridden cost_hint of 15.0 comes back as 15L; costUndo has no override and is
        // expected to be 20L.
        assertEquals(15L, RemoteConfigManager.costHint)
        assertEquals(20L, RemoteConfigManager.costUndo)

        // The two trigger adapters turn the comma strings into number lists for the black box
        // config.
        val moshi = Moshi.Builder().add(EventTriggersAdapter()).add(EventDoubleTriggersAdapter()).build()
        val errorLogger = ErrorLoggerImpl(false)
        // The engine config is read from remote config and is expected to carry evalBlur 18.
        assertEquals(18, EngineConfigLoader(moshi, errorLogger).loadEngineConfig().evalBlur)

        val events = moshi.adapter<List<SpecialEventEntity>>(
            Types.newParameterizedType(List::class.java, SpecialEventEntity::class.java)
        ).fromJson(RemoteConfigManager.specialEvents)!!
        assertEquals(listOf("HALLOWEEN", "BLACK_FRIDAY", "XMAS", "VALENTINES"), events.map { it.type })
        // The third special event, XMAS, is expected to exclude four countries.
        assertEquals(listOf("RU", "BY", "UA", "TR"), events[2].excludedCountries)

        val blackBox = BlackBoxConfigLoader(moshi.adapter(BlackBoxConfig::class.java), errorLogger).loadConfig()
        assertEquals(listOf(1, 3), blackBox.rewardedVideoEventTriggers)
        assertEquals(emptyList<Int>(), blackBox.rewardedVideoRepeatEventTriggers)
        assertEquals(listOf(0.1), blackBox.adRevenueThresholdEventTriggers)
    }

    @Test
    fun anEventReachesAnalyticsWithItsParameters() {
        val analytics = FirebaseAnalytics.getInstance(context)
        // Events from earlier calls on the shared instance are skipped by counting from this size.
        val before = analytics.loggedEvents.size
        GameEventLogger(context).logSpendVirtualCurrency(
            CurrencyType.GoldCurrency, 30, ItemType.LevelItem("computer_hard")
        )
        val events = analytics.loggedEvents.drop(before)
        // One spend call logs two events: the generic spend event first and then the gold-specific
        // one.
        assertEquals(listOf("spend_virtual_currency", "gold_spend"), events.map { it.name })
        with(events[0].params) {
            assertEquals("computer_hard", getString("item_name"))
            assertEquals("gameplay", getString("item_category"))
            assertEquals("gold", getString("virtual_currency_name"))
            assertEquals(30L, getLong("value"))
        }
        // The gold event is checked only for its value.
        assertEquals(30L, events[1].params.getLong("value"))
    }
}
