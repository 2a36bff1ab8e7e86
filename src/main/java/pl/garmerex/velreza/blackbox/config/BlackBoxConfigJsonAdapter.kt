/*
 * Reads and writes BlackBoxConfig as a JSON object of five trigger lists under fixed snake_case
 * keys: four lists of ints and one of doubles. fromJson collects each list into a nullable local
 * as its key appears, in any order, and then builds the config, so every key must be present with
 * a non-null value. toJson writes the five keys back in one fixed order. Both directions share the
 * two list adapters made once in the constructor.
 */
package pl.garmerex.velreza.blackbox.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import pl.garmerex.velreza.online.network.data.EventDoubleTriggersConverter
import pl.garmerex.velreza.online.network.data.EventTriggersConverter

/**
 * The adapter Moshi looks up for @JsonClass(generateAdapter = true). Each trigger list is read
 * through the qualified adapters (EventTriggersAdapter, EventDoubleTriggersAdapter), which turn
 * the comma-separated strings of the remote config into numbers; the Moshi given must hold them.
 */
class BlackBoxConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BlackBoxConfig>() {
    /**
     * selectName returns a name's position in this list, so this order must match cases 0 to 4 in
     * fromJson; a key added or moved here needs its case changed too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rv_counter_event_triggers",
        "rv_counter_repeat_event_triggers",
        "undo_counter_event_triggers",
        "hint_counter_event_triggers",
        "ad_revenue_threshold_event_triggers"
    )

    /**
     * Looked up once with the qualifier set, so the lists go through the adapter registered for
     * that qualifier and not a plain list adapter. The last argument only names the field in
     * lookup errors. All four int lists share this instance.
     */
    private val intTriggersAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        setOf(EventTriggersConverter()),
        "rewardedVideoEventTriggers"
    )

    /**
     * Only ad_revenue_threshold_event_triggers is read and written through this second qualifier.
     */
    private val doubleTriggersAdapter: JsonAdapter<List<Double>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
        setOf(EventDoubleTriggersConverter()),
        "adRevenueThresholdEventTriggers"
    )

    override fun fromJson(reader: JsonReader): BlackBoxConfig {
        var rewardedVideoEventTriggers: List<Int>? = null
        var rewardedVideoRepeatEventTriggers: List<Int>? = null
        var undoEventTriggers: List<Int>? = null
        var hintEventTriggers: List<Int>? = null
        var adRevenueThresholdEventTriggers: List<Double>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value wins, because each case overwrites its
            // local.
            when (reader.selectName(options)) {
                // A JSON null under a key that is present throws here at once, naming both the
                // Kotlin property and the JSON key; a key that is absent is caught only after the
                // loop.
                0 -> rewardedVideoEventTriggers = intTriggersAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rewardedVideoEventTriggers", "rv_counter_event_triggers", reader)
                1 -> rewardedVideoRepeatEventTriggers = intTriggersAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rewardedVideoRepeatEventTriggers", "rv_counter_repeat_event_triggers", reader)
                2 -> undoEventTriggers = intTriggersAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("undoEventTriggers", "undo_counter_event_triggers", reader)
                3 -> hintEventTriggers = intTriggersAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hintEventTriggers", "hint_counter_event_triggers", reader)
                4 -> adRevenueThresholdEventTriggers = doubleTriggersAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("adRevenueThresholdEventTriggers", "ad_revenue_threshold_event_triggers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name and then its whole
                    // value, nested or not, are consumed before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing list throws with its property and key, so the whole config fails if any key
        // is absent; for example, an object holding only rv_counter_event_triggers fails on
        // rv_counter_repeat_event_triggers, the first one checked.
        return BlackBoxConfig(
            rewardedVideoEventTriggers = rewardedVideoEventTriggers
                ?: throw Util.missingProperty("rewardedVideoEventTriggers", "rv_counter_event_triggers", reader),
            rewardedVideoRepeatEventTriggers = rewardedVideoRepeatEventTriggers
                ?: throw Util.missingProperty("rewardedVideoRepeatEventTriggers", "rv_counter_repeat_event_triggers", reader),
            undoEventTriggers = undoEventTriggers
                ?: throw Util.missingProperty("undoEventTriggers", "undo_counter_event_triggers", reader),
            hintEventTriggers = hintEventTriggers
                ?: throw Util.missingProperty("hintEventTriggers", "hint_counter_event_triggers", reader),
            adRevenueThresholdEventTriggers = adRevenueThresholdEventTriggers
                ?: throw Util.missingProperty("adRevenueThresholdEventTriggers", "ad_revenue_threshold_event_triggers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BlackBoxConfig?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order of options, each followed by its list through the same
        // adapter that fromJson uses.
        writer.beginObject()
        writer.name("rv_counter_event_triggers")
        intTriggersAdapter.toJson(writer, value.rewardedVideoEventTriggers)
        writer.name("rv_counter_repeat_event_triggers")
        intTriggersAdapter.toJson(writer, value.rewardedVideoRepeatEventTriggers)
        writer.name("undo_counter_event_triggers")
        intTriggersAdapter.toJson(writer, value.undoEventTriggers)
        writer.name("hint_counter_event_triggers")
        intTriggersAdapter.toJson(writer, value.hintEventTriggers)
        writer.name("ad_revenue_threshold_event_triggers")
        doubleTriggersAdapter.toJson(writer, value.adRevenueThresholdEventTriggers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BlackBoxConfig)"
}
