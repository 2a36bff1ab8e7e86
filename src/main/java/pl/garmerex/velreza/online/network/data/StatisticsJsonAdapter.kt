/*
 * Converts Statistics to and from a JSON object that holds one required integer,
 * currently_playing. fromJson ignores other keys and rejects a null or absent value, and toJson
 * writes the single key back.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for Statistics.
 */
class StatisticsJsonAdapter(moshi: Moshi) : JsonAdapter<Statistics>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "currently_playing"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "currentlyPlaying")

    override fun fromJson(reader: JsonReader): Statistics {
        var currentlyPlaying: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 exists; every other key gives -1 and is skipped along with its value,
            // so {"currently_playing":5,"x":1} yields 5.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val parsed = intAdapter.fromJson(reader)
                    currentlyPlaying = parsed ?: throw Util.unexpectedNull(
                        "currentlyPlaying", "currently_playing", reader
                    )
                }
            }
        }
        reader.endObject()

        // An object such as {} reaches here with nothing assigned and fails with missingProperty.
        if (currentlyPlaying == null) {
            throw Util.missingProperty("currentlyPlaying", "currently_playing", reader)
        }

        return Statistics(
            currentlyPlaying = currentlyPlaying
        )
    }

    override fun toJson(writer: JsonWriter, value_: Statistics?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("currently_playing")
        intAdapter.toJson(writer, value_.currentlyPlaying)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 32 matches GeneratedJsonAdapter(Statistics): 21 + 10 + 1 characters.
        val builder = StringBuilder(32)
            .append("GeneratedJsonAdapter(")
            .append("Statistics")
        builder.append(')')
        return builder.toString()
    }
}
