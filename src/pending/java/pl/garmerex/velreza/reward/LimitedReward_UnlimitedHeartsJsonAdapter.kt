/*
 * Moshi adapter that maps LimitedReward.UnlimitedHearts to a JSON object holding only the integer
 * durationInHours, and back. fromJson reads every name, keeps the matching one and skips unknown
 * names together with their values. It then requires the field before constructing the object.
 * toJson writes that single field.
 */
package pl.garmerex.velreza.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class LimitedReward_UnlimitedHeartsJsonAdapter(moshi: Moshi) :
    JsonAdapter<LimitedReward.UnlimitedHearts>() {
    private val options: JsonReader.Options = JsonReader.Options.of("durationInHours")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "durationInHours")

    override fun toString(): String {
        // Presized to 51 characters: 21 for the prefix, 29 for the type name and 1 for the
        // parenthesis.
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("LimitedReward.UnlimitedHearts")
            append(')')
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LimitedReward.UnlimitedHearts {
        var durationInHours: Int? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for the field is reported through Util.unexpectedNull
                // instead of being treated as absent.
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
        return LimitedReward.UnlimitedHearts(
            durationInHours = durationInHours ?: throw Util.missingProperty(
                "durationInHours",
                "durationInHours",
                reader
            )
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: LimitedReward.UnlimitedHearts?) {
        // Null values are rejected; callers that need null support wrap this adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("durationInHours")
        intAdapter.toJson(writer, value_.durationInHours)
        writer.endObject()
    }
}
