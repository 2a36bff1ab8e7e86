/*
 * Converts QuickTournamentEventRcEntity to and from JSON with Moshi. fromJson streams one object,
 * matches each key against a fixed options table and reads values through a shared String adapter.
 * It builds the entity only when both fields have been found. toJson delegates to writeEntity,
 * which writes the two keys in a fixed order.
 */
package pl.garmerex.velreza.quicktournament.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuickTournamentEventRcEntityJsonAdapter(moshi: Moshi) : JsonAdapter<QuickTournamentEventRcEntity>() {

    /**
     * Positions here drive selectName: 0 is start_day_of_the_week, 1 is end_day_of_the_week, and
     * -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "start_day_of_the_week",
        "end_day_of_the_week"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "startDate"
    )

    override fun toJson(writer: JsonWriter, value: QuickTournamentEventRcEntity?) {
        writeEntity(writer, value)
    }

    override fun fromJson(reader: JsonReader): QuickTournamentEventRcEntity {
        reader.beginObject()
        var startDate: String? = null
        var endDate: String? = null
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    startDate = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once. A key that is simply absent is
                    // caught after the loop instead.
                    if (startDate == null) {
                        throw Util.unexpectedNull(
                            "startDate",
                            "start_day_of_the_week",
                            reader
                        )
                    }
                }
                1 -> {
                    endDate = stringAdapter.fromJson(reader)
                    if (endDate == null) {
                        throw Util.unexpectedNull(
                            "endDate",
                            "end_day_of_the_week",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown keys and their values, nested objects included, are skipped, so
                    // extra fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (startDate == null) {
            throw Util.missingProperty(
                "startDate",
                "start_day_of_the_week",
                reader
            )
        }
        if (endDate == null) {
            throw Util.missingProperty(
                "endDate",
                "end_day_of_the_week",
                reader
            )
        }
        return QuickTournamentEventRcEntity(
            startDate = startDate,
            endDate = endDate
        )
    }

    fun writeEntity(writer: JsonWriter, entity: QuickTournamentEventRcEntity?) {
        // Nulls are refused here, so writing a nullable entity needs the adapter wrapped with
        // nullSafe().
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_day_of_the_week")
        stringAdapter.toJson(writer, entity.startDate)
        writer.name("end_day_of_the_week")
        stringAdapter.toJson(writer, entity.endDate)
        writer.endObject()
    }

    override fun toString(): String {
        // The 50 is only the builder's starting capacity.
        return StringBuilder(50).append("GeneratedJsonAdapter(").append("QuickTournamentEventRcEntity").append(')').toString()
    }
}
