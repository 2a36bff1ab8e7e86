/*
 * Converts ClientFeatures to and from a JSON object with Moshi. It reads keys in any order into
 * nullable locals and builds the object only after the closing brace. Unknown keys are skipped, so
 * extra flags from the server do not break parsing, and toJson always writes both keys.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClientFeaturesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClientFeatures>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("turn_clock_sync", "rts")
    /**
     * One adapter serves both flags, since they share the primitive boolean type and carry no
     * qualifiers.
     */
    private val booleanAdapter =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "turnClockSync")

    override fun fromJson(reader: JsonReader): ClientFeatures {
        @Suppress("UNCHECKED_CAST")
        var turnClockSync: Boolean? = null
        var rtsSupported: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is turn_clock_sync and 1 is rts, following the options order. An explicit
            // null for either flag throws rather than defaulting to false.
            when (reader.selectName(options)) {
                0 -> turnClockSync = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("turnClockSync", "turn_clock_sync", reader)

                1 -> rtsSupported = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rtsSupported", "rts", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing flag throws instead of defaulting. For example, {"rts":true} fails on
        // turnClockSync.
        return ClientFeatures(
            turnClockSync = turnClockSync
                ?: throw Util.missingProperty("turnClockSync", "turn_clock_sync", reader),
            rtsSupported = rtsSupported
                ?: throw Util.missingProperty("rtsSupported", "rts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClientFeatures?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("turn_clock_sync")
        booleanAdapter.toJson(writer, value_.turnClockSync)
        writer.name("rts")
        booleanAdapter.toJson(writer, value_.rtsSupported)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "ClientFeatures" + ")"
}
