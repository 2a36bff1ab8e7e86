/*
 * Converts OnlineTurnClockStarted to and from a flat JSON object with the keys game_id, started_by
 * and started_at. fromJson fills three nullable locals in whatever key order arrives and builds
 * the object only after the closing brace. toJson writes the keys in a fixed order. Both
 * directions delegate field values to Moshi adapters fetched once at construction.
 */
package pl.garmerex.velreza.messaging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushMessage_OnlineTurnClockStartedJsonAdapter(moshi: Moshi) : JsonAdapter<PushMessage.OnlineTurnClockStarted>() {
    /**
     * The value 56 is only the builder's starting capacity; the text can still grow past it.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("PushMessage.OnlineTurnClockStarted").append(')')
    }

    /**
     * selectName returns each key's position in this list: 0 for game_id, 1 for started_by and 2
     * for started_at. It returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "game_id", "started_by",
        "started_at"
    )

    /**
     * This single string adapter serves both gameId and startedByUserId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "gameId"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "startedAtTimestampMs"
    )

    override fun fromJson(reader: JsonReader): PushMessage.OnlineTurnClockStarted {
        var gameId: String? = null
        var startedByUserId: String? = null
        var startedAtTimestampMs: Long? = null
        reader.beginObject()
        // If a key appears twice, the later value wins, because each branch simply reassigns its
        // local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key holding JSON null throws at once, and the error names both the
                // Kotlin property and the JSON key.
                0 -> gameId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "gameId", "game_id",
                    reader
                )
                1 -> startedByUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startedByUserId",
                    "started_by", reader
                )
                2 -> startedAtTimestampMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startedAtTimestampMs",
                    "started_at", reader
                )
                -1 -> {
                    // skipName is required because selectName leaves an unmatched name unread.
                    // Unknown keys and their values are skipped, so extra payload fields are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only here, after the whole object is read. For example,
        // {"game_id":"g1","started_by":"u2"} fails on started_at.
        return PushMessage.OnlineTurnClockStarted(
            gameId = gameId ?: throw Util.missingProperty("gameId", "game_id", reader),
            startedByUserId = startedByUserId ?: throw Util.missingProperty(
                "startedByUserId",
                "started_by", reader
            ),
            startedAtTimestampMs =
            startedAtTimestampMs ?: throw Util.missingProperty(
                "startedAtTimestampMs", "started_at",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: PushMessage.OnlineTurnClockStarted?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, in this order, however they were read.
        writer.beginObject()
        writer.name("game_id")
        stringAdapter.toJson(writer, value.gameId)
        writer.name("started_by")
        stringAdapter.toJson(writer, value.startedByUserId)
        writer.name("started_at")
        longAdapter.toJson(writer, value.startedAtTimestampMs)
        writer.endObject()
    }
}
