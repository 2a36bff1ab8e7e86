/*
 * Reads and writes OnlineTurnClock JSON with Moshi's streaming API, mapping the keys started_by,
 * started_at and current_time to the three constructor properties. Keys may arrive in any order;
 * each value waits in a nullable local until endObject, and unknown keys are skipped. A missing
 * key or an explicit JSON null for any of the three throws a Moshi data exception naming both the
 * Kotlin property and the JSON key. Writing emits the keys in the fixed order started_by,
 * started_at, current_time.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class OnlineTurnClockJsonAdapter(moshi: Moshi) : JsonAdapter<OnlineTurnClock>() {

    /**
     * Each position in this list is the index selectName returns, so reordering it needs matching
     * changes to the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("started_by", "started_at", "current_time")

    private val startedByUserIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "startedByUserId"
    )

    /**
     * One primitive long adapter serves both timestamp fields, started_at and current_time.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(), "startedAtTimestampMs"
    )

    override fun fromJson(reader: JsonReader): OnlineTurnClock {
        var startedByUserId: String? = null
        var startedAtTimestampMs: Long? = null
        var serverTimestampMs: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Locals start as null so the final check can tell a missing key from a present one; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> startedByUserId = startedByUserIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "startedByUserId", "started_by", reader
                        )
                1 -> startedAtTimestampMs = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "startedAtTimestampMs", "started_at", reader
                        )
                2 -> serverTimestampMs = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "serverTimestampMs", "current_time", reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"started_by":"u1","started_at":5} leaves serverTimestampMs null, so
        // missingProperty throws for current_time.
        return OnlineTurnClock(
            startedByUserId = startedByUserId ?: throw Util.missingProperty(
                "startedByUserId", "started_by", reader
            ),
            startedAtTimestampMs = startedAtTimestampMs ?: throw Util.missingProperty(
                "startedAtTimestampMs", "started_at", reader
            ),
            serverTimestampMs = serverTimestampMs
                ?: throw Util.missingProperty(
                    "serverTimestampMs", "current_time", reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: OnlineTurnClock?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("started_by")
        startedByUserIdAdapter.toJson(writer, value.startedByUserId)
        writer.name("started_at")
        longAdapter.toJson(writer, value.startedAtTimestampMs)
        writer.name("current_time")
        longAdapter.toJson(writer, value.serverTimestampMs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "OnlineTurnClock" + ")"
}
