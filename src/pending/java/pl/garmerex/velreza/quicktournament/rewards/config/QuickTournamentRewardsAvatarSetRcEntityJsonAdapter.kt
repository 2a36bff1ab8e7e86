/*
 * Converts QuickTournamentRewardsAvatarSetRcEntity to and from a JSON object with the keys
 * week_of_year and ids. The delegate Int and List<Int> adapters are fetched from the given Moshi
 * once, at construction, and both directions reuse them. fromJson reads the keys in any order,
 * skips unknown ones, and builds the entity only after the object ends. toJson always writes both
 * keys in a fixed order.
 */
package pl.garmerex.velreza.quicktournament.rewards.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuickTournamentRewardsAvatarSetRcEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuickTournamentRewardsAvatarSetRcEntity>() {

    /**
     * Position in this table is what selectName returns: 0 for week_of_year, 1 for ids and -1 for
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("week_of_year", "ids")

    private val weekOfYearAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "weekOfYear")

    private val idsAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Int::class.javaObjectType), emptySet(), "ids")

    override fun fromJson(reader: JsonReader): QuickTournamentRewardsAvatarSetRcEntity {
        var weekOfYear: Int? = null
        var ids: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once with unexpectedNull, and a repeated key just
                // overwrites the earlier value.
                0 -> weekOfYear = weekOfYearAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("weekOfYear", "week_of_year", reader)
                1 -> ids = idsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "ids",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null and throws missingProperty here, so {"ids":[1]}
        // fails on weekOfYear.
        return QuickTournamentRewardsAvatarSetRcEntity(
                weekOfYear = weekOfYear ?: throw Util.missingProperty("weekOfYear", "week_of_year",
                        reader),
                ids = ids ?: throw Util.missingProperty("ids", "ids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuickTournamentRewardsAvatarSetRcEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("week_of_year")
        weekOfYearAdapter.toJson(writer, value_.weekOfYear)
        writer.name("ids")
        idsAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("QuickTournamentRewardsAvatarSetRcEntity").append(')')
    }
}
