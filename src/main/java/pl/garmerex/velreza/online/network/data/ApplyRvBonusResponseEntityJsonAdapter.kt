/*
 * Converts ApplyRvBonusResponseEntity to and from a JSON object with one key, tournament_progress.
 * The nested value goes to the adapter Moshi supplies for TournamentProgressEntity. fromJson reads
 * keys in any order and ignores unknown ones. It throws Moshi's data exceptions when
 * tournament_progress is null or absent. toJson always writes that single key.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApplyRvBonusResponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ApplyRvBonusResponseEntity>() {

    /**
     * selectName returns index 0 for tournament_progress because of its place in this table, and
     * the when in fromJson relies on that index.
     */
    private val options = JsonReader.Options.of("tournament_progress")
    private val tournamentProgressEntityAdapter = moshi.adapter<TournamentProgressEntity>(
        TournamentProgressEntity::class.java, emptySet(), "tournamentProgress"
    )

    override fun fromJson(reader: JsonReader): ApplyRvBonusResponseEntity {
        var tournamentProgress: TournamentProgressEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tournamentProgress = tournamentProgressEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tournamentProgress", "tournament_progress", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped before hasNext is called again.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApplyRvBonusResponseEntity(
            tournamentProgress = tournamentProgress ?: throw Util.missingProperty("tournamentProgress", "tournament_progress", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApplyRvBonusResponseEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tournament_progress")
        tournamentProgressEntityAdapter.toJson(writer, value.tournamentProgress)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("ApplyRvBonusResponseEntity").append(')')
        }
    }
}
