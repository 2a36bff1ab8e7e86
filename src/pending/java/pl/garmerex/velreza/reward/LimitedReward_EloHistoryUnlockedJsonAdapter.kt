/*
 * Moshi adapter that converts LimitedReward.EloHistoryUnlocked to and from a JSON object with one
 * integer field, durationInHours. Reading walks the object once, matches each name against a
 * prebuilt options list, skips any other name, and then builds the value. Writing emits only that
 * one field.
 */
package pl.garmerex.velreza.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class LimitedReward_EloHistoryUnlockedJsonAdapter(moshi: Moshi) :
    JsonAdapter<LimitedReward.EloHistoryUnlocked>() {
    private val options: JsonReader.Options = JsonReader.Options.of("durationInHours")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "durationInHours")

    override fun toString(): String {
        // Capacity 54 is the exact length of the result: 21 characters for the prefix, 32 for the
        // class name and 1 for the closing parenthesis.
        return buildString(54) {
            append("GeneratedJsonAdapter(").append("LimitedReward.EloHistoryUnlocked")
            append(')')
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LimitedReward.EloHistoryUnlocked {
        var durationInHours: Int? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns 0 for durationInHours and -1 for any other name; a repeated key
            // overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> durationInHours = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "durationInHours",
                    "durationInHours",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing durationInHours fails here, after the whole object has been consumed, rather
        // than falling back to a default.
        return LimitedReward.EloHistoryUnlocked(
            durationInHours = durationInHours ?: throw Util.missingProperty(
                "durationInHours",
                "durationInHours",
                reader
            )
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: LimitedReward.EloHistoryUnlocked?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("durationInHours")
        intAdapter.toJson(writer, value_.durationInHours)
        writer.endObject()
    }
}
