/*
 * Converts Reward to and from a JSON object with integer keys win and draw, using one shared Int
 * adapter for both. Parsing collects each value into a nullable local and skips unknown keys. It
 * builds a Reward only once both keys were seen.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardJsonAdapter(moshi: Moshi) : JsonAdapter<Reward>() {

    private val options: JsonReader.Options = JsonReader.Options.of("win", "draw")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "win")

    override fun fromJson(reader: JsonReader): Reward {
        var win: Int? = null
        var draw: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is win and 1 is draw, matching the order given to Options.of, and a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    win = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("win", "win", reader)
                }
                1 -> {
                    draw = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draw", "draw", reader)
                }
            }
        }
        reader.endObject()
        // A key missing from the object throws missingProperty, while a key present with null has
        // already thrown unexpectedNull above.
        return Reward(
            win = win ?: throw Util.missingProperty("win", "win", reader),
            draw = draw ?: throw Util.missingProperty("draw", "draw", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Reward?) {
        // Null input is rejected, so callers that need null must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("win")
        intAdapter.toJson(writer, value.win)
        writer.name("draw")
        intAdapter.toJson(writer, value.draw)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Reward").append(')')
    }
}
