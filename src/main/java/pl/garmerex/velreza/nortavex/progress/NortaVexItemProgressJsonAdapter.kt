/*
 * Converts NortaVexItemProgress to and from a JSON object with the keys id, enabled and claimed.
 * fromJson stores each key in a nullable local in whatever order it arrives, rejects JSON nulls
 * and skips unknown keys. It then requires all three keys once the object ends. toJson writes them
 * back in a fixed order.
 */
package pl.garmerex.velreza.nortavex.progress

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NortaVexItemProgressJsonAdapter(moshi: Moshi) : JsonAdapter<NortaVexItemProgress>() {
    /**
     * The value 44 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NortaVexItemProgress").append(')')
    }

    /**
     * selectName returns 0, 1 or 2 according to a key's position in this list, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "enabled", "claimed")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "id"
    )

    /**
     * This one boolean adapter is shared by enabled and claimed.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "enabled"
    )

    override fun fromJson(reader: JsonReader): NortaVexItemProgress {
        var id: Int? = null
        var enabled: Boolean? = null
        var claimed: Boolean? = null
        reader.beginObject()
        // A repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"id":null} throws here, while {"id":7,"enabled":true} gets past
                // this loop and fails later because claimed is absent.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id",
                    reader
                )
                1 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "enabled",
                    "enabled", reader
                )
                2 -> claimed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "claimed",
                    "claimed", reader
                )
                -1 -> {
                    // skipName is needed because selectName left the unmatched name unread. The
                    // value is then skipped too, so the loop continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys surface only here, after the whole object has been read, so a JSON null
        // fails before an absent key does.
        return NortaVexItemProgress(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            claimed = claimed ?: throw Util.missingProperty("claimed", "claimed", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NortaVexItemProgress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always contains all three keys, in the order id, enabled, claimed.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("claimed")
        booleanAdapter.toJson(writer, value.claimed)
        writer.endObject()
    }
}
