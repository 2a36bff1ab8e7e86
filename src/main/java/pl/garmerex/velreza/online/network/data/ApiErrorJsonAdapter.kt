/*
 * Converts ApiError to and from a JSON object with Moshi. fromJson walks the object's keys in any
 * order and matches each against the options table by index. It collects values into local
 * nullable slots and builds the ApiError only once the object closes. toJson writes the four keys
 * in a fixed order. Both directions share the string and int adapters, which are resolved once in
 * the constructor.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiError>() {
    /**
     * Indexes here must match the when branches in fromJson: 0 is details, 1 is status, 2 is title
     * and 3 is type.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "details",
            "status",
            "title",
            "type",
        )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "details")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "status")

    override fun fromJson(reader: JsonReader): ApiError {
        @Suppress("UNCHECKED_CAST")
        var details: String? = null
        var status: Int? = null
        var title: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value. An explicit JSON null for any known
            // key throws at once instead of counting as missing.
            when (reader.selectName(options)) {
                0 -> details = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("details", "details", reader)

                1 -> status = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)

                2 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                3 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the object throws here, naming both the Kotlin property and the JSON
        // key. For example, {"status":404} fails on details first, because details is checked
        // first.
        return ApiError(
            details = details ?: throw Util.missingProperty("details", "details", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        stringAdapter.toJson(writer, value_.details)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "ApiError" + ")"

}
