/*
 * Converts Leaderboard to and from JSON by hand with Moshi's streaming reader and writer. The
 * CountryRank list is handled by an adapter taken from the supplied Moshi instance at
 * construction, so element conversion follows that instance's setup. Reading skips unknown keys
 * but throws if "entries" is absent or null.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class LeaderboardJsonAdapter(moshi: Moshi) : JsonAdapter<Leaderboard>() {

    /**
     * Precomputed key table: selectName returns 0 for "entries" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entries")

    private val entriesAdapter: JsonAdapter<List<CountryRank>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CountryRank::class.java
        ),
        emptySet(), "entries"
    )

    override fun fromJson(reader: JsonReader): Leaderboard {
        var entries: List<CountryRank>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws instead of becoming an empty list.
                0 -> entries = entriesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "entries", "entries", reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With input {} the loop never assigns entries, so missingProperty throws here.
        return Leaderboard(
            entries = entries ?: throw Util.missingProperty(
                "entries", "entries", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: Leaderboard?) {
        // Only non-null values are accepted; callers that must write null need nullSafe.
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("entries")
        entriesAdapter.toJson(writer, value.entries)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "Leaderboard" + ")"
}
