/*
 * Converts TimeRCEntity to and from JSON for Moshi, passing each field to Moshi's String and Long
 * adapters, which are fetched once at construction. fromJson reads keys in any order and matches
 * each by its position in the options list. It builds the entity only after the object closes.
 * toJson always writes both keys in a fixed order and rejects a null value.
 */
package pl.garmerex.velreza.common.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class TimeRCEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeRCEntity>() {
    /**
     * The order here sets what selectName returns: 0 for time_unit, 1 for time_unit_number and -1
     * for any other key.
     */
    private val options = JsonReader.Options.of("time_unit", "time_unit_number")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "timeUnit")

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "timeUnitNumber")

    override fun fromJson(reader: JsonReader): TimeRCEntity {
        reader.beginObject()
        var timeUnit: String? = null
        var timeUnitNumber: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timeUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeUnit", "time_unit", reader)
                1 -> timeUnitNumber = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeUnitNumber", "time_unit_number", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is absent from the object throws a missing-property error, while a JSON null
        // throws earlier, in the when branch. If a key appears twice, the last value is kept.
        return TimeRCEntity(timeUnit = timeUnit ?: throw Util.missingProperty("timeUnit", "time_unit", reader), timeUnitNumber = timeUnitNumber ?: throw Util.missingProperty("timeUnitNumber", "time_unit_number", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: TimeRCEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time_unit")
        stringAdapter.toJson(writer, value.timeUnit)
        writer.name("time_unit_number")
        longAdapter.toJson(writer, value.timeUnitNumber)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TimeRCEntity").append(')')
    }
}
